/*
 * Shows a community's members grouped by role and lets a manager sort, search, page through, mute,
 * unmute, appoint and remove them. requestMemberListData fetches one page, splits the members into
 * Group buckets in a fixed role order, and shows them through grouadadoter. grouadadoter nests one
 * GroupMemberAdapter list per role. Each member row's operator button stores the target member in
 * mCurruser and asks the server for that member's mute state. It then builds the operations popup,
 * whose actions call the mute, appoint or remove requests. After each action the list is reset to
 * page 1 and reloaded. The fields index, mordertype, mSearchContext and list are shared by all
 * these callbacks, so each reload first resets them in a set order.
 */
package com.vellevia.ui.activity.groupmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Chilen;
import com.vellevia.bean.Group;
import com.vellevia.bean.SelectInfo;
import com.vellevia.fragment.BaseView;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.util.SpUtil;
import com.vellevia.request.PointPosition;
import com.vellevia.request.SetUsermembergag;
import com.vellevia.request.SignoutCommunity;
import com.vellevia.response.BaseResponse;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupManagerMember;
import com.vellevia.response.ResponseGroupPosition;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.view.PositionPopupwindow2;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import info.smemo.android.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class GroupMemberView extends BaseView implements AdapterView.OnItemClickListener {

	@ViewInject(R.id.mlistview)
	private PullToRefreshListView mListView;
	@ViewInject(R.id.et_search)
	private EditText et_search;
	@ViewInject(R.id.cancel_rl)
	RelativeLayout cancel_rl;
	private GroupMemberAdapter mAdapterMember;
	private LayoutInflater layoutInflater;
	private LayoutInflater layoutInflaterOper;

	private PopupWindow pop;
	private PopupWindow popOper;
	/**
	 * One-based page number sent as pagenum; 1 also means the list is rebuilt with a new adapter
	 * instead of being extended.
	 */
	private int index = 1;
	/**
	 * Ordering code sent as ordertype: the sort menu's orderby_time item sends "2",
	 * orderby_gongxian sends "3", and most reloads after an action use "4" or "3".
	 */
	private String mordertype = "2";
	/**
	 * Last submitted search text; the member-list callback shows cancel_rl only when this is
	 * neither empty nor "lk".
	 */
	private String mSearchContext = "";
	/**
	 * Member chosen through its operator button; the mute, appoint and remove requests read its
	 * user id.
	 */
	private Chilen mCurruser = null;
	/**
	 * Adapter position of mCurruser, or -1 before any member is chosen; pointpisition checks it
	 * before refreshing the adapter.
	 */
	private int mCurrnetPos = -1;
	private int mCommunityid;
	private String communityname;

	/**
	 * Role picker for appointments, created again by InitPopPosition each time the operations menu
	 * opens.
	 */
	private PositionPopupwindow2 lableWindow;
	
	protected ImageLoader mImageLoader;

	public GroupMemberView(Context context, String zone, int commid,
			String communityname) {
		super(context, 6);
		this.mCommunityid = commid;
		this.communityname = communityname;
		try {
			
			System.out.println("requestMemberListData");
			// Image loader shared by every member row to load head images into my_icon.
			mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
			mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
			mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			mListView.setOnItemClickListener(this);
		} catch (Exception e) {
		}

		// The first load asks for page 1 with order "4" and no search text.
		mordertype = "4";
		requestMemberListData("", mordertype);
		// The first request passes an empty search text, so requestMemberListData does not clear
		// list before it is assigned here.
		list = new ArrayList<Group>();
		// Pulling from the end of the list loads the next page instead of refreshing from the top.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshBase refreshView) {

				// Advances to the next page; requestMemberListData sees index != 1 and appends to
				// the existing groups instead of rebuilding the adapter.
				index++;
				mordertype = "4";
				requestMemberListData("", mordertype);
				adapter.notifyDataSetChanged();

				// MyTask does nothing in the background, and its onPostExecute runs on the UI
				// thread to end the pull indicator, independent of when the page request answers.
				new MyTask().execute();
			}
		});

	}

	/**
	 * Empty background task whose only effect is calling onRefreshComplete afterwards on the UI
	 * thread.
	 */
	class MyTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			mListView.onRefreshComplete();

		}

	}
	private grouadadoter adapter;

	/**
	 * Resets to page 1, empties the groups, reloads with the given order and closes the sort
	 * popup; the action callbacks use it to redraw after a failed or cancelled change.
	 */
	private void initCZ(String mordertype) {
		showLoadingDialog("正在请求..");
		index = 1;
		list.clear();
		requestMemberListData ("",mordertype);
		pop.dismiss();
	}
	/**
	 * Same reset as initCZ but without a request; the caller must issue the reload itself, as
	 * pointpisition does once the appointment answers.
	 */
	private void initCZ1(String mordertype) {
		showLoadingDialog("正在请求..");
		index = 1;
		list.clear();
		pop.dismiss();
	}
	@Override
	public void initView() {
		// Builds the sort popup once; its two items reload page 1 with orders "2" and "3" through
		// initCZ.
		layoutInflater = LayoutInflater.from(context);
		View contentView = layoutInflater.inflate(
				R.layout.layout_pop_group_manager_paixu, null);
		// -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers the
		// whole window.
		pop = new PopupWindow(contentView, -1, -1, false);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);

		contentView.findViewById(R.id.orderby_time).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						initCZ("2");
					}

				});
		contentView.findViewById(R.id.orderby_gongxian).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						initCZ("3");
					}

				});
		// The menu icon opens the sort popup anchored at the bottom.
		view.findViewById(R.id.ic_menu).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
					}

				});
		
		// Only the keyboard's search action triggers a search; other editor actions return false
		// and keep their default handling.
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener(){

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					HideKeyboard(et_search);
					// A new search starts from page 1; requestMemberListData clears list itself
					// when the text is not empty.
					index =1;
					mSearchContext = et_search.getText().toString();
					requestMemberListData(mSearchContext,mordertype);
					return true;
				}
				return false;
			}});
		
		// "lk" marks a cleared search
		cancel_rl.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				index = 1;
				et_search.setText("lk");
				mSearchContext = et_search.getText().toString();
				requestMemberListData(mSearchContext,mordertype);
			}});
	}

	/**
	 * Builds a fresh operations popup for the chosen member; myRoleName is the target's role,
	 * later excluded from the appointment choices. Items 2 to 6 call requestmembergag with codes
	 * 1, 2, 3, 4 and 0.
	 */
	private void InitOperaMenu(final String myRoleName, boolean isJinYan) {
		layoutInflaterOper = LayoutInflater.from(context);
		View contentView = layoutInflaterOper.inflate(
				R.layout.layout_pop_6_line, null);
		 popOper = new PopupWindow(contentView, -1, -1, false);
		popOper.setBackgroundDrawable(new BitmapDrawable());
		popOper.setOutsideTouchable(true);
		popOper.setFocusable(true);
		contentView.findViewById(R.id.root).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						popOper.dismiss();
					}

				});
		TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
		TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);
		TextView tv_3 = (TextView) contentView.findViewById(R.id.tv_3);
		TextView tv_4 = (TextView) contentView.findViewById(R.id.tv_4);
		TextView tv_5 = (TextView) contentView.findViewById(R.id.tv_5);
		TextView tv_6 = (TextView) contentView.findViewById(R.id.tv_6);
		TextView tv_7 = (TextView) contentView.findViewById(R.id.tv_7);

		tv_1.setText("任命");
		tv_2.setText("禁言一天");
		tv_3.setText("禁言一周");
		tv_4.setText("禁言一月");
		tv_5.setText("永久禁言");
		tv_6.setText("取消禁言");
		tv_7.setText("移除");

		// A muted member gets only the unmute item; a member who is not muted gets the four mute
		// durations and no unmute item.
		if (isJinYan) {
			tv_2.setVisibility(View.GONE);
			tv_3.setVisibility(View.GONE);
			tv_4.setVisibility(View.GONE);
			tv_5.setVisibility(View.GONE);
		} else {
			tv_6.setVisibility(View.GONE);
		}
		System.out.println("是否禁言：" + isJinYan);
		// lableWindow is read at click time, so it must already exist; requestJinYan calls
		// InitPopPosition right after this method, before showing the menu.
		tv_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					requestpositionData(myRoleName);
					lableWindow.show();
				} catch (Exception e) {
				}
				popOper.dismiss();
			}

		});
		tv_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The groups are emptied before the request; both the success and failure
					// paths of requestmembergag reload page 1, which refills them.
					list.clear();
					requestmembergag(1);
				} catch (Exception e) {
				}
				popOper.dismiss();
			}

		});
		tv_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					list.clear();
					requestmembergag(2);
				} catch (Exception e) {
				}
				popOper.dismiss();
			}

		});

		tv_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					list.clear();
					requestmembergag(3);
				} catch (Exception e) {
				}
				popOper.dismiss();
			}

		});
		tv_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					list.clear();
					requestmembergag(4);
				} catch (Exception e) {
				}
				popOper.dismiss();
			}

		});
		tv_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					list.clear();
					requestmembergag(0);
				} catch (Exception e) {
				}
				popOper.dismiss();
			}

		});
		tv_7.setOnClickListener(new View.OnClickListener() {
			private Dialog dlgInfo;

			@Override
			public void onClick(View v) {
				try {
				// The list is emptied as soon as removal is chosen, so even cancelling the dialog
				// must reload, which is why the cancel listener calls initCZ("4").
				list.clear();
				String text = "是否要移除该成员";
				dlgInfo = dialogUtils.createSimple(text, true, true)
						.setCancelListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dlgInfo.dismiss();
								initCZ("4");
							}
						})
						.setConfirmListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The member's user id is parsed from its string form; a
								// non-numeric id throws before the request is sent.
								requestdeleteCommunity(Integer
										.parseInt(mCurruser.getUserid()));
								dlgInfo.dismiss();
							}

						}).show();
				
				} catch (Exception e) {
				}
				popOper.dismiss();
			}

		});
	}
	/**
	 * Creates the role picker; choosing a role clears the list and page state through initCZ1,
	 * then sends the appointment for mCurruser.
	 */
	private void InitPopPosition() {
		lableWindow = new PositionPopupwindow2(context);
		lableWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {
					// Each picker item carries the role id and role name that requestpositionData
					// copied from the server response.
					String labeid = lableWindow.adapter.getItem(position).id;
					String labname = lableWindow.adapter.getItem(position).info;
					initCZ1("4");
					pointpisition(Integer.parseInt(labeid),labname);
				} catch (Exception e) {}
			}
		});

	}
	/**
	 * Holds the most recently parsed member-list response.
	 */
	ResponseGroupManagerMember response;

	/**
	 * 根据用户身份获取下级列表
	 * @param myRoleName
	 */
	public void requestpositionData(final String myRoleName) {
		// Asks the server which roles the current user may assign in this community and fills
		// lableWindow with them.
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication()
				.get_userId());
		param.addQueryStringParameter("communityid", mCommunityid + "");
		
		MyHttpUtils.get(context, "http://community.example/api.php?r=communitymanage/selrole", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						Log.v("bbbbb", "result = " + result);
						if (result != null) {
							LogUtil.i(context, result);
							try {
								List<SelectInfo> ListLable = new ArrayList<SelectInfo>();
								ResponseGroupPosition response = gson.fromJson(
										result, ResponseGroupPosition.class);
								if (response.status == 200) {
									
									List<ResponseGroupPosition.GPosition> mActivityList = response.role;
									if(mActivityList == null || mActivityList.size() == 0) return;
									for(int i=0;i<mActivityList.size(); i++){
										// The target member's current role is skipped; for example
										// if the server returns three roles and one equals
										// myRoleName, the picker shows the other two.
										if(!myRoleName.equals(mActivityList.get(i).roleName)){//自己的身份不在可任命列表中
											SelectInfo info = new SelectInfo();
											info.info = mActivityList.get(i).roleName;
											info.id = mActivityList.get(i).roleid;
											ListLable.add(info);
										}
									}
									lableWindow.setData(ListLable);
								} else{
									// Status 201 closes the picker; any non-200 status is also
									// passed to checkToken with the hosting activity.
									if(response.status==201){
										lableWindow.dismiss();
									}
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});
	}

	/**
	 * 禁言
	 * @param gagtime---1：一天，2：一周，3：一月，4:永久禁言，0：取消禁言
	 */
	private void requestmembergag(final int gagtime) {
		// Sends the mute setting for mCurruser; on status 200 it reloads page 1 with order "4" and
		// shows a success toast that differs for code 0, otherwise it reloads through initCZ with
		// the current order.
		adapter.notifyDataSetChanged();
		SetUsermembergag request = new SetUsermembergag();
		request.token = MyApplication.getApplication().get_token();
		try {
			// If the stored user id cannot be parsed, userid keeps its default value and the
			// request is still sent.
			request.userid = Integer.parseInt(mCurruser.getUserid());
		} catch (Exception e) {
		}
		request.communityid = mCommunityid;
		request.gagtime = gagtime;

		MyHttpUtils.post(context, "http://community.example/api.php?r=communitymanage/membergag",
				gson.toJson(request), new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							initCZ(mordertype);
						} else {
							LogUtil.i(context, result);
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								// The two success branches differ only in the toast text; both
								// reset to page 1 and reload the groups.
								if (common.status == 200){
									if(gagtime == 0){
										showLoadingDialog("正在请求..");
										mordertype = "4";
										index = 1;
										list.clear();
										requestMemberListData("",mordertype);
										adapter.notifyDataSetChanged();
										pop.dismiss();
										ToastUtil.showShort(context, "取消成功");
									}else{
										showLoadingDialog("正在请求..");
										mordertype = "4";
										index = 1;
										list.clear();
										requestMemberListData("",mordertype);
										adapter.notifyDataSetChanged();
										pop.dismiss();
										ToastUtil.showShort(context, "禁言成功");
									}
									
								}
								else {
									ToastUtil.showShort(context, "请求失败，请重试");
									initCZ(mordertype);
								}
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
								initCZ(mordertype);
							}
						}
					}
				});

	}

	/**
	 * Removes the given user from the community; the userid comes from mCurruser through the
	 * removal dialog's confirm listener.
	 */
	private void requestdeleteCommunity(int userid) {
		SignoutCommunity request = new SignoutCommunity();
		request.token = MyApplication.getApplication().get_token();
		request.userid = userid;
		request.communityid = mCommunityid;
		request.flag = 1;

		MyHttpUtils.post(context, "http://community.example/api.php?r=community/signoutcommunity", gson.toJson(request), new MyHttpUtils.RequestCallback(){
			@Override
			public void success(String result) {
				// With no response the list is reloaded with order "3" from page 1 and a failure
				// toast is shown.
				if (result == null) {
					showLoadingDialog("正在请求..");

					mordertype = "3";
					index = 1;
					requestMemberListData("",mordertype);
					adapter.notifyDataSetChanged();
					pop.dismiss();
					ToastUtil.showShort(context, "请求失败，请重试");

				} else {
					LogUtil.i(context, result);
					try {
						ResponseCommon common = gson.fromJson(result,ResponseCommon.class);
						if (common.status == 200)
							ToastUtil.showShort(context, "移除社团成功");
						else
							ToastUtil.showShort(context, "请求失败，请重试");
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						ToastUtil.showShort(context, "请求失败，请重试");
					}
					// Any parsed or unparsed answer ends with a full reload of page 1 in order
					// "4".
					initCZ("4");
				}
			}});

	

	}

	/**
	 * Appoints mCurruser to the given role; roleid and the role name come from the picker item the
	 * user tapped.
	 */
	private void pointpisition(final int roleid,final  String rolname) {
		PointPosition request = new PointPosition();
		request.token = MyApplication.getApplication().get_token();
		// A user id that fails to parse leaves request.userid at its default value.
		try {
			
			request.userid = Integer.parseInt(mCurruser.getUserid());
		} catch (Exception e) {
		}
		request.roleid = roleid;
		request.communityid = mCommunityid;
		MyHttpUtils.post(context, "http://community.example/api.php?r=communitymanage/positionappointment", gson.toJson(request), new MyHttpUtils.RequestCallback(){

					@Override
					public void success(String result) {
						Log.v("bbbbb", "position = " + result);
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							requestMemberListData("",mordertype);
						} else {
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								// On success the list is reloaded from page 1 with order "3";
								// initCZ1 emptied it before this request, so the groups are
								// rebuilt rather than doubled.
								if (common.status == 200) {
									showLoadingDialog("正在请求..");
									mordertype = "3";
									index = 1;
									requestMemberListData("",mordertype);
									pop.dismiss();
									ToastUtil.showShort(context, "任命成功");
									if(mCurrnetPos != -1)adapter.notifyDataSetChanged();
									lableWindow.dismiss();
								}else {
									// Status 401 is reported as the member already holding
									// rolname; every other failure shows the generic failure
									// toast. Both close the picker and reload.
									if(common.status == 401){
										ToastUtil.showShort(context, "已任命该成员为"+rolname);
									} else
										ToastUtil.showShort(context, "请求失败，请重试");
									lableWindow.dismiss();
									requestMemberListData("",mordertype);
								}
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
								requestMemberListData("",mordertype);
							}
						}
					}});

		
	}

	/**
	 * Role groups shown by grouadadoter; the member-list callback fills it and many actions clear
	 * it before reloading.
	 */
	private List<Group> list;
	/**
	 * 社团成员
	 * @param mordertype
	 */
	public void requestMemberListData(String searchcontent,final String mordertype) {
		// The full-screen loading view appears only for the first page, not when paging.
		if (index == 1)
			showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		// The ordertype parameter is sent here, not the mordertype field it shadows.
		param.addQueryStringParameter("ordertype", mordertype);
		System.out.println("状态是："+mordertype);
		param.addQueryStringParameter("communityid", mCommunityid + "");
		param.addQueryStringParameter("pagenum", index + "");
		// For a non-empty search, "lk" only clears the search box and sends no searchcontent; any
		// other text is sent. Either way the old groups are dropped so the results replace them.
		if(!TextUtils.isEmpty(searchcontent.toString())){
			if(searchcontent.toString().equals("lk")){
				et_search.setText("");
			}else{
				param.addQueryStringParameter("searchcontent", searchcontent);
			}
			list.clear();
		}
		MyHttpUtils.get(context, "http://community.example/api.php?r=communitymanage/memberlist", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						Log.v("bbbbb", "memberList = " + result);
						dismissLoadingView();
						dismissLoadingDialog();
						
						// The cancel button stays visible while a real search is active and is
						// hidden after a cleared or empty search.
						if(!mSearchContext.equals("") && !mSearchContext.equals("lk")){
							cancel_rl.setVisibility(View.VISIBLE);
						}else{
							cancel_rl.setVisibility(View.GONE);
						}

						
						LogUtil.i(context, result);
						try {
							response = gson.fromJson(result,
									ResponseGroupManagerMember.class);
							if (response.status == 200) {
								// Members arrive as one flat list; the calls below sort them into
								// groups from the highest role to plain members.
								ArrayList<ResponseGroupManagerMember.Communityuser> mActivityList = response.communityuser;
								
								// Each call appends one group in this fixed order; a member whose
								// role name matches none of these six names is not shown.
								initdata(mActivityList, "会长", list);
								initdata(mActivityList, "副会长", list);
								initdata(mActivityList, "堂主", list);
								initdata(mActivityList, "组长", list);
								initdata(mActivityList, "干事", list);
								initdata(mActivityList, "普通成员", list);
								// Page 1 gets a new adapter bound to list; later pages reuse the
								// adapter, which holds the same list, and just notify it.
								if(index ==1){
									adapter = new grouadadoter(list);
									mListView.setAdapter(adapter);
								} else {
									adapter.notifyDataSetChanged();
								}
								response.checkToken(getActivity());
								} else{
									// Any non-200 status is shown as "no more data", which is how
									// the end of paging appears.
									Toast.makeText(context, "没有更多数据", 2).show();
								}
								
						} catch (Exception e) {
						}
					}

					/**
					 * 按身份分组，有该身份的成员时才加入列表
					 */
					private void initdata(ArrayList<ResponseGroupManagerMember.Communityuser> mActivityList,
							String string, List<Group> list) {
						// Collects the members whose roleName equals string; for example roles
						// [干事, 会长, 干事] give one 会长 group and one 干事 group of two.
						Group group = new Group();
						List<Chilen> listc = new ArrayList<Chilen>();
						for (int i = 0; i < mActivityList.size(); i++) {
							if (mActivityList.get(i).roleName.equals(string)) {
								Chilen chilen = new Chilen();
								chilen.setHeadurl(mActivityList.get(i).headurl);
								chilen.setUserName(mActivityList.get(i).userName);
								chilen.setContributeName(mActivityList.get(i).contributeName);
								chilen.setRoleName(mActivityList.get(i).roleName);
								chilen.setCreatetime(mActivityList.get(i).createtime);
								chilen.setUserid(mActivityList.get(i).userid);
								chilen.setWhetherthegag(mActivityList.get(i).whetherthegag+ "");
								chilen.setWealthvalue(mActivityList.get(i).amount+ "");
								listc.add(chilen);
							}
						}
						// A role with no members adds nothing; if a group for the role already
						// exists from an earlier page, its members are appended to it and no
						// duplicate group is made.
						if(listc != null && listc.size() != 0){
							for (Group g : list) {
								if (string.equals(g.getRoleName())) {
									g.getList().addAll(listc);
									return;
								}
							}
							group.setRoleName(string);
							group.setList(listc);
							list.add(group);
						}
					}
				});
	}

	/**
	 * Adapter for the member rows inside one role group; each row shows the member and, when the
	 * current user outranks them, an operator button.
	 */
	public class GroupMemberAdapter extends MyBaseAdapter<Chilen> {

		public GroupMemberAdapter(Context context,List<Chilen> list) {
			super(context,list, R.layout.fragment_group_manager_member);
		}

		@Override
		public void onInitView(View view, final int position) {
			final RelativeLayout xiangqing = (RelativeLayout) get(view, R.id.xiangqing);
			final ImageView my_operator = (ImageView) get(view, R.id.my_operator);
			final Button stop = (Button) get(view, R.id.stop);
			TextView gongxian = (TextView) get(view, R.id.gongxian);
			TextView my_time = (TextView) get(view, R.id.my_time);
			LinearLayout gutime = (LinearLayout) get(view, R.id.gutime);

			LinearLayout moneys = (LinearLayout) get(view, R.id.moneys);
			TextView my_name = (TextView) get(view, R.id.my_name);
			ImageView my_icon = (ImageView) get(view, R.id.my_icon);

			final Chilen c = getItem(position);
			Button yaoqing = (Button) get(view, R.id.yaoqing);

			// The president's row hides the mute badge, wealth and join time and shows the invite
			// button, which opens InviteMemberAct with this community's id and name.
			if (c.getRoleName().equals("会长")) {
				stop.setVisibility(View.INVISIBLE);
				my_icon.setVisibility(View.VISIBLE);
				moneys.setVisibility(View.INVISIBLE);
				yaoqing.setVisibility(View.VISIBLE);
				gutime.setVisibility(View.INVISIBLE);
			}

			yaoqing.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putInt("communityid", mCommunityid);
					bundle.putString("communityname", communityname);
					IntentUtil.gotoActivity(context, InviteMemberAct.class,
							bundle);
				}
			});

			// whetherthegag "1" shows the mute badge and "0" hides it; any other value leaves the
			// badge as set above.
			if (c.getWhetherthegag().equals("1")) {
				stop.setVisibility(View.VISIBLE);
			}
			if (c.getWhetherthegag().equals("0")) {
				stop.setVisibility(View.INVISIBLE);
			}
			// Shows characters 2 to 9 of createtime, so the string needs at least ten characters
			// or substring throws.
			my_time.setText((c.getCreatetime()).substring(2, 10));
			my_name.setText(c.getUserName());
			mImageLoader.loadImage(c.getHeadurl(), my_icon, true);

			gongxian.setText(c.getWealthvalue());
			xiangqing.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// Tapping one's own row opens the personal info screen; any other member opens
					// the user info screen with their id and name.
					if (c.getUserid().equals(MyApplication.getApplication().get_userId())) {
						IntentUtil.gotoActivity(context,MyInfoAct.class);
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("friendid", c.getUserid());
						bundle.putString("friendname", c.getUserName());
						IntentUtil.gotoActivity(context, UserInfoAct.class,bundle);
					}
				}
			});

			final int pos = position;

			// 获取自己的身份
			final String myRoleName = SpUtil.getString(context, "my_role_name", "普通成员");
			// The role of the current user is read from stored preferences, defaulting to the
			// plain member role, and compared by rank with the row's role.
			if (getRolePower(myRoleName, c.getRoleName())==true) {
				my_operator.setVisibility(View.VISIBLE);
			} else {
				my_operator.setVisibility(View.GONE);
			}
			// Stores the member and position for the menu actions, then queries that member's mute
			// state before any menu is shown.
			my_operator.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCurruser = c;
					mCurrnetPos = pos;
					requestJinYan(c.getUserid(), c.getRoleName(),v);
				}
			});
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * Outer list adapter with one row per role group; each row shows the role name and a nested
	 * list of that group's members.
	 */
	public class grouadadoter extends BaseAdapter {
		private ViewHoler holer;
		private GroupMemberAdapter mAdapterMember;
		GroupMemberView groupMemberView;
		private List<Group> list;

		public grouadadoter(List<Group> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row reuses the holder saved in its tag, so the views are looked up only
			// when a row is first inflated.
			holer = new ViewHoler();
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.list_item, null);
				holer.listview = (ListViewForScrollView) convertView
						.findViewById(R.id.listviewforscollview);

				holer.zhiwei = (TextView) convertView.findViewById(R.id.zhiwei);
				convertView.setTag(holer);

			} else {
				holer = (ViewHoler) convertView.getTag();
			}
			holer.zhiwei.setText(list.get(position).getRoleName());
			List<Chilen> listch = new ArrayList<Chilen>();
			listch = list.get(position).getList();
			int tag = 1;
			if (holer.zhiwei.equals("普通成员")) {
				tag++;
			}

			// A new member adapter is built for the group on every call, so the nested list always
			// shows the group's current members.
			mAdapterMember = new GroupMemberAdapter(context,listch);
			holer.listview.setAdapter(mAdapterMember);
			return convertView;
		}

		class ViewHoler {
			ListViewForScrollView listview;
			TextView zhiwei;
		}
	}

	/**
	 * <代表者对象是否具备操作目标对象的权限>
	 *
	 *身份转换成数字
	 *会长：5
     *副会长：4
     *堂主：3
     *组长：2
     *干事：1
     *普通成员：0
     *只能操作身份低于自己的人，不能操作会长
	 * 
	* @param myRoleName--代表者
	* @param otherRoleName--目标名
	* @return 是否有权限
	 */
	private boolean getRolePower(String myRoleName,String otherRoleName){
		// Roles are ranked with changeRoleId; for example 副会长 (4) against 堂主 (3) returns true,
		// while two plain members (0 against 0) return false.
		int myRoleId  = changeRoleId(myRoleName.trim());
		int otherRoleId  = changeRoleId(otherRoleName.trim());
		
		// Nobody may act on the president, whatever their own rank.
		if(otherRoleId==5){
			return false;
		}
		if (myRoleId > otherRoleId) {
			return true;
		}
		return false;
	}
	
	/**
	 * 转换roleId
	 * @param roleName
	 * @return
	 */
	private int changeRoleId(String roleName){
		// Any name not among the six known roles, including text with inner spaces, ranks as 0,
		// the same as a plain member.
		int roleId =0;
		if ("会长".equals(roleName)) {
			roleId = 5;
		}else if ("副会长".equals(roleName)) {
			roleId = 4;
		}else if ("堂主".equals(roleName)) {
			roleId = 3;
		} else if ("组长".equals(roleName)) {
			roleId = 2;
		} else if ("干事".equals(roleName)) {
			roleId = 1;
		} else if ("普通成员".equals(roleName)) {
			roleId = 0;
		}
		return roleId;
	}
	/**
	 * 查询当前选中成员禁言状态并显示操作菜单
	 * @param userid
	 */
	private void requestJinYan(String userid, final String roleName , final View v) {
		// Looks up the chosen member's mute state, then builds the operations menu and role picker
		// and shows the menu at the bottom.
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("communityid", mCommunityid + "");
		param.addQueryStringParameter("userid", userid);

		MyHttpUtils.get(context, "http://community.example/api.php?r=communitymanage/selmembergag", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				Log.v("ccccc", "jinyan = " + result);
				if (result != null) {
					try {
						JinYanBean response = gson.fromJson(result, JinYanBean.class);
						// A failed, non-200 or unparsable answer shows no menu at all.
						if(response.status == 200){
							
							boolean isJinYan = true;
							// Only gagtime "0" counts as not muted; any other value shows the
							// unmute item.
							if(response.gagtime.equals("0")){
								isJinYan = false;
							}
							// The menu must be built before the picker is created and before
							// popOper is shown, because showing uses the popOper field this call
							// replaces.
							InitOperaMenu(roleName, isJinYan);  
							InitPopPosition();
							popOper.showAtLocation(v, Gravity.BOTTOM, 0, 0);
						}
						
					} catch (Exception e) {
					}
				}
			}
		});
	
	}
	
	/**
	 *<查询是否禁言返回结果>
	 */
	public class JinYanBean extends BaseResponse{
		/**
		 * Mute duration code; requestJinYan treats "0" as not muted.
		 */
		public String gagtime;
		/**whetherthegag
		 *0-表示正常，1-表示禁言
		 */
		public String whetherthegag;
		public String gagstarttime;
		@Override
		public String toString() {
			return "JinYanBean [gagstarttime=" + gagstarttime + ", gagtime="
					+ gagtime + ", whetherthegag=" + whetherthegag + "]";
		}
		
	}
}
