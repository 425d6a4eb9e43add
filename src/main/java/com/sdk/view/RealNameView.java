/*
 * Receives RealPresenter's outcome: the verified model, or a failure message.
 */
package com.sdk.view;

import com.sdk.RealName.RealNameModel;

public interface RealNameView {
	void success(RealNameModel model);
	void fail(String message);
}
