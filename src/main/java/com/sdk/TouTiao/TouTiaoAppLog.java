/*
 * Wraps the bytedance AppLog SDK: it starts the SDK and reports register and purchase events only
 * when PubUtils gives a positive toutiao app id. getInstance keeps one shared instance but
 * replaces the static activity on every call, and every method reads that activity.
 */
package com.sdk.TouTiao;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;

import java.util.List;

public class TouTiaoAppLog {

	private static Activity mActivity;
	private static TouTiaoAppLog instance;

	public static TouTiaoAppLog getInstance(Activity mActivity) {
		TouTiaoAppLog.mActivity = mActivity;
		if (instance == null) {
			instance = new TouTiaoAppLog();
		}
		return instance;
	}

	public void initTouTiao() {
		try {
			if (PubUtils.getTTiaoAppID(mActivity) > 0) {
				InitConfig config = new InitConfig("" + PubUtils.getTTiaoAppID(mActivity),  PubUtils.getAppID(mActivity));
				config.setUriConfig(0);
				// Starts AppLog only in the process whose name equals the package name; a null
				// name from getProcessName fails this check.
				if (mActivity.getPackageName().equals(getProcessName(mActivity))) {
					AppLog.setEnableLog(true);
					config.setEnablePlay(true);
					AppLog.init(mActivity, config);
				}
				XLog.v("is tt app");
			} else {
				XLog.v("is man app");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 返回当前进程名
	public static String getProcessName(Context cxt) {
		// Stays null when no running process has this pid or the lookup throws.
		String processName = null;
		try {
			int pid = android.os.Process.myPid();
			ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
				if (process.pid == pid) {
					processName = process.processName;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return processName;
	}

	public void onRegister() {
		if (PubUtils.getTTiaoAppID(mActivity) > 0) {
			GameReportHelper.onEventRegister("mobile", true);
		}
	}
	/**
	 * 支付接口
	 * @param type 1支付宝，其他微信
	 */
	public void onPurchase(String orderId, String productName,String pay_price,String type,int price) {
		// Reports one item in CNY with success true. Type "1" labels the channel Alipay and any
		// other value WeChat.
		if (PubUtils.getTTiaoAppID(mActivity) > 0) {
			GameReportHelper.onEventPurchase(orderId, productName, pay_price, 1, type.equals("1")?"支付宝":"微信",
					"CNY", true, price);
		}
	}
}
