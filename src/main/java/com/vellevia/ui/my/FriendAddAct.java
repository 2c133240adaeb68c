/*
 * Shows a paged list of suggested users from the "guessyoulike" request, with pull-to-refresh and
 * load-more on a RefreshListView. index holds the next page to fetch: refresh resets it to 1, and
 * each non-empty reply recomputes it from the number of rows held, assuming 10 rows per page. Each
 * row has an add button; the add request itself is handed to the FriendAddFragment found in
 * initData. Add and delete events flip the row's flag, which switches the button between enabled
 * and disabled. Other entries open contacts, a QR scanner whose JSON result leads to a user's
 * profile, and a search screen.
 */
package com.vellevia.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.neweasemob.mycustom.ContributeLevel;
import com.vellevia.response.BaseRet;
import com.vellevia.response.MyFriend;
import com.vellevia.ui.discover.DiscoverySearchMoreAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.CircleImageView;
import com.dtr.zxing.activity.CaptureActivity;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendAddAct extends BaseActivity implements
		RefreshListView.OnRefreshListener, RefreshListView.OnLoadMoreListener,AdapterView.OnItemClickListener {

	/**
	 * Matched in onActivityResult to recognise the scanner's reply.
	 */
	private static final int REQUEST_SCAN = 0;
	@ViewInject(R.id.listView)
	RefreshListView listView;
	@ViewInject(R.id.listview_bottom_line)
	View listview_bottom_line;
	@ViewInject(R.id.listview_top_line)
	View listview_top_line;
	@ViewInject(R.id.et_search)
	TextView et_search;
  @ViewInject(R.id.cancel_rl)
  RelativeLayout cancel_rl;


	String username;

	private QuickAdapter<MyFriend> quickAdapter;
	/**
	 * Looked up in initData; the add buttons call it, so rows must not be clickable before
	 * initData has run.
	 */
	FriendAddFragment friendAddFragment;
	/**
	 * Nothing in this class assigns it after this line, so requests normally go out without a
	 * searchcontent parameter.
	 */
	private String mSearchContext = "";
	/**
	 * Next page to request, counted from 1.
	 */
	private int index = 1;

	@Override
	protected int setContentViewResId() {
		// Turns on event registration in the base class, which the onEventMainThread handlers
		// below rely on to receive add and delete events.
		setRegisterEvent(true);
		return R.layout.activity_friend_add;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);

		quickAdapter = new QuickAdapter<MyFriend>(getActivity(),
				R.layout.item_friend_add, new ArrayList<MyFriend>()) {

			@Override
			protected void convert(BaseAdapterHelper helper,
					final MyFriend item) {
				helper.setImageUrl(R.id.my_icon, item.getHeadurl());
				helper.setText(R.id.userName, item.getUserName());
				helper.setText(R.id.certifiedname, item.getCertifiedname());
        CircleImageView headView=  helper.getView(R.id.my_icon);

        //设置贡献等级
        helper.setImageResource(R.id.iv_myinfo_contributeGrade, ContributeLevel.getLevelIcon(item.wealthGrade));

       // Both the community line and the age line are shown or hidden by whether a community name
       // is present.
       helper.setVisible(R.id.communityName,!TextUtils.isEmpty(item.getCommunityName()));
        helper.setVisible(R.id.roleName,!TextUtils.isEmpty(item.getCommunityName()));

				// Sex "0" gets one border color; any other value, including an absent one, gets
				// the other.
				if ("0".equals(item.getSex())) {
          headView
							.setBorderColor(0xFF3373DE);
				} else {
          headView
							.setBorderColor(0xFFDE5160);

				}
				// The label set here is overwritten by the community text just below; only its
				// text color stays.
				if(item.getSex().equals("0"))
				{
					helper.setText(R.id.communityName,"男");
                    helper.setTextColor(R.id.communityName, 0xFF3373DE);
				}else{
					helper.setText(R.id.communityName,"女");
					helper.setTextColor(R.id.communityName, 0xFFDE5160);
				}
        if(TextUtils.isEmpty(item.getCommunityName())){
          helper.setText(R.id.communityName,"");
        }else {
          // For example, sex "0" and community "X" produce "他也加入了X社团".
          helper.setText(R.id.communityName, ("0".equals(item.getSex()) ? "他":"她")+"也加入了"+item.getCommunityName()+"社团");
        }
        // An age that prints as an empty string is shown as "0".
        helper.setText(R.id.roleName,"".equals(""+ item.getAge())?"0":item.getAge());
				if (item.getCertifiedname() != null
						&& !item.getCertifiedname().equals("")) {
					helper.setVisible(R.id.icon_renzheng, true);
				} else {
					helper.setVisible(R.id.icon_renzheng, false);
				}
				TextView tvInvite = helper.getView(R.id.checkBox);
				// Flag "1" means the user is already added: the button is greyed out and disabled.
				// Any other flag gives an active add button.
				if ("1".equals(item.getFlag())) {
					tvInvite.setText("已添加");
					tvInvite.setTextColor(0xFF999999);
					tvInvite.setBackgroundColor(0);
					tvInvite.setEnabled(false);
				} else {
					tvInvite.setText("添加");
					tvInvite.setTextColor(0xFFFFFFFF);
					tvInvite.setBackgroundResource(R.drawable.bg_orange_btn);
					tvInvite.setEnabled(true);
					tvInvite.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Only the request is sent here; the row turns to "已添加" when a
							// FriendAddEvent with this user's id arrives.
							friendAddFragment.requestjudgeaddFriend(item
									.getUserid());

						}
					});
				}

			}

		};
		listView.setAdapter(quickAdapter);

		et_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("searchcontent", "");
				// Opens the search screen with an empty query and search type 4.
				bundle.putInt("searchtype", 4);
				IntentUtil.gotoActivity(context, DiscoverySearchMoreAct.class,
						bundle);

			}
		});

	}

	@Override
	@OnItemClick(R.id.listView)
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MyFriend myFriend = (MyFriend) parent.getItemAtPosition(position);
		if (myFriend != null) {
			Bundle bundle = new Bundle();
			bundle.putString("friendid", myFriend.getUserid());
			bundle.putString("friendname", myFriend.getUserName());
			// The flag is passed along so the profile screen receives the row's current added
			// state.
			bundle.putString("flag", myFriend.getFlag());
			IntentUtil.gotoActivity(getActivity(), UserInfoAct.class, bundle);
		}
	}

	@OnClick({ R.id.lyt_contact, R.id.lyt_scan })
	protected void OnClick(View v) {
		switch (v.getId()) {
		case R.id.lyt_contact:
			IntentUtil.gotoActivity(getActivity(), FriendContactAct.class);
			break;
		case R.id.lyt_scan:
			IntentUtil.gotoActivityForResult(getActivity(),
					CaptureActivity.class, REQUEST_SCAN);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The scanner returns a JSON string under "result"; text that is not JSON, or has no
		// "friendid" or "username" key, throws JSONException and shows the invalid-code toast.
		if (requestCode == REQUEST_SCAN && Activity.RESULT_OK == resultCode) {
			try {
				String result = data.getExtras().getString("result");
				JSONObject json = new JSONObject(result);
				String userid = json.getString("friendid");
				String username = json.getString("username");

				Bundle bundle1 = new Bundle();
				bundle1.putString("friendid", userid);
				bundle1.putString("friendname", username);
				IntentUtil.gotoActivity(getActivity(), UserInfoAct.class,
						bundle1);
			} catch (JSONException e) {
				e.printStackTrace();
				ToastUtil.showShort(getActivity(), "非法二维码");
			}
		}
	}

	public void onEventMainThread(Event.FriendAddEvent friendAddEvent) {
		// Every loaded row with the matching id is marked as added; the list is redrawn once,
		// after the loop.
		for (int i = 0; i < quickAdapter.getData().size(); i++) {
			if (quickAdapter.getData().get(i).getUserid()
					.equals(friendAddEvent.friendId)) {
				quickAdapter.getData().get(i).setFlag("1");
			}
		}
		quickAdapter.notifyDataSetChanged();
	}

	// 删除好友
	public void onEventMainThread(Event.FriendDeleteEvent friendDeleteEvent) {
		// Resetting the flag to "0" turns the row's button back into an active add button.
		for (int i = 0; i < quickAdapter.getData().size(); i++) {
			if (quickAdapter.getData().get(i).getUserid()
					.equals(friendDeleteEvent.friendId)) {
				quickAdapter.getData().get(i).setFlag("0");
			}
		}
		quickAdapter.notifyDataSetChanged();
	}

	@Override
	protected void initData() {
		// The fragment is taken from this activity's layout, which is why this lookup happens in
		// initData and not in a field initializer.
		friendAddFragment = (FriendAddFragment) getSupportFragmentManager()
				.findFragmentById(R.id.FriendAddFragment);
		showLoadingView();
		requestData(mSearchContext);
	}

	private void requestData(String searchcontent) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("token", mApplication.get_token());
		params.addQueryStringParameter("userid", mApplication.get_userId());
		params.addQueryStringParameter("pagenum", "" + index);
		// The search term is sent only when it is non-empty.
		if (!TextUtils.isEmpty(searchcontent.toString())) {
			params.addQueryStringParameter("searchcontent", searchcontent);
		}

		MyHttpUtils.get(getActivity(), "https://app.example/api.php?r=user/guessyoulike", params,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingView();
						dismissLoadingDialog();
            // The cancel bar is visible only while a search term is set.
            if(mSearchContext.equals("")) {
              cancel_rl.setVisibility(View.GONE);
            }else{
              cancel_rl.setVisibility(View.VISIBLE);
            }
						// A null reply keeps the current rows and only stops the refresh and
						// load-more indicators.
						if (result == null) {
							listView.onRefreshComplete();
							listView.onLoadMoreComplete();
						} else {
							try {
								BaseRet<List<MyFriend>> data = gson
										.fromJson(
												result,
												new TypeToken<BaseRet<List<MyFriend>>>() {
												}.getType());
								if (data.isSuccess()) {
									// An empty page means the end of the list, so load-more is
									// switched off.
									if (data.result == null
											|| data.result.size() == 0) {
										listView.onRefreshComplete();
										listView.onLoadMoreComplete();
										listView.setCanLoadMore(false);
									} else {
										// Page 1 replaces all rows and allows load-more again.
										if (index == 1) {
											quickAdapter.clear();
											listView.setCanLoadMore(true);
										}
										quickAdapter.addAll(data.result);
										quickAdapter.notifyDataSetChanged();
										listView.onRefreshComplete();
										listView.onLoadMoreComplete();
										// A first page with fewer than 10 rows is already the
										// whole list.
										if (index == 1 && quickAdapter.getData().size()<10) {
											listView.setCanLoadMore(false);
										}
                    //下一次请求的页码，每页10条
                    index = (quickAdapter.getData().size()+10 -1)/10+1;
										// With 23 rows held, the formula above gives (23+9)/10+1 =
										// 4; with 20 rows it gives 3.
										LogUtil.i(context, "index is " + index);
									}
								} else {
									// Status 201 is treated as no more data. On the first page of
									// a search, it also empties the list and shows a no-results
									// toast.
									if(data.status==201)
									{
										if (index == 1&& !mSearchContext.equals("")) {
											quickAdapter.clear();
											ToastUtil.showShort(context, "没有相关数据");
										}
										listView.onRefreshComplete();
										listView.onLoadMoreComplete();
										listView.setCanLoadMore(false);
									} else {
										listView.onRefreshComplete();
										listView.onLoadMoreComplete();
									}

									// Every non-success reply is passed to checkToken after the
									// indicators have stopped.
									data.checkToken(getActivity());
								}
							} catch (Exception e) {
								e.printStackTrace();
								listView.onRefreshComplete();
								listView.onLoadMoreComplete();
								ToastUtil.showShort(context, "加载失败");
							}
						}
					}

				},0);
	}

	@Override
	public void onLoadMore() {
		// Fetches the page held in index, which the previous reply computed.
		requestData(mSearchContext);
	}

	@Override
	public void onRefresh() {
		// Resetting to 1 makes the reply replace the list instead of appending to it.
		index = 1;
		requestData(mSearchContext);
	}

}
