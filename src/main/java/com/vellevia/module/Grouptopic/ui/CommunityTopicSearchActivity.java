/*
 * Search screen for topics within one community: it reads the community id and name, binds the
 * layout, then lets the presenter set up the result list and the search field's editor action. The
 * presenter and the binding are each created once and reused.
 */
package com.vellevia.module.Grouptopic.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivityCommunityTopicSearchBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter;
import com.vellevia.module.Grouptopic.mvp.view.CommunityTopicSearchView;

public class CommunityTopicSearchActivity extends BaseActivity implements CommunityTopicSearchView {
    protected CommunityTopicSearchPresenter mPresenter;
    protected ActivityCommunityTopicSearchBinding mBinding;
    protected String communityname, communityid;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new CommunityTopicSearchPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community_topic_search;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        communityid = extras.getString("communityid");
        communityname = extras.getString("communityname");
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        // The search box is looked up by id and cast to ClearEditText, so a view of another type
        // under that id would throw ClassCastException.
        ClearEditText editText = (ClearEditText) findViewById(R.id.comm_topic_search);
        // The list is set up before the editor listener is attached, and both work against the
        // same binding.
        mPresenter.initRecyclerView(getActivity(),mBinding,communityid,communityname);
        mPresenter.getOnEditorAction(editText,mBinding);
    }
}
