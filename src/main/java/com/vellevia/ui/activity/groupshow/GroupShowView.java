/*
 * Shows a paged, pull-to-refresh list of one community's show topics for the category chosen by
 * zone. initData, onRefresh and onLoadMore all call requestData. It sends the token, the community
 * id, a showtype mapped from zone and the page number mIndex, then parses the callback result into
 * a ResponseGroupShow with gson. The first non-empty result creates ShowAdapter and sets
 * isLoadSuccess. Later pages append to the list, and a refresh resets mIndex to 1 so the next
 * result replaces it. Tapping a row opens GroupTopicDetail for that topic.
 */
package com.vellevia.ui.activity.groupshow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.fragment.BaseView;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.response.ResponseGroupShow;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.PreferenceUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupShowView extends BaseView implements android.widget.AdapterView.OnItemClickListener, RefreshListView.OnRefreshListener,
		RefreshListView.OnLoadMoreListener {
	/**
	 * Set from the preference stored under this view's zone key when a matching BanCheEvent
	 * arrives, or -1 if that preference is absent.
	 */
	private int id = -1;
	/**
	 * The 1-based page number sent as pagenum; it is recomputed after every non-empty response.
	 */
	private int mIndex = 1;
	@ViewInject(R.id.mlistview)
	private RefreshListView mListView;
	private ShowAdapter mShowAdapter;
	private String zone;
	private ImageLoader mImageLoader;
	private String communityName;
	private int mCommunityid;
	public GroupShowView(Context context,String zone,int commuid,String communityName) {
		super(context, 1);
		this.zone = zone;
		this.mCommunityid = commuid;
		this.communityName = communityName;
		// Registering lets onEventMainThread receive events. Every GroupShowView registers, so
		// each one filters events by zone.
		EventBus.getDefault().register(this);
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_banner);
		try {
			mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		} catch (Exception e) {
		}
	}
	

	public void onEventMainThread(Event.BanCheEvent event) {
		// event.name must be non-null, and only events naming this zone are handled.
		if (event.name.equals(zone)) {
			id = PreferenceUtils.getPrefInt(context, zone, -1);
		}
	}

	@Override
	public void initView() {
		mListView.setOnItemClickListener(this);
		mListView.setOnRefreshListener(this);
		mListView.setOnLoadListener(this);
		mListView.setCanLoadMore(true);
	}

	@Override
	public void onLoadMore() {
			requestData(zone);
	}

	@Override
	public void onRefresh() {
		// Restarting at page 1 makes the success handler clear the existing items before adding
		// the new ones.
		mIndex = 1;
		requestData(zone);
	}

	@Override
	public void initData() {
			requestData(zone);
	}
	public void requestData(String zone) {
		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("communityid", mCommunityid+"");
		// A zone other than the three known strings sends no showtype.
		if(zone.equals("rb_literary")){
			param.addQueryStringParameter("showtype", "1");
		}else if(zone.equals("rb_video")){
			param.addQueryStringParameter("showtype", "2");
		}else if(zone.equals("rb_games")){
			param.addQueryStringParameter("showtype", "3");
		}
		param.addQueryStringParameter("pagenum", ""+mIndex);
		
		MyHttpUtils.get(context, "https://app.example/api.php?r=topic/showlist", param, new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String result) {
				Log.v("aaaaa","show_result = "+result);
				dismissLoadingView();
				// A null result shows the no-data view and ends both the refresh and load-more
				// indicators.
				if (result == null) {
					nodataView.setVisibility(View.VISIBLE);
					mListView.onRefreshComplete();
					mListView.onLoadMoreComplete();
					if (mShowAdapter != null) {
						mShowAdapter.getList().size();
					}
					return;
				}
				LogUtil.i(context, result);
				try {
					ResponseGroupShow response = gson.fromJson(result, ResponseGroupShow.class);
					if (response.status == 200) {
						ArrayList<ResponseGroupShow.Show> activityList = response.show;
						// An empty page turns load-more off. With no adapter yet, only a page-1
						// request shows the no-data view.
						if (activityList == null || activityList.size() == 0) {
							if (mShowAdapter == null) {
								loadingView.setVisibility(View.GONE);
								if (mIndex == 1) {
									nodataView.setVisibility(View.VISIBLE);
								}
								mListView.setCanLoadMore(false);
							} else {
								mListView.onRefreshComplete();
								mListView.onLoadMoreComplete();
								mListView.setCanLoadMore(false);
							}
						} else {
							nodataView.setVisibility(View.GONE);
							// The first data creates the adapter and sets isLoadSuccess, so the
							// activity stops calling initData when this tab is reselected.
							if (mShowAdapter == null) {
								loadingView.setVisibility(View.GONE);
								isLoadSuccess = true;
								mShowAdapter = new ShowAdapter(context, activityList);
								mListView.setAdapter(mShowAdapter);
								mListView.setCanLoadMore(true);
							} else {
								// Page 1 with an existing adapter is a refresh, so the old items
								// are dropped first.
								if (mIndex == 1) {
									mShowAdapter.clear();
									mListView.setCanLoadMore(true);
								}
								mShowAdapter.addAll(activityList);
								mListView.onRefreshComplete();
								mListView.onLoadMoreComplete();
								
							}
							// Fewer than 5 items on the first page means there are no more pages.
							// mIndex then becomes ceil(count/5)+1: with 10 items it is 14/5+1 = 3,
							// and with 12 items it is 16/5+1 = 4.
							if (mIndex == 1) {
								if (mShowAdapter.getList().size() < 5) {
									mListView.setCanLoadMore(false);
								}
							}
							// next page number from the loaded item count, 5 per page
							mIndex = (mShowAdapter.getList().size() + 5 - 1) / 5 + 1;
							LogUtil.i(context, "index is " + mIndex);
						}
					} else {
						// Status 201 is handled like an empty result. Every non-200 status is then
						// passed to checkToken with the hosting activity.
						if (response.status == 201) {
							if (mIndex == 1) {
								nodataView.setVisibility(View.VISIBLE);
							}
							mListView.onRefreshComplete();
							mListView.onLoadMoreComplete();
							mListView.setCanLoadMore(false);
						}
						response.checkToken(getActivity());
					}
				} catch (Exception e) {
					// A parse failure ends both indicators but leaves load-more as it was.
					LogUtil.i(context, "show list parse error " + e);
					if (mIndex == 1) {
						nodataView.setVisibility(View.VISIBLE);
					}
					mListView.onRefreshComplete();
					mListView.onLoadMoreComplete();
				}
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// Click positions run one ahead of adapter indices, so position 1 maps to the first item.
		ResponseGroupShow.Show comm = mShowAdapter.getItem(position - 1);
		// The topic id goes under the key "toipcid" as spelled, with mtype 1.
		bundle.putString("toipcid", comm.titleid);
		bundle.putInt("mtype", 1);
		bundle.putString("communityName", communityName);
		bundle.putInt("communityid", mCommunityid);

		System.out.println("titleid id " + comm.titleid+"title"+comm.title);
		IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
		
	}
	
	/**
	 * Binds fragment_show_item rows: a label prefixed by category, and an image loaded through the
	 * shared ImageLoader only when topicImg is non-empty.
	 */
	class ShowAdapter extends MyBaseAdapter<ResponseGroupShow.Show> {

		public ShowAdapter(Context context, List<ResponseGroupShow.Show> list) {
			super(context, list, R.layout.fragment_show_item);
			mImageLoader.setDefaultImage(context, R.drawable.default_banner);
		}

		@Override
		public void onInitView(View view, int position) {

			TextView group_info = get(view, R.id.group_info);
			ImageView image = get(view, R.id.activity_item_image);

			ResponseGroupShow.Show activitys = getItem(position);
			String info = "";
			// The bracketed prefix follows the same zone strings as the showtype mapping; an
			// unknown zone leaves the text empty.
			if(zone.equals("rb_literary")){
				info="   [文学]  "+activitys.title;
			}else if(zone.equals("rb_video")){
				info="   [视频]  "+activitys.title;
			}else if(zone.equals("rb_games")){
				info="   [游戏]  "+activitys.title;
			}
			group_info.setText(info);
			try {
				if (!TextUtils.isEmpty(activitys.topicImg)) {
					mImageLoader.loadImage(activitys.topicImg, image, true);
				}
			} catch (Exception e) {
			}
		}

	}
	
}
