/*
 * Shows a walking route between two points on a Baidu map inside a fragment. On each resume it
 * reads start and end coordinates from its arguments, and searchWalking starts a fresh
 * RoutePlanSearch. WalkRouteListener draws the first route it returns onto baiduMap, reading
 * baiduMap and startLat/startLng straight from this fragment. onPause destroys the search.
 * onCreateView must run before onResume, since both the resume path and the listener use its map.
 */
package com.prileza.nearbys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;

public class WalkFg extends Fragment {
    private MapView mapView = null;
    private double endLat, endLng;
    com.baidu.mapapi.map.BaiduMap baiduMap = null;
    double startLat, startLng;
    private RoutePlanSearch mSearch = null;

    /**
     * Asynchronous: WalkRouteListener.onGetWalkingRouteResult receives the outcome. No city is
     * set, unlike the transit search. mSearch is replaced on each call.
     */
    public void searchWalking() {
        mSearch = RoutePlanSearch.newInstance();
        WalkRouteListener listener =  new WalkRouteListener(this);
        mSearch.setOnGetRoutePlanResultListener(listener);
        PlanNode stNode = PlanNode.withLocation(new LatLng(startLat, startLng));
        PlanNode enNode = PlanNode.withLocation(new LatLng(endLat, endLng));
        mSearch.walkingSearch((new WalkingRoutePlanOption()).from(stNode).to(enNode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map, null);
        mapView = (MapView) rootView.findViewById(R.id.map_view);
        baiduMap = mapView.getMap();

        return rootView;
    }

    @Override
    public void onDestroy() {
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        // onResume searches again
        mSearch.destroy();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Missing keys read as 0.0, giving a point at latitude 0, longitude 0.
        startLat = getArguments().getDouble("latitude");
        startLng = getArguments().getDouble("longitude");

        endLat = getArguments().getDouble("endlat");
        endLng = getArguments().getDouble("endlng");
        // Logs only the start and end latitudes, separated by a fixed marker text.
        Log.d("lj", "onReceiveLocation() returned: " + startLat +  "8888" + endLat );
        // A new search is required on every resume because onPause destroyed the previous one.
        searchWalking();
        mapView.onResume();

        super.onResume();
    }
}
