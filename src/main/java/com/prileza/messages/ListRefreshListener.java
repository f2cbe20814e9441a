package com.prileza.messages;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final BaseFragment fragment;

    ListRefreshListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (fragment.messages != null) {
            fragment.messages.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        int mStart = 0;
        fragment.start = mStart;
        int mLimit = 10;
        fragment.limit = mLimit;

        fragment.loadMessages();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        int mStart = fragment.limit;
        fragment.start = mStart;
        fragment.limit += 10;

        fragment.loadMessages();
    }
}
