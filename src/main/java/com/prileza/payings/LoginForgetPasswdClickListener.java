/*
 * Opens the password recovery screen on top of the login screen. The login activity is not
 * finished, so pressing back returns to it.
 */
package com.prileza.payings;

import android.content.Intent;
import android.view.View;

class LoginForgetPasswdClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginForgetPasswdClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SeekPasswdActivity.class));
    }
}
