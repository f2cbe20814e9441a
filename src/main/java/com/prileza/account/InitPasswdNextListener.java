/*
 * Handles the submit step on the password screen: it hides the keyboard first, then asks
 * InitPasswdActivity to submit the entered password.
 */
package com.prileza.account;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class InitPasswdNextListener implements View.OnClickListener {
    final InitPasswdActivity activity;

    InitPasswdNextListener(InitPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, this.activity);
        this.activity.submitPasswd();
    }
}
