/*
 * Member management screen for one community. It reads the community id, name and role id from the
 * extras. doAction binds the presenter, gives it the search field so it can handle the keyboard
 * action, and then lets it fill the member list from the community id and role id. Only the id and
 * role id are passed on; communityname is kept as a public field.
 */
package com.vellevia.module.communitys.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivityCommunityFansBinding;
import com.vellevia.module.communitys.mvp.presenter.CommunityFansPresenter;
import com.vellevia.module.communitys.mvp.view.CommunityFansActivityView;

/**
 * 成员管理
 */

public class CommunityFansActivity extends BaseActivity implements CommunityFansActivityView {
    protected ActivityCommunityFansBinding mBinding;
    protected CommunityFansPresenter mPresenter;
    public String communityname;
    public String communityid;
    /**
     * Passed to the presenter's init with the community id.
     */
    public String roleid;


    @Override
    public BasePresenter getPresenter() {
        return mPresenter == null ?  mPresenter = new CommunityFansPresenter(this) :  mPresenter;
    }

    //初始化布局
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community_fans;
    }

    //初始化数据绑定
    @Override
    protected ViewDataBinding initDatabinding() {
        return  mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) :  mBinding;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        //群id
        communityid = extras.getString("communityid");
        //群名称
        communityname = extras.getString("communityname");
        //角色id
        roleid = extras.getString("roleid");
    }


    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(this, false);
    }



    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        // The search field is found by id and cast to ClearEditText, so the layout view with this
        // id must be that type or the cast throws.
        ClearEditText editText = (ClearEditText) findViewById(R.id.fans_input_search);
        // Hands the search field to the presenter so it can handle the keyboard action, before
        // init sets up the list.
        mPresenter.getOnEditorAction(editText);
        mPresenter.init(getActivity(),communityid,mBinding,roleid);
    }
}
