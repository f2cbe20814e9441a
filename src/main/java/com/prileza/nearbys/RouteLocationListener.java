/*
 * Takes a location fix for the route screen and records it as both the current point and the start
 * point. It then copies the destination the activity was given into the end point, signals the
 * activity's handler and clears the loading indicators.
 */
package com.prileza.nearbys;

import android.util.Log;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.prileza.utils.ActivityHelper;

class RouteLocationListener implements BDLocationListener {
    final RouteActivity activity;

    RouteLocationListener(RouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        this.activity.currentLat = location.getLatitude();
        this.activity.currentLng = location.getLongitude();
        // Every fix overwrites the start point, so the route always begins at the latest reported
        // position.
        this.activity.startLat = this.activity.currentLat;
        this.activity.startLng = this.activity.currentLng;
        Log.d("lj", "onReceiveLocation() returned: " + this.activity.startLat);
        this.activity.endLat = this.activity.intentEndLat;
        this.activity.endLng = this.activity.intentEndLng;
        Log.d("lj", "onReceiveLocation() returned: " + this.activity.endLat);
        // Sent only after all four coordinates are set, so the handler sees a complete start and
        // end pair.
        this.activity.handler.sendEmptyMessage(0);
        this.activity.progressBar.setVisibility(View.GONE);
        ActivityHelper.setLoading(this.activity, false);
    }
}
