package com.prileza.account;

import android.view.View;
import android.widget.Toast;

class InitNewCallRetryListener implements View.OnClickListener {
    final InitNewCallHandler activity;

    InitNewCallRetryListener(InitNewCallHandler handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.activity.phoneNumber != null && !"".equals(this.activity.activity.phoneNumber)) {
            this.activity.activity.sendVerifyCode();
        } else {
            Toast.makeText(this.activity.activity, "请输入手机号！", Toast.LENGTH_SHORT).show();
        }
    }
}
