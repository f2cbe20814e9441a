/*
 * Passes each location fix to the store position screen's moveToStore, then records it, narrowed
 * to float, as the screen's fix coordinates.
 */
package com.prileza.nearbys;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class StorePositionLocationListener implements BDLocationListener {
    final StorePositionActivity activity;

    StorePositionLocationListener(StorePositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        this.activity.moveToStore(location);
        // Set after moveToStore, so that call still sees the previous fix values and not this one.
        this.activity.fixLat = (float)location.getLatitude();
        this.activity.fixLng = (float)location.getLongitude();
    }
}
