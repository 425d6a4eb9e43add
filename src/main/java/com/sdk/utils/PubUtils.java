package com.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PubUtils {

	public static int getTTiaoAppID(Context context) {
		return YPubUtils.parseInt(getMetaData(context, "TTIAO_APPID"));
	}

	public static String getAppID(Context context) {
		return getMetaData(context, "APPID");
	}

	public static String getRealUrl(Context context) {
		return getMetaData(context, "REAL_URL");
	}

	/** A numeric value comes back from the Bundle as an Integer, hence toString; null where missing. */
	private static String getMetaData(Context context, String key) {
		try {
			Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key);
			return value == null ? null : value.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
