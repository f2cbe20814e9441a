/*
 * Adapter that shows each bound phone number as a row with a delete button, reusing recycled rows
 * through a view holder kept in the row's tag. One shared PositionClickListener serves every
 * button, and the row position is stored in each button's tag so the listener can find the item.
 */
package com.prileza.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.prileza.medical.R;

import java.util.List;

public class BindingListAdapter extends BaseAdapter {
    private List<FamiliarityMobile> items;
    private LayoutInflater inflater;
    private Context context;
    private FamiliarityMobile currentItem;

    private PositionClickListener clickListener;

    /**
     * The list is kept by reference, so changes the caller makes to it appear after
     * notifyDataSetChanged.
     */
    public BindingListAdapter(List<FamiliarityMobile> items, Context context, PositionClickListener listener) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows above it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BindingListViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_phone, null);
            holder = new BindingListViewHolder(this);
            holder.button = (Button) convertView.findViewById(R.id.delete_btn);
            holder.label = (TextView) convertView.findViewById(R.id.phone_name);
            convertView.setTag(holder);
        } else {
            holder = (BindingListViewHolder) convertView.getTag();
        }
        currentItem = items.get(position);
        holder.label.setText(currentItem.getMobile());
        holder.button.setOnClickListener(clickListener);
        // The tag must be rewritten on every bind, since a recycled row may have held another
        // position.
        holder.button.setTag(position);
        return convertView;
    }
}
