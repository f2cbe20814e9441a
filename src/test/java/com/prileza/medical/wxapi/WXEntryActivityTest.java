/*
 * Checks the activity that receives WeChat callbacks. A plain intent makes it open the start
 * screen. An intent flagged to show a message makes it toast the extra info carried with it.
 */
package com.prileza.medical.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.prileza.AppTestBase;
import com.prileza.medical.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WXEntryActivityTest extends AppTestBase {
    @Test
    public void aMessageFromWechatOpensTheApp() {
        Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup();
        Intent open = shadowOf((Application) context()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aShownMessageShowsItsExtraInfo() {
        // Both extras are needed here. EXTRA_SHOW marks the message as one to show, and
        // EXTRA_EXT_INFO is the text expected back verbatim in the latest toast.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent()
                .putExtra(WechatHandlerActivity.EXTRA_SHOW, true)
                .putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, "来自微信")).setup();
        assertEquals("来自微信", ShadowToast.getTextOfLatestToast());
    }
}
