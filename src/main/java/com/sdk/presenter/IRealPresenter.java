/*
 * saveRealName starts verification; saveSuccess or saveFail then receives the outcome.
 */
package com.sdk.presenter;

import com.sdk.RealName.RealNameModel;

public interface IRealPresenter {
	void saveRealName(String name, String cardno);
	void saveSuccess(RealNameModel model);
	void saveFail(String msg);
}
