/*
 * Starts a fresh search on click: empties the current results, hides the keyboard and reloads the
 * first page.
 */
package com.prileza.nearbys;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class SearchButtonListener implements View.OnClickListener {
    final Search activity;

    SearchButtonListener(Search activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list may be null before anything has loaded; notifying after the clear stops the
        // list view from drawing stale rows.
        if(this.activity.stores != null) {
            this.activity.stores.clear();
            this.activity.storeAdapter.notifyDataSetChanged();
        }

        ActivityHelper.hideKeyboard(this.activity.keywordEdit, this.activity);
        // Resets the window to items 0 to 10, the same window a pull-down refresh uses.
        this.activity.pageStart = 0;
        this.activity.pageEnd = 10;
        this.activity.loadStores();
    }
}
