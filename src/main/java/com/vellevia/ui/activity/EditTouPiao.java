/*
 * Edits the options and settings of a topic's existing vote. initView reads the community, topic
 * and return flag from the launching intent, registers a receiver that closes the screen on a
 * "quxiao" broadcast, and adds the "下一步" title button. initData then loads the vote, fills
 * mTouPiaoXuanxaing, draws the option rows and builds three bottom popups preset from the server
 * values. initItem redraws the rows whenever the list changes, and text edits are written back by
 * row index. Submitting checks the settings and options, then posts the options with the removed
 * ids and, on success, opens EditTopic.
 */
package com.vellevia.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.EditToupiaoInfo;
import com.vellevia.bean.TouPiaoItem_edit;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.request.EditVote;
import com.vellevia.request.EditVote.Options;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseTouPiao;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

public class EditTouPiao extends BaseActivity {

	@ViewInject(R.id.leixing_tv)
	TextView leixing_tv;

	/**
	 * Working list of option rows. Each entry's position equals the tag set on its row views, so
	 * edits and deletions find their entry by tag. It is created in initView, so it exists before
	 * the load callback appends to it.
	 */
	ArrayList<TouPiaoItem_edit> mTouPiaoXuanxaing;

	@ViewInject(R.id.shijian_tv)
	TextView shijian_tv;
	
	@ViewInject(R.id.jieguo_tv)
	TextView jieguo_tv;
	
	@ViewInject(R.id.votesetting)
	LinearLayout votesetting ;
	
	private LayoutInflater layoutInflater;

	private PopupWindow poplexing;

	private PopupWindow popshijian;

	private PopupWindow popjiegou;

	@ViewInject(R.id.add_new_toupia)
	RelativeLayout add_new_toupia;

	/**
	 * Comes from the launching intent and is passed on to EditTopic after a successful save.
	 */
	private int mCommunityid;

	private String mTopicid;
	
	/**
	 * Taken from the load response; at save time it must parse as an int.
	 */
	private String mVoteid;
	
	
	/**
	  * 全局存放EditToupiaoInfo.Optionsarr；
	  */
	private ArrayList<EditToupiaoInfo.Optionsarr> mOptions = new ArrayList<EditToupiaoInfo.Optionsarr>();
	
	/**
	 * 被删除的
	 */
	private ArrayList<String> delOptions = new ArrayList<String>();
	

	/**
	 * Code 0 means no value yet, and submit then refuses while the matching label is still empty;
	 * 1 and 2 are the type and visibility choices, and 1 to 4 are the time limits. All are sent as
	 * strings.
	 */
	private int isradio = 0;

	private int timelimit = 0;

	private int isopen = 0;

	/**
	 * Set while a save request is pending so that repeated taps do not send a second one; every
	 * outcome of the save callback resets it.
	 */
	private boolean mTijaoStatus = false;

	/**
	 * Read from the intent and passed through unchanged to EditTopic.
	 */
	private boolean isreturn = false;
	

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_add_new_toupiao;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void initView() {
		// Any broadcast with the "quxiao" action reaches mBroadcastReceiver, which finishes this
		// screen.
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("quxiao");
		registerReceiver(mBroadcastReceiver, myIntentFilter);
		// The launching intent must carry extras, because getExtras returns null when there are
		// none and these calls would then throw.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		mTopicid = getIntent().getExtras().getString("topicid");
		isreturn = getIntent().getExtras().getBoolean("isreturn");
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_banner);
		this.addLeftReturnMenu();

