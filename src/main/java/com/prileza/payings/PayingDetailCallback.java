/*
 * Passes the outcome of the paying-detail HTTP call to the activity's handler as a message code,
 * and never touches views itself.
 */
package com.prileza.payings;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PayingDetailCallback implements Callback {
	final PayingDetailActivity activity;

	PayingDetailCallback(PayingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		// PayingDetailHandler treats code 22 as a network error.
		this.activity.handler.sendEmptyMessage(22);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		if (response.isSuccessful()) {
			// Parsing finishes before code 0 is posted, so the handler reads fields that are
			// already filled; an unsuccessful reply posts nothing.
			this.activity.parseDetail(response.body().string());
			this.activity.handler.sendEmptyMessage(0);
		}
	}
}
