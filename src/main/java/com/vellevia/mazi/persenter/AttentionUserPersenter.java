/*
 * Shows a paged list of users from the invitation-list endpoint in an XRecyclerView2 and lets each
 * row be invited to the current room or team. init stores the room context, builds the adapter and
 * the loading listener, and makes the first getData call. getData's callback replaces the list on
 * page 1, appends on later pages, and moves page forward only when users came back. Event-bus
 * events update the follow state of matching rows. The adapter's click callback runs Yaoqing,
 * which picks the invite payload by type.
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
import com.vellevia.databinding.FragmentAttentionUserBinding;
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

public class AttentionUserPersenter extends BasePresenter implements OnlineUserAdapter.YaoqingClickListener{
	private FragmentActivity activity;
	private FragmentAttentionUserBinding mBinding;
	private String sessionId;
	private RoomCreateResultBean.RoomBean roomBean;
	/**
	 * Next page to request. onNext moves it forward only after a non-empty result, and onRefresh
	 * sets it back to 1.
	 */
	private int page = 1;
	private OnlineUserAdapter adapter;
	/**
	 * Picks the path in Yaoqing: 1 builds the payload from detailBean, while any other value uses
	 * roomBean and also posts an invitation. The adapter is given it too.
	 */
	private int type;
	private CombatteamCreateResultBean.DetailBean detailBean ;
	LoginResponse loginResponse;
	public AttentionUserPersenter(MvpView mvpView) {
		super(mvpView);
	}

	List<InvitationLlistBean.UsersBean> mdatas;
	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void stop() {

	}


	public void init(FragmentActivity activity,FragmentAttentionUserBinding mBinding, String sessionId, RoomCreateResultBean.RoomBean roomBean, int type, CombatteamCreateResultBean.DetailBean detailBean){
		this.mBinding = mBinding;
		this.sessionId = sessionId;
		this.roomBean = roomBean;
		this.activity = activity;
		this.type = type;
		this.detailBean = detailBean;
		// Read once here and used by Yaoqing for the nickname, so Yaoqing can only run after init.
		loginResponse =  SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
		LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getView().getActivity());
		mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
		mBinding.recyclerList.setLayoutManager(mLayoutManager1);
		mBinding.recyclerList.setRefreshProgressStyle(22);
		mBinding.recyclerList.setLoadingMoreEnabled(true);
		mBinding.recyclerList.setLoadingMoreProgressStyle(22);
		mBinding.recyclerList.setPullRefreshEnabled(true);
		adapter= new OnlineUserAdapter(activity,mdatas,true,type);
		adapter.setYaoqingClickListener(this::Yaoqing);
		adapter.setShowEmptyView(true);
		mBinding.recyclerList.setAdapter(adapter);
		mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
			@Override
			public void onRefresh() {
				// Setting page to 1 before fetching makes onNext take the page == 1 branch, so the
				// list is replaced rather than appended to.
				page = 1;
				getData();
			}

			@Override
			public void onLoadMore() {
				getData();
			}
		});
		getData();
	}

	public void getData(){
		Map<String, String> params = new HashMap<>();
		// Pages hold a fixed 20 users; with page 3 the request asks for the third block of 20.
		params.put("types","1");
		params.put("page",page+"");
		params.put("size","20");
		HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class,"https://api.example/spellmodule/v3/").getInvitationList(params).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AbsAPICallback<ApiResponse<InvitationLlistBean>>() {

					@Override
					protected void onError(ApiException ex) {
						// Both failure callbacks stop the refresh or load-more spinner, but only
						// this one shows the error text. page is left as it is, so the next
						// attempt repeats the same page.
						ToastUtil.showShort(getView().getActivity(),ex.getDisplayMessage());
						mBinding.recyclerList.refreshComplete();
					}

					@Override
					protected void onResultError(ApiException ex) {
						mBinding.recyclerList.refreshComplete();
					}

					@Override
					public void onNext(ApiResponse<InvitationLlistBean> r) {
						// A status other than "200", or a null result, skips to refreshComplete
						// and changes neither the list nor page.
						if(r.getStatus().equals("200")){
							if(r.getResult() != null) {
								if (r.getResult().getUsers() != null && r.getResult().getUsers().size() != 0) {
									if (page == 1) {
										adapter.setDatas(r.getResult().getUsers());
									} else {
										adapter.addDatas(r.getResult().getUsers());
									}
									// Trace: a first response of 20 users is set and page becomes
									// 2; load-more then asks for page 2, appends it, and page
									// becomes 3.
									page++;
								} else {
									// An empty page 1 clears the list. An empty later page keeps
									// the loaded rows and leaves page as it is, so the next
									// load-more asks for that page again.
									if (page == 1) {
										adapter.setDatas(new ArrayList<>());
									}
								}
							}
						}

						mBinding.recyclerList.refreshComplete();

					}
				});
	}
	@Override
	protected boolean isBindEventBusHere() {
		return true;
	}
	@Override
	public void onEventBus(EventBusBean event) {
		super.onEventBus(event);
		if(event.getFlag() == 80020){//关注
			int uid =event.getUid();
			if(adapter.getDatas() == null || adapter.getDatas().size() == 0) return;
			// Every row with the event's uid is updated, not only the first, and the adapter is
			// redrawn once for each match.
			for(int i =0; i<adapter.getDatas().size();i++){
				if(adapter.getDatas().get(i).getUid() == uid){
					adapter.getDatas().get(i).setFollows(1);
					adapter.notifyDataSetChanged();
				}
			}
		}else if(event.getFlag() == 80021){//取关
			// Same scan as the branch above, but it sets follows to 0.
			int uid =event.getUid();
			if(adapter.getDatas() == null || adapter.getDatas().size() == 0) return;
			for(int i =0; i<adapter.getDatas().size();i++){
				if(adapter.getDatas().get(i).getUid() == uid){
					adapter.getDatas().get(i).setFollows(0);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void Yaoqing(InvitationLlistBean.UsersBean bean) {
		// Both branches mark the row invited and redraw it before any send, whatever the outcome
		// of the send.
		if (type == 1){
			bean.setIsYaoQing(1);
			adapter.notifyDataSetChanged();
			List<String> list = new ArrayList<String>();
			list.add(bean.getUid()+"");
			InvitationInfoBean invitationInfoBean = new InvitationInfoBean();
			invitationInfoBean.setType(detailBean.getRoom_type());
			invitationInfoBean.setNickname(loginResponse.getName());
			invitationInfoBean.setRoom_uuid(sessionId);
			invitationInfoBean.setRoom_name(detailBean.getRoom_name());

			// Sends to a one-member list built from the row's uid, with the Gson JSON of the
			// InvitationInfoBean as the extra payload.
			TeamUtils.addMembersExs(sessionId,list,"das",new Gson().toJson(invitationInfoBean));

		}else{
			bean.setIsYaoQing(1);
			adapter.notifyDataSetChanged();
			// Success and Failure are both empty, so this presenter does nothing with the
			// request's result.
			MaziNetUtlis.postInvitation(sessionId, bean.getUid() + "", activity, new MaziNetLisenter.TaskList() {
				@Override
				public void Success(String success) {

				}

				@Override
				public void Failure(String message) {

				}
			});

			List<String> list = new ArrayList<String>();
			list.add(bean.getUid()+"");
			InvitationInfoBean invitationInfoBean = new InvitationInfoBean();
			// Needs roomBean from init. Unlike the type 1 payload, this one carries roomBean's
			// parameter and no room name.
			invitationInfoBean.setType(roomBean.getRoom_type());
			invitationInfoBean.setNickname(loginResponse.getName());
			invitationInfoBean.setParameter(roomBean.getParameter());
			invitationInfoBean.setRoom_uuid(sessionId);
			TeamUtils.addMembersExs(sessionId,list,"das",new Gson().toJson(invitationInfoBean));
		}
	}
}
