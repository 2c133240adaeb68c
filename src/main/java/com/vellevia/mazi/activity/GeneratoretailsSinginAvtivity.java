/*
 * Opens the Singin variant of the generator detail screen. getExtras pulls a ContentBean from
 * "bean", and doAction gives it and the binding to GeneratoretailsSinginPersenter. It has no
 * loading callbacks of its own.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGeneratoretailsSinginBinding;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.persenter.GeneratoretailsSinginPersenter;
import com.vellevia.mazi.view.GeneratoretailsSinginView;

public class GeneratoretailsSinginAvtivity extends BaseActivity implements GeneratoretailsSinginView
{
    protected GeneratoretailsSinginPersenter mPresrenter;
    private ActivityGeneratoretailsSinginBinding mBinding;
    GeneratorListBean.InfoBean.ContentBean contentBean;
    @Override
    public BasePresenter getPresenter()
    {
        if (mPresrenter == null)
        {
            mPresrenter = new GeneratoretailsSinginPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID()
    {
        return R.layout.activity_generatoretails_singin;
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
      // The field is read directly, so the presenter must have been created by getPresenter
      // beforehand.
      mPresrenter.init(this, mBinding, contentBean);
    }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Bundle.getSerializable returns null for a missing key, so init may receive null; a value
        // of a different type throws on the cast.
        contentBean= (GeneratorListBean.InfoBean.ContentBean) extras.getSerializable("bean");
    }
}
