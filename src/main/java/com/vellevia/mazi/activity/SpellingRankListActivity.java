/*
 * Ranking screen for one team. getExtras stores the "teamId" extra, and doAction passes it with
 * the binding to the presenter. The toolbar's right button forwards the same id to
 * SpellingRankShareActivity.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySpellingListBinding;
import com.vellevia.mazi.persenter.SpellingRankListPersenter;
import com.vellevia.mazi.view.SpellingRankListView;
import com.vellevia.util.IntentUtil;
import com.widget.ProjectToolbar;

/**
 * 拼团排行榜
 */
public class SpellingRankListActivity extends BaseActivity implements SpellingRankListView {
    private SpellingRankListPersenter mPersenter;
    private ActivitySpellingListBinding mBinding;
    /**
     * Null until getExtras runs; it is sent both to the presenter and to the share screen.
     */
    private String teamId;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new SpellingRankListPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_spelling_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivitySpellingListBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Uses mPersenter directly, so getPresenter must already have created it.
        mPersenter.init(mBinding,this, teamId);
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The key must stay "teamId" because SpellingRankShareActivity.getExtras reads
                // exactly that key.
                bundle.putString("teamId",teamId);
                IntentUtil.gotoActivity(SpellingRankListActivity.this, SpellingRankShareActivity.class,bundle);

            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // extras is dereferenced without a null check, so this screen must be started with a
        // bundle.
        teamId=extras.getString("teamId");
    }


}
