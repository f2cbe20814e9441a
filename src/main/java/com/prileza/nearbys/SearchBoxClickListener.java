/*
 * Click handler for the Search screen's search box whose only effect is hiding the soft keyboard
 * through ActivityHelper, using the clicked view.
 */
package com.prileza.nearbys;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class SearchBoxClickListener implements View.OnClickListener {
    final Search activity;

    SearchBoxClickListener(Search activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityHelper.hideKeyboard(view, this.activity);
    }
}
