/*
 * Finishes SetPersonInfoActivity on click, closing the profile screen.
 */
package com.prileza.account;

import android.view.View;

class SetPersonInfoCloseListener implements View.OnClickListener {
    final SetPersonInfoActivity activity;

    SetPersonInfoCloseListener(SetPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
