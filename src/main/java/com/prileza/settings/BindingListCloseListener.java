/*
 * Click listener that closes the bound-number list by finishing its BindingListActivity.
 */
package com.prileza.settings;

import android.view.View;

class BindingListCloseListener implements View.OnClickListener{
    final BindingListActivity activity;

    BindingListCloseListener(BindingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
