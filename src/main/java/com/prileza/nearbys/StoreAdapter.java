/*
 * Binds store items to rows of the search list and reuses inflated rows through a view holder kept
 * as the row's tag. Each bind fills in the name, distance, address and photo. It then attaches new
 * route, navigation and detail click listeners that carry that row's store plus the adapter's
 * context and start coordinates.
 */
package com.prileza.nearbys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.prileza.R;

import java.util.List;

public class StoreAdapter extends BaseAdapter {
    /**
     * Package-visible because the click listeners use it to build and start their intents.
     */
    Context context;
    /**
     * Held by reference; whoever changes this list must call notifyDataSetChanged, as the search
     * listeners do after clearing it.
     */
    private List<StoreItem> items;
    private LayoutInflater inflater;
    /**
     * Start point fixed at construction and handed to the route screen; later changes to the
     * caller's position do not reach it.
     */
    double startLat;
    double startLng;

    public StoreAdapter(List<StoreItem> items, Context context, double startLat, double startLng) {
        this.items = items;
        this.context = context;
        this.startLat = startLat;
        this.startLng = startLng;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreViewHolder holder;
        // Only a new row pays for inflation and view lookups; a recycled row gets its holder back
        // from the tag set below.
        if(convertView == null) {
            // Inflated with a null parent, so the layout parameters on the row's root in XML are
            // not applied.
            convertView = this.inflater.inflate(R.layout.search_lv_item, null);
            holder = new StoreViewHolder(this);
            holder.photo = (ImageView)convertView.findViewById(R.id.com_item_photo);
            holder.nameText = (TextView)convertView.findViewById(R.id.com_name_text);
            holder.distanceText = (TextView)convertView.findViewById(R.id.com_distance_text);
            holder.addressText = (TextView)convertView.findViewById(R.id.com_address_text);
            holder.routeButton = (RadioButton)convertView.findViewById(R.id.com_route_button);
            holder.navButton = (RadioButton)convertView.findViewById(R.id.com_nav_button);
            holder.detailButton = (RadioButton)convertView.findViewById(R.id.com_detail_button);
            convertView.setTag(holder);
        } else {
            holder = (StoreViewHolder)convertView.getTag();
        }

        StoreItem store = this.items.get(position);
        holder.nameText.setText(store.getName());
        // The distance is shown as it is, with a km suffix: a value of 0.8 shows as 0.8km.
        holder.distanceText.setText(store.getDistance() + "km");
        holder.addressText.setText(store.getAddress());
        // Picasso loads the photo asynchronously; rebinding a recycled row replaces the earlier
        // request for that same image view.
        Picasso.with(this.context).load(store.getPic()).into(holder.photo);
        // New listeners are set on every bind, so a recycled row never keeps the store of the
        // position it showed before.
        holder.routeButton.setOnClickListener(new StoreRouteClickListener(this, store));
        holder.navButton.setOnClickListener(new StoreNavClickListener(this, store));
        holder.detailButton.setOnClickListener(new StoreDetailClickListener(this, store));
        return convertView;
    }
}
