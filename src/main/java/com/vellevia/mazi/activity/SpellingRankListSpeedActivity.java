/*
 * Speed variant of the ranking screen. It reads the "teamId" extra in getExtras and, in doAction,
 * passes it with the binding to its own presenter. Unlike the plain ranking screen, it attaches no
 * click handlers of its own.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySpellingListSpeedBinding;
import com.vellevia.mazi.persenter.SpellingRankListSpeedPersenter;
import com.vellevia.mazi.view.SpellingRankListSpeedView;

/**
 * 拼团排行榜-速度
 */
public class SpellingRankListSpeedActivity extends BaseActivity implements SpellingRankListSpeedView {
    private SpellingRankListSpeedPersenter mPersenter;
    private ActivitySpellingListSpeedBinding mBinding;
    private String teamId;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new SpellingRankListSpeedPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_spelling_list_speed;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivitySpellingListSpeedBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // teamId is null here unless getExtras ran first, and mPersenter must already exist from
        // getPresenter.
        mPersenter.init(mBinding,this, teamId);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // extras has no null check, so a launch without a bundle fails here.
        teamId=extras.getString("teamId");
    }


}
