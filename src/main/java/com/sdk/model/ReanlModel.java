/*
 * Submits a real-name check to the server and turns the JSON reply into a RealNameModel.
 * saveRealName builds the request and posts it through RealHttpClientHelper. It then hands either
 * the parsed model or the error message to the IRealPresenter.
 */
package com.sdk.model;

import android.content.Context;
import android.util.Log;

import com.sdk.RealName.RealHttpClientHelper;
import com.sdk.RealName.RealNameModel;
import com.sdk.presenter.CTelephoneInfo;
import com.sdk.presenter.IRealHttpClientPost;
import com.sdk.presenter.IRealPresenter;
import com.sdk.utils.YPubUtils;
import com.sdk.utils.YSdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReanlModel{

	private static final String TAG = "Login";
	public static final int GET_OpenRegistDialog = 10801;
	public static final int SEND_OPENID_MAC_BIND = 10802;
	
	/**
	 * 实名制
	 * */
	private static final int GET_USER_CARDNO = 1055;//用户认证码
	private Context mContext ;
	public ReanlModel(Context context){
		this.mContext =context;
	}
	
	
	 /**
	  * The request carries code 1055 as mid, the name and ID number, device identifiers from
	  * CTelephoneInfo, the Android ID, and the current account id under both userid and usercode.
	  */
	 public void saveRealName(String username,String cardno ,final IRealPresenter callBack){
		 Map<String, Object> params = new HashMap<String,Object>();

	    		 params.put("mid", "" + GET_USER_CARDNO);
			 
			 params.put("username", username);
			 params.put("MEID", CTelephoneInfo.getInstance(mContext).getMeidSIMSIM2());
			 params.put("MAC", CTelephoneInfo.getInstance(mContext).getImeiSIM1());// SIM1 IMEI
			 params.put("MAC2", CTelephoneInfo.getInstance(mContext).getImeiSIM2());// 备用 SIM2 IMEI
			 params.put("cardno", cardno);

			params.put("_androidid", YPubUtils.getAndroidId(mContext));// 设备 Android ID


			params.put("userid",YSdk.getAccountid());
		    params.put("usercode",YSdk.getAccountid());
			params.put("roleid", YSdk.getRoleid());


		 // 只记录参数名，不记录姓名和身份证号
		 Log.i("qx", "实名认证params++++"+params.keySet());
	      RealHttpClientHelper.post(mContext ,params, new IRealHttpClientPost() {

			@Override
			public void onSuccess(String response) {

				Log.d(TAG, "saveRealName succ" + response);

				Log.i("qx", "实名认证成功返回===="+response);
				// Parsing happens here, so saveSuccess gets a model even when the reply is only
				// partly readable.
				callBack.saveSuccess(parseUserBeanJson(response));
			}
			
			@Override
			public void onFailure( int  errCode, String msg) {

				Log.i("qx", "实名认证失败返回===="+msg);
				Log.d(TAG, "saveRealName fail " + msg);
				callBack.saveFail(msg);
			}
		});
	 }
	
	/**
	 * Each field is copied only when present and not null, so absent keys keep the model's
	 * defaults, and getString turns a numeric age 16 into "16". On a JSON error, fields read
	 * before it stay set and the model is still returned; invalid text gives an empty model.
	 */
	private RealNameModel parseUserBeanJson(String response) {
		RealNameModel realNameModel = new RealNameModel();
		try {
			JSONObject ret = new JSONObject(response);

			if(ret.has("status") && !ret.isNull("status")) {
				realNameModel.setStatus(ret.getInt("status"));
			}

			if(ret.has("loginMinutes") && !ret.isNull("loginMinutes") ) {
				realNameModel.setLoginMinutes(ret.getString("loginMinutes"));
			}

			if(ret.has("age") && !ret.isNull("age") ) {
				realNameModel.setAge(ret.getString("age"));
			}

			if(ret.has("description") && !ret.isNull("description")) {
				realNameModel.setMsg(ret.getString("description"));
			}
			
		} catch (JSONException e) {
			Log.e(TAG, "parse login json error");
		}
		
		return realNameModel;
	}

	
	
}
