package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

import org.json.JSONException;
import org.json.JSONObject;

// 发送验证码回调类


class BindingCallSendCallback implements okhttp3.i {
    final BindingCallActivity activity;

    BindingCallSendCallback(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            try {
                JSONObject json = new JSONObject(response.f().f());
                activity.countdown = json.getInt("code");
                activity.sendResult = json.getString("session_id");
                activity.familiarResult = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
