/*
 * Shows the attention list page: getExtras stores the launch values type and uid, and doAction
 * uses them to decide whether the search bar shows and to start the presenter with the binding.
 * The presenter is built lazily in getPresenter and the binding is inflated once in
 * initDatabinding.
 */
package com.vellevia.module.find.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyAttentionBinding;
import com.vellevia.module.find.mvp.presenter.MyAttentionPersenter;
import com.vellevia.module.find.mvp.view.MyAttentionView;

/**
 * Function: 我的关注页
 */

public class MyAttentionActivity extends BaseActivity implements MyAttentionView {

    private ActivityMyAttentionBinding mBinding;
    private MyAttentionPersenter mPresenter;
    /**
     * Read from the "type" extra; only the exact value "1" makes the search bar visible.
     */
    private String type;
    private String uid;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new MyAttentionPersenter(this);
        }

        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_attention;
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
        // TextUtils.equals is null-safe, so a missing type simply leaves the search bar as the
        // layout declares it.
        if (TextUtils.equals(type, "1")) {
            mBinding.llSearch.setVisibility(View.VISIBLE);
        }

        mPresenter.init(mBinding, type, uid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);

        // Bundle.getString gives null for either key that is absent, and those nulls reach the
        // presenter unchanged.
        type = extras.getString("type");
        uid = extras.getString("uid");
    }
}
