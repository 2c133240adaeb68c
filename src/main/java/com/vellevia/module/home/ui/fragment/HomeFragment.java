/*
 * Sets up a page with a title bar, a list driven by HomeFragmentPresenter, and the leabelt image
 * view, whose icon switches between two drawables. assignViews finds that image view, and doAction
 * hides it and wires up the presenter and the title click. showLoad reloads the list. The
 * presenter and binding are created once and reused. Because doAction uses leableb, assignViews
 * must run before it.
 */
package com.vellevia.module.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentHomeBinding;
import com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter;

/**
 * 发现页面主页
 */

public class HomeFragment extends BaseFragment {
    protected FragmentHomeBinding mBinding;
    protected HomeFragmentPresenter mPresenter;
    public ImageView leableb;

    public static HomeFragment newInstance() {
        return newInstance(null);
    }

    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected FragmentHomeBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new HomeFragmentPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getStatusColor() {
        return R.color.cl_1e1e22;
    }

    @Override
    protected void assignViews(View rootView) {
        super.assignViews(rootView);
        // Found by id on the inflated root view. doAction and onTouchEvent use it without a null
        // check.
        leableb = (ImageView) rootView.findViewById(R.id.leabelt);
    }

    @Override
    protected void doAction() {
        leableb.setVisibility(View.GONE);
        leableb.setImageResource(R.drawable.topic_pull);
        mPresenter.init(mActivity, mBinding);
        mPresenter.initRecyclerView(getActivity(), mBinding);
        // A title click switches leableb to the topic_shouqi drawable and hands that view to
        // requestLableData.
        mBinding.titleView.onTitleText(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leableb.setImageResource(R.drawable.topic_shouqi);
                mPresenter.requestLableData(leableb);
            }
        });
    }

    @Override
    public void showLoad() {
        super.showLoad();
        // After the base showLoad, passes 1 to loadSearchMoreCommunityList and hides the
        // load-failure state.
        mPresenter.loadSearchMoreCommunityList(1);
        dismissLoadFail();
    }


    /**
     * Resets leableb to the topic_pull drawable, then returns whatever the host activity's
     * onTouchEvent returns for the same event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        leableb.setImageResource(R.drawable.topic_pull);
        return super.getActivity().onTouchEvent(event);
    }
}
