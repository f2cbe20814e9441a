/*
 * Exercises the order list against the test backend: rows appear newest first, a tap opens the
 * order's detail, and pulling up adds the next page while pulling down reloads the first. Extra
 * orders are created through the backend's till endpoint before the screen opens. The empty and
 * failing cases end in toasts with the refresh stopped. The date dialog opens at today, keeps the
 * day wheel within the chosen month, and hands the day's first and last second to the screen.
 */
package com.prileza.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prileza.AppTestBase;
import com.prileza.R;
import com.prileza.trackutils.DateSelectDialog;
import com.prileza.trackutils.WheelView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * A very tall screen keeps every row laid out at once, since the ListView holds child views only
 * for rows that fit.
 */
@Config(qualifiers = "h2000dp")
public class ShoppingListActivityTest extends AppTestBase {
    /**
     * The screen last opened by open(); drag() and the tests act on it.
     */
    private ShoppingListActivity screen;

    private ListView open(String phone, String password) {
        login(phone, password);
        screen = Robolectric.buildActivity(ShoppingListActivity.class).setup().get();
        // The inner ListView wrapped by the pull-to-refresh view, whose children are the rendered
        // rows.
        return ((PullToRefreshListView) screen.findViewById(R.id.lv_order_list)).getRefreshableView();
    }

