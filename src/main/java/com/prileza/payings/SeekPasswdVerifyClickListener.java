/*
 * Hides the keyboard first, then asks the activity to check the entered verification code through
 * checkVerifyCode.
 */
package com.prileza.payings;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class SeekPasswdVerifyClickListener implements View.OnClickListener {
    final SeekPasswdActivity activity;

    SeekPasswdVerifyClickListener(SeekPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, activity);
        activity.checkVerifyCode();
    }
}
