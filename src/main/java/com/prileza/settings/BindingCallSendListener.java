/*
 * Click handler for BindingCallActivity: copies the typed number into phoneText, shows a toast
 * when it is empty, and otherwise blocks further clicks on the send button before requesting a
 * code.
 */
package com.prileza.settings;

import android.view.View;
import android.widget.Toast;

// 发送验证码


class BindingCallSendListener implements View.OnClickListener{
    final BindingCallActivity activity;

    BindingCallSendListener(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneText = activity.phoneInput.getText().toString();
        if(activity.phoneText == null || "".equals(activity.phoneText)){
            Toast.makeText(activity, "请输入手机号！", Toast.LENGTH_SHORT).show();
        }else {
            activity.sendCodeButton.setClickable(false);
            activity.sendVerifyCode();
        }
    }
}
