/*
 * Opens MessageDetailActivity for a tapped row. It passes the message's server id and the
 * fragment's listOrder as the extras id and listorders, which the detail screen reads in
 * initViews.
 */
package com.prileza.messages;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final BaseFragment fragment;

    ItemClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView titleView = view.findViewById(R.id.tv_item_list_title);
        // Recolours the tapped title at once. The MessageItem itself is not changed, so the next
        // getView for this row sets the colour again from its isread value.
        titleView.setTextColor(Color.parseColor("#FFCCBBC1"));
        Intent intent = new Intent(fragment.getActivity(), MessageDetailActivity.class);
        // positions are shifted by one for the pull-to-refresh header
        intent.putExtra("id", fragment.messages.get(position - 1).getId());
        intent.putExtra("listorders", fragment.listOrder);
        fragment.startActivity(intent);
    }
}
