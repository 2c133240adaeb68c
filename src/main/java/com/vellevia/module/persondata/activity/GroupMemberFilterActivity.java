/*
 * Shows the members of one community as a stack of swipeable cards, fetched from the server one
 * page at a time, and scatters up to nine of the top member's hobbies over nine tag views.
 * doAction loads any saved filter for the community from the local saixuan table, wires the views
 * and calls requestMemberData. Each successful page resets the card cursor and indices, then posts
 * message 0 to the handler, which rebuilds the adapter and starts a 600 ms runnable that
 * reshuffles the tags. Dismissing a card (by swipe, by the dislike button, or by an OK result from
 * UserInfoActivity) advances currentMemberIndex, and reaching the end of the page increments
 * mindex and requests the next page. The like button runs a friend-status check that can open an
 * add-friend dialog.
 */
package com.vellevia.module.persondata.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityGroupMemberFilterBinding;
import com.vellevia.db.DbOpenHelper;
import com.vellevia.db.DemoDBManager;
import com.vellevia.db.PersonSaiXuanEvent;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.mvp.model.GroupMemberBean;
import com.vellevia.module.persondata.mvp.view.GroupMemberFilterView;
import com.vellevia.module.persondata.net.PersonDataApiService;
import com.vellevia.util.DialogUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.TitleView;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.swipecardview.CardContainer;
import com.vellevia.util.swipecardview.CardModel;
import com.vellevia.util.swipecardview.SimpleCardStackAdapter;
import com.google.gson.Gson;
import com.zalravan.Bean.UserMeResult;
import com.zalravan.net.WangYiApiService;
import com.zalravan.request.AddFriend;
import com.zalravan.request.ResponseJudgeFried;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The card stack, the tag views and memberListForDetail all follow currentMemberIndex. Every path
 * that dismisses a card must therefore drop the head of memberListForDetail and advance the index
 * together.
 */
