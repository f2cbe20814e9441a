// Stand-in for ShareSDK's WeChat callback Activity (not served): the Activity that WeChat starts with a request.
// onCreate builds a WXMediaMessage from the Intent and hands it on, then finishes:
// - extra EXTRA_EXT_INFO ("cn.sharesdk.wechat.EXT_INFO", String): when present, the message's mediaObject is a
//   WXAppExtendObject with that extInfo; when absent, mediaObject is null.
// - extra EXTRA_SHOW ("cn.sharesdk.wechat.SHOW", boolean): true -> onShowMessageFromWXReq (WeChat shows a message
//   from this app); false or absent -> onGetMessageFromWXReq (WeChat asks this app for a message).
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class WechatHandlerActivity extends Activity {
    public static final String EXTRA_EXT_INFO = "cn.sharesdk.wechat.EXT_INFO";
    public static final String EXTRA_SHOW = "cn.sharesdk.wechat.SHOW";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WXMediaMessage msg = new WXMediaMessage();
        String extInfo = intent.getStringExtra(EXTRA_EXT_INFO);
        if (extInfo != null) {
            msg.mediaObject = new WXAppExtendObject(extInfo);
        }
        if (intent.getBooleanExtra(EXTRA_SHOW, false)) {
            onShowMessageFromWXReq(msg);
        } else {
            onGetMessageFromWXReq(msg);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
