/*
 * Holds one real-name server answer. status starts at RealNameDialog.USER_REQEUST_FAIL, so
 * RealPresenter treats a model whose status is never set as a failure.
 */
package com.sdk.RealName;

public class RealNameModel {
	private int status = RealNameDialog.USER_REQEUST_FAIL;
	private String loginMinutes, age, msg;

	public int getStatus() { return status; }
	public void setStatus(int status) { this.status = status; }
	public String getLoginMinutes() { return loginMinutes; }
	public void setLoginMinutes(String loginMinutes) { this.loginMinutes = loginMinutes; }
	public String getAge() { return age; }
	public void setAge(String age) { this.age = age; }
	public String getMsg() { return msg; }
	public void setMsg(String msg) { this.msg = msg; }
}
