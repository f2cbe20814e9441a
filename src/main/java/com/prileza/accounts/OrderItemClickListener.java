/*
 * Opens ShopingDetailActivity for a tapped order. It passes the order's fields as string extras,
 * which the detail screen reads back by the same keys.
 */
package com.prileza.accounts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final ShoppingListActivity activity;

    OrderItemClickListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ShopingDetailActivity.class);
        //把参数放入intent来传递
        intent.putExtra("money", activity.orderList.get(position - 1).getMoney());
        intent.putExtra("paytype", activity.orderList.get(position - 1).getPayType());
        intent.putExtra("name", activity.orderList.get(position - 1).getName());
        intent.putExtra("createtime", activity.orderList.get(position - 1).getCreateTime());
        intent.putExtra("paycode", activity.orderList.get(position - 1).getPayCode());
        intent.putExtra("balance", activity.orderList.get(position - 1).getBalance());
        //开始显示详情
        activity.startActivity(intent);
    }
}
