/*
 * Opens the recommended communities page. It inflates its layout once via data binding, builds the
 * presenter lazily, sets it as the layout's presenter variable and lets it fill the recycler view
 * with the support fragment manager. Several base hooks are overridden to opt out: event bus
 * binding is off, and no toolbar or loading target view is supplied.
 */
package com.vellevia.module.find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.view.widget.Toolbar;
import com.vellevia.databinding.ActivityFindRecommendcommunityBinding;
import com.vellevia.module.find.mvp.presenter.RecommendCommunityPresenter;
import com.vellevia.module.find.mvp.view.RecommendCommunityView;

/**
 * Function: 推荐社群页
 */

public class RecommendCommunityActivity extends BaseActivity implements RecommendCommunityView {

    protected ActivityFindRecommendcommunityBinding mBinding;
    protected RecommendCommunityPresenter mPresenter;

    /**
     * Returning false opts this page out of event bus binding in the base class.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new RecommendCommunityPresenter(this);
        }

        return mPresenter;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }

        return mBinding;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_recommendcommunity;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected int getStatusColor() {
        return R.color.cl_1e1e22;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void doAction() {
        // The presenter variable is bound first, then the recycler view is set up with the same
        // binding.
        mBinding.setPresenter(mPresenter);
        mPresenter.initRecyclerView(this, getSupportFragmentManager(), mBinding);
    }

    /**
     * Starts the page with no extras; the page reads none.
     */
    public static void launchAct(Activity activity) {
        Intent intent = new Intent(activity, RecommendCommunityActivity.class);
        activity.startActivity(intent);
    }
}
