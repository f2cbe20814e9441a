package com.prileza.account;

import android.view.View;
import android.widget.Toast;

class PasswdRetryListener implements View.OnClickListener {
    final PasswdCountdownHandler activity;

    PasswdRetryListener(PasswdCountdownHandler handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(View v) {
        if(this.activity.activity.phoneNumber != null && !"".equals(this.activity.activity.phoneNumber)) {
            this.activity.activity.sendVerifyCode();
        } else {
            Toast.makeText(this.activity.activity, "请输入手机号！", Toast.LENGTH_SHORT).show();
        }

    }
}
