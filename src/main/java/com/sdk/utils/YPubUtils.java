/*
 * Static helpers for resource lookup by name, empty checks, lenient integer parsing and reading
 * ANDROID_ID.
 */
package com.sdk.utils;

import android.content.Context;
import android.provider.Settings;

public class YPubUtils {

	public static int getIdentifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * The input is trimmed first; null or non-numeric text gives 0, so " 7 " gives 7 and "abc"
	 * gives 0.
	 */
	public static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
