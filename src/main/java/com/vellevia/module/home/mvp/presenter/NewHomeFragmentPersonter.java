/*
 * Presenter for a home screen with a header bar and a tabbed pager of content pages. init stores
 * the host fragment, activity, view binding and child fragment manager, wires the header buttons,
 * and calls checkChoujiang. checkChoujiang requests a control config from the server, applies its
 * switches to header buttons and to the flagLive and privi_level state, and then builds the pager
 * through initFragment, with a seventh tab only when the config enables it. initFragment must run
 * after init has set mActivity and mBinding, because getTabView and the tab listener use both.
 * After the pager exists, onTabSelected restyles the header and the custom tab views, and
 * onEventBus updates tab count badges or switches pages from bus events.
 */
package com.vellevia.module.home.mvp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.DensityUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentHomeNewBinding;
import com.vellevia.module.article.fragment.ColumnArticleFragemnt;
import com.vellevia.module.bigdata.fragment.BookListFragment;
import com.vellevia.module.bigdata.fragment.SearchForBooksFragment;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.module.home.adapter.FragmentAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.model.ChoujiangBean;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.home.ui.fragment.AnonymousFragment;
import com.vellevia.module.home.ui.fragment.EssenceFragment;
import com.vellevia.module.home.ui.fragment.NewHomeFragment;
import com.vellevia.module.home.ui.fragment.VideosFragment;
import com.vellevia.module.home.ui.fragment.WangWenQuanFragment;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.HistoryNoticeActivity;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.WebSocketBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewHomeFragmentPersonter extends BasePresenter {
    /**
     * Pages shown by the pager, in the same order as titleList, because FragmentAdapter receives
     * both lists and the tab at index i shows the page at index i. initFragment appends to this
     * list and never clears it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Holds the title view of the tab most recently inflated by getTabView. Each call overwrites
     * it, so it does not point at any particular tab.
     */
    private TextView tvTitle;
    /**
     * Holds the divider of the tab most recently inflated by getTabView. Each call overwrites it
     * in the same way as tvTitle.
     */
    private View divider;
    /**
     * Tab titles, filled by initFragment. getTabView and both tab listeners index into this list
     * by tab position, so it must be filled before any of them runs.
     */
    List<String> titleList;
    /**
     * Host fragment, set by init. onEventBus ignores every event while this is still null, which
     * keeps bus events from touching mBinding before init has run.
     */
    NewHomeFragment newHomeFragment;

    private Activity mActivity;
    private FragmentHomeNewBinding mBinding;
    private FragmentManager childFragmentManager;
    /**
     * Login data read once in init. It is null when nothing is stored, and checkChoujiang checks
     * for null before it reads the user id.
     */
    LoginResponse loginResponse;
    /**
     * Set from broadcast_enable in the checkChoujiang response. The tab listener reads it to
     * decide whether imLive shows on tabs 0 and 1. It stays false when the request fails.
     */
    private boolean flagLive = false;


    public NewHomeFragmentPersonter(MvpView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Entry point that the host fragment must call before anything else here. It saves the four
     * collaborators in fields, starts the config request that later builds the pager, and attaches
     * click handlers to the header buttons. Handlers that open account-bound screens first check
     * LoginContext.isLogin and do nothing when it returns false.
     */
    public void init(final NewHomeFragment newHomeFragment, final Activity mActivity, final FragmentHomeNewBinding mBinding, FragmentManager childFragmentManager) {
        this.newHomeFragment = newHomeFragment;
        this.mActivity = mActivity;
        this.mBinding = mBinding;
        this.childFragmentManager = childFragmentManager;
        // SPUtil stores the object under the class's own name as its key, so this lookup and the
        // ones in the click handlers read the same entry.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The request result is observed on the Android main thread. init also runs there, so the
        // response cannot be delivered before init returns and the click handlers below are
        // attached.
        checkChoujiang();
        mBinding.imSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens without a login check, unlike the other header buttons.
                IntentUtil.gotoActivity(mActivity, SearchSubsumeActivity.class);

            }
        });
        mBinding.imMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(mActivity)) {
                    IntentUtil.gotoActivity(mActivity, HistoryNoticeActivity.class);
                }
            }
        });

        mBinding.imEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(mActivity)) {
                    showSaveDialog();
                }
            }
        });

        mBinding.imLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the host activity is a HomeActivity. Any other activity type
                // throws ClassCastException here.
                if (LoginContext.isLogin(getView().getActivity())) {
                    ((HomeActivity) mActivity).startRoom(false);
                }


            }
        });
        mBinding.imChoujiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored login is read again at click time rather than taken from the field.
                // This picks up a login that happened after init ran.
                if (LoginContext.isLogin(getView().getActivity())) {
                    if (LoginContext.isLogin(mActivity)) {
                        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

                        // The device description is sent as JSON in the DeviceType query parameter
                        // of the page URL below.
                        SHeadBean sHeadBean = new SHeadBean();
                        sHeadBean.setVer(MainApp.getVersionName());
                        sHeadBean.setOs("android");
                        sHeadBean.setMac(MainApp.getMac());
                        // Band joins platform, OS release, manufacturer and model in the form
                        // android|release|manufacturer@model.
                        sHeadBean.setBand("android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL);
                        Date date = new Date();
                        // Converts milliseconds to whole seconds by integer division. For example,
                        // 12345678 ms becomes 12345.
                        Long time = date.getTime() / 1000;
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "choujiang");
                        // Builds the page address from the token, the user id, the device JSON,
                        // the seconds timestamp and mob=0. It passes this address to
                        // WebViewActivity under the outer_chain_url key, next to a type key.
                        bundle.putString("outer_chain_url", "https://www.app.example/html5/choujiang/index.html?communityid=10007&token=" + loginResponse.getToken() + "&userid=" + loginResponse.getUserid() + "&DeviceType=" + new Gson().toJson(sHeadBean) + "&time=" + time + "&mob=0");
                        IntentUtil.gotoActivity(mActivity, WebViewActivity.class, bundle);
                    }
                }
            }
        });
        mBinding.imDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getView().getActivity())) {
                    if (LoginContext.isLogin(mActivity)) {
                        // As in the handler above, the login is re-read at click time.
                        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

                        SHeadBean sHeadBean = new SHeadBean();
                        sHeadBean.setVer(MainApp.getVersionName());
                        sHeadBean.setOs("android");
                        sHeadBean.setMac(MainApp.getMac());
                        sHeadBean.setBand("android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL);


                        // Unlike the handler above, this URL uses getMazi_token and sends each
                        // device field as its own parameter. Its time is raw milliseconds from
                        // System.currentTimeMillis, not seconds, and it passes mob=1.
                        String shareUrl = "https://www.app.example/html5/shopping/#/?token=" + loginResponse.getMazi_token() + "&band=" + sHeadBean.getBand() + "&mac=" + sHeadBean.getMac() + "&ver=" + sHeadBean.getVer() + "&os=" + sHeadBean.getOs() + "&time=" + System.currentTimeMillis() + "&mob=1";

                        Bundle bundle = new Bundle();
                        bundle.putString("type", "maiosha");
                        bundle.putString("outer_chain_url", shareUrl);
                        IntentUtil.gotoActivity(mActivity, WebViewActivity.class, bundle);
                    }
                }

            }
        });

    }

    /**
     * Builds the titles and pages, attaches the adapter, links the TabLayout, gives every tab a
     * custom view, and installs the selection listener. video_enable decides between six tabs
     * (indices 0 to 5) and seven tabs (adding index 6). It is called only from the checkChoujiang
     * callbacks.
     */
    private void initFragment(final FragmentHomeNewBinding mBinding, FragmentManager childFragmentManager, boolean video_enable) {
        this.mBinding = mBinding;
        //页卡标题集合
        titleList = new ArrayList<>();
        titleList.add("热门");
        titleList.add("动态");
        titleList.add("书单");
        titleList.add("花名");
        titleList.add("淘书");
        titleList.add("头条");
        // With video_enable false, titleList has six entries, so index 6 does not exist. Every
        // access to tab 6 below is guarded by the same flag.
        if (video_enable) {
            titleList.add("视频");
        }

        EssenceFragment essenceFragment = new EssenceFragment();
        WangWenQuanFragment wangWenQuanFragment = new WangWenQuanFragment();
        AnonymousFragment anonymousFragment = new AnonymousFragment();
        // The video page is always created but added to the pager only when video is enabled.
        VideosFragment videosFragment = new VideosFragment();
        ColumnArticleFragemnt theHeadlinesFragment = new ColumnArticleFragemnt();

        // Order must match titleList: essence at 0, WangWenQuan at 1, book list at 2, anonymous at
        // 3, book search at 4, column articles at 5, and videos at 6. The onTabSelected branches
        // depend on these positions.
        fragments.add(essenceFragment);
        fragments.add(wangWenQuanFragment);
        fragments.add(new BookListFragment());
        fragments.add(anonymousFragment);
        fragments.add(new SearchForBooksFragment());
        fragments.add(theHeadlinesFragment);
        if (video_enable) {
            fragments.add(videosFragment);
        }


        fragmentAdapter = new FragmentAdapter(childFragmentManager, fragments, titleList);
        mBinding.viewpager.setAdapter(fragmentAdapter);
        // Setting the limit to the page count keeps every page alive once it is created. Switching
        // tabs then does not destroy and rebuild pages.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) is non-null only for
        // i below fragments.size(). The custom views must be set after this call.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each tab gets an inflated item_tablayout view. The selection listener and onEventBus
        // later look up divider, tv_title and tv_num inside these views through getCustomView.
        mBinding.tab.getTabAt(0).setCustomView(getTabView(0));
        mBinding.tab.getTabAt(1).setCustomView(getTabView(1));
        mBinding.tab.getTabAt(2).setCustomView(getTabView(2));
        mBinding.tab.getTabAt(3).setCustomView(getTabView(3));
        mBinding.tab.getTabAt(4).setCustomView(getTabView(4));
        mBinding.tab.getTabAt(5).setCustomView(getTabView(5));
        if (video_enable) {
            // Tab 6 exists only when video is enabled, so its custom view is set only then.
            mBinding.tab.getTabAt(6).setCustomView(getTabView(6));
        }


        // The listener closes over video_enable and the page objects. onTabReselected can call the
        // kept page instances directly.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 2 gets a fixed header title and shows imAdd. Every other tab copies its own
                // title into the header and hides imAdd.
                if (tab.getPosition() == 2) {
                    mBinding.tvTitle.setText("书单广场");
                    mBinding.imAdd.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvTitle.setText(titleList.get(tab.getPosition()));
                    mBinding.imAdd.setVisibility(View.GONE);
                }
                // Tab 3 switches the status bar, tab strip, header and divider to the dark color
                // #060e3a with white title text. Every other tab restores white backgrounds and
                // #333333 title text. The branch chain below sets the search icon again, so the
                // icon chosen here does not last.
                if (tab.getPosition() == 3) {
                    mBinding.fakeStatusBar.setBackgroundColor(Color.parseColor("#060e3a"));
                    mBinding.tab.setBackgroundColor(Color.parseColor("#060e3a"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#060e3a"));
                    mBinding.rlHead.setBackgroundColor(Color.parseColor("#060e3a"));
                    mBinding.imSearch.setImageResource(R.drawable.homesearch);
                    mBinding.imMsg.setImageResource(R.drawable.msg_white);
                    mBinding.imEdit.setImageResource(R.drawable.edit);
                    mBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    mBinding.divider.setBackgroundColor(Color.parseColor("#060e3a"));


                } else {
                    mBinding.fakeStatusBar.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.tvTitle.setTextColor(Color.parseColor("#333333"));
                    mBinding.tab.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.rlHead.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.imSearch.setImageResource(R.drawable.search_icon_white);
                    mBinding.imMsg.setImageResource(R.drawable.msg);
                    mBinding.imEdit.setImageResource(R.drawable.edit);
                    mBinding.divider.setBackgroundColor(Color.parseColor("#d9d9d9"));
                }
                //仅在前两个页卡显示开播按钮
                if (tab.getPosition() == 0 || tab.getPosition() == 1) {

                    // flagLive is already assigned when this runs. initFragment is only reached
                    // from checkChoujiang callbacks, and onNext sets flagLive before it calls
                    // initFragment.
                    if (flagLive) {
                        mBinding.imLive.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.imLive.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.imLive.setVisibility(View.GONE);
                }
                // Each branch marks only the selected tab as current: its divider is visible and
                // its title is #333333, or white on tab 3. Every other tab gets an invisible
                // divider and a #999999 title. imEdit shows on tabs 0, 1 and 3 and is hidden on
                // the rest. The search icon ends as homesearch everywhere except tab 3.
                if (tab.getPosition() == 0) {
                    mBinding.imEdit.setVisibility(View.VISIBLE);
                    mBinding.tab.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.imSearch.setImageResource(R.drawable.homesearch);
                    // getCustomView is non-null here because initFragment set a custom view on
                    // every tab before adding this listener.
                    mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);

                    mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);

                    ((TextView) mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#333333"));
                    ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));

                    ((TextView) mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    // Tab 6 is reset only when it exists, so that getTabAt(6) is not dereferenced
                    // as null on six-tab layouts.
                    if (video_enable) {
                        mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                        ((TextView) mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    }
                } else if (tab.getPosition() == 1) {
                    mBinding.imEdit.setVisibility(View.VISIBLE);
                    mBinding.tab.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.imSearch.setImageResource(R.drawable.homesearch);
                    mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);

                    ((TextView) mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#333333"));
                    ((TextView) mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    if (video_enable) {
                        mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                        ((TextView) mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    }
                } else if (tab.getPosition() == 3) {
                    // Tab 3 keeps the dark strip background set above and ends with the white
                    // search icon. This overrides the homesearch icon that the earlier block
                    // assigned for this tab.
                    mBinding.imEdit.setVisibility(View.VISIBLE);
                    mBinding.tab.setBackgroundColor(Color.parseColor("#060e3a"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#060e3a"));
                    mBinding.imSearch.setImageResource(R.drawable.search_icon_white);
                    mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);

                    ((TextView) mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#ffffff"));
                    ((TextView) mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    if (video_enable) {
                        mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                        ((TextView) mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    }

                } else if (tab.getPosition() == 2) {
                    // On tab 2, imEdit is hidden. The header title and imAdd were already set at
                    // the top of this listener.
                    mBinding.imEdit.setVisibility(View.GONE);
                    mBinding.tab.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.imSearch.setImageResource(R.drawable.homesearch);
                    mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);

                    ((TextView) mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#333333"));
                    ((TextView) mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    if (video_enable) {
                        mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                        ((TextView) mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    }

                } else if (tab.getPosition() == 4) {
                    // Tab 4 uses the light styling and hides imEdit.
                    mBinding.imEdit.setVisibility(View.GONE);
                    mBinding.tab.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.imSearch.setImageResource(R.drawable.homesearch);
                    mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);

                    ((TextView) mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#333333"));
                    ((TextView) mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    if (video_enable) {
                        mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                        ((TextView) mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    }

                } else if (tab.getPosition() == 5) {
                    // Tab 5 uses the light styling and hides imEdit.
                    mBinding.imEdit.setVisibility(View.GONE);
                    mBinding.tab.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.imSearch.setImageResource(R.drawable.homesearch);
                    mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);

                    ((TextView) mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#333333"));
                    if (video_enable) {
                        mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                        ((TextView) mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    }

                } else if (tab.getPosition() == 6) {
                    // Reached only when video is enabled, since tab 6 exists only then. This
                    // branch can therefore touch tab 6 without the guard.
                    mBinding.imEdit.setVisibility(View.GONE);
                    mBinding.tab.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.imSearch.setImageResource(R.drawable.homesearch);
                    mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    ((TextView) mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(4).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(5).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(6).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#333333"));
                } else {
                    mBinding.imEdit.setVisibility(View.GONE);
                    mBinding.imSearch.setImageResource(R.drawable.search_icon_white);
                    mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    ((TextView) mBinding.tab.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) mBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#ffffff"));

                    mBinding.tab.setBackgroundColor(Color.parseColor("#ffffff"));
                    mBinding.llC.setBackgroundColor(Color.parseColor("#ffffff"));


                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Matches on the title text rather than the index. Titles that have no page
                // action, and titles not in the list, fall through without doing anything.
                if (TextUtils.equals("热门", titleList.get(tab.getPosition()))) {
                    // Reselecting the essence, WangWenQuan or anonymous tab calls ScrollTop on the
                    // page instance held by this closure.
                    essenceFragment.ScrollTop();
                } else if (TextUtils.equals("动态", titleList.get(tab.getPosition()))) {
                    wangWenQuanFragment.ScrollTop();
                } else if (TextUtils.equals("花名", titleList.get(tab.getPosition()))) {
                    anonymousFragment.ScrollTop();
                } else if (TextUtils.equals("视频", titleList.get(tab.getPosition()))) {
                } else if (TextUtils.equals("头条", titleList.get(tab.getPosition()))) {
                } else if (TextUtils.equals("杂志", titleList.get(tab.getPosition()))) {

                }
            }
        });
        // Opens on page 1 without animation. Because the selection listener is already attached,
        // moving from the first tab to tab 1 runs onTabSelected, which applies tab 1 styling and
        // the live button rule.
        mBinding.viewpager.setCurrentItem(1, false);
    }

    /**
     * Inflates one custom tab view, 48dp wide and wrap-content tall, and fills its title from
     * titleList at the given position. It needs mActivity and titleList to be set. Tab 0 starts
     * with a visible divider and a #333333 title. Every other position starts with an invisible
     * divider and a #999999 title; the position 1 and else branches give the same result.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_tablayout, null);
        // DensityUtils converts the 48dp width into pixels for the current screen, so the tab
        // width scales with density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(mActivity, 48), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        tvTitle.setText(titleList.get(position));
        divider = v.findViewById(R.id.divider);
        if (position == 0) {
            divider.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(Color.parseColor("#333333"));
        } else if (position == 1) {
            divider.setVisibility(View.INVISIBLE);

            tvTitle.setTextColor(Color.parseColor("#999999"));
        } else {
            divider.setVisibility(View.INVISIBLE);
            tvTitle.setTextColor(Color.parseColor("#999999"));
        }
        return v;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Events that arrive before init has stored the host fragment are dropped.
        if (newHomeFragment != null) {
            // A flag 80022 event carries a JSON string from getSockect. It is parsed into
            // WebSocketBean, whose feed count drives the tab 1 badge and whose guest count drives
            // the tab 3 badge.
            if (event.getFlag() == 80022) {
                Gson gson = new Gson();
                String str = event.getSockect();
                WebSocketBean bean = gson.fromJson(str, WebSocketBean.class);
                // A non-zero count shows the badge. Counts above 999 display as 999+, so 1500
                // shows 999+ and 42 shows 42. A zero count hides it.
                if (bean.getResult().getFeed().getFeed_number() != 0) {
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_num).setVisibility(View.VISIBLE);
                    if (bean.getResult().getFeed().getFeed_number() > 999) {
                        ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_num)).setText("999+");
                    } else {
                        TextView tv_num = ((TextView) mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_num));
                        tv_num.setText("" + bean.getResult().getFeed().getFeed_number());
                    }
                } else {
                    // Hiding dian here is not final, because the combined check below sets dian
                    // again from both counts.
                    mBinding.dian.setVisibility(View.INVISIBLE);
                    mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_num).setVisibility(View.INVISIBLE);
                }
                if (bean.getResult().getGuest().getGuest_number() != 0) {
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_num).setVisibility(View.VISIBLE);
                    if (bean.getResult().getGuest().getGuest_number() > 999) {
                        ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_num)).setText("999+");
                    } else {
                        TextView tv_num = ((TextView) mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_num));
                        tv_num.setText("" + bean.getResult().getGuest().getGuest_number());
                    }
                } else {
                    mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_num).setVisibility(View.INVISIBLE);
                    mBinding.dian.setVisibility(View.INVISIBLE);
                }


                // dian is visible when either count is non-zero. For example, feed 0 and guest 5
                // make it visible, and only 0 and 0 hide it. This last assignment overrides the
                // earlier hides.
                if ((bean.getResult().getFeed().getFeed_number() == 0 && bean.getResult().getGuest().getGuest_number() == 0)) {
                    mBinding.dian.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.dian.setVisibility(View.VISIBLE);
                }
            } else if (event.getFlag() == 80023) {
                // A flag 80023 event hides the tab 1 badge and dian together. A flag 80024 event
                // hides only the tab 3 badge and leaves dian as it is.
                mBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv_num).setVisibility(View.INVISIBLE);
                mBinding.dian.setVisibility(View.INVISIBLE);

            } else if (event.getFlag() == 80024) {
                mBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv_num).setVisibility(View.INVISIBLE);
            } else if (event.getFlag() == 80081) {
                // A flag 80081 event uses getUid as a page index. A value of 0 is ignored, so this
                // event cannot select the first page. ViewPager clamps indexes past the last page
                // to that page.
                if (event.getUid() != 0) {
                    mBinding.viewpager.setCurrentItem(event.getUid(), false);
                }

            }
        }
    }


    /**
     * Shows the release dialog, which closes on an outside touch, and routes both of its options
     * through one shared click listener. ll_anonymous opens HomeAddTopicActivity with type 0 and
     * ll_feed opens it with type 1, each with the same ideaType. Each option dismisses the dialog
     * after starting the activity.
     */
    public void showSaveDialog() {
        final Dialog dialog = new Dialog(mActivity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        // The content layout is set on the window after show. The findViewById calls at the end of
        // this method look up the two options in that layout.
        window.setContentView(R.layout.alert_release_feed);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_anonymous:
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        bundle.putString("ideaType", "发动态");
                        IntentUtil.gotoActivity(mActivity, HomeAddTopicActivity.class, bundle);
                        dialog.dismiss();
                        break;
                    case R.id.ll_feed:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("type", "1");
                        bundle1.putString("ideaType", "发动态");
                        IntentUtil.gotoActivity(mActivity, HomeAddTopicActivity.class, bundle1);
                        dialog.dismiss();
                        break;


                }
            }
        };
        window.findViewById(R.id.ll_feed).setOnClickListener(onClickListener);
        window.findViewById(R.id.ll_anonymous).setOnClickListener(onClickListener);
    }

    public void checkLive() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        CommunityDianZanRequest registerRequest = new CommunityDianZanRequest();
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class, "http://test.app.example/").getCommunityChoujiang(registerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<CommunityNameResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {

            }

            @Override
            public void onNext(CommunityNameResponse communityNameResponse) {
                if (communityNameResponse.getStatus() == 200) {

                }
            }

            @Override
            protected void onResultError(ApiException ex) {

            }
        });
    }


    /**
     * Requests the control config with module 1 and applies it on the main thread. Each of
     * onError, onResultError and onNext ends by calling initFragment, so the pager is built
     * whether the request succeeds or fails.
     */
    public void checkChoujiang() {
        // privi_level is reset to false before the request. A failed request then leaves it false
        // instead of keeping a value from an earlier run.
        SpUtil.putBoolean(mActivity, "privi_level", false);
        Map<String, String> params = new HashMap<>();
        params.put("module", "1");
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getChoujiang(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<ChoujiangBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                initFragment(mBinding, childFragmentManager, false);
            }

            @Override
            protected void onResultError(ApiException ex) {
                initFragment(mBinding, childFragmentManager, false);
            }

            @Override
            public void onNext(ApiResponse<ChoujiangBean> f) {
                // imChoujiang shows only when the status is the string 200, the result and its
                // control exist, and enable equals 1. Any other response hides it.
                if (f.getStatus().equals("200") && f.getResult() != null && f.getResult().getControl() != null && f.getResult().getControl().getEnable() == 1) {
                    mBinding.imChoujiang.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imChoujiang.setVisibility(View.GONE);
                }
                if (f.getStatus().equals("200") && f.getResult() != null && f.getResult().getControl() != null) {
                    // privi_level becomes true only when a login is stored and the control's users
                    // list contains that user id. A null list or no login gives false.
                    if (loginResponse != null && f.getResult().getControl().getUsers() != null && f.getResult().getControl().getUsers().contains(loginResponse.getUserid())) {
                        SpUtil.putBoolean(mActivity, "privi_level", true);
                    } else {
                        SpUtil.putBoolean(mActivity, "privi_level", false);
                    }
                    // broadcast_enable sets both the current visibility of imLive and flagLive.
                    // The tab listener reapplies that visibility each time a tab is selected.
                    if (f.getResult().getControl().getBroadcast_enable() == 1) {
                        mBinding.imLive.setVisibility(View.VISIBLE);
                        flagLive = true;
                    } else {
                        flagLive = false;
                        mBinding.imLive.setVisibility(View.GONE);

                    }
                    // shopmail_enable equal to 1 shows imDuihuan; any other value hides it.
                    if (f.getResult().getControl().getShopmail_enable() == 1) {
                        mBinding.imDuihuan.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.imDuihuan.setVisibility(View.GONE);
                    }
                    // video_enable equal to 1 builds seven tabs including the video page. Any
                    // other value builds six tabs.
                    if (f.getResult().getControl().getVideo_enable() == 1) {
                        initFragment(mBinding, childFragmentManager, true);
                    } else {
                        initFragment(mBinding, childFragmentManager, false);
                    }
                } else
                    initFragment(mBinding, childFragmentManager, false);
            }
        });
    }

}
