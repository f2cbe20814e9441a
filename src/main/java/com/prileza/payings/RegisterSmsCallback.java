/*
 * Handles the reply to the SMS code request. It stores the returned code, session id and message,
 * then posts 3 to start the resend countdown; a transport failure posts 22 instead.
 */
package com.prileza.payings;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterSmsCallback implements Callback {
	final RegisterActivity activity;

	RegisterSmsCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		this.activity.handler.sendEmptyMessage(22);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		if (response.isSuccessful()) {
			JSONObject object;
			// A JSON error is only logged and 3 is still posted; fields read before the failing
			// key keep their new values.
			try {
				object = new JSONObject(response.body().string());
				RegisterActivity.verifyCode = object.getInt("code");
				this.activity.sessionId = object.getString("session_id");
				this.activity.codeMessage = object.getString("message");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			this.activity.handler.sendEmptyMessage(3);
		}
	}
}
