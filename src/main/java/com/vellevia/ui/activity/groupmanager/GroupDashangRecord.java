/*
 * Shows a community's reward records: four period totals, the community's gold balance and a paged
 * list, plus a title-bar action that routes to withdrawal. initView wires the views and the
 * pull-to-refresh list, and initData loads the all-time range. Each load goes through
 * request_rewardrecord, which fills the summary labels and either replaces or extends recordList
 * for DashangRecordAdapter to draw. The shared fields pagenum and seltype decide what the next
 * request fetches, and response and money carry the latest balance to the withdrawal step. A
 * withdrawal-success event resets to page 1 and reloads.
 */
package com.vellevia.ui.activity.groupmanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.ui.activity.BDActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupDashangRecord extends BaseActivity {

	private TextView tv_record_today;
	private TextView tv_record_week;
	private TextView tv_record_month;
	private TextView tv_record_total;
	private TextView dashang_total_tv;
	private PullToRefreshListView lv_dashangrecord;
	private List<DashangRecordBean.RecordBean> recordList;
	private DashangRecordAdapter adapter;
	private int mCommunityid;
	/**
	 * Page sent to the server; pull-down, a range tap and a withdrawal event reset it to 1,
	 * pull-up increments it, and page 1 means the list is replaced instead of appended.
	 */
	private int pagenum = 1;
	/**
	 * Range code for the request; initData sets it before the first load, so it is never sent
	 * unset from that path.
	 */
	private String seltype;
	/**
	 * Item count of the last response, 0 for a non-200 status and -1 when parsing threw;
	 * showPullUpResult reads it to choose its toast.
	 */
	private int refreshSize;
	private Button record_search;
	DashangRecordBean response;
	/**
	 * Balance passed to BDActivity when no card number is on file; it is refreshed from every
	 * successful record response.
	 */
	int money;

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_group_dashangrecord;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		
		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras, and Bundle.getInt yields 0 if "communityid" is
		// absent.
		mCommunityid = bundle.getInt("communityid");

		titleView.addRightText(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If no record response has been parsed yet, money keeps its last value (0 at
				// start).
				if (response != null) {
					money = response.communitygold;
				}
				isCrad();
			}
		}, "申请提现");

		
		tv_record_today = (TextView) findViewById(R.id.tv_record_today);
		tv_record_week = (TextView) findViewById(R.id.tv_record_week);
		tv_record_month = (TextView) findViewById(R.id.tv_record_month);
		tv_record_total = (TextView) findViewById(R.id.tv_record_total);
		dashang_total_tv = (TextView) findViewById(R.id.dashang_total_tv);
		lv_dashangrecord = (PullToRefreshListView) findViewById(R.id.lv_dashangrecord);
		record_search = (Button) findViewById(R.id.record_search);
		record_search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, QueryRewardRecordAct.class, bundle);
				
			}
		});

		// The list must exist before the adapter is attached, because getCount reads it directly.
		recordList = new ArrayList<DashangRecordBean.RecordBean>();
		adapter = new DashangRecordAdapter();
		// BOTH enables pull-down and pull-up, so both callbacks of the listener below fire.
		lv_dashangrecord.setMode(PullToRefreshBase.Mode.BOTH);
		lv_dashangrecord.setAdapter(adapter);

		lv_dashangrecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				pagenum = 1;
				request_rewardrecord();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// Keeps the current seltype, so the next page of the same range is fetched and
				// appended.
				pagenum++;
				request_rewardrecord();
			}
		});

	}

	/**
	 * Every range tile resets to page 1, so the response replaces the list instead of appending to
	 * another range's rows.
	 */
	public void click(View view) {
		switch (view.getId()) {
		case R.id.ll_record_today:
			pagenum = 1;
			seltype = "1";
			request_rewardrecord();
			break;
		case R.id.ll_record_week:
			pagenum = 1;
			seltype = "2";
			request_rewardrecord();
			break;
		case R.id.ll_record_month:
			pagenum = 1;
			seltype = "3";
			request_rewardrecord();
			break;
		case R.id.ll_record_total:
			pagenum = 1;
			seltype = "4";
			request_rewardrecord();
			break;
		}
	}

	@Override
	protected void initData() {
		seltype = "4";
		request_rewardrecord();
	}

	public void isCrad() {
		
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId()); 
		param.addQueryStringParameter("communityid", mCommunityid+"");
		MyHttpUtils.get(context, "https://api.example/api.php?r=user/selcommunityamount", param, new MyHttpUtils.RequestCallback() {
			
							@Override
							public void success(String result) { 
								System.out.println(result);
								// A null result only shows a retry toast and opens nothing.
								if (result == null) {
									ToastUtil.showShort(context, "请求失败，请重试");
									return;
								}
								gson = new Gson();
								card card = new card();
								card = gson.fromJson(result, card.class);
								
								try {
									// The route is decided from the raw JSON: status 200 with a
									// non-empty cardnumber opens GroupCash, and anything else
									// opens BDActivity with the balance. A missing "status" or
									// "cardnumber" key throws JSONException, which is caught, so
									// no screen opens.
									JSONObject json = new JSONObject(result);
									int status = json.getInt("status");
									String string = json.getString("cardnumber");
									if (status==200&&string.length()!=0) {
										Bundle bundle = new Bundle();
										bundle.putInt("communityid", mCommunityid);
										IntentUtil.gotoActivity(context, GroupCash.class, bundle);
									}else{
										Bundle bundle = new Bundle();
										bundle.putInt("money", money);
										bundle.putInt("communityid", mCommunityid);
										IntentUtil.gotoActivity(context, BDActivity.class, bundle);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						});
	
	}
	/**
	 * 获取打赏记录请求
	 */
	public int request_rewardrecord() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("token", MyApplication.getApplication().get_token()); // token,由登入的用户获取
		params.addQueryStringParameter("userid", MyApplication.getApplication().get_userId()); // 由登入的用户获取
		params.addQueryStringParameter("communityid", mCommunityid + "");
		params.addQueryStringParameter("pagenum", pagenum + "");
		params.addQueryStringParameter("seltype", seltype); // 1 为日，2为周,3为月,4为总

		MyHttpUtils.get(context, "https://api.example/api.php?r=user/rewardrecord", params, new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String result) {

				Log.v("bbbbb", "groupdashangrecord_" + result);
				// A null result is ignored, so the refresh indicator is not completed on that
				// path.
				if (result != null) {
					LogUtil.i(context, result);

					try {
						// Completing the refresh before parsing stops the spinner even if the
						// parse below throws.
						lv_dashangrecord.onRefreshComplete();
						response = gson.fromJson(result, DashangRecordBean.class);
						if (response.status == 200) { // 200代表成功
							dashang_total_tv.setText(response.communitygold + "橙瓜币");
							money = response.communitygold;
							tv_record_today.setText(response.daygold + "");
							tv_record_week.setText(response.weekgold + "");
							tv_record_month.setText(response.monthgold + "");
							tv_record_total.setText(response.totalgold + "");
							
							// A null result list throws here and is reported through the catch as
							// -1.
							refreshSize = response.result.size();
							// Example: page 1 with 10 rows clears and shows 10 and scrolls to the
							// top, then a pull-up fetching page 2 with 10 rows grows the list to
							// 20.
							if (pagenum == 1) {
								recordList.clear();
								recordList.addAll(response.result);
								adapter.notifyDataSetChanged();
								lv_dashangrecord.scrollTo(0, 0);
							} else {
								recordList.addAll(response.result);
								adapter.notifyDataSetChanged();
							}
						} else {
							// A non-200 status leaves the list untouched and is reported as no
							// more content.
							refreshSize = 0;
						}
						// The toast appears only for pull-up pages, so first loads and range
						// switches stay silent on success.
						if (pagenum > 1) {
							showPullUpResult();
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Any failure, on any page, is reported as a failed load.
						refreshSize = -1;
						showPullUpResult();
					}
				}
			}
		});
		return refreshSize;
	}

	/**
	 * Maps refreshSize to a toast: 0 means nothing more, -1 means failure, and any other count
	 * means the load finished.
	 */
	private void showPullUpResult() {
		if (refreshSize == 0) {
			ToastUtil.show(context, "没有更多内容了", Toast.LENGTH_SHORT);
		} else if (refreshSize == -1) {
			ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
		} else {
			ToastUtil.show(context, "加载完成", Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Keeps the current seltype and reloads page 1, so the balance and totals reflect the
	 * withdrawal.
	 */
	public void onEventMainThread(Event.TiXianEvent response) {
		if (response.isTiXianSuccess) { // 提现成功,刷新打赏记录
			pagenum = 1;
			request_rewardrecord();
		}
	}

	/**
	 * Gson target for the selcommunityamount response; the routing below reads the same fields
	 * from the JSON directly.
	 */
	class card {
		public int status;
		public String message;
		public String cardnumber;
	}

	/**
	 * Gson mapping of the rewardrecord response: period totals and balance as ints, and one page
	 * of rows in result.
	 */
	public class DashangRecordBean {
		public int status;
		public String message;
		public int daygold;
		public int weekgold;
		public int monthgold;
		public int totalgold;
		public int communitygold;
		public List<RecordBean> result;

		public class RecordBean {
			public String rewardamount;
			public String nickname;
			public String rewardtime;
		}

	}

	
	private class ViewHolder{
		public TextView tv_record_name;
		public TextView tv_record_time;
		public TextView tv_record_money;
	}
	
	
	public class DashangRecordAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return recordList.size();
		}

		@Override
		public DashangRecordBean.RecordBean getItem(int position) {
			return recordList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View converView, ViewGroup parent) {
			// A fresh holder is built on each call but replaced by the tagged one when the row
			// view is recycled.
			ViewHolder holder = new ViewHolder();
			
			if(converView == null){
				converView = View.inflate(context,R.layout.item_group_dashangrecord, null);

				holder.tv_record_name = (TextView) converView.findViewById(R.id.tv_record_name);
				holder.tv_record_time = (TextView) converView.findViewById(R.id.tv_record_time);
				holder.tv_record_money = (TextView) converView.findViewById(R.id.tv_record_money);
				
				converView.setTag(holder);
			}else{
				holder = (ViewHolder) converView.getTag();
			}
			DashangRecordBean.RecordBean data = getItem(position);
			// Only non-empty fields are written; an empty field leaves the view's current text
			// unchanged.
			if(data != null){
				
				if(!TextUtils.isEmpty(data.nickname)){
					holder.tv_record_name.setText(data.nickname);
				}
				
				if (!TextUtils.isEmpty(data.rewardamount)) {
					// The amount is shown as received with a plus sign, e.g. "5" becomes "+5".
					holder.tv_record_money.setText("+" + data.rewardamount);
				}
				
				if (!TextUtils.isEmpty(data.rewardtime)) {
					holder.tv_record_time.setText(data.rewardtime);
				}
				
			}
			
			
			return converView;
		}
		
	}

}
