/*
 * Clicks the usage link on the pay screen, follows the started intent into UseExplainActivity, and
 * waits for its WebView to receive HTML through loadDataWithBaseURL. It then checks the MIME type
 * and the opening heading of the text.
 */
package com.prileza.payings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class UseExplainActivityTest extends AppTestBase {
    @Test
    public void payScreenOpensTheExplanationWhichShowsTheHtml() {
        login(PHONE, PASSWORD);
        Paying paying = Robolectric.buildActivity(Paying.class).setup().get();
        paying.findViewById(R.id.tv_use_explain).performClick();
        Intent next = nextStarted(paying);
        assertEquals(UseExplainActivity.class.getName(), next.getComponent().getClassName());

        UseExplainActivity explain = Robolectric.buildActivity(UseExplainActivity.class, next).setup().get();
        ShadowWebView web = shadowOf((WebView) explain.findViewById(R.id.wb_explain));
        // The shadow records no loadDataWithBaseURL call until the content has been loaded, so the
        // test waits for that record.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals("text/html", web.getLastLoadDataWithBaseURL().mimeType);
        assertTrue(web.getLastLoadDataWithBaseURL().data.startsWith("<h3>使用说明</h3><p>在药店结账时打开“付款”页面"));
    }
}
