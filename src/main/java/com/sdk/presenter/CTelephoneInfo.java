/*
 * getInstance builds a new instance around the system TelephonyManager on each call. Every getter
 * goes through deviceId, which picks getMeid or getImei for a zero-based slot and turns null or a
 * SecurityException into an empty string.
 */
package com.sdk.presenter;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device ids by SIM slot; an empty string where Android refuses or the slot has none.
 */
public class CTelephoneInfo {

	private TelephonyManager telephonyManager;

	public static CTelephoneInfo getInstance(Context context) {
		CTelephoneInfo info = new CTelephoneInfo();
		info.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return info;
	}

	public String getImeiSIM1() {
		return deviceId(false, 0);
	}

	public String getImeiSIM2() {
		return deviceId(false, 1);
	}

	public String getMeidSIMSIM2() {
		return deviceId(true, 1);
	}

	private String deviceId(boolean meid, int slot) {
		try {
			String id = meid ? telephonyManager.getMeid(slot) : telephonyManager.getImei(slot);
			return id == null ? "" : id;
		} catch (SecurityException e) {
			return "";
		}
	}
}
