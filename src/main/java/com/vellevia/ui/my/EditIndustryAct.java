/*
 * Shows the industry list loaded from the server's enum request with type "industry", marking the
 * row whose id matches the current selection. The selected id comes from the "industryid" extra
 * and is read before the request starts. The adapter reads the same industryid field each time it
 * binds a row. A tap changes that field, redraws the list so the mark moves, and sets RESULT_OK
 * with the tapped EnumParam under "data". The screen is not closed on a tap, so the user can keep
 * choosing and the last tap becomes the result.
 */
package com.vellevia.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.response.BaseRet;
import com.vellevia.response.EnumParam;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改行业
 * 
 */
public class EditIndustryAct extends BaseActivity {

	private MyAdapter adapter;
	/**
	 * The adapter is built over this same list instance, and requestData appends into it, so the
	 * list must not be replaced.
	 */
	private List<EnumParam> datList;
	@ViewInject(R.id.mlistview)
	private ListView listView;
	private String industryid;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_industry;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		datList = new ArrayList<EnumParam>();
		adapter = new MyAdapter(context, datList);
		listView.setAdapter(adapter);
	}

	@OnItemClick(R.id.mlistview)
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		EnumParam param = (EnumParam) parent.getItemAtPosition(position);
		// The id is updated before notifyDataSetChanged so that rebinding moves the mark to the
		// tapped row.
		industryid = param.getEnumid();
		adapter.notifyDataSetChanged();
		if (param != null) {
			Intent intent = new Intent();
			intent.putExtra("data", param);
			setResult(RESULT_OK, intent);
		}
	}

	@Override
	protected void initData() {
		Bundle ex = super.getIntent().getExtras();
		// Read before requestData so the first rows bound already show the mark; if the extra is
		// absent, no row matches.
		industryid = ex.getString("industryid");
		requestData();
	}

	private void requestData() {
		// Dismissed at the start of the success callback, before the reply is parsed.
		showLoadingDialog("正在努力获取中");
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("token", mApplication.get_token());
		params.addQueryStringParameter("type", "industry");
		MyHttpUtils.get(context, "https://app.example/api.php?r=user/selenum", params,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						try {
							BaseRet<EnumParam> ret = gson.fromJson(result,
									new TypeToken<BaseRet<EnumParam>>() {
									}.getType());
							// Rows are appended, not replaced. A reply that fails to parse, or has
							// no data, throws inside the try and ends in the failure toast.
							datList.addAll(ret.data);
							adapter.notifyDataSetChanged();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show();
						}
					}

				});
	}

	class MyAdapter extends MyBaseAdapter<EnumParam> {

		public MyAdapter(Context context, List<EnumParam> dataList) {
			super(context, dataList, R.layout.item_edit_industry);
		}

		@Override
		public void onInitView(View view, int position) {
			TextView tvName = get(view, R.id.tv_name);
			ImageView imgFlag = get(view, R.id.img_flag);
      EnumParam param = this.getItem(position);
      tvName.setText(param.toString());
			// Each row compares its own id against the activity's current selection, so a single
			// notifyDataSetChanged updates every mark.
			if (param.getEnumid().equals(industryid)) {
				imgFlag.setVisibility(View.VISIBLE);
			} else {
				imgFlag.setVisibility(View.GONE);
			}
		}
	}
}
