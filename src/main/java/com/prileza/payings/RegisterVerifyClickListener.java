/*
 * Click handler that hides the keyboard and then has RegisterActivity check the entered
 * verification code.
 */
package com.prileza.payings;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class RegisterVerifyClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterVerifyClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, activity);
        activity.checkVerifyCode();
    }
}
