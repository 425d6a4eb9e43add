/*
 * Keeps one shared instance and the last activity given to getInstance; init, register and pay
 * have empty bodies.
 */
package com.sdk.baidu;

import android.app.Activity;

public class BaiduSdk {

	private static Activity mActivity;
	private static BaiduSdk instance;

	public static BaiduSdk getInstance(Activity mActivity) {
		BaiduSdk.mActivity = mActivity;
		if (instance == null) {
			instance = new BaiduSdk();
		}
		return instance;
	}
	
	public void InitBaiduSdk() {
	}

	public static void onRegister() {
	}

	public static void onPay(double price) {
	}

}
