/*
 * Opens the screen for one generator entry. getExtras reads a serialized
 * GeneratorListBean.InfoBean.ContentBean stored under "bean". doAction passes it with the binding
 * to GeneratorDuiHuaPersenter. The activity itself only wires the layout, the binding and the
 * presenter.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGeneratorDuihuaBinding;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.persenter.GeneratorDuiHuaPersenter;
import com.vellevia.mazi.view.GeneratorDuiHuaView;

public class GeneratorDuiHuaActivity extends BaseActivity implements GeneratorDuiHuaView
{
    protected GeneratorDuiHuaPersenter mPresrenter;
    private ActivityGeneratorDuihuaBinding mBinding;
    /**
     * Package-private. It is null when the "bean" extra is missing, and a value of another type
     * makes the cast in getExtras throw a ClassCastException.
     */
    GeneratorListBean.InfoBean.ContentBean contentBean;
    @Override
    public BasePresenter getPresenter()
    {
        if (mPresrenter == null)
        {
            mPresrenter = new GeneratorDuiHuaPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID()
    {
        return R.layout.activity_generator_duihua;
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
       // Reads mPresrenter directly, so getPresenter must already have created it.
       mPresrenter.init(this,mBinding,contentBean);
    }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        contentBean= (GeneratorListBean.InfoBean.ContentBean) extras.getSerializable("bean");
    }
}
