/*
 * Serves the team list screen by inflating activity_pk_team_list through data binding and handing
 * the binding and itself to PkTeamListPersenter in doAction.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPkTeamListBinding;
import com.vellevia.mazi.persenter.PkTeamListPersenter;
import com.vellevia.mazi.view.PkTeamListView;

public class PkTeamListActivity extends BaseActivity implements PkTeamListView {

    private ActivityPkTeamListBinding mBinding;
    protected PkTeamListPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        // The presenter is created once on first call; doAction reads mPresrenter directly, so
        // this has to run before it.
        if (mPresrenter == null) {
            mPresrenter = new PkTeamListPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pk_team_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // The null check stops a second call from inflating and setting the content view
            // again.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresrenter.init(mBinding,this);
    }
}
