/*
 * Asks for an account id and stores it, trimmed, through YSdk.setAccountid before closing. A blank
 * entry shows a toast and leaves the dialog open. The theme, layout and view ids are looked up by
 * name, so the app must provide a "dialog" style, a "login" layout and the views "login_account"
 * and "login_btn".
 */
package com.sdk.Login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sdk.utils.ResourceUtils;
import com.sdk.utils.YPubUtils;
import com.sdk.utils.YSdk;

public class LoginDialog extends Dialog {

	private Activity mContext;

	public LoginDialog(Activity context) {
		super(context, YPubUtils.getIdentifier(context, "dialog", "style"));
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtils.getLayoutResId(mContext, "login"));
		final EditText account = findViewById(ResourceUtils.getIdsResId(mContext, "login_account"));
		findViewById(ResourceUtils.getIdsResId(mContext, "login_btn")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String accountid = account.getText().toString().trim();
				if (accountid.length() == 0) {
					Toast.makeText(mContext, "账号不能为空", Toast.LENGTH_LONG).show();
					return;
				}
				YSdk.setAccountid(accountid);
				dismiss();
			}
		});
	}
}
