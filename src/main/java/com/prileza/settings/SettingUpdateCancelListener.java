/*
 * Negative-button listener for the update dialog; it does nothing, so cancelling only closes the
 * dialog.
 */
package com.prileza.settings;

import android.content.DialogInterface;

class SettingUpdateCancelListener implements DialogInterface.OnClickListener {
    final SettingUpdateHandler handler;

    SettingUpdateCancelListener(SettingUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
