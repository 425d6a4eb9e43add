// Stand-in for ByteDance's AppLog ad-reporting SDK (not rebuilt): logs what it is given.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {

	public static void onEventRegister(String method, boolean success) {
		Log.i(AppLog.TAG, "register " + method + " " + success);
	}

	public static void onEventPurchase(String orderId, String productName, String payPrice, int num, String channel,
			String currency, boolean success, int amount) {
		Log.i(AppLog.TAG, "purchase " + orderId + " " + productName + " " + payPrice + " " + num + " " + channel + " "
				+ currency + " " + success + " " + amount);
	}
}
