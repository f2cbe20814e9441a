/*
 * Item-click listener for the search list; its onItemClick takes no action, so tapping a row
 * changes no state.
 */
package com.prileza.nearbys;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final Search activity;

    SearchItemClickListener(Search activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
