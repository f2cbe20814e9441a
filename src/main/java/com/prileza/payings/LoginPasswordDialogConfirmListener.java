/*
 * Handles the confirm button of the password dialog that appears after login when no pay-password
 * switch is set.
 */
package com.prileza.payings;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class LoginPasswordDialogConfirmListener implements View.OnClickListener {
    final LoginActivity activity;
    final EditText input;

    LoginPasswordDialogConfirmListener(LoginActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        String value = input.getText().toString();
        // The typed text must equal the password just used to log in. On a match, Paying opens and
        // both the dialog and the login screen close. Otherwise a wrong-password toast leaves the
        // dialog open for another try.
        if (activity.password.equals(value)) {
            activity.startActivity(new Intent(activity, Paying.class));
            activity.passwordDialog.dismiss();
            activity.finish();
        } else {
            Toast.makeText(activity, "密码输入错误！", Toast.LENGTH_SHORT).show();
        }
    }
}
