/*
 * Handles the code-check reply: success and message land in codeCorrect and codeResult, and
 * message 4 makes the handler either go on to requestFamiliarity or show an error.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// 校验验证码回调类


class BindingCallVerifyCallback implements okhttp3.Callback {
    final BindingCallActivity activity;

    BindingCallVerifyCallback(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // A parse error still posts message 4 and leaves codeCorrect at its earlier value; an
            // unsuccessful status posts nothing.
            try {
                JSONObject json = new JSONObject(response.body().string());
                activity.codeCorrect = json.getBoolean("success");
                activity.codeResult = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
