/*
 * Screen whose loading and display logic sits in MakeABreakthroughPersenter. doAction hands the
 * activity and its binding to the presenter. Every onResume asks the presenter again for the
 * racing JSON, the anonymous home data, the racing data and the rank, so the data refresh whenever
 * the screen returns to the foreground.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMakeBreakthroughBinding;
import com.vellevia.mazi.persenter.MakeABreakthroughPersenter;
import com.vellevia.mazi.view.MakeABreakthroughView;

public class MakeABreakthroughActivity extends BaseActivity implements MakeABreakthroughView {
    private ActivityMakeBreakthroughBinding mBinding;
    protected MakeABreakthroughPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new MakeABreakthroughPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_make_breakthrough;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not once, so returning from another screen repeats all four
        // requests.
        mPresrenter.getRacingJson();
        mPresrenter.homeNiMing();
        mPresrenter.getRacingData();
        mPresrenter.getRacingRank();
    }

    @Override
    protected void doAction() {
        mPresrenter.init(this,mBinding);
    }



}
