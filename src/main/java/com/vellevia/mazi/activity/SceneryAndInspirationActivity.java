/*
 * Shows one content item passed in the launch extras. The presenter gets the item and the binding,
 * and the toolbar title is set from the item's title. showLoading and hideLoading drive the base
 * class's loading dialog, whose message says a submission is in progress.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySceneryAndInspirationBinding;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.persenter.SceneryAndInspirationPersenter;
import com.vellevia.mazi.view.SceneryAndInspirationView;

/**
 * 风景与灵感
 */
public class SceneryAndInspirationActivity extends BaseActivity implements SceneryAndInspirationView {
    private ActivitySceneryAndInspirationBinding mBinding;
    protected SceneryAndInspirationPersenter mPresrenter;
    GeneratorListBean.InfoBean.ContentBean  contentBean;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new SceneryAndInspirationPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_scenery_and_inspiration;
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
        mPresrenter.init(this,mBinding,contentBean);

        // contentBean must be non-null here; a missing "bean" extra makes getTitle throw.
        mBinding.toolbar.setToolbar_title(contentBean.getTitle());
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // The "bean" extra must be a GeneratorListBean.InfoBean.ContentBean, or the cast throws
        // ClassCastException.
        contentBean = (GeneratorListBean.InfoBean.ContentBean) extras.getSerializable("bean");
    }

    @Override
    public void showLoading() {
        // The dialog stays up until hideLoading dismisses it.
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

}
