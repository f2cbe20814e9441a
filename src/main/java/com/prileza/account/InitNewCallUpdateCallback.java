/*
 * Handles the reply to the mobile-number update that InitNewCallHandler sends. It copies success
 * into mobileUpdated and the reply's message into message, then posts 2, which decides between
 * logging in again and just closing.
 */
package com.prileza.account;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class InitNewCallUpdateCallback implements Callback {
    final InitNewCallHandler handler;

    InitNewCallUpdateCallback(InitNewCallHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if(response.isSuccessful()) {
            try {
                JSONObject updateData = new JSONObject(response.body().string());
                this.handler.activity.mobileUpdated = updateData.getBoolean("success");
                this.handler.activity.message = updateData.getString("message");
                // This is posted only after both keys parse. A reply missing either key posts
                // nothing, so the screen stays open.
                this.handler.activity.handler.sendEmptyMessage(2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
