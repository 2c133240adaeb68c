// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

/** An icon for the map; nothing is drawn, so it holds nothing. */
public class BitmapDescriptor {
}
