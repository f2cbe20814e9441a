/*
 * Follows a store row's detail button from the nearby list into the store position screen. It
 * checks the texts, picture and map there, then the two actions. The map must centre on the store
 * at zoom 18 with a marker at the same point. The call button must start a call intent with the
 * store's number. The navigate button must open a route whose first map marks the store, reusing
 * the helpers of SearchTest and RouteActivityTest.
 */
package com.prileza.nearbys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StorePositionActivityTest extends AppTestBase {
    @Test
    public void detailShowsTheStoreOnTheMapCallsItAndNavigatesToIt() {
        Search search = SearchTest.openNearby();
        View row = SearchTest.row(search, 0);
        row.findViewById(R.id.com_detail_button).performClick();
        StorePositionActivity store = Robolectric.buildActivity(StorePositionActivity.class, nextStarted(search)).setup().get();
        View screen = store.findViewById(android.R.id.content);
        assertEquals("老百姓大药房（体育西店）", SearchTest.text(screen, R.id.merchant_name));
        assertEquals("广州市天河区体育西路50号", SearchTest.text(screen, R.id.merchant_address));
        // The row's distance text is compared verbatim, so both screens must render the same value
        // in the same format.
        assertEquals(SearchTest.text(row, R.id.com_distance_text), SearchTest.text(screen, R.id.merchant_distance));
        waitFor(() -> ((ImageView) store.findViewById(R.id.merchant_head_portrait)).getDrawable() != null);

        BaiduMap map = ((MapView) store.findViewById(R.id.main_map_view)).getMap();
        // The wait ends at the first overlay, and get(0) below relies on that overlay being the
        // store marker.
        waitFor(() -> !map.getOverlays().isEmpty());
        MapStatus status = map.getMapStatus();
        assertEquals(23.1405, status.target.latitude, 1e-9);
        assertEquals(113.3215, status.target.longitude, 1e-9);
        assertEquals(18.0f, status.zoom, 0);
        MarkerOptions marker = (MarkerOptions) map.getOverlays().get(0);
        assertEquals(23.1405, marker.getPosition().latitude, 1e-9);
        assertEquals(113.3215, marker.getPosition().longitude, 1e-9);

        store.findViewById(R.id.phone_call).performClick();
        Intent call = nextStarted(store);
        // ACTION_CALL with a tel: URI dials directly rather than opening the dialer.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-38880002", call.getDataString());

        store.findViewById(R.id.voice_navigate).performClick();
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, nextStarted(store)).setup().get();
        RouteActivityTest.assertRouteMarkerAt(RouteActivityTest.routeMaps(route)[0], 23.1405, 113.3215);
    }
}
