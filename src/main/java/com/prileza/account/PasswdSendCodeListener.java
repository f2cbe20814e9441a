/*
 * Click handler for ChengePasswdActivity's send-code button: hides the keyboard, stores the typed
 * number in phoneNumber, and requests a verification code, or shows a toast when nothing was
 * entered.
 */
package com.prileza.account;

import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class PasswdSendCodeListener implements View.OnClickListener {
    final ChengePasswdActivity activity;

    PasswdSendCodeListener(ChengePasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, this.activity);
        this.activity.phoneNumber = this.activity.phoneEdit.getText().toString();
        if(this.activity.phoneNumber != null && !"".equals(this.activity.phoneNumber)) {
            // Clicks are blocked before sending so the same code request is not fired twice.
            this.activity.sendCodeButton.setClickable(false);
            this.activity.sendVerifyCode();
        } else {
            Toast.makeText(this.activity, "请输入手机号！", Toast.LENGTH_SHORT).show();
        }

    }
}
