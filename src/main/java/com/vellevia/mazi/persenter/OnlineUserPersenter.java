/*
 * Presenter for a pull-to-refresh list of users who can be invited into a room or team, with a
 * per-row invite action. init stores the binding, session and room data, builds the recycler and
 * adapter, registers the refresh listener and loads the first page. getData fetches pages from the
 * invitation list service and uses the shared page counter to decide whether to replace or append
 * rows. Event bus messages update the follow state of matching rows. Yaoqing marks a user as
 * invited and sends an invitation carrying room info as JSON.
 */
package com.vellevia.mazi.persenter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentOnlineUserBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.adapter.OnlineUserAdapter;
import com.vellevia.mazi.model.CombatteamCreateResultBean;
import com.vellevia.mazi.model.InvitationInfoBean;
import com.vellevia.mazi.model.InvitationLlistBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnlineUserPersenter extends BasePresenter implements OnlineUserAdapter.YaoqingClickListener {
    /**
     * Next page to request. It starts at 1, is reset to 1 on pull refresh, and is advanced only
     * after a non-empty page arrives.
     */
    private int page=1;

    List<InvitationLlistBean.UsersBean> mdatas;

    private FragmentOnlineUserBinding mBinding;
    private OnlineUserAdapter adapter;


    private RoomCreateResultBean.RoomBean roomBean;
    private CombatteamCreateResultBean.DetailBean detailBean;
    private String sessionId;
    /**
     * Chooses the invitation path in Yaoqing: 1 uses detailBean, and any other value uses roomBean
     * and also posts an invitation.
     */
    private int type;

    public OnlineUserPersenter(MvpView view) {
        super(view);
    }


    LoginResponse loginResponse;

    private FragmentActivity activity;
    /**
     * Must run before getData or Yaoqing, because it sets mBinding, adapter and the stored session
     * and room data those methods read; it ends by loading the first page.
     */
    public void init(FragmentActivity activity,FragmentOnlineUserBinding binding, String sessionId, RoomCreateResultBean.RoomBean roomBean,int type, CombatteamCreateResultBean.DetailBean detailBean){
        this.type=type;
        this.detailBean=detailBean;
        mBinding=binding;
        this.sessionId=sessionId;
        this.roomBean=roomBean;
        this.activity=activity;
        // The logged-in user is read from shared preferences under the class name key; its name
        // becomes the inviter nickname in Yaoqing, so it must be non-null before any invite.
        loginResponse=SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);

        //实现下拉加载管理
        binding.recyclerList.setRefreshProgressStyle(22);
        //实现上啦加载管理
        binding.recyclerList.setLoadingMoreEnabled(false);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);
        // The adapter is created and attached before the first getData call, because the response
        // callback writes into it.
        adapter=new OnlineUserAdapter(activity,mdatas,false,type);

        adapter.setYaoqingClickListener(this::Yaoqing);
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);

        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                //这里是刷新管理
                page=1;
                getData();
            }

            @Override
            public void onLoadMore() {
                //这里是加载管理
                getData();
            }

        });
        getData();


    }





    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
    /**
     * Requests one page of up to 50 users for the current page number. Every callback path calls
     * refreshComplete, so the refresh indicator stops on success, error or result error.
     */
    public void getData(){
        Map<String,String> map=new HashMap<>();
        map.put("types","2");
        map.put("page",page+"");
        map.put("size","50");
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").getInvitationList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<InvitationLlistBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<InvitationLlistBean> response) {
                        // The status is compared as a string; any other status leaves the data and
                        // the page counter unchanged and only ends the refresh.
                        if( response.getStatus().equals("200")) {
                            if(response.getResult()!=null) {
                                if (response.getResult().getUsers() != null && response.getResult().getUsers().size() != 0) {

                                    // Example: the first load with page 1 replaces the data and
                                    // page becomes 2; a later load requests page 2, appends, and
                                    // page becomes 3; a pull refresh sets page back to 1.
                                    if (page == 1) {
                                        adapter.setDatas(response.getResult().getUsers());
                                    } else {
                                        adapter.addDatas(response.getResult().getUsers());
                                    }
                                    page++;

                                } else {
                                    // An empty first page clears the list, while an empty later
                                    // page leaves both the list and the page counter as they are.
                                    if (page == 1) adapter.setDatas(new ArrayList<>());
                                }
                            }
                        }
                        mBinding.recyclerList.refreshComplete();


                    }
                });

    }

    @Override
    public void stop() {

    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean msg) {
        super.onEventBus(msg);
        // Every row whose uid matches is updated, duplicates included, and the adapter is redrawn
        // once per match; the branch below does the same with follows set to 0.
        if(msg.getFlag()==80020){//关注
            int uid=msg.getUid();
            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0){
                for(int i=0;i<adapter.getDatas().size();i++){
                    if( adapter.getDatas().get(i).getUid()==uid){
                        adapter.getDatas().get(i).setFollows(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

        }else if(msg.getFlag()==80021){//取消关注
            int uid=msg.getUid();
            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0){
                for(int i=0;i<adapter.getDatas().size();i++){
                    if( adapter.getDatas().get(i).getUid()==uid){
                        adapter.getDatas().get(i).setFollows(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void Yaoqing(InvitationLlistBean.UsersBean usersBean) {
        // The user is marked invited and the list redrawn before any network result, so the row
        // shows as invited even if sending fails.
        if(type==1){
            usersBean.setIsYaoQing(1);
            adapter.notifyDataSetChanged();
            List<String> list=new ArrayList<>();
            list.add(usersBean.getUid()+"");
            InvitationInfoBean bean=new InvitationInfoBean();
            // Team path: the room type and name come from detailBean, which must be non-null when
            // type is 1.
            bean.setType(detailBean.getRoom_type());
            bean.setNickname(loginResponse.getName());
            bean.setRoom_uuid(sessionId);
            bean.setRoom_name(detailBean.getRoom_name());
            // A single uid is sent, with the invitation info serialized by Gson as the extra JSON
            // payload.
            TeamUtils.addMembersExs(sessionId,list,"das",new Gson().toJson(bean));

        }else {
            usersBean.setIsYaoQing(1);
            adapter.notifyDataSetChanged();
            // The room path also posts the invitation through MaziNetUtlis; its success and
            // failure callbacks do nothing.
            MaziNetUtlis.postInvitation(sessionId, usersBean.getUid()+"", activity, new MaziNetLisenter.TaskList() {
                @Override
                public void Success(String response) {

                }

                @Override
                public void Failure(String error) {

                }
            });
            List<String> list=new ArrayList<>();
            list.add(usersBean.getUid()+"");
            InvitationInfoBean bean=new InvitationInfoBean();
            // The room path takes the type and parameter from roomBean and sets no room name.
            bean.setType(roomBean.getRoom_type());
            bean.setNickname(loginResponse.getName());
            bean.setParameter(roomBean.getParameter());
            bean.setRoom_uuid(sessionId);
            TeamUtils.addMembersExs(sessionId,list,"das",new Gson().toJson(bean));
        }

    }
}
