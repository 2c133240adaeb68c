/*
 * Shows personal ranking lists for a room, with the presenter building the content from the room
 * id, a string type and the fragment manager. The toolbar's right button shares a screenshot. It
 * captures the screen, requests storage permission, saves the bitmap to a file, and opens
 * ShootsActivity with the file path and a position code taken from the presenter's current
 * position. RxPermissions is created in doAction, before the listener that uses it is registered.
 */
package com.vellevia.mazi.activity;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRankingListPersonalBinding;
import com.vellevia.mazi.persenter.RankingListPersonalPersenter;
import com.vellevia.mazi.view.RankingListPersonalView;
import com.vellevia.module.login.ui.activity.ShootsActivity;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.widget.ProjectToolbar;

import io.reactivex.functions.Consumer;

public class RankingListPersonalActivity extends BaseActivity implements RankingListPersonalView {
    RxPermissions rxPermissions;
    private RankingListPersonalPersenter mPersenter;
    private ActivityRankingListPersonalBinding mBinding;
    private String room_uuid;
    private String type;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new RankingListPersonalPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ranking_list_personal;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        rxPermissions = new RxPermissions(RankingListPersonalActivity.this);
        mPersenter.init(this, mBinding, getSupportFragmentManager(), room_uuid, type);
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {

            @Override
            public void onClick(View view) {
                // The click continues only when FastCilckUtil.isFastClick returns true, so its
                // result decides whether any capture happens.
                if (FastCilckUtil.isFastClick()) {
                    Bitmap bitmap = ShootUtils.captureScreen2(RankingListPersonalActivity.this);
                    // A null capture ends the click silently, with no permission request or
                    // message.
                    if (bitmap != null) {
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // The permission result arrives in this callback, and the bitmap
                                // captured at click time is saved only once permission is granted.
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    // A presenter position of 0 sends position 1105 to
                                    // ShootsActivity, and any other position sends 1205.
                                    if(mPersenter.getPosition()==0){
                                        bundle.putInt("position",1105);
                                    }else{
                                        bundle.putInt("position",1205);
                                    }
                                    // The current time in milliseconds is passed to
                                    // saveBitmapToFile, and the string it returns becomes the
                                    // "path" extra.
                                    bundle.putString("path", ShootUtils.saveBitmapToFile(bitmap, System.currentTimeMillis()));
                                    IntentUtil.gotoActivity(RankingListPersonalActivity.this, ShootsActivity.class, bundle);
                                } else {
                                    // On denial, a toast says that sharing the screenshot needs
                                    // storage permission, and nothing is saved.
                                    ToastUtil.showToast(RankingListPersonalActivity.this, "分享截图需要获取存储权限");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        room_uuid = extras.getString("room_uuid");
        type = extras.getString("type");
    }
}
