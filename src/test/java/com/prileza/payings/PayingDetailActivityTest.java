/*
 * Opens the payment detail screen for an order id passed as the string extra idaccount. One test
 * checks where each loaded field lands. The other checks that a failed request hides the progress
 * bar and shows the network toast.
 */
package com.prileza.payings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayingDetailActivityTest extends AppTestBase {
    private static PayingDetailActivity open(String id) {
        return Robolectric.buildActivity(PayingDetailActivity.class, new Intent().putExtra("idaccount", id)).setup().get();
    }

    private static String text(PayingDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderFields() {
        login(PHONE, PASSWORD);
        PayingDetailActivity detail = open("3"); // 60.00 from 慢性病1额度 at store 3
        // Any text in tv_name means the answer has been applied to the views.
        waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        // Each id is checked against the field shown in it here: amount, address, time and quota
        // type in turn.
        assertEquals("¥ 60.00元", text(detail, R.id.tv_name));
        assertEquals("广州市天河区石牌东路8号", text(detail, R.id.tv_pay_type));
        assertEquals("2016-03-11 17:40:00", text(detail, R.id.tv_address));
        assertEquals("慢性病1额度", text(detail, R.id.tv_money));
        // Only the length of tv_time is fixed, at 18 characters, because its content is not
        // asserted.
        assertEquals(18, text(detail, R.id.tv_time).length());
        assertEquals(View.GONE, detail.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void failedRequestShowsTheNetworkToast() {
        // The backend stops before setup, so the screen's first request fails.
        backend.stop();
        PayingDetailActivity detail = open("3");
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, detail.findViewById(R.id.progress_bar).getVisibility());
    }
}
