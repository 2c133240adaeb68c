/*
 * Builds the screen for composing a new community topic: title and body fields, a label picker, a
 * photo grid, an emoji pager and @-mentions of friends. initView wires the widgets and the submit
 * action, and requestseltopictalklabel sets a default label. Later label choices arrive through
 * onEventMainThread. Photos live in the static imagePathList, which the photo picker screen fills
 * while this one is in the background, and a null entry in it stands for the grid's add button. On
 * submit, createTopic encodes each photo to Base64, packs the title, body, label ids, mentioned
 * friend ids and an optional vote id into a CreateTopic request, and posts it as JSON.
 */
package com.vellevia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.module.Grouptopic.bean.net.response.FriendEntity;
import com.vellevia.bean.SelectInfo;
import com.vellevia.util.ExpressionPagerAdapter;
import com.vellevia.request.CreateTopic;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseTalklabel;
import com.vellevia.selectPhoto.AddTopicPhoto;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.Emji;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddNewTopic extends BaseActivity implements View.OnClickListener {
	/**
	 * Cap checked only in onNewIntent: a null add slot is appended there only while imagePathList
	 * holds fewer than MAX entries, counting any null slot already present.
	 */
	public static final int MAX = 9;
	private TitleView titleView;
	private RelativeLayout select_biaoqian;
	@ViewInject(R.id.biaoqian_tv)
	private TextView biaoqian_tv;
	@ViewInject(R.id.biaoqian_img)
	private ImageView biaoqian_img;
	/**
	 * Static so the photo picker screen can fill it while this activity is in the background;
	 * initView clears it and seeds one null entry, and the grid adapter draws a null entry as the
	 * add button.
	 */
	public static ArrayList<Image> imagePathList = new ArrayList<Image>();
	@ViewInject(R.id.comment_edit)
	private EditText comment_edit;
	@ViewInject(R.id.gridview)
	private GridView mGridView;
	private MyAdapter mAdapter;
	private int mCommunityid;
	private String mVoteid;
	/**
	 * Shared Gson that serializes the outgoing request and parses every reply.
	 */
	public Gson gson = new Gson();
	private EditText edit, biaoti_ed;
	private TextView tvTip;
	@ViewInject(R.id.lout)
	private LinearLayout lout;
	@ViewInject(R.id.ll_face_container)
	private LinearLayout ll_face_container;

	private List<String> reslist;
	@ViewInject(R.id.vPager)
	private ViewPager expressionViewpager;
	@ViewInject(R.id.iv_emoticons_normal)
	private ImageView iv_emoticons_normal;
	private int pageNum = 0;
	private InputMethodManager manager;
	/**
	 * 1 means the emoji panel is closed and 2 that it is open; only the emoji icon's click handler
	 * changes it.
	 */
	int faceState = 1;
	int m = 1;
	/**
	 * Label ids sent as request.label; the default-label request appends one id, and a
	 * TopicLableEvent replaces the whole list.
	 */
	public ArrayList<String> mlabel = new ArrayList<String>();
	/**
	 * Id of the default label, "4" for a vote topic, passed on to the label picker; it stays empty
	 * until the default label is set.
	 */
	private String mTalklabidid = "";
	private static final int CODE_PERSON = 1;
	/**
	 * Maps each mentioned friend id to its name, filled in onActivityResult by pairing the
	 * returned space-separated id and name strings position by position.
	 */
	private Map<String, String> cidNameMap = new HashMap<String, String>();
	/**
	 * One entry per pick from the friend picker; its ids become request.useridArr and its names
	 * drive the whole-mention delete in the key listener.
	 */
	private ArrayList<FriendEntity> mList = new ArrayList<FriendEntity>();
	private String lastNameStr;
	/**
	 * Every picked name string concatenated, so setAtImageSpan can redraw all mentions as image
	 * spans and not only the latest.
	 */
	private String nameStr;
	/**
	 * True when the intent carries a non-empty voteid; the default label is then set locally
	 * instead of fetched.
	 */
	private boolean isTouPiao;
	/**
	 * Set when a submission starts and cleared in each branch of the reply handler, so repeated
	 * taps cannot start a second request while one is pending.
	 */
	private boolean mTijaoStatus = false;
	private String selectedCids;
	@ViewInject(R.id.zidingyi)
	private TextView zidingyi;
	private RelativeLayout pic_rl;
	@ViewInject(R.id.activity_radiogroup_a1)
	private RadioButton activity_radiogroup_a1;
	@ViewInject(R.id.activity_radiogroup_a2)
	private RadioButton activity_radiogroup_a2;

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_add_new_topic;
	}

	@Override
	protected void initView() {
		manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// getExtras() is dereferenced directly, so the launching intent must carry extras; a
		// missing communityid reads as 0.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		mVoteid = getIntent().getExtras().getString("voteid");
		if (!TextUtils.isEmpty(mVoteid)) {
			isTouPiao = true;
		}
		titleView = (TitleView) findViewById(R.id.titleView);

		// Disabled until a default label is set; requestseltopictalklabel re-enables it on
		// success, on a parse failure, or at once for a vote topic.
		findViewById(R.id.select_biaoqian).setEnabled(false);

		titleView.addRightText(this, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Checks run in the order title, body, label, and the first failure shows its
				// toast and stops. Spaces are stripped first, so a title made only of spaces
				// counts as empty.
				if (TextUtils.isEmpty(biaoti_ed.getText().toString()
						.replace(" ", ""))) {
					ToastUtil.showShort(context, "请输入标题");
				} else if (TextUtils.isEmpty(comment_edit.getText().toString()
						.replace(" ", ""))) {
					ToastUtil.showShort(context, "请输入内容");
				} else if (TextUtils.isEmpty(biaoqian_tv.getText().toString())) {
					ToastUtil.showShort(context, "请选择标签");
				} else {
					// With neither radio button checked the value stays 0; a2 is checked last, so
					// it decides the value if both are checked.
					int isreplay = 0;
					if (activity_radiogroup_a1.isChecked())
						isreplay = 0;
					if (activity_radiogroup_a2.isChecked())
						isreplay = 1;
					System.out.println("是否sdsad0+"+isreplay);
					showLoadingDialog("正在提交中，请稍后");
					// The loading dialog is shown on every valid tap, but only a tap made while no
					// request is pending reaches createTopic.
					if (!mTijaoStatus) {
						mTijaoStatus = true;
						createTopic(biaoti_ed.getText().toString(), comment_edit
								.getText().toString(), isreplay);
					}
				}
			}
		}, "提交");
		// Resets the shared static list to a single null add slot, so photos from an earlier visit
		// do not carry over.
		imagePathList.clear();
		imagePathList.add(null);
		mAdapter = new MyAdapter(context, imagePathList);
		mGridView.setAdapter(mAdapter);
		select_biaoqian = (RelativeLayout) findViewById(R.id.select_biaoqian);
		select_biaoqian.setOnClickListener(this);
		titleView.addLeftDrawableMenu(this, R.drawable.ic_back, 20, 20,
				onBackClickListener);
		edit = (EditText) findViewById(R.id.comment_edit);
		biaoti_ed = (EditText) findViewById(R.id.biaoti_ed);
		tvTip = (TextView) findViewById(R.id.tv_tip);
		initEmji();
		// The filter watches typed text for @ or ＠ and then opens the friend picker.
		edit.setFilters(new InputFilter[] { new MyInputFilter() });
		edit.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// On delete key down, when the cursor sits inside a mentioned name or right after
				// it, the whole name is removed and its entry dropped from mList. Returning true
				// consumes the key, so the normal single-character delete does not also run.
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) {

						int selectionStart = edit.getSelectionStart();
						int lastPos = 0;
						for (int i = 0; i < mList.size(); i++) {
							// Each search starts from the previous hit. Example: text "hi Tom",
							// cursor at 6: indexOf("Tom") is 3, 6 > 3 and 6 <= 6, so the text
							// becomes "hi " and the cursor moves to 3. A cursor placed just before
							// a name does not match, because the first test is strict.
							lastPos = edit.getText().toString()
									.indexOf(mList.get(i).getFriendName(), lastPos);
							if (lastPos != -1) {
								if (selectionStart > lastPos
										&& selectionStart <= lastPos
												+ mList.get(i).getFriendName()
														.length()) {
									String text = edit.getText().toString();
									edit.setText(text.substring(0, lastPos)
											+ text.substring(lastPos
													+ mList.get(i)
															.getFriendName()
															.length()));
									mList.remove(i);
									edit.setSelection(lastPos);
									return true;
								}
							} else {
								lastPos += ("@" + mList.get(i).getFriendName())
										.length();
							}
						}

					}
				}
				// Any other key, or a delete outside every mention, falls through to normal
				// handling.
				return false;
			}
		});

	}

	/**
	 * Hides the soft keyboard of the focused view unless the window's soft input mode is already
	 * the hidden state; with no focused view it does nothing.
	 */
	private void hideKeyboard() {
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null)
				manager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void initEmji() {
		// 获取表情数据
		int expressionNum = 35;
		// Both pages come from Emji.getGridChildView, using the same resource list, a 1-based page
		// index and the body field edit.
		reslist = Emji.getExpressionRes(expressionNum);
		List<View> views = new ArrayList<View>();
		pageNum = 2;
		for (int i = 0; i < pageNum; i++) {
			View gv1 = Emji.getGridChildView(pageNum, this, i + 1, edit,
					reslist);
			views.add(gv1);
		}

		ExpressionPagerAdapter epa = new ExpressionPagerAdapter(views);
		expressionViewpager.setAdapter(epa);
		// emej功能
		edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the body field brings back the bar and the emoji icon, which a closing
				// tap on the icon hides.
				lout.setVisibility(View.VISIBLE);
				iv_emoticons_normal.setVisibility(View.VISIBLE);
			}
		});

		iv_emoticons_normal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first tap opens the emoji panel and hides the keyboard; the next tap closes
				// the panel and also hides the icon until the body field is tapped again.
				if (faceState == 1) {
					// 关闭输入法，切换表情动画
					ll_face_container.setVisibility(View.VISIBLE);
					hideKeyboard();
					faceState = 2;
				} else {
					faceState = 1;
					ll_face_container.setVisibility(View.GONE);
					iv_emoticons_normal.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Handles only type 1 events. When event.show is longer than two characters it is split at its
	 * last comma: the text after the comma goes to biaoqian_tv and the text before it to zidingyi.
	 * Example: "a,b,作品" shows "作品", with "a,b" in zidingyi.
	 */
	public void onEventMainThread(Event.TopicLableEvent event) {
		if (event.type == 1) {
			biaoqian_tv.setText(event.show);
			if (event.show.length() > 2) {
				biaoqian_tv.setText(event.show.substring(event.show.lastIndexOf(",")+1));
				zidingyi.setText(event.show.substring(0,event.show.lastIndexOf(",")));
			} else {
				biaoqian_tv.setText(event.show);
			}
			// Same label-to-icon table as in requestseltopictalklabel, so a new label needs an
			// entry in both; an unmatched text keeps the current icon.
			switch (biaoqian_tv.getText().toString()) {
			case "作品":
				biaoqian_img.setImageResource(R.drawable.leabl10);
				break;
			case "八卦":
				biaoqian_img.setImageResource(R.drawable.leabl3);
				break;
			case "投票":
				biaoqian_img.setImageResource(R.drawable.leabl4);
				break;
			case "推荐":
				biaoqian_img.setImageResource(R.drawable.leabl8);
				break;
			case "杂谈":
				biaoqian_img.setImageResource(R.drawable.leabl2);
				break;
			case "求助":
				biaoqian_img.setImageResource(R.drawable.leabl6);
				break;
			case "活动":
				biaoqian_img.setImageResource(R.drawable.leabl5);
				break;
			case "秀图":
				biaoqian_img.setImageResource(R.drawable.leabl9);
				break;
			case "评论":
				biaoqian_img.setImageResource(R.drawable.leabl1);
				break;
			case "资料":
				biaoqian_img.setImageResource(R.drawable.leabl7);
				break;
			default:
				break;
			}

			// Replaces the list instead of appending, so the default label id added earlier is
			// dropped unless the picker's event includes it.
			mlabel.clear();
			mlabel.addAll(event.lableid);
		}
	}

	@Override
	public void onCancelLoadingDialogListener() {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Appends an add slot only below MAX entries, then refreshes the grid from the shared
		// list.
		if (imagePathList.size() < MAX) {
			imagePathList.add(null);
		}
		mAdapter.setList(imagePathList);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.select_biaoqian:
			// Passes the picker the default label id, the selected label ids and the vote flag;
			// its choice comes back through onEventMainThread.
			Bundle bund = new Bundle();
			bund.putInt("type", 0);
			bund.putString("talklableid", mTalklabidid);
			bund.putStringArrayList("lableid", mlabel);
			bund.putBoolean("isTouPiao", isTouPiao);
			IntentUtil.gotoActivity(context, AddTopicBiaoQianSelect.class,
					bund);
			break;

		default:
			break;
		}
	}

	/**
	 * Sets the default label. A vote topic gets id "4" locally. Otherwise the label is fetched
	 * with the user token, and on status 200 its name is shown with a default suffix, its icon is
	 * set, and its id is added to mlabel and stored in mTalklabidid. Any other status goes to
	 * response.checkToken.
	 */
	public void requestseltopictalklabel() {
		if (isTouPiao) {
			biaoqian_tv.setText("投票(默认)");
			mlabel.add("4");
			mTalklabidid = "4";
			findViewById(R.id.select_biaoqian).setEnabled(true);
		} else {
			RequestParams param = new RequestParams();
			param.addQueryStringParameter("token", mApplication.get_token());
			MyHttpUtils.get(context, "http://app.example/api.php?r=topic/seltopictalklabel", param,
					new MyHttpUtils.RequestCallback() {
						@Override
						public void success(String result) {
							// On a null result only a toast is shown, and the label row stays
							// disabled.
							if (result == null) {
								ToastUtil.showShort(context, R.string.no_data);
							} else {
								LogUtil.i(context, result);
								try {
									ResponseTalklabel response = gson.fromJson(
											result, ResponseTalklabel.class);
									if (response.status == 200) {
										biaoqian_tv
												.setText(response.data.lableName
														+ "(默认)");
										switch (response.data.lableName) {
										case "作品":
											biaoqian_img
													.setImageResource(R.drawable.leabl10);
											break;
										case "八卦":
											biaoqian_img
													.setImageResource(R.drawable.leabl3);
											break;
										case "投票":
											biaoqian_img
													.setImageResource(R.drawable.leabl4);
											break;
										case "推荐":
											biaoqian_img
													.setImageResource(R.drawable.leabl8);
											break;
										case "杂谈":
											biaoqian_img
													.setImageResource(R.drawable.leabl2);
											break;
										case "求助":
											biaoqian_img
													.setImageResource(R.drawable.leabl6);
											break;
										case "活动":
											biaoqian_img
													.setImageResource(R.drawable.leabl5);
											break;
										case "秀图":
											biaoqian_img
													.setImageResource(R.drawable.leabl9);
											break;
										case "评论":
											biaoqian_img
													.setImageResource(R.drawable.leabl1);
											break;
										case "资料":
											biaoqian_img
													.setImageResource(R.drawable.leabl7);
											break;
										default:
											break;
										}
										mlabel.add(response.data.lableid);
										mTalklabidid = response.data.lableid;
										findViewById(R.id.select_biaoqian)
												.setEnabled(true);
									} else {
										response.checkToken(getActivity());
									}

								} catch (Exception e) {
									e.printStackTrace();
									// Even when the reply cannot be parsed, the label row is
									// enabled so a label can still be picked by hand.
									findViewById(R.id.select_biaoqian)
											.setEnabled(true);
								}
							}
						}
					});
		}
	}

	@SuppressLint("NewApi")
	private void createTopic(String title, String topiccontext, int isreplay) {
		CreateTopic request = new CreateTopic();
		request.token = mApplication.get_token();
		request.userid = mApplication.get_userId();
		
		request.communityid = String.valueOf(mCommunityid);
		// communityname falls back to an empty string when the extra is absent.
		request.communityname = getIntent().getExtras().getString(
				"communityname", "");
		request.title = title;
		request.content = topiccontext;
		request.label = mlabel;

		// The null add slot is skipped; each real photo path is turned into a Base64 string by
		// ImageUtils and sent inline in imgUrl.
		ArrayList<String> picurl = new ArrayList<String>();
		int size = imagePathList.size();
		for (int i = 0; i < size; i++) {
			if (imagePathList.get(i)!= null) {
				String pic = ImageUtils.bitmapToBase64Compass(imagePathList.get(i).path);
				picurl.add(pic);
				LogUtil.d("pic is" + pic);
			}
		}
		request.imgUrl = picurl;
		request.isreply = isreplay;
		// useridArr stays unset when nobody was mentioned.
		if (mList.size() > 0) {
			ArrayList<String> userid = new ArrayList<String>();
			for (int i = 0; i < mList.size(); i++) {
				userid.add(mList.get(i).getFriendId());
			}
			request.useridArr = userid;
		}
		if (!TextUtils.isEmpty(mVoteid)) {
			// voteid must be a decimal integer string here, or Integer.parseInt throws.
			request.voteid = Integer.parseInt(mVoteid);
		}

		MyHttpUtils.post(context, "http://app.example/api.php?r=topic/createtopic", gson.toJson(request),
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						Log.v("bbbbb", "result = " + result);
						dismissLoadingDialog();
						// Status 200 posts a CrateTopicSuccEvent carrying the community id and
						// closes the screen. Status 407 asks the user to reword content the server
						// rejects as sensitive. Any other status, a null result or unparsable JSON
						// shows a retry toast. mTijaoStatus is reset in every branch.
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							mTijaoStatus = false;
						} else {
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								if (common.status == 200) {
									EventBus.getDefault().post(
											new Event.CrateTopicSuccEvent(
													mCommunityid));
									finish();
								} else if (common.status == 407) {
									ToastUtil.showShort(context, "您提交的内容有敏感词，请更正");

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

	/**
	 * Grid adapter over imagePathList: a null item is drawn as the add tile and a non-null one as
	 * a thumbnail with a delete button.
	 */
	class MyAdapter extends MyBaseAdapter<Image> {

		public MyAdapter(Context context, List<Image> list) {
			super(context, list, R.layout.layout_feedback_item);
		}

		@Override
		public void onInitView(View view, final int position) {
			View addView = get(view, R.id.feedback_item_add);
			ImageView delView = (ImageView) get(view, R.id.feedback_item_del);
			ImageView icon = (ImageView) get(view, R.id.feedback_item_img);
			RelativeLayout imageview = (RelativeLayout) get(view,
					R.id.feedback_item_imageview);
			Image item = getItem(position);
			if (item == null) {
				addView.setVisibility(View.VISIBLE);
				imageview.setVisibility(View.GONE);
			} else if (item.path.length() != 0) {
				addView.setVisibility(View.GONE);
				imageview.setVisibility(View.VISIBLE);
				AddNewTopic.this.bitmapUtils.display(icon, item.path);
			}

			// Removes the item at this position, then appends a null add slot if none is left.
			// Example: deleting from a list with no add slot brings the add button back.
			delView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getList().remove(position);
					if (!getList().contains(null)) {
						getList().add(null);
					}
					notifyDataSetChanged();
				}
			});
			addView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the photo picker; onRestart and onNewIntent refresh the grid from
					// imagePathList when this screen returns.
					IntentUtil.gotoActivity(context, AddTopicPhoto.class);
				}
			});
		}
	}

	@Override
	protected void initData() {
		requestseltopictalklabel();
	}

	@Override
	protected void onRestart() {
		// A non-empty list gains a null add slot only if it lacks one; an empty list is reset to
		// just the add slot.
		super.onRestart();
		if (imagePathList != null && imagePathList.size() != 0) {
			if (!imagePathList.contains(null))
				imagePathList.add(null);
			mAdapter.setList(imagePathList);
			mAdapter.notifyDataSetChanged();
		} else {
			imagePathList.clear();
			mAdapter.clear();
			imagePathList.add(null);
			mAdapter.setList(imagePathList);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAdapter.clear();
	}

	/**
	 * Triggers only when the source is exactly one @ or ＠, so pasting longer text that contains @
	 * does not open the picker; the input always passes through unchanged.
	 */
	private class MyInputFilter implements InputFilter {
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
			if (source.toString().equalsIgnoreCase("@")
					|| source.toString().equalsIgnoreCase("＠")) {
				goAtFriend();
			}
			return source;
		}
	}
	  /**
	   * Adapter that shows each SelectInfo's info text in a single TextView row.
	   */
	  class MyAdapterToFriend extends MyBaseAdapter<SelectInfo> {
	       
	        public MyAdapterToFriend(Context context, List<SelectInfo> optionList) {
	            super(context, optionList, R.layout.pomenu_item);
	        }
	       
	        @Override
	        public void onInitView(View view, int position) {
	            TextView icon = (TextView) get(view, R.id.textView);

	            SelectInfo item = getItem(position);
	            icon.setText(item.info);
	           
	        }
	    }
		/**
		 * Opens FriendAtAct for a result under CODE_PERSON; the picked friend arrives in
		 * onActivityResult.
		 */
		private void goAtFriend() {
			StringBuffer tmp = new StringBuffer();
			for (Map.Entry<String, String> entry : cidNameMap.entrySet()) {
				tmp.append(entry.getKey() + " ");
			}
			Intent intent = new Intent(this, FriendAtAct.class);
			startActivityForResult(intent, CODE_PERSON);
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
			// Handles only RESULT_OK. The returned id and name strings are space-separated lists:
			// one FriendEntity holding both whole strings goes into mList, and cidNameMap gets one
			// pair per position. Ids without a matching name are skipped. Example: ids "7 9" and
			// names "Ann Bo" map 7 to Ann and 9 to Bo.
			if (resultCode == RESULT_OK) {
				super.onActivityResult(requestCode, resultCode, data);
				switch (requestCode) {
				case CODE_PERSON:
					String tmpCidStr = data.getStringExtra("cid");
					String tmpNameStr = data.getStringExtra("name");
					mList.add(new FriendEntity(tmpCidStr, tmpNameStr));
					String[] tmpCids = tmpCidStr.split(" ");
					String[] tmpNames = tmpNameStr.split(" ");
					if (tmpCids != null && tmpCids.length > 0) {
						for (int i = 0; i < tmpCids.length; i++) {
							if (tmpNames.length > i) {
								cidNameMap.put(tmpCids[i], tmpNames[i]);
							}
						}
					}
					if (nameStr == null) {
						nameStr = tmpNameStr;
					} else {
						nameStr = nameStr + tmpNameStr;
					}
					lastNameStr = tmpNameStr;
					// The name is inserted at the cursor, then the character before the cursor is
					// removed, normally the @ that opened the picker. Example: "hi @" with the
					// cursor at 4 becomes "hi @Ann", and removing index 3 leaves "hi Ann".
					int curIndex = edit.getSelectionStart();
					edit.getText().insert(curIndex, lastNameStr);
					if (curIndex >= 1) {
						edit.getText().replace(curIndex - 1, curIndex, "");
					}
					setAtImageSpan(nameStr);
					break;
				}
			}
		}

		/**
		 * Drops a trailing @ or ＠, then covers the first occurrence of each space-separated name
		 * with an image of that name. A name that appears twice is drawn as an image only once.
		 * setTextKeepState keeps the cursor where it was.
		 */
		private void setAtImageSpan(String nameStr) {
			String content = String.valueOf(edit.getText());
			if (content.endsWith("@") || content.endsWith("＠")) {
				content = content.substring(0, content.length() - 1);
			}
			final String tmp = content;
			SpannableString ss = new SpannableString(tmp);
			if (nameStr != null) {
				String[] names = nameStr.split(" ");
				if (names != null && names.length > 0) {
					for (final String name : names) {
						final Bitmap bmp;
						if (name == null || name.trim().length() <= 0) {
							continue;
						}
						bmp = getNameBitmap(name);
						if (tmp.indexOf(name) >= 0
								&& tmp.indexOf(name) + name.length() <= tmp
										.length()) {
							ss.setSpan(new DynamicDrawableSpan(0) {
								@Override
								public Drawable getDrawable() {
									BitmapDrawable drawable = new BitmapDrawable(
											getResources(), bmp);
									drawable.setBounds(0, 0, bmp.getWidth(),
											bmp.getHeight());
									return drawable;
								}
							}, tmp.indexOf(name), tmp.indexOf(name)
									+ name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
			}
			edit.setTextKeepState(ss);
		}

		/**
		 * Draws the name at 14sp in orange into a bitmap exactly its size: the width comes from
		 * measureText and the height from the text bounds. Blank names must not reach here,
		 * because a zero width or height makes createBitmap throw; setAtImageSpan skips them.
		 */
		private Bitmap getNameBitmap(String name) {
			String s = "" + name;
			Paint paint = new Paint();
			paint.setColor(getResources().getColor(R.color.orange));// 字体颜色
			paint.setAntiAlias(true);// 抗锯齿
			paint.setTextSize(DensityUtils.sp2px(context, 14.0F));
			Rect rect = new Rect();
			paint.getTextBounds(s, 0, s.length(), rect);
			int width = (int) paint.measureText(s);// 获取字符串的宽度
			Bitmap bmp = Bitmap.createBitmap(width, rect.height(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bmp);
			// The baseline y of height − bottom equals −top, so the tallest glyph touches the
			// bitmap's top edge and the deepest descender its bottom.
			canvas.drawText(s, rect.left, rect.height() - rect.bottom, paint);
			return bmp;
		}

}
