/*
 * Drives RealNameDialog under Robolectric against the local RealNameServer and records each
 * RealNameCallback call as a string in calls, so the tests compare exact call sequences. submit
 * fills the name and card fields and clicks real_btn. It then alternates short sleeps with
 * draining the main looper until its condition holds, because the server's reply comes back
 * asynchronously.
 */
package com.sdk.RealName;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sdk.Login.LoginDialog;
import com.sdk.utils.ResourceUtils;
import com.sdk.utils.YSdk;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.RealNameServer;

@RunWith(RobolectricTestRunner.class)
public class RealNameDialogTest {

	private final List<String> calls = new ArrayList<>();
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// start returns early when the port is already bound, so later tests reuse the first
		// server and its per-user state.
		RealNameServer.start();
		activity = Robolectric.setupActivity(Activity.class);
		YSdk.setAccountid("player1");
	}

	private RealNameDialog open(String isOpenReal, String payrealname, String realType) {
		RealNameDialog dialog = new RealNameDialog(activity, isOpenReal, payrealname, realType, new RealNameCallback() {
			public void success(RealNameModel model, int loginMinutes, int age) { calls.add("success " + age); }
			public void onlineTime(int loginminutes) { calls.add("online " + loginminutes); }
			public void fail() { calls.add("fail"); }
			public void cancel() { calls.add("cancel"); }
		});
		dialog.show();
		return dialog;
	}

	private void click(Dialog dialog, String view) {
		dialog.findViewById(ResourceUtils.getIdsResId(activity, view)).performClick();
	}

	private void type(Dialog dialog, String view, String text) {
		((TextView) dialog.findViewById(ResourceUtils.getIdsResId(activity, view))).setText(text);
	}

	private void submit(RealNameDialog dialog, String name, String cardno, BooleanSupplier done) throws Exception {
		type(dialog, "real_name", name);
		type(dialog, "real_id", cardno);
		click(dialog, "real_btn");
		// Runs at most 200 rounds of 25 ms, about 5 s. If the condition never holds, the loop just
		// ends and the assertions that follow fail.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Counts whole years since 1 January of year, the birth date in the test card numbers; for
	 * example, 110101199001011234 matches age(1990).
	 */
	private static int age(int year) {
		return Period.between(LocalDate.of(year, 1, 1), LocalDate.now()).getYears();
	}

	@Test
	public void serverAnswersReachTheGame() throws Exception {
		RealNameDialog dialog = open("1", "1", "true");
		// 19900230 is not a real date, so the card is rejected: a fail callback and its toast
		// follow, and the dialog stays open.
		submit(dialog, "张三", "110101199002301234", () -> !calls.isEmpty());
		assertEquals("身份证号码无效", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		submit(dialog, "张三", "110101199001011234", () -> !dialog.isShowing());
		assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
		// Three simulated minutes pass and no online entries appear, so an adult gets no
		// online-time ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
		assertEquals(Arrays.asList("fail", "success " + age(1990)), calls);

		RealNameDialog empty = open("1", "1", "true");
		// The condition is true at once, since a blank name is refused without a request: a toast
		// is shown and no new dialog opens.
		submit(empty, " ", "110101199001011234", () -> true);
		assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
		assertSame(empty, ShadowDialog.getLatestDialog());
	}

	@Test
	public void minorGetsOnlineTime() throws Exception {
		// The 2020 birth date makes a minor, who gets one onlineTime call per simulated minute.
		submit(open("1", "1", "true"), "李四", "11010120200101123X", () -> !calls.isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
		assertEquals(Arrays.asList("success " + age(2020), "online 1", "online 2", "online 3"), calls);
	}

	@Test
	public void backInEachMode() {
		RealNameDialog forced = open("1", "1", "true");
		// In forced mode onKeyDown answers false for back. The back view instead toasts, closes
		// the dialog and opens a non-cancelable LoginDialog.
		assertFalse(forced.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		click(forced, "back");
		assertEquals("请先完成实名", ShadowToast.getTextOfLatestToast());
		assertFalse(forced.isShowing());
		Dialog login = ShadowDialog.getLatestDialog();
		assertTrue(login instanceof LoginDialog && login.isShowing() && !shadowOf(login).isCancelable());

		// An empty account is refused, so the id stays "player1"; a typed account is stored and
		// closes the login.
		click(login, "login_btn");
		assertEquals("player1", YSdk.getAccountid());
		type(login, "login_account", "player2");
		click(login, "login_btn");
		assertEquals("player2", YSdk.getAccountid());
		assertFalse(login.isShowing());

		// Both optional modes close on back with one cancel each. Because the list holds only
		// these two entries, forced mode's back sent no callback.
		for (String[] mode : new String[][] {{"0", "0", "true"}, {"0", "1", "false"}}) {
			RealNameDialog dialog = open(mode[0], mode[1], mode[2]);
			click(dialog, "back");
			assertFalse(dialog.isShowing());
		}
		assertEquals(Arrays.asList("cancel", "cancel"), calls);
	}
}
