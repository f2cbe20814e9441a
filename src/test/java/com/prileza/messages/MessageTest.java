/*
 * Exercises the message centre, whose pager holds a system tab and a sales tab, each a
 * pull-to-refresh list filled from the backend. The helpers reach through the pager adapter to
 * each tab's view, read row titles past the header and drag lists to trigger loads. The user is
 * chosen either by logging in or by writing a listorder value into listordersp before the activity
 * is built. Tests cover read and unread row colours, paging by pulling up, reloading by pulling
 * down, the empty and failure states, deleting by long press, and opening a detail.
 */
package com.prileza.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen keeps every loaded row laid out, so a list's child count equals its rows plus
 * the header.
 */
@Config(qualifiers = "h2000dp")
public class MessageTest extends AppTestBase {
    /**
     * Storing listorder before setup selects whose messages load without a login round trip. The
     * commit must land before the activity reads it.
     */
    private Message open(String listorder) {
        prefs("listordersp").edit().putString("listorder", listorder).commit();
        return Robolectric.buildActivity(Message.class).setup().get();
    }

    private static View tab(Message centre, int index) {
        ViewPager pager = centre.findViewById(R.id.vp_messages);
        // Index 0 is the system tab and 1 the sales tab, matching the tab titles asserted below.
        return ((MessagePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static ListView list(View tab) {
        return ((PullToRefreshListView) tab.findViewById(R.id.fragment_listview)).getRefreshableView();
    }

    /** The titles of the rows shown (the list's first row is the pull-to-refresh header). */
    private static String titles(ListView list) {
        StringBuilder shown = new StringBuilder();
        // Starting at 1 skips the header. With 11 children this joins 10 titles with single
        // spaces, and trim drops the trailing one.
        for (int i = 1; i < list.getChildCount(); i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_list_title)).getText()).append(' ');
        }
        return shown.toString().trim();
    }

    /**
     * Positions count the header as 0, so position 1 is the first message.
     */
    private static TextView row(ListView list, int position) {
        return list.getChildAt(position).findViewById(R.id.tv_item_list_title);
    }

    /**
     * Dragging from a larger fromY to a smaller toY pulls up and loads the next page. The reverse
     * pulls down and reloads, as the tests below use it.
     */
    private static void drag(View tab, float fromY, float toY) {
        pull(tab.findViewById(R.id.fragment_listview), fromY, toY);
    }

    @Test
    public void twoTabsListTheUsersMessagesReadAndUnreadApartAndPull() {
        login(PHONE, PASSWORD);
        Message centre = Robolectric.buildActivity(Message.class).setup().get();
        TabLayout tabs = centre.findViewById(R.id.tl_messages);
        assertEquals("系统消息", tabs.getTabAt(0).getText());
        assertEquals("活动促销", tabs.getTabAt(1).getText());
        ListView sys = list(tab(centre, 0));
        ListView sales = list(tab(centre, 1));
        // 11 children are 10 system rows plus the header, and 3 are 2 sales rows plus the header.
        // Waiting on both means both tabs' requests have answered.
        waitFor(() -> sys.getChildCount() == 11 && sales.getChildCount() == 3);
        assertEquals("新功能上线 密码安全 消费提醒 家庭号码 额度到账 系统维护 版本更新 安全提示 慢性病额度 额度说明", titles(sys));
        assertEquals("会员日 春季促销", titles(sales));
        // Row 1 shows the darker colour, unread; row 4 shows the lighter one, which the detail
        // test later expects once a message has been read.
        assertEquals(Color.parseColor("#FF060103"), row(sys, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF46363C"), row(sys, 4).getCurrentTextColor());

        // Pulling up from 600 to 100 appends the next page of two rows, giving 13 children.
        drag(tab(centre, 0), 600, 100);
        waitFor(() -> sys.getChildCount() == 13);
        assertTrue(titles(sys).endsWith("额度说明 账户开通 欢迎使用"));
        // Pulling down reloads from the first page and drops the appended rows, so the count
        // returns to 11.
        drag(tab(centre, 0), 100, 600);
        waitFor(() -> sys.getChildCount() == 11);
        assertTrue(titles(sys).startsWith("新功能上线 "));
    }

    @Test
    public void anEmptyListSaysSoAndAFailedRequestSaysToCheckTheNetwork() {
        // For listorder 1003 the first tab loads no messages, so its empty view shows.
        Message centre = open("1003");
        View tab = tab(centre, 0);
        // both tabs' answers are in before the backend goes: a late one would toast over the failure's
        waitFor(() -> tab.findViewById(R.id.pb_message_base).getVisibility() == View.GONE
                && tab(centre, 1).findViewById(R.id.pb_message_base).getVisibility() == View.GONE);
        TextView empty = tab.findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无消息", empty.getText().toString());

        // With the backend stopped, the next pull fails. The indicator must still be reset, or the
        // list would stay refreshing.
        backend.stop();
        drag(tab, 100, 600);
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((PullToRefreshListView) tab.findViewById(R.id.fragment_listview)).isRefreshing());
    }

    @Test
    public void aLongPressAsksAndDeletesAndTheMessageIsGoneOnTheNextLoad() {
        View tab = tab(open("1001"), 1);
        ListView sales = list(tab);
        waitFor(() -> sales.getChildCount() == 3);
        // The listener is called directly on the first sales message, position 1 after the header,
        // which opens the confirm dialog.
        sales.getOnItemLongClickListener().onItemLongClick(sales, sales.getChildAt(1), 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The delete button closes the dialog at once. The row disappears only after the request
        // answers, which is logged under tag lj ending in the success text.
        dialog.findViewById(R.id.rb_dia_delete).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> sales.getChildCount() == 2 && ShadowLog.getLogsForTag("lj").stream().anyMatch(l -> l.msg.endsWith("删除成功")));
        assertEquals("春季促销", titles(sales));

        PullToRefreshListView pull = tab.findViewById(R.id.fragment_listview);
        // A full reload from the backend still omits the deleted message, so it was removed there
        // and not only from the adapter.
        drag(tab, 100, 600);
        assertTrue(pull.isRefreshing());
        waitFor(() -> !pull.isRefreshing());
        assertEquals("春季促销", titles(sales));
    }

    @Test
    public void tappingARowShowsItsDetailAndItThenCountsAsRead() {
        Message centre = open("1001");
        View tab = tab(centre, 1);
        ListView sales = list(tab);
        waitFor(() -> sales.getChildCount() == 3);
        // The first sales row sends id 14 in the int extra "id", which the detail screen then
        // loads.
        sales.performItemClick(sales.getChildAt(1), 1, 0);
        Intent shown = shadowOf(centre).getNextStartedActivity();
        assertEquals(14, shown.getIntExtra("id", 0));

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, shown).setup().get();
        TextView title = detail.findViewById(R.id.tv_item_list_title_detail);
        waitFor(() -> "会员日".contentEquals(title.getText()));
        assertEquals("2016-03-11 10:00:00", ((TextView) detail.findViewById(R.id.tv_item_list_time_detail)).getText().toString());
        WebView content = detail.findViewById(R.id.wv_item_message);
        // The body goes through loadDataWithBaseURL, so the shadow's last data call holds the raw
        // markup.
        assertEquals("<p>每月十日会员日，部分药品九折。</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);

        PullToRefreshListView pull = tab.findViewById(R.id.fragment_listview);
        // After a reload, the viewed row takes the lighter, read colour.
        drag(tab, 100, 600);
        waitFor(() -> !pull.isRefreshing());
        assertEquals(Color.parseColor("#FF46363C"), row(sales, 1).getCurrentTextColor());
    }
}
