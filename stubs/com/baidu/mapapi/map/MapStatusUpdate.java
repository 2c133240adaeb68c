// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A change of the map's centre, and of its zoom when zoom is set. */
public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
