/*
 * Shows nearby people or nearby communities as photo markers on a Baidu map, centred on the user's
 * first location fix and loaded from the server one page at a time. initData restarts location,
 * and the first BDLocation event centres the map and loads people. After that, the title's
 * right-hand button switches between the two lists, and the replace button asks for the next page.
 * Each result becomes a marker only once its image finishes loading, and the shared loadGeneration
 * counter makes late image callbacks from a cleared map do nothing. Tapping a marker opens a user
 * profile or a community screen, depending on the marker's stored payload.
 */
package com.vellevia.ui.discover;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.vellevia.R;
import com.vellevia.base.BaseMapActivity;
import com.vellevia.response.BaseRet;
import com.vellevia.response.NearByCommunity;
import com.vellevia.response.NearByPerson;
import com.vellevia.ui.activity.GroupInfoActivity_1;
import com.vellevia.ui.activity.GroupMainActivity_1;
import com.vellevia.ui.activity.SearchActivityActivity;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.Serializable;
import java.util.List;

public class DiscoverNearbyAct extends BaseMapActivity {
    
    /**
     * Shared image loader instance; it is initialised in initView and its caches are cleared in
     * onDestroy.
     */
    private ImageLoader imageLoader;
    
    /**
     * Images are cached in memory and on disk, so reloading the same page or switching back reuses
     * images already fetched.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .displayer(new SimpleBitmapDisplayer()).build();
    
    @Override
    protected int setContentViewResId() {
        
        // Turned on before the layout id is returned. onEventMainThread below only runs if the
        // activity receives location events.
        setRegisterEvent(true);
        
        return R.layout.activity_discover_nearby;
    }
    
    @Override
    protected void initView() {
        super.initView();
        addLeftReturnMenu();
        
        // Switching mode starts a new list, so the page goes back to 1. The map is cleared and the
        // generation is bumped so that image loads still pending from the old mode add no markers.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagenum = 1;
                mMapView.getMap().clear();
                loadGeneration++;
                if (isNearbyPerson) {
                    isNearbyPerson = false;
                    titleView.setTitle("附近的社团");
                    titleView.setRightText("切换附近的人");
                    nearbycommunity();
                } else {
                    isNearbyPerson = true;
                    titleView.setTitle("附近的人");
                    titleView.setRightText("切换社团");
                    sellatitudelongitude();
                }
            }
        };
        // The starting text offers communities because isNearbyPerson starts true and the first
        // fix loads people.
        titleView.addRightText(this, listener, "切换社团");
        imageLoader = ImageLoader.getInstance();
        // The loader must be initialised before any addOverlay call uses displayImage.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }
    
    @OnClick(R.id.search)
    public void onClick(View v) {
        IntentUtil.gotoActivity(context, SearchActivityActivity.class);
    }
    
    
    /**
     * Asks for the next page in the current mode. The map is not cleared here; the old markers
     * stay until a successful, non-empty response replaces them.
     */
    @OnClick(R.id.replace)
    public void replace(View v) {
        pagenum++;
        if (isNearbyPerson) {
            sellatitudelongitude();
        } else {
            nearbycommunity();
        }
        
    }
    
