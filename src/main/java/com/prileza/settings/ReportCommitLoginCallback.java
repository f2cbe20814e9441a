package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

// 异步请求回调对象


class ReportCommitLoginCallback implements okhttp3.i {
    final ReportCommitActivity activity;

    ReportCommitLoginCallback(ReportCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            activity.parseMobileResult(response.f().f());
            activity.handler.sendEmptyMessage(6);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
