/*
 * Binds the shared messages list to rows built from message_item and reuses inflated rows through
 * a ViewHolder kept in the view tag. Each row shows the item's title and content, with the title
 * styled by its read flag. The adapter holds the caller's list by reference, so changes made
 * elsewhere appear after notifyDataSetChanged.
 */
package com.prileza.messages;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MessageItem> messages;
    private Context context;

    public MessageAdapter(List<MessageItem> messages, Context context){
        this.messages = messages;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return messages.size();
    }
    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The row position serves as the id; the click listeners look up the message's server id
        // from the list instead.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its two text
        // views are cached in the tag. Otherwise the cached holder is reused and findViewById is
        // skipped.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.message_item, null);
            holder = new ViewHolder();
            holder.titleView = convertView.findViewById(R.id.tv_item_list_title);
            holder.timeView = convertView.findViewById(R.id.tv_item_list_time);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageItem item = messages.get(position);
        holder.titleView.setText(item.getTitle());
        // The second text view gets the item's content.
        holder.timeView.setText(item.getContent());

        // An isread of "1" gives a plain title in one colour, and "0" gives a fake-bold title in
        // another. The equals calls need getIsRead to be non-null.
        if (item.getIsRead().equals("1")){
            holder.titleView.getPaint().setFakeBoldText(false);
            holder.titleView.setTextColor(Color.parseColor("#FF46363C"));
        }else if (item.getIsRead().equals("0")){
            holder.titleView.getPaint().setFakeBoldText(true);
            holder.titleView.setTextColor(Color.parseColor("#FF060103"));
        }
     return convertView;
    }

     class ViewHolder{
        TextView titleView;
        TextView timeView;
    }
}
