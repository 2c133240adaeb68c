/*
 * Lets a user view and edit the permission flags of one role within a group, then send them back
 * to the server. initData calls requestData, and a successful load passes the server's
 * GroupRoleScope to Init_UI. From then on mRoleScope is the shared state: every section checkbox
 * listener and row click writes "1" or "0" into it while showing or hiding the matching checkmark.
 * Five section checkboxes switch a whole block of rows at once, and each row toggles a single
 * item. Tapping the submit text in the title calls saveData, which converts every flag to an
 * integer and posts them; nothing is submitted until a scope has been loaded.
 */
package com.vellevia.ui.activity.groupsetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.GroupRoleScope;
import com.vellevia.request.Updaterolescope;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupRoleScope;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 集团某个功能权限
 */
public class GroupBaseRightSetting extends BaseActivity {


	/**
	 * Each permission row is a RelativeLayout paired with an ImageView checkmark. The checkmark's
	 * visibility is the on-screen state of that permission: VISIBLE means granted and GONE means
	 * not granted. onClick reads this visibility back to decide which way to toggle, so the images
	 * are the source of truth for the UI.
	 */
	@ViewInject(R.id.select_img_rutuan_rl)
	private RelativeLayout select_img_rutuan_rl;
	@ViewInject(R.id.select_img_rutuan)
	private ImageView select_img_rutuan;
	@ViewInject(R.id.select_img_xiajizhiwei_rl)
	private RelativeLayout select_img_xiajizhiwei_rl;
	@ViewInject(R.id.select_img_xiajizhiwei)
	private ImageView select_img_xiajizhiwei;
	@ViewInject(R.id.select_img_tichu_rl)
	private RelativeLayout select_img_tichu_rl;
	@ViewInject(R.id.select_img_tichu)
	private ImageView select_img_tichu;

	@ViewInject(R.id.select_img_tongjichakan_rl)
	private RelativeLayout select_img_tongjichakan_rl;
	@ViewInject(R.id.select_img_tongjichakan)
	private ImageView select_img_tongjichakan;
	@ViewInject(R.id.select_img_huatitongji_rl)
	private RelativeLayout select_img_huatitongji_rl;
	@ViewInject(R.id.select_img_huatitongji)
	private ImageView select_img_huatitongji;
	@ViewInject(R.id.select_img_redutongji_rl)
	private RelativeLayout select_img_redutongji_rl;
	@ViewInject(R.id.select_img_redutongji)
	private ImageView select_img_redutongji;

	@ViewInject(R.id.select_img_zhidinghuati_rl)
	private RelativeLayout select_img_zhidinghuati_rl;
	@ViewInject(R.id.select_img_zhidinghuati)
	private ImageView select_img_zhidinghuati;
	@ViewInject(R.id.select_img_jinyan_rl)
	private RelativeLayout select_img_jinyan_rl;
	@ViewInject(R.id.select_img_jinyan)
	private ImageView select_img_jinyan;
	@ViewInject(R.id.select_img_shanchuhuati_rl)
	private RelativeLayout select_img_shanchuhuati_rl;
	@ViewInject(R.id.select_img_shanchuhuati)
	private ImageView select_img_shanchuhuati;

	@ViewInject(R.id.select_img_fabu_rl)
	private RelativeLayout select_img_fabu_rl;
	@ViewInject(R.id.select_img_fabu)
	private ImageView select_img_fabu;
	@ViewInject(R.id.select_img_zhidingchanpin_rl)
	private RelativeLayout select_img_zhidingchanpin_rl;
	@ViewInject(R.id.select_img_zhidingchanpin)
	private ImageView select_img_zhidingchanpin;
	/**
	 * The fengtui row has a checkmark but no field in the role scope. Only its own row click
	 * toggles it: no section checkbox touches it, Init_UI never marks it, and saveData never sends
	 * it.
	 */
	@ViewInject(R.id.select_img_fengtui_rl)
	private RelativeLayout select_img_fengtui_rl;
	@ViewInject(R.id.select_img_fengtui)
	private ImageView select_img_fengtui;
	@ViewInject(R.id.select_img_shanchuchanpin_rl)
	private RelativeLayout select_img_shanchuchanpin_rl;
	@ViewInject(R.id.select_img_shanchuchanpin)
	private ImageView select_img_shanchuchanpin;

