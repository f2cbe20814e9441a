// Stand-in for the Baidu demo's DrivingRouteOverlay: draws a DrivingRouteLine onto a BaiduMap (see RouteOverlay).
package overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

public class DrivingRouteOverlay extends RouteOverlay<DrivingRouteLine> {
    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
