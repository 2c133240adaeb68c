/*
 * Lets the user report a topic. initData loads report types from the enum endpoint into a
 * single-choice list, and the user picks one. Extra text can be added through EditJubaoExtraAct.
 * The title's submit button then posts a SaveReport for the topic id passed in the intent. enumkey
 * holds the picked type's id and is the state shared between the list adapter and submission;
 * while it is empty, submission is blocked with a toast. A save with status 200 closes the screen,
 * while other statuses are handed to the response's checkToken.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.SelectInfo;
import com.vellevia.request.SaveReport;
import com.vellevia.response.EnumParam;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupDetail;
import com.vellevia.response.ResponseUserLike;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.BounceScrollView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题举报
 */
public class TopicJubao extends BaseActivity {

	/**
	 * Request code that onActivityResult matches to take the extra text back from the editor.
	 */
	private static final int REQUEST_EDIT_JUBAOEXTRA = 1;

	@ViewInject(R.id.scrollview)
	private BounceScrollView scrollview;

	@ViewInject(R.id.extra_info_tv)
	private TextView extra_info_tv;

	private MyAdapter myAdapter;

	/**
	 * Topic id string from the intent extras, parsed to an int at submit time.
	 */
	private String mtoipcid;

	@ViewInject(R.id.mlistview_jubao)
	private ListView mlistview_jubao;

	/**
	 * Backing list shared with myAdapter. requestData appends to it, and each item carries its own
	 * selection flag.
	 */
	List<SelectInfo> mList;
	
