/*
 * Checks what TouTiaoAppLog hands to AppLog by collecting the messages logged under tag "AppLog".
 * report clears the log, runs init, register and two purchases in that order, and returns the
 * messages.
 */
package com.sdk.TouTiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TouTiaoAppLogTest {

	private List<String> report(Activity activity) {
		ShadowLog.clear();
		TouTiaoAppLog log = TouTiaoAppLog.getInstance(activity);
		log.initTouTiao();
		log.onRegister();
		log.onPurchase("order1", "钻石", "6", "1", 600);
		log.onPurchase("order2", "钻石", "6", "2", 600);
		List<String> reported = new ArrayList<>();
		ShadowLog.getLogsForTag("AppLog").forEach(item -> reported.add(item.msg));
		return reported;
	}

	@Test
	public void reportsOnlyWithAnAppId() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Pay type "1" is reported as 支付宝 and "2" as 微信, each as quantity 1 in CNY.
		assertEquals(Arrays.asList("enableLog true", "init 123456 10001 uri 0 play true", "register mobile true",
				"purchase order1 钻石 6 1 支付宝 CNY true 600", "purchase order2 钻石 6 1 微信 CNY true 600"),
				report(activity));

		// Changes Robolectric's package info in place. putInt stores an Integer, which is read
		// back as "0" and parsed to 0, and that switches every report off.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData.putInt("TTIAO_APPID", 0);
		assertEquals(Arrays.asList(), report(activity));
	}
}
