/*
 * Lists paged reward records for one community on a given year, month and day, fetched from the
 * server and shown in a pull-to-refresh list. initView reads the community id and date from the
 * intent extras and wires up the list, and initData sends the first request. Each pull down or
 * pull up changes the shared page counter index before calling requestData again. The response
 * callback either replaces or appends to rewardList, which backs RewardRecordAdapter, and stores
 * in refreshSize how the last load went so a toast can report it for later pages.
 */
package com.vellevia.ui.activity.groupmanager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.response.RespSelrewarddynamic;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GroupQueryRecordListAct extends BaseActivity {

    private int mCommunityid;
    @ViewInject(R.id.norecord)
    private RelativeLayout norecord;
    /**
     * Outcome of the most recent load: the number of records received, 0 when the server status is
     * not 200, or -1 when the body is null or cannot be handled.
     */
    private int             refreshSize;
    @ViewInject(R.id.mlistview)
    private PullToRefreshListView   mListView;
    private RewardRecordAdapter  mAdapter;
    private List<RespSelrewarddynamic.RewardDynamic>   rewardList;
    /**
     * Page number sent as pagenum, starting at 1; page 1 replaces the list and higher pages append
     * to it.
     */
    private int             index = 1;
    static  final int       PAGE_RECORD_NUM = 10;

    private String mYea = "";
    private String mMonth = "";
    private  String mDay = "";

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_reward_record;
    }

    @Override
    protected void initView() {
        // The intent must carry extras, since getExtras() is dereferenced directly; the date
        // strings go to the server unchanged as years, months and days.
        mCommunityid = getIntent().getExtras().getInt("communityid");
        mYea = getIntent().getExtras().getString("year");
        mMonth = getIntent().getExtras().getString("month");
        mDay = getIntent().getExtras().getString("day");

        addLeftReturnMenu();

        rewardList = new ArrayList<>();
        mAdapter = new RewardRecordAdapter(context, rewardList);

        // BOTH enables pull-down to reload the first page and pull-up to fetch the next one.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);

        mListView.setAdapter(mAdapter);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                //下拉刷新
                index = 1;

                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                index++;
                requestData();
            }
        });

    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * Builds the query from the session token, user id, community, page and date, then sends it;
     * the value returned is refreshSize as read once MyHttpUtils.get has returned.
     */
    public int requestData(){
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("communityid", "" + mCommunityid);
        param.addQueryStringParameter("pagenum", "" + index);
        param.addQueryStringParameter("years", mYea);
        param.addQueryStringParameter("months", mMonth);
        param.addQueryStringParameter("days", mDay);

        MyHttpUtils.get(context, "http://app.example/api.php?r=user/selrewardrecord", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                Log.v("bbbbb", "groupqueryrecord_" + result);

                dismissLoadingView();

                if (result == null) {
                    mListView.onRefreshComplete();
                    refreshSize = -1;
                    norecord.setVisibility(View.VISIBLE);
                } else {
                    LogUtil.i(context, result);
                    try {
                        // Ends the refresh animation before parsing, so it stops even if parsing
                        // throws below.
                        mListView.onRefreshComplete();

                        RespSelrewarddynamic re = gson.fromJson(result, RespSelrewarddynamic.class);
                        if (re.status == 200) {
                            norecord.setVisibility(View.GONE);

                            refreshSize = re.result.size();
                            // Page 1 means a fresh load, so old rows are dropped before the new
                            // ones are added.
                            if (index == 1) {
                                rewardList.clear();
                                rewardList.addAll(re.result);
                                mAdapter.notifyDataSetChanged();
                                mListView.scrollTo(0, 0);//listview回到顶部
                            } else {
                                rewardList.addAll(re.result);
                                mAdapter.notifyDataSetChanged();
                            }

                        } else {
                            norecord.setVisibility(View.VISIBLE);
                            refreshSize = 0;
                            // Any non-200 status is treated as no data, and the response is also
                            // passed to checkToken with this activity.
                            re.checkToken(getActivity());
                        }
                    } catch (Exception e) {
                        // Parse errors, and any other exception in the branch above such as a
                        // missing result list, count as a failed load.
                        refreshSize = -1;
                        norecord.setVisibility(View.VISIBLE);
                    }

                }

                // Toasts appear only for pages after the first. For example, a page-2 load with 10
                // records gives refreshSize 10 and "加载完成", an empty list gives 0 and "没有更多内容了",
                // and a failure gives -1 and "加载失败".
                if (index > 1) {
                    if (refreshSize == 0)
                        ToastUtil.show(context, "没有更多内容了", Toast.LENGTH_SHORT);
                    else if (refreshSize == -1)
                        ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
                    else
                        ToastUtil.show(context, "加载完成", Toast.LENGTH_SHORT);
                }
            }
        });

        return refreshSize;
    }

    /**
     * Binds each RewardDynamic to an item_group_dashangrecord row, filling the name, time and
     * amount text views.
     */
    class RewardRecordAdapter extends MyBaseAdapter<RespSelrewarddynamic.RewardDynamic>{

        public RewardRecordAdapter(Context context, List<RespSelrewarddynamic.RewardDynamic> list) {
            super(context, list, R.layout.item_group_dashangrecord);
        }

        @Override
        public void onInitView(View convertView, int position) {
            TextView tv_record_name =
                    (TextView) get(convertView, R.id.tv_record_name);
            TextView tv_record_time =
                    (TextView) get(convertView, R.id.tv_record_time);
            TextView tv_record_money =
                    (TextView) get(convertView, R.id.tv_record_money);


            RespSelrewarddynamic.RewardDynamic elem = getItem(position);

            // Each field is written only when non-empty, so an empty value leaves the text view's
            // current text in place.
            if (elem != null) {
                if (!TextUtils.isEmpty(elem.username))
                    tv_record_name.setText(elem.username);
                if (!TextUtils.isEmpty(elem.rewardtime))
                    tv_record_time.setText(elem.rewardtime);
                if (!TextUtils.isEmpty(elem.rewardamount))
                    tv_record_money.setText(elem.rewardamount);


            }
        }
    }
}
