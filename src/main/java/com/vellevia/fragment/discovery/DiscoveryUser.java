/*
 * Shows a pull-to-refresh staggered grid of users, loaded page by page from the server, and lets
 * the signed-in user ask to add any of them as a friend. initView wires the grid, the adapter and
 * a retry runnable, and initData then starts loading at page 1. The callback in requestData merges
 * each page into userItemList, which the adapter reads directly. Tapping a card opens the profile
 * screen. Tapping its add icon sends a check request whose flag leads to a toast, a greeting
 * dialog that calls requestaddFriend, or a refusal dialog. A FriendAddEvent removes the matching
 * user from the grid.
 */
package com.vellevia.fragment.discovery;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.bean.Event;
import com.vellevia.bean.discovery.DiscoveryUserBean;
import com.vellevia.fragment.BaseFragment;
import com.vellevia.util.SpUtil;
import com.vellevia.neweasemob.mycustom.ContributeLevel;
import com.vellevia.request.AddFriend;
import com.vellevia.response.BaseRet;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseJudgeFried;
import com.vellevia.response.UserMeResult;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.DialogUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshStaggeredGridView;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 发现界面: 用户(陌生人)
 */
public class DiscoveryUser extends BaseFragment {

	private PullToRefreshStaggeredGridView staggeredGridView;
	private ArrayList<DiscoveryUserBean.DiscoveryUserItem> userItemList = new ArrayList<DiscoveryUserBean.DiscoveryUserItem>();
	/**
	 * refreshSize holds the item count of the last parsed page, 0 when the status was not 200, and
	 * -1 when parsing threw; it chooses the page-load toast. loadPager is the page most recently
	 * asked for, and nullTimes counts null responses in a row.
	 */
	private int refreshSize, loadPager, nullTimes;
	/**
	 * Starts true so the delayed check in initData can show the loading view; the first non-null
	 * response sets it false.
	 */
	private boolean isRequestNull = true;
	private HttpHandler<String> send;
	private Handler handler = new Handler();
	/**
	 * Re-requests loadPager, so a retry after a null response asks for the same page again.
	 */
	private Runnable runnable;
	private DiscoveryUserAdapter adapter;
	private Dialog dlginfo = null;
	private DialogUtils dialogUtils;
	private int addPosition;
	private String addFriendId;


	@Override
	protected int setContentViewResId() {
		return R.layout.discovery_user;
	}
	@Override
	protected void initView() {
		setRegisterEvent(true);
		((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		dialogUtils = DialogUtils.init(context);
		staggeredGridView = (PullToRefreshStaggeredGridView) rootView.findViewById(R.id.discovery_user_staggeredgridview);
		// BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page;
		// both are handled in initEvent.
		staggeredGridView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new DiscoveryUserAdapter();
		staggeredGridView.setAdapter(adapter);
		runnable = new Runnable() {

			@Override
			public void run() {
				requestData(loadPager);
			}
		};
		initEvent();
	}
	private void initEvent() {

		staggeredGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// Page 1 makes the response callback clear userItemList before it adds the fresh
				// items.
				loadPager = 1;
				// 加载数据
				requestData(loadPager);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// The counter moves on before the request is sent. After page 2, the next pull-up
				// asks for page 3.
				loadPager++;
				// 加载数据
				requestData(loadPager);
			}
		});
		
		staggeredGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The bundle passes the tapped user's id and name, plus flag "0", to UserInfoAct,
				// which is started with request code 1.
				addPosition = position;
				addFriendId = adapter.getItem(position).userid;
				Bundle bundle = new Bundle();
				
