/*
 * Shows the outcome of the set-password request that SettingPasswdResponseCallback posts as
 * message 0. On success it opens a new login screen and finishes this one. In both cases the
 * server message appears as a toast.
 */
package com.prileza.payings;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SettingPasswdHandler extends Handler {
    final SettingPasswdActivity activity;

    SettingPasswdHandler(SettingPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.passwordSet) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    Toast.makeText(activity, activity.message + "", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.message + "", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
