/*
 * Callback for the login-state request: on an HTTP success it hands the body to parseMobiles, then
 * posts message 6 so the handler checks the parsed success flag; failures post nothing.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

// 手机多终端登录请求回调对象类


class BindingCallLoginCallback implements okhttp3.Callback{
    final BindingCallActivity activity;

    BindingCallLoginCallback(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if(response.isSuccessful()){
            activity.parseMobiles(response.body().string());
            activity.handler.sendEmptyMessage(6);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
