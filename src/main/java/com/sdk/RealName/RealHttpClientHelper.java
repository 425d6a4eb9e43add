/*
 * Sends a form-encoded POST to the URL in the manifest's REAL_URL meta-data, on a new thread for
 * each call, and hands the outcome to an IRealHttpClientPost. Both onSuccess and onFailure run on
 * that worker thread, so a caller must switch to the main thread before touching views.
 */
package com.sdk.RealName;

import android.content.Context;

import com.sdk.presenter.IRealHttpClientPost;
import com.sdk.utils.PubUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class RealHttpClientHelper {

	/** Posts the params form-encoded to the SDK server off the UI thread, and answers on that thread. */
	public static void post(final Context context, final Map<String, Object> params, final IRealHttpClientPost callBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					StringBuilder body = new StringBuilder();
					for (Map.Entry<String, Object> param : params.entrySet()) {
						Object value = param.getValue();
						// Pairs are joined with & only between entries, and a null value is sent
						// empty, so {a=1, b=null} becomes "a=1&b="; pair order follows the map's
						// iteration order.
						body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
								.append('=').append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
					}
					HttpURLConnection connection = (HttpURLConnection) new URL(PubUtils.getRealUrl(context)).openConnection();
					// Enabling output makes HttpURLConnection send a POST.
					connection.setDoOutput(true);
					connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
					int code = connection.getResponseCode();
					if (code == HttpURLConnection.HTTP_OK) {
						// InputStream.readAllBytes exists only from API 33; minSdk is 26.
						ByteArrayOutputStream response = new ByteArrayOutputStream();
						InputStream in = connection.getInputStream();
						byte[] buffer = new byte[4096];
						for (int n; (n = in.read(buffer)) > 0; ) {
							response.write(buffer, 0, n);
						}
						callBack.onSuccess(response.toString("UTF-8"));
					} else {
						// A non-200 status is passed as the error code; -1 below marks an I/O
						// failure such as a failed connection.
						callBack.onFailure(code, "网络错误 " + code);
					}
				} catch (IOException e) {
					callBack.onFailure(-1, "网络错误 " + e.getMessage());
				}
			}
		}).start();
	}
}
