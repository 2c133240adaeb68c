// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** Screen pixels to coordinates around the map's centre, at 256 px per 360 degrees at zoom 0. */
public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        double degreesPerPixel = 360 / (256 * Math.pow(2, map.zoom));
        LatLng c = map.target;
        return new LatLng(c.latitude - (point.y - map.view.getHeight() / 2.0) * degreesPerPixel,
                c.longitude + (point.x - map.view.getWidth() / 2.0) * degreesPerPixel);
    }
}
