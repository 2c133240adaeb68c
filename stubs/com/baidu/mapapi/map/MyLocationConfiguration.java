// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor icon) {
    }
}
