/*
 * Confirms a delete from the dialog: removes the row at position from the shared list, refreshes
 * the adapter, closes the dialog, then sends the server delete for id.
 */
package com.prileza.messages;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final BaseFragment fragment;
    final int position;
    final int id;

    DeleteClickListener(BaseFragment fragment, int position, int id) {
        this.fragment = fragment;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // The row disappears at once, and the server's reply does not restore it.
        fragment.messages.remove(position);
        fragment.adapter.notifyDataSetChanged();
        fragment.dialog.dismiss();
        fragment.deleteMessage(id);
    }
}
