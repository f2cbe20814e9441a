/*
 * Drives the pay screen under Robolectric against the test backend: each test logs in, builds
 * Paying, and checks what it renders or which screen it starts. open and shownCode hand the code
 * in digits to the tests, and pixels turns the rendered QR and barcode images into input for ZXing
 * readers, so the pictures can be compared with the digits. The paying field is set by open, or
 * directly in a test, and shownCode reads it, so open must run first. The clock is moved with
 * advance to reach the one-minute refresh and the once-a-second scan check.
 */
package com.prileza.payings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

public class PayingTest extends AppTestBase {
    /**
     * Screen under test; shownCode reads its digits view, so this must be assigned before any
     * shownCode call.
     */
    private Paying paying;

    /** Logs in and opens the pay screen; returns the code shown in digits once it is there. */
    private String open(String phone, String password) {
        login(phone, password);
        paying = Robolectric.buildActivity(Paying.class).setup().get();
        nextStarted(paying); // drops My, opened by the login
        return shownCode("");
    }

    /**
     * Waits until the digits view holds a non-empty code different from old, then returns it with
     * the tabs stripped. Passing "" only requires that some code is shown; passing the previous
     * code waits for a refresh. Tabs are removed in both the comparison and the result because the
     * view separates digit groups with runs of tabs.
     */
    private String shownCode(String old) {
        TextView digits = paying.findViewById(R.id.text_bar_code_info);
        waitFor(() -> digits.length() > 0 && !digits.getText().toString().replace("\t", "").equals(old));
        return digits.getText().toString().replace("\t", "");
    }

    /**
     * Copies the bitmap behind the view's drawable into an ARGB int array, with the row stride
     * equal to the width, and wraps it in a luminance source and a hybrid binarizer so a ZXing
     * reader can decode it. The cast requires the view to hold a BitmapDrawable.
     */
    private static BinaryBitmap pixels(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), argb)));
    }

    @Test
    public void showsThePayCodeAsQrBarcodeAndDigitsAndRefreshesItEveryMinute() throws Exception {
        String code = open(PHONE, PASSWORD);
        // The default plan gives 18 digits starting with 02; the plan dialog test expects 03 and
        // 04 for the chronic quotas.
        assertTrue(code.matches("02\\d{16}"));
        // The display splits the code into 3, 3 and 3 digits plus the remaining 9, with four tabs
        // between groups; for example, 021234567890123456 shows as 021, 234, 567, then 890123456.
        assertEquals(code.substring(0, 3) + "\t\t\t\t" + code.substring(3, 6) + "\t\t\t\t" + code.substring(6, 9) + "\t\t\t\t"
                + code.substring(9), ((TextView) paying.findViewById(R.id.text_bar_code_info)).getText().toString());
        // Both images must decode to exactly the digits: the QR with the QR-only reader, the
        // barcode with the reader that tries several formats.
        assertEquals(code, new QRCodeReader().decode(pixels(paying.findViewById(R.id.iv_qr))).getText());
        assertEquals(code, new MultiFormatReader().decode(pixels(paying.findViewById(R.id.iv_bar))).getText());
        assertEquals(View.GONE, paying.findViewById(R.id.progress_bar).getVisibility());

        // A full minute triggers the refresh, and shownCode(code) then waits for a value that
        // differs from the first.
        advance(Duration.ofSeconds(60));
        String fresh = shownCode(code);
        assertNotEquals(code, fresh);
        assertEquals(fresh, new QRCodeReader().decode(pixels(paying.findViewById(R.id.iv_qr))).getText());
    }

    @Test
    public void staleSessionSendsTheUserToLoginWithTag1AtTheNextRefresh() throws Exception {
        open(PHONE, PASSWORD);
        // The session goes stale on the server only, so the screen notices at its next refresh.
        // That is why the clock is moved a minute before the checks.
        loginElsewhere();
        advance(Duration.ofSeconds(60));
        waitFor(paying::isFinishing);
        assertEquals("您已在其他地方登录，请重新登录！", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(paying);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Tag 1 marks the pay screen for the login screen; the settings screens use 4, 5 and 6.
        assertEquals(1, next.getIntExtra("tag", 0));
        // The default "x" would come back if the key were missing, so "" shows the remembered
        // password was written empty.
        assertEquals("", prefs("rememberpasswdsp").getString("passwdsp", "x"));
    }

    @Test
    public void failedRequestShowsTheNetworkToast() {
        login(PHONE, PASSWORD);
        // Stopped before the activity is built, so the very first code request fails; the spinner
        // must still end up hidden.
        backend.stop();
        paying = Robolectric.buildActivity(Paying.class).setup().get();
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, paying.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void tillScanOpensThePaymentDetailOfTheNewOrder() throws Exception {
        String code = open(PHONE, PASSWORD);
        // Acts as a till that scans the shown code for a sum, through the backend's own HTTP
        // endpoint. The body is read in full so the request completes before polling starts.
        try (InputStream till = new URL("http://127.0.0.1:" + backend.port() + "/till/scan?code=" + code + "&money=12.50")
                .openStream()) {
            till.readAllBytes();
        }
        // Each poll moves the clock one second so the screen's periodic check can run, until some
        // activity start is queued.
        waitFor(() -> {
            advance(Duration.ofSeconds(1)); // the screen asks ScanPayCode once a second
            return shadowOf(paying).peekNextStartedActivity() != null;
        });
        Intent next = nextStarted(paying);
        assertEquals(PayingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("idaccount")); // after the three orders of the seed
    }

    @Test
    public void planDialogSwitchesPayTypeHintAndCodeAndRemembersTheChoice() {
        String code = open("13900000003", "abc123"); // 冠心病 as chronic disease 1, none as 2, no buying amount
        // This account has no buying amount, so opening the screen already warns that the quota
        // balance is short.
        assertEquals("购药额度余额不足！", ShadowToast.getTextOfLatestToast());
        RadioButton change = paying.findViewById(R.id.rb_quota);
        TextView hint = paying.findViewById(R.id.tv_info);
        assertEquals("使用购药额度、", hint.getText().toString());

        // rb_quota opens the plan dialog. Its checked radio shows the current choice: balance at
        // first, chronic 1 once that has been picked.
        change.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_balance)).isChecked());
        RadioButton chronic1 = dialog.findViewById(R.id.rb_chronic1);
        assertEquals("慢性病1额度（冠心病)", chronic1.getText().toString());
        chronic1.performClick();
        // Picking a plan closes the dialog, makes the change button clickable again, swaps the
        // hint and the code image, and requests a new code with prefix 03.
        assertTrue(!dialog.isShowing() && change.isClickable());
        assertEquals("使用慢1（冠心病)额度、", hint.getText().toString());
        assertEquals(R.drawable.zfbcode1, shadowOf(((ImageView) paying.findViewById(R.id.iv_code)).getDrawable()).getCreatedFromResId());
        code = shownCode(code);
        assertTrue(code.startsWith("03"));

        change.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_chronic1)).isChecked());
        dialog.findViewById(R.id.rb_chronic2).performClick();
        assertEquals("使用慢性病2额度、", hint.getText().toString());
        assertTrue(shownCode(code).startsWith("04"));
        assertEquals("慢性病2额度余额不足！", ShadowToast.getTextOfLatestToast());
        // The last choice, chronic 2, is stored as quotatag 2 in the payingtag preferences; the
        // default 0 would mean nothing was written.
        assertEquals(2, prefs("payingtag").getInt("quotatag", 0));
    }
}
