/*
 * Holds process-wide SDK state in static fields: the account and role ids, one shared TimerUtil
 * and its interval.
 */
package com.sdk.utils;

public class YSdk {

	/** The online-time timer's interval, in milliseconds. */
	public static long refresh = 60 * 1000;

	public static TimerUtil timerUtil = new TimerUtil();

	/**
	 * Null until set; LoginDialog stores the trimmed entry here.
	 */
	private static String accountid;
	private static String roleid;

	public static String getAccountid() {
		return accountid;
	}

	public static void setAccountid(String accountid) {
		YSdk.accountid = accountid;
	}

	public static String getRoleid() {
		return roleid;
	}

	public static void setRoleid(String roleid) {
		YSdk.roleid = roleid;
	}
}
