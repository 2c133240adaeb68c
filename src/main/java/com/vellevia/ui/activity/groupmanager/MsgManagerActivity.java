/*
 * Shows one community's messages in a paged, pull-to-refresh list fetched from the server, with
 * sort-by-time, sort-by-browse-count and text-search filters. The filters are held in fields that
 * requestData reads when it builds each request. Each filter action resets the page index to 1,
 * clears the adapter, then calls requestData. Its success callback is the only place that creates
 * or fills the adapter and computes the next page. A row's menu button saves that row into
 * mCurrMsg and mCurrPosition, and the edit and delete handlers in popMsg read those fields later.
 * A successful delete removes the row at the saved position.
 */
package com.vellevia.ui.activity.groupmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.request.DeletetMsg;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupMsg;
import com.vellevia.ui.activity.EditTopic;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.ui.refresh.RefreshListView.OnLoadMoreListener;
import com.vellevia.ui.refresh.RefreshListView.OnRefreshListener;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyHttpUtils.RequestCallback;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class MsgManagerActivity extends BaseActivity implements
		OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

	private GroupMsgManagerAdapter mAdapter;
	@ViewInject(R.id.mlistview2)
	private RefreshListView mListView;
	private PopupWindow pop;
	private LayoutInflater layoutInflater, layoutInflaterMsg;
	private int[] leable = { R.drawable.leabl1, R.drawable.leabl2,
			R.drawable.leabl3, R.drawable.leabl4, R.drawable.leabl5,
			R.drawable.leabl6, R.drawable.leabl7, R.drawable.leabl8,
			R.drawable.leabl9, R.drawable.leabl10 };
	private int[] images = { R.drawable.imageg1, R.drawable.imageg2,
			R.drawable.imageg3, R.drawable.imageg4, R.drawable.imageg5,
			R.drawable.imageg6, R.drawable.imageg7, R.drawable.imageg8,
			R.drawable.imageg9, R.drawable.imageg10, R.drawable.imageg11, };
	private String[] data = { "全部", "评论", "杂谈", "八卦", "投票", "活动", "求助",
			"资料", "推荐", "秀图", "作品" };
	@ViewInject(R.id.et_search)
	private EditText et_search;
	@ViewInject(R.id.cancel_rl)
	RelativeLayout cancel_rl;
	private int mCommunityid;

	/**
	 * 1-based page number sent as pagenum. Every filter action and onRefresh reset it to 1, and
	 * each non-empty successful response recomputes it from the adapter's size.
	 */
	private int index = 1;
	private String mordertype = "0";
	/**
	 * When 1, requestData sends browsenumber=1; any other value sends browsenumber=0.
	 */
	private int m_search_by_scan = 0;

	/**
	 * When 1, requestData also sends searchcontent with mSearachContext; when 0 the text is kept
	 * but not sent.
	 */
	private int m_search_by_content = 0;
	/**
	 * After each successful response this also decides whether cancel_rl is shown: empty text
	 * hides it, anything else shows it.
	 */
	private String mSearachContext = "";
	private PopupWindow popMsg;
	/**
	 * Set only by a row's menu button and read by the edit and delete confirm handlers; null and
	 * -1 until a row menu has been opened.
	 */
	private ResponseGroupMsg.Communitymessage mCurrMsg;
	private int mCurrPosition = -1;
	private Dialog dlgDelete = null;
	private Dialog dlgedit = null;

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_msg_manager;
	}

	@OnClick({ R.id.search_tv })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_tv:
			// Switches to content search, turns off browse sorting and restarts from page 1, so
			// the first response replaces the old rows.
			mSearachContext = et_search.getText().toString();
			m_search_by_scan = 0;
			m_search_by_content = 1;
			index = 1;
			showLoadingView();
			if (mAdapter != null) {
				mAdapter.clear();
				mAdapter.notifyDataSetChanged();
			}
			requestData();
			mListView.smoothScrollToPosition(0);
			// pop is created in initView, so this handler relies on initView having run first.
			pop.dismiss();
			et_search.clearFocus();

			break;
		}
	}

	@Override
	protected void initView() {
		// If the intent has no extras bundle this throws a NullPointerException; a missing
		// communityid key yields 0.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		addLeftReturnMenu();
		titleView.addRightDrawableMenu(this, R.drawable.ic_menu, 20, 20,
				new MenuClickListener());
		layoutInflater = LayoutInflater.from(context);
		View contentView = layoutInflater.inflate(
				R.layout.layout_pop_manager_topic, null);
		pop = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, false);
		// Giving the popup a background together with outside-touchable lets a touch outside the
		// window dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);

		TextView new_msg = (TextView) contentView
				.findViewById(R.id.add_newtopic);
		new_msg.setText("发表新消息");
		new_msg.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("communityid", mCommunityid);
				// Sends type 0 and an empty reminderid, while the edit path below sends type 1 and
				// the message's titleid.
				bundle.putInt("type", 0);
				bundle.putString("reminderid", "");
				bundle.putString("communityname", getIntent().getExtras()
						.getString("communityname", ""));
				IntentUtil.gotoActivity(context, AddNewMsgAct.class, bundle);
				pop.dismiss();
			}
		});
		// Two entries of the shared popup layout are hidden on this screen.
		contentView.findViewById(R.id.toupiao).setVisibility(View.GONE);
		contentView.findViewById(R.id.add_newtoupiao).setVisibility(View.GONE);
		contentView.findViewById(R.id.paixu_time).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Clears both flags, so requestData sends browsenumber 0 and no
						// searchcontent; any typed search text stays in mSearachContext but is not
						// sent.
						m_search_by_scan = 0;
						m_search_by_content = 0;
						index = 1;
						showLoadingView();
						if (mAdapter != null) {
							mAdapter.clear();
							mAdapter.notifyDataSetChanged();
						}
						requestData();
						mListView.smoothScrollToPosition(0);
						pop.dismiss();
					}
				});
		contentView.findViewById(R.id.paixu_liulan).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Same reset as time ordering but with browse sorting on; unlike the other
						// filters it shows no loading view.
						m_search_by_scan = 1;
						m_search_by_content = 0;
						index = 1;
						if (mAdapter != null) {
							mAdapter.clear();
							mAdapter.notifyDataSetChanged();
						}
						requestData();
						mListView.smoothScrollToPosition(0);
						pop.dismiss();
					}
				});

		mListView.setOnItemClickListener(this);
		// Pull-to-refresh goes to onRefresh, which restarts at page 1; load-more goes to
		// onLoadMore, which requests the page index left by the last success.
		mListView.setOnRefreshListener(this);
		mListView.setOnLoadListener(this);
		mListView.setCanLoadMore(true);
		mListView.setCanRefresh(true);
		// Must run before any row is bound, because the row menu buttons call
		// popMsg.showAtLocation.
		InitMsgMenu();
		et_search
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView textView,
							int actionId, KeyEvent event) {
						// Only the keyboard's search action is handled; returning false for any
						// other action leaves it to default handling.
						if (actionId == EditorInfo.IME_ACTION_SEARCH) {
							HideKeyboard(et_search);
							mSearachContext = et_search.getText().toString();
							m_search_by_scan = 0;
							m_search_by_content = 1;
							index = 1;
							showLoadingView();
							if (mAdapter != null) {
								mAdapter.clear();
								mAdapter.notifyDataSetChanged();
							}
							requestData();
							mListView.smoothScrollToPosition(0);
							pop.dismiss();
							et_search.clearFocus();
							return true;
						}
						return false;
					}
				});
		cancel_rl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the text but stays in content-search mode, so the request sends an empty
				// searchcontent and the success callback then hides cancel_rl.
				et_search.setText("");
				mSearachContext = et_search.getText().toString();
				m_search_by_scan = 0;
				m_search_by_content = 1;
				index = 1;
				showLoadingView();
				if (mAdapter != null) {
					mAdapter.clear();
					mAdapter.notifyDataSetChanged();
				}
				requestData();
				mListView.smoothScrollToPosition(0);
				pop.dismiss();
				et_search.clearFocus();
			}
		});
	}

	@Override
	protected void initData() {
		requestData();
	}

	@Override
	public void onLoadMore() {
		// Does not change index; it asks for whatever page the last successful response computed.
		requestData();
	}

	@Override
	public void onRefresh() {
		// Resets only the page, not the filters, so a refresh keeps the current sort and search;
		// the old rows are dropped in the success callback because index is 1.
		index = 1;
		requestData();
	}

	/**
	 * Binds one message per row: label image, title, a stats line and content, plus a menu button
	 * that opens popMsg for that row.
	 */
	class GroupMsgManagerAdapter extends
			MyBaseAdapter<ResponseGroupMsg.Communitymessage> {

		public GroupMsgManagerAdapter(Context context,
				List<ResponseGroupMsg.Communitymessage> list) {
			super(context, list, R.layout.fragment_group_manager_msg_item);
		}

		@Override
		public void onInitView(View view, int position) {
			ImageView leable = get(view, R.id.top_tv);
			TextView top_tv = get(view, R.id.top_tvs);
			TextView user_info_tv = get(view, R.id.user_info_tv);
			TextView topic_info = get(view, R.id.topic_info);
			final ResponseGroupMsg.Communitymessage activitys = getItem(position);
			top_tv.setText(activitys.title);
			// Maps each label text to its drawable; a label not listed here sets no image.
			switch (activitys.lableName) {
			case "社长动态":
				leable.setImageResource(R.drawable.leablesh);
				break;
			case "评论":
				leable.setImageResource(R.drawable.leabl1);
				break;
			case "杂谈":
				leable.setImageResource(R.drawable.leabl2);
				break;
			case "八卦":
				leable.setImageResource(R.drawable.leabl3);
				break;
			case "投票":
				leable.setImageResource(R.drawable.leabl4);
				break;
			case "活动":
				leable.setImageResource(R.drawable.leabl5);
				break;
			case "求助":
				leable.setImageResource(R.drawable.leabl6);
				break;
			case "资料":
				leable.setImageResource(R.drawable.leabl7);
				break;
			case "推荐":
				leable.setImageResource(R.drawable.leabl8);
				break;
			case "秀图":
				leable.setImageResource(R.drawable.leabl9);
				break;
			case "作品":
				leable.setImageResource(R.drawable.leabl10);
				break;

			}

			user_info_tv.setText("赞:" + activitys.titlePraiseNum + "  阅读次数:"
					+ activitys.titlescan + "  时间:" + activitys.createtime);
			topic_info.setText(activitys.topiccontent);
			final int pos = position;
			ImageView bt_menu = get(view, R.id.bt_menu);
			bt_menu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Saves the row and its adapter index for the edit and delete handlers, then
					// shows the full-screen action popup.
					mCurrMsg = activitys;
					mCurrPosition = pos;
					popMsg.showAtLocation(v, Gravity.BOTTOM, 0, 0);

				}
			});

		}

	}

	private class MenuClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Drops the top menu popup below the title-bar icon that was tapped.
			pop.showAsDropDown(v);
		}
	}

	/**
	 * Reloads page 1 when a create-topic event arrives; any exception is only printed.
	 */
	public void onEventMainThread(Event.CrateTopicSuccEvent event) {
		try {
			onRefresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a GET with token, community id, page, browse flag and, in content-search mode, the
	 * search text. The callback below updates the list, paging and footer state.
	 */
	public void requestData() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("communityid",
				mCommunityid + "");
		param.addQueryStringParameter("pagenum", (index + ""));
		// With the flag at 0 or 1, both branches send the flag's own value.
		if (m_search_by_scan == 1) {
			param.addQueryStringParameter("browsenumber", (m_search_by_scan + ""));
		} else {
			param.addQueryStringParameter("browsenumber", "0");
		}
		if (m_search_by_content == 1) {
			param.addQueryStringParameter("searchcontent", mSearachContext);
		}

		MyHttpUtils.get(context, "https://app.example/api.php?r=communitymanage/message", param,
				new RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingView();
						if (mSearachContext.equals(""))
							cancel_rl.setVisibility(View.GONE);
						else
							cancel_rl.setVisibility(View.VISIBLE);
						// A null result is treated as a failure: the spinners stop and the paging
						// state stays as it was.
						if (result == null) {
							mListView.onRefreshComplete();
							mListView.onLoadMoreComplete();
						} else {
							LogUtil.i(context, result);
							try {
								ResponseGroupMsg response = gson.fromJson(
										result, ResponseGroupMsg.class);
								if (response.status == 200) {

									ArrayList<ResponseGroupMsg.Communitymessage> activityList = response.communitymessage;
									if (activityList != null
											&& activityList.size() != 0) {
										// The first non-empty response builds the adapter from the
										// response list and hides the loading view.
										if (mAdapter == null) {
											loadingView.setVisibility(View.GONE);
											mAdapter = new GroupMsgManagerAdapter(
													context, activityList);
											mListView.setAdapter(mAdapter);
											mListView.setCanLoadMore(true);
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
										} else {
											// Page 1 is a fresh load, so the existing rows are
											// dropped before appending; later pages are appended.
											if (index == 1) {
												mAdapter.clear();
												mListView.setCanLoadMore(true);
											}
											mAdapter.addAll(activityList);

											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
										}
										// A first page with fewer than 20 rows means there is
										// nothing more to load.
										if (index == 1
												&& mAdapter.getList().size() < 20) {
											mListView.setCanLoadMore(false);
										}
										// next page number, 20 items per page
										index = (mAdapter.getList().size()
												+ 20 - 1) / 20 + 1;
										// Worked values: 20 rows give (20+19)/20+1 = 2; 35 rows
										// give (35+19)/20+1 = 3, so the next load-more asks for
										// the page after the last one received.
										LogUtil.i(context, "index is " + index
												+ "size is "
												+ mAdapter.getList().size());
									} else {
										// With no adapter yet, this is an empty first load: it
										// shows a no-data toast and disables load-more. Otherwise
										// it only stops paging.
										if (mAdapter == null) {
											loadingView.setVisibility(View.GONE);
											ToastUtil.showShort(context, "没有数据");
											mListView.setCanLoadMore(false);
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
										} else {
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
											mListView.setCanLoadMore(false);
										}
									}
								} else {
									// Status 201 also stops paging; checkToken is called for every
									// status other than 200.
									if (response.status == 201) {
										mListView.onRefreshComplete();
										mListView.onLoadMoreComplete();
										mListView.setCanLoadMore(false);
									}
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								e.printStackTrace();
								mListView.onRefreshComplete();
								mListView.onLoadMoreComplete();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		try {

			Bundle bundle = new Bundle();
			// The adapter index is the list position minus one. An out-of-range index or a null
			// messagetype throws, the empty catch swallows it, and nothing opens.
			final ResponseGroupMsg.Communitymessage comm = mAdapter
					.getItem(position - 1);
			// Only messagetype "1" opens a detail screen; other types do nothing on tap.
			if (comm.messagetype.equals("1")) {
				bundle.putString("toipcid", comm.titleid);
				bundle.putInt("mtype", 0);
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Posts a JSON body with token, titleid and messagetype. pisition is the adapter index removed
	 * from the list once the server answers 200.
	 */
	private void requestdeleteMsg(int tpoicid, int msgType, final int pisition) {
		showLoadingDialog("正在请求，请稍后");
		DeletetMsg request = new DeletetMsg();
		request.token = mApplication.get_token();
		request.titleid = tpoicid;
		request.messagetype = msgType;
		MyHttpUtils.post(context, "https://app.example/api.php?r=communitymanage/deletemessage",
				gson.toJson(request), new RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								if (common.status == 200) {
									ToastUtil.showShort(
											getApplicationContext(), "删除成功");
									try {
										// Removes by the saved index; any exception here, for
										// example after the list has changed, is ignored and the
										// list stays as it was.
										mAdapter.getList().remove(pisition);
										mAdapter.notifyDataSetChanged();
									} catch (Exception e) {
									}
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}

					}
				});
	}

	/**
	 * Builds the full-screen action popup used by every row; tapping its root area dismisses it.
	 */
	void InitMsgMenu() {
		layoutInflaterMsg = LayoutInflater.from(context);
		View contentView = layoutInflaterMsg.inflate(
				R.layout.layout_pop_group_manager_oper_topic, null);
		popMsg = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, false);
		popMsg.setBackgroundDrawable(new BitmapDrawable());
		popMsg.setOutsideTouchable(true);
		popMsg.setFocusable(true);
		contentView.findViewById(R.id.root).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						popMsg.dismiss();
					}
				});

		// This layout's cancel-top entry is relabelled and used as the edit action.
		TextView edittext = (TextView) contentView
				.findViewById(R.id.oper_canceltop);
		edittext.setText("编辑");
		edittext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dlgedit = dialogUtils.createSimple("您确定要编辑该消息吗？", true,
						true).setCancelListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dlgedit.dismiss();
					}
				}).setConfirmListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Type "1" opens the topic editor with topicid. Type "2" reopens
						// AddNewMsgAct with type 1 and the titleid as reminderid. Any other type
						// just closes the dialog.
						if (mCurrMsg.messagetype.equals("1")) {
							Bundle bundle = new Bundle();
							bundle.putInt("communityid", mCommunityid);
							bundle.putString("topicid", mCurrMsg.titleid);
							IntentUtil.gotoActivity(context, EditTopic.class,
									bundle);
							dlgedit.dismiss();
						} else if (mCurrMsg.messagetype.equals("2")) {
							Bundle bundle = new Bundle();
							bundle.putInt("communityid", mCommunityid);
							bundle.putInt("type", 1);
							bundle.putString("reminderid", mCurrMsg.titleid);
							IntentUtil.gotoActivity(context,
									AddNewMsgAct.class, bundle);
						}
						dlgedit.dismiss();
					}
				}).show();

				// The popup closes as soon as the dialog is shown; the dialog stays open on its
				// own.
				popMsg.dismiss();

			}
		});

		contentView.findViewById(R.id.oper_delete).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						dlgDelete = dialogUtils.createSimple("您确定要删除该话题吗？",
								true, true).setCancelListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								dlgDelete.dismiss();
							}
						}).setConfirmListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// Both ids are parsed as integers; a non-numeric value throws, the
								// catch swallows it, and no request is sent, but the dialog still
								// closes.
								try {
									requestdeleteMsg(
											Integer.parseInt(mCurrMsg.titleid),
											Integer.parseInt(mCurrMsg.messagetype),
											mCurrPosition);
								} catch (Exception e) {

								}
								dlgDelete.dismiss();
							}
						}).show();

						popMsg.dismiss();
					}
				});
		// Closes the action popup without acting on mCurrMsg.
		contentView.findViewById(R.id.oper_cancel).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						popMsg.dismiss();
					}
				});
	}

}
