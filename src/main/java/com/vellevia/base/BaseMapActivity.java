package com.vellevia.base;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;

/**
 * BaseActivity of the older screens that use the map or the location: mMapView is the MapView of
 * the layout (null without one), and a registered screen (setRegisterEvent) receives each location
 * posted on EventBus 2 in onEventMainThread.
 */
public abstract class BaseMapActivity extends BaseActivity {

    public MapView mMapView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mMapView = findMapView(getWindow().getDecorView());
    }

    public void onEventMainThread(BDLocation location) {
    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    private static MapView findMapView(View view) {
        if (view instanceof MapView) {
            return (MapView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView found = findMapView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
