/*
 * Drives ChengePasswdActivity's verification screen from numbered messages. Message 0 runs the
 * one-second resend countdown on sendCodeButton, 1 acts on the code check stored in codeChecked,
 * and 22 re-enables sending after a failed request. PasswdSendCallback posts 0 and 22, and
 * PasswdCheckCallback posts 1.
 */
package com.prileza.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PasswdCountdownHandler extends Handler {
    final ChengePasswdActivity activity;

    PasswdCountdownHandler(ChengePasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Resend countdown tick; re-enable the button once it reaches zero
                activity.countdownSeconds -= 1;
                activity.sendCodeButton.setText(activity.countdownSeconds + "秒后重发");
                activity.sendCodeButton.setBackgroundResource(R.drawable.call_verifycode);
                if (activity.countdownSeconds > 0) {
                    // Ticks are one second apart. Starting from 60, the button shows 59 first, and
                    // after the 60th tick the code below resets it.
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                    return;
                }
                activity.sendCodeButton.setClickable(true);
                // Restoring 60 lets the next send count down in full. The retry listener then
                // checks for a phone number before resending.
                activity.countdownSeconds = 60;
                activity.sendCodeButton.setBackgroundResource(R.drawable.callconfirm);
                activity.sendCodeButton.setText(R.string.callconfirm);
                activity.sendCodeButton.setOnClickListener(new PasswdRetryListener(this));
                return;
            case 1:
                if (activity.codeChecked) {
                    // This screen is not finished here, unlike the number-change flow, so Back
                    // from InitPasswdActivity returns to it.
                    activity.startActivity(new Intent(activity, InitPasswdActivity.class));
                    return;
                } else {
                    Toast.makeText(activity, "验证码有误，请重新输入！", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 22:
                // 验证码没有发出，可以重新发送
                activity.sendCodeButton.setClickable(true);
                Toast.makeText(activity, "请检查网络！", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
