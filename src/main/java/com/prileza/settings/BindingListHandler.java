/*
 * Handler for the bound-number list: case 0 builds the adapter from the parsed list, and case 1
 * removes a deleted item and refreshes the rows.
 */
package com.prileza.settings;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class BindingListHandler extends Handler {
    final BindingListActivity activity;

    BindingListHandler(BindingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // An empty list gets a toast and no adapter.
                if(activity.mobiles.size() > 0){
                    activity.adapter = new BindingListAdapter(activity.mobiles, activity, activity.itemListener);
                    activity.mobileList.setAdapter(activity.adapter);
                    activity.mobileList.setOnItemClickListener(activity);
                }else {
                    Toast.makeText(activity, "没有绑定亲情号码！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // msg.obj is typed Object, so this calls remove(Object) and drops the item by
                // equality, not by index. The adapter shares this list, so notifying shows the
                // change.
                activity.mobiles.remove(msg.obj);
                if (activity.mobiles.size() >= 0) {
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }
    }

}
