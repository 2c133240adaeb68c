/*
 * Manages a book's list of shortcut names through a presenter, which receives the binding, the
 * activity and the book id in doAction. The back arrow only finishes the screen. Every onPause
 * calls the presenter's initDelete, so backgrounding or leaving the screen runs that step each
 * time. Night mode is always off here.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityQuickNameMangerBinding;
import com.vellevia.mazi.persenter.QuickNameMangerPersenter;
import com.vellevia.mazi.view.QuickNameMangerView;

public class QuickNameMangerActivity extends BaseActivity implements QuickNameMangerView {
    protected QuickNameMangerPersenter mPresrenter;
    private ActivityQuickNameMangerBinding mBinding;
    private String Book_uuid;


    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new QuickNameMangerPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_quick_name_manger;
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
        mPresrenter.init(mBinding, this, Book_uuid);
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // The key is "Book_uuid" with a capital B, the same key QuickNameActivity reads, and a
        // different spelling would yield null.
        Book_uuid = extras.getString("Book_uuid");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs after super.onPause and needs mPresrenter, which only getPresenter creates.
        mPresrenter.initDelete();
    }

    @Override
    public boolean isNightMode() {
        return false;
    }

}
