/*
 * Hosts the search page: after binding the presenter to the layout, doAction hands the search
 * field to the presenter to handle editor actions and asks it to set up four recycler views, all
 * driven by the same binding. getActivity() supplies the activity for each list.
 */
package com.vellevia.module.find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivitySearchBinding;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;
import com.vellevia.module.find.mvp.view.SearchView;

/**
 * Function: 搜索页
 */

public class SearchActivity extends BaseActivity implements SearchView {

    protected ActivitySearchBinding mBinding;
    protected SearchPresenter mPresenter;

    /**
     * @param activity 源页面
     */
    public static void launchAct(Activity activity) {
        // Starts the page without extras; everything it shows comes from the presenter.
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SearchPresenter(this);
        }

        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }

        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);

        // The field is looked up by the id cet_search and cast; the layout must declare a
        // ClearEditText under that id or the cast fails.
        ClearEditText editText = (ClearEditText) findViewById(R.id.cet_search);
        // The editor-action handler is registered before the lists are built; all five presenter
        // calls share mBinding.
        mPresenter.getOnEditorAction(editText, mBinding);
        mPresenter.initRecyclerView(getActivity(), mBinding);
        mPresenter.initRecyclerView1(getActivity(), mBinding);
        mPresenter.initRecyclerView2(getActivity(), mBinding);
        mPresenter.initRecyclerView3(getActivity(), mBinding);
    }
}
