// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(target, null);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status.target, status.zoom);
    }
}
