/*
 * Hosts the book-list log screen by passing the activity and its binding to BookListLogPersenter.
 * showLoading and hideLoading drive the loadingDialog inherited from BaseActivity.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookListLogBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.BookListLogPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.BookListLogView;

public class BookListLogActivity extends BaseActivity implements BookListLogView {
    private ActivityBookListLogBinding mBinding;
    private BookListLogPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new BookListLogPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_list_log;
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
        // The activity is passed along with the binding, which gives the presenter a Context.
        mPersenter.init(this, mBinding);
    }

    @Override
    public void showLoading() {
        // The message reads "Submitting, please wait". Each call should be matched by hideLoading
        // so the dialog does not stay on screen.
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
