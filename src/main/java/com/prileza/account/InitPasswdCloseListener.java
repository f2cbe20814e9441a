/*
 * Finishes InitPasswdActivity on click, leaving without submitting a password.
 */
package com.prileza.account;

import android.view.View;

class InitPasswdCloseListener implements View.OnClickListener {
    final InitPasswdActivity activity;

    InitPasswdCloseListener(InitPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
