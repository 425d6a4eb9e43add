// Stand-in for ByteDance's AppLog ad-reporting SDK (not rebuilt): logs what it is given.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {

	static final String TAG = "AppLog";

	public static void setEnableLog(boolean enable) {
		Log.i(TAG, "enableLog " + enable);
	}

	public static void init(Context context, InitConfig config) {
		Log.i(TAG, "init " + config.appId + " " + config.channel + " uri " + config.uriConfig + " play " + config.enablePlay);
	}
}
