/*
 * Hides the soft keyboard on click through ActivityHelper, passing the clicked view and
 * InitPasswdActivity; it has no other effect.
 */
package com.prileza.account;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class InitPasswdHideKeyboardListener implements View.OnClickListener {
    final InitPasswdActivity activity;

    InitPasswdHideKeyboardListener(InitPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, this.activity);
    }
}
