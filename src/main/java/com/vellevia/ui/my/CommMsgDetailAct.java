/*
 * Shows one community's messages page by page in a pull-to-refresh list, where pulling down
 * reloads page one and pulling up asks for the next page. initData reads the CommMsg extra, which
 * the title, request parameters, item clicks and join button all depend on, then loads page one.
 * Each response sets the enter button by the join flag, then replaces or extends the adapter's
 * list. An empty later page, a failure status or a parse error steps the shared page counter back,
 * so the next pull retries the same page.
 */
package com.vellevia.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.CommMsg;
import com.vellevia.bean.Community;
import com.vellevia.response.MsgRet;
import com.vellevia.ui.activity.GroupMainActivity_1;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.ArrayList;

public class CommMsgDetailAct extends BaseActivity {

	private PullToRefreshListView listView;
	private QuickAdapter<CommMsg> adapter;

	private static final int PAGE_SIZE = 5;
	private TextView tv_enter;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_comm_msg_detail;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		
		listView = (PullToRefreshListView) findViewById(R.id.mlistview);
		tv_enter = (TextView) findViewById(R.id.tv_enter);
		listView.setMode(PullToRefreshBase.Mode.BOTH);

		// Rows use two layouts chosen by message type: type "2" shows the avatar and topic text in
		// lyt_type_1, and any other type shows the title, read/reply/forward counts, an optional
		// image and content rendered from HTML to plain text in lyt_type_2.
		adapter = new QuickAdapter<CommMsg>(getActivity(), R.layout.item_comm_msg_detail, new ArrayList()) {
			@Override
			protected void convert(BaseAdapterHelper helper, CommMsg item) {
				
				helper.setText(R.id.tv_time, item.getCreatetime());
				if("2".equals(item.getMessagetype())){
					// Visibility is set again on every bind because a recycled row may still hold
					// the other type's visibility.
					helper.setVisible(R.id.lyt_type_1, true);
					helper.setVisible(R.id.lyt_type_2, false);
					helper.setVisible(R.id.img_logo, true);
					if(!TextUtils.isEmpty(item.getHeadurl())){
						helper.setImageUrl(R.id.img_logo, item.getHeadurl());
					}else{
						helper.getView(R.id.img_logo).setVisibility(View.GONE);
					}
					helper.setText(R.id.remindmsg, item.getTopiccontent());
				}else{
					helper.setVisible(R.id.lyt_type_1, false);
					helper.setVisible(R.id.lyt_type_2, true);
					helper.setText(R.id.tv_title, item.getTitle());
					helper.setText(R.id.scan_reply_forward, "阅读："+item.getTitlescan()+"  回复："+item.getTitlereply()+"  转发："+item.getTitleForward());
					if(!TextUtils.isEmpty(item.getTopicImg())){
						helper.setVisible(R.id.logo, true);
						helper.setImageUrl(R.id.logo, item.getTopicImg());
					}else{
						helper.getView(R.id.logo).setVisibility(View.GONE);
					}
					helper.setText(R.id.content, ""+Html.fromHtml(item.getTopiccontent()));
				}
				
				
			}

		};
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Resetting the field to 1 makes the response clear the adapter before adding
				// rows.
				pagenum = 1;
				requestData(pagenum);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The field is incremented before the request; for example, at page 3 this
				// requests page 4, and an empty or failed page 4 sets the field back to 3.
				requestData(++pagenum);
			}
		});
	}

	@OnItemClick(R.id.mlistview)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		CommMsg topic = (CommMsg) parent.getItemAtPosition(position);
		if(topic != null){
			
			Bundle bundle = new Bundle();
			// Only type "1" messages open a topic detail, and the community name comes from the
			// CommMsg this screen was opened with rather than from the clicked row.
			if(topic.getMessagetype().equals("1")){
				
				bundle.putString("toipcid", topic.getTitleid());
				bundle.putInt("mtype", 0);
				bundle.putInt("communityid", topic.getCommunityid());
				bundle.putString("communityName", commMsg.getCommunityName());
				bundle.putString("image", topic.getTopicImg());
				bundle.putString("name", topic.getTitle());
				bundle.putString("content", topic.getTopiccontent());
				bundle.putString("type", "0");
				
				IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
				
			}
		}
	}
	
	/**
	 * Opens the community main screen for this screen's community, passed as a Community with
	 * isJoin set to 1.
	 */
	public void click(View view) {
		Community community = new Community();
		community.communityid = commMsg.getCommunityid();
	    community.isJoin = 1;
	    
	    Bundle bundle = new Bundle();
	    bundle.putSerializable("comm", community);
	    IntentUtil.gotoActivity(context, GroupMainActivity_1.class, bundle);
	}
	
	private CommMsg commMsg;
	/**
	 * Latest page requested; inside requestData the parameter of the same name hides this field,
	 * so restorePage compares the requested page against it.
	 */
	private int pagenum = 1;
	private int refreshSize;
	
	@Override
	protected void initData() {
		commMsg = (CommMsg) getIntent().getExtras().getSerializable("CommMsg");
		titleView.setTitle(commMsg.getCommunityName());

		showLoadingView();
		requestData(pagenum);
	}

	/**
	 * Sends userid, token, community id and page as query parameters and parses the reply as a
	 * MsgRet holding a list of CommMsg.
	 */
	private int requestData(final int pagenum) {
		
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("communityid", String.valueOf(commMsg.getCommunityid()));
		param.addQueryStringParameter("pagenum", String.valueOf(pagenum));
		
		MyHttpUtils.get(context, "https://app.example/api.php?r=user/messageinthenpage", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				Log.v("bbbbb", "commmsgdetailact_"+result);
				dismissLoadingView();
				listView.onRefreshComplete();
				LogUtil.d(result);
				try {
					MsgRet<ArrayList<CommMsg>> ret = gson.fromJson(result, new TypeToken<MsgRet<ArrayList<CommMsg>>>() {}.getType());
					if (ret.isSuccess()) {
						
						if(ret.isJoin == 1){
							tv_enter.setVisibility(View.VISIBLE);
						}else{
							tv_enter.setVisibility(View.GONE);
						}
						
						listView.onRefreshComplete();
						setResult(1);
						refreshSize = ret.result != null ? ret.result.size() : 0;
						// Toasts appear only for later pages: an empty page above 1 is rolled back
						// with a no-more-content message, and a non-empty one reports that loading
						// finished.
						if(pagenum > 1){
							if(refreshSize == 0){
								restorePage(pagenum);
								ToastUtil.show(context, "没有更多内容了", Toast.LENGTH_SHORT);
							}else{
								ToastUtil.show(context, "加载完成", Toast.LENGTH_SHORT);
							}
						}
						
						// first page replaces the list, later pages append
						if(1 == pagenum){
							// Page 1 clears the list first, so a pull-down replaces stale rows
							// instead of appending duplicates.
							adapter.clear();
						}
						
						if(ret.result != null){
							adapter.addAll(ret.result);
						}
						
					}else{
						
						listView.onRefreshComplete();
						refreshSize = 0;
						// A failure status rolls the page back and lets ret.checkToken handle the
						// response.
						restorePage(pagenum);
						ret.checkToken(getActivity());
						
					}
					
				} catch (Exception e) {
					// Any exception from parsing or from updating the views ends here; for
					// example, Gson returns null for an empty body, so the null ret throws, and
					// the page is rolled back.
					listView.onRefreshComplete();
					e.printStackTrace();
					restorePage(pagenum);
					ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
				}
			}
		}, 0L);
		
		return refreshSize;
	}
	
	private void restorePage(int requested) {
		// Steps back only when the failed page is above 1 and is still the latest request, so a
		// late response cannot undo a newer pull: requested 4 with the field at 4 gives 3, but
		// requested 4 after a pull-down reset the field to 1 leaves it at 1.
		if(requested > 1 && pagenum == requested){
			pagenum = requested - 1;
		}
	}
	
	@Override
	public void onBackPressed() {
		// When the intent is marked as coming from a push, back starts HomeActivity, finishes this
		// screen and applies the left-enter/right-exit animation instead of the default back
		// behaviour.
		if(getIntent().getBooleanExtra("is_from_jpush", false)){
			Intent intent = new Intent(context, HomeActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
		}else{
			super.onBackPressed();
		}
	}

}
