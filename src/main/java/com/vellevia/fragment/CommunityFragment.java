/*
 * Shows a paged list of communities with join buttons, pull-to-refresh and load-more. initView
 * binds the views and builds the adapter. initData then fetches page 1 and checks whether the
 * create button should show. requestData fetches a page and passes the reply to showNetData, which
 * replaces or appends rows according to the shared pagenum and saves the list under "group_all";
 * showCacheData restores that saved list when the server returns nothing. Event handlers update
 * the adapter's rows when a community is joined, left or dissolved, and null replies are retried
 * each second until the fifth one in a row.
 */
package com.vellevia.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.vellevia.R;
import com.vellevia.bean.Community;
import com.vellevia.bean.Event;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.CommunityRet;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.SelCreateCommunity;
import com.vellevia.ui.activity.GroupInfoActivity_1;
import com.vellevia.ui.activity.GroupMainActivity_1;
import com.vellevia.ui.activity.SearchActivityActivity;
import com.vellevia.ui.discover.CreateCommunityAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * The lint check is suppressed because of the constructor that takes tag. A fragment recreated by
 * the system goes through the empty constructor, which leaves tag at 0 and skips the showcase.
 */
@SuppressLint("ValidFragment")
public class CommunityFragment extends BaseFragment implements RefreshListView.OnRefreshListener, RefreshListView.OnLoadMoreListener {
    /**
     * Only the value 1 makes initView reset and play the showcase sequence.
     */
    int tag;
    @Bind(R.id.mlistview)
    RefreshListView listView;
    @Bind(R.id.zhishixianshi)
    TextView one;
    @Bind(R.id.backTop)
    ImageView backTop;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.tuceng)
    TextView tucheng;
    @Bind(R.id.create_group)
    ImageView create_group;
    protected Object getActivity;
    private QuickAdapter<Community> adapter;
    /**
     * A page with fewer rows than this turns load-more off. For example, 4 rows keeps it on and 3
     * rows turns it off.
     */
    private static final int PAGE_SIZE = 4;
    /**
     * Holds the page last requested. onRefresh sets it to 1 and onLoadMore increments it before
     * requesting. showNetData reads this field to decide whether a reply replaces the list (page
     * 1) or is appended to it.
     */
    private int pagenum = 1;
    /**
     * Layout used as the image of the showcase sequence item. two plays the same role in
     * presentShowcaseView.
     */
    private View view;
    private View two;
    private View three;
    /**
     * Key for the single-use showcase record, shared by the sequence and presentShowcaseView.
     * initView calls resetSingleUse on it so that the sequence can play again.
     */
    private static final String SHOWCASE_ID = "custom example";
    public CommunityFragment() {
    }

    public CommunityFragment(int tag) {
        this.tag = tag;
    }

    @Override
    protected int setContentViewResId() {
        // Turns on event registration in the base class while supplying the layout id.
        setRegisterEvent(true);
        return R.layout.fragment_community;
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Sends the upload-token request before anything else. Its callback is empty, so the reply
        // is never used.
        xiazai();
        // Binding has to happen before the listener setup below, because that setup dereferences
        // listView.
        ButterKnife.bind(this, rootView);
        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        // Load-more stays off until showNetData receives a full page.
        listView.setCanLoadMore(false);
        // Header shown above the list only when showNetData gets isjiaru 0 together with a
        // community list.
        head = View.inflate(context, R.layout.headyin, null);
        view = View.inflate(getActivity(), R.layout.four, null);
        two = View.inflate(getActivity(), R.layout.two, null);
        three = View.inflate(getActivity(),R.layout.three, null);
        // The sequence needs tucheng, which was bound above, as its target.
        if (tag==1)
        {
            MaterialShowcaseView.resetSingleUse(getActivity(), SHOWCASE_ID);
            presentShowcaseSequence();
        }
        // The adapter starts with an empty list, and rows arrive through showNetData,
        // showCacheData or the event handlers.
        adapter = new QuickAdapter<Community>(getActivity(), R.layout.item_community, new ArrayList<Community>()) {


            // Draws one row: a verified badge when isrenzheng is 1, the info line, the image with
            // a default banner as fallback, and the add button. The add button is hidden when the
            // user created or has joined the community. Only isCreate 0 with isJoin 0 gets a click
            // that calls joinCommunity.
            protected void convert(final BaseAdapterHelper helper, final Community item) {
                if (item.isrenzheng == 1) {
                    helper.getView(R.id.iv_renzheng).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_renzheng).setVisibility(View.GONE);

                }
                // The creator label is inserted only for communities the user neither created nor
                // joined, giving "   [name]  " followed by the label and the slogan.
                if (item.isCreate == 0 && item.isJoin == 0) {
                    helper.setText(R.id.group_info, "   [" + item.communityname + "]  " + "创建者: " + item.slogan);

                } else
                    helper.setText(R.id.group_info, "   [" + item.communityname + "]  " + item.slogan);
                helper.setImageUrl(R.id.activity_item_image, item.imgurl, R.drawable.default_banner);
                ImageView addgrop = (ImageView) helper.getView((R.id.add_group));
                if (item.isCreate == 1) {
                    addgrop.setVisibility(View.GONE);
                } else {
                    if (item.isJoin == 0) {
                        addgrop.setImageDrawable(null);
                        helper.setOnClickListener(R.id.add_group, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getPosition is the row's index in the adapter's data, and
                                // joinCommunity uses it to mark that item as joined.
                                joinCommunity(item.communityid, helper.getPosition());

                            }
                        });
                    } else {
                        addgrop.setVisibility(View.GONE);
                    }

                }
            }
        };
        if (adapter.getCount() > 4) {
            backTop.setVisibility(View.VISIBLE);

        }
        listView.setAdapter(adapter);
        // Retry action that requestData posts after a null reply. It restarts loading from page 1.
        dataRunnable = new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        };
        // load_retry belongs to the base class, and it is checked for null before use. Its click
        // hides the failure view and reruns initData, which resets nullTimes.
        if (load_retry != null) {
            load_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissLoadFail();
                    initData();
                }
            });
        }
    }


    /**
     * Builds a one-item sequence that highlights tucheng with a rectangle and the inflated layout,
     * waits 500 ms and is dismissed by a touch.
     */
    private void presentShowcaseSequence() {
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500); // half second between each showcase view

        // The sequence is keyed by SHOWCASE_ID, which initView resets just before this call, so it
        // starts every time tag is 1.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), SHOWCASE_ID);

        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {
            }
        });

        sequence.setConfig(config);

        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(tucheng)
                        .setImage(view,params)
                        .setDismissOnTouch(true)
                        .withRectangleShape(true)

                        .build()

        );
        sequence.start();
    }

    /**
     * Shows a single showcase on one with the two layout and the green and purple colours, after
     * withDelay milliseconds. It is marked single-use under SHOWCASE_ID.
     */
    private void presentShowcaseView(int withDelay) {
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        new MaterialShowcaseView.Builder(getActivity())
                .setTarget(one)
                .setDismissOnTouch(true)
                .setImage(two,params)

                .setContentTextColor(getResources().getColor(R.color.green))
                .setMaskColour(getResources().getColor(R.color.purple))
                .setDelay(withDelay)
                .singleUse(SHOWCASE_ID) // provide a unique ID used to ensure it is only shown once
                .show();
    }

    private View head;

    /**
     * A communid of -1 is ignored. Otherwise every row with that id gets isJoin 1, which hides its
     * add button and sends a later click to the main page. The list is redrawn once after the
     * loop, and any exception is printed and swallowed.
     */
    public void onEventMainThread(Event.JoinGroupEvent event) {
        //加入社团后将对应条目标记为已加入
        try {
            if (event.communid != -1) {
                //遍历列表
                int size = adapter.getData().size();
                for (int i = 0; i < size; i++) {
                    Community comm = adapter.getData().get(i);
                    if (comm.communityid == event.communid) {
                        comm.isJoin = 1;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a join request with the token, user id and community id. Status 200 with flag "1"
     * marks the row at position as joined. Status 200 with any other flag shows the
     * awaiting-review toast. Status 308 shows the server's message. Any other status shows the
     * retry toast and runs checkToken. A null or unparseable reply also shows the retry toast.
     */
    public void joinCommunity(int communityid, final int position) {
        //申请加入
        showLoadingDialog("正在请求加入社团");
        JoinCommunity request = new JoinCommunity();
        request.token = mApplication.get_token();
        request.userid = mApplication.get_userId();
        request.communityid = communityid;
        MyHttpUtils.post(
                context,
                "https://app.example/api.php?r=community/joincommunity",
                gson.toJson(request),
                new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        dismissLoadingDialog();
                        if (result == null) {
                            ToastUtil.showShort(context, "请求失败，请重试");
                            return;
                        }
                        try {
                            ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
                            if (response.status == 200) {
                                if ("1".equals(response.flag)) {
                                    adapter.getData().get(position).isJoin = 1;
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.showShort(context, "申请成功，请等待审核");

                                }
                            } else if (response.status == 308) {
                                ToastUtil.showShort(context, response.message);
                            } else {
                                ToastUtil.showShort(context, "请求失败，请重试");
                                response.checkToken(getActivity());
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    }


                });
    }

    /**
     * A communid of -1 is ignored. A row with that id is marked not joined, removed from the
     * adapter's data, and the list is redrawn. Any exception is printed and swallowed.
     */
    public void onEventMainThread(Event.ExitGroupEvent event) {
        //退出社团后将其从列表中移除
        try {
            if (event.communid != -1) {
                //遍历列表
                int size = adapter.getData().size();
                for (int i = 0; i < size; i++) {
                    Community comm = adapter.getData().get(i);
                    if (comm.communityid == event.communid) {
                        comm.isJoin = 0;
                        adapter.getData().remove(i);
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the list without the dissolved id by copying every other row into temp and then
     * calling clear and addAll. For example, ids [3,7,9] with communid 7 leave [3,9].
     */
    public void onEventMainThread(Event.DissolutionGroupEvent event) {
        //社团解散后将其从列表中移除
        try {
            if (event.communid != -1) {
                //遍历列表
                List<Community> data = adapter.getData();
                List<Community> temp = new ArrayList<Community>();
                for (Community mc : data) {
                    if (mc.communityid != event.communid) {
                        temp.add(mc);
                    }
                }

                adapter.clear();
                adapter.addAll(temp);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After 1500 ms the loading view appears only if no reply has arrived yet, since isRequestNull
     * starts true. Resetting nullTimes restarts the count of null replies. Page 1 and the
     * create-permission check are then requested.
     */
    @Override
    protected void initData() {
        //没有数据的时候，1.5秒后显示加载数据视图
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRequestNull) {
                    showLoadingView();
                }

            }
        }, 1500);
        nullTimes = 0;
        onRefresh();
        selcreatecommunity();

    }


    @OnItemClick(R.id.mlistview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转至社団主页
        Community item = (Community) parent.getItemAtPosition(position);
        // getItemAtPosition goes through the list, so a null item, such as a header row without
        // data, is ignored.
        if (item != null) {
            // A joined row passes the whole Community to the main page. Any other row passes only
            // the id, isjoin 0 and a discovery flag to the info page.
            if (item.isJoin == 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("comm", item);
                IntentUtil.gotoActivity(
                        context,
                        GroupMainActivity_1.class,
                        bundle
                );
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("communityid", item.communityid);
                bundle.putInt("isjoin", 0);
                bundle.putBoolean("isFromDiscovery", true);
                IntentUtil.gotoActivity(context, GroupInfoActivity_1.class, bundle
                );
            }
        }
    }

    /**
     * Both search views open the search screen. backTop scrolls to the top, hides itself and
     * reloads from page 1 through initData.
     */
    @OnClick({R.id.img_search, R.id.tv_search, R.id.create_group, R.id.backTop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_search:
            case R.id.tv_search:
                IntentUtil.gotoActivity(getActivity(), SearchActivityActivity.class);
                break;
            case R.id.create_group:

                IntentUtil.gotoActivity(getActivity(), CreateCommunityAct.class);
                break;
            case R.id.backTop:
                listView.setSelection(0);
                backTop.setVisibility(View.INVISIBLE);
                initData();
                break;
        }
    }

    /**
     * pagenum is incremented before the request, so showNetData appends the reply. backTop becomes
     * visible once the user has paged.
     */
    @Override
    public void onLoadMore() {
        requestData(++pagenum);
        backTop.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the upload token with the user id and token. The empty callback discards the reply.
     */
    void xiazai() {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("token", mApplication.get_token());
        MyHttpUtils.get(getActivity(), "https://app.example/api.php?r=user/uploadtoken", param, new MyHttpUtils.RequestCallback() {

            @Override
            public void success(String result) {

            }

        });

    }

    /**
     * Resetting pagenum makes showNetData replace the list rather than append to it.
     */
    @Override
    public void onRefresh() {
        pagenum = 1;
        requestData(pagenum);

    }

    int tag1 = 1;

    /**
     * Fetches one page. A null reply stops both spinners, marks the request as empty and schedules
     * dataRunnable for one second later. The fifth consecutive null cancels the retry and shows
     * the failure view, so nulls 1 to 4 each retry and the fifth stops. A non-null reply clears
     * the counter and goes to showNetData, and exceptions from it, such as malformed JSON, are
     * printed and swallowed.
     */
    private void requestData(final int pagenum) {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("usserid", mApplication.get_userId());
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("pagenum", String.valueOf(pagenum));
        System.out.println("参数:" + "pagenum=" + pagenum);
        MyHttpUtils.get(getActivity(), "https://app.example/api.php?r=community/selcommlist", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                System.out.println("数据为：" + result);
                if (result == null) {
                    listView.onRefreshComplete();
                    listView.onLoadMoreComplete();
                    isRequestNull = true;
                    // Removing before posting keeps at most one retry pending.
                    handler.removeCallbacks(dataRunnable);
                    handler.postDelayed(dataRunnable, 1000);
                    if (++nullTimes == 5) {
                        handler.removeCallbacks(dataRunnable);
                        showLoadFail();
                    }
                } else {
                    listView.onRefreshComplete();
                    listView.onLoadMoreComplete();
                    try {
                        isRequestNull = false;
                        nullTimes = 0;
                        dismissLoadingView();
                        showNetData(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * An empty reply falls back to the cache. A successful reply with rows replaces the data and
     * scrolls to the top on page 1, or appends on later pages. Either way the whole adapter list
     * is saved as "group_all" and load-more is enabled only for a full page. A successful reply
     * with no rows, or any reply with status 201, shows the cache. Every unsuccessful reply turns
     * load-more off and runs checkToken.
     */
    private synchronized void showNetData(String result) {


        if (TextUtils.isEmpty(result)) {
            showCacheData();
            return;
        }
        CommunityRet ret = gson.fromJson(result, CommunityRet.class);
        System.out.println("社团信息为：" + ret.toString() + "标记为：" + tag1);
        // The header is added when isjiaru is 0 and a list came back, and removed when isjiaru is
        // 1 or the list is null.
        if (ret.isjiaru == 0 && ret.community != null) {
            listView.addHeaderView(head);
        }
        if (ret.isjiaru == 1) {
            listView.removeHeaderView(head);
        }
        if (ret.community == null) {
            listView.removeHeaderView(head);
        }
        if (ret.isSuccess()) {
            if (ret.community != null && ret.community.size() != 0) {
                if (1 == pagenum) {
                    adapter.clear();
                    adapter.addAll(ret.community);
                    listView.setCanLoadMore(ret.community.size() < PAGE_SIZE ? false : true);
                    SerializableUtil.SerializableToLocal("group_all", context, adapter.getData());
                    adapter.notifyDataSetChanged();
                    listView.setSelection(0);
                } else {
                    adapter.addAll(ret.community);
                    listView.setCanLoadMore(ret.community.size() < PAGE_SIZE ? false : true);
                    SerializableUtil.SerializableToLocal("group_all", context, adapter.getData());
                }

            } else {
                showCacheData();
            }

        } else {//请求未成功
            if (ret.status == 201) {
                showCacheData();
            }
            listView.setCanLoadMore(false);
            ret.checkToken(getActivity());
        }

    }

    private Runnable dataRunnable;

    /**
     * Shows the no-data toast and then restores the list saved as "group_all" if it has rows.
     * pagenum is reset to 1 so that a later load-more asks for page 2. Load-more is turned off in
     * every case.
     */
    private synchronized void showCacheData() {
        ToastUtil.showShort(context, "没有数据");
        ArrayList<Community> activityList = (ArrayList<Community>) SerializableUtil
                .SerializableFromLocal("group_all", context, List.class);
        if (activityList != null && activityList.size() > 0) {
            adapter.clear();
            adapter.addAll(activityList);
            pagenum = 1;
        }

        listView.setCanLoadMore(false);
    }

    /**
     * Runs the 1500 ms loading-view check and the one-second retries.
     */
    private Handler handler = new Handler();
    /**
     * Stays true until a non-null reply arrives, and initData's delayed check reads it.
     */
    private boolean isRequestNull = true;
    /**
     * Counts consecutive null replies. Reaching 5 stops the retries.
     */
    private int nullTimes;


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * @param event 从我的社团返回
     */
    public void onEventMainThread(Event.BackFromMyCommunityEvent event) {
        try {
            // When the event says the user came back from their own communities, the loading and
            // failure views are cleared and the list reloads through initData.
            if (event.isFromMyCommuntiy) {
                dismissLoadingView();
                dismissLoadFail();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean flag = true;

    /**
     * Shows the loading view right away. requestData's first non-null reply dismisses it.
     */
    private void selcreatecommunity() {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("token", mApplication.get_token());
        Log.i("qiniu", String.valueOf(mApplication.get_userId()));
        showLoadingView();
        MyHttpUtils.get(context,
                "https://app.example/api.php?r=found/selcreatecommunity",
                param, new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        if (result != null) {
                            try {
                                SelCreateCommunity data = gson.fromJson(result, SelCreateCommunity.class);
                                // Status 200 shows the create button and any other status hides
                                // it. A null or unparseable reply leaves the button as it was.
                                if (data.getStatus() == 200) {
                                    create_group.setVisibility(View.VISIBLE);
                                } else {
                                    create_group.setVisibility(View.GONE);

                                }

                            } catch (Exception e) {
                            }
                        }
                    }
                }
        );
    }
}
