/*
 * Lists the communities another user belongs to, page by page, and lets the viewer open or join
 * each one. initData reads that user's profile from the intent extra "user" and triggers
 * onRefresh. Refresh and load-more set the pagenum field and call requestData, whose callback
 * passes the reply to showNetData to replace or extend the QuickAdapter's rows. Each row shows an
 * icon for a created or joined group, or a tappable slot that posts a join request and marks the
 * row joined on success. JoinGroupEvent deliveries mark matching rows joined too.
 */
package com.vellevia.ui.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Community;
import com.vellevia.bean.Event;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.CommunityRet;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.UserSelmedata;
import com.vellevia.ui.activity.GroupInfoActivity_1;
import com.vellevia.ui.activity.GroupMainActivity_1;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示用户 加入的社团
 */

public class UserCommunityAct extends BaseActivity implements RefreshListView.OnRefreshListener, RefreshListView.OnLoadMoreListener {

    /**
     * A page with at least this many rows counts as full, so more may follow. A shorter page ends
     * load-more.
     */
    private static final int PAGE_SIZE = 4;

    @Bind(R.id.mlistview)
    RefreshListView listView;
    @Bind(R.id.radioGroup)
    RadioGroup mRadioGroup;

    private QuickAdapter<Community> adapter;
    private UserSelmedata userSelmedata;
    /**
     * Page that the next showNetData call treats as current. Page 1 means the rows are replaced
     * rather than appended.
     */
    private int pagenum = 1;

    @Override
    protected int setContentViewResId() {
        setRegisterEvent(true);
        return R.layout.activity_join_group;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();
        // Must run before the listView calls below, since it is what fills listView and
        // mRadioGroup.
        ButterKnife.bind(this);

        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        listView.setCanLoadMore(false);

        adapter = new QuickAdapter<Community>
                (getActivity(), R.layout.item_community, new ArrayList<Community>()) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final Community item) {
                //  认证 标志
                if(item.isrenzheng ==1 ){
                    helper.getView(R.id.iv_renzheng).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.iv_renzheng).setVisibility(View.GONE);
                }
                String info = "   [" + item.communityname + "]  " + item.slogan;
                helper.setText(R.id.group_info, info);
                helper.setImageUrl(R.id.activity_item_image, item.imgurl, R.drawable.default_banner);

                // Rows are recycled, so the listener and clickability are reset on each bind.
                // Otherwise a reused row could keep an earlier row's join handler.
                ImageView addgrop = (ImageView) helper.getView(R.id.add_group);
                addgrop.setOnClickListener(null);
                addgrop.setClickable(false);

