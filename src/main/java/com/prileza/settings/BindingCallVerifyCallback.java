package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

import org.json.JSONException;
import org.json.JSONObject;

// 校验验证码回调类


class BindingCallVerifyCallback implements okhttp3.i {
    final BindingCallActivity activity;

    BindingCallVerifyCallback(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            try {
                JSONObject json = new JSONObject(response.f().f());
                activity.checked = json.getBoolean("success");
                activity.codeResult = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
