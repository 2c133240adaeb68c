/*
 * Screen whose behavior lives in its presenter: doAction passes this view and the data binding to
 * init. The toolbar back arrow closes the screen with no confirmation.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityWorksCatalogueDeleteBinding;
import com.vellevia.mazi.persenter.WorksCatalogueDeletePersenter;
import com.vellevia.mazi.view.WorksCatalogueDeleteView;

public class WorksCatalogueDeleteActivity extends BaseActivity implements WorksCatalogueDeleteView{
    private ActivityWorksCatalogueDeleteBinding mBinding;
    protected WorksCatalogueDeletePersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and cached, so doAction's init call and any later getPresenter call share
        // one presenter.
        if(mPresrenter==null){
            mPresrenter=new WorksCatalogueDeletePersenter(this);
        }
        return mPresrenter;
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_works_catalogue_delete;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if(mBinding==null){
            mBinding= DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }
    @Override
    protected void doAction() {
        // The presenter is set up before the toolbar listener is attached.
        mPresrenter.init(this,mBinding);
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
