/*
 * Opens the store position screen for one store and passes its name, coordinates, picture,
 * address, phone and distance as intent extras.
 */
package com.prileza.nearbys;

import android.content.Intent;
import android.view.View;

class StoreDetailClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the context used to build and start the intent.
     */
    final StoreAdapter adapter;
    final StoreItem store;

    StoreDetailClickListener(StoreAdapter adapter, StoreItem store) {
        this.adapter = adapter;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, StorePositionActivity.class);
        // These keys must stay in step with whatever reads this intent; a key renamed on only one
        // side loses that value.
        intent.putExtra("storeName", this.store.getName());
        intent.putExtra("storeLng", this.store.getLng());
        intent.putExtra("storeLat", this.store.getLat());
        intent.putExtra("storePic", this.store.getPic());
        intent.putExtra("storeAddress", this.store.getAddress());
        intent.putExtra("storeTell", this.store.getTell());
        intent.putExtra("storeDistance", this.store.getDistance());
        this.adapter.context.startActivity(intent);
    }
}
