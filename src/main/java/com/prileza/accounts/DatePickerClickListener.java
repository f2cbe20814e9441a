/*
 * Opens the date selection dialog of ShoppingListActivity when the date button is clicked.
 */
package com.prileza.accounts;

import android.view.View;

class DatePickerClickListener implements View.OnClickListener {
    final ShoppingListActivity activity;

    DatePickerClickListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}
