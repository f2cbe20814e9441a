/*
 * Click listener attached when the countdown ends; it asks the handler's activity to send a new
 * verification code.
 */
package com.prileza.settings;

import android.view.View;

// 重发验证码


class BindingCallRetryListener implements View.OnClickListener{
    final BindingCallHandler handler;

    BindingCallRetryListener(BindingCallHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.sendVerifyCode();
    }
}
