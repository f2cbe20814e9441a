/*
 * Requests a new verification code from ChengeCallActivity when the send button is clicked.
 */
package com.prileza.account;

import android.view.View;

class CallResendListener implements View.OnClickListener {
    final ChengeCallActivity activity;

    CallResendListener(ChengeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Disabling the button first blocks repeated taps until the countdown finishes or a
        // message 22 re-enables it.
        this.activity.sendCodeButton.setClickable(false);
        this.activity.sendVerifyCode();
    }
}
