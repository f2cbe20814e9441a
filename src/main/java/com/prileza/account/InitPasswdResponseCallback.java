/*
 * Reacts to the password submission. Any 2xx reply opens SetPersonInfoActivity and finishes
 * InitPasswdActivity, and the body is never read.
 */
package com.prileza.account;

import android.content.Intent;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class InitPasswdResponseCallback implements Callback {
    final InitPasswdActivity activity;

    InitPasswdResponseCallback(InitPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Success depends only on the HTTP status. Failed requests and non-2xx replies leave the
        // password screen as it is.
        if (response.isSuccessful()) {
            this.activity.startActivity(new Intent(this.activity, SetPersonInfoActivity.class));
            this.activity.finish();
        }
    }
}
