/*
 * Moves from login to the registration screen and finishes the login activity, so pressing back
 * from registration does not return here.
 */
package com.prileza.payings;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
        activity.finish();
    }
}
