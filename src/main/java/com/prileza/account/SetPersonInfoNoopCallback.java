/*
 * Accepts a request's outcome without acting on it. Failures and replies of any status are
 * ignored, and the activity is never touched.
 */
package com.prileza.account;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SetPersonInfoNoopCallback implements Callback {
    final SetPersonInfoActivity activity;

    SetPersonInfoNoopCallback(SetPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
        }

    }
}
