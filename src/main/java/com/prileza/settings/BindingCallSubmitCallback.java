/*
 * Handles the bind request's reply: success and message are copied onto the activity, and message
 * 5 lets the handler either open the success screen or show the message.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

// 绑定结果回调类


class BindingCallSubmitCallback implements okhttp3.Callback {
    final BindingCallActivity activity;

    BindingCallSubmitCallback(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // Even if parsing fails, message 5 is still sent, so the handler acts on whatever
            // bindSuccess held before.
            try {
                JSONObject json = new JSONObject(response.body().string());
                activity.bindSuccess = json.getBoolean("success");
                activity.bindMessage = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
