/*
 * Lets the user pick a map point by panning the map under a fixed centre. After each touch
 * release, and once the map has loaded, the point under the map view's centre becomes the chosen
 * position: it gets a marker and is reverse-geocoded to fill in an address. A caller may pass a
 * starting latitude and longitude, which initData animates to; otherwise the first location fix
 * centres the map. The confirm button returns the coordinates and the last resolved address as
 * RESULT_OK extras. latLng and addr are shared by the touch, location and geocoder callbacks.
 */
package com.vellevia.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.vellevia.R;
import com.vellevia.base.BaseMapActivity;

public class SelectMapPointAct extends BaseMapActivity implements
		OnGetGeoCoderResultListener {

	/**
	 * Intent extra keys, used both for the incoming start point and for the returned result.
	 */
	public static final String KEY_LATITUDE = "latitude";
	public static final String KEY_LONGITUDE = "longitude";
	private GeoCoder mSearch = null; // 搜索模块
	/**
	 * The last chosen point. It stays null until a start point, a location fix or a marker update
	 * sets it, and while it is null the confirm button returns no result.
	 */
	private LatLng latLng;
	/**
	 * Address from the latest successful reverse geocode. It lags behind latLng while a request is
	 * pending and keeps its old value when a lookup fails.
	 */
	private String addr = "";

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_select_map_point;
	}

	/**
	 * 初始化控件
	 */
	protected void initView() {
		super.initView();
		addLeftReturnMenu();
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		titleView.addRightText(this, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				// Without a chosen point the activity finishes with no result set, so the caller
				// receives RESULT_CANCELED.
				if (latLng != null) {
					data.putExtra("addr", addr);
					data.putExtra(KEY_LATITUDE, latLng.latitude);
					data.putExtra(KEY_LONGITUDE, latLng.longitude);
					setResult(RESULT_OK, data);
				}
				finish();
			}
		}, "确定");

		// Restarting location requests asks for a fresh fix, which onEventMainThread uses to
		// centre the map when no start point was given.
		mApplication.stopLocation();
		mApplication.startLocation();

		mMapView.getMap().setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {

			@Override
			public void onTouch(MotionEvent event) {
				// Only the release of a gesture re-reads the centre, so dragging does not start a
				// reverse geocode for every move event.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					updateMarker();
				}
			}
		});
		mMapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {

			@Override
			public void onMapLoaded() {
				// Places the first marker once the map is loaded. This also covers a start point
				// set by initData, since that path does not call updateMarker itself.
				updateMarker();
			}
		});
	}

	public void onEventMainThread(BDLocation location) {
		super.onEventMainThread(location);
		if (location != null && mMapView != null) {
			// 构造定位数据
			MyLocationData locData = new MyLocationData.Builder()
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			// 开启定位图层
			mMapView.getMap().setMyLocationEnabled(true);
			// 设置定位数据, 只有先允许定位图层后设置数据才会生效
			mMapView.getMap().setMyLocationData(locData);
			// 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
			mMapView.getMap().setMyLocationConfigeration(
					new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
							null));
			// Only a fix that arrives while no start point or marker has set latLng recentres the
			// map; later fixes just move the location dot.
			if (latLng == null) {
				latLng = new LatLng(location.getLatitude(),
						location.getLongitude());
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
				mMapView.getMap().animateMapStatus(u);
				updateMarker();
			}
		}
	}

	/**
	 * Treats the view's centre pixel as the selected point: a view spanning left 0 to right 1080
	 * and top 0 to bottom 1600 gives (540, 800), which is projected to a LatLng. Overlays are
	 * cleared first so only one marker remains, and the geocode answer lands in
	 * onGetReverseGeoCodeResult.
	 */
	private void updateMarker() {
		Point point = new Point((mMapView.getLeft() + mMapView.getRight()) / 2,
				(mMapView.getTop() + mMapView.getBottom()) / 2);

		mMapView.getMap().clear();
		latLng = mMapView.getMap().getProjection().fromScreenLocation(point);
		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_gcoding);
		OverlayOptions option = new MarkerOptions().position(latLng).icon(
				bitmap);
		mMapView.getMap().addOverlay(option);
		mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
	}

	protected void initData() {
		Bundle extra = getIntent().getExtras();
		double latitude = extra.getDouble(KEY_LATITUDE, 0);
		double longitude = extra.getDouble(KEY_LONGITUDE, 0);
		// A zero latitude or zero longitude, including a missing extra, counts as no start point,
		// so the map waits for a location fix instead.
		if (0 != latitude && 0 != longitude) {
			latLng = new LatLng(latitude, longitude);
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
			mMapView.getMap().animateMapStatus(u);
		}
	}

	@Override
	protected void onDestroy() {
		// The geocoder is released before the map view is destroyed and nulled; the null makes
		// onEventMainThread ignore any location that arrives later.
		mSearch.destroy();
		// 关闭定位图层
		mMapView.getMap().setMyLocationEnabled(false);
		// 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		mMapView.onDestroy();
		mMapView = null;
		super.onDestroy();
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// Failed or empty results leave the previous address in place.
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
			addr = result.getAddress();
		}
	}
}
