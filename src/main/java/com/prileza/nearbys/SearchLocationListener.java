/*
 * Stores each location fix as the search's current position, and starts a store load only while no
 * results are held.
 */
package com.prileza.nearbys;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class SearchLocationListener implements BDLocationListener {
    final Search activity;

    SearchLocationListener(Search activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        this.activity.currentLat = location.getLatitude();
        this.activity.currentLng = location.getLongitude();
        // Later fixes update the position without reloading, so repeated location callbacks do not
        // refetch a list that is already shown.
        if(this.activity.stores.size() == 0) {
            this.activity.loadStores();
        }

    }
}
