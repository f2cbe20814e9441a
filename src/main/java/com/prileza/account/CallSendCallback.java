/*
 * Receives the reply to a verification-code send for ChengeCallActivity. It copies code,
 * session_id and message into the activity's fields, then posts message 0 to start the countdown.
 * A failed request posts 22 instead, and the handler then makes the button clickable again.
 */
package com.prileza.account;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CallSendCallback implements Callback {
    final ChengeCallActivity activity;

    CallSendCallback(ChengeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.activity.handler.sendEmptyMessage(22);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A reply outside the 2xx range posts nothing, so no countdown starts and the button keeps
        // its current state.
        if(response.isSuccessful()) {
            try {
                JSONObject verifyObject = new JSONObject(response.body().string());
                this.activity.verifyCode = verifyObject.getInt("code");
                this.activity.sessionId = verifyObject.getString("session_id");
                this.activity.message = verifyObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This is posted even when parsing fails. Fields read before the failing key are
            // updated and later ones keep their old values; for example, a missing session_id
            // leaves sessionId and message unchanged.
            this.activity.handler.sendEmptyMessage(0);
        }

    }
}
