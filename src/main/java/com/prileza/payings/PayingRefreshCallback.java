/*
 * Receives the payment-code refresh response off the main thread and has Paying parse it into its
 * fields. It then posts message 0 so PayingHandler draws the new code. A failed call posts 22, and
 * a non-success status only closes the body.
 */
package com.prileza.payings;

import java.io.IOException;

class PayingRefreshCallback implements okhttp3.Callback {
    final Paying activity;

    PayingRefreshCallback(Paying activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.handler.sendEmptyMessage(22);
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            activity.parseChronicInfo(response.body().string());
            activity.handler.sendEmptyMessage(0);
        } else {
            response.close();
        }
    }
}
