/*
 * Callback for the feedback screen's login-state request: a successful body is parsed by
 * parseMobileResult before message 6 is posted, so the handler sees the new state; failures post
 * nothing.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

// 异步请求回调对象


class OpinionCommitLoginCallback implements okhttp3.Callback{
    final OpinionCommitActivity activity;

    OpinionCommitLoginCallback(OpinionCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if(response.isSuccessful()){
            activity.parseMobileResult(response.body().string());
            activity.handler.sendEmptyMessage(6);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
