/*
 * OkHttp callback that passes a successful body to RegisterActivity.parseCardCheck and then sends
 * message 0; failures and error statuses send nothing.
 */
package com.prileza.payings;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RegisterCardCheckCallback implements Callback {
	final RegisterActivity activity;

	RegisterCardCheckCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		if (response.isSuccessful()) {
			this.activity.parseCardCheck(response.body().string());
			this.activity.handler.sendEmptyMessage(0);
		}
	}
}