	@ViewInject(R.id.select_img_jianjie_rl)
	private RelativeLayout select_img_jianjie_rl;
	@ViewInject(R.id.select_img_jianjie)
	private ImageView select_img_jianjie;
	@ViewInject(R.id.select_img_kouhao_rl)
	private RelativeLayout select_img_kouhao_rl;
	@ViewInject(R.id.select_img_kouhao)
	private ImageView select_img_kouhao;
	@ViewInject(R.id.select_img_huizhang_rl)
	private RelativeLayout select_img_huizhang_rl;
	@ViewInject(R.id.select_img_huizhang)
	private ImageView select_img_huizhang;
	@ViewInject(R.id.select_img_beijing_rl)
	private RelativeLayout select_img_beijing_rl;
	@ViewInject(R.id.select_img_beijing)
	private ImageView select_img_beijing;
	@ViewInject(R.id.select_img_touxian_rl)
	private RelativeLayout select_img_touxian_rl;
	@ViewInject(R.id.select_img_touxian)
	private ImageView select_img_touxian;

	 /**
	  * Section switches, one per block of rows. Checking one turns on every row in its block, and
	  * unchecking it turns all of them off.
	  */
	 @ViewInject(R.id.radiogroup_base1)
	 CheckBox radiogroup_base1;
	 @ViewInject(R.id.radiogroup_base2)
	 CheckBox radiogroup_base2;
	 @ViewInject(R.id.radiogroup_base3)
	 CheckBox radiogroup_base3;
	 @ViewInject(R.id.radiogroup_base4)
	 CheckBox radiogroup_base4;
	 @ViewInject(R.id.radiogroup_base5)
	 CheckBox radiogroup_base5;

