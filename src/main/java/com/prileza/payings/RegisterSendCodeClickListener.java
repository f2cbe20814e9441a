package com.prileza.payings;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class RegisterSendCodeClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSendCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, activity);
        activity.checkVerifyCode();
    }
}
