/*
 * Shows a variant of the book-list detail screen, drawn by BookListDetailsOtherPersenter from the
 * group_id extra stored in getExtras. doAction sizes a placeholder view to the status bar height,
 * initialises the presenter with this activity, the binding and the id, and makes the back button
 * finish the screen. Results arriving in onActivityResult are forwarded to both UMShareAPI and
 * MainApp.mShareAPI.
 */
package com.vellevia.module.bigdata.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBooklistDetailsOtherBinding;
import com.vellevia.module.bigdata.persenter.BookListDetailsOtherPersenter;
import com.vellevia.module.bigdata.view.BookListDetailsOtherView;
import com.umeng.socialize.UMShareAPI;

public class BookListDetailsOtherActivity extends BaseActivity implements BookListDetailsOtherView {
    private ActivityBooklistDetailsOtherBinding mBinding;
    protected BookListDetailsOtherPersenter mPresrenter;
    private String group_id;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BookListDetailsOtherPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_booklist_details_other;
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
        // Full width and exactly the status bar height; because these are RelativeLayout params,
        // fakeStatusBar has to sit inside a RelativeLayout in this layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);
        // Runs after the placeholder is sized, and relies on getPresenter having already created
        // mPresrenter.
        mPresrenter.init(this, mBinding, group_id);
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        group_id = extras.getString("group_id");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Overrides the base class flag to true, as DataListActivity also does; both of these screens
     * size a fake status bar view in doAction.
     */
    @Override
    public boolean getStatusBar() {
        return true;
    }
}
