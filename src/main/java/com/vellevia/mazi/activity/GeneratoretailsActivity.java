/*
 * Shows the generator details screen. doAction hands the binding to GeneratoretailsPersenter and
 * wires llWenhao to open ArticleActivity. No extras are read, so the screen needs nothing passed
 * in.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGeneratorDetailsBinding;
import com.vellevia.mazi.persenter.GeneratoretailsPersenter;
import com.vellevia.mazi.view.GeneratoretailsView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.util.IntentUtil;

public class GeneratoretailsActivity extends BaseActivity implements GeneratoretailsView
{
    protected GeneratoretailsPersenter mPresrenter;
    private ActivityGeneratorDetailsBinding mBinding;
    @Override
    public BasePresenter getPresenter()
    {
        if (mPresrenter == null)
        {
            mPresrenter = new GeneratoretailsPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID()
    {
        return R.layout.activity_generator_details;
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
        // Uses the field rather than getPresenter, so the presenter must already exist; init runs
        // before the click listener is attached.
        mPresrenter.init(this,mBinding);
        mBinding.llWenhao.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Every tap opens a new ArticleActivity with the same fixed "feedId" value, stored
                // as a Serializable String rather than through putString.
                Bundle bundle=new Bundle();
                bundle.putSerializable("feedId", "28261");
             IntentUtil.gotoActivity(getActivity(),ArticleActivity.class,bundle);
            }
        });
    }
}
