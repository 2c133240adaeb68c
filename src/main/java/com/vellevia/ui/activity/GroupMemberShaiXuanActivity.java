/*
 * Edits a member filter for one community: sex, minimum role, distance, contribution points and
 * age. On start it reads the last saved row for the community id passed in the intent from the
 * saixuan table and restores the controls from it, or falls back to defaults. The role choices
 * come from a network request that fills the position popup. The fields sex, roleid, range,
 * contribute and age are shared state: the popups and seekbar listeners write them, and the "保存"
 * handler reads them. That handler replaces the saved row, returns a PersonSaiXuanEvent with
 * RESULT_OK and finishes the screen.
 */
package com.vellevia.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.bean.SelectInfo;
import com.vellevia.util.SpUtil;
import com.vellevia.db.DbOpenHelper;
import com.vellevia.neweasemob.db.DemoDBManager;
import com.vellevia.response.ResponseGroupPosition;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.view.PositionPopupwindow2;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明 ：群成员筛选
 */
public class GroupMemberShaiXuanActivity extends BaseActivity {

	/**
	 * At save time the text of this label is read back to pick roleid, so role labels must match
	 * the switch cases in the save handler.
	 */
	@ViewInject(R.id.zhiwei_tv)
	private TextView zhiwei_tv;

	@ViewInject(R.id.fanwei_seekbar)
	private SeekBar fanwei_seekbar;
	@ViewInject(R.id.gongxian_seekbar)
	private SeekBar gongxian_seekbar;
	@ViewInject(R.id.age_seekbar)
	private SeekBar age_seekbar;
	@ViewInject(R.id.xingbie_tv)
	private TextView xingbie_tv;
	@ViewInject(R.id.search_fanwei_tv)
	private TextView search_fanwei_tv;
	@ViewInject(R.id.age_tv)
	private TextView age_tv;
	@ViewInject(R.id.search_gongxian_tv)
	private TextView search_gongxian_tv;

	/**
	 * 0:男 1：女 2 无限 0或者1 1:活动 2：职位 将筛选的信息存到数据库表saixuan中
	 */
	private PopupWindow popsex; // menu实例
	private LayoutInflater layoutInflatersex;// 生成
	/**
	 * Popup listing the role choices loaded from the server; clicking an item sets roleid and the
	 * label text.
	 */
	private PositionPopupwindow2 lableWindow;
	/**
	 * 数据库
	 */
	public SQLiteDatabase db;
	/**
	 * 数据库操作助手类
	 */
	public DbOpenHelper helper;
	/**
	 * Taken from the "communityid" intent extra, or 0 if it is absent; it keys both the saixuan
	 * row and the position request.
	 */
	private int mCommunityid;
	/**
	 * 0 male, 1 female, 2 unlimited, as set by the sex popup handlers.
	 */
	int sex = 2;
	int roleid = 0;
	int eventSex, eventRoleId;
	Cursor cursor;
	/**
	 * Values above a slider's cap mean unlimited: a distance over 100 km is stored as 101,
	 * contribution over 10000 as 10001 and age over 50 as 61. The starting values are at or above
	 * each seekbar maximum, so unset filters begin as unlimited.
	 */
	int range=110,contribute=11000,age=61;

	@Override
	protected int setContentViewResId() {

		return R.layout.activity_group_member_shuaixuan;
	}

	// 上次保存的筛选条件
	Event.PersonSaiXuanEvent initEvent;
	/**
	 * Rows read from saixuan for this community; only the first is used to restore the controls.
	 */
	List<Event.PersonSaiXuanEvent> list;