	/**
	 * Used only as the screen title.
	 */
	private String mRoleName;
	// 职位id
	private String mRoleid;
	// 集团id
	private int mCommunityid;
	/**
	 * The scope loaded from the server. It stays null until requestData succeeds, which is why
	 * every write below is guarded and submit is ignored before then. Its string fields hold "1"
	 * or "0" and are edited in place, so saveData sends whatever the user left here.
	 */
	GroupRoleScope mRoleScope=null;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_base_right_setting;
	}

	@Override
	protected void initView() {
		
		addLeftReturnMenu();
		// All three values come from the launching intent's extras, so the intent must carry an
		// extras bundle. requestData later sends mRoleid and mCommunityid as query parameters.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		mRoleid = getIntent().getExtras().getString("roleid");
		mRoleName = getIntent().getExtras().getString("roleName");
		titleView.setTitle(mRoleName);
		// Every checkmark starts hidden so that no permission looks granted until Init_UI applies
		// the loaded scope.
		select_img_rutuan.setVisibility(View.GONE);
		select_img_xiajizhiwei.setVisibility(View.GONE);
		select_img_tichu.setVisibility(View.GONE);
		select_img_tongjichakan.setVisibility(View.GONE);
		select_img_huatitongji.setVisibility(View.GONE);
		select_img_redutongji.setVisibility(View.GONE);
		select_img_zhidinghuati.setVisibility(View.GONE);
		select_img_jinyan.setVisibility(View.GONE);
		select_img_shanchuhuati.setVisibility(View.GONE);
		select_img_fabu.setVisibility(View.GONE);
		select_img_zhidingchanpin.setVisibility(View.GONE);
		select_img_fengtui.setVisibility(View.GONE);
		select_img_shanchuchanpin.setVisibility(View.GONE);
		select_img_jianjie.setVisibility(View.GONE);
		select_img_kouhao.setVisibility(View.GONE);
		select_img_huizhang.setVisibility(View.GONE);
		select_img_beijing.setVisibility(View.GONE);
		select_img_touxian.setVisibility(View.GONE);
		// The submit action is a right-side title text. Clicks made before the scope is loaded are
		// dropped by the null check.
		titleView.addRightText(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 权限未加载时不提交
				if(mRoleScope!=null){
					saveData();
				}
			}
		},"提交");
		
			//成员资料
		radiogroup_base1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checking the member block grants all three of its items at once, overwriting any
				// individual choices made by row clicks; unchecking revokes all three. While
				// mRoleScope is still null, as during Init_UI, only the images change.
				if(isChecked){
					select_img_rutuan.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.memberaudit="1";
					}
					select_img_xiajizhiwei.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.appointments="1";
					}
					select_img_tichu.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.raise="1";
					}
				}else{
					select_img_rutuan.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.memberaudit="0";
					}
					select_img_xiajizhiwei.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.appointments="0";
					}
					select_img_tichu.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.raise="0";
					}
				}
			}
		});
		
		//成员统计
		radiogroup_base2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The statistics block follows the same pattern: memberStatisticalre,
				// topicStatistics and heatStatisticalre always move together here.
				if(isChecked){
					select_img_tongjichakan.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.memberStatisticalre="1";
					}
					select_img_huatitongji.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.topicStatistics="1";
					}
					select_img_redutongji.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.heatStatisticalre="1";
					}
				}else{
					select_img_tongjichakan.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.memberStatisticalre="0";
					}
					select_img_huatitongji.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.topicStatistics="0";
					}
					select_img_redutongji.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.heatStatisticalre="0";
					}
				}
			}
		});
		
		//聊天室管理
		radiogroup_base3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The chat management block switches topmanagement, gagmanagement and
				// deletemanagement together.
				if(isChecked){
					select_img_zhidinghuati.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.topmanagement="1";
					}
					select_img_jinyan.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.gagmanagement="1";
					}
					select_img_shanchuhuati.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.deletemanagement="1";
					}
				}else{
					select_img_zhidinghuati.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.topmanagement="0";
					}
					select_img_jinyan.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.gagmanagement="0";
					}
					select_img_shanchuhuati.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.deletemanagement="0";
					}
				}
			}
		});
		
		//产品资料
		radiogroup_base4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The product block covers releasedProducts, topProducts and deleteProducts. The
				// fengtui row is not changed here, so its checkmark keeps whatever state its own
				// row click left.
				if(isChecked){
					select_img_fabu.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.releasedProducts="1";
					}
					select_img_zhidingchanpin.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.topProducts="1";
					}
					select_img_shanchuchanpin.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.deleteProducts="1";
					}
				}else{
					select_img_fabu.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.releasedProducts="0";
					}
					select_img_zhidingchanpin.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.topProducts="0";
					}
					select_img_shanchuchanpin.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.deleteProducts="0";
					}
				}
			}
		});
		
		//集团外观
		radiogroup_base5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The appearance block is the only one with five items: profile, slogan, logo,
				// background and title settings all follow the box.
				if(isChecked){
					select_img_jianjie.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.profileSetting="1";
					}
					select_img_kouhao.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.sloganSetting="1";
					}
					select_img_huizhang.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.logoSetting="1";
					}
					select_img_beijing.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.backgroundSetting="1";
					}
					select_img_touxian.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						mRoleScope.titleSetting="1";
					}
				}else{
					select_img_jianjie.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.profileSetting="0";
					}
					select_img_kouhao.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.sloganSetting="0";
					}
					select_img_huizhang.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.logoSetting="0";
					}
					select_img_beijing.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.backgroundSetting="0";
					}
					select_img_touxian.setVisibility(View.GONE);
					if(mRoleScope!=null){
						mRoleScope.titleSetting="0";
					}
				}
			}
		});

	}

	 /**
	  * The injection library binds this handler to all eighteen rows. Each case flips one
	  * checkmark and writes the matching flag, treating the current visibility as the old value: a
	  * hidden image becomes visible with flag "1", and a visible one becomes hidden with flag "0".
	  * Row clicks never update the section checkbox, so a box can stay checked while some of its
	  * rows are off.
	  */
	 @OnClick({ R.id.select_img_rutuan_rl,R.id.select_img_xiajizhiwei_rl,R.id.select_img_tichu_rl,
		   R.id.select_img_tongjichakan_rl,R.id.select_img_huatitongji_rl,R.id.select_img_redutongji_rl,
		   R.id.select_img_zhidinghuati_rl,R.id.select_img_jinyan_rl,R.id.select_img_shanchuhuati_rl,R.id.select_img_fabu_rl,R.id.select_img_zhidingchanpin_rl,
		   R.id.select_img_fengtui_rl,R.id.select_img_shanchuchanpin_rl,R.id.select_img_jianjie_rl,R.id.select_img_kouhao_rl,R.id.select_img_huizhang_rl,
		   R.id.select_img_beijing_rl,R.id.select_img_touxian_rl})     
	 public void onClick(View v) {
    	 // Row clicks made before loading change only images. Init_UI later resets every checkmark
    	 // except fengtui from the server values, discarding those early clicks.
    	 switch (v.getId()) {
			case R.id.select_img_rutuan_rl:
				if(select_img_rutuan.getVisibility()==View.GONE){
					select_img_rutuan.setVisibility(View.VISIBLE);
				  if(mRoleScope!=null){
					  mRoleScope.memberaudit="1";
				  }
				}else{
					select_img_rutuan.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.memberaudit="0";
					  }
				}
				break;
			case R.id.select_img_xiajizhiwei_rl:
				if(select_img_xiajizhiwei.getVisibility()==View.GONE){
					select_img_xiajizhiwei.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.appointments="1";
					  }
				}else{
					select_img_xiajizhiwei.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.appointments="0";
					  }
				}
				break;
			case R.id.select_img_tichu_rl:
				if(select_img_tichu.getVisibility()==View.GONE){
					select_img_tichu.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.raise="1";
					  }
				}else{
					select_img_tichu.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.raise="0";
					  }
				}
				break;
			case R.id.select_img_tongjichakan_rl:
				if(select_img_tongjichakan.getVisibility()==View.GONE){
					select_img_tongjichakan.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.memberStatisticalre="1";
					  }
				}else{
					select_img_tongjichakan.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.memberStatisticalre="0";
					  }
				}
				break;
			case R.id.select_img_huatitongji_rl:
				if(select_img_huatitongji.getVisibility()==View.GONE){
					select_img_huatitongji.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.topicStatistics="1";
					  }
				}else{
					select_img_huatitongji.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.topicStatistics="0";
					  }
				}
				break;
			case R.id.select_img_redutongji_rl:
				if(select_img_redutongji.getVisibility()==View.GONE){
					select_img_redutongji.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.heatStatisticalre="1";
					  }
				}else{
					select_img_redutongji.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.heatStatisticalre="0";
					  }
				}
				break;
			case R.id.select_img_zhidinghuati_rl:
				
				if(select_img_zhidinghuati.getVisibility()==View.GONE){
					select_img_zhidinghuati.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.topmanagement="1";
					  }
				}else{
					select_img_zhidinghuati.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.topmanagement="0";
					  }
				}
				break;
			case R.id.select_img_jinyan_rl:
				if(select_img_jinyan.getVisibility()==View.GONE){
					select_img_jinyan.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.gagmanagement="1";
					  }
				}else{
					select_img_jinyan.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.gagmanagement="0";
					  }
				}
				break;
			case R.id.select_img_shanchuhuati_rl:
				
				if(select_img_shanchuhuati.getVisibility()==View.GONE){
					select_img_shanchuhuati.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.deletemanagement="1";
					  }
				}else{
					select_img_shanchuhuati.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.deletemanagement="0";
					  }
				}
				break;
			case R.id.select_img_fabu_rl:
				if(select_img_fabu.getVisibility()==View.GONE){
					select_img_fabu.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.releasedProducts="1";
					  }
				}else{
					select_img_fabu.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.releasedProducts="0";
					  }
				}
				break;
			case R.id.select_img_zhidingchanpin_rl:
				if(select_img_zhidingchanpin.getVisibility()==View.GONE){
					select_img_zhidingchanpin.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.topProducts="1";
					  }
				}else{
					select_img_zhidingchanpin.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.topProducts="0";
					  }
				}
				break;
			case R.id.select_img_fengtui_rl:
				// 只切换显示，不对应权限字段
				if(select_img_fengtui.getVisibility()==View.GONE){
					select_img_fengtui.setVisibility(View.VISIBLE);
				}else{
					select_img_fengtui.setVisibility(View.GONE);
				}
				break;
			case R.id.select_img_shanchuchanpin_rl:
				if(select_img_shanchuchanpin.getVisibility()==View.GONE){
					select_img_shanchuchanpin.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.deleteProducts="1";
					  }
				}else{
					select_img_shanchuchanpin.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.deleteProducts="0";
					  }
				}
				break;
			case R.id.select_img_jianjie_rl:
				if(select_img_jianjie.getVisibility()==View.GONE){
					select_img_jianjie.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.profileSetting="1";
					  }
				}else{
					select_img_jianjie.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.profileSetting="0";
					  }
				}
				break;
			case R.id.select_img_kouhao_rl:
				if(select_img_kouhao.getVisibility()==View.GONE){
					select_img_kouhao.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.sloganSetting="1";
					  }
				}else{
					select_img_kouhao.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.sloganSetting="0";
					  }
				}
				break;
			case R.id.select_img_huizhang_rl:
				
				if(select_img_huizhang.getVisibility()==View.GONE){
					select_img_huizhang.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.logoSetting="1";
					  }
				}else{
					select_img_huizhang.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.logoSetting="0";
					  }
				}
				break;
			case R.id.select_img_beijing_rl:
				if(select_img_beijing.getVisibility()==View.GONE){
					select_img_beijing.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.backgroundSetting="1";
					  }
				}else{
					select_img_beijing.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.backgroundSetting="0";
					  }
				}
				break;
			case R.id.select_img_touxian_rl:
				if(select_img_touxian.getVisibility()==View.GONE){
					select_img_touxian.setVisibility(View.VISIBLE);
					if(mRoleScope!=null){
						  mRoleScope.titleSetting="1";
					  }
				}else{
					select_img_touxian.setVisibility(View.GONE);
					if(mRoleScope!=null){
						  mRoleScope.titleSetting="0";
					  }
				}
				break;
    	  }

	}
	 
	 
	 
	/**
	 * 初始化界面
	 * @param sc
	 */
	void Init_UI(GroupRoleScope sc) {
		// 入团审核
		if ("1".equals(sc.memberaudit)||"1".equals(sc.appointments)||"1".equals(sc.raise)) {
			// A section is checked when at least one of its items is "1". For example, memberaudit
			// "0", appointments "1" and raise "0" still check the first box.
			radiogroup_base1.setChecked(true);
		}
		// 成员统计查看
		if ("1".equals(sc.memberStatisticalre)||"1".equals(sc.topicStatistics)||"1".equals(sc.heatStatisticalre)) {
			radiogroup_base2.setChecked(true);
		}
		// 置顶话题
		if ("1".equals(sc.topmanagement)||"1".equals(sc.gagmanagement)||"1".equals(sc.deletemanagement)) {
			radiogroup_base3.setChecked(true);
		}
		// 发布产品
		if ("1".equals(sc.releasedProducts)||"1".equals(sc.topProducts)||"1".equals(sc.deleteProducts)) {
			radiogroup_base4.setChecked(true);
		}
		// 修改外观设置
		if ("1".equals(sc.profileSetting)||"1".equals(sc.sloganSetting)||"1".equals(sc.logoSetting)||"1".equals(sc.backgroundSetting)||"1".equals(sc.titleSetting)) {
			// Sections with no granted items are never unchecked here, so they keep whatever state
			// the layout gave them.
			radiogroup_base5.setChecked(true);
		}
		// This assignment must come after the setChecked calls. setChecked(true) fires the section
		// listener whenever the box changes state, and with mRoleScope still null that listener
		// only shows images. If the assignment came earlier, the listener would set every item in
		// the section to "1" and wipe out the server's individual values.
		mRoleScope = sc;
		// 每项按已有权限显示
		mark(select_img_rutuan, sc.memberaudit);
		// Together with the call above, these calls undo the blanket showing done by the section
		// listeners, so each checkmark ends up matching its own flag. For example, a checked first
		// box with raise "0" hides the tichu mark again.
		mark(select_img_xiajizhiwei, sc.appointments);
		mark(select_img_tichu, sc.raise);
		mark(select_img_tongjichakan, sc.memberStatisticalre);
		mark(select_img_huatitongji, sc.topicStatistics);
		mark(select_img_redutongji, sc.heatStatisticalre);
		mark(select_img_zhidinghuati, sc.topmanagement);
		mark(select_img_jinyan, sc.gagmanagement);
		mark(select_img_shanchuhuati, sc.deletemanagement);
		mark(select_img_fabu, sc.releasedProducts);
		mark(select_img_zhidingchanpin, sc.topProducts);
		mark(select_img_shanchuchanpin, sc.deleteProducts);
		mark(select_img_jianjie, sc.profileSetting);
		mark(select_img_kouhao, sc.sloganSetting);
		mark(select_img_huizhang, sc.logoSetting);
		mark(select_img_beijing, sc.backgroundSetting);
		mark(select_img_touxian, sc.titleSetting);
	}

	/**
	 * Shows the checkmark only for the exact string "1"; null, "0" or any other value hides it.
	 */
	private void mark(ImageView img, String right) {
		img.setVisibility("1".equals(right) ? View.VISIBLE : View.GONE);
	}
	@Override
	protected void initData() {
		// requestData reads mRoleid and mCommunityid, which initView sets, so it relies on
		// initView having run first.
		requestData();
	}
	 
	 /**
		 * 查询集团某个职位权限
		 */
		public void requestData() {
			showLoadingDialog("正在获取，请稍等..");
			RequestParams param = new RequestParams();
			// The token, role id and group id travel as query-string parameters of a GET request,
			// with the int group id turned into text.
			param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
			param.addQueryStringParameter("roleid", mRoleid);
			param.addQueryStringParameter("communityid", mCommunityid + "");

			MyHttpUtils.get(context, "https://groupapp.example/api.php?r=found/selrolescope", param, new MyHttpUtils.RequestCallback() {
				@Override
				public void success(String result) {
					// The loading dialog is closed on every success callback, including one with a
					// null result.
					dismissLoadingDialog();
					// A null result only closes the dialog. No message is shown, the screen stays
					// unloaded, and submit keeps doing nothing.
					if (result != null) {
						try {
							LogUtil.i(context, result);

							ResponseGroupRoleScope response = gson.fromJson(result, ResponseGroupRoleScope.class);
							// On status 200 the scope is applied; any other status is handed to
							// checkToken on the response. A missing rolescope throws in Init_UI at
							// its first field read, before mRoleScope is assigned. The catch below
							// then shows the failure toast, and submit stays inert.
							if (response.status == 200) {
								Init_UI(response.rolescope);
							} else {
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
			 * 修改集团某个职位权限
			 */
			public void saveData() {
				// The dialog is shown before the flags are converted, so the catch below must
				// dismiss it itself when conversion fails.
				showLoadingDialog("正在获取，请稍等..");
				Updaterolescope request = new Updaterolescope();
				request.token = MyApplication.getApplication().get_token();
				try{
				  // Each flag is parsed from its string to an int; for example "1" becomes 1. A
				  // null or non-numeric value in any field throws and aborts the whole save before
				  // any request is made.
				  request.scopeid=Integer.parseInt(mRoleScope.scopeid);
				  request.memberaudit=Integer.parseInt(mRoleScope.memberaudit);
				  request.appointments=Integer.parseInt(mRoleScope.appointments);
				  request.raise=Integer.parseInt(mRoleScope.raise);
				  request.memberStatisticalre=Integer.parseInt(mRoleScope.memberStatisticalre);
				  request.topicStatistics=Integer.parseInt(mRoleScope.topicStatistics);
				  request.heatStatisticalre=Integer.parseInt(mRoleScope.heatStatisticalre);
				  request.topmanagement=Integer.parseInt(mRoleScope.topmanagement);
				  request.gagmanagement=Integer.parseInt(mRoleScope.gagmanagement);
				  request.deletemanagement=Integer.parseInt(mRoleScope.deletemanagement);
				  request.releasedProducts=Integer.parseInt(mRoleScope.releasedProducts);
				  request.topProducts=Integer.parseInt(mRoleScope.topProducts);
				  request.deleteProducts=Integer.parseInt(mRoleScope.deleteProducts);
				  request.profileSetting=Integer.parseInt(mRoleScope.profileSetting);
				  request.sloganSetting=Integer.parseInt(mRoleScope.sloganSetting);
				  request.logoSetting=Integer.parseInt(mRoleScope.logoSetting);
				  request.backgroundSetting=Integer.parseInt(mRoleScope.backgroundSetting);
				  request.titleSetting=Integer.parseInt(mRoleScope.titleSetting);
				  // These three flags have no control on this screen, so they are sent back
				  // exactly as they were loaded.
				  request.chatroommanagement=Integer.parseInt(mRoleScope.chatroommanagement);
				  request.topicmanagement=Integer.parseInt(mRoleScope.topicmanagement);
				  request.mssmessage=Integer.parseInt(mRoleScope.mssmessage);
				}catch(Exception e){
					dismissLoadingDialog();
					ToastUtil.showShort(context, "请求失败，请重试");
					return;
				}
				
				// The filled request object is serialized with gson and posted as the request
				// body.
				MyHttpUtils.post(context, "https://groupapp.example/api.php?r=found/updaterolescope",gson.toJson(request), new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						// Unlike requestData, a null result here shows the failure toast, so the
						// user knows the save did not go through.
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							try {
								LogUtil.i(context, result);

								ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
								// On success the server's own message is shown and the screen
								// closes through onBackPressed. Any other status, or a parse
								// failure, shows the generic failure toast and leaves the screen
								// open so the user can submit again.
								if (response.status == 200) {
									ToastUtil.showShort(context, response.message);
									//退出
									GroupBaseRightSetting.this.onBackPressed();
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});
			}
}
