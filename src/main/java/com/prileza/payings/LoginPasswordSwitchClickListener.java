/*
 * Toggles the auto-login option on the login screen, switching its icon and saving the choice in
 * the "passwdswitchs" preferences.
 */
package com.prileza.payings;

import android.content.Context;
import android.view.View;

class LoginPasswordSwitchClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginPasswordSwitchClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // rememberState counts taps, so its parity gives the current state. Even means off, so
        // this tap turns the option on and stores a non-empty marker. Odd turns it off and stores
        // an empty string.
        if (activity.rememberState % 2 == 0) {
            activity.getSharedPreferences("passwdswitchs", Context.MODE_PRIVATE).edit().putString("passwdswitch", "passwdswitch").commit();
            activity.autoLoginImage.setImageResource(R.mipmap.icon_right);
            activity.rememberState += 1;
        } else {
            activity.rememberState += 1;
            activity.autoLoginImage.setImageResource(R.mipmap.icon_right_down);
            activity.getSharedPreferences("passwdswitchs", Context.MODE_PRIVATE).edit().putString("passwdswitch", "").commit();
        }
    }
}
