/*
 * Shows a paged list of withdrawal records for one community, with a total amount in the header.
 * Each call to requestData_cert asks the server for the page held in index. A successful reply
 * appends that page's records to the shared results list, hands them to the adapter and advances
 * index, so the next pull from the bottom of the list fetches the following page. MyTask ends the
 * pull animation once its empty background step returns.
 */
package com.vellevia.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.TXadapters;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.TXJL;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录页面
 * 
 * 
 */
public class TxjActivity extends FragmentActivity {
	/** 头部 */
	private LinearLayout lout;
	private TextView dashang_total_tv;
	private PullToRefreshListView listview;


	/**
	 * Read once from the required "communityid" extra in onCreate and sent with every page
	 * request.
	 */
	int mCommunityid;// 小区id;

	/** 实体类 */
	Gson gson;
	TXJL txjl;
	private ImageView back;

	/**
	 * 当前页
	 */
	private int index = 1;
	/**
	 * 是否分页成功
	 */
	private boolean isDivPage;
	/**
	 * Grows across pages and is never cleared here, so the list shows every page loaded so far.
	 */
	private List<TXJL.ResultEntity> results;
	TXadapters tXadapters;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tixianjilu);

		txjl = new TXJL();
		results = new ArrayList<TXJL.ResultEntity>();
		lout = (LinearLayout) findViewById(R.id.lout);
		dashang_total_tv = (TextView) findViewById(R.id.dashang_total_tv);
		listview = (PullToRefreshListView) findViewById(R.id.listview);
		mCommunityid = getIntent().getExtras().getInt("communityid");
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		requestData_cert();
		// Only pulling up from the end of the list triggers a refresh, which fits loading the next
		// page rather than reloading the first.
		listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshBase refreshView) {
				requestData_cert();
				if (tXadapters != null) {
					tXadapters.notifyDataSetChanged();
				}
				new MyTask().execute();

			}
		});
	}

	/**
	 * 内容访问接口
	 */
	public void requestData_cert() {
		RequestParams param = new RequestParams();
		// Captures the page number at request time. The reply is used only if index still equals
		// it, so a reply for a page already consumed (say page 2 arriving after index moved to 3)
		// is dropped.
		final int page = index;
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
		param.addQueryStringParameter("pagenum", page + "");
		param.addQueryStringParameter("communityid", mCommunityid + "");
		MyHttpUtils.get(TxjActivity.this, "http://app.example/api.php?r=user/selpresentrecord", param,
				new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				gson = new Gson();
				txjl = gson.fromJson(result, TXJL.class);
				if (txjl.getStatus() == 200 && page == index) {
					results.addAll(txjl.getResult());
					lout.setVisibility(View.VISIBLE);

					if (index == 1) {
						if (results.size() != 0) {
							tXadapters = new TXadapters(TxjActivity.this, results);
							listview.setAdapter(tXadapters);
						}
					}

					// 首页无记录时适配器尚未创建
					if (tXadapters != null) {
						tXadapters.setList(results);
					}
					dashang_total_tv.setText(txjl.getAmount() + "蓝莓币");
					// Advanced only on a status of 200, so a failed reply leaves index unchanged
					// and the next pull retries the same page.
					index++;

				}
			}

		});

	}

	/**
	 * 数据家在 加载动画 延迟加载
	 * 
	 * 
	 */
	class MyTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			// ================ 数据刷新
			listview.onRefreshComplete();
		}
	}

}
