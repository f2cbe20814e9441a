/*
 * Continues registration on the password-setting screen, passing the card ID and mobile number.
 * "tagpasswd" is empty here, while SeekPasswdHandler passes "tag".
 * SettingPasswdSubmitClickListener picks the register request when tagPassword is empty.
 */
package com.prileza.payings;

import android.content.Intent;
import android.view.View;

class RegisterNextClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterNextClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SettingPasswdActivity.class);
        intent.putExtra("idcard", activity.cardId);
        intent.putExtra("call", activity.mobile);
        intent.putExtra("tagpasswd", "");
        activity.startActivity(intent);
        activity.finish();
    }
}
