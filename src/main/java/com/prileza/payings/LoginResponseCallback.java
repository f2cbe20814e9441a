/*
 * Receives the login HTTP response on OkHttp's background thread, has the activity parse it, then
 * signals LoginHandler. It sends message 0 after parsing and 22 when the call failed. A
 * non-success status closes the body and sends nothing.
 */
package com.prileza.payings;

import java.io.IOException;

class LoginResponseCallback implements okhttp3.Callback {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        activity.handler.sendEmptyMessage(22);
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            activity.parseLoginResult(response.body().string());
            activity.handler.sendEmptyMessage(0);
        } else {
            response.close();
        }
    }
}
