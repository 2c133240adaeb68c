/*
 * Screen for writing a comment on a book. It takes the book id, a display name and an optional
 * existing comment from the launching extras, then passes them with the binding to
 * BookCommentPersenter, which handles submission. A live counter shows the typed length against a
 * 600-character limit. While a submission runs, a loading dialog with a "submitting" message is
 * shown.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookCommentBinding;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.persenter.BookCommentPersenter;
import com.vellevia.module.bigdata.view.BookCommentView;

public class BookCommentActivity extends BaseActivity implements BookCommentView {

    private String bookid;
    private String name;
    /**
     * Comes from the "bean" extra and stays null when the caller does not supply one; it is passed
     * to the presenter unchanged.
     */
    BookDetailsBean.ResultBean.CommentsBean.DatasBean datasBean;


    private ActivityBookCommentBinding mBinding;
    protected BookCommentPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BookCommentPersenter(this);
        }
        return mPresrenter;

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_comment;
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
        // The book id, display name and comment must already be set by getExtras, since this reads
        // them directly.
        mPresrenter.init(mBinding, this, bookid,datasBean);
        mBinding.toolbarTitle.setText(name);
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter turns red only when the length is above 600. For example, 600
                // characters shows "600/600" in grey, and 601 shows "601/600" in red. The text is
                // never cut short here.
                if (s.toString().length()>600){
                    mBinding.tvNumber.setTextColor(Color.parseColor("#ff0000"));
                }else {
                    mBinding.tvNumber.setTextColor(Color.parseColor("#999999"));
                }
                mBinding.tvNumber.setText(s.toString().length() + "/600");
            }
        });
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        bookid = bundle.getString("bookid");
        name = bundle.getString("name");
        // getSerializable returns null for a missing key, and casting null succeeds, so an absent
        // bean leaves the field null rather than failing.
        datasBean = (BookDetailsBean.ResultBean.CommentsBean.DatasBean) bundle.getSerializable("bean");
    }

    @Override
    public void showLoading() {
        // loadingDialog is inherited from BaseActivity. This and hideLoading are the view hooks
        // the presenter can call around a submission.
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }
}
