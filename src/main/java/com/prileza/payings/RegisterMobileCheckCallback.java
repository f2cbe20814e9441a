/*
 * OkHttp callback for the mobile check: a network failure sends message 22, a successful body goes
 * to parseMobileCheck followed by message 1, and an unsuccessful status sends nothing.
 */
package com.prileza.payings;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RegisterMobileCheckCallback implements Callback {
	final RegisterActivity activity;

	RegisterMobileCheckCallback(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		this.activity.handler.sendEmptyMessage(22);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		if (response.isSuccessful()) {
			this.activity.parseMobileCheck(response.body().string());
			this.activity.handler.sendEmptyMessage(1);
		}
	}
}
