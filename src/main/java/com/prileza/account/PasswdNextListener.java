/*
 * Handles the next step on the password-change screen: it hides the keyboard first, then asks
 * ChengePasswdActivity to check the entered verification code.
 */
package com.prileza.account;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class PasswdNextListener implements View.OnClickListener {
    final ChengePasswdActivity activity;

    PasswdNextListener(ChengePasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, this.activity);
        this.activity.checkVerifyCode();
    }
}
