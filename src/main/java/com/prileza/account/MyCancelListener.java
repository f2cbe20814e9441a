/*
 * Dismisses the dialog held by the My instance on click; nothing else changes.
 */
package com.prileza.account;

import android.view.View;

class MyCancelListener implements View.OnClickListener {
    final My activity;

    MyCancelListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
