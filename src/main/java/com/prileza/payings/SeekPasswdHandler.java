/*
 * Handles the password-recovery screen's main-thread events: a 60-second resend countdown (message
 * 3), the result of checking the entered code (message 4), and a network failure (message 22). The
 * countdown posts itself again each second until it reaches zero. It then re-enables the button
 * and gives it a resend listener.
 */
package com.prileza.payings;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SeekPasswdHandler extends Handler {
    final SeekPasswdActivity activity;

    SeekPasswdHandler(SeekPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                // The counter is decremented before it is shown, so the first tick from 60 shows
                // 59. At 0 it is reset to 60 for the next round.
                --activity.countdownSeconds;
                activity.sendCodeButton.setText(activity.countdownSeconds + "秒后重发");
                activity.sendCodeButton.setBackgroundResource(R.mipmap.code_press_down);
                if (activity.countdownSeconds > 0) {
                    activity.handler.sendEmptyMessageDelayed(3, 1000);
                } else {
                    activity.sendCodeButton.setClickable(true);
                    activity.countdownSeconds = 60;
                    activity.sendCodeButton.setBackgroundResource(R.mipmap.get_code_button1);
                    activity.sendCodeButton.setText(R.string.resend_verify_code);
                    activity.sendCodeButton.setOnClickListener(new SeekPasswdResendClickListener(this));
                }

                activity.sendCodeButton.setChecked(false);
                break;

            case 4:
                if (activity.codeVerified) {
                    Intent intent = new Intent(activity, SettingPasswdActivity.class);
                    intent.putExtra("idcard", activity.cardId);
                    intent.putExtra("call", activity.mobile);
                    // A non-empty "tagpasswd" marks this as a password change, unlike
                    // registration, which passes an empty string.
                    intent.putExtra("tagpasswd", "tag");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "验证码输入错误", Toast.LENGTH_SHORT).show();
                }
                break;

            case 22:
                // 验证码没有发出，可以重新发送
                activity.sendCodeButton.setClickable(true);
                Toast.makeText(activity, "请检查网络！", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
