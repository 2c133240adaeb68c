/*
 * Screen for creating a spelling room. It binds its layout and hands the activity and binding to
 * CreateSpellingRoomPersenter, which does the work. Through the CreateSpellingRoomView methods,
 * the presenter shows and hides a loading dialog.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActicityCreateSpellingRoomBinding;
import com.vellevia.mazi.persenter.CreateSpellingRoomPersenter;
import com.vellevia.mazi.view.CreateSpellingRoomView;

public class CreateSpellingRoomActivity extends BaseActivity implements CreateSpellingRoomView {
    private ActicityCreateSpellingRoomBinding mBinding;
    protected CreateSpellingRoomPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new CreateSpellingRoomPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.acticity_create_spelling_room;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActicityCreateSpellingRoomBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Takes no extras; needs getPresenter to have created mPresrenter first.
        mPresrenter.init(this, mBinding);
    }

    @Override
    public void showLoading() {
        // Called by the presenter while a submission is in progress and closed through
        // hideLoading.
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
