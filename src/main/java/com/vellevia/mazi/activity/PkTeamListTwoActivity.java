/*
 * Serves the second team list screen the same way as the first: activity_pk_team_list_two is
 * inflated through data binding, and doAction hands the binding and the activity to
 * PkTeamListTwoPersenter.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPkTeamListTwoBinding;
import com.vellevia.mazi.persenter.PkTeamListTwoPersenter;
import com.vellevia.mazi.view.PkTeamListTwoView;

public class PkTeamListTwoActivity extends BaseActivity implements PkTeamListTwoView {

    private ActivityPkTeamListTwoBinding mBinding;
    protected PkTeamListTwoPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and then reused; mPresrenter stays null until this runs, and doAction
        // calls init on it.
        if (mPresrenter == null) {
            mPresrenter = new PkTeamListTwoPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pk_team_list_two;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // setContentView inflates and installs the layout in one step; the check prevents
            // doing so twice.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
       mPresrenter.init(mBinding,this);
    }
}
