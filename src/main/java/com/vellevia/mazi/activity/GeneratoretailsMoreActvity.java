/*
 * Follows the same structure as the other generator screens. A ContentBean taken from the "bean"
 * extra goes, with the binding, to GeneratoretailsMorePersenter in doAction. Unlike
 * GeneratorDuiHuaActivity, it also implements showLoading and hideLoading over the inherited
 * loadingDialog, with a message asking the user to wait while it submits.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGeneratoretailsMoreBinding;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.persenter.GeneratoretailsMorePersenter;
import com.vellevia.mazi.view.GeneratoretailsMoreView;

public class GeneratoretailsMoreActvity extends BaseActivity implements GeneratoretailsMoreView
{
    protected GeneratoretailsMorePersenter mPresrenter;
    private ActivityGeneratoretailsMoreBinding mBinding;
    /**
     * Package-private. It is null if "bean" was not supplied, and it is passed to init without a
     * check.
     */
    GeneratorListBean.InfoBean.ContentBean contentBean;
    @Override
    public void showLoading()
    {
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading()
    {
        loadingDialog.dismiss();
    }
    @Override
    public BasePresenter getPresenter()
    {
        if (mPresrenter == null)
        {
            mPresrenter = new GeneratoretailsMorePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID()
    {
        return R.layout.activity_generatoretails_more;
    }

    @Override
    protected ViewDataBinding initDatabinding()
    {
        if (mBinding == null)
        {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction()
    {
       // Relies on getPresenter having run, since it reads mPresrenter directly.
       mPresrenter.init(this, mBinding, contentBean);
    }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // A stored object of another type makes this cast throw a ClassCastException.
        contentBean= (GeneratorListBean.InfoBean.ContentBean) extras.getSerializable("bean");
    }
}
