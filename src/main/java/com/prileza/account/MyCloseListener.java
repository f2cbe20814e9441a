/*
 * Finishes the My instance on click; no preferences or dialogs are touched.
 */
package com.prileza.account;

import android.view.View;

class MyCloseListener implements View.OnClickListener {
    final My activity;

    MyCloseListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
