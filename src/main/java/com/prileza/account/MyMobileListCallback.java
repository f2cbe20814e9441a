/*
 * OkHttp callback that gives a successful body to My.parseMobileList and only after that returns
 * sends message 1, so the handler never runs before parsing; failures and error statuses send
 * nothing.
 */
package com.prileza.account;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MyMobileListCallback implements Callback {
    final My activity;

    MyMobileListCallback(My activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if(response.isSuccessful()) {
            this.activity.parseMobileList(response.body().string());
            this.activity.handler.sendEmptyMessage(1);
        }

    }
}
