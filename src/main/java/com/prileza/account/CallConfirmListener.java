/*
 * Handles the confirm button of ChengeCallActivity's dialog: it runs the activity's code check
 * first and only then dismisses the dialog.
 */
package com.prileza.account;

import android.view.View;

class CallConfirmListener implements View.OnClickListener {
    final ChengeCallActivity activity;

    CallConfirmListener(ChengeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.checkVerifyCode();
        this.activity.dialog.dismiss();
    }
}
