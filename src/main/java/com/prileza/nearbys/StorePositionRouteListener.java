/*
 * Opens the route screen from the store position screen, with the store's coordinates and address
 * as the destination.
 */
package com.prileza.nearbys;

import android.content.Intent;
import android.view.View;

class StorePositionRouteListener implements View.OnClickListener {
    final StorePositionActivity activity;

    StorePositionRouteListener(StorePositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, RouteActivity.class);
        intent.putExtra("endlat", this.activity.storeLat);
        intent.putExtra("endlng", this.activity.storeLng);
        intent.putExtra("address", this.activity.storeAddress);
        // Tag 2 marks this path; the list's route button sends 1 and adds startlat and startlng,
        // which are not sent here.
        intent.putExtra("routetag", 2);
        this.activity.startActivity(intent);
    }
}
