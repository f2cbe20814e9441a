/*
 * Updates the profile screen from messages posted by SetPersonInfoLoadCallback. Message 0 shows
 * the fields that parseUserInfo filled in, and 22 reports a network failure. Both cases first hide
 * progressBar and clear ActivityHelper's loading state, so the screen stops waiting whatever the
 * outcome.
 */
package com.prileza.account;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class SetPersonInfoHandler extends Handler {
    final SetPersonInfoActivity activity;

    SetPersonInfoHandler(SetPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 0:
                // Profile loaded: hide the progress indicator and fill in the fields
                this.activity.progressBar.setVisibility(View.GONE);
                ActivityHelper.setLoading(this.activity, false);
                this.activity.usernameButton.setText(this.activity.username);
                this.activity.callButton.setText(this.activity.mobile);
                // mobile appears in two places: as-is on callButton, and with a "NO." prefix on
                // mobileView, so "123" shows as "NO.123".
                this.activity.mobileView.setText("NO." + this.activity.mobile);
                // A null or empty realname leaves realnameView's existing text in place.
                if(this.activity.realname != null & !"".equals(this.activity.realname)) {
                    this.activity.realnameView.setText(this.activity.realname);
                }

                if(this.activity.avatarUrl != null & !"".equals(this.activity.avatarUrl)) {
                }

                return;
            case 22:
                // Network failure
                this.activity.progressBar.setVisibility(View.GONE);
                ActivityHelper.setLoading(this.activity, false);
                Toast.makeText(this.activity, "请检查网络！", Toast.LENGTH_SHORT).show();
            // Case 22 falls into default, which does nothing further.
            default:
        }
    }
}
