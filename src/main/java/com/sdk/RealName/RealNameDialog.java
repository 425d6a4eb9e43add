/*
 * Shows a real-name form, sends the entered name and ID number through a RealPresenter, and
 * reports the outcome to a RealNameCallback. The presenter is built in the constructor with this
 * dialog as its view, and it answers through success or fail. Both close the waiting dialog first,
 * then run the callback and a toast on the UI thread. Whether the back button and back key can
 * leave the dialog depends on RealType, isOpenReal and payrealname.
 */
package com.sdk.RealName;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.Login.LoginDialog;
import com.sdk.presenter.IRealPresenter;
import com.sdk.presenter.RealPresenter;
import com.sdk.utils.ResourceUtils;
import com.sdk.utils.WaitingDialog;
import com.sdk.utils.XLog;
import com.sdk.utils.YPubUtils;
import com.sdk.utils.YSdk;
import com.tencent.mm.opensdk.utils.Log;

public class RealNameDialog extends Dialog implements com.sdk.view.RealNameView {

	public static int USER_REQEUST_FAIL = -1;

	public static int USER_UNDERAGE =-2;

	public static int USER_ADULTS=0;

	 private EditText real_name,real_id;
	 private TextView  real_btn, real_state;
     private ImageView back;
     
     private Activity mContext;
	 private IRealPresenter realPresenter;
	 
	 private RealNameCallback realNameCallback;
	 // 登录强制实名
	 private String isOpenReal = "0";//默认不开
	 // 支付实名
	 public String isOpenPay = "false";
	 private WaitingDialog waitingDialog;
	 private String RealType;

	 private String payrealname="1";
	/**
	 * isOpenReal is normalised later in initView, and the presenter is created once here, so every
	 * submit reuses it.
	 */
	public RealNameDialog(Activity context, String isOpenReal,String payrealname,String RealType,RealNameCallback realNameCallback) {
		super(context, YPubUtils.getIdentifier(context, "dialog", "style"));

		this.mContext = context;
		this.isOpenReal = isOpenReal;
		this.realNameCallback = realNameCallback;
		this.payrealname = payrealname;
		this.RealType = RealType;
		if (realPresenter == null){
			realPresenter = new RealPresenter(RealNameDialog.this.mContext, RealNameDialog.this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty BitmapDrawable draws nothing, so only the layout's own background shows.
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(ResourceUtils.getLayoutResId(mContext,"name_real"));

		real_name = findViewById(ResourceUtils.getIdsResId(mContext,"real_name"));
		real_id = findViewById(ResourceUtils.getIdsResId(mContext,"real_id"));
		real_btn = findViewById(ResourceUtils.getIdsResId(mContext,"real_btn"));
		back =findViewById(ResourceUtils.getIdsResId(mContext,"back"));
		initView();

	}
	private void initView() {
		real_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mContext.runOnUiThread(new Runnable() {

					public void run() {
						String name = real_name.getText().toString().trim();
						String id_number = real_id.getText().toString().trim();
						// Both fields are trimmed first, so input of only spaces counts as empty
						// and stops here with a toast.
						if (name.length() == 0) {
							Toast.makeText(mContext, "姓名不能为空", Toast.LENGTH_LONG)
									.show();
							return;
						}
						if (id_number.length() == 0) {
							Toast.makeText(mContext, "身份证信息不能为空", Toast.LENGTH_LONG)
									.show();
							return;
						}
						// A new waiting dialog is shown on each submit; success or fail dismisses
						// it when the presenter answers.
						waitingDialog = new WaitingDialog(mContext);
						waitingDialog.show();
						realPresenter.saveRealName(name, id_number);
					}

				});

			}
		});

        try {
			// Null or empty becomes "0", so the equals checks below and in onKeyDown compare
			// against a real value.
			if( YPubUtils.isEmpty(isOpenReal)){
				isOpenReal="0";
			}
			if ("".equals(isOpenReal) || isOpenReal == null) {
				isOpenReal = "0";
			}
			XLog.v("isReal:"+isOpenReal);

			Log.i("qx", "支付实名payrealname+++"+payrealname);
			Log.i("qx", "登录强制isOpenReal+++"+isOpenReal);
			// 1开 0关
		Log.i("qx", "登陆区分RealType"+RealType);
		// RealType "true" selects the login case, where isOpenReal decides the back button; any
		// other value is the payment case, decided by payrealname.
		if (RealType.equals("true")){
			if (isOpenReal.equals("1")){

				// Forced mode: back reopens a non-cancelable LoginDialog and dismisses this one
				// without calling cancel on the callback.
				back.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(mContext, "请先完成实名", Toast.LENGTH_LONG).show();
						LoginDialog dialog = new LoginDialog(mContext);
						dialog.setCancelable(false);
						dialog.show();
						dismiss();
					}
				});

			}else if(isOpenReal.equals("0")){ // 不强制显示界面是关闭按钮

				back.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						realNameCallback.cancel();
						dismiss();
					}
				});
			}
	  }else { // 支付是否强制实名
			 // With any payrealname other than "1", no back listener is set here.
			 if (payrealname.equals("1")) { // 开

				 back.setOnClickListener(new View.OnClickListener() {
					 @Override
					 public void onClick(View view) {
						 realNameCallback.cancel();
						 dismiss();
					 }
				 });

			 }
		 }



	  } catch (Exception e) {
		e.printStackTrace();
		}
	}
	/**
	 * When isOpenReal is "1", the first back press returns false without reaching super.onKeyDown,
	 * so the default back handling is skipped; repeats and other keys go to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			if ( isOpenReal.equals("1")) {
			   return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * The dialog stays open on failure so the form can be submitted again.
	 */
	@Override
	public void fail(final String message) {
		try {
			if (waitingDialog != null){
				waitingDialog.dismiss();
			}
			mContext.runOnUiThread(new Runnable() {

				public void run() {
					realNameCallback.fail();
					Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void success(final RealNameModel message) {
		try {
			if (waitingDialog != null){
				waitingDialog.dismiss();
			}
			mContext.runOnUiThread(new Runnable() {

				public void run() {
					realNameCallback.success(message,YPubUtils.parseInt(message.getLoginMinutes()), YPubUtils.parseInt(message.getAge()));
					// Only ages 1 to 17 start the YSdk timer, and only when an account id is set
					// and the timer exists. For example, age "16" starts it and "18" does not.
					if (YPubUtils.parseInt(message.getAge()) > 0 && YPubUtils.parseInt(message.getAge()) < 18 ) {
						if(!YPubUtils.isEmpty(YSdk.getAccountid())){
							if (YSdk.timerUtil!=null){
								YSdk.timerUtil.setTimer(YSdk.refresh, YSdk.refresh, realNameCallback);
							}
						}
					}
					Toast.makeText(mContext, message.getMsg(), Toast.LENGTH_SHORT)
							.show();
				}

			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is outside the runnable, so off the UI thread it does not wait for the callback to
		// run.
		this.dismiss();
	}

}
