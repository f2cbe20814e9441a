/*
 * Submits the new password once both entries match, choosing between two server actions depending
 * on tagPassword.
 */
package com.prileza.payings;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class SettingPasswdSubmitClickListener implements View.OnClickListener {
    final SettingPasswdActivity activity;

    SettingPasswdSubmitClickListener(SettingPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, activity);
        activity.newPassword = activity.passwordInput.getText().toString();
        activity.confirmPassword = activity.confirmInput.getText().toString();
        // Mismatched entries send nothing and show a toast. Matching entries go on to a request,
        // even when both are empty.
        if (activity.newPassword.equals(activity.confirmPassword)) {
            // A non-empty tagPassword selects the update action, keyed by the phone number. An
            // empty one registers a new user and also sends the card ID. Each value is
            // percent-encoded with Uri.encode so characters such as & or spaces cannot break the
            // query string.
            if (!"".equals(activity.tagPassword)) {
                String url = "http://203.0.113.1/index.php?g=App&m=App&a=Updatepwd" +
                        "&loginid=" + Uri.encode(activity.callNumber) + "&password=" + Uri.encode(activity.newPassword);
                activity.submitPassword(url);
            } else {
                String url = "http://203.0.113.1/index.php?g=App&m=App&a=RegisterUser" +
                        "&loginid=" + Uri.encode(activity.callNumber) + "&cardID=" + Uri.encode(activity.idCard) + "&password=" + Uri.encode(activity.newPassword);
                activity.submitPassword(url);
            }
        } else {

            Toast.makeText(activity, "您两次输入的密码不一致，请重新输入！"+activity.idCard+activity.callNumber+activity. newPassword, Toast.LENGTH_SHORT).show();
        }
    }
}
