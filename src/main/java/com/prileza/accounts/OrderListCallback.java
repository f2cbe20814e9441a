/*
 * Feeds the order list reply back to ShoppingListActivity. Failures and non-2xx statuses send
 * message 22; a successful body is parsed and reported on the UI thread.
 */
package com.prileza.accounts;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OrderListCallback implements Callback {
    final ShoppingListActivity activity;

    OrderListCallback(ShoppingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.handler.sendEmptyMessage(22);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        //获取响应信息
        if (response.isSuccessful()) {
            String msg = response.body().string();
            // dispatchMessage runs handleMessage immediately instead of queuing it, so onPause's
            // removeCallbacksAndMessages cannot drop the success message.
            activity.runOnUiThread(() -> {
                activity.parseOrders(msg);
                activity.handler.dispatchMessage(activity.handler.obtainMessage(0)); // with the parse: no layout between them
            });
        } else {
            response.close();
            activity.handler.sendEmptyMessage(22);
        }
    }
}
