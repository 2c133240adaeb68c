/*
 * Screen for a second kind of comment on a book within a book group. It reads the book, group id
 * and type from the launching extras and hands them with the binding to
 * BookListBookCommentOtherPersenter. This screen has no length counter of its own. Loading is
 * shown with a "submitting" message.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookListBookCommentOtherBinding;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.persenter.BookListBookCommentOtherPersenter;
import com.vellevia.module.bigdata.view.BookListBookCommentOtherView;

public class BookListBookCommentOtherActivity extends BaseActivity implements BookListBookCommentOtherView {
    private ActivityBookListBookCommentOtherBinding mBinding;
    protected BookListBookCommentOtherPersenter mPresrenter;
    /**
     * Taken from the "bean" extra; getSerializable gives null for a missing key, and that null
     * reaches the presenter.
     */
    BookGroupDetailBean.BooksBean bean;
    private String group_id;

    /**
     * Defaults to 0 when the "type" extra is missing.
     */
    private int type;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BookListBookCommentOtherPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_list_book_comment_other;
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
        // Relies on getPresenter, initDatabinding and getExtras having set all the fields passed
        // here, since each is assigned only in those methods.
        mPresrenter.init(mBinding, this, bean, group_id, type);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        bean = (BookGroupDetailBean.BooksBean) bundle.getSerializable("bean");
        group_id = bundle.getString("group_id");
        type = bundle.getInt("type", 0);
    }

    @Override
    public void showLoading() {
        // The dialog comes from BaseActivity. This and hideLoading let the presenter show and
        // clear progress during a submission.
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
