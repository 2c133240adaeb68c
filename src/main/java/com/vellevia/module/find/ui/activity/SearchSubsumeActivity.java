/*
 * Hosts a search-result screen whose pages sit in a ViewPager and are set up by
 * SearchSubsumePersenter. doAction hands the layout binding, the support fragment manager and the
 * keywords extra read in getExtras to the presenter, so getExtras must have run by then or the
 * presenter gets null keywords. Activity results are passed on to both share APIs.
 */
package com.vellevia.module.find.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySearchSubsumeBinding;
import com.vellevia.module.find.mvp.presenter.SearchSubsumePersenter;
import com.vellevia.module.find.mvp.view.SearchSubsumeView;
import com.umeng.socialize.UMShareAPI;

/**
 * 搜索结果界面
 */

public class SearchSubsumeActivity extends BaseActivity implements SearchSubsumeView {

    private ActivitySearchSubsumeBinding mBinding;
    private SearchSubsumePersenter mPresenter;
    private String keywords;

    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter on the first call and returns the same instance after that;
        // doAction uses the field directly, so this must have been called before doAction runs.
        return mPresenter == null ? mPresenter = new SearchSubsumePersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search_subsume;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Reuses an existing binding, so a second call does not set the content view again.
        mBinding = mBinding == null ? DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding, getSupportFragmentManager(), keywords);
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void selectPosition(int position) {
        // Switches the visible page by index; position goes unchanged to the ViewPager.
        mBinding.viewpager.setCurrentItem(position);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // A bundle with no "keywords" entry leaves keywords null.
        keywords = bundle.getString("keywords");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);

    }
}