    @Override
    protected void initData() {
        // Location is stopped and then started again, so a fresh fix arrives and reaches
        // onEventMainThread.
        mMapView.showZoomControls(false);
        mApplication.stopLocation();
        mApplication.startLocation();
        mMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Every marker added in this class carries a Bundle with its result object under
                // "data", and the type of that object picks the screen to open.
                Bundle bundle = marker.getExtraInfo();
                Serializable data = bundle.getSerializable("data");
                if (data instanceof NearByPerson) {
                    NearByPerson person = (NearByPerson) data;
                    // For a person a new Bundle is built, so only the user id and name are passed
                    // on.
                    bundle = new Bundle();
                    bundle.putString("friendid", person.getUserid());
                    bundle.putString("friendname", person.getUserName());
                    IntentUtil.gotoActivity(getActivity(), UserInfoAct.class, bundle);
                }else if (data instanceof NearByCommunity) {
                    NearByCommunity nearBy = (NearByCommunity) data;
                    // A joined community (isJoin 1) opens its main screen. Any other value opens
                    // the info screen with isjoin 0 and the community id.
                    if(nearBy.getIsJoin() ==1){
                        bundle.putSerializable("comm", nearBy.toCommunity());
                        IntentUtil.gotoActivity(context, GroupMainActivity_1.class, bundle);
                    }else{
                        bundle.putInt("communityid", nearBy.getCommunityid());
                        bundle.putSerializable("comm", nearBy.toCommunity());
                        bundle.putInt("isjoin", 0);
                        IntentUtil.gotoActivity(context, GroupInfoActivity_1.class, bundle);
                    }
                }
                // Returning false does not mark the click as consumed by this listener.
                return false;
            }
        });
    }
    
    @Override
    public void onEventMainThread(BDLocation event) {
        super.onEventMainThread(event);
        // Only the first fix is used. Later location events neither move the map nor change the
        // stored coordinates, so every later query uses this first position.
        if (!hasLocate) {
            hasLocate = true;
            latitude = event.getLatitude();
            longitude = event.getLongitude();
            //定义地图状态
            LatLng cenpt = new LatLng(event.getLatitude(), event.getLongitude());
            // Zoom 17 is a close street-level view centred on the user.
            MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(17).build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            
            mMapView.getMap().setMapStatus(mMapStatusUpdate); // 改变地图状态
            
            // The first load is always nearby people, which matches the starting value of
            // isNearbyPerson.
            sellatitudelongitude();
        }
    }
    
    /**
     * True while the map shows people and false while it shows communities; the title button flips
     * it.
     */
    private boolean isNearbyPerson = true;
    
    private double longitude;
    
    private double latitude;
    
    private boolean hasLocate = false;
    
    /**
     * Page number sent with each query, starting at 1. replace increments it and a failed page
     * resets it.
     */
    private int pagenum = 1;
    
    /**
     * Bumped each time the map is cleared for new content. addOverlay captures the current value,
     * and an image callback draws only if the value has not changed. For example, a load captured
     * at 2 finishes after a mode switch has raised the counter to 3, so it is ignored.
     */
    private int loadGeneration = 0;
    
    /**
     * 根据经纬度寻找数据
     */
    private void sellatitudelongitude() {
        showLoadingDialog();
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("longitude", longitude + "");
        // Coordinates are sent as Java's default double-to-string form.
        param.addQueryStringParameter("Latitude", latitude + "");
        param.addQueryStringParameter("pagenum", String.valueOf(pagenum));
        MyHttpUtils.get(context, "https://app.example/api.php?r=user/sellatitudelongitude", param, new MyHttpUtils.RequestCallback() {
            
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                try {
                    BaseRet<List<NearByPerson>> data =
                            gson.fromJson(result, new TypeToken<BaseRet<List<NearByPerson>>>() {
                            }.getType());
                    // An empty successful page leaves the current markers and the page number as
                    // they are.
                    if (data.isSuccess()) {
                        if (data.result != null && data.result.size() > 0) {
                            // The map is cleared and the generation bumped before the loop. Each
                            // addOverlay then captures the new value, and callbacks from the
                            // previous page are dropped.
                            mMapView.getMap().clear();
                            loadGeneration++;
                            for(NearByPerson p : data.result){
                                addOverlay(p);
                            }
                        }
                    } else {
                        // On failure past page 1, the list wraps round to page 1. For example, a
                        // failure on page 3 sets pagenum to 1, clears the map and requests page 1
                        // again. A failure on page 1 leaves the map unchanged.
                        data.checkToken(getActivity());
                        if(pagenum > 1){
                            pagenum = 1;
                            mMapView.getMap().clear();
                            sellatitudelongitude();
                        }
                    }
                } catch (Exception e) {
                    // A bad or unparsable response is only logged, and the loading dialog has
                    // already been dismissed.
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * 根据经纬度寻找周围群
     */
    private void nearbycommunity() {
        // Same request and paging rules as sellatitudelongitude, but for communities.
        showLoadingDialog();
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("longitude", longitude + "");
        param.addQueryStringParameter("Latitude", latitude + "");
        param.addQueryStringParameter("pagenum", String.valueOf(pagenum));
        MyHttpUtils.get(context, "https://app.example/api.php?r=user/nearbycommunity", param, new MyHttpUtils.RequestCallback() {
            
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                try {
                    BaseRet<List<NearByCommunity>> data =
                            gson.fromJson(result, new TypeToken<BaseRet<List<NearByCommunity>>>() {
                            }.getType());
                    if (data.isSuccess()) {
                        if (data.result != null && data.result.size() > 0) {
                            mMapView.getMap().clear();
                            loadGeneration++;
                            if (data.result != null && data.result.size() > 0) {
                                for(NearByCommunity p : data.result){
                                    addOverlay(p);
                                }
                            }
                        }
                    } else {
                        // Works as in the people query: a failure past page 1 clears the map and
                        // reloads page 1.
                        data.checkToken(getActivity());
                        if(pagenum > 1){
                            pagenum = 1;
                            mMapView.getMap().clear();
                            nearbycommunity();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * Builds a marker view for one person, with the avatar on a sex-based background. The view is
     * turned into a bitmap only once the avatar load ends, so the marker snapshot includes the
     * image.
     */
    private void addOverlay(final NearByPerson p){
        LatLng point = new LatLng(p.getLatitude(), p.getLongitude());
        final View v =
                LayoutInflater.from(DiscoverNearbyAct.this).inflate(R.layout.view_nearyby_person, null);
        String userHead = p.getHeadurl();
        ImageView iv_icon = (ImageView) v.findViewById(R.id.img_icon);
        ImageView iv_icon_bg = (ImageView) v.findViewById(R.id.img_icon_bg);
        // A sex value of exactly "0" gives the male background, and any other value, including
        // null, gives the female one.
        iv_icon_bg.setImageResource("0".equals(p.sex) ? R.drawable.ic_nearby_person_male : R.drawable.ic_nearby_person_female);
        // Captured now so the callback can tell whether the map was cleared while the image was
        // loading.
        final int generation = loadGeneration;
        
        imageLoader.displayImage(userHead, iv_icon, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed load still places the marker, using whatever the inflated view shows
                // without the avatar.
                onLoadingComplete(imageUri, view, null);
            }
            
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (generation != loadGeneration) {
                    return;
                }
                // The snapshot is taken from the offscreen view v, not from the view passed to the
                // callback.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);
                
                Bundle extraInfo = new Bundle();
                // The result object is stored so the marker click listener can tell its type and
                // route the tap.
                extraInfo.putSerializable("data", p);
                OverlayOptions option =
                        new MarkerOptions().position(point).icon(bitmap).extraInfo(extraInfo);
                
                mMapView.getMap().addOverlay(option);
            }
            
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }
    /**
     * Same flow as the person version, using the community logo and no background choice.
     */
    private void addOverlay(final NearByCommunity p){
        LatLng point = new LatLng(p.getLatitude(), p.getLongitude());
        final View v =
                LayoutInflater.from(DiscoverNearbyAct.this).inflate(R.layout.view_nearyby_community, null);
        String userHead = p.getCommunitylogn();
        ImageView iv_icon = (ImageView) v.findViewById(R.id.img_icon);
        final int generation = loadGeneration;
        
        imageLoader.displayImage(userHead, iv_icon, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed logo load still places the marker, as for people.
                onLoadingComplete(imageUri, view, null);
            }
            
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // A stale callback from before a clear or a mode switch adds nothing.
                if (generation != loadGeneration) {
                    return;
                }
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);
                
                Bundle extraInfo = new Bundle();
                extraInfo.putSerializable("data", p);
                OverlayOptions option =
                        new MarkerOptions().position(point).icon(bitmap).extraInfo(extraInfo);
                
                mMapView.getMap().addOverlay(option);
            }
            
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the disk and memory caches are wiped when the screen closes, so the next visit
        // downloads every image again.
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
    }
    
}
