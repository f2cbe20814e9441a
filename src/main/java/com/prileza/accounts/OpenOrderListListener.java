/*
 * Opens ShoppingListActivity, the payment order list, from the Accounts screen. Accounts is not
 * finished, so it stays beneath the list.
 */
package com.prileza.accounts;

import android.content.Intent;
import android.view.View;

class OpenOrderListListener implements View.OnClickListener {
    final Accounts activity;

    OpenOrderListListener(Accounts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShoppingListActivity.class);
        activity.startActivity(intent);
    }
}
