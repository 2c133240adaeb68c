// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), which is not served. Its geocoding server
// can't be reached here, so each search answers RESULT_NOT_FOUND, as the SDK does for a place it can't resolve.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
