/*
 * Click handler for MainActivity's search bar that opens the Search screen from the nearbys
 * package with a plain intent and no extras.
 */
package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.nearbys.Search;

class SearchBarClickListener implements View.OnClickListener {
    private final MainActivity activity;

    SearchBarClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Search.class));
    }
}