                // A created group takes priority over the join flag. An unjoined group gets no
                // icon but a click that joins. Any other state shows the joined icon.
                if (item.isCreate == 1){
                    addgrop.setImageDrawable(getResources().getDrawable(R.drawable.mygroup));
                }else if (item.isJoin == 0) {
                    addgrop.setImageDrawable(null);
                    helper.setOnClickListener(R.id.add_group, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            joinCommunity(item.communityid, helper.getPosition());
                        }
                    });
                } else {
                    addgrop.setImageDrawable(getResources().getDrawable(R.drawable.myjoingroup));
                }

            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * 收到加入社团事件后更新加入状态
     */
    public void onEventMainThread(Event.JoinGroupEvent event){
        try {
            // A communid of -1 is ignored. Otherwise every row with that community id is marked
            // joined and the list redrawn.
            if (event.communid != -1) {
                int size = adapter.getData().size();
                for (int i = 0; i < size; i++) {
                    if (adapter.getData().get(i).communityid == event.communid) {
                        adapter.getData().get(i).isJoin = 1;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
		// The friend id from this profile is sent as userid on every page request.
		userSelmedata = (UserSelmedata) getIntent().getExtras().getSerializable("user");
        titleView.setTitle(userSelmedata.getNickname() + "的社团");
		mRadioGroup.setVisibility(View.GONE);
        showLoadingView();
        onRefresh();
    }

    @OnItemClick(R.id.mlistview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Community item = (Community) parent.getItemAtPosition(position);
        // A null item, for a position that has no Community row, does nothing.
        if (item != null) {
            Bundle bundle = new Bundle();
            // Groups the viewer created or joined open the main group screen with the whole item.
            // Others open the info screen with the id, the join flag and isFromDiscovery set.
            if (item.isCreate == 1 || item.isJoin == 1) {
                bundle.putSerializable("comm", item);
                IntentUtil.gotoActivity(context, GroupMainActivity_1.class, bundle);
            } else {
                bundle.putInt("communityid", item.communityid);
                bundle.putInt("isjoin", item.isJoin);
                bundle.putBoolean("isFromDiscovery", true);
                IntentUtil.gotoActivity(context, GroupInfoActivity_1.class, bundle);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The field is incremented before the request so showNetData sees the new page number.
        requestData(++pagenum);
    }

    @Override
    public void onRefresh() {
        pagenum = 1;
        requestData(pagenum);
    }

    /**
     * This parameter shadows the field. showNetData reads the field, which onRefresh and
     * onLoadMore set before calling here.
     */
    private void requestData(int pagenum) {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("userid",
                userSelmedata.getFriendid());
        param.addQueryStringParameter("token",
                mApplication.get_token());
        param.addQueryStringParameter("ownid",
                mApplication.get_userId());
        param.addQueryStringParameter("pagenum",
                String.valueOf(pagenum));

        MyHttpUtils.get(context, "https://app.example/api.php?r=user/selcommlistbyfriend", param, new MyHttpUtils.RequestCallback() {

                    @Override
                    public void success(String result) {
                        Log.v("aaaaa","usercommunityact_result = "+result);
                        dismissLoadingView();
                        // Both indicators are stopped before parsing, so a failed parse does not
                        // leave a spinner running.
                        listView.onRefreshComplete();
                        listView.onLoadMoreComplete();
                        try {
                            showNetData(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort(context, "请求失败，请重试");
                        }
                    }
                });
    }

    private void showNetData(String result) {
        CommunityRet ret = gson.fromJson(result, CommunityRet.class);
        if (ret.isSuccess()) {
            if (ret.result != null
                    && ret.result.size() > 0) {
                // On page 1 the old rows are cleared and the list scrolled to the top. Later pages
                // append. For example, a page of 4 rows keeps load-more on, while a page of 3
                // turns it off.
                if (1 == pagenum) {
                    adapter.clear();
                }
                adapter.addAll((List) ret.result);
                if (1 == pagenum) {
                    listView.scrollTo(0, 0);
                }
                listView.setCanLoadMore(ret.result.size() >= PAGE_SIZE);
            } else {
                listView.setCanLoadMore(false);
            }
        } else {
            // On failure, the server message is shown, paging stops and checkToken gets the
            // response.
            ToastUtil.showShort(context, ret.message);
            listView.setCanLoadMore(false);
            ret.checkToken(getActivity());
        }
    }

    /**
     * 请求加入社团
     */
    public void joinCommunity(final int communityid, final int position) {
        showLoadingDialog("正在请求加入社团");
        JoinCommunity request = new JoinCommunity();
        request.token = mApplication.get_token();
        request.userid = mApplication.get_userId();
        request.communityid = communityid;

        MyHttpUtils.post(context, "https://app.example/api.php?r=community/joincommunity", gson.toJson(request), new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result == null) {
                    ToastUtil.showShort(context, "请求失败，请重试");
                } else {
                    try {
                        ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
                        if (response.status == 200) {
                            // Flag "1" means the join took effect at once, so the row clicked is
                            // marked joined locally. Any other flag means the request waits for
                            // approval.
                            if("1".equals(response.flag)){
                                //直接加入
                                adapter.getData().get(position).isJoin = 1;
                                adapter.notifyDataSetChanged();
                            }else{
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
            }
        });
    }
}
