/*
 * A dialog holding only a spinner, in the app's "dialog" style; back can't close it, so callers
 * must dismiss it.
 */
package com.sdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class WaitingDialog extends Dialog {

	public WaitingDialog(Context context) {
		super(context, YPubUtils.getIdentifier(context, "dialog", "style"));
		setContentView(new ProgressBar(context));
		setCancelable(false);
	}
}
