/*
 * Shows a user's column/topic page: the uid from the launch extras goes to the presenter together
 * with the binding, and the toolbar title is chosen by comparing that uid with the id of the
 * logged-in user, read from shared preferences as a LoginResponse.
 */
package com.vellevia.module.find.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityPersonalColumnBinding;
import com.vellevia.module.find.mvp.presenter.PersonalColumnPersenter;
import com.vellevia.module.find.mvp.view.PersonalColumnView;
import com.vellevia.module.login.bean.net.response.LoginResponse;

/**
 * Function: 专栏/话题页
 */

public class PersonalColumnActivity extends BaseActivity implements PersonalColumnView {
    private ActivityPersonalColumnBinding mBinding;
    protected PersonalColumnPersenter mPresrenter;
    /**
     * Id of the user whose column is shown, taken from the "uid" extra.
     */
    private String uid;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new PersonalColumnPersenter(this);
        }

        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_column;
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
        mPresrenter.init(mBinding, uid);
        // The stored login record is looked up with the LoginResponse class name as its key.
        LoginResponse info = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // uid + "" turns a null uid into the string "null", so a missing extra is compared as
        // "null" and, against a normal user id, lands in the other-user branch. Example: stored id
        // "42" with uid "42" gives "我的专栏"; uid "7" gives "TA的专栏".
        if (TextUtils.equals(info.getUserid(), uid + "")) {//uid为当前登录用户
            mBinding.toolbar.setToolbar_title("我的专栏");
        } else {
            mBinding.toolbar.setToolbar_title("TA的专栏");
        }
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);

        uid = extras.getString("uid");
    }
}