public class GroupMemberFilterActivity extends BaseActivity implements GroupMemberFilterView {
    /**
     * Request code for UserInfoActivity; an OK result from it swipes the current card away.
     */
    private static final int REQUESTCODE = 0;
    /**
     * Request code whose OK result carries a new PersonSaiXuanEvent filter and switches the list
     * to filtered mode.
     */
    private static final int REQUESTCODE_SHAIXUAN = 1;
    /**
     * One-based page number sent as pagenum; it is incremented when the last card of a page is
     * dismissed and reset to 1 on refresh or a new filter.
     */
    private int mindex = 1;// 默认是1
    private int mType = 0;//类型 0默认，1 筛选
    private CardContainer mCardContainer;
    private RelativeLayout rl_seeDetail;
    private TextView tv_refresh;
    private RelativeLayout nomember;
    private ImageView iv_nodata1;
    private TextView tv_nodata_creator;
    private TextView tv_nodata_creator1;
    private RelativeLayout bottom_style;
    private TextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7, tv_8, tv_9;
    private LoginResponse mLoginResponse;
    private int mCommunityid;
    private SimpleCardStackAdapter adapter;
    /**
     * Cursor used only by getCardModel to pick the member for the next card; onNext resets it to 0
     * before the adapter is rebuilt, so cards follow result order.
     */
    private int i;
    private GroupMemberBean groupMemberBean;
    /**
     * Position of the top card within groupMemberBean's result; it equals the result size once the
     * page is used up.
     */
    private int currentMemberIndex;
    /**
     * True until a page loads with status 200, and set back to true by a new filter. A non-200
     * reply while it is true shows the full-screen nomember panel instead of the end-of-list
     * refresh views.
     */
    private boolean isInit = true;
    private TitleView titleView;
    private ActivityGroupMemberFilterBinding mBinding;
    private Subscription mSubscription;
    /**
     * Read only in the filtered, no-data branch: 1 lets the member-count extra choose the empty
     * message.
     */
    private int isCreate;
    Cursor cursor;
    List<PersonSaiXuanEvent> list;
    public DbOpenHelper helper;
    public SQLiteDatabase db;
    String userNames;
    //定位问题
    public double longitude = 0, Latitude = 0;
    private boolean hasLocate = false;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_group_member_filter;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected void doAction() {
        mLoginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mCommunityid = getIntent().getExtras().getInt("communityid");
        // This read wins over the line above and yields 0 when the extra is absent; the id keys
        // both the saved-filter lookup and every member request.
        mCommunityid = getIntent().getIntExtra("communityid", 0);
        String id = mCommunityid + "";
        // 读取该社团上次保存的筛选条件
        helper = DbOpenHelper.getInstance(this);
        db = helper.getWritableDatabase();
        list = new ArrayList<>();
        // Every saved filter row for this community is read, but only the first becomes mEvent.
        // With no rows, list stays empty, which is what lets requestMemberData use the default
        // endpoint.
        String sql = "select * from saixuan where mCommunityid=" + id;
        cursor = DemoDBManager.selectDataBySql(db, sql, null);
        list = DemoDBManager.CursorToList(cursor);
        if (list != null && list.size() != 0) {
            mEvent = list.get(0);
        }
        isCreate = getIntent().getExtras().getInt("isCreate");
        titleView = (TitleView) findViewById(R.id.titleView);
        titleView.addLeftDrawableFinish(this);
        mCardContainer = (CardContainer) findViewById(R.id.iv_groupmember_swipecard);
        adapter = new SimpleCardStackAdapter(this);
        dialogUtils = DialogUtils.init(this);
        rl_seeDetail = (RelativeLayout) findViewById(R.id.groupmember_see);


        nomember = (RelativeLayout) findViewById(R.id.nomember);
        tv_1 = (TextView) findViewById(R.id.groupmember_tv_1);
        tv_2 = (TextView) findViewById(R.id.groupmember_tv_2);
        tv_3 = (TextView) findViewById(R.id.groupmember_tv_3);
        tv_4 = (TextView) findViewById(R.id.groupmember_tv_4);
        tv_5 = (TextView) findViewById(R.id.groupmember_tv_5);
        tv_6 = (TextView) findViewById(R.id.groupmember_tv_6);
        tv_7 = (TextView) findViewById(R.id.groupmember_tv_7);
        tv_8 = (TextView) findViewById(R.id.groupmember_tv_8);
        tv_9 = (TextView) findViewById(R.id.groupmember_tv_9);
        tvList.add(tv_1);
        tvList.add(tv_2);
        tvList.add(tv_3);
        tvList.add(tv_4);
        tvList.add(tv_5);
        tvList.add(tv_6);
        tvList.add(tv_7);
        tvList.add(tv_8);
        tvList.add(tv_9);
        // load_retry is not set in this code; when it exists, it hides the failure view and
        // requests the current page again.
        if (load_retry != null) {
            load_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissLoadFail();
                    initData();
                }
            });
        }

        random = new Random();
        // Retry task for a failed member request, scheduled 1 s after each error by onError and
        // cancelled by onNext.
        runnable = new Runnable() {
            @Override
            public void run() {
                requestMemberData(mType);
            }
        };
        // Redraws the top member's tags every 600 ms by reposting itself, so positions and alpha
        // reshuffle on each tick. It stops reposting only when the page has no result list, or
        // when a refresh, onNext or onDestroy removes it.
        setTextGroupRunnable = new Runnable() {
            @Override
            public void run() {
                if (groupMemberBean.getResult() != null) {
                    if (currentMemberIndex < groupMemberBean.getResult().size()) {
                        setTextGroup(groupMemberBean.getResult().get(currentMemberIndex));
                    } else {
                        for (int i = 0; i < tvList.size(); i++) {
                            tvList.get(i).setText("");
                        }
                    }
                    handler.postDelayed(this, 600);
                }
            }
        };
        tv_nodata_creator = (TextView) findViewById(R.id.tv_nodata_creator);
        tv_nodata_creator1 = (TextView) findViewById(R.id.tv_nodata_creator1);
        bottom_style = (RelativeLayout) findViewById(R.id.bottom_style);
        tv_refresh = (TextView) findViewById(R.id.groupmember_refresh);
        iv_nodata1 = (ImageView) findViewById(R.id.iv_nodata1);
        // Refresh reloads the current mode from page 1. The tag runnable is removed first so it
        // cannot read indices for a page that is being replaced.
        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                currentMemberIndex = 0;
                i = 0;
                keywords.clear();
                memberListForDetail.clear();
                handler.removeCallbacks(setTextGroupRunnable);
                bottom_style.setVisibility(View.VISIBLE);
                tv_refresh.setVisibility(View.GONE);
                tv_nodata_creator.setVisibility(View.GONE);
                tv_nodata_creator1.setVisibility(View.GONE);
                iv_nodata1.setVisibility(View.GONE);
                mindex = 1;
                requestMemberData(mType);
            }
        });

        requestMemberData(mType);

    }

    public void initData() {
        requestMemberData(mType);
    }

    private boolean isRequestNull = true;

    /**
     * Builds one card per member of the current page. Each getCardModel call consumes the member
     * at field i, so i must be 0 on entry for the cards to match result positions.
     */
    private void addCardModel() {
        adapter.clear();
        for (int i = 0; i < groupMemberBean.getResult().size(); i++) {
            CardModel cardModel = getCardModel();
            adapter.add(cardModel);
        }
        mCardContainer.setAdapter(adapter);

    }

    private CardModel getCardModel() {
        if (i == groupMemberBean.getResult().size() - 1) {
        }
        // Example with three members: successive calls read i = 0, 1, 2, and after the third call
        // i wraps back to 0.
        memberInfo = groupMemberBean.getResult().get(i);
        CardModel cardModel = new CardModel(memberInfo.getNickname(),
                memberInfo.getAge(),
                memberInfo.getRoleName(),
                "贡献值" + memberInfo.getAmount(),
                memberInfo.getUserImg());
        if (i == groupMemberBean.getResult().size() - 1) {
            i = 0;
        } else {
            i++;
        }
        cardModel.setOnClickListener(new CardModel.OnCardClickListener() {
            @Override
            public void OnClickListener() {
                // Opens the profile of currentMemberIndex, which is the top card, rather than a
                // member captured when this card was built.
                goIntoUserInfoAct();
            }
        });

        cardModel.setOnCardDismissedListener(new CardModel.OnCardDismissedListener() {
            @Override
            public void onLike() {
                // The head of memberListForDetail is the member being dismissed, so removing it
                // keeps the list starting at the new top card.
                if (memberListForDetail.size() > 0) {
                    memberListForDetail.remove(0);
                }
                currentMemberIndex++;
                if (currentMemberIndex < groupMemberBean.getResult().size()) {
                    setTextGroup(groupMemberBean.getResult().get(currentMemberIndex));
                } else {
                    for (int i = 0; i < tvList.size(); i++) {
                        tvList.get(i).setText("");
                    }
                }

                // When the page's last card leaves, the next page is fetched. Its onNext rebuilds
                // the whole adapter from that page. The index tells it: a card still flying off
                // counts as a child, so after two quick swipes the child count is never 1.
                if (currentMemberIndex == groupMemberBean.getResult().size()) {
                    mindex++;
                    requestMemberData(mType);
                }
            }

            @Override
            public void onDislike() {
                // Same advance as onLike; a swipe either way only moves on, and it does not itself
                // send a friend request.
                if (memberListForDetail.size() > 0) {
                    memberListForDetail.remove(0);
                }
                currentMemberIndex++;
                if (currentMemberIndex < groupMemberBean.getResult().size()) {
                    setTextGroup(groupMemberBean.getResult().get(currentMemberIndex));
                } else {
                    for (int i = 0; i < tvList.size(); i++) {
                        tvList.get(i).setText("");
                    }
                }
                if (currentMemberIndex == groupMemberBean.getResult().size()) {
                    mindex++;
                    requestMemberData(mType);
                }
            }
        });

        cardModel.setOnLikeListener(new CardModel.OnCardClickListener() {
            @Override
            public void OnClickListener() {
                if (LoginContext.isLogin(GroupMemberFilterActivity.this)) {
                    // The target is read through currentMemberIndex at click time, and the user id
                    // string is parsed into the int id the friend API takes.
                    int friendId = Integer.parseInt(groupMemberBean.getResult().get(currentMemberIndex).getUserid());
                    requestjudgeaddFriend(friendId, GroupMemberFilterActivity.this);
                }
            }
        });
        cardModel.setOnDisLikeListener(new CardModel.OnCardClickListener() {
            @Override
            public void OnClickListener() {
                // The dislike button advances the same way a swipe does. It decides whether to
                // fetch the next page by the container's child count, not by comparing the index
                // to the page size.
                if (memberListForDetail.size() > 0) {
                    memberListForDetail.remove(0);
                }
                currentMemberIndex++;
                if (currentMemberIndex < groupMemberBean.getResult().size()) {
                    setTextGroup(groupMemberBean.getResult().get(currentMemberIndex));
                } else {
                    for (int i = 0; i < tvList.size(); i++) {
                        tvList.get(i).setText("");
                    }
                }
                if (mCardContainer.getChildCount() == 0) {
                    mindex++;
                    requestMemberData(mType);
                }
            }
        });
        return cardModel;
    }

    @SuppressLint("NewApi")
    private void setTextGroup(GroupMemberBean.MemberInfo currentMemberInfo) {
        keywords.clear();
        keywords.addAll(currentMemberInfo.getHobby());
        for (int i = 0; i < tvList.size(); i++) {
            tvList.get(i).setText("");
        }
        // Asking for 9 of 9 yields a shuffled permutation of 0..8, so this is never null here.
        int[] indexs = getRandomIndex(9, 9);
        if (indexs != null) {
            if (keywords.size() >= 9) {
                int[] picks = getRandomIndex(9, keywords.size());
                for (int i = 0; i < indexs.length; i++) {
                    TextView tv = tvList.get(indexs[i]);
                    tv.setText(keywords.get(picks[i]));
                    // nextFloat is in [0, 1), so each tag gets an alpha from 0.1 up to just under
                    // 1.1.
                    tv.setAlpha(random.nextFloat()+0.1f);
                }
            } else {
                // Example: 4 hobbies gives 4 distinct slots out of 0..8, say {7, 2, 5, 0}, and
                // hobby 0 lands in tv_8, hobby 1 in tv_3, and so on.
                int[] indexss = getRandomIndex1(keywords.size(), 9);
                for (int i = 0; i < indexss.length; i++) {
                    TextView tv = tvList.get(indexss[i]);
                    tv.setText(keywords.get(i));
                    tv.setAlpha(random.nextFloat()+0.1f);
                }
            }

        }
    }

    private Random random;

    /**
     * 随机生成指定范围内的N个数（不重复）
     *
     * @param n   随机数个数
     * @param max 指定范围最大值
     */
    private int[] getRandomIndex1(final int n, int max) {
        // Rejection sampling: it draws until an unused value appears, so it needs n <= max to
        // finish. The only caller passes fewer than 9 hobbies against a max of 9.
        int[] result = new int[n];
        boolean[] used = new boolean[max];
        for (int i = 0; i < n; i++) {
            // 生成随机数
            Random rd = new Random();
            int w = rd.nextInt(max);
            while (used[w]) {
                w = rd.nextInt(max);
            }
            used[w] = true;
            result[i] = w;
        }
        return result;
    }

    /**
     * 产生不重复的随机数
     *
     * @param m 随机数个数
     * @param n 指定范围，[0,n-1]，0<=m<=n
     * @return 随机数组
     */
    private int[] getRandomIndex(int m, int n) {
        // Returns null for an empty range. A request for more values than the range holds is cut
        // down to the range size; for example, m = 9 and n = 4 returns the four values 0..3 in
        // random order.
        if (n <= 0) {
            return null;
        }
        if (n < m) {
            m = n;
        }
        int[] result = new int[m];
        boolean[] flag = new boolean[n];

        Random r = new Random();

        while (true) {
            int temp = r.nextInt(n);// [0,n-1]
            if (!flag[temp]) {
                flag[temp] = true;
                // The array is filled from its last slot backwards, and m counts the slots still
                // open; when it reaches 0 the array is full.
                result[--m] = temp;
            }
            if (m <= 0) {
                break;
            }
        }
        return result;
    }

    /**
     * Active filter: the first saved row at start-up, replaced by the result of the filter screen.
     * It stays null when no row is saved, and the filtered branch of requestMemberData reads its
     * fields.
     */
    PersonSaiXuanEvent mEvent = null;
    /**
     * Members from the top card to the end of the page; onNext fills it with the page and each
     * dismissal drops its head.
     */
    private ArrayList<GroupMemberBean.MemberInfo> memberListForDetail = new ArrayList<>();

    private void goIntoUserInfoAct() {
        if (groupMemberBean.getResult() != null && currentMemberIndex < groupMemberBean.getResult().size()) {
            GroupMemberBean.MemberInfo currentMemberInfo = groupMemberBean.getResult().get(currentMemberIndex);
            Bundle bundle = new Bundle();
            bundle.putString("friend", currentMemberInfo.getUserid());
            bundle.putString("nikename", currentMemberInfo.getNickname());
            bundle.putString("flag", "1");
            bundle.putInt("communityid", 0);
            bundle.putString("iszhiwei", " ");
            bundle.putBoolean("isFromGroupmember", true);
            bundle.putString("contribution_value", currentMemberInfo.getAmount());
            // The copy minus its head is the list of members after the one being opened, handed to
            // the profile screen. The field itself is left untouched.
            ArrayList<GroupMemberBean.MemberInfo> detailList = new ArrayList<>(memberListForDetail);
            if (detailList.size() > 0) {
                detailList.remove(0);
            }
            bundle.putSerializable("memberListForDetail", detailList);
            IntentUtil.gotoActivityForResult(getActivity(), UserInfoActivity.class, REQUESTCODE, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to MainApp.mShareAPI, whatever its request code.
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            // An OK result from the profile screen dismisses the member just viewed; the swipe is
            // scheduled 500 ms later on the handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    topCardSwipeLeft();
                }
            }, 500);
        }
        if (requestCode == REQUESTCODE_SHAIXUAN && resultCode == RESULT_OK) {
            //选中的筛选条件
            mEvent = (PersonSaiXuanEvent) data.getSerializableExtra("event");
            //初始化值
            isInit = true;
            // Setting isInit and page 1 makes the new filter behave like a first load, so an empty
            // result shows the full nomember panel.
            mType = 1;
            //刷新页面
            mindex = 1;
            requestMemberData(mType);
        }
    }

    private GroupMemberBean.MemberInfo memberInfo;
    private ArrayList<TextView> tvList = new ArrayList<>();

    /**
     * Swipes the top card off programmatically and runs the same index, tag and next-page steps as
     * a swipe by hand.
     */
    private void topCardSwipeLeft() {
        if (memberListForDetail.size() > 0) {
            memberListForDetail.remove(0);
        }
        mCardContainer.swipeLeft();
        currentMemberIndex++;
        if (currentMemberIndex < groupMemberBean.getResult().size()) {
            setTextGroup(groupMemberBean.getResult().get(currentMemberIndex));
        } else {
            for (int i = 0; i < tvList.size(); i++) {
                tvList.get(i).setText("");
            }
        }
        if (currentMemberIndex == groupMemberBean.getResult().size()) {
            mindex++;
            requestMemberData(mType);
        }
    }

    private Runnable setTextGroupRunnable;
    private Runnable runnable;
    /**
     * Counts consecutive failed member requests; onNext resets it, and it resets itself after the
     * fifth failure.
     */
    private int nullTimes = 0;

    // 数据加载成功后刷新卡片，并开始轮换兴趣标签
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    addCardModel();
                    rl_seeDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goIntoUserInfoAct();
                        }
                    });
                    // The first tag draw waits 600 ms; after that, the runnable keeps reposting
                    // itself.
                    handler.postDelayed(setTextGroupRunnable, 600);
                    dismissLoadingView();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the self-reposting tag runnable so it does not keep running against this
        // activity's views after destroy.
        handler.removeCallbacks(setTextGroupRunnable);
        super.onDestroy();
    }

    private ArrayList<String> keywords = new ArrayList<>();

    /**
     * Builds the request for page mindex. Type 0 uses the default endpoint, with the user's own
     * sex, only while no saved filter row exists. Any other case, including type 0 with a saved
     * row, sends mEvent's sex, contribute, age, roleid and range to the filtered endpoint.
     */
    private void requestMemberData(final int type) {
        Observable<GroupMemberBean> observable;
        Map<String, String> map = new HashMap<>();
        nomember.setVisibility(View.GONE);
        // Credentials are reread from storage on every request, rather than using mLoginResponse
        // from doAction.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", mCommunityid + "");
        map.put("pagenum", String.valueOf(mindex));
        if (type == 0 && list.size() == 0) {//默认
            map.put("sex", loginResponse.getSex());
            observable = HttpUtil.getApiService(PersonDataApiService.class).getSelCommunityMemberAll(map);
        } else {
            map.put("sex", mEvent.sex + "");
            map.put("contribute", mEvent.contribute + "");
            map.put("age", mEvent.age + "");
            map.put("roleid", mEvent.roleid + "");
            map.put("range", mEvent.range + "");
            // The product is non-zero only when both coordinates are non-zero, so one missing
            // coordinate blanks both.
            if (longitude * Latitude != 0) {
                map.put("longitude", longitude + "");
                map.put("Latitude", Latitude + "");

            } else {
                map.put("longitude", "");
                map.put("Latitude", "");
            }
            observable = HttpUtil.getApiService(PersonDataApiService.class).getSelCommunityMember(map);
        }
        showLoadingView();
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<GroupMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            isRequestNull = true;
                            handler.removeCallbacks(runnable);
                            // Any earlier pending retry is removed first, so at most one is
                            // queued. Example: failures 1 to 4 each schedule a retry 1 s later,
                            // and the fifth cancels it and shows the failure view.
                            handler.postDelayed(runnable, 1000);
                            nullTimes++;
                            if (nullTimes == 5) {
                                handler.removeCallbacks(runnable);
                                showLoadFail();
                                nullTimes = 0;
                            }
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onNext(GroupMemberBean memberFilter) {
                        handler.removeCallbacks(runnable);
                        // isRequestNull is also written here and in onError but never read, so it
                        // has no effect on the flow.
                        isRequestNull = false;
                        nullTimes = 0;
                        if (memberFilter.getStatus() == 200) {
                            // The new page replaces the old one whole, so the index, the card
                            // cursor and the detail list must all restart at 0 before message 0
                            // rebuilds the cards.
                            groupMemberBean = memberFilter;
                            isInit = false;
                            currentMemberIndex = 0;
                            i = 0;
                            keywords.clear();
                            memberListForDetail.clear();
                            handler.removeCallbacks(setTextGroupRunnable);
                            bottom_style.setVisibility(View.VISIBLE);
                            tv_refresh.setVisibility(View.GONE);
                            tv_nodata_creator.setVisibility(View.GONE);
                            tv_nodata_creator1.setVisibility(View.GONE);
                            iv_nodata1.setVisibility(View.GONE);
                            memberListForDetail.addAll(groupMemberBean.getResult());
                            handler.obtainMessage(0).sendToTarget();
                        } else {
                            // A non-200 reply is treated as "no members": state is reset so later
                            // dismissals start clean, and an empty-state view is chosen.
                            currentMemberIndex = 0;
                            i = 0;
                            keywords.clear();
                            memberListForDetail.clear();
                            handler.removeCallbacks(setTextGroupRunnable);
                            bottom_style.setVisibility(View.VISIBLE);
                            tv_refresh.setVisibility(View.GONE);
                            tv_nodata_creator.setVisibility(View.GONE);
                            tv_nodata_creator1.setVisibility(View.GONE);
                            iv_nodata1.setVisibility(View.GONE);
                            dismissLoadingView();
                            TextView tv_nodata = (TextView) findViewById(R.id.tv_nodata);
                            if (type == 0) {
                                if (isInit) {
                                    // The member-count extra defaults to 1, so when it is missing
                                    // the "community is still empty" text is shown.
                                    if (getIntent().getIntExtra("memberNumber", 1) <= 1) {
                                        tv_nodata.setText("社团成员还是空的，快去邀请好友加入吧");
                                    } else {
                                        tv_nodata.setText("找不到符合条件的用户，重新筛选下吧");
                                    }
                                    nomember.setVisibility(View.VISIBLE);
                                } else {
                                    tv_nodata_creator1.setVisibility(View.VISIBLE);
                                    tv_refresh.setVisibility(View.VISIBLE);
                                    tv_nodata_creator.setVisibility(View.VISIBLE);
                                    iv_nodata1.setVisibility(View.VISIBLE);
                                    bottom_style.setVisibility(View.GONE);
                                }

                            } else {
                                if (isInit) {
                                    if (isCreate == 1) {
                                        if (getIntent().getIntExtra("memberNumber", 1) <= 1) {
                                            tv_nodata.setText("社团成员还是空的，快去邀请好友加入吧");
                                        } else {
                                            tv_nodata.setText("找不到符合条件的用户，重新筛选下吧");
                                        }
                                    } else {
                                        tv_nodata.setText("找不到符合条件的用户，重新筛选下吧");
                                    }
                                    nomember.setVisibility(View.VISIBLE);
                                } else {
                                    tv_refresh.setVisibility(View.VISIBLE);
                                    tv_nodata_creator.setVisibility(View.VISIBLE);
                                    tv_nodata_creator1.setVisibility(View.VISIBLE);
                                    iv_nodata1.setVisibility(View.VISIBLE);
                                    bottom_style.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    private Dialog dlginfo = null;
    DialogUtils dialogUtils;

    /**
     * Asks the server whether a friend request may be sent. Flag 0 posts an EventBusBean with code
     * 8008, flag 1 opens the message dialog, and flag 2 shows a refusal notice. Other flags and
     * network errors do nothing.
     */
    public void requestjudgeaddFriend(final int friendid, final Context context) {
        Gson gson = new Gson();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        AddFriend request = new AddFriend();
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        request.nickname = SpUtil.getString(context, "my_nick_name", "");
        request.friendid = friendid;

        Observable<ResponseJudgeFried> observable = HttpUtil.getApiService(WangYiApiService.class).postjudgeAddFriend(request);
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<ResponseJudgeFried>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseJudgeFried responseJudgeFried) {
                        if (responseJudgeFried == null) {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        } else if (responseJudgeFried.status == 200) {
                            if (responseJudgeFried.flag == 0) {
                                EventBus.getDefault().post(new EventBusBean(8008));
                            } else if (responseJudgeFried.flag == 1) {
                                //添加好友
                                build_add_friedn_info_dlg(friendid, context, gson);
                            } else if (responseJudgeFried.flag == 2) {
                                //flag为2时对方拒绝添加，弹出提示对话框
                                dlginfo = dialogUtils.createSimple("对方拒绝添加好友。", true, true).setNoCancelBtn().setConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dlginfo.dismiss();
                                    }
                                }).show();
                            }

                        } else {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    }
                }
        );
    }

    /**
     * The dialog is shown before its window is used, so getWindow returns the window the layout is
     * set into. The greeting is filled in when the user's own profile arrives, and the keyboard is
     * requested 300 ms after focus.
     */
    public void build_add_friedn_info_dlg(final int friendid, final Context context, final Gson gson) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_add_friend);
        final EditText edinput = (EditText) window.findViewById(R.id.edit_msg);
        Map<String, String> params = new HashMap<String, String>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        params.put("userid", loginResponse.getUserid());
        params.put("token", loginResponse.getToken());
        mSubscription = HttpUtil.getApiService(WangYiApiService.class).getUserMeResult(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserMeResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserMeResult userMeResult) {
                if (userMeResult != null && userMeResult.getStatus() == 200) {
                    // The prefilled text only replaces what is in the box if the profile reply
                    // arrives with status 200; otherwise the box keeps whatever it holds.
                    edinput.setText("我是" + userMeResult.getResult().getUserName() + "，加个好友吧~");
                    setEditTextCursorLocation(edinput);
                }
            }
        });

        edinput.requestFocus();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edinput, 0);
            }
        }, 300);
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.exit_config:
                        dialog.dismiss();
                        break;

                    case R.id.ok_config:
                        String input = edinput.getText().toString();
                        // Sending needs 1 to 100 characters; for example, a 101-character message
                        // shows a toast and keeps the dialog open.
                        if (TextUtils.isEmpty(input)) {
                            ToastUtil.showShort(context, "请输入发送内容");
                        } else if (input.length() > 100) {
                            ToastUtil.showShort(context, "输入发送内容不能超过100字符");
                        } else {
                            requestaddFriend(input, friendid, context);
                            // The dialog closes right after the request is started, and the
                            // outcome arrives later as a toast from requestaddFriend.
                            dialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        window.findViewById(R.id.exit_config).setOnClickListener(listener);
        window.findViewById(R.id.ok_config).setOnClickListener(listener);
    }

    public void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        // An EditText's text is normally an Editable, which is Spannable, so the cursor is moved
        // to the end of the prefilled greeting.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * Sends the friend request with the typed message and the stored nickname. Success and failure
     * are reported only by toast, and network errors are ignored.
     */
    public void requestaddFriend(String messsage, int friendid, final Context context) {
        Gson gson = new Gson();
        AddFriend request = new AddFriend();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        request.friendid = friendid;
        request.nickname = SpUtil.getString(context, "my_nick_name", "");
        request.message = messsage;
        Observable<ResponseJudgeFried> observable = HttpUtil.getApiService(WangYiApiService.class).postAddFriend(request);
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<ResponseJudgeFried>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseJudgeFried responseJudgeFried) {
                        if (responseJudgeFried == null) {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        } else if (responseJudgeFried.status == 200) {
                            ToastUtil.showShort(context, "发送成功");
                        } else {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    }
                }
        );
    }

    @Override
    public void showLoad() {
        super.showLoad();
        requestMemberData(mType);
        dismissLoadFail();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