	//举报提交的枚举值
	private String enumkey="";

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_add_new_jubao;
	}

	protected void initView() {
		try {
			scrollview.setOverScrollMode(BounceScrollView.OVER_SCROLL_NEVER);
		} catch (Exception e) {
		}
		mtoipcid = this.getIntent().getExtras().getString("toipcid");
		addLeftReturnMenu();
		mList = new ArrayList<SelectInfo>();
		myAdapter = new MyAdapter(context, mList);
		mlistview_jubao.setAdapter(myAdapter);

		titleView.addRightText(this, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// enumkey is empty until a type is tapped, and becomes empty again when the
				// selected type is tapped a second time.
				if (enumkey.equals("")) {
					ToastUtil.showShort(context, "请选择举报类型");
				} else {
					//调用提交举报接口
					
					try {
						// A topic id that is not a number throws here and is caught, so no request
						// is sent.
						requestDatajubao(Integer.parseInt(mtoipcid),
								extra_info_tv.getText().toString());
					} catch (Exception e) {
					}
				}

			}
		}, "提交");

		initItem();

	}

	private void initItem() {

	}

	protected void initData() {

		requestData();

	}

	@OnClick({ R.id.extra_info })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.extra_info:
			IntentUtil.gotoActivityForResult(this, EditJubaoExtraAct.class,
					REQUEST_EDIT_JUBAOEXTRA);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK, or a null data intent, leave the current extra text
		// unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case REQUEST_EDIT_JUBAOEXTRA:
				if (data != null) {
					String extra = data
							.getStringExtra("data");
					extra_info_tv.setText(extra);
				}
				break;
			}
		}
	}

	public void show_ui(ResponseGroupDetail obj) {
		
	}

	class MyAdapter extends MyBaseAdapter<SelectInfo> {

		public MyAdapter(Context context, List<SelectInfo> optionList) {
			super(context, optionList, R.layout.activity_user_wanshan_edit_item);

		}

		public void addData(SelectInfo item) {
			if (getList().contains(item)) {
				getList().add(0, item);
				for (int i = 1; i < getList().size(); i++) {
					if (getList().get(i).equals(item)) {
						getList().remove(i);
					}
				}
			} else {
				getList().add(0, item);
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
			info_rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Tapping an unselected row selects it, stores its id in enumkey and clears
					// every other row's flag, so at most one type is selected. Tapping the
					// selected row clears both its flag and enumkey.
					if (getItem(position).isselect == 0) {
						getItem(position).isselect = 1;
						enumkey=getItem(position).id;
						
						LogUtil.d("enmukey"+enumkey);
						int size = getList().size();
						for (int i = 0; i < size; i++) {
							if (i != position) {
								getList().get(i).isselect = 0;
							}
						}
						
						// Redraws the list so rows that lost their flag hide their check image.
						notifyDataSetChanged();
						select_img.setVisibility(View.VISIBLE);
					} else {
						getItem(position).isselect = 0;
						enumkey="";
						select_img.setVisibility(View.GONE);
					}

				}
			});

		}

	}

	@Override
	public void onLoadEmptyViewListener() {
		
		// With a network the empty view is hidden and a loading view is shown; without one only a
		// retry toast appears.
		if (NetUtils.hasNetwork(context)) {
			emptyView.setVisibility(View.GONE);
			showLoadingView();
		} else {
			ToastUtil.showShort(context, "请求失败，请重试");
		}
	}

	/**
	 * 加载举报选项数据
	 */
	public void requestData() {

		RequestParams param = new RequestParams();
		// Asks the enum endpoint for the list of type Reporttype.
		param.addQueryStringParameter("type", "Reporttype");
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());

		MyHttpUtils.get(context, "http://api.example/api.php?r=user/selenum",
				param, new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingView();
						if (null != result) {
							LogUtil.i(context, result);

							try {

								// gson is inherited from the base class. Any parse or view error
								// in this block is caught and leaves the list as it stands.
								ResponseUserLike obj = gson.fromJson(result,
										ResponseUserLike.class);
								if (obj.status == 200) {
									final List<EnumParam> activityList = obj.data;
									if (activityList != null
											&& activityList.size() != 0) {

										for (int i = 0; i < activityList.size(); i++) {

											SelectInfo selectInfo = new SelectInfo();
											selectInfo.info = activityList.get(
													i).getEnumname();
											selectInfo.id = activityList.get(i)
													.getEnumid();

											mList.add(selectInfo);

											// After each added type the adapter refreshes and the
											// list view's height is set to 48 dp per row, so every
											// row shows at full height inside the scroll view; 5
											// types at density 3.0 give 5 * 48 * 3 = 720 px.
											myAdapter.notifyDataSetChanged();
											float density = getResources()
													.getDisplayMetrics().density;
											ViewGroup.LayoutParams mparams = mlistview_jubao
													.getLayoutParams();
											mparams.height = (int) (mList
													.size() * 48 * density);
											mlistview_jubao
													.setLayoutParams(mparams);

										}

									}
								} else {
									// A non-200 status is passed to checkToken with the current
									// activity.
									obj.checkToken(getActivity());
								}

							} catch (Exception e) {
							}

						}
					}

				});

	}

	/**
	 * Builds the report body as JSON from the topic id, the chosen type, the extra text, the user
	 * id and the token, then posts it.
	 */
	public void requestDatajubao(int topicid, String speak) {
		showLoadingDialog("正在提交,请稍等..");
		SaveReport obj = new SaveReport();
		obj.topicid = topicid;
		
		// If enumkey or the user id is not numeric, the exception is caught and the fields after
		// the failing parse stay unset, yet the request is still posted.
		try {
			obj.enumkey=Integer.parseInt(enumkey);
			obj.speak = speak;
			obj.userid = Integer.parseInt(MyApplication.getApplication()
					.get_userId());
		} catch (Exception e) {
		}
	
		obj.token = MyApplication.getApplication().get_token();
		String param = gson.toJson(obj);
		MyHttpUtils.post(true, context,
				"http://api.example/api.php?r=user/savereport", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (null == result) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							ResponseCommon resp = null;
							try {
								resp = gson.fromJson(result,
										ResponseCommon.class);
							} catch (Exception e) {
							}
							// A null or unparsable response gives the retry toast; only status 200
							// closes the screen.
							if (resp == null) {
								ToastUtil.showShort(context, "请求失败，请重试");
							} else if (resp.status == 200) {
								ToastUtil.showShort(context, "提交成功");
								finish();
							} else {
								resp.checkToken(getActivity());
							}

						}

					}

				});
	}

}
