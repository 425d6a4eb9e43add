/*
 * Runs the SDK once as a game would, printing rather than asserting. Game's onCreate sets the
 * account and role ids, starts TouTiao reporting and shows a forced RealNameDialog whose callbacks
 * print to stdout. run fills the dialog from the name and cardno system properties and clicks
 * real_btn. It then waits for a toast, lets two simulated minutes pass and prints the latest
 * toast.
 */
package com.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.sdk.RealName.RealNameCallback;
import com.sdk.RealName.RealNameDialog;
import com.sdk.RealName.RealNameModel;
import com.sdk.TouTiao.TouTiaoAppLog;
import com.sdk.utils.ResourceUtils;
import com.sdk.utils.YSdk;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.RealNameServer;

@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

	public static class Game extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			YSdk.setAccountid("player1");
			YSdk.setRoleid("role1");
			TouTiaoAppLog.getInstance(this).initTouTiao();
			new RealNameDialog(this, "1", "1", "true", new RealNameCallback() {
				public void success(RealNameModel model, int loginMinutes, int age) {
					System.out.println("success: age " + age + ", " + model.getMsg());
				}
				public void onlineTime(int loginminutes) { System.out.println("online " + loginminutes + " minutes"); }
				public void fail() { System.out.println("fail"); }
				public void cancel() { System.out.println("cancel"); }
			}).show();
		}
	}

	private static void type(Dialog dialog, String view, String text) {
		((TextView) dialog.findViewById(ResourceUtils.getIdsResId(dialog.getContext(), view))).setText(text);
	}

	@Test
	public void run() throws Exception {
		RealNameServer.start();
		Robolectric.buildActivity(Game.class).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Unset properties leave the fields empty, which ends in the blank-name toast.
		type(dialog, "real_name", System.getProperty("name", ""));
		type(dialog, "real_id", System.getProperty("cardno", ""));
		dialog.findViewById(ResourceUtils.getIdsResId(dialog.getContext(), "real_btn")).performClick();
		// Polls for up to about 5 s for the first toast; a rejection and a success both show one.
		for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Two simulated minutes give a minor's online-time callbacks a chance to print.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
