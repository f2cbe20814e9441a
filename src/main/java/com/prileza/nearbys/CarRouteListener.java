/*
 * Receives the driving search started by CarFg. On a good result it clears the fragment's map,
 * animates the camera to the start point at zoom 18, then draws the first route line with
 * DrivingRouteOverlay and zooms to fit it. The other three callbacks are empty because CarFg only
 * asks for driving routes.
 */
package com.prileza.nearbys;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import overlay.DrivingRouteOverlay;

class CarRouteListener implements OnGetRoutePlanResultListener {
    final CarFg fragment;

    CarRouteListener(CarFg fg) {
        this.fragment = fg;
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // A null or failed result changes nothing on the map.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (fragment.baiduMap != null) {
                // Removes the route drawn after the previous resume, so repeated searches don't
                // pile up overlays.
                fragment.baiduMap.clear();
            }

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(fragment.startLat, fragment.startLng)).zoom(18.0f);
            fragment.baiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(builder.build()));

            DrivingRouteOverlay overlay = new DrivingRouteOverlay(fragment.baiduMap);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }
}
