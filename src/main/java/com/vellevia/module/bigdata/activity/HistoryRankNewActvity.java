/*
 * Shows a history ranking screen as a thin shell around HistoryRankNewPersenter. getExtras stores
 * the "buid" extra, and doAction passes this activity, the binding and that value to the
 * presenter, leaving all content to it.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityHistoryRankingNewBinding;
import com.vellevia.module.bigdata.persenter.HistoryRankNewPersenter;
import com.vellevia.module.bigdata.view.HistoryRankNewView;

/**
 * 历史排名
 */

public class HistoryRankNewActvity extends BaseActivity implements  HistoryRankNewView{
    private ActivityHistoryRankingNewBinding mBinding;
    private HistoryRankNewPersenter mPersenter;
    private String buid;

    @Override
    public BasePresenter getPresenter() {
        // Created lazily; doAction reads mPersenter directly, so it depends on this method having
        // run first.
        if (mPersenter==null){
            mPersenter=new HistoryRankNewPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_history_ranking_new;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding==null){
            mBinding= DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(this,mBinding,buid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // A missing "buid" key gives null, which is passed to the presenter unchanged.
        buid=extras.getString("buid");
    }
}
