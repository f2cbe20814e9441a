/*
 * Hides the soft keyboard on click through ActivityHelper, passing the clicked view and
 * ChengePasswdActivity; it has no other effect.
 */
package com.prileza.account;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class PasswdHideKeyboardListener implements View.OnClickListener {
    final ChengePasswdActivity activity;

    PasswdHideKeyboardListener(ChengePasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, this.activity);
    }
}
