// Stand-in for the Baidu search SDK's RoutePlanSearch: a route service. Each search answers later on the main thread,
// on the listener: with one route line straight from the start node to the end node (NO_ERROR), or, when a node is
// missing, with an error result (SEARCH_OPTION_ERROR) holding no lines.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = missing(option.from, option.to)
                ? new WalkingRouteResult(ERRORNO.SEARCH_OPTION_ERROR, null)
                : new WalkingRouteResult(ERRORNO.NO_ERROR, Collections.singletonList(
                        new WalkingRouteLine(node(option.from), node(option.to), steps(option.from, option.to))));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetWalkingRouteResult(result);
            }
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = missing(option.from, option.to)
                ? new DrivingRouteResult(ERRORNO.SEARCH_OPTION_ERROR, null)
                : new DrivingRouteResult(ERRORNO.NO_ERROR, Collections.singletonList(
                        new DrivingRouteLine(node(option.from), node(option.to), steps(option.from, option.to))));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    /**
     * The option's city is never read here, unlike the Baidu SDK, whose transit search looks the
     * route up within that city.
     */
    public boolean transitSearch(TransitRoutePlanOption option) {
        final TransitRouteResult result = missing(option.from, option.to)
                ? new TransitRouteResult(ERRORNO.SEARCH_OPTION_ERROR, null)
                : new TransitRouteResult(ERRORNO.NO_ERROR, Collections.singletonList(
                        new TransitRouteLine(node(option.from), node(option.to), steps(option.from, option.to))));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTransitRouteResult(result);
            }
        });
        return true;
    }

    /** Releases the search: answers not delivered yet are dropped. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static boolean missing(PlanNode from, PlanNode to) {
        return from == null || to == null || from.location == null || to.location == null;
    }

    private static RouteNode node(PlanNode planNode) {
        return new RouteNode(planNode.location);
    }

    /**
     * Every route line made here has one step of exactly two way points, the two node locations,
     * unlike the Baidu SDK, whose steps follow real roads and lines.
     */
    private static List<RouteStep> steps(PlanNode from, PlanNode to) {
        return Collections.singletonList(new RouteStep(Arrays.asList(from.location, to.location)));
    }
}
