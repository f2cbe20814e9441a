/*
 * Opens the My screen when a password is saved, and otherwise the login screen with extra tag 2.
 */
package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.account.My;
import com.prileza.payings.LoginActivity;

class MyClickListener implements View.OnClickListener {
    private final MainActivity activity;

    MyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is the same null-or-empty test the accounts and paying listeners use. Returning
        // early keeps the My screen from starting as well.
        if (this.activity.savedPassword == null || "".equals(this.activity.savedPassword)) {
            Intent intent = new Intent(this.activity, LoginActivity.class);
            intent.putExtra("tag", 2);
            this.activity.startActivity(intent);
            return;
        }
        this.activity.startActivity(new Intent(this.activity, My.class));
    }
}
