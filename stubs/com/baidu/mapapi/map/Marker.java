// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Marker {
    private final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }

    public Bundle getExtraInfo() {
        return options.extraInfo;
    }
}
