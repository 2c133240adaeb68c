/*
 * Screen for applying for a community name. It takes the name from the launch extras under
 * EXTRA_REQUEST and hands it, with the data binding, to CommunityChangeNamePresenter, which fills
 * and drives the form. The presenter and binding are created lazily and reused.
 */
package com.vellevia.module.communitys.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCommunitychangenameBinding;
import com.vellevia.module.communitys.mvp.presenter.CommunityChangeNamePresenter;
import com.vellevia.module.communitys.mvp.view.CommunityChangeNameView;

/**群成长标号申请*/
public class CommunityChangeName extends BaseActivity implements CommunityChangeNameView {

    /**
     * Callers must put the community name under this key; getExtras reads only this key.
     */
    public static final String EXTRA_REQUEST = "extra_request";
    private String communityName;
    protected ActivityCommunitychangenameBinding mBinding;
    protected CommunityChangeNamePresenter mPresenter;




    @Override
    public BasePresenter getPresenter() {
        return mPresenter == null ? mPresenter = new CommunityChangeNamePresenter(this) : mPresenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_communitychangename;
    }






    @Override
    protected ViewDataBinding initDatabinding() {
            return  mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) :  mBinding;
        }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // An absent key leaves communityName null, and that null reaches the presenter's initView.
        communityName = extras.getString(EXTRA_REQUEST);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(this,false);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        // mBinding and communityName must already be set, so initDatabinding and getExtras have to
        // run before this.
        mPresenter.initView(mBinding,communityName);
    }
}
