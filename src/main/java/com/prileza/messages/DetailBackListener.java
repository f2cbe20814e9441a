/*
 * Closes the detail screen when its back button is clicked, which returns to the activity that
 * started it.
 */
package com.prileza.messages;

import android.view.View;

class DetailBackListener implements View.OnClickListener {
    final MessageDetailActivity activity;

    DetailBackListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
