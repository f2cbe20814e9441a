/*
 * Receives the outcome of the chat-service login started by the login screen and only writes it to
 * the debug log. Progress updates are ignored, and nothing on screen changes.
 */
package com.prileza.payings;

import android.util.Log;

import com.alibaba.mobileim.channel.event.IWxCallback;

class LoginImCallback implements IWxCallback {
    final LoginActivity activity;

    LoginImCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... objects) {
        Log.d("dev", "onError() returned: " + "登录成功");
    }

    @Override
    public void onError(int code, String info) {
        Log.d("dev", "onError() returned: " + code + info);
    }

    @Override
    public void onProgress(int progress) {

    }
}
