/*
 * Shows a public-transit route between two points on a Baidu map inside a fragment. On each resume
 * it reads start and end coordinates from its arguments, then searchTransit starts a fresh
 * RoutePlanSearch. BusRouteListener draws the first route it returns onto baiduMap, reading
 * baiduMap and startLat/startLng straight from this fragment, which is why those fields are
 * package-visible. onPause destroys the search. onCreateView must have run before onResume,
 * because onResume and the listener both use the map it fetches.
 */
package com.prileza.nearbys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;

public class BusFg extends Fragment {

    private MapView mapView = null;
    private double endLat, endLng;
    com.baidu.mapapi.map.BaiduMap baiduMap = null;
    double startLat, startLng;
    private RoutePlanSearch mSearch = null;
    /**
     * The search is asynchronous: its outcome arrives later in
     * BusRouteListener.onGetTransitRouteResult, not as a return value. The field is overwritten on
     * every call, so only the newest search is reachable from onPause.
     */
    public void searchTransit() {
        mSearch = RoutePlanSearch.newInstance();
        BusRouteListener listener =  new BusRouteListener(this);

        mSearch.setOnGetRoutePlanResultListener(listener);

        PlanNode stNode = PlanNode.withLocation(new LatLng(startLat, startLng));
        PlanNode enNode = PlanNode.withLocation(new LatLng(endLat, endLng));

        //公交
        mSearch.transitSearch((new TransitRoutePlanOption())
                .city("广州").from(stNode).to(enNode));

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
        // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate becomes latitude
        // or longitude 0.
        startLat = getArguments().getDouble("latitude");
        startLng = getArguments().getDouble("longitude");

        endLat = getArguments().getDouble("endlat");
        endLng = getArguments().getDouble("endlng");
        // The search starts before mapView.onResume, but it draws nothing until its callback runs.
        searchTransit();
        mapView.onResume();

        super.onResume();
    }
}
