// Stand-in for the Baidu search SDK's BikingRouteResult: named by OnGetRoutePlanResultListener; nothing searches for
// bike routes, so none is ever made.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
    private BikingRouteResult() {
        super(ERRORNO.NO_ERROR);
    }
}
