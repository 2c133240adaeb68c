/*
 * Shows a paged wealth ranking. Each row has an avatar inside a ring chosen by sex, plus rank,
 * nickname, certified name, wealth system and wealth value. initView wires the list, the adapter
 * and ImageLoader, and initData requests page 1. onLoadMore advances the page, and onRefresh
 * clears dataList and restarts from page 1; both then call requestData. Successful responses
 * append to dataList, which RankingAdapter reads directly. Tapping an avatar opens the user's own
 * info screen or another user's profile.
 */
package com.vellevia.fragment.mydetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.fragment.BaseFragment;
import com.vellevia.response.RankingRecord;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.CircleImageView;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment implements
		RefreshListView.OnRefreshListener,
		RefreshListView.OnLoadMoreListener {

	/**
	 * Page number sent as pagenum. It is incremented by onLoadMore and set back to 1 only by
	 * onRefresh.
	 */
	private int page = 1;
	private RefreshListView lv_ranking;
	private List<RankingRecord.RankingData> dataList;
	private RankingAdapter adapter;
	private HttpHandler<String> send;
	private ImageLoader imageLoader;
	DisplayImageOptions options;
	@Override
	protected int setContentViewResId() {
		return R.layout.mydetail_ranking_fragment;
	}

	@Override
	protected void initView() {
		lv_ranking = (RefreshListView) rootView.findViewById(R.id.lv_mydetail_ranking);
		dataList =new ArrayList<RankingRecord.RankingData>();
		adapter = new RankingAdapter();
		lv_ranking.setAdapter(adapter);
		lv_ranking.setOnRefreshListener(this);
		lv_ranking.setOnLoadListener(this);
		// Load-more starts disabled and is turned on only after a page with status 200 arrives.
		lv_ranking.setCanLoadMore(false);
		
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
		.displayer(new SimpleBitmapDisplayer()).build();
		
	}

	@Override
	protected void initData() {
		requestData();
	}

	/**
	 * A null result completes both list indicators and changes nothing else. A non-200 status
	 * turns load-more off, and unparsable JSON is only printed.
	 */
	private void requestData() {
		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("pagenum", page+"");

		send = MyHttpUtils.get(context, "http://app.example/api.php?r=user/wealthranking", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingView();
						if (result == null) {
							lv_ranking.onRefreshComplete();
							lv_ranking.onLoadMoreComplete();
						} else {
							LogUtil.i(context, result);
							// Both completions are called because one callback serves both
							// pull-to-refresh and load-more.
							lv_ranking.onRefreshComplete();
							lv_ranking.onLoadMoreComplete();
							try {
								RankingRecord rankingRecord = gson.fromJson(
										result, RankingRecord.class);
								if (rankingRecord.status == 200) {
									dataList.addAll(rankingRecord.result);
									adapter.notifyDataSetChanged();
								
									lv_ranking.setCanLoadMore(true);
							
								} else {
									lv_ranking.setCanLoadMore(false);
								}

							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
						}
					}
				});
	}

	@Override
	public void onLoadMore() {
		page++;
		requestData();
	}

	@Override
	public void onRefresh() {
		// The list is emptied and redrawn before the request, so the new page 1 is not appended
		// after stale rows.
		dataList.clear();
		adapter.notifyDataSetChanged();
		page = 1;
		requestData();
	}
	
	private class RankingAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public RankingRecord.RankingData getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.item_mydetail_ranking, null);
				holder = new ViewHolder();
				holder.iv_txpic = (CircleImageView) convertView
						.findViewById(R.id.ranking_txpic);
				holder.rank = (TextView) convertView
						.findViewById(R.id.ranking_rank);
				
				holder.nickname = (TextView) convertView
						.findViewById(R.id.ranking_nickname);
				holder.certifiedname = (TextView) convertView
						.findViewById(R.id.ranking_certifiedname);
				holder.wealthsystem = (TextView) convertView
						.findViewById(R.id.ranking_wealthsystem);
				holder.wealthvalue = (TextView) convertView
						.findViewById(R.id.ranking_wealthvalue);
				holder.tx_bg = (ImageView) convertView.findViewById(R.id.iv_tx_bg);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The placeholder is set on every bind, so a recycled row never shows the previous
			// user's avatar while the new one loads or when headurl is empty.
			holder.iv_txpic.setImageResource(R.drawable.default_touxiang);
			if(!TextUtils.isEmpty(getItem(position).headurl)){
				imageLoader.displayImage(getItem(position).headurl,holder.iv_txpic);
			}
			
			// A new listener is attached on each bind and captures this position. If the recycled
			// row's old listener stayed, it would open the profile of whichever user the row
			// showed before.
			holder.iv_txpic.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The row's own user opens MyInfoAct with no extras. Any other user opens
					// UserInfoAct with the keys friendid and friendname taken from the row.
					if(getItem(position).userid.equals(MyApplication.getApplication().get_userId())){
						// 点击自己头像
						IntentUtil.gotoActivity(context, MyInfoAct.class);
					}else{
						// 点击他人头像
						Bundle bundle = new Bundle();
						bundle.putString("friendid",getItem(position).userid);
						bundle.putString("friendname", getItem(position).userName);
						IntentUtil.gotoActivity(context, UserInfoAct.class,bundle);
					}
				}
			});
			
			holder.rank.setText(getItem(position).ranking);
			holder.nickname.setText(getItem(position).userName);
			holder.certifiedname.setText(getItem(position).certifiedname);
			holder.wealthsystem.setText(getItem(position).wealthsystem);
			// An empty or null value is written as an empty string, so a recycled row drops its
			// previous value.
			if(!TextUtils.isEmpty(getItem(position).wealthvalue)){
				holder.wealthvalue.setText(getItem(position).wealthvalue);
			}else{
				holder.wealthvalue.setText("");
			}
			// "0".equals accepts a null sex. A null sex, like any value other than "0", gets the
			// female ring.
			if("0".equals(getItem(position).sex)){
				holder.tx_bg.setBackgroundResource(R.drawable.mydetail_txring_male);
			}else{
				holder.tx_bg.setBackgroundResource(R.drawable.mydetail_txring_female);
			}
			
			return convertView;
		}
	}

	/**
	 * Holds one row's views, stored as the row's tag, so the view lookups run only when a row is
	 * first inflated.
	 */
	private class ViewHolder {
		public CircleImageView iv_txpic;
		public TextView rank;
		
		public TextView nickname;
		public TextView certifiedname;
		public TextView wealthsystem;
		public TextView wealthvalue;
		public ImageView tx_bg;
	}
	
	@Override
	public void onDestroy() {
		// ImageLoader.getInstance() is a process-wide singleton, so clearing its disk and memory
		// caches here also discards images that other screens cached.
		super.onDestroy();
		// 清除ImageLoader的硬盘和内存缓存
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
	}
}
