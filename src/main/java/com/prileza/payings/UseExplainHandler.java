/*
 * Shows the fetched usage explanation when message 0 arrives. The HTML is rendered in the web
 * view, and Html.fromHtml turns the same HTML into styled text for the title view.
 */
package com.prileza.payings;

import android.os.Handler;
import android.os.Message;
import android.text.Html;

class UseExplainHandler extends Handler {
    final UseExplainActivity activity;

    UseExplainHandler(UseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.webView.loadDataWithBaseURL("file://", activity.explainContent, "text/html", "UTF-8", "about:blank");
                activity.titleView.setText(Html.fromHtml(activity.explainContent));
                break;
            default:
                break;
        }
    }
}