				bundle.putString("friendid", adapter.getItem(position).userid);
				bundle.putString("friendname", adapter.getItem(position).userName);
				bundle.putString("flag", "0");
				IntentUtil.gotoActivityForResult(getActivity(), UserInfoAct.class,
						1, bundle);
			}
			
		});
		// The retry control comes from the base fragment and may be absent. It hides the failure
		// view and starts again from page 1 through initData.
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

	@Override
	protected void initData() {
		// 延时显示loading
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isRequestNull)
					showLoadingView();
			}
		}, 1500);
		loadPager = 1;
		// Resetting nullTimes gives each retry a fresh five attempts before the failure page
		// appears.
		nullTimes = 0;
		// 加载数据
		requestData(loadPager);
	}


	/**
	 * Sends a GET with the page number, token and user id; send keeps the handle of the latest
	 * request.
	 */
	private int requestData(final int pager) {

		RequestParams param = new RequestParams();
		param.addQueryStringParameter("pagenum", pager + "");
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());

		String url = "https://api.example/api.php?r=found/discoveryuser";

		send = MyHttpUtils.get(context, url, param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {

						// A null result schedules one retry after 1 s. removeCallbacks comes
						// first, so at most one retry is ever pending. On the fifth null in a row
						// the pending retry is cancelled and the failure page is shown instead.
						if (result == null) {
							isRequestNull = true;
							handler.removeCallbacks(runnable);
							handler.postDelayed(runnable, 1000);
							nullTimes++;
							if (nullTimes >= 5) { // 如果连续调用5次都为空，显示失败页面
								handler.removeCallbacks(runnable);
								showLoadFail();
							}
						} else {
							try {
								isRequestNull = false;
								nullTimes = 0;
								dismissLoadingView();
								DiscoveryUserBean userBean = gson.fromJson(result,DiscoveryUserBean.class);
								if (userBean.status == 200) {
									if (pager == 1) {// 如果是第一页数据，则清除之前的所有数据
										userItemList.clear();
									}
									// Later pages are appended, so page 2 adds its items after
									// those of page 1.
									userItemList.addAll(userBean.result);
									adapter.notifyDataSetChanged();
									refreshSize = userBean.result.size();
								} else {
									refreshSize = 0;
									Log.v("aaaaa","aaaaa_DiscoveryUser状态异常");
								}
							} catch (JsonSyntaxException e) {
								// -1 marks a parse failure, so the toast below for later pages
								// reads as a failed load.
								refreshSize = -1;
								Log.v("aaaaa","aaaaa_DiscoveryUser解析异常");
								e.printStackTrace();
							}
						}
						// Only non-null responses for pages after the first get a toast: 0 means
						// no more content, -1 means failure, and any other count means done.
						if (result != null && pager > 1) {
							if (refreshSize == 0) {
								ToastUtil.show(context, "没有更多内容了", Toast.LENGTH_SHORT);
							} else if (refreshSize == -1) {
								ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
							} else {
								ToastUtil.show(context, "加载完成", Toast.LENGTH_SHORT);
							}
						}
						// Runs for every response, null ones included, so the pull header always
						// resets.
						staggeredGridView.onRefreshComplete();
					}
				});
		return refreshSize;

	}
	
	/**
	 * Reads userItemList directly, so every change to that list must be followed by
	 * notifyDataSetChanged.
	 */
	private class DiscoveryUserAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return userItemList.size();
		}

		@Override
		public DiscoveryUserBean.DiscoveryUserItem getItem(int position) {
			return userItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// New rows get their views looked up once and kept in a ViewHolder tag; recycled rows
			// reuse that tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(context, R.layout.item_discovery_user, null);
				holder.head = (ImageView) convertView.findViewById(R.id.item_discovery_user_head);
				holder.name = (TextView) convertView.findViewById(R.id.item_discovery_user_name);
				holder.renzheng = (ImageView) convertView.findViewById(R.id.item_discovery_user_renzheng);
				holder.wealthgrade = (ImageView) convertView.findViewById(R.id.item_discovery_user_wealthgrade);
				holder.age = (TextView) convertView.findViewById(R.id.item_discovery_user_age);
				holder.autograph = (TextView) convertView.findViewById(R.id.item_discovery_user_autograph);
				
				holder.add = (ImageView) convertView.findViewById(R.id.item_discovery_user_add);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			System.out.println("个人信息为："+getItem(position).toString());
			// The add icon shows only when whetherfriends is 0; any other value hides it.
			if(getItem(position).whetherfriends == 0){
				holder.add.setVisibility(View.VISIBLE);
			}else{
				holder.add.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(getItem(position).headurl)) {
				// Avatars are resized to 500x500 and centre-cropped. An empty URL falls back to
				// the default avatar.
				Picasso.with(context)
						.load(getItem(position).headurl)
						.resize(500, 500).centerCrop()
						.into(holder.head);
			} else {
				holder.head.setImageResource(R.drawable.default_avatar);
			}
			if (!TextUtils.isEmpty(getItem(position).userName)) {
				holder.name.setText(getItem(position).userName);
			} else {
				holder.name.setText("");
			}
			if (!TextUtils.isEmpty(getItem(position).certifiedname)) {
				holder.renzheng.setVisibility(View.VISIBLE);
			} else {
				holder.renzheng.setVisibility(View.GONE);
			}
			// ContributeLevel maps the wealthsystem text to an icon, and an empty value shows the
			// v1 drawable.
			if (!TextUtils.isEmpty(getItem(position).wealthsystem)) {
				holder.wealthgrade.setImageResource(ContributeLevel.getWealthSystemIcon(getItem(position).wealthsystem));
			} else {
				holder.wealthgrade.setImageResource(R.drawable.v1);
			}
			if (!TextUtils.isEmpty(getItem(position).age)) {
				holder.age.setText(getItem(position).age);
			} else {
				holder.age.setText("");
			}
			
			if (!TextUtils.isEmpty(getItem(position).autograph)) {
				holder.autograph.setText(getItem(position).autograph);
			} else {
				holder.autograph.setText("此人很懒，什么都没留下");
			}

			// The listener is set again on every bind so a recycled row acts on its current
			// position. Integer.parseInt throws NumberFormatException if userid is not numeric.
			holder.add.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					requestjudgeaddFriend(Integer.parseInt(getItem(position).userid),position);
				}
			});
			
			return convertView;
		}
	}
	
	/**
	 * Holds one row's views from item_discovery_user so getView does not search the layout again.
	 */
	private class ViewHolder {
		public ImageView head;
		public TextView name;
		public ImageView renzheng;
		public ImageView wealthgrade;
		public TextView age;
		public TextView autograph;
		
		public ImageView add;

	}
	
	private void requestjudgeaddFriend(final int friendid,final int position) {
		// The item is captured before the request, so the removal below works by object. If a
		// refresh has replaced the list meanwhile, nothing is removed.
		final DiscoveryUserBean.DiscoveryUserItem item = userItemList.get(position);
		showLoadingDialog("正在请求，请稍后");
		AddFriend request = new AddFriend();
		request.token = mApplication.get_token();
		request.userid = mApplication.get_userId();
		request.nickname = SpUtil.getString(context, "my_nick_name", "");
		request.friendid = friendid;
		String url = "https://api.example/api.php?r=community/judgeaddfriend";

		MyHttpUtils.post(context, url, gson.toJson(request),new MyHttpUtils.RequestCallback()
				{
					@Override
					public void success(String result)
					{
						dismissLoadingDialog();
						if (result == null)
						{
							ToastUtil.showShort(context, "请求失败，请重试");
						}
						else
						{
							LogUtil.i(context, result);
							try {
								result = result.replaceAll("\r\n", "");
								ResponseJudgeFried common = gson.fromJson(result,
										ResponseJudgeFried.class);
								if (common != null && common.status == 200) {
									// Flag 0 means the two are already friends, so the card is
									// dropped. Flag 1 opens the greeting dialog, and flag 2 shows
									// a refusal notice. Other flags with status 200 do nothing.
									if(common.flag == 0){
										ToastUtil.showShort(context, "已成为好友");
										userItemList.remove(item);
										adapter.notifyDataSetChanged();
									}else if(common.flag == 1){
										build_add_friedn_info_dlg(friendid);
									}else if(common.flag == 2){
										// Kept in a field so the confirm listener can dismiss this
										// same dialog.
										dlginfo = dialogUtils.createSimple(
												"对方拒绝添加好友。", true, true)
												.setNoCancelBtn()
												.setConfirmListener(new View.OnClickListener() {
													
													@Override
													public void onClick(View view) {
														dlginfo.dismiss();
													}
												}).show();
									}

								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context, "请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}
	
	/**
	 * Filled from the user/me response and used to prefill the greeting.
	 */
	String userNames;
	
	/**
	 * The dialog is shown before its layout is set, and its views are then found through its
	 * window. The user/me call fills the greeting only on success, once the dialog is already
	 * open, so the reply replaces any text typed before it arrives.
	 */
	void build_add_friedn_info_dlg(final int friendid){
		
		final Dialog dialog =new Dialog(context,R.style.MyDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		final Window window = dialog.getWindow();
		window.setContentView(R.layout.alert_add_friend);
		final EditText edinput = (EditText) window.findViewById(R.id.edit_msg);
		
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(getActivity(), "https://api.example/api.php?r=user/me", param,new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String result) {
				if (result != null) {
					BaseRet<UserMeResult> ret = gson.fromJson(
							result,new TypeToken<BaseRet<UserMeResult>>() {
							}.getType());
					if (ret.isSuccess()) {
						userNames = ret.result.getUserName();
						System.out.println("进入了"+userNames);
						edinput.setText("我是"+userNames+"，加个好友吧~");
						//把光标定位到最后
						setEditTextCursorLocation(edinput);
					}
				}
			}
		});

		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.exit_config:
					dialog.dismiss();
					break;
				case R.id.ok_config:
					String input = edinput.getText().toString();
					// An empty message asks for input, and more than 100 characters is rejected;
					// for example 101 fails and 100 passes. Either failure leaves the dialog open.
					if (TextUtils.isEmpty(input)) {
						ToastUtil.showShort(context, "请输入发送内容");
					}else if(input.length()>100){
						ToastUtil.showShort(context, "输入发送内容不能超过100字符");
					}
					else
					{
						requestaddFriend(input,friendid);
						dialog.dismiss();
						
					}
					break;
				}

			}

		};
		
		window.findViewById(R.id.exit_config).setOnClickListener(listener);

		window.findViewById(R.id.ok_config).setOnClickListener(listener);
		
	}
	// 将光标定位到文本末尾
	public void setEditTextCursorLocation(EditText editText) {  
        CharSequence text = editText.getText();  
        // Moves the selection to the text length, which puts the cursor after the last character;
        // non-Spannable text is left as is.
        if (text instanceof Spannable) {  
            Spannable spanText = (Spannable) text;  
            Selection.setSelection(spanText, text.length());  
        }  
	}
	
 /**
  * Sends the same AddFriend fields as the check, plus the message; only status 200 brings the
  * success toast.
  */
 private void requestaddFriend(String messsage,final int friendid) {
	 showLoadingDialog("正在请求，请稍后");
		AddFriend request = new AddFriend();
		request.token = mApplication.get_token();
		request.userid = mApplication.get_userId();
		request.nickname = SpUtil.getString(context, "my_nick_name", "");
		request.friendid = friendid;
		request.message = messsage;
		String url = "https://api.example/api.php?r=community/addfriendmessage";

		MyHttpUtils.post(context, url, gson.toJson(request),new MyHttpUtils.RequestCallback()
				{
					@Override
					public void success(String result)
					{
						dismissLoadingDialog();
						if (result == null)
						{
							ToastUtil.showShort(context, "请求失败，请重试");
						}
						else
						{
							LogUtil.i(context, result);
							try {
								result = result.replaceAll("\r\n", "");
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								if (common.status == 200) {
									ToastUtil.showShort(context, "发送成功");
									
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context, "请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});
	}
 		/**
 		 * Removes only the first item whose userid string equals event.friendId and then stops,
 		 * refreshing the grid once.
 		 */
 		public void onEventMainThread(Event.FriendAddEvent event) {
		for (int i = 0; i < userItemList.size(); i++) {
			if (event.friendId.equals(userItemList.get(i).userid)) {
				userItemList.remove(i);
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}
}
