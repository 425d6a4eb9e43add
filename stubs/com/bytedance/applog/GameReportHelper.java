// Stand-in for ByteDance's AppLog ad-reporting SDK (not rebuilt): logs what it is given.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {

	public static void onEventRegister(String method, boolean success) {
		Log.i(AppLog.TAG, "register " + method + " " + success);
	}

	public static void onEventPurchase(String type, String name, String id, int num, String channel,
			String currency, boolean success, int amount) {
		Log.i(AppLog.TAG, "purchase " + type + " " + name + " " + id + " " + num + " " + channel + " "
				+ currency + " " + success + " " + amount);
	}
}
