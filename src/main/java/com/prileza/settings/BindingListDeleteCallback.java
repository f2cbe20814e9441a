package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

// 删除亲情电话回调对象


class BindingListDeleteCallback implements okhttp3.i{
    final BindingListDeleteListener listener;

    BindingListDeleteCallback(BindingListDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(okhttp3.h call, at response) {
        if(response.c()){
            listener.activity.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
