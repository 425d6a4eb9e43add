package com.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.sdk.RealName.RealNameCallback;

public class TimerUtil {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable tick;

	/** Calls onlineTime after delay, then every period; a new call replaces the running timer. */
	public void setTimer(long delay, final long period, final RealNameCallback callback) {
		handler.removeCallbacks(tick);
		final long start = SystemClock.uptimeMillis();
		tick = new Runnable() {
			@Override
			public void run() {
				callback.onlineTime((int) ((SystemClock.uptimeMillis() - start) / 60000));
				handler.postDelayed(this, period);
			}
		};
		handler.postDelayed(tick, delay);
	}
}
