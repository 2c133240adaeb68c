/*
 * Shows the home page of one community, given as a CommunityBean in the extras under
 * COMMUNITY_BEAN_TAG. The static start overloads build the intent and getExtras reads the bean
 * back. doAction then titles the toolbar with the community name, hands the binding and bean to
 * CommunityDetailPresenter, and asks it for the page.
 */
package com.vellevia.module.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCommunityDetailBinding;
import com.vellevia.module.home.bean.net.response.sub.CommunityBean;
import com.vellevia.module.home.mvp.presenter.CommunityDetailPresenter;

public class CommunityDetailActivity extends BaseActivity {
    /**
     * Extras key shared by start and getExtras, so both sides must use this constant.
     */
    protected static final String COMMUNITY_BEAN_TAG = "community_bean";
    protected ActivityCommunityDetailBinding mBinding;
    protected CommunityBean mCommunityBean;
    protected CommunityDetailPresenter mPresenter;
    /**
     * This starts the page without a CommunityBean, so `doAction` has no community to show and closes it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CommunityDetailActivity.class);
        context.startActivity(starter);
    }

    /**
     * Stores the bean as a Serializable under COMMUNITY_BEAN_TAG and starts the page through the
     * Bundle overload.
     */
    public static void start(Context context, CommunityBean communityBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COMMUNITY_BEAN_TAG, communityBean);
        start(context, bundle);
    }

    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, CommunityDetailActivity.class);
        // A null bundle starts the page with no extras, the same as start(Context).
        if (bundle != null) {
            starter.putExtras(bundle);
        }
        context.startActivity(starter);
    }


    @Override
    protected void getExtras(Bundle extras) {
        // A missing key leaves mCommunityBean null, which doAction treats as having no community
        // to show.
        mCommunityBean = (CommunityBean) extras.getSerializable(COMMUNITY_BEAN_TAG);
    }

    @Override
    protected void assignViews() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter once; doAction calls mPresenter directly and relies on this having
        // run.
        if (mPresenter == null) {
            mPresenter = new CommunityDetailPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community_detail;
    }

    @Override
    protected ActivityCommunityDetailBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected Toolbar getToolbar() {
        // Returns the toolbar from the binding, so it relies on initDatabinding having already
        // created mBinding.
        return mBinding.toolBar;
    }

    @Override
    protected void doAction() {
        // Without `mCommunityBean` there is no community to show, so the page closes. Its name is
        // read at once for the title, and the presenter gets the bean before it requests the home page.
        if (mCommunityBean == null) {
            finish();
            return;
        }
        mBinding.toolBar.setCenterTitleText(mCommunityBean.getCommunityname());
        mPresenter.init(CommunityDetailActivity.this, mBinding, mCommunityBean);
        mPresenter.requestCommunityHomePage();
    }
}
