// Stand-in for the Baidu map SDK's MapView: a plain View (usable in layouts) that holds the BaiduMap it shows.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The real one frees the native map; the stand-in holds nothing native. */
    public void onDestroy() {
    }

    /** The real one stops and restarts drawing the map; the stand-in draws nothing. */
    public void onPause() {
    }

    public void onResume() {
    }
}
