/*
 * Click listener that closes the settings screen by finishing the Setting activity.
 */
package com.prileza.settings;

import android.view.View;

class SettingCloseListener implements View.OnClickListener{
    final Setting activity;

    SettingCloseListener(Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
