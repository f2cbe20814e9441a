package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

// 亲情号码列表请求回调对象


class BindingListCallback implements okhttp3.i {
    final BindingListActivity activity;

    BindingListCallback(BindingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            activity.parseMobiles(response.f().f());
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
