/*
 * Runs the team-apply screen for one room: getExtras stores room_uuid from the launch bundle, and
 * doAction passes the activity, binding and that id to PkTeamApplyPersenter, which holds the
 * screen's logic.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPkTeamApplyBinding;
import com.vellevia.mazi.persenter.PkTeamApplyPersenter;
import com.vellevia.mazi.view.PkTeamApplyView;

public class PkTeamApplyActivity extends BaseActivity implements PkTeamApplyView {

    private ActivityPkTeamApplyBinding mBinding;
    protected PkTeamApplyPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        // Built lazily on first request; doAction uses the field directly, so this must have been
        // called before it.
        if (mPresrenter == null) {
            mPresrenter = new PkTeamApplyPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pk_team_apply;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    private String room_uuid;

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // Bundle.getString gives null when the key is missing, and that null is what init
        // receives.
        room_uuid = bundle.getString("room_uuid");
    }

    @Override
    protected void doAction() {
        mPresrenter.init(this,mBinding,room_uuid);
    }
}
