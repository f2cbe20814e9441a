/*
 * Opens the Setting screen on every tap, and checks no login state, so it can be reached while
 * logged out.
 */
package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.settings.Setting;

class SettingClickListener implements View.OnClickListener {
    private final MainActivity activity;

    SettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Setting.class));
    }
}
