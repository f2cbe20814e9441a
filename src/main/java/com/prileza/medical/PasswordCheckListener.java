/*
 * Compares the typed text with the activity's saved password. On a match it opens the paying
 * screen and dismisses the activity's dialog.
 */
package com.prileza.medical;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.prileza.payings.Paying;

class PasswordCheckListener implements View.OnClickListener {
    private final MainActivity activity;
    private final EditText passwordField;

    PasswordCheckListener(MainActivity activity, EditText passwordField) {
        this.activity = activity;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {
        String inputPassword = passwordField.getText().toString();
        // The comparison is exact and case-sensitive. On a mismatch a toast is shown and the
        // dialog stays open for another try.
        if (activity.savedPassword.equals(inputPassword)) {
            activity.startActivity(new Intent(activity, Paying.class));
            activity.dialog.dismiss();
        } else {
            Toast.makeText(activity, "密码输入错误！", Toast.LENGTH_SHORT).show();
        }
    }
}
