/*
 * Callback for the report submission: a successful reply is parsed by parseSubmitResult before
 * message 0 is posted, so the handler reads the new result; failures and error statuses post
 * nothing.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

// 异步请求请求对象


class ReportCommitCallback implements okhttp3.Callback {
    final ReportCommitActivity activity;

    ReportCommitCallback(ReportCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            activity.parseSubmitResult(response.body().string());
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
