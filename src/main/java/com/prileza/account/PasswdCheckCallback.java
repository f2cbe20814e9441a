/*
 * Receives the verification-code check for ChengePasswdActivity. It stores the reply's success
 * flag in codeChecked and posts 1, so PasswdCountdownHandler either opens the password step or
 * reports a wrong code.
 */
package com.prileza.account;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PasswdCheckCallback implements Callback {
    final ChengePasswdActivity activity;

    PasswdCheckCallback(ChengePasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if(response.isSuccessful()) {
            try {
                JSONObject checkObject = new JSONObject(response.body().string());
                this.activity.codeChecked = checkObject.getBoolean("success");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This is posted even when parsing fails, and codeChecked then keeps its previous
            // value.
            this.activity.handler.sendEmptyMessage(1);
        } else {
            // A non-2xx reply is closed and posts nothing, so the user sees no result for the
            // check.
            response.close();
        }

    }
}
