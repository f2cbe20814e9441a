/*
 * Finishes the payment detail activity when its close image is tapped, returning to the order
 * list.
 */
package com.prileza.accounts;

import android.view.View;

class CloseDetailListener implements View.OnClickListener {
    final ShopingDetailActivity activity;

    CloseDetailListener(ShopingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
