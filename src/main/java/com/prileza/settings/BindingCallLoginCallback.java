package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

// 手机多终端登录请求回调对象类


class BindingCallLoginCallback implements okhttp3.i{
    final BindingCallActivity activity;

    BindingCallLoginCallback(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if(response.c()){
            activity.parseMobiles(response.f().f());
            activity.handler.sendEmptyMessage(6);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
