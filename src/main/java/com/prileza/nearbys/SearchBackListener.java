/*
 * Closes the search screen by finishing its activity when the back control is clicked.
 */
package com.prileza.nearbys;

import android.view.View;

class SearchBackListener implements View.OnClickListener {
    final Search activity;

    SearchBackListener(Search activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
