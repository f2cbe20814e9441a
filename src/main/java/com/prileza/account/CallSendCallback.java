package com.prileza.account;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CallSendCallback implements Callback {
    final ChengeCallActivity activity;

    CallSendCallback(ChengeCallActivity activity) {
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
