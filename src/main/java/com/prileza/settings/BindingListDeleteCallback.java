package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

// 删除亲情电话回调对象


class BindingListDeleteCallback implements okhttp3.Callback{
    final BindingListDeleteListener listener;

    BindingListDeleteCallback(BindingListDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        if(response.isSuccessful()){
            listener.activity.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
