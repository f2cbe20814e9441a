// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of map status, made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    /** A new status replaces the old one; bounds centre the map on them and keep the zoom. */
    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        // The Baidu SDK also changes the zoom so the bounds fit the view.
        return new MapStatus(bounds.getCenter(), current.zoom, bounds);
    }
}
