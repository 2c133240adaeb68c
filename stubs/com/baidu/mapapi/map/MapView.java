// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served: map state without tiles or drawing.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** The map's view: touches go to the map's touch listener, and the first layout loads the map. */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        BaiduMap.OnMapLoadedCallback callback = map.loadedCallback;
        map.loadedCallback = null;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
