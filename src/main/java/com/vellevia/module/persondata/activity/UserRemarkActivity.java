/*
 * Edits the remark for one friend. getExtras builds a UserSelmedata from the "data" (current name)
 * and "friendid" extras. doAction adds a length counter, binds the bean and the presenter, and
 * lets the presenter set up the views.
 */
package com.vellevia.module.persondata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityUserRemarkBinding;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.UserRemarkPersenter;
import com.vellevia.module.persondata.mvp.view.UserRemarkView;

public class UserRemarkActivity extends BaseActivity  implements UserRemarkView {

    /**
     * Request code that UserInfoActivity compares against when this screen returns the new remark
     * in its "data" extra.
     */
    public static final int REQUEST_USER_REMARK = 10;
    private ActivityUserRemarkBinding mBinding;
    private UserRemarkPersenter mPersenter;
    private UserSelmedata mUserSelmedata;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null){
            mPersenter = new UserRemarkPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_remark;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null){
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // The counter is built as length plus "/15"; for example, "Anna" gives "4/15". getNickname
        // must be non-null, so the "data" extra is required.
        mUserSelmedata.setLenth1(mUserSelmedata.getNickname().length()+"/15");
        mBinding.setUserSelmedata(mUserSelmedata);
        mBinding.setPersenter(mPersenter);
        mPersenter.initView(mBinding,mUserSelmedata);
    }


    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // The bean is created here rather than in doAction, which relies on getExtras having run
        // first.
        mUserSelmedata = new UserSelmedata();
        mUserSelmedata.setNickname(bundle.getString("data"));
        mUserSelmedata.setFriendid( bundle.getString("friendid"));
    }
}
