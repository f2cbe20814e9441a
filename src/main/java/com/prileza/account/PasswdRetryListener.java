/*
 * Becomes the send button's listener after a PasswdCountdownHandler countdown ends. It resends the
 * code only when the activity has a phone number, and otherwise shows a toast asking for one.
 */
package com.prileza.account;

import android.view.View;
import android.widget.Toast;

class PasswdRetryListener implements View.OnClickListener {
    final PasswdCountdownHandler handler;

    PasswdRetryListener(PasswdCountdownHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // The activity is reached through the handler that installed this listener. Null and empty
        // numbers both lead to the toast.
        if(this.handler.activity.phoneNumber != null && !"".equals(this.handler.activity.phoneNumber)) {
            this.handler.activity.sendVerifyCode();
        } else {
            Toast.makeText(this.handler.activity, "请输入手机号！", Toast.LENGTH_SHORT).show();
        }

    }
}
