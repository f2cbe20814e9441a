/*
 * Avatar click handler that opens the photo dialog only when My's isMain equals "yes"; any other
 * value does nothing.
 */
package com.prileza.account;

import android.view.View;

class MyAvatarClickListener implements View.OnClickListener {
    final My activity;

    MyAvatarClickListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(this.activity.isMain.equals("yes")) {
            this.activity.showPhotoDialog();
        }
    }
}
