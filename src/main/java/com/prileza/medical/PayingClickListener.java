/*
 * Decides how a tap reaches the paying screen, depending on the saved password and payingSwitch.
 */
package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.payings.LoginActivity;
import com.prileza.payings.Paying;

class PayingClickListener implements View.OnClickListener {
    private final MainActivity activity;

    PayingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no saved password the user goes to login first, with extra tag 1.
        if (this.activity.savedPassword == null || "".equals(this.activity.savedPassword)) {
            Intent intent = new Intent(this.activity, LoginActivity.class);
            intent.putExtra("tag", 1);
            this.activity.startActivity(intent);
        } else if (this.activity.payingSwitch == null || "".equals(this.activity.payingSwitch)) {
            this.activity.showPasswordDialog();
        } else {
            this.activity.startActivity(new Intent(this.activity, Paying.class));
        }
    }
}