	@Override
	protected void initView() {
		addLeftReturnMenu();

		// The database opened here is closed in the save handler just before the screen finishes.
		helper = DbOpenHelper.getInstance(this);
		// 这方法可以得到一个可写得SQLiteDatabase对象
		db = helper.getWritableDatabase();
		list = new ArrayList<Event.PersonSaiXuanEvent>();
		// 从数据库表saixuan中取出上次存的值，并显示
		mCommunityid = getIntent().getIntExtra("communityid", 0);
		String communityId = "" + mCommunityid + "";
		// The numeric id is appended to the query, e.g. community 7 gives "select * from saixuan
		// where mCommunityid=7".
		String sql = "select * from saixuan where mCommunityid="+communityId;
		cursor = DemoDBManager.selectDataBySql(db, sql, null);
		list = DemoDBManager.CursorToList(cursor);

		// Without a saved row, initEvent stays null and the default branch further down runs.
		if (list != null && list.size() != 0) {
			initEvent = list.get(0);
		}

		titleView.addRightText(this, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.v("aaaaa", "保存筛选");
				// Turns the shown role label back into an id. A label not listed here leaves
				// roleid at whatever the popup or the position request last set.
				switch (zhiwei_tv.getText().toString()) {
				case "普通成员及以上":
					roleid=0;
					break;
				case "堂主及以上":
					roleid=3;
					break;
				case "组长及以上":
					roleid=4;
					break;
				case "副会长及以上":
					roleid=2;
					break;
				case "干事及以上":
					roleid=5;
					break;
				default:
					break;
				}
				
				Intent intent = new Intent();
				// 获取各种值，准备传递给上一个界面
				intent.putExtra("event", new Event.PersonSaiXuanEvent(1, sex,
						roleid, range, contribute, age));
				// 如果每次重新赋值需要把以前的record删除
				int deleteFromDb = DemoDBManager.deleteDataToDb(db, "saixuan",
						"mCommunityid=?",
						new String[] { "" + mCommunityid + "" });
				if (deleteFromDb > 0) {
					Toast.makeText(GroupMemberShaiXuanActivity.this, "保存成功", 2)
							.show();
				}
				// 保存本次筛选条件
				ContentValues values = new ContentValues();
				values.put("mCommunityid", ""
						+ mCommunityid);
				values.put("type", 1);
				values.put("sex", sex);
				values.put("roleid", roleid);
				// The distance is stored under the column named rangle.
				values.put("rangle", range);
				values.put("contribute", contribute);
				values.put("age", age);
				// 参数一表名，参数二默认的情况下为null，参数三要插入的数据集values
				DemoDBManager.insertDataToDb(db, "saixuan", null, values);
				db.close();
				// 返回结果给主界面
				setResult(RESULT_OK, intent);
				finish();
			}
		}, "保存");
		InitPopMenu();
		InitPopPosition();
		// 距离
		fanwei_seekbar.setMax(110);
		fanwei_seekbar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// E.g. progress 105 shows 不限 and stores 101, while progress 30 shows
						// "0--30KM" and stores 30.
						if (progress > 100) {
							search_fanwei_tv.setText("不限");
							range = 101;
						} else {
							search_fanwei_tv.setText("0--" + progress
									+ "KM");
							range = progress;
						}
					}
				});
		// 贡献值
		gongxian_seekbar.setMax(11000);
		gongxian_seekbar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						if (progress > 10000) {
							search_gongxian_tv.setText("不限");
							contribute = 10001;
						} else {
							search_gongxian_tv.setText("0--" + progress
									+ "点");
							contribute = progress;           
						}
					}
				});

		// 年龄
		age_seekbar.setMax(60);
		age_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (progress > 50) {
					age_tv.setText("不限");
					age = 61;
				} else {
					age_tv.setText("0--" + progress + "岁");
					age = progress;
					
				}
			}
		});
		// 如果是第一次保存数据则没有这个筛选类
		if (initEvent!=null) {
			// 性别
			eventSex = initEvent.sex;
			// Any saved sex other than 0 or 1 restores as unlimited.
			if (eventSex == 0) {
				xingbie_tv.setText("男");
				sex = 0;
			} else if (eventSex == 1) {
				xingbie_tv.setText("女");
				sex = 1;
			} else {
				xingbie_tv.setText("不限");
				sex = 2;
			}
			// 职位
			eventRoleId = initEvent.roleid;
			// Role ids other than these five leave the label with its layout text.
			if (eventRoleId == 0) {
				zhiwei_tv.setText("普通成员及以上");
			} else if (eventRoleId == 5) {
				zhiwei_tv.setText("干事及以上");
			} else if (eventRoleId == 2) {
				zhiwei_tv.setText("副会长及以上");
			} else if (eventRoleId == 3) {
				zhiwei_tv.setText("堂主及以上");
			} else if (eventRoleId == 4) {
				zhiwei_tv.setText("组长及以上");
			}

			// 范围
			if (initEvent.range > 100) {
				search_fanwei_tv.setText("不限");
				range = 101;
				fanwei_seekbar.setProgress(fanwei_seekbar.getMax());
			} else {
				search_fanwei_tv.setText("0--" + initEvent.range + "KM");
				range = initEvent.range;
				fanwei_seekbar.setProgress(range);
			}

			// 贡献值
			if (initEvent.contribute > 10000) {
				search_gongxian_tv.setText("不限");
				contribute = 10001;
				gongxian_seekbar.setProgress(gongxian_seekbar.getMax());
			} else {
				search_gongxian_tv.setText("0--" + initEvent.contribute + "点");
				contribute = initEvent.contribute;
				gongxian_seekbar.setProgress(contribute);
			}

			// 年龄
			if (initEvent.age > 50) {
				age_tv.setText("不限");
				age = 61;
				age_seekbar.setProgress(age_seekbar.getMax());
			} else {
				age_tv.setText("0--" + initEvent.age + "岁");
				age = initEvent.age;
				age_seekbar.setProgress(age);
			}

			
		}else {
			// 筛选恢复默认信息
			int mysex = SpUtil.getInt(context, "mysex", 0);
			if (mysex==1) {
				xingbie_tv.setText("男");
				sex = 0;
			}else {
				xingbie_tv.setText("女");
				sex = 1;
			}
			
			fanwei_seekbar.setProgress(range);
			search_fanwei_tv.setText("不限");
			gongxian_seekbar.setProgress(contribute);
			search_gongxian_tv.setText("不限");
			age_seekbar.setProgress(age);
			age_tv.setText("不限");
			roleid = 0;
			zhiwei_tv.setText("普通成员及以上");
		}
		
		

	}

	@Override
	protected void initData() {

	}

	/**
	 * Bound through the xUtils annotation to the sex row and the position row.
	 */
	@OnClick({ R.id.sex_rl, R.id.position_rl })
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.sex_rl: // 性别
			popsex.showAtLocation(view, Gravity.BOTTOM,
					0, 0);
			break;
		case R.id.position_rl: // 职位
			lableWindow.show();
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the sex popup from a reused three-row layout. Each row sets sex and the label, then
	 * dismisses the popup; tapping the root dismisses it without any change.
	 */
	void InitPopMenu() {
		layoutInflatersex = LayoutInflater.from(context);// 设置布局渲染器,主要用来渲染布局管理器
		View contentView = layoutInflatersex.inflate(
				R.layout.layout_pop_group_manager_oper_topic, null);
		// 设置窗口内容
		popsex = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, false);
		// 窗口数据初始化
		popsex.setBackgroundDrawable(new BitmapDrawable());
		// 设置点击外围关闭popupwindow
		popsex.setOutsideTouchable(true);
		popsex.setFocusable(true);

		contentView.findViewById(R.id.root).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						popsex.dismiss();
					}
				});

		TextView tvmale = (TextView) contentView
				.findViewById(R.id.oper_canceltop);
		TextView femal = (TextView) contentView.findViewById(R.id.oper_delete);
		TextView nolimit = (TextView) contentView.findViewById(R.id.oper_cancel);
		tvmale.setText("男");
		tvmale.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sex = 0;
				xingbie_tv.setText("男");
				popsex.dismiss();
			}
		});
		femal.setText("女");
		femal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sex = 1;
				xingbie_tv.setText("女");
				popsex.dismiss();
			}
		});
		nolimit.setText("不限");
		nolimit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sex = 2;
				xingbie_tv.setText("不限");
				popsex.dismiss();
			}
		});
	}

	/**
	 * Shows the chosen item's text and parses its id into roleid. A non-numeric id throws and is
	 * swallowed, which leaves the earlier choice in place and the window open.
	 */
	private void InitPopPosition() {
		lableWindow = new PositionPopupwindow2(this);

		lableWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				try {
					String labeid = lableWindow.adapter
							.getItem(position).id;
					String labname = lableWindow.adapter
							.getItem(position).info;

					System.out.println("item id " + labeid);
					zhiwei_tv.setText(labname);
					roleid=Integer.parseInt(labeid);
					lableWindow.dismiss();
				} catch (Exception e) {
				}

			}
		});

		// 网络获取职位列表
		requestpositionData();

	}

	/**
	 * GET with the session token and community id; only the success callback is handled.
	 */
	public void requestpositionData() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());

		param.addQueryStringParameter("communityid", "" + mCommunityid + "");

		MyHttpUtils.get(context, "https://app.example/api.php?r=community/selposition", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						if (null == (result))
							return;

						LogUtil.i(context, result);

						try {
							List<SelectInfo> ListLable = new ArrayList<SelectInfo>();

							ResponseGroupPosition response = gson.fromJson(
									result, ResponseGroupPosition.class);

							// On status 200 each role becomes an option whose name is trimmed and
							// given the suffix 及以上, e.g. "组长" becomes "组长及以上".
							if (response.status == 200) // 请求成功
							{
								List<ResponseGroupPosition.GPosition> activityList = response.role;
								// An empty or missing role list returns early and leaves the popup
								// unchanged.
								if (activityList == null
										|| activityList.size() == 0) {
									return;
								}
								for (int i = 0; i < activityList.size(); i++) {
									SelectInfo info = new SelectInfo();
									info.info = activityList.get(i).roleName
											.trim() + "及以上";
									info.id = activityList.get(i).roleid;
									ListLable.add(info);
								}
								// The 普通成员 option with id "0" is added last, and roleid is reset
								// to 0 each time the list loads.
								SelectInfo info=new  SelectInfo();
								info.info="普通成员及以上";
								info.id="0";
								ListLable.add(info);
								roleid=0;
								lableWindow.setData(ListLable);
							} else {
								// Any other status is passed to checkToken along with the
								// activity.
								response.checkToken(getActivity());
							}

						} catch (Exception e) {
							// Parse errors are logged, and the popup keeps whatever data it had.
							Log.e("GroupMemberShaiXuan", "selposition response parse failed", e);
						}
					}
				});

	}
}
