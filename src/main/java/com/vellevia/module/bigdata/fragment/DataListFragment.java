/*
 * Drives the data-list screen. doAction sizes a fake status bar, hands the binding to the
 * presenter, and wires up several controls: a left drawer that opens only from the menu icon or
 * the title, a share icon that toggles a popup menu, and an entry button shown only when a stored
 * "twenty" flag is true. The popup offers share, problem feedback and search, and each entry
 * dismisses the popup before acting. The window field is shared by the toggle and the popup
 * entries, and both set it to null when they close the popup. getData lets outside callers trigger
 * the presenter's index load.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentDataListBinding;
import com.vellevia.module.bigdata.activity.ProblemFeedbackActivity;
import com.vellevia.module.bigdata.persenter.DataListPersenter;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.weiboutlis.DensityUtils;

public class DataListFragment extends BaseFragment {
    private FragmentDataListBinding mBinding;
    private DataListPersenter mPersenter;

    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new DataListPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_data_list;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup parent) {
        if (mBinding == null) {
            mBinding = FragmentDataListBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Sets the placeholder's height to the value getStatusBarHeight returns, with the width
        // filling its parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);
        // mPersenter is assigned only in getPresenter, so getPresenter must have run before
        // doAction.
        mPersenter.init(mBinding,getActivity());
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止手动滑出侧滑菜单
        mBinding.imDr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        mBinding.dr.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawerLayout.closeDrawers();
            }
        });

        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        mBinding.imShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the share icon closes an open popup instead of opening another,
                // and the field is cleared. A popup dismissed by an outside touch leaves window
                // non-null but not showing, so the else branch builds a new one.
                if (window!=null&&window.isShowing()){
                    window.dismiss();
                    window=null;
                }else {
                    initPopuptWindow();
                }

            }
        });
        initTwenty();
    }

    /**
     * Reads the "twenty" preference, which defaults to false. Only when it is true does the button
     * get a click handler and become visible; otherwise it is hidden.
     */
    private void initTwenty(){
       boolean IsTwenty = SpUtil.getBoolean(getActivity(),"twenty",false);
       if (IsTwenty){
           mBinding.imTwentyth.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Bundle bundle = new Bundle();
                   // Opens the web view with type "1" and a fixed external address.
                   bundle.putString("type", "1");
                   bundle.putString("outer_chain_url", "http://www.app.example/twenty_years/#/");
                   IntentUtil.gotoActivity(context, WebViewActivity.class, bundle);
               }
           });
           mBinding.imTwentyth.setVisibility(View.VISIBLE);
       }else {
           mBinding.imTwentyth.setVisibility(View.GONE);
       }
    }
    private PopupWindow window;
    /**
     * Builds a new popup from pop_book_rank on every call, 152 dp wide and as tall as its content,
     * and shows it near the top-right corner of the drawer layout.
     */
    private void initPopuptWindow() {
        View view = View.inflate(getActivity(), R.layout.pop_book_rank, null);
        view.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry dismisses and clears the popup first, so the next tap on the share
                // icon opens a fresh one.
                window.dismiss();
                window=null;
                mPersenter.Share();
            }
        });
        view.findViewById(R.id.ll_promble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window=null;
                // Feedback opens only for a logged-in user. It passes type "2" and a rank name
                // joined from title and subtitle, so "Hot" and "Weekly" give "Hot-Weekly".
                if (LoginContext.isLogin(getActivity())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putSerializable("rank_name", mBinding.tvTitle.getText().toString()+"-"+mBinding.tvSubtitle.getText().toString());
                    IntentUtil.gotoActivity(getActivity(), ProblemFeedbackActivity.class,bundle);
                }

            }
        });
        view.findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window=null;
                IntentUtil.gotoActivity(getActivity(), SearchSubsumeActivity.class);
            }
        });

        window = new PopupWindow(view);
        window.setWidth(DensityUtils.dp2px(getActivity(), 152));
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, set through colour 0, together with focusable and
        // outside-touchable lets a tap outside the popup dismiss it.
        ColorDrawable color = new ColorDrawable(0);
        window.setBackgroundDrawable(color);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // Anchors the popup to the top-right corner. It sits 8 dp from the right edge and 28 dp
        // plus the status bar height from the top, so it clears the status bar.
        window.showAtLocation(mBinding.drawerLayout,Gravity.RIGHT|Gravity.TOP,DensityUtils.dp2px(getActivity(), 8),DensityUtils.dp2px(getActivity(), 28)+DensityUtils.getStatusBarHeight(getActivity()));

    }

    /**
     * Public entry point that asks the presenter to load the index; it relies on mPersenter
     * already existing.
     */
    public void getData() {
        mPersenter.getIndex();
    }
}
