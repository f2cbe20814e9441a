/*
 * Closes the login screen when its back control is tapped, returning to whatever activity lies
 * beneath it in the task.
 */
package com.prileza.payings;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginBackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
