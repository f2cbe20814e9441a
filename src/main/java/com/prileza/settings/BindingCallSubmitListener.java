package com.prileza.settings;

import android.view.View;
import android.widget.Toast;

// 发送验证码


class BindingCallSubmitListener implements View.OnClickListener{
    final BindingCallActivity activity;

    BindingCallSubmitListener(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneText = activity.phoneInput.getText().toString();
        if(activity.phoneText == null || "".equals(activity.phoneText)){
            Toast.makeText(activity, "请输入手机号！", Toast.LENGTH_SHORT).show();
        }else {
            activity.agreeRadio.setClickable(false);
            activity.sendVerifyCode();
        }
    }
}
