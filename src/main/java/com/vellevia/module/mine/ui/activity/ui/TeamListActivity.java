/*
 * Shows a team list whose setup lives entirely in its presenter. getPresenter and initDatabinding
 * each create their object on the first call and return the same one afterwards. doAction hands
 * the binding and this activity to the presenter's init.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTeamListBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.TeamListPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.TeamListView;

public class TeamListActivity extends BaseActivity implements TeamListView {

    private ActivityTeamListBinding mBinding;

    private TeamListPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new TeamListPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_team_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
           // mPersenter is set only by getPresenter, so this throws NullPointerException if
           // doAction runs before it.
           mPersenter.init(mBinding, this);
    }
}
