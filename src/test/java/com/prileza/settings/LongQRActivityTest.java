/*
 * Long-pressing the QR image opens the recognise dialog. Its button closes the dialog and loads
 * the URL read from the QR into the page's WebView, which the test checks through the shadow's
 * last loaded URL. No login is needed.
 */
package com.prileza.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.ImageView;

import com.prileza.AppTestBase;
import com.prileza.medical.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LongQRActivityTest extends AppTestBase {
    @Test
    public void longPressOpensTheRecogniseDialogWhichReadsTheQrBack() {
        LongQRActivity activity = Robolectric.buildActivity(LongQRActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.qr_code_view);
        // performLongClick returns true only when a long-click listener handled it.
        assertTrue(qr.performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.custom_dialog_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("www.baidu.com", shadowOf((WebView) activity.findViewById(R.id.qr_code_webview)).getLastLoadedUrl());
    }
}
