/*
 * Closes the delete dialog from its cancel button without changing the list or sending any
 * request.
 */
package com.prileza.messages;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    DismissClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
