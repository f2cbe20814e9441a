/*
 * Hides the soft keyboard when the attached view on the password-setting screen is tapped, passing
 * the view and the activity to ActivityHelper.
 */
package com.prileza.payings;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class SettingPasswdHideKeyboardClickListener implements View.OnClickListener {
    final SettingPasswdActivity activity;

    SettingPasswdHideKeyboardClickListener(SettingPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, activity);
    }
}