		titleView.addRightText(this, new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The three labels are filled either from the loaded vote or from a popup choice;
				// any empty one stops the submit with its own message, checked in the order type,
				// result, time.
				if (TextUtils.isEmpty(leixing_tv.getText().toString())) {
					ToastUtil.showShort(context, "请选择类型");
					return;
				} else if (TextUtils.isEmpty(jieguo_tv.getText().toString()))

				{
					ToastUtil.showShort(context, "请选择结果设置");
					return;
				}

				else if (TextUtils.isEmpty(shijian_tv.getText().toString()))

				{
					ToastUtil.showShort(context, "请选择时间设置");
					return;
				}

			

				//如果为空，则增加了一条空数据
				if (mTouPiaoXuanxaing.size() == 0) {
					int cout = mTouPiaoXuanxaing.size();
					TouPiaoItem_edit item = new TouPiaoItem_edit("0", "", cout);
					mTouPiaoXuanxaing.add(item);
					initItem();
				}

				for (int i = 0; i < mTouPiaoXuanxaing.size(); i++) {
					if (mTouPiaoXuanxaing.get(i).name.equals("")) {

						ToastUtil.showShort(context, "投票选项不允许有空");
						return;
					}
				}
				
				// Runs after the blank check, so a single filled option gets the at-least-two
				// message.
				if(mTouPiaoXuanxaing.size()<2){
					ToastUtil.showShort(context, "至少设置两个投票选项");

					return;
				}
				
				showLoadingDialog("正在提交中，请稍后");

				// Only a tap made while no save is pending starts the request.
				if (!mTijaoStatus) {
					mTijaoStatus = true;
					requestCreateVote(isradio, timelimit, isopen);
				}
			}
		}, "下一步");
		// The list and inflater are created here, after the title button, so initItem and the load
		// callback must not run before initView ends.
		mTouPiaoXuanxaing = new ArrayList<TouPiaoItem_edit>();
		layoutInflater = LayoutInflater.from(context);

	}

	/**
	 * Rebuilds every option row from mTouPiaoXuanxaing and rebinds the add button. Each call
	 * clears the container and inflates one row per entry. The row, its delete icon and its text
	 * field are tagged with the entry's index, so listeners read the current index from the tag
	 * rather than holding the entry.
	 */
	private void initItem() {
		TextView addOption = (TextView) findViewById(R.id.add_option);

		addOption.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// New options get id "0" and an empty name, unlike loaded options, which carry
				// their server optionsid; the full redraw then shows the new blank row last.
				int cout = mTouPiaoXuanxaing.size();
				TouPiaoItem_edit item = new TouPiaoItem_edit("0", "", cout);
				mTouPiaoXuanxaing.add(item);
				initItem();
			}

		});

		ViewGroup toupiaoxuan = (ViewGroup) findViewById(R.id.id_toupiaoxuanxiang);
		LayoutInflater inflater = LayoutInflater.from(context);
		int showCount = mTouPiaoXuanxaing.size();
		toupiaoxuan.removeAllViews();

		for (int i = 0; i < showCount; i++) {

			View view = inflater.inflate(R.layout.layout_toupiao_item, null);
			final ImageView sub = (ImageView) view.findViewById(R.id.sub);

			final EditText ed = (EditText) view.findViewById(R.id.item_xuanxiang);

			// The text is set before the watcher is added, so filling the row does not write back
			// into the list.
			ed.setText(mTouPiaoXuanxaing.get(i).name.toString());

			ed.addTextChangedListener(new TextWatcher() {

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void afterTextChanged(Editable s) {

					// The index comes from the field's tag; the bounds check drops updates from a
					// row whose index no longer fits the list.
					int index = (Integer) ed.getTag();

					int cout = mTouPiaoXuanxaing.size();
					if ((index < cout) && (index >= 0)) {
						mTouPiaoXuanxaing.get(index).name = ed.getText().toString();
					}
				}
			});

			sub.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					int index = (Integer) v.getTag();

					int cout = mTouPiaoXuanxaing.size();

					// Deletion is refused when exactly two options remain. With three rows,
					// deleting index 1 records that entry's id, "0" for an unsaved one, in
					// delOptions, removes it and redraws, so the old index 2 becomes 1.
					if (cout != 2 && (index < cout) && (index >= 0)) {
						delOptions.add(mTouPiaoXuanxaing.get(index).id);
						mTouPiaoXuanxaing.remove(index);
						initItem();
					} else {

						ToastUtil.showShort(context, "请保留至少2个选项");
					}
				}
			});

			sub.setTag(i);

			ed.setTag(i);

			view.setTag(i);

			// Adding at position i keeps the on-screen order equal to the list order.
			toupiaoxuan.addView(view, i);
		}

	}

	/**
	 * Presets the type label and isradio from the server value "1" (单选) or "2" (多选). Any other
	 * value leaves the label empty and isradio at 0, so submit asks for a type. It then builds the
	 * popup whose two choices overwrite both.
	 */
	private void InitPopleixing(final EditToupiaoInfo response) {
		if (response.voteresult.isradio.equals("1")) {
			leixing_tv.setText("单选");
			isradio = 1;
		}
		if (response.voteresult.isradio.equals("2")) {

			leixing_tv.setText("多选");
			isradio = 2;
		}

		final View contentView = layoutInflater.inflate(R.layout.layout_pop_toupiao_leixing, null);

		// -1 for width and height fills the screen, and the 0xB0000000 background dims the content
		// behind the menu.
		poplexing = new PopupWindow(contentView, -1, -1, false);
		poplexing.setOutsideTouchable(true);
		poplexing.setFocusable(true);
		poplexing.setAnimationStyle(R.style.AnimBottom);// 设置动画

		ColorDrawable dw = new ColorDrawable(0xB0000000);
		poplexing.setBackgroundDrawable(dw);
		// A release above the top edge of menu_top_ll, on the dimmed area, dismisses the popup;
		// returning true consumes every touch on the content view.
		contentView.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				int height = contentView.findViewById(R.id.menu_top_ll).getTop();

				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {

						poplexing.dismiss();
					}
				}
				return true;
			}
		});

		contentView.findViewById(R.id.toupiao_danxuan_tv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				leixing_tv.setText("单选");
				isradio = 1;
				poplexing.dismiss();

			}
		});

		contentView.findViewById(R.id.toupiao_duoxuan_tv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				leixing_tv.setText("多选");
				isradio = 2;
				poplexing.dismiss();

			}
		});

	}

	/**
	 * Same pattern as InitPopleixing for result visibility: "1" is 可见 and "2" is 不可见, stored in
	 * isopen and changed by the popup's two choices.
	 */
	private void InitPopjieguo(final EditToupiaoInfo response) {
		
		if (response.voteresult.isOpen.equals("1")) {
			jieguo_tv.setText("可见");
			isopen = 1;
		}
		if (response.voteresult.isOpen.equals("2")) {

			jieguo_tv.setText("不可见");
			isopen = 2;
		}
		final View contentView = layoutInflater.inflate(R.layout.layout_pop_toupiao_jieguo, null);

		popjiegou = new PopupWindow(contentView, -1, -1, false);
		popjiegou.setOutsideTouchable(true);
		popjiegou.setFocusable(true);
		popjiegou.setAnimationStyle(R.style.AnimBottom);// 设置动画

		ColorDrawable dw = new ColorDrawable(0xB0000000);
		popjiegou.setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				int height = contentView.findViewById(R.id.menu_top_ll).getTop();

				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {

						popjiegou.dismiss();
					}
				}
				return true;
			}
		});

		contentView.findViewById(R.id.toupiao_kejian_tv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				isopen = 1;
				jieguo_tv.setText("可见");

				popjiegou.dismiss();
			}
		});

		contentView.findViewById(R.id.toupiao_bukejian_tv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				isopen = 2;
				jieguo_tv.setText("不可见");
				popjiegou.dismiss();
			}
		});
		
	}
	

	/**
	 * Same pattern for the time limit: codes "1" to "4" map to 一天, 一周, 一月 and 不限 and are stored in
	 * timelimit; an unknown code leaves it at 0.
	 */
	private void InitPopshijian(final EditToupiaoInfo response) {
		if (response.voteresult.timelimit.equals("1")) {
			shijian_tv.setText("一天");
			timelimit = 1;
		}
		if (response.voteresult.timelimit.equals("2")) {

			shijian_tv.setText("一周");
			timelimit = 2;
		}
		if (response.voteresult.timelimit.equals("3")) {

			shijian_tv.setText("一月");
			timelimit = 3;
		}
		if (response.voteresult.timelimit.equals("4")) {

			shijian_tv.setText("不限");
			timelimit = 4;
		}

		final View contentView = layoutInflater.inflate(R.layout.layout_pop_toupiao_shijian, null);

		popshijian = new PopupWindow(contentView, -1, -1, false);
		popshijian.setOutsideTouchable(true);
		popshijian.setFocusable(true);
		popshijian.setAnimationStyle(R.style.AnimBottom);// 设置动画

		ColorDrawable dw = new ColorDrawable(0xB0000000);
		popshijian.setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				int height = contentView.findViewById(R.id.menu_top_ll).getTop();

				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {

						popshijian.dismiss();
					}
				}
				return true;
			}
		});

		contentView.findViewById(R.id.toupiao_yitian_tv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				timelimit = 1;
				shijian_tv.setText("一天");

				popshijian.dismiss();
			}
		});

		contentView.findViewById(R.id.toupiao_yizhou_tv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				shijian_tv.setText("一周");
				timelimit = 2;

				popshijian.dismiss();
			}
		});

		contentView.findViewById(R.id.toupiao_yiyue_tv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				shijian_tv.setText("一月");
				timelimit = 3;

				popshijian.dismiss();
			}
		});

		contentView.findViewById(R.id.toupiao_buxian_tv).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				shijian_tv.setText("不限");
				timelimit = 4;

				popshijian.dismiss();
			}
		});
	}

	@Override
	protected void initData() {

		requestTopicData();

	}
	
	/**
	 * Fetches the topic's vote with the topic id and token. On status 200 it stores the vote id,
	 * appends the server options to mOptions and to mTouPiaoXuanxaing at positions 0, 1, 2 and so
	 * on, draws the rows, and builds the three popups. Any exception while parsing or setting up
	 * is caught with no message, after the dialog has already closed.
	 */
	public void requestTopicData() {
		showLoadingDialog("正在请求,请稍等");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("topicid", mTopicid + "");
		param.addQueryStringParameter("token", mApplication.get_token());

		MyHttpUtils.get(context, "http://app.example/api.php?r=topic/edittopic", param, new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String result) {
				dismissLoadingDialog();

				if (result != null) {
					LogUtil.i(context, result);
					try {

						EditToupiaoInfo response = gson.fromJson(result, EditToupiaoInfo.class);
						if (response.status == 200) {
							
				            mVoteid = response.voteresult.voteid;
							// Appends rather than replaces, so each call adds the server options
							// again to both lists.
							mOptions.addAll(response.voteresult.optionsResult);

							for (int i = 0; i < mOptions.size(); i++) {

								TouPiaoItem_edit item1 = new TouPiaoItem_edit(mOptions.get(i).optionsid,
										mOptions.get(i).optionsName, i);
								mTouPiaoXuanxaing.add(item1);

							}
							
							initItem();
						    InitPopjieguo(response);
						    InitPopleixing(response);
							InitPopshijian(response);
						}
					} catch (Exception e) {

					}
				}
			}
		});

	}
	

	private void fillData(ResponseCommon response, boolean refresh) {
		dismissLoadingView();
	}

	/**
	 * Each settings row opens its own popup at the bottom of the screen. The popups exist only
	 * after requestTopicData has succeeded.
	 */
	@OnClick({ R.id.my_item_leixing, R.id.my_item_time, R.id.my_item_jieguo })
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.my_item_leixing:

			poplexing.showAtLocation((View) findViewById(R.id.my_item_leixing), Gravity.BOTTOM, 0, 0);

			break;
		case R.id.my_item_time:
			popshijian.showAtLocation((View) findViewById(R.id.my_item_time), Gravity.BOTTOM, 0, 0);

			break;
		case R.id.my_item_jieguo:
			popjiegou.showAtLocation((View) findViewById(R.id.my_item_jieguo), Gravity.BOTTOM, 0, 0);

			break;
		default:
			break;
		}

	}

	/**
	 * With a network, this only hides the empty view and shows the loading view; it does not
	 * repeat the request itself.
	 */
	@Override
	public void onLoadEmptyViewListener() {
		if (NetUtils.hasNetwork(context)) {
			emptyView.setVisibility(View.GONE);
			showLoadingView();
		} else {
			ToastUtil.showShort(context, "请求失败，请重试");
		}
	}

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	/**
	 * Builds the save request from the current state. Topic id, user id and vote id are parsed
	 * inside one try, so a failure on any of them skips every later assignment in that block,
	 * including the three setting codes.
	 */
	private void requestCreateVote(int isradio, int tlimit,int isopen) {

		EditVote request = new EditVote();

		request.token = mApplication.get_token();

		try {
			request.topicid = Integer.parseInt(mTopicid);
			request.userid = Integer.parseInt(mApplication.get_userId());
			request.voteid = Integer.parseInt(mVoteid);
			//判断是否为单选多选
			request.isradio = String.valueOf(isradio);
			//投票时间限制
			request.timelimit = String.valueOf(tlimit);
			//是否可见
			request.isOpen = String.valueOf(isopen);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Hands over the same delOptions list, so every id removed since the screen opened is
		// sent.
		request.deloptions = delOptions;

		request.options = new ArrayList<Options>();

		// Options go in list order; unsaved ones carry id "0".
		for (int i = 0; i < mTouPiaoXuanxaing.size(); i++) {
			Options option = new Options();
			option.optionsid = mTouPiaoXuanxaing.get(i).id;
			option.optionsName = mTouPiaoXuanxaing.get(i).name;
			request.options.add(option);

		}

		// Posts the request as a JSON body. On status 200 it shows the server message and opens
		// EditTopic with the same community id, topic id and return flag, without finishing this
		// screen. Every outcome clears mTijaoStatus so that the user can submit again.
		MyHttpUtils.post(getApplicationContext(), "http://app.example/api.php?r=topic/editsavevote", gson.toJson(request),
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();

						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							mTijaoStatus = false;
						} else {
							try {
								ResponseTouPiao common = gson.fromJson(result, ResponseTouPiao.class);
								if (common != null && common.status == 200) {
									ToastUtil.showShort(getApplicationContext(), common.message);
									Bundle bundle = new Bundle();
									bundle.putInt("communityid", mCommunityid);
									bundle.putString("topicid", mTopicid);
									bundle.putBoolean("isreturn", isreturn);
									IntentUtil.gotoActivity(context, EditTopic.class, bundle);
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
								mTijaoStatus = false;
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								mTijaoStatus = false;
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}

				});
	}

}
