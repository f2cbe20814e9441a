/*
 * Turns the outcome of the pay-type request into handler messages for Accounts. It sends 0 after a
 * 2xx body has been parsed into the activity, and 22 for a transport failure or any non-2xx
 * status.
 */
package com.prileza.accounts;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AccountsCallback implements Callback {
    final Accounts activity;

    AccountsCallback(Accounts activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.handler.sendEmptyMessage(22);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String msg = response.body().string();
            activity.parseResponse(msg);
            activity.handler.sendEmptyMessage(0);
        } else {
            response.close();
            activity.handler.sendEmptyMessage(22);
        }
    }
}
