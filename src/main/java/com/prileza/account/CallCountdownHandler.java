package com.prileza.account;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class CallCountdownHandler extends Handler {
    final ChengeCallActivity activity;

    CallCountdownHandler(ChengeCallActivity activity) {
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
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                    return;
                }
                activity.sendCodeButton.setClickable(true);
                activity.countdownSeconds = 60;
                activity.sendCodeButton.setBackgroundResource(R.drawable.callconfirm);
                activity.sendCodeButton.setText(R.string.callconfirm);
                activity.sendCodeButton.setOnClickListener(new CallCountdownRetryListener(this));
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity, InitNewCallActivity.class));
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
