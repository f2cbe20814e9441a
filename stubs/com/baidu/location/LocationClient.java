// Stand-in for the Baidu location SDK's LocationClient: a location device that, after start(), delivers one fix on
// the main thread to every registered listener. The fix comes from the system properties baidu.location.latitude,
// baidu.location.longitude, baidu.location.radius and baidu.location.direction, read at start(); unset, it is a
// fixed point in Guangzhou.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here, unlike the Baidu SDK, which uses it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        final BDLocation location = new BDLocation(
                Double.parseDouble(System.getProperty("baidu.location.latitude", "23.129163")),
                Double.parseDouble(System.getProperty("baidu.location.longitude", "113.264435")),
                Float.parseFloat(System.getProperty("baidu.location.radius", "30")),
                Float.parseFloat(System.getProperty("baidu.location.direction", "0")));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    /** A fix not yet delivered is dropped. */
    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
