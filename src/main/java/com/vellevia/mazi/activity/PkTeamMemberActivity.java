/*
 * Shows a room's member list or ranking list, chosen by the integer "type" extra, which also sets
 * which layout sections are visible and the toolbar title. The presenter gets the binding, room id
 * and type in doAction and does the data work, while the activity only toggles views. doAction
 * relies on getPresenter having run first, since mPresrenter is assigned nowhere else, and on
 * getExtras having filled type and room_uuid.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPkTeamMemberBinding;
import com.vellevia.mazi.persenter.PkTeamMemberPersenter;
import com.vellevia.mazi.view.PkTeamMember;

public class PkTeamMemberActivity extends BaseActivity implements PkTeamMember {
    protected PkTeamMemberPersenter mPresrenter;
    private ActivityPkTeamMemberBinding mBinding;
    /**
     * Defaults to 0 when the extra is absent, which hides llCaozuo, tvRanks and llBottom and uses
     * the ranking-list title.
     */
    private int type;
    private String room_uuid;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new PkTeamMemberPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pk_team_member;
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
        mPresrenter.init(this, mBinding, room_uuid, type);
        // Types 1 and 2 show llCaozuo, and types 3, 4 and any other value hide it.
        if (type == 1) {
            mBinding.llCaozuo.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            mBinding.llCaozuo.setVisibility(View.VISIBLE);
        } else {
            mBinding.llCaozuo.setVisibility(View.GONE);
        }
        if (type == 3) {
            mBinding.tvRanks.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRanks.setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.GONE);
        }
        // So type 3 gets the ranking-list title together with tvRanks and llBottom, while type 4
        // gets the member-list title with neither section.
        if (type == 1 || type == 2 || type == 4) {
            mBinding.toolbar.setToolbar_title("成员列表");
        } else {
            mBinding.toolbar.setToolbar_title("榜单");
        }
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        type = extras.getInt("type", 0);
        room_uuid = extras.getString("room_uuid");
    }

}
