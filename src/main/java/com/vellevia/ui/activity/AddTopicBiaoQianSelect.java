/*
 * Lets the user pick topic labels from a server-supplied list and reports the choice back over
 * EventBus. requestData fetches the labels and splits them into two ListViews: system labels
 * (issys "1"), where the adapter allows one selection, and custom labels, where any number can be
 * selected. Labels are preselected from the "lableid" extra, or from "talklableid" when that list
 * is absent or empty. The title bar's "保存" button checks that a system label is chosen, posts a
 * TopicLableEvent and finishes. Custom labels can be deleted through a long-press popup, and a
 * PersonEditEvent of type "7" reloads the lists.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.DeleteLeable;
import com.vellevia.bean.Event;
import com.vellevia.bean.SelectInfo;
import com.vellevia.bean.TopicLable;
import com.vellevia.response.ResponseTopicLable;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "deprecation", "unchecked" })
public class AddTopicBiaoQianSelect extends BaseActivity {

	@ViewInject(R.id.mlistview_default)
	private ListView mlistview_default;

	@ViewInject(R.id.mlistview)
	private ListView mlistview_zidingyi;

	// Both lists are the backing lists of their adapters; requestData clears and refills these
	// same instances, so reassigning them would leave the ListViews showing stale data.
	List<SelectInfo> mListzidigyi;
	List<SelectInfo> mListDefault;

	private MyAdapter myAdapterDefault;
	private MyAdapterZidingyi myAdapterzidingyi;
	@ViewInject(R.id.zidingyitianjia)
	RelativeLayout zidingyitianjia;

	private PopupWindow pop;
	// Row icons for system labels are taken by row position from leable when flag is false and
	// from leables when it is true.
	public int[] leable = { R.drawable.leabl1, R.drawable.leabl2, R.drawable.leabl3, R.drawable.leabl4, R.drawable.leabl5, R.drawable.leabl6, R.drawable.leabl7, R.drawable.leabl8, R.drawable.leabl9, R.drawable.leabl10 };
	public int[] leables = { R.drawable.wenxue, R.drawable.shipin, R.drawable.youxi };

	private int index = 0;

	boolean flag = false;
	private int mType = 0;
	private String mTalkLableid = "";
	ArrayList<String> mReceiveArray = null; // 接收包含标签id的集合

	@Override
	protected int setContentViewResId() {
		// Registration is switched on here so onEventMainThread receives PersonEditEvent
		// broadcasts.
		setRegisterEvent(true);
		return R.layout.activity_topic_biaoqian_select;
	}

	// Before opening EditTopicLable, the current selections from both lists are saved into
	// mReceiveArray, so the next requestData marks those ids selected again instead of losing
	// them.
	@OnClick({ R.id.zidingyitianjia })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zidingyitianjia:
			mReceiveArray = new ArrayList<String>();
			// 保存预加载标签的id
			for (SelectInfo s : mListDefault) {
				if (s.isselect == 1) {
					mReceiveArray.add(s.id);
				}
			}
			// 保存自定义的标签id
			for (SelectInfo s : mListzidigyi) {
				if (s.isselect == 1) {
					mReceiveArray.add(s.id);
				}
			}
			IntentUtil.gotoActivity(context, EditTopicLable.class);
			break;

		default:
			break;
		}
	}

	@Override
	protected void initView() {

		// getExtras() must be non-null here; flag chooses the icon array used by MyAdapter.
		flag = getIntent().getExtras().getBoolean("flag");

		addLeftReturnMenu();

		// A type of 1 adds seltype=1 to the label request.
		mType = getIntent().getExtras().getInt("type");
		mTalkLableid = getIntent().getExtras().getString("talklableid");

		// 接收创建过的标签(传过来)
		mReceiveArray = getIntent().getExtras().getStringArrayList("lableid");
		// Custom names are joined, each followed by a comma, and system names overwrite one
		// another, so only the last selected one is kept; ids are collected custom first, then
		// system. For example, custom A and B plus system S give the text "A,B,S".
		titleView.addRightText(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<String> lableidinfo = new ArrayList<String>();
				String strzidingyi = "";
				if (myAdapterzidingyi.getList() != null && myAdapterzidingyi.getList().size() != 0) {
					int size = myAdapterzidingyi.getList().size();
					for (int i = 0; i < size; i++) {
						if (myAdapterzidingyi.getList().get(i).isselect == 1) {
							strzidingyi = strzidingyi + myAdapterzidingyi.getList().get(i).info + ",";
							lableidinfo.add(myAdapterzidingyi.getList().get(i).id);
						}
					}
				}

				String strDefault = "";
				if (myAdapterDefault.getList() != null && myAdapterDefault.getList().size() != 0) {
					int size = myAdapterDefault.getList().size();
					for (int i = 0; i < size; i++) {
						if (myAdapterDefault.getList().get(i).isselect == 1) {
							strDefault = myAdapterDefault.getList().get(i).info;
							lableidinfo.add(myAdapterDefault.getList().get(i).id);
						}
					}
				}

				// 选择默认标签，一个默认，多个自定义
				if (strDefault == "") {
					ToastUtil.showShort(AddTopicBiaoQianSelect.this.context, "请选择一个系统标签");
				} else if (strzidingyi == "" && strDefault == "") {
					ToastUtil.showShort(AddTopicBiaoQianSelect.this.context, "请选择一个标签");
				} else {
					// The event carries type 1, the joined label text, all selected ids and the
					// system label name on its own.
					EventBus.getDefault().post(new Event.TopicLableEvent(1, strzidingyi + strDefault, lableidinfo, strDefault));
					AddTopicBiaoQianSelect.this.finish();
				}
			}
		}, "保存");

		mListzidigyi = new ArrayList<SelectInfo>();
		myAdapterzidingyi = new MyAdapterZidingyi(this.context, mListzidigyi);
		mlistview_zidingyi.setAdapter(myAdapterzidingyi);
		if (myAdapterzidingyi.getList() != null) {
			myAdapterzidingyi.getList().size();
		}

		mListDefault = new ArrayList<SelectInfo>();
		System.out.println("默认标签：" + mListDefault.toString());
		myAdapterDefault = new MyAdapter(this.context, mListDefault);
		mlistview_default.setAdapter(myAdapterDefault);

	}

	// Runs on the main thread through EventBus; only type "7" triggers a reload.
	@SuppressWarnings("unused")
	public void onEventMainThread(Event.PersonEditEvent event) {
		if ("7".equals(event.type)) {
			requestData();
		}
	}

	@Override
	protected void initData() {
		requestData();

	}

	public void requestData() {
		// The loading dialog is dismissed when the success callback runs.
		showLoadingDialog("正在努力获取中");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		if (mType == 1) {
			param.addQueryStringParameter("seltype", "1");
		}

		MyHttpUtils.get(context, "https://api.example/api.php?r=topic/seltopiclabel", param, new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String result) {
				Log.v("bbbbb", "bbbbb_" + result);
				AddTopicBiaoQianSelect.this.dismissLoadingDialog();
				if (result != null) {
					LogUtil.i(context, result);
					try {
						ResponseTopicLable response = gson.fromJson(result, ResponseTopicLable.class);
						if (response.status == 200) {

							List<TopicLable> activityList = response.data;

							System.out.println("activityList size" + (activityList == null ? 0 : activityList.size()));
							// A null or empty data list leaves both lists and their selections
							// untouched.
							if (activityList == null || activityList.size() == 0) {
							} else {
								// 最终展示处理
								mListDefault.clear();
								mListzidigyi.clear();

								boolean isTouPiao = getIntent().getExtras().getBoolean("isTouPiao", false);

								for (int i = 0; i < activityList.size(); i++) {
									// 如果是投票，需要过滤掉所有默认标签，只保留id为4的标签
									if (isTouPiao && "1".equals(activityList.get(i).issys) && !"4".equals(activityList.get(i).lableid)) {
										continue;
									}
									SelectInfo info = new SelectInfo();
									info.info = activityList.get(i).lableName;
									info.id = activityList.get(i).lableid;

									// 接收创建过的标签
									if (mReceiveArray != null && mReceiveArray.size() != 0) {
										// The received ids take precedence; talklableid is used
										// only when mReceiveArray is null or empty, and then it
										// selects at most the one matching id.
										for (String labid : mReceiveArray) {
											if (labid.equals(info.id)) {
												info.isselect = 1;
											}
										}
									} else {
										if (!"".equals(mTalkLableid) && info.id.equals(mTalkLableid)) {
											info.isselect = 1;
										}
									}

									// System labels keep the server order, while custom labels are
									// inserted at index 0, so they appear reversed: c1, c2, c3
									// from the server show as c3, c2, c1.
									if (activityList.get(i).issys.equals("1")) {
										mListDefault.add(info);
									} else {
										mListzidigyi.add(0, info);
									}
								}
								myAdapterDefault.notifyDataSetChanged();
								myAdapterzidingyi.notifyDataSetChanged();

								final float scale = getResources().getDisplayMetrics().density;
								// 重新设置两个ListView的高度
								ViewGroup.LayoutParams params = mlistview_default.getLayoutParams();
								// Each list is made tall enough for every row at 48dp per row; for
								// example, 3 rows at density 2.0 give 3 × 48 × 2 = 288 px.
								params.height = (int) (mListDefault.size() * 48 * scale);
								mlistview_default.setLayoutParams(params);

								ViewGroup.LayoutParams params1 = mlistview_zidingyi.getLayoutParams();
								params1.height = (int) (mListzidigyi.size() * 48 * scale);
								mlistview_zidingyi.setLayoutParams(params1);

							}

						} else {
							// Any status other than 200 is passed to checkToken to handle.
							response.checkToken(AddTopicBiaoQianSelect.this.getActivity());
						}
					} catch (Exception e) {
						// JSON or handling errors are logged and reported with a toast rather than
						// crashing the callback.
						Log.e("AddTopicBiaoQianSelect", "label list parse failed", e);
						ToastUtil.showShort(AddTopicBiaoQianSelect.this.context, "标签加载失败");
					}

				}

			}
		});
	}

	// Adapter for the system labels; tapping a row keeps at most one label selected.
	class MyAdapter extends MyBaseAdapter<SelectInfo> {
		/**
		 * Places info at index 0 and removes later entries equal to it, then removes entries past
		 * index 2 and refreshes the list.
		 */
		public void addData(SelectInfo info) {
			if (getList().contains(info)) {
				getList().add(0, info);
				for (int i = 1; i < getList().size(); i++) {
					if (getList().get(i).equals(info)) {
						getList().remove(i);
					}
				}
			} else {
				getList().add(0, info);
			}
			for (int i = 0; i < getList().size(); i++) {
				if (i > 2) {
					getList().remove(i);
				}
			}
			notifyDataSetChanged();
		}

		public MyAdapter(Context context, List<SelectInfo> optionList) {
			super(context, optionList, R.layout.activity_user_wanshan_edit_item);

		}

		@Override
		public void onInitView(View view, final int position) {

			TextView icon = get(view, R.id.item_info);
			ImageView tubiao = get(view, R.id.icon);
			tubiao.setVisibility(View.VISIBLE);
			icon.setText(getItem(position).info);

			if (flag) {
				tubiao.setImageResource(leables[position]);
			} else {

				tubiao.setImageResource(leable[position]);
			}

			RelativeLayout info_rl = get(view, R.id.info_rl);

			final ImageView select_img = get(view, R.id.select_img);
			if (getItem(position).isselect == 0) {
				select_img.setVisibility(View.GONE);
			} else {
				select_img.setVisibility(View.VISIBLE);
			}

			info_rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Selecting a row clears every other row and re-renders the list. Tapping the
					// selected row deselects it, leaving no system label chosen, so saving then
					// shows the "请选择一个系统标签" toast.
					if (getItem(position).isselect == 0) {
						getItem(position).isselect = 1;
						// 默认标签,其余不能选中
						int size = getList().size();
						for (int i = 0; i < size; i++) {
							if (i != position) {
								getList().get(i).isselect = 0;
							}
						}
						notifyDataSetChanged();
						select_img.setVisibility(View.VISIBLE);

					} else {
						getItem(position).isselect = 0;

						select_img.setVisibility(View.GONE);
					}

				}
			});

		}
	}

	// Adapter for the custom labels: a tap toggles selection independently per row, and a long
	// press opens a delete confirmation popup.
	class MyAdapterZidingyi extends MyBaseAdapter<SelectInfo> {
		public MyAdapterZidingyi(Context context, List<SelectInfo> optionList) {
			super(context, optionList, R.layout.activity_user_wanshan_edit_item);

		}

		public void addData(SelectInfo info) {
			if (getList().contains(info)) {
				getList().add(0, info);
				for (int i = 1; i < getList().size(); i++) {
					if (getList().get(i).equals(info)) {
						getList().remove(i);
					}
				}
			} else {
				getList().add(0, info);
			}
			for (int i = 0; i < getList().size(); i++) {
				if (i > 2) {
					getList().remove(i);
				}
			}
			notifyDataSetChanged();
		}

		@Override
		public void onInitView(View view, final int position) {
			TextView icon = get(view, R.id.item_info);
			icon.setText(getItem(position).info);

			RelativeLayout info_rl = get(view, R.id.info_rl);

			final ImageView select_img = get(view, R.id.select_img);
			if (getItem(position).isselect == 0) {
				select_img.setVisibility(View.GONE);
			} else {
				select_img.setVisibility(View.VISIBLE);
			}
			info_rl.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					View contentView = LayoutInflater.from(AddTopicBiaoQianSelect.this).inflate(R.layout.editbiaoqin, null);

					// A background drawable together with outside touch is what lets a tap outside
					// the popup dismiss it; focusable lets it take key events.
					pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

					pop.setBackgroundDrawable(new BitmapDrawable());
					pop.setOutsideTouchable(true);
					pop.setFocusable(true);
					pop.showAtLocation(v, Gravity.CENTER, 0, 0);

					contentView.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							pop.dismiss();
						}
					});
					contentView.findViewById(R.id.img_confirm).setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// 取消选中并删除该标签
							getItem(position).isselect = 0;
							// The server delete is sent, and the row is removed locally right away
							// without waiting for the response; position is the index captured
							// when this row was bound.
							request006(getItem(position).id);
							mListzidigyi.remove(position);
							notifyDataSetChanged();

							pop.dismiss();
						}
					});
					return true;
				}
			});

			info_rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (getItem(position).isselect == 0) {
						getItem(position).isselect = 1;
						select_img.setVisibility(View.VISIBLE);
					} else {
						getItem(position).isselect = 0;
						select_img.setVisibility(View.GONE);
					}
				}
			});

		}
	}

	// Posts a JSON body with token, userid and lableid to the delete endpoint; on success it only
	// refreshes the custom adapter, because the row was already removed from mListzidigyi.
	private void request006(String labble) {
		DeleteLeable deleteLeable = new DeleteLeable();
		deleteLeable.token = MyApplication.getApplication().get_token();
		deleteLeable.userid = MyApplication.getApplication().get_userId();
		deleteLeable.lableid = labble;
		String requestString = gson.toJson(deleteLeable);
		System.out.println(requestString + "tester");
		MyHttpUtils.post(this, "https://api.example/api.php?r=topic/deletetopiclabel", requestString, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				System.out.println(result + "tester");
				myAdapterzidingyi.notifyDataSetChanged();
			}
		});
	}
}
