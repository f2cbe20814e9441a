// Stand-in for the Baidu demo's route overlay helpers (overlayutil): draws a route line onto a BaiduMap as a marker at
// its start, a marker at its end and a polyline along its path, and fits the map to them.
package overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteOverlay<L extends RouteLine> {
    private final BaiduMap baiduMap;
    private L line;

    RouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(L line) {
        this.line = line;
    }

    private List<LatLng> path() {
        List<LatLng> points = new ArrayList<>();
        for (RouteStep step : line.getAllStep()) {
            points.addAll(step.getWayPoints());
        }
        return points;
    }

    public void addToMap() {
        if (line == null) {
            return;
        }
        // Markers here carry no icon, and each call adds a new set; the demo's addToMap first
        // removes what it added before and gives the markers icons.
        baiduMap.addOverlay(new MarkerOptions().position(line.getStarting().getLocation()));
        baiduMap.addOverlay(new MarkerOptions().position(line.getTerminal().getLocation()));
        baiduMap.addOverlay(new PolylineOptions().points(path()));
    }

    public void zoomToSpan() {
        if (line == null) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder()
                .include(line.getStarting().getLocation())
                .include(line.getTerminal().getLocation());
        for (LatLng point : path()) {
            bounds.include(point);
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
    }
}
