/*
 * Passes the name and card number to a new ReanlModel with itself as callback, then routes the
 * result to the RealNameView.
 */
package com.sdk.presenter;

import android.app.Activity;

import com.sdk.RealName.RealNameDialog;
import com.sdk.RealName.RealNameModel;
import com.sdk.model.ReanlModel;
import com.sdk.view.RealNameView;

public class RealPresenter implements IRealPresenter {

	private Activity context;
	private RealNameView view;

	public RealPresenter(Activity context, RealNameView view) {
		this.context = context;
		this.view = view;
	}

	@Override
	public void saveRealName(String name, String cardno) {
		new ReanlModel(context).saveRealName(name, cardno, this);
	}

	@Override
	public void saveSuccess(RealNameModel model) {
		// A status left at USER_REQEUST_FAIL counts as a failure even when a model arrives; every
		// other status goes to success.
		if (model.getStatus() == RealNameDialog.USER_REQEUST_FAIL) {
			view.fail(model.getMsg());
		} else {
			view.success(model);
		}
	}

	@Override
	public void saveFail(String msg) {
		view.fail(msg);
	}
}
