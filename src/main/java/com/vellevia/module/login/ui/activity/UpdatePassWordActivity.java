/*
 * Screen for the password-update step: it collects phone, code and type from the launching
 * intent's extras, inflates its data-bound layout, and hands the binding and values to a presenter
 * built on demand that drives the form. The activity itself only shows and hides the submit
 * progress dialog when the presenter asks through the view interface.
 */
package com.vellevia.module.login.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityUpdatePasswordsBinding;
import com.vellevia.module.login.mvp.presenter.UpdatePassWordPersenter;
import com.vellevia.module.login.mvp.view.UpdatePassWordView;

public class UpdatePassWordActivity extends BaseActivity implements UpdatePassWordView {
    private String phone;
   private String code;
    private String type;
    private UpdatePassWordPersenter mPresenter;
    private ActivityUpdatePasswordsBinding mBinding;
    @Override
    public BasePresenter getPresenter() {
        // Builds the presenter once and reuses it; doAction dereferences mPresenter directly, so
        // this must have run before doAction.
        if (mPresenter==null){
            mPresenter= new UpdatePassWordPersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_update_passwords;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding==null){
            mBinding=(ActivityUpdatePasswordsBinding)DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
      // Passes the values stored by getExtras; any key missing from the intent arrives here as
      // null.
      mPresenter.init(mBinding,phone,code,type);

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        phone=extras.getString("phone");
        code=extras.getString("code");
        type=extras.getString("type");
    }

    @Override
    public void showLoading() {
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
