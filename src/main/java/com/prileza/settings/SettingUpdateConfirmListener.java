/*
 * Positive-button listener for the update dialog; it reaches the Setting activity through the
 * handler and starts downloadUpdate.
 */
package com.prileza.settings;

import android.content.DialogInterface;

class SettingUpdateConfirmListener implements DialogInterface.OnClickListener {
    final SettingUpdateHandler handler;

    SettingUpdateConfirmListener(SettingUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.activity.downloadUpdate();
    }
}
