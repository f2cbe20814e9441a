/*
 * Turns search outcomes into UI updates on the activity: message 0 follows a parsed reply and
 * message 22 follows a network failure.
 */
package com.prileza.nearbys;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class SearchHandler extends Handler {
    final Search activity;

    SearchHandler(Search activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 0:
                // success and message hold whatever the last parseStores left, so this case must
                // run after that parse.
                if(this.activity.success) {
                    this.activity.storeAdapter.notifyDataSetChanged();
                    this.activity.listView.onRefreshComplete();
                    // A successful but empty reply shows a toast instead of leaving a silently
                    // blank list.
                    if(this.activity.stores.size() == 0) {
                        Toast.makeText(this.activity, "附近一公里内没有药店!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Prefixing an empty string turns a null message into the text null instead of
                    // throwing.
                    Toast.makeText(this.activity, "" + this.activity.message, Toast.LENGTH_SHORT).show();
                }
                break;
            case 22:
                // Only the failure path hides the progress bar and clears the loading state here.
                this.activity.progressBar.setVisibility(View.GONE);
                ActivityHelper.setLoading(this.activity, false);
                this.activity.listView.onRefreshComplete();
                Toast.makeText(this.activity, "请检查网络！", Toast.LENGTH_SHORT).show();
        }

    }
}
