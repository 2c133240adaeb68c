/*
 * Loads a paged member list for one community and shows it grouped by role in an XRecyclerView.
 * initRecyclerView configures the list and installs the adapter through setAdpter, which
 * immediately sends the first request. After that, the loading listener moves pagenum and requests
 * again. initdata splits each successful response into one Group per role name, in a fixed role
 * order, and hands the groups to the adapter. The latest request's Subscription is kept so stop
 * can cancel it.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFollowersBinding;
import com.vellevia.module.friend.ui.fragment.activity.adapter.FollowerAdapter;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.Communityuser;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.Group;
import com.vellevia.module.friend.ui.fragment.activity.mvp.view.FollowerView;
import com.vellevia.module.friend.ui.fragment.net.FriendApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowerPersenter extends BasePresenter<FollowerView> {

    /**
     * Page number sent with each request; it starts at 1, refresh resets it, load-more advances it
     * and a failed request steps it back.
     */
    private int pagenum = 1;
    private FollowerAdapter adapter;
    /**
     * Reusable buffer of role groups built from one response; it is cleared at the start of each
     * successful response before being passed to the adapter.
     */
    private List<Group> list=new ArrayList<>();
    /**
     * Only the most recent request is held, so stop can cancel only that one.
     */
    private Subscription mSubscription;//请求数据

    public FollowerPersenter(FollowerView view) {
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
        // Unsubscribing drops a pending response, so its callbacks no longer reach the adapter
        // after stop.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void initRecyclerView(Activity activity,final ActivityFollowersBinding mBinding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // Pull-to-refresh is off, so the pull gesture never triggers the onRefresh branch of the
        // listener below.
        mBinding.xRecyclerView.setPullRefreshEnabled(false);
        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(7);
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity, mBinding.xRecyclerView));
        ArrayList<Group> list = new ArrayList();
        setAdpter(activity, mBinding, list);
    }

    /**
     * The adapter is created once and reused, so on later calls the list passed in is ignored;
     * every call still reattaches the adapter and requests the current pagenum.
     */
    public void setAdpter(Activity activity, ActivityFollowersBinding mBinding, ArrayList<Group> list) {
        if (adapter == null) {
            adapter = new FollowerAdapter(activity, R.layout.item_followers_group_listview, list, getView().getActivity());
        }
        mBinding.xRecyclerView.setAdapter(adapter);
        requestData();
    }

    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pagenum = 1;
                requestData();
                // The spinner stops after a fixed 3 seconds, whether or not the request has
                // finished; the Handler posts to the looper of the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);

            }

            @Override
            public void onLoadMore() {
                // Incremented before requesting so the next page is asked for; if page 3 fails,
                // onError returns pagenum to 2, so the next load-more asks for page 3 again.
                pagenum++;
                requestData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                        recyclerView.reset();
                    }
                }, 3000);

            }
        };
    }

    void requestData() {
        // Request parameters: the stored login token, fixed ordertype and communityid values, and
        // the current page as a decimal string.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtil.get(LoginResponse.class, LoginResponse.class.getName()).getToken());
        map.put("ordertype", "1");
        map.put("communityid", "10214");
        map.put("pagenum", pagenum + "");
        // The call runs on the IO scheduler, and results arrive on the main thread, where the
        // adapter may be changed.
        mSubscription = HttpUtil.getApiService(FriendApiService.class)
                .getMemberList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Communityuser>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("FollowerPersenter", "getMemberList failed", e);
                        // Only pages above 1 are rolled back, so pagenum never drops below 1.
                        if (pagenum > 1) {
                            pagenum--;
                        }
                    }

                    @Override
                    public void onNext(Communityuser communityUser) {
                        // Only status 200 is handled; any other status leaves the shown list
                        // unchanged.
                        if (communityUser.getStatus() == 200) {
                            // Clearing first keeps groups from earlier responses out of this
                            // batch. The six calls below set the order in which roles appear, and
                            // a role with no members adds no group.
                            list.clear();
                            initdata( communityUser.getCommunityuser(), "会长",list);
                            initdata( communityUser.getCommunityuser(), "副会长",list);
                            initdata( communityUser.getCommunityuser(), "堂主",list);
                            initdata( communityUser.getCommunityuser(), "组长",list);
                            initdata( communityUser.getCommunityuser(), "干事",list);
                            initdata( communityUser.getCommunityuser(), "普通成员",list);
                            adapter.addDataList(list);


                        }
                    }
                });


    }
    /**
     * Scans every member and copies those whose role name exactly equals name into Chilen entries.
     * A member whose role name matches none of the six names is left out of every group. For
     * example, three members with the first role name produce one Group holding three children,
     * appended to grouplist.
     */
    private void initdata( List<Communityuser.CommunityuserBean> activityList, String name, List<Group> grouplist) {

        Group group=new Group();

        List<Chilen> listc=new ArrayList<>();

        for (int ii = 0; ii < activityList.size(); ii++) {
            if (activityList.get(ii).getRoleName().equals(name)) {
                Chilen chilen=new Chilen();
                chilen.setHeadurl(activityList.get(ii).getHeadurl());
                chilen.setUserName(activityList.get(ii).getUserName());
                chilen.setContributeName(activityList.get(ii).getContributeName());
                chilen.setRoleName(activityList.get(ii).getRoleName());
                chilen.setCreatetime(activityList.get(ii).getCreatetime());
                chilen.setUserid(activityList.get(ii).getUserid());
                // The whetherthegag value is turned into a string by concatenation with an empty
                // string.
                chilen.setWhetherthegag(activityList.get(ii).getWhetherthegag()+"");
                chilen.setWealthvalue(activityList.get(ii).getAmount());
                listc.add(chilen);
                Log.i("chilen",chilen.toString());


            }


        }
        // A Group is added only when at least one member matched, so empty roles get no header.
        if(listc!=null&&listc.size()!=0){
            group.setRoleName(name);//名称
            group.setList(listc);
            grouplist.add(group);
        }


    }
}
