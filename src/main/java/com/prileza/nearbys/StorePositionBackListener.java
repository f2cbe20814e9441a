/*
 * Closes the store position screen by finishing its activity when the back control is clicked.
 */
package com.prileza.nearbys;

import android.view.View;

class StorePositionBackListener implements View.OnClickListener {
    final StorePositionActivity activity;

    StorePositionBackListener(StorePositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
