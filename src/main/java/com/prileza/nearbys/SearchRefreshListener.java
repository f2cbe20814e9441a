/*
 * Drives paging of the pull-to-refresh store list by moving the activity's pageStart and pageEnd
 * window before each loadStores call.
 */
package com.prileza.nearbys;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SearchRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final Search activity;

    SearchRefreshListener(Search activity) {
        this.activity = activity;
    }

    // Pull down: reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if(this.activity.stores != null) {
            this.activity.stores.clear();
            this.activity.storeAdapter.notifyDataSetChanged();
        }

        this.activity.pageStart = 0;
        this.activity.pageEnd = 10;
        this.activity.loadStores();
    }

    // Pull up: load the next page of ten
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The window slides by ten: from 0 to 10 a pull up gives 10 to 20, then 20 to 30; rows
        // already loaded are kept.
        this.activity.pageStart = this.activity.pageEnd;
        this.activity.pageEnd = this.activity.pageEnd + 10;
        this.activity.loadStores();
    }
}
