package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

import org.json.JSONException;
import org.json.JSONObject;

// 绑定结果回调类


class BindingCallSubmitCallback implements okhttp3.i {
    final BindingCallActivity activity;

    BindingCallSubmitCallback(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            try {
                JSONObject json = new JSONObject(response.f().f());
                activity.codeSent = json.getBoolean("success");
                activity.data = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }
}
