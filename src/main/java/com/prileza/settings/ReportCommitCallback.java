package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

// 异步请求请求对象


class ReportCommitCallback implements okhttp3.i {
    final ReportCommitActivity activity;

    ReportCommitCallback(ReportCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            activity.parseSubmitResult(response.f().f());
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
