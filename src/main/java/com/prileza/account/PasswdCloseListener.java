/*
 * Finishes ChengePasswdActivity on click, leaving the password-change screen without checking a
 * code.
 */
package com.prileza.account;

import android.view.View;

class PasswdCloseListener implements View.OnClickListener {
    final ChengePasswdActivity activity;

    PasswdCloseListener(ChengePasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
