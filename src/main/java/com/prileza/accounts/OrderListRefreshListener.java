/*
 * Handles both pull directions of the order list by changing ShoppingListActivity's offset and
 * limit fields, then reloading.
 */
package com.prileza.accounts;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ShoppingListActivity activity;

    OrderListRefreshListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        //重新加载列表
        if (activity.orderList != null) {
            // Clearing and notifying before the reload empties the view at once; offset and limit
            // then restart at 0 and 10.
            activity.orderList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        activity.offset = 0;
        activity.limit = 10;
        activity.loadOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        //上拉加载更多数据
        activity.offset = activity.limit;
        activity.limit = activity.limit + 10;
        // Each pull-up moves the window: from offset 0 and limit 10 the values become 10 and 20,
        // then 20 and 30, and the new rows are appended.
        activity.loadOrders();
    }
}