    private static String get(String url) throws Exception {
        // Reads the whole body of a plain HTTP GET as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Pays n times at the till out of the user's own pocket (pay type 5), one yuan more each time. */
    private void payAtTheTill(int n) throws Exception {
        // Payment i asks the backend for a pay code with the stored token, then scans it at the
        // till for i yuan, so payAtTheTill(3) adds 1.00, 2.00 and 3.00 and the last one is the
        // newest order.
        String token = prefs("tokensp").getString("token", "");
        for (int i = 1; i <= n; i++) {
            String code = new JSONObject(ask("a=GetPayCode&loginid=" + PHONE
                    + "&token=" + token + "&paytype=5")).getString("code");
            get("http://127.0.0.1:" + backend.port() + "/till/scan?code=" + code + "&money=" + i + ".00");
        }
    }

    /** Each row's amount and time (the list's first row is the pull-to-refresh header). */
    private static String rows(ListView list) {
        StringBuilder shown = new StringBuilder();
        // Starts at 1 to skip the pull-to-refresh header at position 0.
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.append(((TextView) row.findViewById(R.id.tv_pay_order_amount)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.diagnose_time_text)).getText()).append('\n');
        }
        return shown.toString();
    }

    private void drag(float fromY, float toY) {
        pull(screen.findViewById(R.id.lv_order_list), fromY, toY);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOrdersNewestFirstAndTappingOneShowsItsDetail() {
        ListView list = open(PHONE, PASSWORD);
        // Four children are the header plus the account's three orders.
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("¥ 60.00 2016-03-11 17:40:00\n¥ 12.50 2016-03-10 11:05:00\n¥ 35.00 2016-03-08 15:20:00\n", rows(list));
        assertEquals("广州市天河区石牌东路8号",
                ((TextView) list.getChildAt(1).findViewById(R.id.online_diagnose_title)).getText().toString());

        // Position 1 is the newest order, just below the header.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent shown = nextStarted(screen);
        assertEquals(ShopingDetailActivity.class.getName(), shown.getComponent().getClassName());
        ShopingDetailActivity detail = Robolectric.buildActivity(ShopingDetailActivity.class, shown).setup().get();
        assertEquals("¥60.00", text(detail, R.id.tv_detail_money));
        assertEquals("慢性病1额度", text(detail, R.id.tv_detail_paytype));
        assertEquals("采芝林药店（石牌店）", text(detail, R.id.tv_detail_name));
        assertEquals("2016-03-11 17:40:00", text(detail, R.id.tv_detail_createtime));
        // The pay code is "03" followed by 16 digits.
        assertTrue(text(detail, R.id.tv_detail_paycode).matches("03\\d{16}"));
        assertEquals("¥500.00 ", text(detail, R.id.tv_detail_balance));
    }

    @Test
    public void pullUpLoadsTheNextPageAndPullDownReloadsTheFirst() throws Exception {
        login(PHONE, PASSWORD);
        payAtTheTill(8); // 11 orders: a page of 10 and one more
        ListView list = open(PHONE, PASSWORD);
        // Eleven children are the header plus a full page of 10: the eight till payments, newest
        // 8.00 first, then 60.00 and 12.50.
        waitFor(() -> list.getChildCount() == 11);
        assertTrue(rows(list).startsWith("¥ 8.00 "));
        assertTrue(rows(list).endsWith("¥ 12.50 2016-03-10 11:05:00\n"));

        // Dragging up from 600 to 100 loads page two, adding the one remaining order, 35.00.
        drag(600, 100);
        waitFor(() -> list.getChildCount() == 12);
        assertTrue(rows(list).startsWith("¥ 8.00 "));
        assertTrue(rows(list).endsWith("¥ 12.50 2016-03-10 11:05:00\n¥ 35.00 2016-03-08 15:20:00\n"));

        payAtTheTill(1);
        drag(100, 600);
        // After a further 1.00 payment, pulling down replaces the list with the first page again:
        // 1.00, the eight earlier payments and 60.00, so 11 children with 60.00 last.
        waitFor(() -> list.getChildCount() == 11 && rows(list).startsWith("¥ 1.00 "));
        assertTrue(rows(list).endsWith("¥ 60.00 2016-03-11 17:40:00\n"));
    }

    @Test
    public void anEmptyListSaysSoAndAFailedRequestSaysToCheckTheNetwork() {
        // This account has no orders, so the first load ends with the end-of-list toast and the
        // empty view.
        open("13900000003", "abc123");
        waitFor(() -> "到底了!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payments_empty).getVisibility());

        PullToRefreshListView pull = screen.findViewById(R.id.lv_order_list);
        backend.failWith(500);
        drag(100, 600);
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed refresh still stops the refreshing state.
        assertFalse(pull.isRefreshing());

        backend.stop();
        // The toast text repeats the earlier one, so the count shows a new toast was shown.
        int toasts = ShadowToast.shownToastCount();
        drag(100, 600);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("请检查网络！", ShadowToast.getTextOfLatestToast());
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void theDateButtonOpensAtTodayAndChoosingADayHandsOverItsStartAndEnd() {
        open(PHONE, PASSWORD);
        screen.findViewById(R.id.rb_order_by_date).performClick();
        DateSelectDialog dialog = (DateSelectDialog) ShadowDialog.getLatestDialog();
        assertEquals("选择日期", ((TextView) dialog.findViewById(R.id.tv_date_title)).getText().toString());
        WheelView year = dialog.findViewById(R.id.wv_year);
        WheelView month = dialog.findViewById(R.id.wv_month);
        WheelView day = dialog.findViewById(R.id.wv_day);
        LocalDate today = LocalDate.now();
        // The year wheel's index is the year minus 1900; the month and day wheels are zero-based.
        assertEquals(today.getYear() - 1900, year.getCurrentItem());
        assertEquals(today.getMonthValue() - 1, month.getCurrentItem());
        assertEquals(today.getDayOfMonth() - 1, day.getCurrentItem());

        // the day wheel follows the month: 31 January, then February of a leap year and of a common year
        month.setCurrentItem(0);
        // Day index 30 is the 31st; once February 2016 is selected it is clamped to index 28, the
        // 29th, and in 2015 to index 27.
        day.setCurrentItem(30);
        year.setCurrentItem(2016 - 1900);
        month.setCurrentItem(1);
        assertEquals(28, day.getCurrentItem());
        year.setCurrentItem(2015 - 1900);
        assertEquals(27, day.getCurrentItem());
        year.setCurrentItem(2016 - 1900);
        day.setCurrentItem(28);

        dialog.findViewById(R.id.bt_date_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("选择完毕", ShadowToast.getTextOfLatestToast());
        long start = LocalDate.of(2016, 2, 29).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        // The start is local midnight of 29 February 2016 in epoch seconds, and the end is 86399
        // seconds later, the last second of that day.
        assertEquals(start, screen.startTimestamp);
        assertEquals(start + 24 * 3600 - 1, screen.endTimestamp);

        screen.findViewById(R.id.rb_order_by_date).performClick(); // opens again at the day chosen
        WheelView dayAgain = ShadowDialog.getLatestDialog().findViewById(R.id.wv_day);
        // The dialog remembers the last confirmed day rather than returning to today.
        assertEquals(28, dayAgain.getCurrentItem());
    }
}
