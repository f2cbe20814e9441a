/*
 * Click listener for the search list view that only writes a debug log entry tagged lj and changes
 * no state.
 */
package com.prileza.nearbys;

import android.util.Log;
import android.view.View;

class SearchListClickListener implements View.OnClickListener {
    final Search activity;

    SearchListClickListener(Search activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.d("lj", "onClick() returned: ==================searchLv.setOnClickListener");
    }
}
