/*
 * Shows the activity_unlock layout through data binding and passes the activity and binding to
 * UnLockPersenter.init from doAction.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityUnlockBinding;
import com.vellevia.mazi.persenter.UnLockPersenter;
import com.vellevia.mazi.view.UnLockView;

/*解锁界面*/
public class UnLockActivity extends BaseActivity implements UnLockView {

    private UnLockPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        // Created once and reused. doAction relies on this having run, since mPersenter is
        // assigned nowhere else.
        if (mPersenter == null)
            mPersenter = new UnLockPersenter(this);
        return mPersenter;
    }

    private ActivityUnlockBinding mBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_unlock;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Reuses the existing binding on later calls so setContentView runs only once per
        // instance.
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(this, mBinding);
    }
}
