// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final View view;
    LatLng target = new LatLng(39.915, 116.404);
    float zoom = 12;
    final List<Marker> markers = new ArrayList<>();
    OnMapTouchListener touchListener;
    OnMapLoadedCallback loadedCallback;

    BaiduMap(View view) {
        this.view = view;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    /** The callback comes at the view's next layout. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    /** Markers are not drawn, so none can be tapped. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    /**
     * Ignored in this stub, unlike the Baidu SDK, which turns the map's my-location layer on or
     * off.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        target = update.target != null ? update.target : target;
        zoom = update.zoom != null ? update.zoom : zoom;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // This stub jumps to the new centre and zoom at once, while the Baidu SDK animates the
        // change.
        setMapStatus(update);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public Marker addOverlay(OverlayOptions options) {
        Marker m = new Marker((MarkerOptions) options);
        markers.add(m);
        return m;
    }

    public void clear() {
        markers.clear();
    }
}
