/*
 * Shows a paged ranking of one community's members by contribution points, with the current user's
 * own amount and rank in a header. initView reads the launch extras, adds one of two title-bar
 * actions depending on the "from" extra, and hooks the list's refresh and load-more callbacks.
 * initData, onRefresh and onLoadMore all call requestData. requestData sends the page number held
 * in index, and its callback fills or appends to the RankAdapter, then recomputes index from the
 * number of rows held, so index and the adapter's list together are the paging state. Tapping a
 * row's avatar opens that member's profile, or the user's own info screen when the row is theirs.
 */
package com.vellevia.ui.activity.groupmy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.response.ResponseGroupGongXianRank;
import com.vellevia.ui.activity.GroupDashang;
import com.vellevia.ui.activity.instructions.Instruction;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GroupMyPaiming extends BaseActivity implements AdapterView.OnItemClickListener, RefreshListView.OnLoadMoreListener, RefreshListView.OnRefreshListener {

    @ViewInject(R.id.mlistview)
    private RefreshListView mListView;
    /**
     * Community whose ranking is shown; read from the extras in initView, sent with every request
     * and passed on to the reward screen.
     */
    private int mCommunityid;
    /**
     * 1-based page number for the next request. onRefresh resets it to 1 and each non-empty
     * successful response recomputes it from the adapter size, so a load-more asks for the page
     * after the rows already shown.
     */
    private int index = 1;
    /**
     * Stays null until the first non-empty response creates it, which is how the callback tells a
     * first load from later pages.
     */
    private RankAdapter mAdapter;
    @ViewInject(R.id.tv_3)
    private TextView tv_3;
    @ViewInject(R.id.tv_2)
    private TextView tv_2;
    @ViewInject(R.id.tv_my_sub)
    private TextView tv_my_sub;
    @ViewInject(R.id.tv_my)
    private TextView tv_my;
    /**
     * Creator gender from the launch extras, forwarded unchanged to GroupDashang.
     */
    String createrSex="";

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_my_paiming;
    }

    @Override
    protected void initView() {
        // getExtras() is read without a null check, so this screen expects to be started with a
        // bundle holding communityid.
        mCommunityid = getIntent().getExtras().getInt("communityid");
        createrSex=getIntent().getExtras().getString("createrSex");
        System.out.println("性别为2："+createrSex);
        addLeftReturnMenu();
        // Only the exact value "myinfo" gets the reward action; any other value, or no "from"
        // extra at all, gets the instructions action.
        String isFromMyInfo=getIntent().getExtras().getString("from");
        if ("myinfo".equals(isFromMyInfo))
        {
            // Re-reads the community name and creator flag from the extras at click time and sends
            // them with the id to GroupDashang, tagging the origin as contributionRank.
            titleView.addRightText(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String communityname = getIntent().getExtras().getString("communityname");
                    int isCreate = getIntent().getExtras().getInt("isCreate");
                    Bundle bundle = new Bundle();
                    bundle.putInt("communityid", mCommunityid);
                    bundle.putInt("iscreater", isCreate);
                    bundle.putString("name", communityname);
                    bundle.putString("from","contributionRank");
                    bundle.putString("createrSex", createrSex);
                    IntentUtil.gotoActivity(context, GroupDashang.class, bundle);
                }
            }, "打赏");
        }else {
            titleView.addRightText(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, Instruction.class);
                    intent.putExtra("type","contribution");
                    startActivity(intent);
                }
            }, "说明");
        }
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadListener(this);
        // Load-more starts enabled; the response handling turns it off when a page comes back
        // short or empty.
        mListView.setCanLoadMore(true);
    }

    @Override
    protected void initData() {
        // The spinner is dismissed at the top of the request callback, whatever the result.
        showLoadingView();
        requestData();
    }

    @Override
    public void onLoadMore() {
        requestData();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the callback clear the adapter before adding rows, rather
        // than append.
        index = 1;
        requestData();
    }

    /**
     * Fetches one page of the ranking for mCommunityid with the user's token and id; parsing, list
     * updates and paging all happen in the callback.
     */
    public void requestData() {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("communityid", mCommunityid + "");
        param.addQueryStringParameter("pagenum", "" + index);
        MyHttpUtils.get(context, "https://vellevia.example/api.php?r=community/contributionranking", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
				Log.v("bbbbb", "groupmypaiming_" + result);
                dismissLoadingView();
                // A null result is treated as a failed request: both list indicators are stopped
                // and the rows already shown stay as they were.
                if (result == null) {
                    mListView.onRefreshComplete();
                    mListView.onLoadMoreComplete();
                    if (mAdapter != null) {
                        mAdapter.getList().size();
                    }
                } else {
                    LogUtil.i(context, result);
                    try {
                        // Any parse or field error in this block, including a missing meprofile,
                        // lands in the catch below, which stops both indicators and shows a toast.
                        ResponseGroupGongXianRank response = gson.fromJson(result, ResponseGroupGongXianRank.class);
                        if (response.status == 200) {

                            ArrayList<ResponseGroupGongXianRank.GongXianRank> activityList = response.ranking;
                            //获得当前用户的贡献点总数
                            if(!TextUtils.isEmpty(response.meprofile.amount))
                                tv_my_sub.setText(response.meprofile.amount);
                            //获得当前用户的排名
                            if(!TextUtils.isEmpty(response.meprofile.userranking))
                                tv_my.setText(response.meprofile.userranking);

                            // Rank "1" switches the header to a top-rank message and hides the
                            // amount and its label.
                            if("1".equals(response.meprofile.userranking)){
                                tv_my_sub.setVisibility(View.GONE);
                                tv_3.setVisibility(View.GONE);
                                tv_2.setText("恭喜！您已经是粉丝之王！");
                            }
                            if (activityList != null && activityList.size() != 0) {
                                // The first non-empty page builds the adapter; later pages reuse
                                // it.
                                if (mAdapter == null) {
                                    loadingView.setVisibility(View.GONE);
                                    mAdapter = new RankAdapter(context, activityList);
                                    mListView.setAdapter(mAdapter);
                                    mListView.setCanLoadMore(true);
                                } else {
                                    // Page 1 on an existing adapter means a pull-to-refresh, so
                                    // the old rows are cleared and load-more is re-enabled before
                                    // the new rows are added.
                                    if (index == 1) {
                                        mAdapter.clear();
                                        mListView.setCanLoadMore(true);
                                    }
                                    mAdapter.addAll(activityList);
                                    mListView.onRefreshComplete();
                                    mListView.onLoadMoreComplete();
                                }

                                // Pages are taken to hold 20 rows, so a first page shorter than
                                // that means there is nothing more to load.
                                if (index == 1 && mAdapter.getList().size() < 20) mListView.setCanLoadMore(false);

                                // Next page = ceil(rows / 20) + 1. For example 45 rows gives (45 +
                                // 19) / 20 = 3, so index becomes 4; 40 rows gives 59 / 20 = 2, so
                                // index becomes 3.
                                index = (mAdapter.getList().size() + 20 - 1) / 20 + 1;
                                LogUtil.i(context, "index is " + index);
                            } else {
                                // An empty page on first load shows a no-data toast; on later
                                // loads it only stops the indicators. Both cases disable
                                // load-more.
                                if (mAdapter == null) {
                                    loadingView.setVisibility(View.GONE);
                                    ToastUtil.showShort(context, "没有数据");
                                    mListView.setCanLoadMore(false);
                                } else {
                                    mListView.onRefreshComplete();
                                    mListView.onLoadMoreComplete();
                                    mListView.setCanLoadMore(false);
                                }
                            }
                        } else {
                            mListView.onRefreshComplete();
                            mListView.onLoadMoreComplete();
                            // Status 201 also ends paging, while other non-200 statuses leave
                            // load-more as it was; checkToken is then handed the response for
                            // every non-200 status.
                            if (response.status == 201) mListView.setCanLoadMore(false);
                            response.checkToken(getActivity());
                        }
                    } catch (Exception e) {
                        mListView.onRefreshComplete();
                        mListView.onLoadMoreComplete();
                        ToastUtil.showShort(context, "数据异常");
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Binds one ranking entry per row using the fragment_group_gongxian_person layout, with a
     * default banner drawable set on the image loader for avatars.
     */
    class RankAdapter extends MyBaseAdapter<ResponseGroupGongXianRank.GongXianRank> {

        public RankAdapter(Context context, List<ResponseGroupGongXianRank.GongXianRank> list) {
            super(context, list, R.layout.fragment_group_gongxian_person);
            mImageLoader.setDefaultImage(context, R.drawable.default_banner);
        }

        @Override
        public void onInitView(final View view, final int position) {
            TextView my_id = (TextView) get(view, R.id.my_id);
            ImageView image = (ImageView) get(view, R.id.my_icon);
            TextView my_name = (TextView) get(view, R.id.my_name);
            TextView my_level = (TextView) get(view, R.id.my_level);
            TextView my_position = (TextView) get(view, R.id.my_position);
            TextView my_gongxian = (TextView) get(view, R.id.my_gongxian);
            // Rank, trimmed name and amount are always set; the level and role labels are set
            // visible with their text when it is non-empty and set gone otherwise.
            final ResponseGroupGongXianRank.GongXianRank activitys = getItem(position);
            my_id.setText(activitys.ranking);
            String name = activitys.userName.trim();
            my_name.setText(name);
            if (!TextUtils.isEmpty(activitys.contributeName)) { my_level.setText(activitys.contributeName); my_level.setVisibility(View.VISIBLE); }
            else              my_level.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(activitys.roleName)) { my_position.setText(activitys.roleName); my_position.setVisibility(View.VISIBLE); }
            else               my_position.setVisibility(View.GONE);
            my_gongxian.setText(activitys.amount + "点");
            // A failure while loading the avatar is swallowed so the click handler below is still
            // attached.
            try {
                mImageLoader.loadImage(activitys.headurl, image, true);
            } catch (Exception e) {
            }

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares the row's user id with the logged-in user: the user's own row opens
                    // MyInfoAct, and any other row opens UserInfoAct with that member's id and
                    // name.
                    if (activitys.userid.equals(MyApplication.getApplication().get_userId())) {
                        IntentUtil.gotoActivity(context, MyInfoAct.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("friendid", activitys.userid);
                        bundle.putString("friendname", activitys.userName);
                        IntentUtil.gotoActivity(context, UserInfoAct.class, bundle);
                    }
                }
            });
        }
    }
}
