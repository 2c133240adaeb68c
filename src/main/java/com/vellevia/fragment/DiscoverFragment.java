/*
 * Discover screen that does no view setup or data loading of its own and opens one of three
 * activities from the search, nearby and join-group entries.
 */
package com.vellevia.fragment;

import android.view.View;

import com.vellevia.R;
import com.vellevia.ui.activity.SearchActivityActivity;
import com.vellevia.ui.discover.DiscoverNearbyAct;
import com.vellevia.ui.discover.JoinCommunityAct;
import com.vellevia.util.IntentUtil;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class DiscoverFragment extends BaseFragment {
	
	@Override
	protected int setContentViewResId() {
		return R.layout.fragment_discover;
	}


	@Override
	protected void initView() {
		
	}

	

	/**
	 * Bound by ViewUtils.inject in BaseFragment; context is the hosting activity set there.
	 */
	@OnClick({R.id.lyt_search,R.id.lyt_nearby,R.id.lyt_join_group})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lyt_search:
			IntentUtil.gotoActivity(context, SearchActivityActivity.class);
			break;
			case R.id.lyt_join_group:
				IntentUtil.gotoActivity(context, JoinCommunityAct.class);

				break;
			case R.id.lyt_nearby:
				IntentUtil.gotoActivity(context, DiscoverNearbyAct.class);
				break;

		default:
			break;
		}
		
	}

	@Override
	protected void initData() {
		
	}

	

}
