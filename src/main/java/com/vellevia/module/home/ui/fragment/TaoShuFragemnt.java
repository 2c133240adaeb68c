/*
 * Book browsing tab: it sizes a fake status bar, passes its binding and activity to
 * TaoShuPersenter, and wires two navigation buttons. getPresenter creates the presenter once and
 * initDataBinding caches the binding. doAction must run after both, since it uses mPersenter and
 * mBinding.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentTaoShuBinding;
import com.vellevia.module.bigdata.activity.BookCategoryActivity;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.module.home.mvp.presenter.TaoShuPersenter;
import com.vellevia.util.IntentUtil;

/**
 * <pre>
 *     desc   : 淘书
 * </pre>
 */
public class TaoShuFragemnt extends BaseFragment {

    private FragmentTaoShuBinding mBinding;
    private TaoShuPersenter mPersenter;

    public static TaoShuFragemnt newInstance() {
        return newInstance(null);
    }

    public static TaoShuFragemnt newInstance(Bundle bundle) {
        TaoShuFragemnt fragment = new TaoShuFragemnt();
        // Arguments are set only for a non-null bundle, so newInstance() leaves them unset.
        if (bundle != null)
            fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected BasePresenter getPresenter() {
        if(mPersenter == null){
            mPersenter = new TaoShuPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_tao_shu;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentTaoShuBinding binding;
        // Inflated once; a later call returns the same binding and root view.
        if(mBinding == null){
            binding = FragmentTaoShuBinding.inflate(inflater,container,false);
            mBinding = binding;
        }else{
            binding =  mBinding;
        }

        return binding;

    }

    @Override
    protected void doAction() {
        // The placeholder takes the status bar height, so the content sits below the system bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);
        // mPersenter is set only by getPresenter, which must have run first.
        mPersenter.init(mBinding,getActivity());

        // imDr opens BookCategoryActivity without a login check, unlike the add button on the home
        // fragment.
        mBinding.imDr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(getActivity(), BookCategoryActivity.class);

            }
        });

        // The search area opens SearchSubsumeActivity using the base class's mActivity rather than
        // getActivity().
        mBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(mActivity, SearchSubsumeActivity.class);
            }
        });
    }
}
