/*
 * Applies the parsed detail on the thread that created the handler. Code 0 copies the title and
 * creation time into their text views and loads content into the web view as HTML. Other codes are
 * ignored.
 */
package com.prileza.messages;

import android.os.Handler;

class DetailHandler extends Handler {
    final MessageDetailActivity activity;

    DetailHandler(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 0:
                activity.titleView.setText(activity.title);
                activity.timeView.setText("" + activity.createTime);
                // Content is loaded as UTF-8 HTML with no base URL, and about:blank serves as the
                // history URL.
                activity.webView.loadDataWithBaseURL(null, activity.content, "text/html", "UTF-8", "about:blank");
                break;
            default:
                break;
        }
    }
}
