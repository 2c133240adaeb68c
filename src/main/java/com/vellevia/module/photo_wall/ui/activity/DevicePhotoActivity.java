/*
 * Screen for device photos that hands its work to a DevicePhotoPresenter. The start helpers build
 * the launching Intent. The presenter and the data-binding view are created lazily and then
 * reused. Menu clicks and the start-up action both go to that presenter, which receives this
 * activity and its binding in doAction.
 */
package com.vellevia.module.photo_wall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.databinding.ActivityDevicePhotoBinding;
import com.vellevia.module.photo_wall.mvp.presenter.DevicePhotoPresenter;

public class DevicePhotoActivity extends BaseActivity {
    protected DevicePhotoPresenter    mPresenter;
    protected ActivityDevicePhotoBinding mBinding;

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, DevicePhotoActivity.class);
        // Extras are optional; with null, the activity starts with none added.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    public DevicePhotoPresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new DevicePhotoPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_device_photo;
    }

    @Override
    protected ActivityDevicePhotoBinding initDatabinding() {
        // setContentView both inflates the layout and installs it, so caching the binding stops a
        // later call from replacing the content view.
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected Toolbar getToolbar() {
        // Reads mBinding without a null check, so initDatabinding must already have run.
        return mBinding.toolBar;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.device_photo_menu;
    }

    @Override
    protected void setOnMenuItemClickListener(MenuItem item) {
        // Uses the field directly, so getPresenter must already have created the presenter.
        mPresenter.setOnMenuItemClickListener(item);
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        mPresenter.init(this, mBinding);
    }

}
