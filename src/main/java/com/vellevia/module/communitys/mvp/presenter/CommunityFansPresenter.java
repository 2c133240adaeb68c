/*
 * Drives a community member screen. It loads pages of members from the community API, groups each
 * page by role-name string into ordered sections under sticky headers, and switches between a
 * browse list (recycleviewFans, paged by index) and a search list (recycleviewFansSearch, paged by
 * page). Both loaders read shared state (content, mordertype and the login stored through SPUtil),
 * so the menu, search box, event bus and load-more listeners change that state first and then
 * reload. init must run before anything else, because it sets mBinding, communityid and roleid,
 * which every other method uses. Tapping a browse header can open a dialog that posts a position
 * application; whether it opens depends on roleid, isClick and isshenqing, and requestpositionData
 * sets isshenqing from the server.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.databinding.ActivityCommunityFansBinding;
import com.vellevia.lib.adapter.expand.StickyRecyclerHeadersDecoration;
import com.vellevia.lib.adapter.expand.StickyRecyclerHeadersTouchListener;
import com.vellevia.module.communitys.adapter.ContactAdapter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.ApplyPositionRequest;
import com.vellevia.module.communitys.bean.net.response.CommunitySetMake;
import com.vellevia.module.communitys.bean.net.response.GroupManagerMemberResponse;
import com.vellevia.module.communitys.bean.net.response.ResponseGroupPosition;
import com.vellevia.module.communitys.bean.net.response.sub.CommunityUser;
import com.vellevia.module.communitys.mvp.view.CommunityFansActivityView;
import com.vellevia.module.communitys.ui.activity.ApplyRoleName;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.GroupDataSettingActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.RBCallbkRecyclerView;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityFansPresenter extends BasePresenter<CommunityFansActivityView> {

    /**
     * Handle of the in-flight browse request. stopSubscribeRequest cancels it before each new
     * browse request, so only the latest response updates the list.
     */
    protected Subscription mSubscribe;
    /**
     * Handle of the in-flight search request, cancelled by stopSubscribeSearchRequest before each
     * new search.
     */
    protected Subscription mSubscribeS;
    /**
     * Handle of the position request, cancelled by stopSubscribequanxian before it is reissued.
     */
    protected Subscription mSubscribequanxin;
    /**
     * Adapter of recycleviewFans. When it is null, the next successful browse response builds a
     * new adapter with header decoration and header touch listener. Otherwise that response is
     * appended through addAll.
     */
    protected ContactAdapter mAdapter;
    /**
     * Adapter of recycleviewFansSearch. When it is null, the next successful search response
     * creates it. Otherwise results are appended.
     */
    protected ContactAdapter mAdapter1;
    /**
     * Set by init and sent with every request. Integer.valueOf parses it when an adapter is built,
     * so it must be a decimal number.
     */
    protected String communityid;
    protected ActivityCommunityFansBinding mBinding;
    /**
     * Caller's role id from init, "7" when empty. The menu compares it as a string, and the header
     * handler parses it as an integer.
     */
    protected String roleid;
    /**
     * Next browse page to request. It is reset to 1 before a fresh load and incremented after
     * every browse response, whatever its status.
     */
    protected int index = 1;
    /**
     * Next search page to request, with the same reset and increment rules as index.
     */
    protected int page = 1;
    /**
     * Current search text, read by both loaders and by the branch tests in the menu and event
     * handlers. When it is empty, reloads go to the browse list.
     */
    private String content = "";
    /**
     * Order type sent with each request. It is "1" by default and after an 8012 browse reset, "2"
     * or "3" from the ordering menu entries, and "5" while isJinyan is set.
     */
    private String mordertype = "1";
    /**
     * Per-page role buckets. Each successful response clears them, refills them from that page
     * alone, and concatenates them into mList in the order huizhang, fuhuizhang, tangzhu,
     * zhuzhang, ganshi, normal.
     */
    protected List<CommunityUser> huizhang = new ArrayList<CommunityUser>();
    protected List<CommunityUser> fuhuizhang = new ArrayList<CommunityUser>();
    protected List<CommunityUser> tangzhu = new ArrayList<CommunityUser>();
    protected List<CommunityUser> zhuzhang = new ArrayList<CommunityUser>();
    protected List<CommunityUser> ganshi = new ArrayList<CommunityUser>();
    protected List<CommunityUser> normal = new ArrayList<CommunityUser>();
    /**
     * Member list of the latest response. The browse loader replaces it on every response; the
     * search loader replaces it only on status 200.
     */
    protected List<CommunityUser> mUsers = new ArrayList<>();
    /**
     * One page of members in group order, handed to the adapter.
     */
    protected List<CommunityUser> mList = new ArrayList<>();
    /**
     * Whether the mute filter is on. It also sends 8012 event reloads to the search loader even
     * when content is empty.
     */
    protected boolean isJinyan = false;
    /**
     * flag1 to flag4 belong to fuhuizhang, tangzhu, zhuzhang and ganshi. While a flag is true, the
     * next browse response may add a placeholder to its group. It turns false once a real member
     * of that role is seen or a placeholder is added, and is set back to true before each reload
     * from page 1.
     */
    protected boolean flag1 = true;
    protected boolean flag2 = true;
    protected boolean flag3 = true;
    protected boolean flag4 = true;
    /**
     * Checked by the header handler before opening the application dialog.
     */
    protected boolean isClick = true;
    /**
     * Set true by position status 200, set false by status 408, and set false after a successful
     * application. A header click opens the dialog only while it is true.
     */
    protected boolean isshenqing = false;

    public CommunityFansPresenter(CommunityFansActivityView communityFansActivityView) {
        super(communityFansActivityView);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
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

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // On event flag 8012 the active list is reloaded from its first page. Any other flag is
        // ignored here.
        if (event.getFlag() == 8012) {
            // The browse branch resets the order type to "1" and the placeholder flags. It only
            // clears mAdapter, keeping it, so the reloaded page arrives through addAll rather than
            // a new adapter. The search branch keeps the current mordertype.
            if (TextUtils.isEmpty(content) && !isJinyan) {
                mordertype = "1";
                index = 1;
                if (mAdapter != null) {
                    mAdapter.clear();
                }
                flag1 = true;
                flag2 = true;
                flag3 = true;
                flag4 = true;
                LoadCommunityFansList(communityid, content);
            } else {
                page = 1;
                if (mAdapter1 != null) {
                    mAdapter1.clear();
                }
                LoadCommunityFansSearchList(communityid, content);
            }
        }
    }

    /**
     * Closes the keyboard and installs the search-action handler. Returning false leaves the key
     * event unconsumed.
     */
    public void getOnEditorAction(final ClearEditText editText) {
        // The keyboard closes as soon as this method is called, not only when search is pressed.
        KeyBoardUtils.closeKeybord(getView().getActivity());//隐藏键盘
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(getView().getActivity());//隐藏键盘
                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        ToastUtil.ShowToast(getView().getActivity(), "请输入关键字");
                    } else {
                        // The trimmed text becomes the shared query. mAdapter1 is nulled so the
                        // first response builds a fresh search adapter instead of appending to the
                        // previous search.
                        content = editText.getText().toString().trim();
                        page = 1;
                        flag1 = true;
                        flag2 = true;
                        flag3 = true;
                        flag4 = true;
                        if (mUsers != null && mUsers.size() > 0) {
                            mUsers.clear();
                        }
                        if (mAdapter1 != null) {
                            mAdapter1.clear();
                            mAdapter1 = null;
                        }
                        LoadCommunityFansSearchList(communityid, content);
                        // The search list is shown before the response arrives. On page 1 the
                        // response may swap it for the no-data view.
                        mBinding.recycleviewFansSearch.setVisibility(View.VISIBLE);
                        mBinding.recycleviewFans.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });
    }

    public TextWatcher getTextWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                KLog.a(editable.toString().trim());
                // content takes the raw, untrimmed text on every edit. Whitespace-only text
                // therefore clears the search view below but still counts as non-empty content for
                // the branch tests in the menu and event handlers.
                content = editable.toString();
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    // An emptied box drops the search adapter and shows the browse list again,
                    // hiding the no-data view. The browse list is not reloaded; it shows what it
                    // already held.
                    if (mAdapter1 != null) {
                        mAdapter1.clear();
                        mAdapter1 = null;
                    }

                    mBinding.recycleviewFans.setVisibility(View.VISIBLE);
                    mBinding.recycleviewFansSearch.setVisibility(View.GONE);
                    mBinding.morecommunityNodata.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Sets up the search list: vertical layout, progress style 22, and a load-more listener that
     * fetches the next search page.
     */
    public void initRecyclerView(Activity activity, ActivityCommunityFansBinding binding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewFansSearch.setLayoutManager(layoutManager);
        binding.recycleviewFansSearch.setLoadingMoreProgressStyle(22);
        binding.recycleviewFansSearch.setLoadingListener(getLoadingListener1(activity, binding.recycleviewFansSearch));
    }

    public void init(Activity activity, String communityId, ActivityCommunityFansBinding binding, String role) {
        mBinding = binding;
        communityid = communityId;
        roleid = role;
        // An empty role falls back to "7", one of the values on which onHeaderClick returns early.
        if(TextUtils.isEmpty(role)){
            roleid = "7";
        }
        // The right-hand title icon opens the popup menu through onClickListener.
        mBinding.titleView.addRightDrawableMenu(activity, R.drawable.more_normals, 20, 20, onClickListener);

        initRecyclerView(activity, binding);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewFans.setLayoutManager(layoutManager);
        binding.recycleviewFans.setLoadingMoreProgressStyle(22);
        binding.recycleviewFans.setLoadingListener(getLoadingListener(activity, binding.recycleviewFans));

        // The first browse page is requested with empty content, and then the position state is
        // fetched so header clicks can check isshenqing.
        LoadCommunityFansList(communityId, content);

        requestpositionData();
    }

    /**
     * Opens a new popup menu for each tap, anchored at the tapped view.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            initmenu(view);
        }
    };
    /**
     * Latest popup. Every item handler dismisses it after acting.
     */
    private PopupWindow pop;
    private LayoutInflater layoutInflater;

    public void initmenu(View v) {
        layoutInflater = LayoutInflater.from(getView().getActivity());
        View contentView = layoutInflater.inflate(R.layout.community_fans_operation, null);
        // Full-screen popup shown at the bottom. Focusable and outside-touchable, together with a
        // background drawable, let touches outside it dismiss it.
        pop = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView tv_tongji = (TextView) contentView.findViewById(R.id.tv_tongji);
        TextView tv_rolename = (TextView) contentView.findViewById(R.id.tv_rolename);
        TextView tv_jinyan = (TextView) contentView.findViewById(R.id.tv_jinyan);
        TextView tv_gongxianzhi = (TextView) contentView.findViewById(R.id.tv_gongxianzhi);
        TextView tv_entey_time = (TextView) contentView.findViewById(R.id.tv_entey_time);
        // The label shows the action a tap will take: switch the mute filter off when it is on,
        // and on when it is off.
        if (isJinyan) {
            tv_jinyan.setText("取消筛选禁言");
        } else {
            tv_jinyan.setText("筛选禁言成员");
        }
        // Statistics, role-name and mute-filter entries are shown only for role ids "1" and "2".
        // The two ordering entries and cancel are shown for every role.
        if (roleid.equals("1") || roleid.equals("2")) {
            tv_tongji.setVisibility(View.VISIBLE);
            tv_rolename.setVisibility(View.VISIBLE);
            tv_jinyan.setVisibility(View.VISIBLE);
        } else {
            tv_tongji.setVisibility(View.GONE);
            tv_rolename.setVisibility(View.GONE);
            tv_jinyan.setVisibility(View.GONE);
        }

        tv_tongji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens GroupDataSettingActivity with the community id and tag "1".
                Bundle data = new Bundle();
                data.putString("communityid", communityid);
                data.putString("tag", "1");
                IntentUtil.gotoActivity(getView().getActivity(), GroupDataSettingActivity.class, data);
                pop.dismiss();
            }
        });
        tv_rolename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ApplyRoleName with the community id.
                Bundle bundle = new Bundle();
                bundle.putString("communityid", communityid);
                IntentUtil.gotoActivity(getView().getActivity(), ApplyRoleName.class, bundle);
                pop.dismiss();
            }
        });
        // Toggles the mute filter, which uses order type "5". Turning it off restores "1".
        tv_jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isJinyan) {
                    isJinyan = true;
                    mordertype = "5";
                } else {
                    isJinyan = false;
                    mordertype = "1";
                }

                // The browse branch nulls mAdapter, so a new adapter is built from page 1. The
                // search branch only clears mAdapter1 and keeps it, so page 1 results arrive
                // through addAll.
                if (TextUtils.isEmpty(content)) {
                    index = 1;
                    flag1 = true;
                    flag2 = true;
                    flag3 = true;
                    flag4 = true;
                    if (mAdapter != null) {
                        mAdapter.clear();
                        mAdapter = null;
                    }
                    LoadCommunityFansList(communityid, content);
                } else {
                    page = 1;
                    if (mAdapter1 != null) {
                        mAdapter1.clear();
                    }
                    LoadCommunityFansSearchList(communityid, content);
                }
                pop.dismiss();
            }
        });
        tv_entey_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders by type "2". This overwrites "5" but leaves isJinyan as it is, so the
                // filter label still reads as on until toggled.
                mordertype = "2";
                if (mUsers != null && mUsers.size() == 0) {
                    mUsers.clear();
                }
                if (TextUtils.isEmpty(content)) {
                    index = 1;
                    flag1 = true;
                    flag2 = true;
                    flag3 = true;
                    flag4 = true;
                    // Same reload as the mute toggle, except that the search branch also nulls
                    // mAdapter1 and so builds a new search adapter.
                    if (mAdapter != null) {
                        mAdapter.clear();
                        mAdapter = null;
                    }
                    LoadCommunityFansList(communityid, content);
                } else {
                    page = 1;
                    if (mAdapter1 != null) {
                        mAdapter1.clear();
                        mAdapter1 = null;
                    }
                    LoadCommunityFansSearchList(communityid, content);
                }
                pop.dismiss();
            }
        });
        tv_gongxianzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders by type "3", with the same reload steps as the type "2" entry.
                mordertype = "3";
                if (mUsers != null && mUsers.size() == 0) {
                    mUsers.clear();
                }
                if (TextUtils.isEmpty(content)) {
                    index = 1;
                    flag1 = true;
                    flag2 = true;
                    flag3 = true;
                    flag4 = true;
                    if (mAdapter != null) {
                        mAdapter.clear();
                        mAdapter = null;
                    }
                    LoadCommunityFansList(communityid, content);
                } else {
                    page = 1;
                    if (mAdapter1 != null) {
                        mAdapter1.clear();
                        mAdapter1 = null;
                    }
                    LoadCommunityFansSearchList(communityid, content);
                }
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

    }

    /**
     * Returns the search load-more handler. Each call asks for the current page, which the
     * previous response already advanced. The loading indicator ends after a fixed 3000 ms, not
     * when the response arrives. The Handler binds to the looper of the thread that fires
     * onLoadMore.
     */
    public RBCallbkRecyclerView.LoadingListener getLoadingListener1(final Context context, final RBCallbkRecyclerView recyclerView) {
        return new RBCallbkRecyclerView.LoadingListener() {

            @Override
            public void onLoadMore() {
                LoadCommunityFansSearchList(communityid, content);
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                };
                handler.postDelayed(r, 3000);
            }
        };
    }


    /**
     * Browse counterpart of getLoadingListener1. It requests page index and ends the indicator
     * after 3000 ms.
     */
    public RBCallbkRecyclerView.LoadingListener getLoadingListener(final Context context, final RBCallbkRecyclerView recyclerView) {
        return new RBCallbkRecyclerView.LoadingListener() {

            @Override
            public void onLoadMore() {
                LoadCommunityFansList(communityid, content);
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                };
                handler.postDelayed(r, 3000);
            }
        };
    }

    /**
     * Requests browse page index for communityid, sending mordertype and the shared content field.
     * On status 200 it sorts the page into role groups and shows or appends it. The stored
     * LoginResponse supplies token and userid, so one must have been saved through SPUtil.
     */
    public void LoadCommunityFansList(final String communityid, String searchcontent) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Cancels any earlier browse request, so a slow older page cannot land after a newer one.
        stopSubscribeRequest();
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        map.put("pagenum", "" + index);
        map.put("ordertype", mordertype);
        map.put("communityid", communityid);
        map.put("searchcontent", content);
        mSubscribe = HttpUtil.getApiService(CommunitysApiService.class).getCommunityFansList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupManagerMemberResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("community", "加载失败");
                    }

                    @Override
                    public void onNext(GroupManagerMemberResponse groupManagerMemberResponse) {

                        KLog.json(new Gson().toJson(groupManagerMemberResponse));
                        // mUsers is replaced before the status check, so a non-200 response still
                        // overwrites it with whatever list it carries.
                        mUsers = groupManagerMemberResponse.getCommunityuser();
                        // The token check runs on every response before its status is handled.
                        CheackToken.checkToken(getView().getActivity(), groupManagerMemberResponse.status);
                        if (groupManagerMemberResponse.getStatus() == 200) {
                            mList.clear();
                            huizhang.clear();
                            fuhuizhang.clear();
                            tangzhu.clear();
                            ganshi.clear();
                            zhuzhang.clear();
                            normal.clear();
                            // Each member is put in the group whose role-name string it equals
                            // exactly, and an empty role name goes to normal. setFlag values 1 to
                            // 6 follow the order in which the groups are appended to mList. A
                            // member whose role name matches none of the six strings is put in no
                            // group and never reaches mList.
                            for (int i = 0; i < mUsers.size(); i++) {
                                if (mUsers.get(i).getRoleName().equals("会长")) {
                                    mUsers.get(i).setFlag(1);
                                    huizhang.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("副会长")) {
                                    flag1 = false;
                                    mUsers.get(i).setFlag(2);
                                    fuhuizhang.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("堂主")) {
                                    flag2 = false;
                                    mUsers.get(i).setFlag(3);
                                    tangzhu.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("组长")) {
                                    flag3 = false;
                                    mUsers.get(i).setFlag(4);
                                    zhuzhang.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("干事")) {
                                    flag4 = false;
                                    mUsers.get(i).setFlag(5);
                                    ganshi.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("普通成员") || TextUtils.isEmpty(mUsers.get(i).getRoleName())) {
                                    mUsers.get(i).setFlag(6);
                                    normal.add(mUsers.get(i));
                                }
                            }
                            // After a reset, an empty group gets one blank CommunityUser with that
                            // group's flag so its section still shows. Example: page 1 holds one
                            // "会长" and three "普通成员". All four flags are true and their groups
                            // empty, so blanks with flags 2, 3, 4 and 5 are added and mList has
                            // 1+4+3 = 8 entries. Page 2 then adds no blanks because the flags are
                            // now false.
                            if (flag1 && fuhuizhang.size() == 0) {
                                CommunityUser user = new CommunityUser();
                                user.setFlag(2);
                                fuhuizhang.add(user);
                                flag1 = false;
                            }
                            if (flag2 && tangzhu.size() == 0) {
                                CommunityUser user1 = new CommunityUser();
                                user1.setFlag(3);
                                tangzhu.add(user1);
                                flag2 = false;
                            }
                            if (flag3 && zhuzhang.size() == 0) {
                                CommunityUser user2 = new CommunityUser();
                                user2.setFlag(4);
                                zhuzhang.add(user2);
                                flag3 = false;
                            }
                            if (flag4 && ganshi.size() == 0) {
                                CommunityUser user3 = new CommunityUser();
                                user3.setFlag(5);
                                ganshi.add(user3);
                                flag4 = false;
                            }
                            mList.addAll(huizhang);
                            mList.addAll(fuhuizhang);
                            mList.addAll(tangzhu);
                            mList.addAll(zhuzhang);
                            mList.addAll(ganshi);
                            mList.addAll(normal);
                            // The first successful page creates the adapter, sticky header
                            // decoration and header touch listener wired to onHeadClickListener.
                            // Later pages go to addAll.
                            if (mAdapter == null) {
                                mAdapter = new ContactAdapter(getView().getActivity(), mList, Integer.valueOf(communityid), roleid, true);
                                mBinding.recycleviewFans.setAdapter(mAdapter);
                                StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
                                mBinding.recycleviewFans.addItemDecoration(headersDecor);
                                StickyRecyclerHeadersTouchListener touch = new StickyRecyclerHeadersTouchListener(mBinding.recycleviewFans, headersDecor);
                                touch.setOnHeaderClickListener(onHeadClickListener);
                                mBinding.recycleviewFans.addOnItemTouchListener(touch);
                            } else {
                                mAdapter.addAll(mList);
                            }
                        } else {
                            // A non-200 status adds nothing. The "no more" toast is shown only
                            // after the first page.
                            if (index > 1) {
                                ToastUtil.ShowToast(getView().getActivity(), "没有更多数据了");
                            }
                        }
                        // index advances even on non-200 statuses. onError leaves it unchanged, so
                        // the next load-more asks for the same page.
                        index++;
                    }
                });
    }

    public StickyRecyclerHeadersTouchListener.OnHeaderClickListener onHeadClickListener = new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {

        @Override
        public void onHeaderClick(View header, int position, long headerId) {
            // Returns without action for an empty role and for roles "7" and "1". Past this check,
            // roleid is parsed as an integer and must be numeric.
            if (TextUtils.isEmpty(roleid) || (!TextUtils.isEmpty(roleid) && roleid.equals("7")) || (!TextUtils.isEmpty(roleid) && roleid.equals("1"))){
                return;
            }
            // The header id of the tapped section is the role a click would apply for.
            long id = mAdapter.getHeaderId(position);
            // Requires a header other than 1 and 6, not the caller's own role, at or below the
            // caller's role id, and isClick. Example: with roleid "4", header 3 passes (4 >= 3),
            // header 4 fails as the caller's own role, and header 5 fails because 4 < 5.
            if (!TextUtils.isEmpty(id + "") && (id != 1 && id != 6 && id != Integer.parseInt(roleid)) && (Integer.parseInt(roleid) >= id && isClick) ) {
                // While isshenqing is false a toast is shown instead of the dialog.
                if(!isshenqing) {
                    ToastUtil.ShowToast(getView().getActivity(), "上次申请的职位正在审核中，请耐心等待");
                }else {
                    isClick = false;
                    // isClick is cleared before showing the dialog, and showDismissDialog sets it
                    // back at once.
                    showDismissDialog((int)id);
                }
            }

        }
    };

    /**
     * Fetches the caller's position state for communityid and sets isshenqing from the status: 408
     * gives false, 200 gives true. Any other status, or an error, leaves it unchanged. Only init
     * calls it here.
     */
    public void requestpositionData() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        stopSubscribequanxian();
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", communityid);
        mSubscribequanxin = HttpUtil.getApiService(CommunitysApiService.class).getCommunityPosition(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseGroupPosition>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseGroupPosition responseGroupPosition) {
                        CheackToken.checkToken(getView().getActivity(), responseGroupPosition.getStatus());
                        KLog.json(new Gson().toJson(responseGroupPosition));
                        if (responseGroupPosition.getStatus() == 408) {
                            isshenqing = false;
                        } else if (responseGroupPosition.getStatus() == 200) {
                            isshenqing = true;
                        }
                    }
                });
    }


    /**
     * Shows the application dialog for role roleids. Confirm posts the typed text through
     * applypisition, and cancel just closes.
     */
    private void showDismissDialog(final int roleids) {
        // isClick is restored right away, so it is false only between the header check and this
        // line.
        isClick = true;
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        // Outside touches do not close the dialog; only its buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_applyrolename);
        final EditText edit = (EditText) window.findViewById(R.id.community_gonggao);
        final TextView tv = (TextView) window.findViewById(R.id.community_text);
        tv.setText("0/50");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_confirm:
                        // The check is on untrimmed text, so whitespace-only input is accepted and
                        // posted.
                        if(TextUtils.isEmpty(edit.getText().toString())) {
                            ToastUtil.ShowToast(getView().getActivity(),"请输入内容");
                        }else {
                            applypisition(roleids, edit.getText().toString());
                            // The dialog closes right after posting, without waiting for the
                            // response.
                            dialog.dismiss();
                        }
                        break;
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;

                }
            }
        };
        window.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        window.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over 50 characters is cut to the first 50. Example: pasting 60 characters
                // calls setText with 50, which re-enters this method with length 50 and takes the
                // else branch, so the counter reads "50/50" and the cursor sits at the end.
                if (s.length() > 50) {
                    CharSequence newText = s.subSequence(0, 50);
                    edit.setText(newText);
                    edit.setSelection(newText.length());
                } else {
                    tv.setText(s.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Posts an application for role releid (the header id) with the typed text, using the stored
     * login for token and userid.
     */
    private void applypisition(int releid, String content) {
        // The loading dialog is closed in both onError and onNext. onCompleted does nothing.
        getView().getBaseActivity().showLoadingDialog("正在请求，请稍后");
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ApplyPositionRequest request = new ApplyPositionRequest();
        request.communityid = communityid;
        request.releid = releid;
        request.content = content;
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();

        // This subscription is not kept in a field, so none of the stop methods cancel it.
        HttpUtil.getApiService(CommunitysApiService.class).postCommunityApply(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommunitySetMake>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().getBaseActivity().dismissLoadingDialog();
            }

            @Override
            public void onNext(CommunitySetMake communitySetMake) {
                CheackToken.checkToken(getView().getActivity(), communitySetMake.getStatus());
                KLog.json(new Gson().toJson(communitySetMake));
                getView().getBaseActivity().dismissLoadingDialog();
                if (communitySetMake.getStatus() == 200) {
                    ToastUtil.ShowToast(getView().getActivity(), "职位申请成功");
                    // After a successful application, later header clicks show the waiting toast
                    // until requestpositionData sets isshenqing again.
                    isshenqing = false;
                }
            }
        });
    }


    /**
     * Search-side loader that requests page page. Unlike the browse loader it sends no userid,
     * adds no placeholders, runs no token check, attaches no header touch listener, and on page 1
     * switches between the list and the no-data view.
     */
    public void LoadCommunityFansSearchList(final String communityid, String searchcontent) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Cancels any earlier search request before issuing this one.
        stopSubscribeSearchRequest();
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("pagenum", "" + page);
        map.put("ordertype", mordertype);
        map.put("communityid", communityid);
        map.put("searchcontent", content);

        mSubscribeS = HttpUtil.getApiService(CommunitysApiService.class).getCommunityFansList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupManagerMemberResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("community", "加载失败");
                    }

                    @Override
                    public void onNext(GroupManagerMemberResponse groupManagerMemberResponse) {
                        KLog.json(new Gson().toJson(groupManagerMemberResponse));
                        // Only page 1 changes visibility: status 201 shows the no-data view, and
                        // any other status shows the list.
                        if (page == 1) {
                            if (groupManagerMemberResponse.getStatus() == 201) {
                                mBinding.morecommunityNodata.setVisibility(View.VISIBLE);
                                mBinding.recycleviewFansSearch.setVisibility(View.GONE);
                            } else {
                                mBinding.recycleviewFansSearch.setVisibility(View.VISIBLE);
                                mBinding.morecommunityNodata.setVisibility(View.GONE);
                            }
                        }
                        if (groupManagerMemberResponse.getStatus() == 200) {
                            // mUsers is replaced only on status 200 here.
                            mUsers = groupManagerMemberResponse.getCommunityuser();
                            mList.clear();
                            huizhang.clear();
                            fuhuizhang.clear();
                            tangzhu.clear();
                            ganshi.clear();
                            zhuzhang.clear();
                            normal.clear();
                            for (int i = 0; i < mUsers.size(); i++) {
                                if (mUsers.get(i).getRoleName().equals("会长")) {
                                    mUsers.get(i).setFlag(1);
                                    huizhang.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("副会长")) {
                                    mUsers.get(i).setFlag(2);
                                    fuhuizhang.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("堂主")) {
                                    mUsers.get(i).setFlag(3);
                                    tangzhu.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("组长")) {
                                    mUsers.get(i).setFlag(4);
                                    zhuzhang.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("干事")) {
                                    mUsers.get(i).setFlag(5);
                                    ganshi.add(mUsers.get(i));
                                }
                                if (mUsers.get(i).getRoleName().equals("普通成员") || TextUtils.isEmpty(mUsers.get(i).getRoleName())) {
                                    mUsers.get(i).setFlag(6);
                                    normal.add(mUsers.get(i));
                                }
                            }
                            mList.addAll(huizhang);
                            mList.addAll(fuhuizhang);
                            mList.addAll(tangzhu);
                            mList.addAll(zhuzhang);
                            mList.addAll(ganshi);
                            mList.addAll(normal);
                            // The first successful search page builds mAdapter1 with false as its
                            // last argument (the browse adapter uses true) and adds only the
                            // header decoration.
                            if (mAdapter1 == null) {
                                mAdapter1 = new ContactAdapter(getView().getActivity(), mList, Integer.valueOf(communityid), roleid, false);
                                mBinding.recycleviewFansSearch.setAdapter(mAdapter1);
                                StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter1);
                                mBinding.recycleviewFansSearch.addItemDecoration(headersDecor);
                            } else {
                                mAdapter1.addAll(mList);
                                // The search adapter is refreshed explicitly after addAll.
                                mAdapter1.notifyDataSetChanged();
                            }
                        } else {
                            // Any non-200 status shows the "no more" toast, even on page 1.
                            ToastUtil.ShowToast(getView().getActivity(), "没有更多数据了");
                        }
                        // page advances after every response. onError leaves it unchanged, so the
                        // next load-more retries the same page.
                        page++;
                    }
                });
    }


    /**
     * Each stop helper unsubscribes and nulls its handle, so a second call, or a call with nothing
     * in flight, does nothing.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    private void stopSubscribeSearchRequest() {
        if (mSubscribeS != null) {
            mSubscribeS.unsubscribe();
            mSubscribeS = null;
        }
    }

    private void stopSubscribequanxian() {
        if (mSubscribequanxin != null) {
            mSubscribequanxin.unsubscribe();
            mSubscribequanxin = null;
        }
    }


}
