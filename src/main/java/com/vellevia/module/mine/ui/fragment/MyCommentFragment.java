/*
 * Hosts the user's comment list screen. It inflates its binding once and creates its presenter
 * lazily, then in doAction hands the binding and a "type" string from the arguments to the
 * presenter's init.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMyCommentBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.MyCommentPersnter;

public class MyCommentFragment extends BaseFragment {
    private MyCommentPersnter mPersenter;
    private FragmentMyCommentBinding mBinding;
    private String type;

    /**
     * Builds and returns a separate fragment and leaves this instance unchanged. The type goes
     * both into the arguments and into the field, so it can still be read after the system
     * recreates the fragment and the field has been reset.
     */
    public MyCommentFragment newInstance(Bundle bundle) {
        MyCommentFragment frament = new MyCommentFragment();
        if (bundle != null) {
            frament.setArguments(bundle);
            frament.type = bundle.getString("type");
        }
        return frament;
    }

    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {

            mPersenter = new MyCommentPersnter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_comment;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is created once and reused, so repeated calls return the same views that the
        // presenter was given.
        if (mBinding == null) {
            mBinding = FragmentMyCommentBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // When the field was never set, for example after recreation, type is read back from the
        // arguments. With no arguments it stays null and is passed to init as null.
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        mPersenter.init(mBinding,type);
    }


}
