/*
 * Starts sending a registration verification code after checking that the card ID and mobile
 * inputs are filled in.
 */
package com.prileza.payings;

import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class RegisterSendCodeClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSendCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets the static verifyCode counter and disables the button before validation, so
        // repeated taps cannot start a second request. The button is re-enabled here only when an
        // input is empty.
        RegisterActivity.verifyCode = 0;
        ActivityHelper.hideKeyboard(v, activity);
        activity.sendCodeButton.setClickable(false);
        activity.cardId = activity.cardInput.getText().toString();
        activity.mobile = activity.mobileInput.getText().toString();
        if (activity.cardId != null && !"".equals(activity.cardId) && activity.mobile != null && !"".equals(activity.mobile)) {
            activity.checkMobile();
        } else {
            activity.sendCodeButton.setClickable(true);
            Toast.makeText(activity, "身份证或者手机号为空！", Toast.LENGTH_SHORT).show();
        }
    }
}
