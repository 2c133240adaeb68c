/*
 * Hosts book-list search within one group. getExtras reads a type and a group id, and doAction
 * passes the activity, the binding and the group id to the presenter, which handles the screen
 * from there. The presenter and binding are created on first request and reused afterwards.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySearchBookListBinding;
import com.vellevia.module.bigdata.persenter.SearchBookListPersenter;
import com.vellevia.module.bigdata.view.SearchBookListView;

/**
 * 类描述：书单搜索
 */


public class SearchBookListActvity extends BaseActivity implements SearchBookListView {
    private ActivitySearchBookListBinding mBinding;
    private int type;
    private String group_id;
    private SearchBookListPersenter mPresenter;
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new SearchBookListPersenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search_book_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Only group_id from the extras is forwarded; type stays in this activity.
        mPresenter.init(getActivity(), mBinding,group_id);
    }


    @Override
    protected void getExtras(Bundle savedInstanceState) {
        super.getExtras(savedInstanceState);
        // getInt falls back to 0 when the bundle has no type entry, whereas getString below yields
        // null for a missing group_id.
        type = savedInstanceState.getInt("type",0);
        group_id = savedInstanceState.getString("group_id");
    }

}
