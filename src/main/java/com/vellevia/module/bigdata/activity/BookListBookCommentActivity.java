/*
 * Screen for commenting on one book within a book group. It reads the book, the group id and an
 * integer type from the launching extras. BookListBookCommentPersenter gets these with the binding
 * and handles submission. A counter shows the typed length out of 300, and a loading dialog covers
 * the submission.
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
import com.vellevia.databinding.ActivityBookListBookCommentBinding;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.persenter.BookListBookCommentPersenter;
import com.vellevia.module.bigdata.view.BookListBookCommentView;

public class BookListBookCommentActivity extends BaseActivity implements BookListBookCommentView {
    private ActivityBookListBookCommentBinding mBinding;
    protected BookListBookCommentPersenter mPresrenter;
    /**
     * Decoded from the "bean" extra and passed on unchanged; it is null when the extra is absent.
     */
    BookGroupDetailBean.BooksBean bean;
    private String group_id;

    /**
     * Defaults to 0 when the caller does not set the "type" extra, as getInt with a default
     * returns 0 for a missing key.
     */
    private int type;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BookListBookCommentPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_list_book_comment;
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
        // Only afterTextChanged updates the view; the other callbacks are empty because
        // TextWatcher requires them.
        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only shows the length. Unlike the book comment screen, it does not
                // change color when 300 is passed, so 350 characters reads "350/300".
                mBinding.tvNumber.setText(s.toString().length() + "/300");
            }
        });
        // The listener is attached first, so it is in place before the presenter starts working
        // with the binding.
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
        // loadingDialog is inherited from BaseActivity. The presenter can call this hook and
        // hideLoading around a submission.
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
