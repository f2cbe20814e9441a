/*
 * Reads the set-password reply, storing its "success" flag in passwordSet and its "message" text,
 * then posts message 0 to SettingPasswdHandler.
 */
package com.prileza.payings;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class SettingPasswdResponseCallback implements okhttp3.Callback {
    final SettingPasswdActivity activity;

    SettingPasswdResponseCallback(SettingPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().string());
                // The two values are read in order, so a missing "message" key leaves passwordSet
                // updated but message unchanged. A parse failure is only printed, and message 0
                // still goes out.
                activity.passwordSet = jsonObject.getBoolean("success");
                activity.message = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(0);
        }
    }
}
