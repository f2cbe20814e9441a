/*
 * Maps the list's two pull gestures to requests: pull-down empties the list and reloads the first
 * page, and pull-up asks for the next window. Both go through BaseFragment.loadMessages.
 */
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
            // Clearing before the request makes the reload replace rows rather than duplicate
            // them, since parseMessages always appends.
            fragment.messages.clear();
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.start = 0;
        fragment.limit = 10;

        fragment.loadMessages();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Trace: after the first page (0, 10), a pull-up gives start 10 and limit 20; the next
        // gives start 20 and limit 30.
        fragment.start = fragment.limit;
        fragment.limit += 10;

        fragment.loadMessages();
    }
}
