/*
 * Opens the delete dialog on a long press. It records the message's server id in
 * fragment.selectedId and passes the header-adjusted index, so DeleteClickListener removes the
 * right row.
 */
package com.prileza.messages;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final BaseFragment fragment;

    ItemLongClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        int mSelectedId = fragment.messages.get(position-1).getId();
        fragment.selectedId = mSelectedId;
        fragment.showDeleteDialog(position - 1, mSelectedId);
        // Returning true consumes the long press, so the click listener does not also open the
        // detail screen.
        return true;
    }
}
