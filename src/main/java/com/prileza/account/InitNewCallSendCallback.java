package com.prileza.account;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class InitNewCallSendCallback implements Callback {
    final InitNewCallActivity activity;

    InitNewCallSendCallback(InitNewCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            this.activity.handler.sendEmptyMessage(1);
        }

    }
}
