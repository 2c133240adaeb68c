/*
 * Opens the popular works page: the layout is inflated once through data binding, the presenter is
 * attached to the binding as a layout variable, and the presenter sets up the recycler view using
 * this activity and its support fragment manager. launchAct starts the page from another activity
 * without extras.
 */
package com.vellevia.module.find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFindPopularworksBinding;
import com.vellevia.module.find.mvp.presenter.PopularWorksPresenter;
import com.vellevia.module.find.mvp.view.PopularWorksView;

/**
 * Function:流行工地页
 */

public class PopularWorksActivity extends BaseActivity implements PopularWorksView {


    protected PopularWorksPresenter mPresrenter;
    protected ActivityFindPopularworksBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new PopularWorksPresenter(this);
        }

        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_popularworks;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }

        return mBinding;
    }

    /**
     * Left empty; views are reached through mBinding instead.
     */
    @Override
    protected void assignViews() {

    }

    @Override
    protected int getStatusColor() {
        // Returns a colour resource id, not a resolved colour value.
        return R.color.cl_1e1e22;
    }

    @Override
    protected void doAction() {
        // The layout's binding expressions can reach the presenter only once this variable is set.
        mBinding.setPresenter(mPresrenter);
        // The support fragment manager is passed along so the presenter can build the list content
        // from fragments of this activity.
        mPresrenter.initRecyclerView(this, getSupportFragmentManager(), mBinding);
    }

    public static void launchAct(Activity activity) {
        Intent intent = new Intent(activity, PopularWorksActivity.class);
        activity.startActivity(intent);
    }
}
