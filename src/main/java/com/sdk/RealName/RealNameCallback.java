/*
 * Receives real-name results: success with minutes and age, online time, failure, cancel.
 */
package com.sdk.RealName;

public interface RealNameCallback {
	void success(RealNameModel model,int loginMinutes,int age);
	void onlineTime(int loginminutes);
	void fail();
	void cancel();
}
