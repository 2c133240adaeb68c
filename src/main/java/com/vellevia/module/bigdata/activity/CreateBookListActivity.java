/*
 * Provides the form for building a book list. getExtras reads an optional serialized
 * BookGroupDetailBean under "bean". doAction wires back navigation and two live character
 * counters, then starts CreateBookListPersenter with the binding, this activity and that bean.
 * showLoading and hideLoading open and close the base loading dialog with a fixed submission
 * message.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCreateBookListBinding;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.persenter.CreateBookListPersenter;
import com.vellevia.module.bigdata.view.CreateBookListView;

public class CreateBookListActivity extends BaseActivity  implements CreateBookListView{
    private ActivityCreateBookListBinding mBinding;
    protected CreateBookListPersenter mPresrenter;
    private BookGroupDetailBean bean;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new CreateBookListPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_book_list;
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
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.etBookName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the name length against a limit of 50 after each change, e.g. a
                // 12-character name gives "12/50"; the text is not trimmed or capped here.
                mBinding.tvBookName.setText(s.toString().length()+"/50");
            }
        });
        mBinding.etSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the summary against 300, e.g. 120 characters shows "120/300".
                mBinding.tvSummary.setText(s.toString().length()+"/300");
            }
        });
        // Called after both watchers are attached, so if the presenter fills the fields from the
        // bean at this point the counters update at once. A missing "bean" extra arrives here as
        // null.
        mPresrenter.init(mBinding,this,bean);
    }

    @Override
    public void showLoading() {
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        bean= (BookGroupDetailBean) extras.getSerializable("bean");
    }
}
