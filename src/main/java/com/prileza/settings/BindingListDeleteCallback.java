/*
 * Callback for one delete request that carries the item to remove. On success it posts message 1
 * with that item; an unsuccessful reply is just closed.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

// 删除亲情电话回调对象


class BindingListDeleteCallback implements okhttp3.Callback{
    final BindingListDeleteListener listener;
    final FamiliarityMobile item;

    BindingListDeleteCallback(BindingListDeleteListener listener, FamiliarityMobile item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        if(response.isSuccessful()){
            // 服务器删除后才从列表中去掉
            listener.activity.handler.obtainMessage(1, item).sendToTarget();
        } else {
            response.close();
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
