/*
 * Requests a recovery code for the entered mobile number. Only the mobile number is checked here,
 * unlike the resend path, which also needs a card ID. The button stays disabled until
 * SeekPasswdHandler re-enables it, or at once when the number is empty.
 */
package com.prileza.payings;

import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class SeekPasswdSubmitClickListener implements View.OnClickListener {
    final SeekPasswdActivity activity;

    SeekPasswdSubmitClickListener(SeekPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, activity);
        activity.sendCodeButton.setClickable(false);
        activity.mobile = activity.mobileInput.getText().toString();
        if (!"".equals(activity.mobile)) {
            activity.sendVerifyCode();
        } else {
            activity.sendCodeButton.setClickable(true);
            Toast.makeText(activity, "手机号为空！", Toast.LENGTH_SHORT).show();
        }
    }
}
