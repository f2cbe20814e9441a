/*
 * Receives the scan-status poll response and lets Paying parse it. It then posts message 1 so
 * PayingHandler either opens the detail screen or polls again. Failures and non-success statuses
 * post nothing.
 */
package com.prileza.payings;

import java.io.IOException;

class PayingResponseCallback implements okhttp3.Callback {
    final Paying activity;

    PayingResponseCallback(Paying activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            activity.parseScanResult(response.body().string());
            activity.handler.sendEmptyMessage(1);
        }
    }
}
