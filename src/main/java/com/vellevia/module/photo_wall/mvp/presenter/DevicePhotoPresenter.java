/*
 * Runs a device photo picker. init wires the binding and a three-column grid whose adapter lists
 * the system photos. Each item's checkbox listener adds that item to ImageList or removes it, caps
 * the selection at nine and pushes the new count into the binding. Preview opens PhotoActivityAdd
 * with the chosen paths; Next posts the selection on EventBus and closes the screen. init must run
 * before any callback, because ImageList, mActivity and mBinding stay null until then.
 */
package com.vellevia.module.photo_wall.mvp.presenter;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.pojo.Image;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.databinding.ActivityDevicePhotoBinding;
import com.vellevia.module.photo.PhotoActivityAdd;
import com.vellevia.module.photo_wall.adapter.DevicePhotoAdapter;
import com.vellevia.module.photo_wall.event.OnCheckedChangeListener;
import com.vellevia.module.photo_wall.ui.activity.DevicePhotoActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 选择图片presenter
 */

public class DevicePhotoPresenter extends BasePresenter implements OnCheckedChangeListener<ObservableField<Image>> {


    protected ActivityDevicePhotoBinding mBinding;
    protected DevicePhotoActivity       mActivity;
    protected DevicePhotoAdapter mAdapter;

    public ArrayList<Image> imagePathList = null;
    /**
     * Selected items in the order they were checked; its size is the count bound to the view and
     * the value tested against the cap of nine.
     */
    protected ArrayList<ObservableField<Image>> ImageList;

    public DevicePhotoPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }


    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    /**
     * 初始化选择图片携带数据
     *
     * @param activity
     * @param binding
     */
    public void init(DevicePhotoActivity activity, ActivityDevicePhotoBinding binding) {
        imagePathList = new ArrayList<>();
        ImageList = new ArrayList<>();
        mActivity = activity;
        mBinding = binding;

        // Binds this presenter and the current selection count, which is zero here because
        // ImageList was just created.
        mBinding.setVariable(39, this);
        //初始化完成的数据
        mBinding.setVariable(345, ImageList.size());

        // Paging and pull-to-refresh are turned off; the adapter below receives the whole system
        // photo list in one call.
        mBinding.xRecyclerView.setLoadingMoreEnabled(false);
        mBinding.xRecyclerView.setPullRefreshEnabled(false);
        mBinding.xRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false));

        // The presenter itself is passed to the adapter as its callback object.
        mAdapter = new DevicePhotoAdapter(activity, R.layout.layout_device_photo_item, GlobUtils.convertToObservaleFile(GlobUtils.getSystemPhotoList(activity)),this);
        mBinding.xRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Returns a listener tied to one item. Worked case: with nine items already chosen, checking a
     * tenth, unselected item shows the max-selection toast and unchecks the box, so ImageList
     * stays at nine. An item that is already selected can be unchecked at any count, which drops
     * nine to eight. After every branch the count is bound again.
     */
    @Override
    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener(ObservableField<Image> item) {
        return (buttonView, isChecked) -> {
            if (!item.get().isSelected()) {
                // 选择数量超过最大范围
                if (ImageList.size() >= 9) {
                    String newQty = mActivity.getResources().getString(R.string.picker_image_exceed_max_image_select, 9);
                    ToastUtil.showLong(mActivity, newQty);
                    buttonView.setChecked(false);
                } else if (isChecked) {
                    ImageList.add(item);
                    item.get().setSelected(true);
                } else {
                    ImageList.remove(item);
                    item.get().setSelected(false);
                }
            } else {
                if (isChecked) {
                    ImageList.add(item);
                    item.get().setSelected(true);
                } else {
                    ImageList.remove(item);
                    item.get().setSelected(false);
                }
            }
            mBinding.setVariable(345, ImageList.size());
        };
    }

    /**
     * Paths of the selected images, rebuilt on each preview click.
     */
    private ArrayList<String> listl ;
    /**
     * With nothing selected, only a toast is shown. Otherwise the paths are collected in selection
     * order, and PhotoActivityAdd opens at position 0 with type 1 and showPoint false.
     */
    @Override
    public void onClickPreview(View view) {

        if(ImageList.size()==0){
            ToastUtil.showShort(getView().getActivity(),"请先选择图片");
        }else{
            listl = new ArrayList<>();
            for(int i=0;i<ImageList.size();i++){
                listl.add(ImageList.get(i).get().path);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type",1);
            bundle.putInt("position",0);
            bundle.putBoolean("showPoint",false);
            bundle.putStringArrayList("list",listl);
            IntentUtil.gotoActivity(getView().getActivity(), PhotoActivityAdd.class,bundle);
        }
    }

    /**
     * Posts ImageList on the default EventBus under flag 8003, even when the list is empty, then
     * finishes the view.
     */
    @Override
    public void onClickNext(View view) {
        EventBusBean eventBusBean=new EventBusBean();
        eventBusBean.setData(ImageList);
        eventBusBean.setFlag(8003);
        EventBus.getDefault().post(eventBusBean);
        getView().finish();
    }


    @Override
    public void setOnMenuItemClickListener(MenuItem item) {
    }
}
