/*
 * Hides the soft keyboard when the view it is attached to is tapped, passing the view and the
 * login activity to ActivityHelper.
 */
package com.prileza.payings;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class LoginHideKeyboardClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginHideKeyboardClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, activity);
    }
}
