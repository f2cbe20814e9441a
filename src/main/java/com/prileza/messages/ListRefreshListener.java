package com.prileza.messages;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ListRefreshListener implements com.handmark.pulltorefresh.library.l<ListView> {
    final BaseFragment fragment;

    ListRefreshListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        if (fragment.messages != null) {
            fragment.messages.clear();
        }
        int mStart = 0;
        fragment.start = mStart;
        int mLimit = 10;
        fragment.limit = mLimit;

        fragment.loadMessages();

    }

    @Override
    public void b(PullToRefreshBase<ListView> refreshView) {
        int mStart = fragment.limit;
        fragment.start = mStart;
        fragment.limit += 10;

        fragment.loadMessages();
    }
}
