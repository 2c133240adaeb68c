/*
 * Shows the details of one community and lets the user ask to join it. initView reads the
 * community id and the join/creator flags from the launching intent, and initData then calls
 * requestData. On a 200 status, the fetch callback saves the parsed ResponseGroupDetail under
 * "group_detail" plus the id and renders it through show_ui. A null result or a non-200 status
 * goes to showCacheData instead. The join button is disabled while the fetch is in flight, and a
 * successful join request closes the screen.
 */
package com.vellevia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupDetail;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.BounceScrollView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class GroupInfoActivity extends BaseActivity {

	@ViewInject(R.id.activity_img)
	private ImageView icon;

	@ViewInject(R.id.img_info)
	private TextView img_info;

	@ViewInject(R.id.activity_name)
	private TextView name;
	@ViewInject(R.id.activity_type)
	private TextView type;
	@ViewInject(R.id.liner_join)
	private LinearLayout liner_join;

	@ViewInject(R.id.activity_join)
	private TextView joinActivity;
	@ViewInject(R.id.activity_join)
	private Button activity_join;

	@ViewInject(R.id.activity_content)
	private TextView activity_content;

	@ViewInject(R.id.activity_kouhao)
	private TextView activity_kouhao;

	@ViewInject(R.id.scrollview)
	private BounceScrollView scrollview;

	@ViewInject(R.id.group_member_tv)
	private TextView group_member_tv;

	/**
	 * Taken from the "communityid" extra and used in the fetch query and in the cache key.
	 */
	private int mCommunityid;
	/**
	 * Set from the "isjoin" extra; together with misCreate it decides whether the join button is
	 * shown.
	 */
	private int mIsjoin;
	private int misCreate;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_groupinfo;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void initView() {
		// Any exception here is swallowed, so the rest of initView still runs.
		try {
			scrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		} catch (Exception e) {
		}

		// show_ui uses this loader to put the community image into icon.
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_banner);

		addLeftReturnMenu();

		// The launching intent must carry extras. Bundle.getInt returns 0 for a missing key, so
		// missing "isjoin" or "icreate" counts as not joined and not creator.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		mIsjoin = getIntent().getExtras().getInt("isjoin");
		misCreate = getIntent().getExtras().getInt("icreate");

		initItem();
		// For example, isjoin=0 and icreate=0 show the button, while isjoin=1 or icreate=1 hides
		// it.
		if (mIsjoin == 0 && misCreate == 0) {
			activity_join.setVisibility(View.VISIBLE);
		} else {
			activity_join.setVisibility(View.GONE);
		}

	}

	private void initItem() {
	}

	@Override
	protected void initData() {
		// Uses the id already read in initView, so initView has to run first.
		requestData(mCommunityid);
	}

	/**
	 * Only ends the loading state; no fields of the cached response are drawn.
	 */
	private void fillData(ResponseCommon response, boolean isCache) {
		dismissLoadingView();
	}

	@OnClick({ R.id.activity_join })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_join:
			requestDatajoin(mCommunityid);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds three labelled text lines from the response. For example, the first line is the name,
	 * five spaces, the id, and then the creation time.
	 */
	public void show_ui(ResponseGroupDetail response) {
		mImageLoader.loadImage(response.imgurl, icon, true);
		String info = response.communityname + "     " + response.communityid
				+ "  创建时间:" + response.createtime;
		img_info.setText(info);
		String nameinfo = "创建者:" + response.createUser + "  社团热度："
				+ response.heat;
		name.setText(nameinfo);
		String group_men_info = "社团成员数：" + response.number + "  排名："
				+ response.ranking;
		group_member_tv.setText(group_men_info);
		activity_content.setText(response.profile);
		String kouhao = "社团口号：" + response.slogan;
		activity_kouhao.setText(kouhao);
		titleView.setTitle(response.communityname);
	}

	/**
	 * The key must match the one written in requestData. A null result means nothing is stored,
	 * and then nothing changes on screen.
	 */
	public void showCacheData() {
		ResponseCommon response = SerializableUtil.SerializableFromLocal(
				"group_detail" + mCommunityid, context, ResponseCommon.class);
		if (null != response) {
			fillData(response, true);
		}
	}

	@Override
	public void onLoadEmptyViewListener() {
		// Only switches from the empty view back to the loading view; it does not start a request.
		// Without a network it only shows a toast.
		if (NetUtils.hasNetwork(context)) {
			emptyView.setVisibility(View.GONE);
			showLoadingView();
		} else {
			ToastUtil.showShort(context, R.string.net_error);
		}

	}

	public void requestData(int communityid) {
		// Kept disabled until the callback runs, so a join cannot be sent before a reply arrives.
		activity_join.setEnabled(false);
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("communityid", mCommunityid + "");
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(context, "https://api.community.example/api.php?r=community/selcommsources", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingView();
						activity_join.setEnabled(true);
						// A null result is treated as a failed request, and the last cached copy
						// is used instead.
						if (result == null) {
							showCacheData();
						} else {
							try {
								LogUtil.i(context, result);
								ResponseGroupDetail response = gson.fromJson(
										result, ResponseGroupDetail.class);
								// A 200 status caches the response and then renders it. Any other
								// status falls back to the cache and hands the response to
								// checkToken. A parse failure only shows a data-error toast.
								if (response.status == 200) {
									SerializableUtil.SerializableToLocal(
											"group_detail" + mCommunityid,
											context, response);
									show_ui(response);

								} else {
									showCacheData();
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								ToastUtil.showShort(context,
										R.string.data_error);
							}
						}
					}
				});
	}

	/**
	 * Sends the community id from the parameter, plus the stored token and user id, as a JSON
	 * body. A null result shows a network-error toast.
	 */
	public void requestDatajoin(int communityid) {
		showLoadingDialog("正在请求加入社团");
		JoinCommunity request = new JoinCommunity();
		request.communityid = communityid;
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, context, "https://api.community.example/api.php?r=community/joincommunity",
				requestString, new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, R.string.net_error);
						} else {
							LogUtil.i(context, result);
							try {
								ResponseCommon response = gson.fromJson(result,
										ResponseCommon.class);
								// On 200 the screen closes after a toast; otherwise the server's
								// message is shown.
								if (response.status == 200) {
									ToastUtil.showShort(context, "加入成功");
									finish();
								} else {
									ToastUtil
											.showShort(context, response.message);
								}
							} catch (Exception e) {
								ToastUtil.showShort(context,
										R.string.data_error);
							}
						}
					}
				});
	}
}
