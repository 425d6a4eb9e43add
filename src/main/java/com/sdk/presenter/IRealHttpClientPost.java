/*
 * Receives the result of RealHttpClientHelper.post: the body, or an HTTP code with a message, or
 * -1 on I/O errors.
 */
package com.sdk.presenter;

public interface IRealHttpClientPost {
	void onSuccess(String response);
	void onFailure(int errCode, String msg);
}
