/*
 * Caches the views of one store row so StoreAdapter looks them up only once per inflated row. The
 * adapter is set at construction, and the adapter fills the view fields right after.
 */
package com.prileza.nearbys;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

class StoreViewHolder {
    ImageView photo;
    RadioButton routeButton;
    RadioButton navButton;
    RadioButton detailButton;
    TextView nameText;
    TextView distanceText;
    TextView addressText;
    final StoreAdapter adapter;

    StoreViewHolder(StoreAdapter adapter) {
        this.adapter = adapter;
    }
}
