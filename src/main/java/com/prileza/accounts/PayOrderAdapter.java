/*
 * Supplies order rows to the order list view from a list it shares with its owner. The owner adds
 * or clears items directly, then calls notifyDataSetChanged. Each row shows the order's address,
 * amount and creation time. Row views are recycled, each with a PayOrderViewHolder kept in the
 * view's tag.
 */
package com.prileza.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prileza.R;

import java.util.List;

//消费的adapter
public class PayOrderAdapter extends BaseAdapter {
    //用来加载条目布局
    private LayoutInflater inflater;
    private List<OrderItem> orders;
    private Context context;

    public PayOrderAdapter(List<OrderItem> orders, Context context) {
        this.orders = orders;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not stable across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayOrderViewHolder holder;
        // A recycled view already carries its holder in the tag, so findViewById runs only once
        // per inflated row.
        if (convertView == null) {//新建条目视图
            convertView = inflater.inflate(R.layout.item_pay_order, null);
            holder = new PayOrderViewHolder(this);
            holder.titleText = (TextView) convertView.findViewById(R.id.online_diagnose_title);
            holder.amountText = (TextView) convertView.findViewById(R.id.tv_pay_order_amount);
            holder.timeText = (TextView) convertView.findViewById(R.id.diagnose_time_text);
            convertView.setTag(holder);
        } else {//复用已有视图
            holder = (PayOrderViewHolder) convertView.getTag();
        }
        OrderItem order = orders.get(position);
        holder.titleText.setText(order.getAddress());
        // The amount gets a "¥ " prefix, e.g. "8" shows as "¥ 8".
        holder.amountText.setText("¥ " + order.getMoney());
        holder.timeText.setText(order.getCreateTime());
        return convertView;
    }
}
