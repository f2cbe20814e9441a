/*
 * Handles the send-code reply: fields from the JSON body are stored on the activity, then message
 * 3 starts the countdown. A transport failure posts 22 instead, which makes the button clickable
 * again.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// 发送验证码回调类


class BindingCallSendCallback implements okhttp3.Callback {
    final BindingCallActivity activity;

    BindingCallSendCallback(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // A JSON error is printed and skipped. Keys read before the error keep their new
            // values, the rest keep their old ones, and the countdown still starts.
            try {
                JSONObject json = new JSONObject(response.body().string());
                activity.codeId = json.getInt("code");
                activity.sessionId = json.getString("session_id");
                activity.sendCodeMessage = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.handler.sendEmptyMessage(22);
    }
}
