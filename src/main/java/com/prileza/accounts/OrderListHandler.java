/*
 * Updates the order list after a load. Message 22 ends the progress and refresh indicators and
 * shows a network toast. Message 0 refreshes the adapter from orderList and ends the
 * pull-to-refresh.
 */
package com.prileza.accounts;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class OrderListHandler extends Handler {
    final ShoppingListActivity activity;

    OrderListHandler(ShoppingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 22:
                //由于网络或服务器出错导致
                activity.progressBar.setVisibility(View.GONE);
                ActivityHelper.setLoading(activity, false);
                activity.listView.onRefreshComplete();
                Toast.makeText(activity, "请检查网络！", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                //获取响应信息
                activity.adapter.notifyDataSetChanged();
                //告诉pull-to-refresh 加载完毕
                activity.listView.onRefreshComplete();
                // The check covers the whole list, so the toast appears only when no orders are
                // held at all, not when a later page adds nothing.
                if (activity.orderList.size() == 0) {
                    Toast.makeText(activity, "到底了!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
