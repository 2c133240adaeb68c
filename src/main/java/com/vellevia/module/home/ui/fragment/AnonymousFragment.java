/*
 * Shows a list driven by AnonymousPersenter and lets a logged-in user choose, in a dialog, between
 * two kinds of post before opening HomeAddTopicActivity. getPresenter and initDataBinding each
 * create their object once and then reuse it. doAction hands the presenter and binding, along with
 * type and the host activity, to the presenter. mPersenter is only assigned in getPresenter, so
 * doAction and ScrollTop depend on getPresenter having been called first.
 */
package com.vellevia.module.home.ui.fragment;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentAnonymousBinding;
import com.vellevia.module.home.mvp.presenter.AnonymousPersenter;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;

public class AnonymousFragment extends BaseFragment {
    private AnonymousPersenter mPersenter;
    private FragmentAnonymousBinding mBinding;
    /**
     * Set from the bundle given to newInstance; the value "my" hides the add button, and null or
     * any other value leaves the button visible.
     */
    private String type;

    /**
     * Builds and returns a separate fragment rather than configuring this one. The bundle becomes
     * the new fragment's arguments, and its "type" entry is copied into the new fragment's field.
     * With a null bundle, the new fragment has no arguments and its type stays null.
     */
    public AnonymousFragment newInstance(Bundle bundle) {
        AnonymousFragment fragment = new AnonymousFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
            fragment.type = bundle.getString("type");
        }
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        if (null == mPersenter) {
            mPersenter = new AnonymousPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_anonymous;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (null == mBinding) {
            mBinding = FragmentAnonymousBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(this, mBinding, type, getActivity());
        mBinding.imAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when LoginContext.isLogin returns true; otherwise the
                // click does nothing here.
                if (LoginContext.isLogin(getActivity())) {
                    showSaveDialog();
                }
            }
        });
        if (TextUtils.equals(type, "my")) {
            mBinding.imAdd.setVisibility(View.GONE);
        }

    }

    /**
     * 刷新
     */
    public void ScrollTop() {
        // Passes 1 to the presenter's getIndex, then scrolls the list back to its first item.
        mPersenter.getIndex(1);
        mBinding.recyclerList.smoothScrollToPosition(0);
    }
    /**
     * 发布动态或匿名动态的选择弹窗
     */
    public void showSaveDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        // The content view is set on the window after show(), and both option views are then
        // looked up from that same window.
        window.setContentView(R.layout.alert_release_feed);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle;
                // Both options open HomeAddTopicActivity with the same ideaType. Only the "type"
                // entry differs: "1" for ll_feed and "0" for ll_anonymous. The dialog is dismissed
                // after the launch, while any other id falls to default and leaves it open.
                switch (view.getId()) {
                    case R.id.ll_feed: {
                        bundle = new Bundle();
                        bundle.putString("type", "1");
                        bundle.putString("ideaType","发动态");
                        IntentUtil.gotoActivity(mActivity, HomeAddTopicActivity.class, bundle);
                        dialog.dismiss();
                    }
                    break;
                    case R.id.ll_anonymous:
                        bundle = new Bundle();
                        bundle.putString("type", "0");
                        bundle.putString("ideaType","发动态");
                        IntentUtil.gotoActivity(mActivity, HomeAddTopicActivity.class, bundle);
                        dialog.dismiss();
                        break;


                    default:
                        break;
                }

            }
        };

        window.findViewById(R.id.ll_feed).setOnClickListener(listener);
        window.findViewById(R.id.ll_anonymous).setOnClickListener(listener);

    }
}
