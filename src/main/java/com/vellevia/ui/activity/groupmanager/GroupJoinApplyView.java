/*
 * Lists the people asking to join a community and lets a manager accept or refuse each one. The
 * constructor sets up a pull-to-refresh list with load-more off and starts requestJoinApply;
 * pulling down repeats it. The list fills an adapter over the shared activityList, which the
 * callback clears and refills. Each row's accept and refuse buttons call requestapplication with
 * flag 1 or 2. On success it removes that row locally instead of reloading. Tapping a row's avatar
 * opens the user's profile, or the caller's own profile screen if the row is theirs.
 */
package com.vellevia.ui.activity.groupmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.MyApplication;
import com.vellevia.fragment.BaseView;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.request.Applicationjoin;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupManagerJoin;
import com.vellevia.response.ResponseGroupManagerJoin.JoinResult;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GroupJoinApplyView extends BaseView implements RefreshListView.OnRefreshListener,AdapterView.OnItemClickListener{
	protected ImageLoader mImageLoader;
	@ViewInject(R.id.mlistview)
	private RefreshListView mListView;
	private GroupJoinAdapter mAdapterJoin;
	@ViewInject(R.id.tv_nodata)
	private TextView tv_nodata;
	@ViewInject(R.id.tv_nodata2)
	private TextView tv_nodata2;
	private int index = 1;
	private String mordertype = "0";
	/**
	 * Backing list shared by the adapter and both callbacks. It is changed in place, never
	 * replaced, so notifyDataSetChanged keeps the adapter in step.
	 */
	private ArrayList<JoinResult> activityList = new ArrayList<JoinResult>();
	private int mCommunityid;
	public GroupJoinApplyView(Context context,String mCommunityPurpose,int communityid) {
		super(context, 1);
		mCommunityid = communityid;
		System.out.println("requestJoinApply");
		tv_nodata.setText("暂无申请。");
		tv_nodata2.setText("");
		// Loader with 3 threads and last-in-first-out order, so the most recently requested
		// avatars load first.
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
		mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mListView.setOnItemClickListener(this);
		mListView.setOnRefreshListener(this);
		// Only pull-to-refresh is on; the whole list comes in one response, with no paging.
		mListView.setCanLoadMore(false);
		mListView.setCanRefresh(true);
		requestJoinApply();
		// The adapter wraps activityList itself, which the request callback refills.
		mAdapterJoin = new GroupJoinAdapter(
				context, activityList);
		mListView.setAdapter(mAdapterJoin);

	}

	@Override
	public void initView() {
	}

	@Override
	public void onPause() {
		super.onPause();
	}


	/**
	 * 加入申请列表接口
	 */
	public void requestJoinApply() {
		// Loads the full application list for mCommunityid. Used by the constructor and by each
		// pull-to-refresh.
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("communityid", mCommunityid + "");
		MyHttpUtils.get(context,"http://api.example/api.php?r=communitymanage/applicationjoinlist",
				param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingView();
				// Ends the refresh spinner whatever the outcome, so a failed load does not leave
				// the list stuck refreshing.
				mListView.onRefreshComplete();
				if (result == null) {
					nodataView.setVisibility(View.VISIBLE);
				} else {
					LogUtil.i(context, result);
					try {
						ResponseGroupManagerJoin response = gson.fromJson(result,
								ResponseGroupManagerJoin.class);
						if (response.status == 200) {
							// Clears before adding so a refresh replaces the list instead of
							// appending duplicates.
							activityList.clear();
							activityList.addAll(response.result);
							if (activityList == null
									|| activityList.size() == 0) {
								nodataView.setVisibility(View.VISIBLE);
							} else {
								nodataView.setVisibility(View.GONE);
								mAdapterJoin.notifyDataSetChanged();
							}
						} else {
							// On a non-200 status the old rows are cleared before the token is
							// checked, so stale applications are not left showing.
							nodataView.setVisibility(View.VISIBLE);
							activityList.clear();
							mAdapterJoin.notifyDataSetChanged();
							response.checkToken(getActivity());
						}
					} catch (Exception e) {
						// A parse error only shows the empty view; the rows already in the list
						// are kept.
						nodataView.setVisibility(View.VISIBLE);
					}
				}
			}
		});

	}



	@Override
	public void onRefresh() {
		// Pull-to-refresh reloads the whole list.
		requestJoinApply();
	}

	/**
	 * Sends the decision for one applicant as a JSON POST; flag is 1 for accept or 2 for refuse,
	 * from the row buttons. A blocking dialog covers the request.
	 */
	private void requestapplication(int flag,int userid,final int position) {
		Applicationjoin request=new Applicationjoin();
		request.token = MyApplication.getApplication()
				.get_token();
		request.userid=userid;
		request.communityid=mCommunityid;
		request.flag=flag;
		showLoadingDialog("正在操作,请稍等。。。");
		MyHttpUtils.post(context,"http://api.example/api.php?r=communitymanage/applicationjoin", gson.toJson(request), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String string) {
				dismissLoadingDialog();
				if (string == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, string);
					try {
						ResponseCommon response = gson.fromJson(string,
								ResponseCommon.class);
						if (response.status == 200) {
						ToastUtil.showShort(context, "操作成功");
						 // Removes the row at the index captured when it was bound, so the handled
						 // applicant leaves the list without a reload.
						 activityList.remove(position);
						 mAdapterJoin.notifyDataSetChanged();
						} else {
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						ToastUtil.showShort(context, "请求失败，请重试");
					}
				}
			}
		});
	}

	class GroupJoinAdapter extends
	MyBaseAdapter<JoinResult> {
		public GroupJoinAdapter(Context context,
				List<JoinResult> list) {
			// Each row uses the fragment_group_manager_join layout.
			super(context, list,R.layout.fragment_group_manager_join);
		}

		@Override
		public void onInitView(View convertView, final int position) {
			
			final TextView my_sex=(TextView) get(convertView, R.id.my_sex);
			TextView my_ok=(TextView) get(convertView, R.id.my_ok);
			TextView my_position=(TextView) get(convertView, R.id.my_position);
			TextView my_refuse=(TextView) get(convertView, R.id.my_refuse);
			TextView my_name=(TextView) get(convertView, R.id.my_name);
			final ImageView my_icon=(ImageView) get(convertView, R.id.my_icon);
			final JoinResult activitys = getItem(position);
			my_name.setText(activitys.userName);
			my_position.setText(activitys.wealthsystem);

			// Only "0" shows as male; any other value, empty included, shows as female.
			if(activitys.sex.equals("0"))
			{
				my_sex.setText("男");
			}
			else
			{
				my_sex.setText("女");
			}
			mImageLoader.loadImage(activitys.headurl,
					my_icon, true);
			my_icon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Compares string user ids. A match opens the caller's own profile, otherwise
					// the other user's profile with their id and name.
					if(activitys.userid.equals(MyApplication.getApplication()
							.get_userId()))
					{
						IntentUtil.gotoActivity(context, MyInfoAct.class);
					}
					else
					{
						Bundle bundle=new Bundle();
						bundle.putString("friendid", activitys.userid);
						bundle.putString("friendname", activitys.userName);
						IntentUtil.gotoActivity(context, UserInfoAct.class,bundle);
					}
				}
			});
			my_ok.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						// A user id that is not a number makes parseInt throw. The empty catch
						// means no request is sent and nothing is shown.
						requestapplication(1, Integer.parseInt(activitys.userid),position);
					} catch (Exception e) {
					}
				}
			});
			my_refuse.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						// Same as accept but with flag 2; a non-numeric id again sends nothing.
						requestapplication(2, Integer.parseInt(activitys.userid),position);
					} catch (Exception e) {
					}
				}
			});
		}
	}

	
	/**
	 * Rows respond only through their avatar and buttons, so a tap on the row itself does nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

}
