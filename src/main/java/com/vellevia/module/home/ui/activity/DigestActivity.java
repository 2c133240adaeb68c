/*
 * Screen that shows a list through a presenter: it reads a boolean flag and a community id from
 * its launch extras, then hands them with the binding to DigestPersenter, which sets up the
 * RecyclerView. The presenter and binding are created lazily by getPresenter and initDatabinding
 * and reused on later calls; doAction dereferences both, so both must exist before it runs.
 */
package com.vellevia.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityDigestsBinding;
import com.vellevia.module.home.mvp.presenter.DigestPersenter;
import com.vellevia.module.home.mvp.view.DigestView;

public class DigestActivity extends BaseActivity implements DigestView {
     /**
      * Read from the extras key "flag"; stays false when the key is absent, because getBoolean
      * defaults to false.
      */
     boolean flag = false;
    private String communityid;

    private DigestPersenter mPersenter;
    private ActivityDigestsBinding mBinding;

    @Override public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new DigestPersenter(this);
        return mPersenter;
    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_digests;
    }

    @Override protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }
    @Override
    protected void getExtras(Bundle b) {
        super.getExtras(b);
        flag = b.getBoolean("flag");
        communityid= b.getString("communityid");
    }
    @Override
    protected void doAction() {
        mBinding.titleView.addLeftDrawableFinish(this);
        mPersenter.init(this, mBinding);
        mPersenter.initRecyclerView(getActivity() , mBinding  , flag  ,communityid);
    }


}
