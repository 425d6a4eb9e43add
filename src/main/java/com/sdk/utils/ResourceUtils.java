/*
 * Resolves layout and view ids by name in the app's own package; an unknown name gives 0.
 */
package com.sdk.utils;

import android.content.Context;

public class ResourceUtils {

	public static int getLayoutResId(Context context, String name) {
		return YPubUtils.getIdentifier(context, name, "layout");
	}

	public static int getIdsResId(Context context, String name) {
		return YPubUtils.getIdentifier(context, name, "id");
	}
}
