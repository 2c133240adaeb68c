/*
 * Shows push settings: a MySetting passed under the "push" extra is bound into the layout, and the
 * presenter configures the rest of the view. getExtras reads the setting, while getPresenter and
 * initDatabinding create the presenter and binding once each. doAction joins them, so it depends
 * on all three having run.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPushBinding;
import com.vellevia.module.mine.ui.activity.mvp.model.MySetting;
import com.vellevia.module.mine.ui.activity.mvp.persenter.PushPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.PushView;

public class PushActivity extends BaseActivity implements PushView  {

    private ActivityPushBinding mBinding;

    /**
     * Holds whatever was stored under "push"; it is null when that key is absent.
     */
    private MySetting mMySetting;

    private PushPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new PushPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_push;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // With no setting passed in, the binding's setting variable is left unset rather than set
        // to null.
        if (mMySetting != null) {
            mBinding.setMySetting(mMySetting);
        }
        // The presenter is attached to the layout first, then initView lets it configure the same
        // binding.
        mBinding.setPersenter(mPersenter);
        mPersenter.initView(mBinding);
        mBinding.titleView.addLeftDrawableFinish(this);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        mMySetting = new MySetting();
        // The cast throws ClassCastException if a different Serializable type is stored under
        // "push".
        mMySetting = (MySetting) extras.getSerializable("push");
    }
}
