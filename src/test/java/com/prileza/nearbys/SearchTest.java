/*
 * Tests the nearby store search. A location fix is injected through system properties before each
 * test and cleared after it. The activity lists stores from the backend in a pull-to-refresh list
 * whose rows link to the route and store detail screens. The static helpers open the list, count
 * rows past the header, find a row's view and read its texts; RouteActivityTest and
 * StorePositionActivityTest call them too. drag scrolls to the edge being pulled so the gesture is
 * accepted, then waits for the refresh to finish.
 */
package com.prileza.nearbys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prileza.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTestBase {
    @Before
    public void fixAtGangding() {
        // the device stands at the 岗顶 store
        System.setProperty("baidu.location.latitude", "23.1390");
        System.setProperty("baidu.location.longitude", "113.3520");
    }

    @After
    public void clearFix() {
        // System properties outlive a test, so without clearing them the fix would carry over into
        // later tests.
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
    }

    /** Opens the nearby list and waits for the stores of the first location fix. */
    static Search openNearby() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        // Five rows is the first page for this fix. The child count check makes sure rows are laid
        // out, not only held in the adapter.
        waitFor(() -> rows(search) == 5 && list(search).getChildCount() > 1);
        return search;
    }

    static ListView list(Search search) {
        return ((PullToRefreshListView) search.findViewById(R.id.listview_stores)).getRefreshableView();
    }

    /** Store rows shown (the list's first row is the pull header). */
    static int rows(Search search) {
        // getCount includes the header, so 5 stores report 6.
        return list(search).getCount() - 1;
    }

    static View row(Search search, int i) {
        // A store index becomes a child index by adding 1 for the header and subtracting the first
        // visible position, since children exist only for visible rows. For example, store 0 with
        // nothing scrolled is child 1.
        return list(search).getChildAt(i + 1 - list(search).getFirstVisiblePosition());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to the edge the drag pulls from, then drags it. */
    private static void drag(Search search, float fromY, float toY) {
        PullToRefreshListView view = (PullToRefreshListView) search.findViewById(R.id.listview_stores);
        ListView list = list(search);
        // Pulling down (toY above fromY) needs position 0 visible. Pulling up needs the last
        // position visible.
        int edge = toY > fromY ? 0 : list.getCount() - 1;
        // The large offset reaches the needed edge for the list lengths used here.
        list.scrollListBy(toY > fromY ? -10000 : 10000);
        waitFor(() -> list.getFirstVisiblePosition() <= edge && edge <= list.getLastVisiblePosition());
        pull(view, fromY, toY);
        // Asserting that the refresh started catches a drag that missed the edge. Waiting for it
        // to end keeps the next step from racing the load.
        assertTrue(view.isRefreshing());
        waitFor(() -> !view.isRefreshing());
    }

    private static void search(Search search, String keyword) {
        ((EditText) search.findViewById(R.id.keyword)).setText(keyword);
        search.findViewById(R.id.locate).performClick();
    }

    @Test
    public void firstFixListsTheNearestStoresWithDistanceAddressAndPicture() {
        Search search = openNearby();
        View first = row(search, 0);
        assertEquals("大参林药店（岗顶店）", text(first, R.id.com_name_text));
        assertEquals("0.00km", text(first, R.id.com_distance_text));
        assertEquals("广州市天河区天河北路300号", text(first, R.id.com_address_text));
        waitFor(() -> ((ImageView) first.findViewById(R.id.com_item_photo)).getDrawable() != null);
    }

    @Test
    public void pullUpPagesOnPullDownReloadsAndTheKeywordSearchesFromTheFirstPage() {
        Search search = openNearby();
        drag(search, 400, 100);
        // The page after the first is empty, so pulling up adds nothing and the count stays at 5.
        assertEquals(5, rows(search)); // the next page is empty: nothing repeated
        drag(search, 100, 400);
        assertEquals(5, rows(search));
        assertEquals("大参林药店（岗顶店）", text(row(search, 0), R.id.com_name_text));

        drag(search, 400, 100);
        // A keyword search starts again from the first page even after paging, so only the two
        // matching stores remain.
        search(search, "大参林");
        waitFor(() -> rows(search) == 2);
        assertEquals("大参林药店（天河店）", text(row(search, 1), R.id.com_name_text));
    }

    @Test
    public void noStoreNearbyAndAFailedRequestGiveTheirToasts() {
        Search search = openNearby();
        search(search, "没有这家药店");
        // A keyword with no match shows the nothing-nearby toast and empties the list.
        waitFor(() -> "附近一公里内没有药店!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(search));

        // With the backend stopped, even an empty keyword fails and shows the network toast.
        backend.stop();
        search(search, "");
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRowsNavButtonOpensTheRouteTowardsTheStore() {
        Search search = openNearby();
        row(search, 0).findViewById(R.id.com_nav_button).performClick();
        Intent intent = nextStarted(search);
        assertEquals(RouteActivity.class.getName(), intent.getComponent().getClassName());
        // The coordinates travel as strings and are compared as doubles. They equal the injected
        // fix, consistent with the first store's 0.00km distance.
        assertEquals(23.139, Double.parseDouble(intent.getStringExtra("endlat")), 1e-9);
        assertEquals(113.352, Double.parseDouble(intent.getStringExtra("endlng")), 1e-9);
        assertEquals("广州市天河区天河北路300号", intent.getStringExtra("address"));
        assertEquals(1, intent.getIntExtra("routetag", 0));
    }
}
