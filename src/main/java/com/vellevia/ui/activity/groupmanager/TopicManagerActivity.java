/*
 * Shows and manages one community's topics in a paged, pull-to-refresh list, with search, two sort
 * orders, pinning and deletion. Every reload path resets the page counter, sets the search and
 * sort fields, and calls requestData, which fetches a page and either builds the adapter or adds
 * to it. Each row's menu button stores its topic and position in mCurrTopic and mCurrentIndex
 * before opening popTopic. The pin and delete actions read those two fields after the user
 * confirms, then call Topicoperation or deleteTpic, which post to the server and update the row in
 * the adapter's list.
 */
package com.vellevia.ui.activity.groupmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.EditTopicInfo;
import com.vellevia.bean.Event;
import com.vellevia.bean.TopicInfoManager;
import com.vellevia.request.DeleteShowReq;
import com.vellevia.request.ShowOperationReq;
import com.vellevia.response.ResponseTopicManager;
import com.vellevia.ui.activity.AddNewTopic;
import com.vellevia.ui.activity.AddNewTouPiao;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.ui.refresh.RefreshListView.OnLoadMoreListener;
import com.vellevia.ui.refresh.RefreshListView.OnRefreshListener;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyHttpUtils.RequestCallback;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子
 */
public class TopicManagerActivity extends BaseActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    @ViewInject(R.id.mlistview2)
    private RefreshListView mListView;
    @ViewInject(R.id.search_tv)
    private TextView search_tv;
    @ViewInject(R.id.et_search)
    private EditText et_search;
    @ViewInject(R.id.cancel_rl)
    RelativeLayout cancel_rl;
    private GroupTopicManagerAdapter mAdapter;
    private PopupWindow pop;

    /**
     * Ten label drawables, indexed 0 to 9 by the label switch in the adapter's onInitView.
     */
    private int[] leable = new int[]{R.drawable.leabl1, R.drawable.leabl2, R.drawable.leabl3, R.drawable.leabl4,
            R.drawable.leabl5, R.drawable.leabl6, R.drawable.leabl7, R.drawable.leabl8, R.drawable.leabl9, R.drawable.leabl10};
    private LayoutInflater layoutInflater;
    /**
     * Next page number to request. Every reload sets it back to 1, and requestData adds one after
     * each non-empty page it loads.
     */
    private int index = 1;// 分页用参数
    private int mCommunityid;
    /**
     * Holds "0" and is never sent; the sort order actually sent comes from m_search_by_scan.
     */
    private String mordertype = "0";
    /**
     * Sent as the orderby query parameter. The time-sort item, search and clear set it to 0; the
     * paixu_liulan item sets it to 1.
     */
    private int m_search_by_scan =0;
    /**
     * Adapter position of the row whose menu was opened last, or -1 before any menu has been
     * opened.
     */
    private int mCurrentIndex = -1;
    /**
     * Search text taken from et_search when a search starts, so later pages keep the same filter
     * even if the box is edited afterward.
     */
    private String mSearchContex = "";
    /**
     * Topic whose row menu was opened last. The pin and delete handlers act on it when the user
     * confirms.
     */
    private TopicInfoManager mCurrTopic;
    /**
     * Kept in a field so the dialog's own confirm listener can dismiss it after starting the
     * request.
     */
    private Dialog dlginfo = null;

    @Override
    protected int setContentViewResId() {
        // Registers for events before the layout is set, so that onEventMainThread below can
        // receive topic-creation events.
        setRegisterEvent(true);
        return R.layout.activity_topic_manager;
    }

    /**
     * A search tap reads the query, resets the page and sort, and empties the list before
     * requesting page 1. The list is emptied first so old rows never show above the new results.
     */
    @OnClick({R.id.search_tv, R.id.cancel_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_tv:
                mSearchContex = et_search.getText().toString();
                m_search_by_scan = 0;
                index = 1;
                showLoadingView();
                if (mAdapter != null) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                requestData();
                mListView.smoothScrollToPosition(0);
                break;

        }
    }

    /**
     * After a topic is created, reloads page 1 so the new topic shows up. Any exception thrown
     * during the reload is caught and printed.
     */
    public void onEventMainThread(Event.CrateTopicSuccEvent event) {
        try {
            index = 1;
            onRefresh();
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        // The launching intent must carry extras; if getExtras returns null, this call throws a
        // NullPointerException. The community id read here goes into every request.
        mCommunityid = getIntent().getExtras().getInt("communityid");
        addLeftReturnMenu();
        titleView.addRightDrawableMenu(this, R.drawable.ic_menu, 20, 20, new MenuClickListener());
        layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.layout_pop_manager_topic, null);
        // Drop-down menu opened from the title bar's menu icon by MenuClickListener.
        pop = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set so that touches outside the popup and the back key can
        // dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        contentView.findViewById(R.id.add_newtopic).setOnClickListener(new OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("communityid", mCommunityid);
                // Starts the topic editor with this community's id and name, then closes the menu.
                bundle.putString("voteid", "");
                bundle.putString("communityname", getIntent().getExtras().getString("communityname", ""));

                IntentUtil.gotoActivity(context, AddNewTopic.class, bundle);
                pop.dismiss();
            }
        });

        contentView.findViewById(R.id.add_newtoupiao).setOnClickListener(new OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("communityid", mCommunityid);
                bundle.putString("communityname", getIntent().getExtras().getString("communityname", ""));
                IntentUtil.gotoActivity(context, AddNewTouPiao.class, bundle);
                pop.dismiss();
            }
        });

        contentView.findViewById(R.id.paixu_time).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The time-sort item reloads from page 1 with orderby 0 and scrolls back to the
                // top. It keeps the current search text.
                m_search_by_scan = 0;
                index = 1;
                showLoadingView();
                if (mAdapter != null) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                requestData();
                mListView.smoothScrollToPosition(0);
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.paixu_liulan).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The paixu_liulan item reloads from page 1 with orderby 1. Unlike the other
                // reload paths, it does not show the loading view.
                m_search_by_scan = 1;
                index = 1;
                if (mAdapter != null) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                requestData();
                mListView.smoothScrollToPosition(0);
                pop.dismiss();
            }
        });
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadListener(this);
        mListView.setCanLoadMore(true);
        mListView.setCanRefresh(true);
        // Builds popTopic before any rows exist, because each row's menu button opens popTopic.
        InitTopicMenu();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 输入法的搜索键触发搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HideKeyboard(et_search);
                    mSearchContex = et_search.getText().toString();
                    m_search_by_scan = 0;
                    index = 1;
                    showLoadingView();
                    if (mAdapter != null) {
                        mAdapter.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    requestData();
                    mListView.smoothScrollToPosition(0);
                    return true;
                }
                return false;
            }
        });
        cancel_rl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box and reading it back leaves mSearchContex empty, so the next
                // request drops the filter. The cancel button is then hidden by requestData.
                et_search.setText("");
                mSearchContex = et_search.getText().toString();
                m_search_by_scan = 0;
                index = 1;
                showLoadingView();
                if (mAdapter != null) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                requestData();
                mListView.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * 完成数据的特定加载，包括网络
     */
    @Override
    protected void initData() {
        // Loads the first page. Here index is still 1 and mAdapter is still null.
        requestData();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // Requests the page in index, which has already been moved past the last page loaded.
        requestData();
    }

    /**
     * 下拉加载数据
     */
    @Override
    public void onRefresh() {
        // Going back to page 1 makes requestData clear the adapter before adding rows, so the list
        // is replaced rather than appended to.
        index = 1;
        requestData();
    }

    /**
     * 网络请求
     */
    public void requestData() {
        RequestParams param = new RequestParams();
        // Each query carries the token, community, page number, sort order and search text.
        param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
        param.addQueryStringParameter("communityid", mCommunityid + "");
        param.addQueryStringParameter("pagenum", index + "");
        param.addQueryStringParameter("orderby", m_search_by_scan+ "");
        param.addQueryStringParameter("searchcontent", mSearchContex+ "");
        LogUtil.d("https://forum.example/api.php?r=communitymanage/topicmanagement" + "参数:" + param.getQueryStringParams().toString());
        MyHttpUtils.get(context, "https://forum.example/api.php?r=communitymanage/topicmanagement", param, new RequestCallback() {

            @Override
            public void success(String result) {
                // The loading view is dismissed first on every response. The cancel button is
                // shown only while a search filter is active.
                dismissLoadingView();
                if(mSearchContex.equals(""))
                {
                    cancel_rl.setVisibility(View.GONE);
                }else
                {
                    cancel_rl.setVisibility(View.VISIBLE);
                }

                // A null result only stops the refresh and load-more indicators; the list is left
                // as it is.
                if (result == null) {
                    mListView.onRefreshComplete();
                    mListView.onLoadMoreComplete();
                    return;
                }
                LogUtil.d(result);
                try {
                    ResponseTopicManager response = gson.fromJson(result, ResponseTopicManager.class);
                    if (response.status == 200) {
                        ArrayList<TopicInfoManager> activityList = response.topic;
                        // On an empty page, load-more is turned off. If no adapter exists yet, the
                        // loading view is hidden and a "no data" toast is shown; otherwise the
                        // list indicators are stopped.
                        if (activityList == null || activityList.size() == 0) {
                            if (mAdapter == null) {
                                loadingView.setVisibility(View.GONE);
                                ToastUtil.showShort(context, "没有数据");
                                mListView.setCanLoadMore(false);
                                return;
                            } else {
                                mListView.onRefreshComplete();
                                mListView.onLoadMoreComplete();
                                mListView.setCanLoadMore(false);
                                return;
                            }
                        }
                        // The first non-empty page builds the adapter around the returned list.
                        // Later pages go through addAll.
                        if (mAdapter == null) {
                            loadingView.setVisibility(View.GONE);
                            mAdapter = new GroupTopicManagerAdapter(context, activityList);
                            mListView.setAdapter(mAdapter);
                            mListView.setCanLoadMore(true);
                        } else {
                            // With index 1 and an existing adapter, this response is a reload: the
                            // old rows are cleared and load-more is turned back on before the new
                            // rows are added.
                            if (index == 1) {
                                mAdapter.clear();
                                mListView.setCanLoadMore(true);
                            }
                            mAdapter.addAll(activityList);
                            mAdapter.notifyDataSetChanged();
                            mListView.onRefreshComplete();
                            mListView.onLoadMoreComplete();
                        }
                        // A short first page turns off load-more. For example, if page 1 returns 3
                        // topics, 3 is less than 5, so load-more is disabled and index becomes 2.
                        if (index == 1 && mAdapter.getList().size() < 5) {
                            mListView.setCanLoadMore(false);
                        }
                        // Increments the page only after a non-empty page has been loaded. Empty,
                        // failed and non-200 responses leave index unchanged.
                        index++;
                        LogUtil.i(context, "index is " + index + "size is " + mAdapter.getList().size());
                    } else {
                        // Status 201 stops the indicators and turns off load-more. Every status
                        // other than 200 is also passed to checkToken.
                        if (response.status == 201) {
                            mListView.onRefreshComplete();
                            mListView.onLoadMoreComplete();
                            mListView.setCanLoadMore(false);
                        }
                        response.checkToken(getActivity());
                    }

                } catch (Exception e) {
                    // A parse or handling error stops both indicators and shows a retry toast.
                    mListView.onRefreshComplete();
                    mListView.onLoadMoreComplete();
                    ToastUtil.showShort(context, "请求失败，请重试");
                }
            }
        });

    }


    /**
     * Popwindow菜单对应监听事件
     */
    private class MenuClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Opens the menu just below the title bar icon that was tapped.
            pop.showAsDropDown(v);
        }
    }

    /**
     * Binds each topic to its row layout. The row's menu button stores that row's topic and
     * position in the activity's shared fields before opening popTopic.
     */
    class GroupTopicManagerAdapter extends MyBaseAdapter<TopicInfoManager> {

        public GroupTopicManagerAdapter(Context ctx, List<TopicInfoManager> list) {
            super(ctx, list, R.layout.fragment_group_manager_topic_item);
        }

        @Override
        public void onInitView(View convertView, final int position) {

            TextView top_tv = (TextView) get(convertView, R.id.top_tv);
            TextView usr_name_tv = (TextView) get(convertView, R.id.usr_name_tv);
            ImageView iv_head = (ImageView) get(convertView, R.id.leable);
            TextView user_info_tv = (TextView) get(convertView, R.id.user_info_tv);
            TextView topic_info = (TextView) get(convertView, R.id.topic_info);
            TextView usr_level_tv = (TextView) get(convertView, R.id.usr_level_tv);
            TextView usr_zhiwu_tv = (TextView) get(convertView, R.id.usr_zhiwu_tv);
            Button settop = (Button) get(convertView, R.id.settop);
            final TopicInfoManager activitys = getItem(position);
            final int pos = position;
            top_tv.setText(activitys.title);
            // A switch on a String throws a NullPointerException if lableName is null. Known
            // labels pick an array entry or a fixed drawable; unknown labels clear the image.
            switch (activitys.lableName) {
                case "作品":
                    iv_head.setImageResource(leable[9]);
                    break;
                case "求助":
                    iv_head.setImageResource(leable[5]);
                    break;
                case "资料":
                    iv_head.setImageResource(leable[6]);
                    break;
                case "活动":
                    iv_head.setImageResource(leable[4]);
                    break;
                case "投票":
                    iv_head.setImageResource(leable[3]);
                    break;
                case "秀图":
                    iv_head.setImageResource(leable[8]);
                    break;
                case "杂谈":
                    iv_head.setImageResource(leable[1]);
                    break;
                case "推荐":
                    iv_head.setImageResource(leable[7]);
                    break;
                case "评论":
                    iv_head.setImageResource(leable[0]);
                    break;
                case "社长动态":
                    iv_head.setImageResource(R.drawable.leablesh);
                    break;
                case "八卦":
                    iv_head.setImageResource(R.drawable.leabl3);
                    break;
                default:
                    iv_head.setImageDrawable(null);
                    break;
            }
            // The pin badge is shown only when titleIstop is exactly "1". Rows are recycled, so
            // every branch must set visibility explicitly, or a recycled row would keep its old
            // state.
            if (!TextUtils.isEmpty(activitys.titleIstop)) {
                if (activitys.titleIstop.equals("1")) {
                    settop.setVisibility(View.VISIBLE);
                } else {
                    settop.setVisibility(View.GONE);
                }
            } else {
                settop.setVisibility(View.GONE);
            }
            usr_name_tv.setText(activitys.userName);

            // Level and role tags are shown only when their text is non-empty. As with the badge,
            // each branch sets visibility because rows are recycled.
            if (!TextUtils.isEmpty(activitys.contributeName)) {
                usr_level_tv.setText(activitys.contributeName);
                usr_level_tv.setVisibility(View.VISIBLE);
            } else {
                usr_level_tv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(activitys.roleName)) {
                usr_zhiwu_tv.setText(activitys.roleName);
                usr_zhiwu_tv.setVisibility(View.VISIBLE);
            } else {
                usr_zhiwu_tv.setVisibility(View.GONE);
            }
            user_info_tv.setText("赞:" + activitys.titlePraiseNum + "  阅读次数:" + activitys.titlescan + "  时间:" + activitys.createtime);
            // The topic content is treated as HTML and rendered as styled text.
            topic_info.setText(Html.fromHtml(activitys.topiccontent));
            ImageView bt_menu = (ImageView) get(convertView, R.id.bt_menu);
            bt_menu.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Records which row is being acted on; the confirm handlers read these fields
                    // later. The menu label is set to match the topic's current pin state.
                    mCurrTopic = activitys;
                    mCurrentIndex = pos;
                    if (mTopText != null) {
                        if ("1".equals(mCurrTopic.titleIstop)) {
                            mTopText.setText("取消置顶");
                        } else {
                            mTopText.setText("置顶");
                        }
                    }
                    popTopic.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            });
        }

    }

    private LayoutInflater layoutInflaterTopic;
    private PopupWindow popTopic;
    private TextView mTopText = null;

    /**
     * Builds the full-screen topic action popup. It must run before any row menu button is tapped,
     * because those buttons open popTopic.
     */
    void InitTopicMenu() {
        layoutInflaterTopic = LayoutInflater.from(context);
        View contentView = layoutInflaterTopic.inflate(R.layout.layout_pop_group_manager_oper_topic, null);
        // The popup fills the screen, and its root view dismisses it when tapped, so tapping
        // anywhere outside the action items closes it.
        popTopic = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, false);
        popTopic.setBackgroundDrawable(new BitmapDrawable());
        popTopic.setOutsideTouchable(true);
        popTopic.setFocusable(true);
        mTopText = (TextView) contentView.findViewById(R.id.oper_canceltop);
        contentView.findViewById(R.id.root).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popTopic.dismiss();
            }
        });
        contentView.findViewById(R.id.oper_canceltop).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String dlgstr;
                // Any exception here, such as a null mCurrTopic or titleIstop, is caught; the
                // popup is still dismissed below.
                try {
                    if (mCurrTopic.titleIstop.equals("1")) {
                        dlgstr = "确定要取消置顶么？";
                    } else {
                        dlgstr = "确定要设置为置顶么？";
                    }

                    dlginfo = dialogUtils.createSimple(dlgstr, true, true)
                            .setConfirmListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // The pin state is read again at confirm time. A topic pinned
                                    // as "1" sends flag 0, and any other value sends flag 1.
                                    if (mCurrTopic.titleIstop.equals("1")) {
                                        Topicoperation(mCurrTopic, mCurrentIndex, 0);
                                    } else {
                                        Topicoperation(mCurrTopic, mCurrentIndex, 1);
                                    }
                                    dlginfo.dismiss();
                                }
                            }).show();
                } catch (Exception e) {
                }
                popTopic.dismiss();
            }
        });
        contentView.findViewById(R.id.oper_delete).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Deletion asks for confirmation first. The delete request runs only from the
                // confirm button.
                dlginfo = dialogUtils.createSimple("注意：删除以后将无法恢复", true, true)
                        .setConfirmText(R.string.confrim_delete)
                        .setConfirmListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                deleteTpic(mCurrTopic, mCurrentIndex);
                                dlginfo.dismiss();
                            }
                        }).show();
                popTopic.dismiss();
            }
        });
        contentView.findViewById(R.id.oper_cancel).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popTopic.dismiss();
            }
        });
    }
    /**
     * Posts a delete request for the topic as a JSON body. On status 200 it removes only the row
     * at the given position from the local list, without reloading from the server.
     */
    public void deleteTpic(TopicInfoManager result,final int index) {
        showLoadingDialog("正在删除,请稍等");
        DeleteShowReq request = new DeleteShowReq();
        request.token = MyApplication.getApplication().get_token();
        try {
            // A titleid that is not numeric throws here; the exception is caught, and the request
            // is still posted.
            request.topicid = Integer.parseInt(result.titleid);
        } catch (Exception e) {

        }
        LogUtil.d(gson.toJson(request).toString());
        MyHttpUtils.post(context, "https://forum.example/api.php?r=topic/deletetopic", gson.toJson(request), new RequestCallback() {

            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result == null) {
                    ToastUtil.showShort(context, "请求失败，请重试");
                    return;
                }
                LogUtil.i(context, result);
                try {
                    EditTopicInfo response = gson.fromJson(result, EditTopicInfo.class);
                    if (response.status == 200) {
                        if (mAdapter != null) {
                            // Removes the row by the position that was saved when its menu was
                            // opened. For example, with mCurrentIndex 2 the third row is removed.
                            mAdapter.getList().remove(index);
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUtil.showShort(context, "删除成功");
                    } else {
                        ToastUtil.showShort(context, "请求失败，请重试");
                    }
                } catch (Exception e) {
                    ToastUtil.showShort(context, "请求失败，请重试");
                }

            }
        });
    }

    /**
     * Posts a pin operation as JSON, where flag 1 pins and flag 0 unpins. On status 200 it updates
     * the row's titleIstop in the local list.
     */
    public void Topicoperation(TopicInfoManager result,final int index,final int flag) {
        showLoadingDialog("正在操作,请稍等");
        ShowOperationReq request = new ShowOperationReq();
        request.token = MyApplication.getApplication().get_token();
        try {
            // communityid is assigned after the parse, so a failed parse leaves it unset as well
            // as topicid.
            request.topicid = Integer.parseInt(result.titleid);
            request.communityid = mCommunityid;
        } catch (Exception e) {

        }
        request.flag = flag;
        LogUtil.d(gson.toJson(request).toString());
        MyHttpUtils.post(context, "https://forum.example/api.php?r=communitymanage/topicoperation", gson.toJson(request), new RequestCallback() {

            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result == null) {
                    ToastUtil.showShort(context, "请求失败，请重试");
                    return;
                }
                LogUtil.i(context, result);
                try {
                    EditTopicInfo response = gson.fromJson(result, EditTopicInfo.class);
                    if (response.status == 200) {
                        ToastUtil.showShort(context, "操作成功");
                        if (mAdapter != null) {
                            // Pinning writes "1" and then reloads page 1 so the list is fetched
                            // from the server again. Unpinning only writes "0" to the row and
                            // redraws the list.
                            if(flag == 1)
                            {
                                mAdapter.getList().get(index).titleIstop ="1";
                                onRefresh();

                            }else
                            {
                                mAdapter.getList().get(index).titleIstop ="0";
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.showShort(context, "请求失败，请重试");
                    }
                } catch (Exception e) {
                    ToastUtil.showShort(context, "请求失败，请重试");
                }

            }
        });
    }
}
