/*
 * Shows past recommendation records for one id. getExtras reads buid from the incoming bundle, and
 * doAction hands it to the lazily created presenter together with the activity and the lazily
 * inflated binding. buid is null if the launcher did not supply it.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRecommendHistoryBinding;
import com.vellevia.module.bigdata.persenter.RecommendHistoryPersenter;
import com.vellevia.module.bigdata.view.RecommendHistoryView;

/**
 * 类描述：历史推荐记录
 */

public class RecommendHistoryActivity extends BaseActivity implements RecommendHistoryView {
    private ActivityRecommendHistoryBinding mBinding;
    private RecommendHistoryPersenter mPersenter;
    private String buid;

    @Override
    public BasePresenter getPresenter() {
        // Created once so the presenter doAction uses is the one getPresenter returned.
        if (mPersenter == null) mPersenter = new RecommendHistoryPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recommend_history;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Relies on getExtras having set buid first.
        mPersenter.init(this, mBinding, buid);
    }


    @Override
    protected void getExtras(Bundle savedInstanceState) {
        super.getExtras(savedInstanceState);
        buid = savedInstanceState.getString("buid");
    }


}
