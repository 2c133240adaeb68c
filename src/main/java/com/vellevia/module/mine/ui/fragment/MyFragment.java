/*
 * Drives the user's profile tab. In doAction it first asks the presenter to load unread counts and
 * profile data, then wires the click handlers. The book list, live, VIP and recharge entries each
 * open their target only when LoginContext reports a logged-in user. The anniversary image's
 * visibility and click handler depend on a stored preference flag. The two public setters update
 * the badge views from outside the fragment.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMyBinding;
import com.vellevia.module.bigdata.activity.MyBookListActvity;
import com.vellevia.module.mine.ui.activity.ui.ExchageActivity;
import com.vellevia.module.mine.ui.activity.ui.MyWalletActivity;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.MyPersenter;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;

public class MyFragment extends BaseFragment {
    private MyPersenter mPersenter;
    private FragmentMyBinding mBinding;


    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {

            mPersenter = new MyPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = FragmentMyBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The badge is hidden at zero, but its text is still set. Any other value, including a
     * negative one, is shown as the raw number with no cap, unlike settvNotes.
     */
    public void setTvNotesfuli(int sum) {
        if (sum == 0) {
            mBinding.tvNotesfuli.setVisibility(View.GONE);
        } else {
            mBinding.tvNotesfuli.setVisibility(View.VISIBLE);
        }
        mBinding.tvNotesfuli.setText(sum + "");
    }

    /**
     * Caps the displayed count: 150 shows "99+" and 5 shows "5". Zero or a negative value hides
     * the badge.
     */
    public void settvNotes(int sum) {
        if (sum > 99) {
            mBinding.tvNotes.setText("99+");
            mBinding.tvNotes.setVisibility(View.VISIBLE);
        } else if (sum > 0) {
            mBinding.tvNotes.setText(sum + "");
            mBinding.tvNotes.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNotes.setVisibility(View.GONE);
        }
    }


    @Override
    protected void doAction() {
        // Unread counts are requested before any listener is attached. Later, init receives the
        // host activity as well as the binding.
        mPersenter.intiUnreadCount(mBinding);
        mBinding.llBookList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    IntentUtil.gotoActivity(getActivity(), MyBookListActvity.class);
                }
            }
        });
        mPersenter.init(mBinding, getActivity());

        mBinding.imLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host activity to be a HomeActivity, which handles starting
                // the room with true.
                if (LoginContext.isLogin(getActivity())) {
                    ((HomeActivity) getActivity()).startRoom(true);
                }
            }
        });

        initTwenty();

        mBinding.llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    // Navigation here uses the base class's context field, while the login check
                    // uses getActivity().
                    IntentUtil.gotoActivity(context, ExchageActivity.class);
                }
            }
        });
        mBinding.tvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())) {
                    IntentUtil.gotoActivity(context, MyWalletActivity.class);
                }
            }
        });


    }

    /**
     * Reads the "twenty" boolean from shared preferences, defaulting to false when absent. Only
     * when it is true does the image get a click handler and become visible. The handler opens
     * WebViewActivity with type "1" and an external page address. Otherwise the image is hidden
     * and has no handler.
     */
    private void initTwenty() {
        boolean IsTwenty = SpUtil.getBoolean(getActivity(), "twenty",false);
        if (IsTwenty) {
            mBinding.imTwentyth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("outer_chain_url", "http://www.publisher.example/twenty_years/#/");
                    IntentUtil.gotoActivity(context, WebViewActivity.class, bundle);
                }
            });
            mBinding.imTwentyth.setVisibility(View.VISIBLE);
        } else {
            mBinding.imTwentyth.setVisibility(View.GONE);
        }
    }
}
