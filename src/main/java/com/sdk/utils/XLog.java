/*
 * Writes verbose log lines under the fixed tag "XLog".
 */
package com.sdk.utils;

import android.util.Log;

public class XLog {

	public static void v(String msg) {
		Log.v("XLog", msg);
	}
}
