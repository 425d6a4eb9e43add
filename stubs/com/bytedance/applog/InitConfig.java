// Stand-in for ByteDance's AppLog ad-reporting SDK (not rebuilt): logs what it is given.
package com.bytedance.applog;

public class InitConfig {

	String appId, channel;
	int uriConfig;
	boolean enablePlay;

	public InitConfig(String appId, String channel) {
		this.appId = appId;
		this.channel = channel;
	}

	public void setUriConfig(int uriConfig) {
		this.uriConfig = uriConfig;
	}

	public void setEnablePlay(boolean enablePlay) {
		this.enablePlay = enablePlay;
	}
}
