/*
 * SeekPasswdHandler installs this listener when the countdown ends. It resends the code only when
 * the card ID and mobile number are both non-null and non-empty. Otherwise it shows a toast that
 * includes both values.
 */
package com.prileza.payings;

import android.view.View;
import android.widget.Toast;

class SeekPasswdResendClickListener implements View.OnClickListener {
    final SeekPasswdHandler owner;

    SeekPasswdResendClickListener(SeekPasswdHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.cardId != null && !"".equals(owner.activity.cardId) && owner.activity.mobile != null && !"".equals(owner.activity.mobile)) {
            owner.activity.sendVerifyCode();
        } else {
            Toast.makeText(owner.activity, "身份证或者手机号为空或者已经注册" + owner.activity.cardId + owner.activity.mobile, Toast.LENGTH_SHORT).show();
        }
    }
}
