/*
 * Shows the signed-in user's profile within one community and offers the actions tied to it.
 * initView reads the community id, name, creator sex and the isCreate flag from the launching
 * intent, and initData then loads the profile from the meprofile endpoint into the views. Tapping
 * an item opens a sub-screen with the community id plus screen-specific extras. Applying for a
 * role fetches the roles, lists them in a single-choice dialog and posts the choice. Leaving the
 * community is confirmed in a dialog and then posted, after which the screen returns a result and
 * finishes.
 */
package com.vellevia.ui.activity.groupmy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.bean.SelectInfo;
import com.vellevia.util.SpUtil;
import com.vellevia.neweasemob.mycustom.ContributeLevel;
import com.vellevia.request.ApplyPosition;
import com.vellevia.request.SignoutCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupMeProfile;
import com.vellevia.response.ResponseGroupPosition;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.CircleImageView;
import com.vellevia.view.PositionPopupwindow;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The list-item and load-more callbacks are implemented with empty bodies, so only the annotated
 * click handler and dialog listeners drive behaviour.
 */
public class GroupMyInfo extends BaseActivity implements AdapterView.OnItemClickListener,
		RefreshListView.OnLoadMoreListener {
	@ViewInject(R.id.my_account)
	TextView my_account;
	@ViewInject(R.id.my_name)
	TextView my_name;
	@ViewInject(R.id.my_level)
	TextView my_level;
	@ViewInject(R.id.my_position)
	TextView my_position;
	@ViewInject(R.id.my_icon)
	CircleImageView my_icon;
	@ViewInject(R.id.my_gongxian)
	TextView my_gongxian;
	@ViewInject(R.id.my_paiming)
	TextView my_paiming;
	@ViewInject(R.id.my_huati)
	TextView my_huati;
	
	@ViewInject(R.id.iv_myinfo_contributeGrade)
	ImageView iv_myinfo_contributeGrade;
	
	/**
	 * Read once from the intent extras and sent as communityid in each request this screen makes.
	 */
	private int mCommunityid;
	/**
	 * Stays empty until a profile response with status 200 arrives, so opening the contribution
	 * screen before that passes an empty id.
	 */
	private String mcommunityuserid="";
	private String mcommunityname="";
	/**
	 * Value 1 hides the apply and exit buttons, and the value is forwarded unchanged to the
	 * ranking screen.
	 */
	private int isCreate;
	/**
	 * Built in initView; its confirm button can also submit an application, and a successful
	 * application dismisses it.
	 */
	private PositionPopupwindow lableWindow;
	String createrSex="";
	/**
	 * Copied from the profile's topicNum and passed as "count" to the topic screen; empty until
	 * the profile loads.
	 */
	String topiccount="";

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_my_info;
	}

	@Override
	protected void initView() {
		// getExtras() is dereferenced directly, so the launching intent must carry a bundle; the
		// name key "communituname" is read and passed on to sub-screens in exactly this spelling.
		mCommunityid = this.getIntent().getExtras().getInt("communityid");
		mcommunityname= this.getIntent().getExtras().getString("communituname");
		createrSex= this.getIntent().getExtras().getString("createrSex");
		System.out.println("性别为："+createrSex);
		addLeftReturnMenu();
		// The popup is set up here, before any click can reach the apply path.
		InitPopPosition();
		isCreate=this.getIntent().getExtras().getInt("isCreate");
		if(isCreate==1){
			findViewById(R.id.btn_shenqing).setVisibility(View.GONE);
			findViewById(R.id.btn_exitgroup).setVisibility(View.GONE);
		}
	}

	/**
	 * Called only from the 200 branch of requestmyinfo. The ring choice reads "mysex" from SpUtil
	 * with default 0, so an unset value takes the male branch. The level and position labels are
	 * shown only when their text is non-empty.
	 */
	void Init_ui(ResponseGroupMeProfile resp) {
		mImageLoader.loadImage(resp.result.headurl, my_icon, true);
		int sex=SpUtil.getInt(context, "mysex", 0);
		if(sex==0){
			my_icon.setBorderColor(R.drawable.mydetail_txring_male);
		}else{
			my_icon.setBorderColor(R.drawable.mydetail_txring_female);
		}
		
		
		
		my_name.setText(resp.result.userName);
		my_account.setVisibility(View.GONE);
		// ContributeLevel maps the wealthsystem value to a drawable id for the grade icon.
		iv_myinfo_contributeGrade.setImageResource(ContributeLevel.getWealthSystemIcon(resp.result.wealthsystem));
		if(!TextUtils.isEmpty(resp.result.contributeName)){
			my_level.setText(resp.result.contributeName);
			my_level.setVisibility(View.VISIBLE);
		}else{
			my_level.setVisibility(View.GONE);
		}
	
		if(!TextUtils.isEmpty(resp.result.roleName)){
			my_position.setText(resp.result.roleName);
			my_position.setVisibility(View.VISIBLE);
		}else{
			my_position.setVisibility(View.GONE);
		}
		
		my_gongxian.setText(resp.result.amount);
		my_paiming.setText(resp.result.ranking);
		my_huati.setText(resp.result.topicNum);
		topiccount=resp.result.topicNum;
	}

	@Override
	protected void initData() {
		// The profile request runs once, here; nothing in this class reloads it later.
		requestmyinfo();
	}

	@OnClick({ R.id.my_item_gongxian, R.id.my_item_paiming, R.id.my_item_huati,
			R.id.my_item_setting,R.id.btn_shenqing,R.id.btn_exitgroup })
	public void onClick(View v) {
		// Every destination receives communityid; each case below adds only the extras that screen
		// reads.
		Bundle bundle = new Bundle();
		bundle.putInt("communityid", mCommunityid);
		switch (v.getId()) {
		

		case R.id.my_item_gongxian:
			bundle.putString("communityuserid", mcommunityuserid);
			IntentUtil.gotoActivity(context, GroupMyGonxian.class, bundle);
			break;
		case R.id.my_item_paiming:
			bundle.putString("from", "myinfo");
			bundle.putString("communityname", mcommunityname);
			bundle.putInt("isCreate", isCreate);
			bundle.putString("createrSex", createrSex);
			IntentUtil.gotoActivity(context, GroupMyPaiming.class, bundle);
			break;
		case R.id.my_item_huati:
			bundle.putString("count", topiccount);
			bundle.putString("communituname", mcommunityname);
			IntentUtil.gotoActivity(context, GroupMyHuati.class, bundle);
			break;
		case R.id.my_item_setting:
			bundle.putString("communituname", mcommunityname);
			IntentUtil.gotoActivity(context, GroupMySetting.class, bundle);
			break;
		case R.id.btn_shenqing:
			requestpositionData();
			break;
			
		case R.id.btn_exitgroup:
			showExitDialog();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
	
	/**
	 * Builds a confirm dialog that only its buttons can close. Confirm starts the sign-out request
	 * and dismisses the dialog at once; the outcome is handled later in that request's callback.
	 */
	private void  showExitDialog(){	
		final Dialog dialog =new Dialog(this,R.style.MyDialogStyle);
		 dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // The layout is set on the window after show(), so the buttons are looked up from the
        // window below.
        window.setContentView(R.layout.alert_exit_community);
        View.OnClickListener listener=new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.img_confirm:
					requestSignoutCommunity();
					dialog.dismiss();
					break;
				case R.id.img_cancel:
					dialog.dismiss();
					break;

				}
				
			}
		};        
        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);		
	}
	
	

	/**
	 * Fetches the profile with token, userid and communityid. A null result only removes the
	 * loading view. A non-200 status goes to checkToken. Any parse or binding exception shows a
	 * retry toast.
	 */
	public void requestmyinfo() {

		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("communityid", mCommunityid + "");

		MyHttpUtils.get(context,
				"http://app.example/api.php?r=community/meprofile", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						GroupMyInfo.this.dismissLoadingView();
						if (result != null) {
							try {
								LogUtil.i(context, result);
								ResponseGroupMeProfile response = gson
										.fromJson(result,
												ResponseGroupMeProfile.class);
								if (response.status == 200) {
									// Stored before Init_ui so the contribution item can pass it
									// on afterwards.
									mcommunityuserid =response.result.communityuserid;
									Init_ui(response);
								} else {
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						} 
					}
				});
	}
	private void requestSignoutCommunity() {
		showLoadingDialog("正在请求，请稍后");
		SignoutCommunity request = new SignoutCommunity();
		// If the stored user id is not numeric, the exception is swallowed and userid keeps
		// whatever value SignoutCommunity gives it.
		try{
			request.userid = Integer.parseInt(mApplication.get_userId());
		}catch(Exception e){
			
		}
		request.token = mApplication.get_token();
		request.communityid = mCommunityid;

		MyHttpUtils.post(this, "http://app.example/api.php?r=community/signoutcommunity",
				gson.toJson(request), new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							return;
						} 
						LogUtil.i(context, result);
						try {
							ResponseCommon common = gson.fromJson(result,
									ResponseCommon.class);
							if (common.status == 200) {
								ToastUtil.showShort(getApplicationContext(),
										"退出社团成功");
								// Posts the event first, then sets IsGroupMainFinish=true in the
								// result so the caller can close too, and only then finishes.
								EventBus.getDefault().post(new Event.BackFromMyCommunityEvent(true));
								Intent data = new Intent();
								data.putExtra("IsGroupMainFinish", true);
								setResult(RESULT_OK, data);
								finish();
							} else {
								ToastUtil.showShort(context, "请求失败，请重试");
							}

						} catch (JsonSyntaxException e) {
							e.printStackTrace();
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

	@Override
	public void onLoadMore() {
	}
	
	/**
	 * Wires the popup's buttons. Confirm scans the adapter list and applies with the first entry
	 * whose isselect is 1, then returns. If no entry is selected, it shows a pick-a-position
	 * toast. Any exception, such as parseInt on a non-numeric id, is dropped without feedback.
	 */
	private void InitPopPosition() {
		lableWindow = new PositionPopupwindow(this);
		
		lableWindow.tvok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					int num = lableWindow.adapter.getList().size();
					for (int i = 0; i < num; i++) {
						if (lableWindow.adapter.getList().get(i).isselect == 1) {
							String labeid = lableWindow.adapter.getList().get(i).id;
							String contex=lableWindow.edText.getText().toString();
							applypisition(Integer.parseInt(labeid), contex);
							return;
						}
					}
					ToastUtil.showShort(context, "请选择一个职位");
				} catch (Exception e) {

				}
			}
		});
		
		lableWindow.tvcancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lableWindow.dismiss();
			}
		});
	}
	
	/**
	 * Filled by requestpositionData and read by build_apply_position_dlg; the index of each entry
	 * matches the tag of its checkbox row.
	 */
	List<SelectInfo> ListLable = new ArrayList<SelectInfo>();
	/**
	 * Holds the id of the one checked role, or "" when none is checked; reset each time the dialog
	 * is built.
	 */
	private String selectlableid="";
	public void requestpositionData() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("communityid", mCommunityid+"");
		param.addQueryStringParameter("userid", mApplication.get_userId());
		

		MyHttpUtils.get(context,
				"http://app.example/api.php?r=community/getposition", param, new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						if (result != null) {
							LogUtil.i(context, result);
							try {
								// Cleared before parsing so roles from an earlier response never
								// carry over.
								ListLable.clear();
								ResponseGroupPosition response = gson.fromJson(result,
										ResponseGroupPosition.class);
								// Status 408 shows the pending-review toast and then, not being
								// 200, also reaches checkToken in the else branch.
								if (response.status == 408) {
									ToastUtil.showShort(context,
											"上次申请的职位正在审核中，请耐心等待");
								}
								if (response.status == 200) {
									List<ResponseGroupPosition.GPosition> activityList = response.role;
									// The dialog is built only when at least one role came back;
									// an empty or missing list shows nothing.
									if(activityList != null && activityList.size()!=0){
										for (int i = 0; i < activityList.size(); i++) {
											SelectInfo  info = new SelectInfo();
											info.info = activityList.get(i).roleName;
											info.id = activityList.get(i).roleid;
											ListLable.add(info);
										}
									build_apply_position_dlg();
								}

								} else {
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});
	}
	
	/**
	 * Adds one checkbox row per role to position_rl and tags each row with its index so rows can
	 * be found again. Checking a box clears the others, so at most one role is selected. OK checks
	 * that a role is chosen and that the reason text is non-empty before it submits.
	 */
	void build_apply_position_dlg(){
		selectlableid = "";
		final Dialog dialog=new Dialog(this,R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window=dialog.getWindow();
        window.setContentView(R.layout.alert_apply_position);
        final LinearLayout position_rl=(LinearLayout)window.findViewById(R.id.position_rl);
        
        final EditText edit=(EditText)window.findViewById(R.id.edit);
        edit.requestFocus();
		// The keyboard is requested 300 ms later so the newly shown dialog window holds the
		// focused field by then.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				InputMethodManager inputManager = 
				(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
				inputManager.showSoftInput(edit, 0);
			}
		}, 300);
		final int size = ListLable.size();
        for (int i = 0; i < size; i++) {
        	final int pos = i;
        	final  View view_rep = LayoutInflater.from(context).inflate(
			R.layout.fragment_choose_pos, null);
			LinearLayout root = (LinearLayout) view_rep.findViewById(R.id.root);
			final  CheckBox ck = (CheckBox) view_rep.findViewById(R.id.ck);
			ck.setText(ListLable.get(i).info);
			ck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Unchecking leaves the id empty. For rows 0 to 2, checking row 1 stores row
					// 1's id, then finds rows 0 and 2 by tag and unchecks them.
					selectlableid = "";
					if (ck.isChecked()) {
						selectlableid = ListLable.get(pos).id;
						// only one position can be checked at a time
						for (int i = 0; i < size; i++) {
							if(i==pos) continue;
							CheckBox ckb;
							try {
								// The tag was set as an autoboxed Integer on the row view, so
								// findViewWithTag matches by equals on the same index.
								View viewck = position_rl.findViewWithTag(i);
								ckb = (CheckBox) viewck.findViewById(R.id.ck);
								ckb.setChecked(false);
							} catch (Exception e) {
								
							} 
						
						}
					}
				}
			});

			// Each row fills the width, with weight 1 along the container.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1);
			root.setLayoutParams(lp);
			view_rep.setTag(i);
			position_rl.addView(view_rep);
		}
        
        
        
        
        
        
        
        
        
        
        
     	View.OnClickListener listener=new View.OnClickListener() {
     				
     				@Override
     				public void onClick(View v) {
     					switch (v.getId()) {
     					case R.id.cancel_tv:
     						dialog.dismiss();
     						break;
     					case R.id.ok_tv:
     						// The selection is checked before the reason, so with neither given
     						// only the pick-a-position toast appears.
     						if(selectlableid.equals("")){
     							ToastUtil.showShort(context, "请选择一个职位");
     							return;
     						}
     						final String content=edit.getText().toString();
     						if(TextUtils.isEmpty(content)){
     							ToastUtil.showShort(context, "请填写申请理由");
     							return;
     						}
     						// The dialog closes right after submitting; success or failure is
     						// reported only by toast from applypisition's callback.
     						applypisition(Integer.parseInt(selectlableid), content);
     						dialog.dismiss();
     						break;

     					}
     				}
     			};        
        window.findViewById(R.id.cancel_tv).setOnClickListener(listener);
        window.findViewById(R.id.ok_tv).setOnClickListener(listener);		       
        
	}
	/**
	 * Used by both the dialog and the popup. It posts the role id as releid with the reason and
	 * community id. On status 200 it dismisses lableWindow. A null result, another status or bad
	 * JSON shows a retry toast.
	 */
	private void applypisition(final int releid,final String content) {
		showLoadingDialog("正在请求，请稍后");
		ApplyPosition request = new ApplyPosition();
		request.token = mApplication.get_token();
		request.userid = mApplication.get_userId();
		request.releid = releid;
		request.content=content;
		request.communityid = mCommunityid;
		
		MyHttpUtils.post(this, "http://app.example/api.php?r=community/applypositions",
				gson.toJson(request), new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							return;
						} 
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								if (common.status == 200) {
									ToastUtil.showShort(getApplicationContext(),
											"申请管理成功");
									lableWindow.dismiss();
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
					}
				});
	}

}
