/*
 * Shows one search-results tab managed by DaiQianyuePersenter and adds a tap target that opens
 * BookStacksActivity. doAction first hands the binding and host activity to the presenter, then
 * wires the llGroup click; getSearchData only forwards a value to the presenter.
 */
package com.vellevia.module.find.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentDaiQianyueSearchBinding;
import com.vellevia.module.bigdata.activity.BookStacksActivity;
import com.vellevia.module.find.mvp.presenter.DaiQianyuePersenter;
import com.vellevia.util.IntentUtil;

public class DaiQianyueFragment extends BaseFragment {

    private FragmentDaiQianyueSearchBinding mBinding;
    private DaiQianyuePersenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        // Creates the presenter once; doAction and getSearchData read the field directly, so this
        // must run first.
        return mPresenter == null ? mPresenter = new DaiQianyuePersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_dai_qianyue_search;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = mBinding == null ? FragmentDaiQianyueSearchBinding.inflate(inflater) : mBinding;
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding, getActivity());
        mBinding.llGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getActivity(), BookStacksActivity.class);
            }
        });
    }

    public void getSearchData(String group) {
        // The group value is passed on unchecked, so null or empty values reach the presenter.
        mPresenter.getData(group);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }


}
