/*
 * Handles the next step on the new-number screen: it hides the soft keyboard first, then asks
 * InitNewCallActivity to check the entered verification code.
 */
package com.prileza.account;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class InitNewCallNextListener implements View.OnClickListener {
    final InitNewCallActivity activity;

    InitNewCallNextListener(InitNewCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, this.activity);
        this.activity.checkVerifyCode();
    }
}
