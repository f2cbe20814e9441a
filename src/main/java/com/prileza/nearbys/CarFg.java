/*
 * Shows a driving route between two points on a Baidu map inside a fragment. On each resume it
 * reads start and end coordinates from its arguments, and searchDriving starts a fresh
 * RoutePlanSearch. CarRouteListener draws the first route it returns onto baiduMap, reading
 * baiduMap and startLat/startLng straight from this fragment. onPause destroys the search. The
 * fragment follows the same lifecycle as the walking and transit fragments; only the query type
 * and the listener differ.
 */
package com.prileza.nearbys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;

public class CarFg extends Fragment {
    private MapView mapView = null;
    private RouteLine routeLine = null;
    private double endLat, endLng;
    com.baidu.mapapi.map.BaiduMap baiduMap = null;
    private RoutePlanSearch routeSearch = null;
    double startLat, startLng;
    /**
     * The search is asynchronous, and CarRouteListener.onGetDrivingRouteResult receives the
     * outcome. routeSearch is replaced on every call, so onPause destroys only the newest one.
     */
    public void searchDriving() {
        routeSearch = RoutePlanSearch.newInstance();
        CarRouteListener listener =  new CarRouteListener(this);

        routeSearch.setOnGetRoutePlanResultListener(listener);

        PlanNode stNode = PlanNode.withLocation(new LatLng(startLat, startLng));
        PlanNode enNode = PlanNode.withLocation(new LatLng(endLat, endLng));

        //驾车
        routeSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(stNode).to(enNode));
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
        routeSearch.destroy();
        super.onPause();
    }

    @Override
    public void onResume() {
        // A missing key reads as 0.0, so unset arguments plan from or to latitude 0, longitude 0.
        startLat = getArguments().getDouble("latitude");
        startLng = getArguments().getDouble("longitude");

        endLat = getArguments().getDouble("endlat");
        endLng = getArguments().getDouble("endlng");

        // A new search object is needed here because onPause destroyed the last one.
        searchDriving();
        mapView.onResume();

        super.onResume();
    }
}
