/*
 * Delete-button listener for list rows: it looks up the item at the tapped position and sends an
 * asynchronous delete request carrying loginId, token and the item's id.
 */
package com.prileza.settings;

import android.view.View;

import com.prileza.utils.HttpUtils;

// 删除亲情电话


class BindingListDeleteListener extends PositionClickListener{
    final BindingListActivity activity;

    BindingListDeleteListener(BindingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int index, View view) {
        // The item is taken now, while the index still matches the list.
        FamiliarityMobile item = activity.mobiles.get(index);
        BindingListDeleteCallback callback = new BindingListDeleteCallback(this, item);
        HttpUtils.asyncGet("http://203.0.113.1/index.php?g=App&m=App&a=DelFamiliarityMobile&loginid=" + activity.loginId + "&token=" + activity.token + "&id=" + item.getId(), callback);
    }
}
