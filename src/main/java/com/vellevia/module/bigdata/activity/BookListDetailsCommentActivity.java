/*
 * Hosts the comment entry screen for a book list. getExtras takes a serialized BookGroupDetailBean
 * from the "bean" extra, and doAction hands it, the binding and this activity to
 * BookListDetailsCommentPersenter. A text watcher keeps a character counter next to the comment
 * box up to date. showLoading and hideLoading open and close the base class loading dialog with a
 * fixed submission message while the presenter works.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBooklistDetailsCommentBinding;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.persenter.BookListDetailsCommentPersenter;
import com.vellevia.module.bigdata.view.BookListDetailsCommentView;

public class BookListDetailsCommentActivity extends BaseActivity implements BookListDetailsCommentView {
    private ActivityBooklistDetailsCommentBinding mBinding;
    protected BookListDetailsCommentPersenter mPresrenter;
    BookGroupDetailBean bean;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BookListDetailsCommentPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_booklist_details_comment;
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
        // Relies on getPresenter having created mPresrenter before doAction runs, since the field
        // is used without a null check.
        mPresrenter.init(this, mBinding, bean);
        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole text after each edit, e.g. typing "hello"
                // shows "5/300"; the counter only displays the figure and does not itself block
                // input beyond 300.
                mBinding.tvNumber.setText(s.toString().length() + "/300");
            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // A missing "bean" key yields null, and the cast then passes that null on to the
        // presenter.
        bean=(BookGroupDetailBean)extras.getSerializable("bean");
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
