/*
 * Drives the new-number screen from messages on InitNewCallActivity's handler. Message 0 runs the
 * one-second resend countdown, 1 sends the profile update for the new number, 2 handles the
 * update's reply, 3 reports a wrong code and 22 reports a failed send. The flow is: send the code,
 * count down, send the update, then either log in again or close. The update reply comes back
 * through InitNewCallUpdateCallback, which posts 2.
 */
package com.prileza.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prileza.payings.LoginActivity;
import com.prileza.utils.HttpUtils;

class InitNewCallHandler extends Handler {
    final InitNewCallActivity activity;

    InitNewCallHandler(InitNewCallActivity activity) {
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
                    // Ticks are one second apart. Starting from 60, the button shows 59 first and
                    // becomes clickable again after the 60th tick.
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                    return;
                }
                activity.sendCodeButton.setClickable(true);
                // Resetting to 60 prepares the next countdown. The new listener refuses to resend
                // while no phone number is set.
                activity.countdownSeconds = 60;
                activity.sendCodeButton.setBackgroundResource(R.drawable.callconfirm);
                activity.sendCodeButton.setText(R.string.callconfirm);
                activity.sendCodeButton.setOnClickListener(new InitNewCallRetryListener(this));
                return;
            // loginid is taken from savedCallNumber, and only phoneNumber is passed through
            // Uri.encode before it goes into the query.
            case 1:
                // Store the new mobile number in the user's profile
                HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=UpdateUserInfo&loginid=" + activity.savedCallNumber
                        + "&token=" + activity.token + "&fieldtype=mobile&fieldval=" + Uri.encode(activity.phoneNumber), new InitNewCallUpdateCallback(this));
                return;
            case 2:
                // InitNewCallUpdateCallback sets mobileUpdated and message from the server reply
                // just before it posts 2.
                if (activity.mobileUpdated) {
                    // Number changed: forget the saved login and sign in again
                    activity.getSharedPreferences("remembercallsp", Context.MODE_PRIVATE).edit().clear().apply();
                    // Both stored login files are cleared in full, not key by key. apply writes
                    // the changes in the background.
                    activity.getSharedPreferences("rememberpasswdsp", Context.MODE_PRIVATE).edit().clear().apply();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // tag 2 is the same extra that MyHandler sends when it returns the user to
                    // login.
                    intent.putExtra("tag", 2);
                    activity.startActivity(intent);
                    Toast.makeText(activity, activity.message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.message, Toast.LENGTH_SHORT).show();
                }
                // The screen finishes on success and on failure alike, so a rejected update still
                // closes it after the server's message is shown.
                activity.finish();
                return;
            case 3:
                Toast.makeText(activity, "验证码有误，请重新输入！", Toast.LENGTH_SHORT).show();
                return;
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
