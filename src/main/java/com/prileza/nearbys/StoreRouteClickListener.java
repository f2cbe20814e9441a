/*
 * Opens the route screen for one store from the search list. It passes the store's coordinates and
 * address as the end point and the adapter's coordinates as the start.
 */
package com.prileza.nearbys;

import android.content.Intent;
import android.view.View;

class StoreRouteClickListener implements View.OnClickListener {
    final StoreAdapter adapter;
    final StoreItem store;

    StoreRouteClickListener(StoreAdapter adapter, StoreItem store) {
        this.adapter = adapter;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, RouteActivity.class);
        intent.putExtra("endlat", this.store.getLat());
        intent.putExtra("endlng", this.store.getLng());
        intent.putExtra("startlat", this.adapter.startLat);
        intent.putExtra("startlng", this.adapter.startLng);
        intent.putExtra("address", this.store.getAddress());
        // Tag 1 marks this list-row path; the store position screen sends 2 and leaves out the
        // start extras.
        intent.putExtra("routetag", 1);
        this.adapter.context.startActivity(intent);
    }
}
