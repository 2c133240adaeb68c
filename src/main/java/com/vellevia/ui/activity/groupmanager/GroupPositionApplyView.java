/*
 * Shows a community's pending position applications in a refreshable list and lets a manager
 * approve, ignore or reassign each one. requestPositonApply fetches the list using the current
 * sort code (mordertype), the community id and optional search text, and replaces the adapter on
 * each response. Search, clear, pull-to-refresh and the sort popup only change those fields and
 * call it again. Each row's buttons and the role popup store the chosen applicant in mCurruser and
 * then call pointpisition. pointpisition posts the appointment and, on status 200, removes that
 * applicant from the adapter's list. requestpositionData fills the role popup from the server and
 * adds an entry with id 0 that means ignore.
 */
package com.vellevia.ui.activity.groupmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.SelectInfo;
import com.vellevia.fragment.BaseView;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.request.PointPosition;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupManagerPosition;
import com.vellevia.response.ResponseGroupManagerPosition.ApplyPosition;
import com.vellevia.response.ResponseGroupPosition;
import com.vellevia.response.ResponseGroupPosition.GPosition;
import com.vellevia.response.Responsepositionapplicationdetails;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.ui.refresh.RefreshListView.OnLoadMoreListener;
import com.vellevia.ui.refresh.RefreshListView.OnRefreshListener;
import com.vellevia.util.DialogUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyHttpUtils.RequestCallback;
import com.vellevia.util.ToastUtil;
import com.vellevia.view.PositionPopupwindow2;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class GroupPositionApplyView extends BaseView implements OnRefreshListener, OnItemClickListener, OnLoadMoreListener {
	/**
	 * Built in initView and cleared in onDestroy; requestpositionapplyDetail creates its dialog
	 * through it.
	 */
	public DialogUtils dialogUtils;
	private  GroupPositionAdapter mAdapterPositon;
	private PositionPopupwindow2 lableWindow;
	private LayoutInflater layoutInflater;
	private PopupWindow pop;
	/**
	 * Sort code sent as ordertype on every list request; it starts at "0" and the sort popup sets
	 * it to "2" or "3".
	 */
	private String mordertype="0";
	private int mCommunityid;
	@ViewInject(R.id.et_search)
	private EditText et_search;
	@ViewInject(R.id.mlistview)
	private RefreshListView mListView;
	/**
	 * Search text, sent as searchcontent only when non-empty; an empty value also hides the clear
	 * button after each response.
	 */
	private String mSearchContext="";
	/**
	 * Applicant that the next pointpisition call acts on; every row button sets it before calling.
	 */
	private ApplyPosition mCurruser = null;
	@ViewInject(R.id.cancel_rl)
	RelativeLayout cancel_rl;
	@ViewInject(R.id.nomember)
	RelativeLayout nomember;
	protected ImageLoader mImageLoader;
	@SuppressLint("ValidFragment")
	public GroupPositionApplyView(Context context,String title, int commid) {
		super(context,3);
		mCommunityid=commid;
		try{
			System.out.println("requestPositonApply");
			mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
			mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
			mListView.setOnItemClickListener(this);
			mListView.setOnRefreshListener(this);
			mListView.setOnLoadListener(this);
			// Only pull-to-refresh is enabled, so the empty onLoadMore is never needed.
			mListView.setCanLoadMore(false);
			mListView.setCanRefresh(true);

			// Loads the list straight away with ordertype "0" and no search text.
			requestPositonApply();
		}catch (Exception e){

		}

	}

	@Override
	public void initView() {

		layoutInflater = LayoutInflater.from(context);
		// The sort popup fills the screen, and tapping its root area dismisses it.
		View contentView = layoutInflater.inflate(R.layout.layout_pop_group_manager_paixu, null);
		pop = new PopupWindow(contentView,
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, false);
		// Setting a background drawable together with outside-touchable lets taps outside the
		// popup close it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);
		contentView.findViewById(R.id.root).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
		// Each sort option sets mordertype, shows a loading dialog and reloads; the dialog is
		// closed in the list response handler.
		contentView.findViewById(R.id.orderby_time).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mordertype="2";
						showLoadingDialog("正在请求..");
						requestPositonApply();
						pop.dismiss();
			}
		});
		contentView.findViewById(R.id.orderby_gongxian).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mordertype="3";
						showLoadingDialog("正在请求..");
						requestPositonApply();
						pop.dismiss();
			}
		});
		view.findViewById(R.id.ic_menu).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
					pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			}
		});
		// The role popup must exist before any row is bound, because row click handlers write
		// lableWindow.rmPosition.
		InitPopPosition();
		dialogUtils=DialogUtils.init(context);

		et_search.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action key triggers a reload; returning false for other actions
				// leaves their default handling in place.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					HideKeyboard(et_search);
					mSearchContext=et_search.getText().toString();
					onRefresh();
					return true;
				}
				return false;
			}

		});

		cancel_rl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the field and reading it back sets mSearchContext to "", so the next
				// request omits searchcontent and the clear button is hidden on success.
				et_search.setText("");
				mSearchContext=et_search.getText().toString();
				onRefresh();

			}
		});

	}

	@Override
	public void onPause() {
		super.onPause();
	}
	/**
	 * Sends token, ordertype and communityid, plus searchcontent when text is present, and
	 * rebuilds the list from the reply.
	 */
	public void requestPositonApply(){
		RequestParams param=new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("ordertype",mordertype);
		param.addQueryStringParameter("communityid", mCommunityid+"");
		if (!TextUtils.isEmpty(mSearchContext)){
			param.addQueryStringParameter("searchcontent", mSearchContext);
		}
		MyHttpUtils.get(context, "http://app.example/api.php?r=communitymanage/positionapplication", param, new RequestCallback() {

			@Override
			public void success(String result) {

				dismissLoadingView();
				dismissLoadingDialog();
				System.out.println(result);
				// The clear button is visible only while a search term is active.
				if (mSearchContext.equals("")){
					cancel_rl.setVisibility(View.GONE);
				}else{
					cancel_rl.setVisibility(View.VISIBLE);
				}
				// The refresh indicator is stopped before parsing, so it also ends when parsing
				// fails.
				mListView.onRefreshComplete();
				if (result==null) {
					nomember.setVisibility(View.VISIBLE);
				} else {
					LogUtil.i(context, result);
					try {
						ResponseGroupManagerPosition response = gson.fromJson(result, ResponseGroupManagerPosition.class);
						// Both 200 and 201 count as success; any other status shows the empty view
						// and passes the response to checkToken.
						if (response.status == 200 || response.status == 201) {
							nomember.setVisibility(View.GONE);
							ArrayList<ApplyPosition> activityList = response.position;
							if (activityList != null && activityList.size() != 0) {
								mAdapterPositon = new GroupPositionAdapter(context, activityList);
								mListView.setAdapter(mAdapterPositon);
							} else {
								// An empty adapter replaces the old one so that rows from an
								// earlier search or sort disappear.
								mAdapterPositon = new GroupPositionAdapter(context, new ArrayList<ApplyPosition>());
								mListView.setAdapter(mAdapterPositon);
								nomember.setVisibility(View.VISIBLE);
							}
						} else {
							nomember.setVisibility(View.VISIBLE);
							response.checkToken(getActivity());
						}
					} catch (Exception e) {
						// Any parse or null-field failure falls back to the empty view.
						nomember.setVisibility(View.VISIBLE);
					}
				}
			}
		});

	}

	/**
	 * Keeps its own reference to the list it was given, so pointpisition can remove an applicant
	 * from the list that is on screen.
	 */
	class GroupPositionAdapter extends MyBaseAdapter<ApplyPosition> {
		private List<ApplyPosition> list = null;

		public GroupPositionAdapter(Context context, List<ApplyPosition> list) {
			super(context, list, R.layout.fragment_group_manager_position);
			this.list = list;
		}

		@Override
		public void onInitView(View view, final int position) {
			ImageView image1=get(view, R.id.image1);
			ImageView image2=get(view, R.id.image2);
			ImageView image3=get(view, R.id.image3);
			ImageView image4=get(view, R.id.image4);
			TextView jion=get(view, R.id.jion);
			TextView jiontime=get(view, R.id.jiontime);
			ImageView my_operator=get(view, R.id.my_operator);
			TextView  my_level=get(view, R.id.my_level);
			TextView my_position=get(view, R.id.my_position);
			TextView  my_apply=get(view, R.id.my_apply);
			TextView my_name=get(view, R.id.my_name);
			ImageView my_icon=get(view, R.id.my_icon);
			Button yes=get(view, R.id.yes);
			Button no=get(view, R.id.no);
			final ApplyPosition activitys = getItem(position);
			// All four role icons are hidden first because row views are reused; then only the
			// icon matching applyrolename is shown, and any other name shows none.
			image1.setVisibility(View.GONE);
			image2.setVisibility(View.GONE);
			image3.setVisibility(View.GONE);
			image4.setVisibility(View.GONE);
			switch (activitys.applyrolename) {
				case "堂主":
					image3.setVisibility(View.VISIBLE);
					break;
				case "干事":
					image1.setVisibility(View.VISIBLE);
					break;
				case "组长":
					image2.setVisibility(View.VISIBLE);
					break;
				case "副会长":
					image4.setVisibility(View.VISIBLE);
					break;
			}
			jion.setText(activitys.messagecontent);
			// Drops the first two characters of the timestamp, so the string needs at least two
			// characters.
			jiontime.setText(activitys.messagedatetime.substring(2));
			if (!TextUtils.isEmpty(activitys.contributeName)){
				my_level.setText(activitys.contributeName);
				my_level.setVisibility(View.VISIBLE);
			}else {
				my_level.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(activitys.roleName)){
				my_position.setText(activitys.roleName);
				my_position.setVisibility(View.VISIBLE);
			}else {
				my_position.setVisibility(View.GONE);
			}
			my_apply.setText(activitys.applyrolename);
			// role id 0 ignores the application
			no.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					mCurruser = activitys;
					lableWindow.rmPosition=position;
					pointpisition(0,lableWindow.rmPosition, "忽视");
				}
			});
			// Approving maps the applied role name to a fixed role id. For example, applyrolename
			// "组长" sends roleid 4. A name outside the four cases sends nothing.
			yes.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					mCurruser = activitys;
					lableWindow.rmPosition=position;
					switch (activitys.applyrolename) {
						case "堂主":
							pointpisition(3,lableWindow.rmPosition, "堂主");
							break;
						case "干事":
							pointpisition(5,lableWindow.rmPosition, "干事");
							break;
						case "组长":
							pointpisition(4,lableWindow.rmPosition, "组长");
							break;
						case "副会长":
							pointpisition(2,lableWindow.rmPosition, "副会长");
							break;
					}
				}
			});
			// Records the row and applicant, requests the role list and opens the popup, so the
			// manager can pick any role instead of the one applied for.
			my_operator.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					lableWindow.rmPosition=position;
					try{
						mCurruser=activitys;
						requestpositionData();
						lableWindow.show();
					}catch (Exception e){

					}
				}
			});
			my_name.setText(activitys.userName);
			mImageLoader.loadImage(activitys.headurl, my_icon, true);
			my_icon.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping your own avatar opens your own profile; any other avatar opens
					// UserInfoAct with friendid and friendname.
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

	/**
	 * Creates the role popup; choosing an entry appoints mCurruser to that role.
	 */
	private void InitPopPosition() {
		lableWindow = new PositionPopupwindow2(context);
		lableWindow.listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try{
					// The entry id string is parsed to the role id. For example, "4" gives 4, and
					// the added ignore entry "0" gives 0. A non-numeric id is silently dropped.
					String labeid = lableWindow.adapter.getItem(position).id;
					String labname = lableWindow.adapter.getItem(position).info;
					pointpisition(Integer.parseInt(labeid), lableWindow.rmPosition, labname);
				}catch (Exception e){

				}

			}
		});
	}
	/**
	 * Fetches the roles that can be assigned in this community and converts each one to a
	 * SelectInfo of name and id for the popup.
	 */
	public void requestpositionData(){
		RequestParams param=new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
		param.addQueryStringParameter("communityid", mCommunityid+"");
		MyHttpUtils.get(context, "http://app.example/api.php?r=communitymanage/selrole", param, new RequestCallback() {

			@Override
			public void success(String result) {
				if (result != null) {
					LogUtil.i(context, result);
					try{
						List<SelectInfo> ListLable = new ArrayList<SelectInfo>();
						ResponseGroupPosition response = gson.fromJson(result, ResponseGroupPosition.class);
						if (response.status == 200) {
							List<GPosition> activityList = response.role;
							if (activityList != null && activityList.size() != 0) {
								for (int i = 0; i < activityList.size(); i++) {
									SelectInfo info = new SelectInfo();
									info.info = activityList.get(i).roleName;
									info.id = activityList.get(i).roleid;
									ListLable.add(info);
								}
								// extra entry with id 0 for ignoring the application
								SelectInfo info = new SelectInfo();
								info.info = "忽视";
								info.id = "0";
								ListLable.add(info);
								lableWindow.setData(ListLable);
							}
						}else {
							response.checkToken(getActivity());
						}
					}catch (Exception e){

					}
				}
			}
		});
	}
	/**
	 * Posts token, userid, roleid and communityid as JSON; roleid 0 ignores the application.
	 */
	private void pointpisition(final int roleid, final int rmPosition, final String roleName) {
		PointPosition request = new PointPosition();
		// Captured now so that the removal targets the applicant who was clicked, even if
		// mCurruser changes before the reply arrives.
		final ApplyPosition user = mCurruser;
		request.token = MyApplication.getApplication().get_token();
		try {
			// A non-numeric userid leaves the field as the request object was built.
			request.userid = Integer.parseInt(mCurruser.userid);
		} catch (Exception e1) {

		}
		request.roleid = roleid;
		request.communityid = mCommunityid;
		MyHttpUtils.post(context, "http://app.example/api.php?r=communitymanage/positionappointment", gson.toJson(request), new RequestCallback() {
			@Override
			public void success(String result) {
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					try {
						ResponseCommon common = gson.fromJson(result, ResponseCommon.class);
						// 200 confirms with a message that depends on roleid, then removes the row
						// and closes the role popup.
						if (common.status == 200) {
							if (roleid == 0) {
								ToastUtil.showShort(context, "已忽视");
							} else {
								ToastUtil.showShort(context, "任命成功");
							}
							// Removes the row by object from the same list the adapter displays,
							// then redraws it.
							mAdapterPositon.list.remove(user);
							mAdapterPositon.notifyDataSetChanged();
							lableWindow.dismiss();
						} else if (common.status == 401) {
							ToastUtil.showShort(context, "已任命该成员为" + roleName);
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
	private Dialog dlginfo=null;
	/**
	 * Loads one application's details by its message id and shows the text in a dialog.
	 */
	public void requestpositionapplyDetail(String appposiid){
		RequestParams param=new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("positionmesssageid", appposiid);
		MyHttpUtils.get(context, "http://app.example/api.php?r=communitymanage/positionapplicationdetails", param, new RequestCallback() {

			@Override
			public void success(String result) {
				if (result != null) {
					LogUtil.i(context, result);
					Responsepositionapplicationdetails response = gson.fromJson(result, Responsepositionapplicationdetails.class);
					try {
						if (response.status == 200) {
							// The dialog has only a confirm button; dlginfo is kept in a field so
							// the button's listener can dismiss the dialog built in the same
							// expression.
							dlginfo = dialogUtils.createSimple(response.positionmesssage, true,true).setNoCancelBtn().setConfirmListener(new OnClickListener() {
										@Override
										public void onClick(View v) {
											dlginfo.dismiss();
										}
									})
									.show();

						} else {
							response.checkToken(getActivity());
						}
					}catch (Exception e){

					}
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the dialog helper together with the view.
		dialogUtils=null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public void onRefresh() {
		// Reissues the full request with the current sort code and search text; there is no
		// paging.
		requestPositonApply();
	}

	@Override
	public void onLoadMore() {
	}

}
