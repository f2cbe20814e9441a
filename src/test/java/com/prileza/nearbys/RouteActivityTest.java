/*
 * Checks the route screen opened from a store row. Its pager holds walk, drive and transit pages,
 * each with its own Baidu map on which a route is drawn. routeMaps waits until all three page maps
 * exist and carry overlays. assertRouteMarkerAt then looks for a marker at exact coordinates and a
 * set map bound. Both helpers are package-static so StorePositionActivityTest can reuse them.
 */
package com.prileza.nearbys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RouteActivityTest extends AppTestBase {
    /** The walk, drive and transit pages' maps, once each has drawn its route. */
    static BaiduMap[] routeMaps(RouteActivity route) {
        BaiduMap[] maps = new BaiduMap[3];
        // The whole scan is retried on each poll. Fragments may still be null, a page may have no
        // view yet, or its map may have no overlays, and any of these means not ready.
        waitFor(() -> {
            for (int i = 0; i < 3; i++) {
                View page = route.fragments == null ? null : route.fragments.get(i).getView();
                maps[i] = page == null ? null : ((MapView) page.findViewById(R.id.map_view)).getMap();
                if (maps[i] == null || maps[i].getOverlays().isEmpty()) {
                    return false;
                }
            }
            return true;
        });
        return maps;
    }

    static void assertRouteMarkerAt(BaiduMap map, double lat, double lng) {
        boolean found = false;
        for (OverlayOptions o : map.getOverlays()) {
            // The coordinates are compared with ==, so a marker matches only if it holds exactly
            // the values passed in. The |= keeps found true once any overlay has matched.
            found |= o instanceof MarkerOptions && ((MarkerOptions) o).getPosition().latitude == lat
                    && ((MarkerOptions) o).getPosition().longitude == lng;
        }
        assertTrue(found);
        // A null bound would mean the map status was never fitted to the drawn route.
        assertNotNull(map.getMapStatus().bound); // fitted to the route
    }

    @Test
    public void eachTabDrawsItsRouteToTheStoreAndTheTabsSwitchPages() {
        Search search = SearchTest.openNearby();
        SearchTest.row(search, 0).findViewById(R.id.com_route_button).performClick();
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, nextStarted(search)).setup().get();
        for (BaiduMap map : routeMaps(route)) {
            assertRouteMarkerAt(map, 23.129163, 113.264435); // from the fix
            assertRouteMarkerAt(map, 23.1405, 113.3215); // to the store
        }
        assertEquals(View.GONE, route.findViewById(R.id.progressbar).getVisibility());
        assertEquals("广州市天河区体育西路50号", SearchTest.text(route.findViewById(android.R.id.content), R.id.store_address));

        // The three radio buttons select pager items 0, 1 and 2. Clicking back to the first checks
        // the mapping in both directions.
        ViewPager pager = (ViewPager) route.findViewById(R.id.viewpager);
        route.findViewById(R.id.route_tab_rb2).performClick();
        assertEquals(1, pager.getCurrentItem());
        route.findViewById(R.id.route_tab_rb3).performClick();
        assertEquals(2, pager.getCurrentItem());
        route.findViewById(R.id.route_tab_rb1).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
