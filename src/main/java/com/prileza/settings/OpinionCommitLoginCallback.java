package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

// 异步请求回调对象


class OpinionCommitLoginCallback implements okhttp3.i{
    final OpinionCommitActivity activity;

    OpinionCommitLoginCallback(OpinionCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if(response.c()){
            activity.parseMobileResult(response.f().f());
            activity.handler.sendEmptyMessage(6);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
