/*
 * Shows the user's own profile page. The presenter is bound into the layout, initData fills the
 * binding, and the title bar's left icon closes the screen.
 */
package com.vellevia.module.persondata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyInfoBinding;
import com.vellevia.module.persondata.mvp.persenter.MyInfoActPersenter;
import com.vellevia.module.persondata.mvp.view.MyInfoActView;

/**
 * 个人资料页面
 */
public class MyInfoActivity extends BaseActivity implements MyInfoActView{
    private ActivityMyInfoBinding mBinding;
    /**
     * Created lazily in getPresenter; doAction uses it directly, so getPresenter must have run
     * first.
     */
    private MyInfoActPersenter mPersenter;
    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null){
            mPersenter = new MyInfoActPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_info;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null){
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        mBinding.setPersenter(mPersenter);
        // The whole binding is handed over, so the presenter fills the profile views itself.
        mPersenter.initData(mBinding);
        mBinding.titleView.addLeftDrawableFinish(this);
    }


}
