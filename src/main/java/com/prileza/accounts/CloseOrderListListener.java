/*
 * Finishes the order list activity when its close button is tapped, returning to the previous
 * screen.
 */
package com.prileza.accounts;

import android.view.View;

class CloseOrderListListener implements View.OnClickListener {
    final ShoppingListActivity activity;

    CloseOrderListListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
