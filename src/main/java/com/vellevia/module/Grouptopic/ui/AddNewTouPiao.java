/*
 * Activity that reads a community id and name from its extras and binds its layout once. It then
 * hands the binding and those values to a lazily built AddNewToupiaoPrsenter, which drives the
 * rest of the screen.
 */
package com.vellevia.module.Grouptopic.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityAddNewToupiaoBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.AddNewToupiaoPrsenter;
import com.vellevia.module.Grouptopic.mvp.view.AddNewToupiaoView;

public class AddNewTouPiao extends BaseActivity implements AddNewToupiaoView {
    /**
     * Set only in getExtras; each stays null when its key is missing from the bundle.
     */
    protected String communityid, communityname;
    protected ActivityAddNewToupiaoBinding mBinding;
    protected AddNewToupiaoPrsenter mPrsenter;
    @Override
    public BasePresenter getPresenter() {
        // Built on first request; later calls return the same instance.
        if (mPrsenter==null){
            mPrsenter=new AddNewToupiaoPrsenter(this);
        }
        return mPrsenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_new_toupiao;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        communityid = extras.getString("communityid");
        communityname = extras.getString("communityname");

    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding==null){
            mBinding= DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPrsenter);
        // Unlike AddNewTopic, this screen requests no upload token; it passes only the binding and
        // the community values.
        mPrsenter.initData(mBinding, communityid, communityname);
    }
}
