/*
 * Reads the unread message count from a JSON reply and sends message 1 to the activity's handler
 * so it can refresh. A network failure leaves the count unchanged.
 */
package com.prileza.medical;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MessageCountCallback implements Callback {
    private final MainActivity activity;

    MessageCountCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            try {
                // string() reads the whole body and closes it, so only the unsuccessful branch
                // needs an explicit close.
                JSONObject jsonResponse = new JSONObject(response.body().string());
                // If the body is not JSON or lacks "msgcount", the old count stays, but message 1
                // is still sent.
                activity.unreadCount = jsonResponse.getInt("msgcount");
            } catch (JSONException ignored) {
            }
            activity.updateHandler.sendEmptyMessage(1);
        } else {
            response.close();
        }
    }
}
