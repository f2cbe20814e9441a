/*
 * Opens the nearby Search screen on every tap, without checking for a saved password or any other
 * activity state.
 */
package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.nearbys.Search;

class NearbySearchClickListener implements View.OnClickListener {
    private final MainActivity activity;

    NearbySearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Search.class));
    }
}
