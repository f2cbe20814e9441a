/*
 * Row holder that caches a row's delete button and number label so that rebinding the row skips
 * view lookups.
 */
package com.prileza.settings;

import android.widget.Button;
import android.widget.TextView;

class BindingListViewHolder {
    Button button;
    TextView label;
    final BindingListAdapter adapter;

    BindingListViewHolder(BindingListAdapter adapter) {
        this.adapter = adapter;
    }
}
