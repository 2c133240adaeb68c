/*
 * Hosts the exchange screen. ExchagePersenter handles the main content, while three rows each open
 * ArticleActivity with a fixed feedId in the bundle.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityExchageBinding;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.mine.ui.activity.mvp.persenter.ExchagePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.ExchageView;
import com.vellevia.util.IntentUtil;

/**
 * 兑换页面
 */
public class ExchageActivity extends BaseActivity implements ExchageView {
    private ActivityExchageBinding mBinding;
    private ExchagePersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new ExchagePersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exchage;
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
        // The presenter is set up before the row listeners are attached.
        mPersenter.init(this, mBinding);
        mBinding.llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new Bundle, so extras never carry over between rows.
                Bundle bundle = new Bundle();
                // The id is a String stored through putSerializable under the key "feedId".
                bundle.putSerializable("feedId", "29440");
                IntentUtil.gotoActivity(getActivity(), ArticleActivity.class, bundle);
            }
        });
        mBinding.llVipPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // llVipPer and llVipCz send the same feedId, so both rows open the same article.
                bundle.putSerializable("feedId", "23756");
                IntentUtil.gotoActivity(getActivity(), ArticleActivity.class, bundle);
            }
        });
        mBinding.llVipCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("feedId", "23756");
                IntentUtil.gotoActivity(getActivity(), ArticleActivity.class, bundle);
            }
        });
    }
}
