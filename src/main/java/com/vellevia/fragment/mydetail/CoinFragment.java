/*
 * Shows the user's coin balance and a paged list of coin transactions from the consumption-records
 * endpoint, and opens MyChargeAct when the recharge label is tapped. initView wires the list and
 * adapter, and initData sends the first request. onLoadMore and onRefresh change the shared page
 * counter and then call requestData. Each successful response appends its records to dataList,
 * which CoinAdapter reads directly. A failed request rolls the counter back, so the same page is
 * asked for again.
 */
package com.vellevia.fragment.mydetail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.fragment.BaseFragment;
import com.vellevia.response.OrangeMelonCoin;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class CoinFragment extends BaseFragment implements
		RefreshListView.OnRefreshListener,
		RefreshListView.OnLoadMoreListener {

	/**
	 * Page number sent as pagenum. It starts at 1 and never drops below 1, because every rollback
	 * first checks index > 1.
	 */
	private int index = 1;
	private RefreshListView lv_coin;
	private TextView tv_yu_e;
	private TextView tv_recharge;
	private List<OrangeMelonCoin.CostCoinRecord> dataList;
	/**
	 * Handle of the latest request, kept so onRefresh can cancel it before clearing the list.
	 */
	private HttpHandler<String> send;
	private CoinAdapter adapter;

	@Override
	protected int setContentViewResId() {
		return R.layout.mydetail_coin_fragment;
	}

	@Override
	protected void initView() {
		lv_coin = (RefreshListView) rootView.findViewById(R.id.lv_mydetail_coin);
		tv_yu_e = (TextView) rootView.findViewById(R.id.coin_yu_e);
		tv_recharge = (TextView) rootView.findViewById(R.id.coin_recharge);
		dataList = new ArrayList<OrangeMelonCoin.CostCoinRecord>();
		adapter = new CoinAdapter();
		lv_coin.setAdapter(adapter);
		lv_coin.setOnLoadListener(this);
		// Load-more starts disabled and is turned on only after a page with status 200 arrives.
		lv_coin.setCanLoadMore(false);
		
		tv_recharge.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IntentUtil.gotoActivity(context, MyChargeAct.class);
			}
		});
	}

	@Override
	protected void initData() {
		requestData();
	}

	/**
	 * A null result, a non-200 status or unparsable JSON each undo the increment made by
	 * onLoadMore. For example, if page 3 fails, index goes back to 2, so the next load-more asks
	 * for 3 again.
	 */
	private void requestData() {
		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("pagenum", index+"");

		send = MyHttpUtils.get(context, "https://app.example/api.php?r=user/recordsofconsumption", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingView();
						if (result == null) {
							if (index > 1) index--;
							// Both completions are called because one callback serves both
							// pull-to-refresh and load-more.
							lv_coin.onRefreshComplete();
							lv_coin.onLoadMoreComplete();
						} else {
							LogUtil.i(context, result);
							lv_coin.onRefreshComplete();
							lv_coin.onLoadMoreComplete();
							try {
								OrangeMelonCoin coinRecord = gson.fromJson(
										result, OrangeMelonCoin.class);
								if (coinRecord.status == 200) {
									// set 橙子余额
									tv_yu_e.setText(coinRecord.orangemeloncoin);
									dataList.addAll(coinRecord.result);
									adapter.notifyDataSetChanged();
								
									lv_coin.setCanLoadMore(true);
							
								} else {
									if (index > 1) index--;
									lv_coin.setCanLoadMore(false);
								}

							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								if (index > 1) index--;
								lv_coin.setCanLoadMore(false);
								Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
							}
						}
					}
				});
	}

	@Override
	public void onLoadMore() {
		index++;
		requestData();
	}

	@Override
	public void onRefresh() {
		if (send != null) {
			// Cancelling first keeps a slower earlier response from appending its rows into the
			// list that is about to be cleared.
			send.cancel(true);
		}
		dataList.clear();
		adapter.notifyDataSetChanged();
		index = 1;
		requestData();
	}

	private class CoinAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public OrangeMelonCoin.CostCoinRecord getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.item_mydetail_coin, null);
				holder = new ViewHolder();
				holder.tv_coin = (TextView) convertView
						.findViewById(R.id.coin_coin);
				holder.tv_addtime = (TextView) convertView
						.findViewById(R.id.coin_addtime);
				
				holder.tv_name = (TextView) convertView
						.findViewById(R.id.iv_coin_coin);

				// Captured from the freshly inflated row, before any recolouring, so this is the
				// layout's own colour.
				holder.defaultColors = holder.tv_coin.getTextColors();
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.tv_coin.setText(getItem(position).rewardamount);
			holder.tv_addtime.setText(getItem(position).rewardtime);
			holder.tv_name.setText(getItem(position).flag);
			// Reset on every bind because rows are recycled, so a row that once showed a '-'
			// amount keeps no white. An amount of "-5" ends white, "+10" ends yellow and "3" keeps
			// the default. If both signs appear, the '+' check runs last and wins.
			holder.tv_coin.setTextColor(holder.defaultColors);
			if(getItem(position).rewardamount.contains("-")){
				// 消费  白色
				holder.tv_coin.setTextColor(Color.parseColor("#FEFEFE"));
			}
			if(getItem(position).rewardamount.contains("+")){
				// 充值  黄色
				holder.tv_coin.setTextColor(Color.parseColor("#FFFFBB33"));
			}
			return convertView;
		}
	}

	/**
	 * Holds one row's views, stored as the row's tag, so the view lookups run only when a row is
	 * first inflated.
	 */
	private class ViewHolder {
		public TextView tv_coin;
		public TextView tv_addtime;
		public TextView tv_name;
		public ColorStateList defaultColors;
	}
}
