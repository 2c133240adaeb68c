/*
 * Runs the fortune screen: it binds the layout through data binding and hands the binding and
 * itself to the presenter, which does the work and calls back showLoading and hideLoading around
 * it.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFortuneBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.FortunePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.FortuneView;

/**
 * 运势界面
 */
public class FortuneActivity extends BaseActivity implements FortuneView {

    private ActivityFortuneBinding mBinding;

    private FortunePersenter mPresenter;


    @Override
    public BasePresenter getPresenter() {
        // Created lazily and cached, so repeated calls return the same presenter that doAction
        // later uses.
        if (mPresenter == null) mPresenter = new FortunePersenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_fortune;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPresenter and mBinding are set only by getPresenter and initDatabinding, so both must
        // have run before this or it throws a NullPointerException.
        mPresenter.init(mBinding, this);
    }

    @Override
    public void showLoading() {
        loadingDialog.show("今日运势生成中...");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
