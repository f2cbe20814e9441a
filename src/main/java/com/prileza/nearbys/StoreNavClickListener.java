/*
 * Each list row gets its own instance holding that row's StoreItem, so a click uses that store's
 * values; the adapter is needed only for its context, which starts RouteActivity.
 */
package com.prileza.nearbys;

import android.content.Intent;
import android.view.View;

/**
 * The row's "nav" button: opens the route screen towards the store, as the store screen's navigate
 * button does (StorePositionRouteListener). The store's coordinates are text here, hence routetag 1.
 */
class StoreNavClickListener implements View.OnClickListener {
    final StoreAdapter adapter;
    final StoreItem store;

    StoreNavClickListener(StoreAdapter adapter, StoreItem store) {
        this.adapter = adapter;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, RouteActivity.class);
        // Extras are keyed endlat, endlng and address; RouteActivity must read the coordinates
        // under these keys as strings, not doubles.
        intent.putExtra("endlat", this.store.getLat());
        intent.putExtra("endlng", this.store.getLng());
        intent.putExtra("address", this.store.getAddress());
        intent.putExtra("routetag", 1);
        this.adapter.context.startActivity(intent);
    }
}
