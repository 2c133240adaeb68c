/*
 * Lets a user edit an existing topic: initData fetches it by topic id, show_ui fills in the title,
 * body, reply option, labels and a grid of server images, and the save action in the title bar
 * posts a JSON request and closes the screen on success. Images live in the public static
 * imagePathList, where a null entry is the grid's add tile; MyAdapter draws the list and
 * onNewIntent rebinds it. Label changes arrive as a TopicLableEvent and are diffed against the
 * labels first loaded, so only added and removed ids are sent. Typing @ in the body opens a friend
 * picker, and the chosen name is drawn as an orange image span; an emoji pager writes into the
 * same field.
 */
package com.vellevia.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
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
import com.vellevia.bean.EditTopicInfo;
import com.vellevia.bean.Event;
import com.vellevia.module.Grouptopic.bean.net.response.FriendEntity;
import com.vellevia.util.ExpressionPagerAdapter;
import com.vellevia.util.SmileUtilss;
import com.vellevia.request.EditSaveTopic;
import com.vellevia.response.ResponseCommon;
import com.vellevia.selectPhoto.EditTopicSelectImage;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.BaseUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditTopic extends BaseActivity implements View.OnClickListener {

	/**
	 * Public and static, so it outlives this screen. initView empties it and puts back a single
	 * null, the add tile, before the adapter is built on it. Server images carry isfromNet and
	 * locally picked ones don't, and editTopic uploads only the local ones.
	 */
	public static ArrayList<Image> imagePathList = new ArrayList<Image>();
	/**
	 * Cap on the grid: once an insert would push it past MAX entries the null add tile is dropped,
	 * so a full grid shows nine images and no add tile.
	 */
	public static final int MAX = 9;
	@ViewInject(R.id.gridview)
	private GridView mGridView;
	/**
	 * One instance parses the load and save responses and serialises the save request.
	 */
	public Gson gson = new Gson();
	@ViewInject(R.id.iv_emoticons_normal)
	private ImageView iv_emoticons_normal;
	@ViewInject(R.id.activity_radiogroup_a1)
	private RadioButton activity_radiogroup_a1;
	@ViewInject(R.id.activity_radiogroup_a2)
	private RadioButton activity_radiogroup_a2;

	@ViewInject(R.id.vPager)
	private ViewPager expressionViewpager;
	private InputMethodManager manager;

	@ViewInject(R.id.ll_face_container)
	private LinearLayout ll_face_container;
	private List<String> reslist;
	private int pageNum = 0;// 當前共用了幾頁
	@ViewInject(R.id.comment_edit)
	private EditText comment_edit;
	private RelativeLayout pic_rl;
	private RelativeLayout select_biaoqian;
	int n = 1;
	int m = 1;
	@ViewInject(R.id.biaoqian_tv)
	private TextView biaoqian_tv;
	private ImageView biaoqian_img;
	/**
	 * Label ids sent as added. show_ui fills it with every loaded id, onEventMainThread replaces
	 * that with only the newly chosen ids, and editTopic empties it when no label event came in.
	 */
	public ArrayList<String> mlabel = new ArrayList<String>();
	/**
	 * Label ids sent as removed: the loaded ids missing from the latest pick, filled only by
	 * onEventMainThread.
	 */
	public ArrayList<String> mDelLabel = new ArrayList<String>();
	/**
	 * Ids as first loaded, never changed afterwards; each label pick is diffed against this list
	 * rather than against the previous pick.
	 */
	private ArrayList<String> mLoadedLabel = new ArrayList<String>();// 服务器返回的原始标签
	private EditText biaoti_ed;
	private ImageView img_del;
	private TitleView titleView;
	private String commentPicPath;
	private ImageView img_selected_pic;
	private ImageView add_camera;
	private ImageView add_ablum;
	private TextView tvTip;
	/**
	 * Same view as comment_edit, since both are found by R.id.comment_edit; the @ filter, the
	 * delete-key listener and the emoji pages use this reference.
	 */
	private EditText edit;
	private int mCommunityid;
	private String mTopicid;
	@ViewInject(R.id.lout)
	private LinearLayout lout;
	/**
	 * When true, a successful save also sends a broadcast with the action "quxiao".
	 */
	private boolean isreturn;

	@Override
	protected int setContentViewResId() {

		// Turned on before the layout id is returned; onEventMainThread is the handler that
		// receives the label picker's TopicLableEvent.
		setRegisterEvent(true);

		return R.layout.activity_add_new_topic;
	}

	private MyAdapter mAdapter;
	@ViewInject(R.id.zidingyi)
	private TextView zidingyi;
	/**
	 * Read from the TAG extra; a value of 1 makes show_ui read the topic body as HTML, and any
	 * other value reads it as text with smiley spans.
	 */
	private int TAG;
	/**
	 * Server images as loaded in show_ui, the same objects that were put into imagePathList;
	 * editTopic reports as deleted any of them no longer found in that list.
	 */
	private ArrayList<Image> mFromNet;
	/**
	 * Id of the last label in the loaded list, passed to the label picker; the picker's isTouPiao
	 * flag is set when it equals "4".
	 */
	private String mTalklabidid;

	@Override
	protected void initView() {

		// getExtras() must be non-null, so the caller has to start this screen with extras.
		// Missing int or boolean keys read as 0 or false, and a missing topicid is sent as the
		// text "null" in the load request.
		int lw = getIntent().getExtras().getInt("TAG");
		TAG = lw;

		mCommunityid = getIntent().getExtras().getInt("communityid");
		mTopicid = getIntent().getExtras().getString("topicid");
		isreturn = getIntent().getExtras().getBoolean("isreturn");

		titleView = (TitleView) findViewById(R.id.titleView);
		// 标题
		titleView.setTitle("编辑话题");

		// 提交回调
		titleView.addRightText(this, new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Checks run in this order: title, then body, then label text. Each stops at the
				// first failure with a toast. Only plain spaces are stripped, so a title made only
				// of tabs or newlines passes.
				if (biaoti_ed.getText().toString().replace(" ", "")
						.isEmpty()) {
					ToastUtil.showShort(context, "请输入标题");
					return;
				}
				if (TextUtils.isEmpty(comment_edit.getText().toString()
						.replace(" ", ""))) {
					ToastUtil.showShort(context, "请输入内容");
					return;
				}
				if (TextUtils.isEmpty(biaoqian_tv.getText().toString())) {
					ToastUtil.showShort(context, "请选择标签");
					return;
				}

				// Sent as 0 when the first radio button is checked and 1 otherwise, which is the
				// same mapping show_ui uses when reading isreply.
				int isreplay = 1;

				if (activity_radiogroup_a1.isChecked()) {
					isreplay = 0;
				} else {
					isreplay = 1;
				}
				showLoadingDialog("正在提交中，请稍后");
				// mTijaoStatus blocks a second request while one is in flight; the save callback
				// sets it back to false once the reply is handled.
				if (!mTijaoStatus) {
					mTijaoStatus = true;
					// 编辑保存
					editTopic(comment_edit.getText().toString(), isreplay);
				}

			}

		}, "保存");

		imagePathList.clear();
		imagePathList.add(null);

		mAdapter = new MyAdapter(context, imagePathList);

		mGridView.setAdapter(mAdapter);

		select_biaoqian = (RelativeLayout) findViewById(R.id.select_biaoqian);
		select_biaoqian.setOnClickListener(this);
		biaoqian_img = (ImageView) findViewById(R.id.biaoqian_img);
		pic_rl = (RelativeLayout) findViewById(R.id.pic_rl);
		// Hidden until a camera or album picture is chosen in setCommitPic.
		pic_rl.setVisibility(View.GONE);

		titleView.addLeftDrawableMenu(this, R.drawable.ic_back, 20, 20,
				onBackClickListener);
		edit = (EditText) findViewById(R.id.comment_edit);
		// setFilters replaces any filters the layout gave this field, so MyInputFilter becomes the
		// only one.
		edit.setFilters(new InputFilter[] { new MyInputFilter() });
		biaoti_ed = (EditText) findViewById(R.id.biaoti_ed);
		add_camera = (ImageView) findViewById(R.id.add_camera);
		add_camera.setOnClickListener(this);
		add_camera.setVisibility(View.VISIBLE); // the shared layout leaves it gone for AddNewTopic, which takes no tap on it
		add_ablum = (ImageView) findViewById(R.id.add_ablum);
		add_ablum.setOnClickListener(this);
		add_ablum.setVisibility(View.VISIBLE); // gone for AddNewTopic, as add_camera
		img_del = (ImageView) findViewById(R.id.img_del);
		img_del.setOnClickListener(this);
		img_selected_pic = (ImageView) findViewById(R.id.img_selected_pic);
		commentPicPath = "";
		tvTip = (TextView) findViewById(R.id.tv_tip);

		// Must run after edit is assigned, because the emoji pages are bound to it. It also sets
		// manager, which hideKeyboard needs.
		initEmji();

		// 删除键落在 @好友 名字内时，整个名字一起删除
		edit.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// On a delete key press, each picked friend's name is searched for, starting where
				// the previous one was found. If the cursor sits after the name's first character
				// and no further than its end, the whole name is cut out, the friend is dropped
				// from mList and the key is consumed. Example: in "hi Tom" with the cursor at 6,
				// Tom is found at 3, and 6 lies in (3, 6], so the text becomes "hi " with the
				// cursor at 3.
				if (keyCode == KeyEvent.KEYCODE_DEL
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					int selectionStart = edit.getSelectionStart();
					int lastPos = 0;
					for (int i = 0; i < mList.size(); i++) {
						lastPos = edit.getText().toString()
								.indexOf(mList.get(i).getFriendName(), lastPos);
						if (lastPos != -1) {
							if (selectionStart > lastPos
									&& selectionStart <= (lastPos + mList.get(
											i).getFriendName().length())) {
								String text = edit.getText().toString();
								edit.setText(text.substring(0, lastPos)
										+ text.substring(lastPos
												+ mList.get(i).getFriendName()
														.length()));
								mList.remove(i);
								edit.setSelection(lastPos);
								return true;
							}
						} else {
							lastPos = lastPos
									+ ("@" + mList.get(i).getFriendName())
											.length();
						}
					}
				}
				// Returning false lets the field handle the delete key as usual.
				return false;
			}
		});

		mFromNet = new ArrayList<Image>();
		mFromNet.clear();

	}

	private void hideKeyboard() {

		// Only acts when the window's soft-input mode isn't the hidden state and some view has
		// focus.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {

			if (getCurrentFocus() != null)

				manager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}

	private void initEmji() {
		manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// 35 expressions are shared over two pager pages; both counts are fixed here rather than
		// derived from reslist.
		int expressionNum = 35;
		ArrayList<View> views = null;
		reslist = Emji.getExpressionRes(expressionNum);
		views = new ArrayList<View>();
		// 设置共用页面
		pageNum = 2;

		for (int i = 0; i < pageNum; i++) {
			View gv1 = Emji.getGridChildView(pageNum, this, i + 1, edit,
					reslist);
			views.add(gv1);
		}
		ExpressionPagerAdapter pagerAdapter = new ExpressionPagerAdapter(views);
		expressionViewpager.setAdapter(pagerAdapter);

		edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Tapping the field shows lout and the emoji toggle icon, which the toggle below
				// can hide again.
				lout.setVisibility(View.VISIBLE);
				iv_emoticons_normal.setVisibility(View.VISIBLE);

			}
		});
		iv_emoticons_normal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// n is 1 while the emoji panel is closed. The first tap opens the panel and hides
				// the keyboard; the next tap closes it and also hides this icon until the field is
				// tapped again.
				if (n == 1) {

					ll_face_container.setVisibility(View.VISIBLE);
					hideKeyboard();
					n = 2;

				} else {

					n = 1;
					ll_face_container.setVisibility(View.GONE);
					iv_emoticons_normal.setVisibility(View.GONE);
				}

			}
		});
	}

	@SuppressLint("NewApi")
	public void show_ui(EditTopicInfo response) {

		try {
			// Takes the last label's id as the topic label for the picker. An empty labelarr
			// throws here, and the catch below then skips the rest of the label and reply setup,
			// while the title, body and images further down are still filled in.
			EditTopicInfo.Labelarr labelarr = response.labelarr.get(response.labelarr
					.size() - 1);
			mTalklabidid = labelarr.lableid;
			int size = response.labelarr.size();
			String lable = "";

			System.out.println("认证用户：" + response.topicarr.isreply);

			// An isreply of "1" checks the second radio button and "0" checks the first; any other
			// value leaves both as the layout set them.
			if (response.topicarr.isreply.equals("1")) {

				activity_radiogroup_a2.setChecked(true);
				activity_radiogroup_a1.setChecked(false);
			}
			if (response.topicarr.isreply.equals("0")) {

				activity_radiogroup_a1.setChecked(true);
				activity_radiogroup_a2.setChecked(false);
			}

			StringBuilder builder = new StringBuilder();

			for (int i = 0; i < size; i++) {

				// Every loaded id goes into both lists: mLoadedLabel keeps it as the base for
				// later diffs, and mlabel holds it for the picker.
				mlabel.add(response.labelarr.get(i).lableid);
				mLoadedLabel.add(response.labelarr.get(i).lableid);

				// Ids are parsed as numbers, and one that doesn't parse throws, which ends label
				// setup in the catch. Ids below 20 go to initbieo and ids above 18 are collected
				// as custom labels, so 19 takes both paths. Example: ids 3, 25 and 30 named A, B
				// and C give initbieo("A") and the zidingyi text "B,C" once the trailing comma is
				// trimmed.
				if (Integer.parseInt(response.labelarr.get(i).lableid) < 20) {

					initbieo(response.labelarr.get(i).lableName);

				}

				if (i == size - 1) {

					lable += response.labelarr.get(i).lableName + ",";

				} else {
					lable += response.labelarr.get(i).lableName + ",";

				}

				if (Integer.parseInt(response.labelarr.get(i).lableid) > 18) {
					builder.append(response.labelarr.get(i).lableName
							+ ",");
				} 
			}	
			// Drops the trailing comma the loop leaves after the last custom label.
			if(builder.length() > 0 && builder.substring(builder.length()-1,builder.length()).equals(",")){
				zidingyi.setText(builder.substring(0,builder.length()-1));
			}else{
				zidingyi.setText(builder);
			}

			if (lable.length() > 2) {
				if(biaoqian_tv.getText().toString() == null){
					
				biaoqian_tv.setText(lable.substring((lable.lastIndexOf(",") + 1)));
				zidingyi.setText(lable.substring(0, lable.lastIndexOf(",")));			
			}
			} else {
				
				if(biaoqian_tv.getText().toString() == null){
				
				biaoqian_tv.setText(lable);
				} 
			}

		} catch (Exception e) {
		}

		biaoti_ed.setText(response.topicarr.title);

		// The smiley span is built in both cases but only used when TAG isn't 1.
		Spannable span = SmileUtilss.getSmiledText(context,
				response.topicarr.topiccontent);
		if (TAG == 1 ) {
		 
			comment_edit.setText(Html.fromHtml(response.topicarr.topiccontent));

		}else{
			
			comment_edit.setText(span, TextView.BufferType.SPANNABLE);
		}

		int imgsize = response.imgarr.size();

		// With exactly MAX server images the add tile is removed first, so the grid ends up full
		// with no way to add more.
		if (imgsize == MAX) {
			imagePathList.remove(null);
		}

		mFromNet.clear();

		// Each image is inserted at index 0, which puts the images in reverse server order ahead
		// of the add tile. isfromNet keeps editTopic from uploading them again, and mFromNet
		// remembers them for the deletion diff.
		for (int j = 0; j < imgsize; j++) {
			Image img = new Image();
			img.setTopicimgid(response.imgarr.get(j).topicimgid);
			img.path = response.imgarr.get(j).imgUrl;
			img.isSelected = true;
			img.isfromNet = true;
			imagePathList.add(0, img);
			mFromNet.add(img);

		}

		mAdapter.notifyDataSetChanged();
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

		// Adds an add tile while the list has room, then rebinds the adapter to the static list so
		// the grid matches whatever the list now holds.
		if (imagePathList.size() < MAX) {
			imagePathList.add(null);

		}
		mAdapter.setList(imagePathList);

		mAdapter.notifyDataSetChanged();

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.img_del:
			// Only clears the single preview; an image already added to the grid by setCommitPic
			// stays there.
			pic_rl.setVisibility(View.GONE);
			img_selected_pic.setVisibility(View.GONE);
			commentPicPath = "";
			break;

		case R.id.select_biaoqian:
			// The picker gets type 0, the topic label id and the current mlabel list. Its answer
			// comes back through onEventMainThread, not through onActivityResult.
			Bundle bund = new Bundle();
			bund.putInt("type", 0);
			bund.putString("talklableid", mTalklabidid);
			bund.putStringArrayList("lableid", mlabel);
			bund.putBoolean("isTouPiao", "4".equals(mTalklabidid));
			IntentUtil.gotoActivity(context, AddTopicBiaoQianSelect.class, bund);

			break;

		case R.id.add_camera:

			getImageFromCamera();

			break;

		case R.id.add_ablum:
			getImageFromAlbum();
			break;
		default:
			break;
		}
	}

	public void onEventMainThread(Event.TopicLableEvent event) {
		// Marks that labels were picked, so editTopic keeps the diffed mlabel instead of clearing
		// it.
		isEditLabel = true;
		System.out.println("提交后结果：+" + event.toString());
		switch (event.type) {
		case 1:

			biaoqian_tv.setText(event.show);
			// A show string longer than two characters is split at its last comma: the part after
			// the comma goes to biaoqian_tv and the rest goes to zidingyi. Example: "A,B,C" gives
			// "C" and "A,B".
			if (event.show.length() > 2) {
				biaoqian_tv.setText((event.show.substring((event.show
						.lastIndexOf(",") + 1))));
				zidingyi.setText((event.show.substring(0,
						event.show.lastIndexOf(","))));
				
			} else {
				
				biaoqian_tv.setText(event.show);
				
			}
			

			// Sets the icon when the shown label is one of the ten names initbieo knows.
			initbieo(biaoqian_tv.getText().toString());

			for (String id : mlabel) {
				Log.v("bbbbb", "id = " + id);
			}

			// mlabel and mDelLabel are rebuilt from scratch against a copy of the loaded ids.
			// Removed ids are loaded ids not in the pick, and added ids are picked ids that
			// weren't loaded. Example: loaded [1, 5] and picked [5, 7] give mDelLabel [1] and
			// mlabel [7]. Because the base never changes, a later pick replaces the earlier
			// result.
			ArrayList<String> tempMLabels = (ArrayList<String>) mLoadedLabel.clone();
			mlabel.clear();
			mDelLabel.clear();
			for (int i = 0; i < tempMLabels.size(); i++) {
				String tempId = tempMLabels.get(i);
				if (!event.lableid.contains(tempId)) {
					mDelLabel.add(tempId);
				}
			}
			for (int i = 0; i < event.lableid.size(); i++) {
				String tempId = event.lableid.get(i);
				if (!tempMLabels.contains(tempId)) {
					mlabel.add(tempId);
				}
			}

			for (String id : mDelLabel) {
				Log.v("bbbbb", "delid = " + id);
			}

			for (String id : mlabel) {
				Log.v("bbbbb", "afterid = " + id);
			}

			break;

		default:
			break;
		}

	}

	public void requestTopicData() {
		showLoadingDialog("正在请求,请稍等");
		RequestParams param = new RequestParams();
		// A 200 status hands the parsed topic to show_ui, and any other status passes without a
		// message.
		param.addQueryStringParameter("topicid", mTopicid + "");
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(context, "http://api.example/api.php?r=topic/edittopic", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						Log.v("bbbbb", "edittopic_" + result);
						dismissLoadingDialog();
						// A null result only closes the dialog, while a parse failure shows a
						// retry toast.
						if (result != null) {
							LogUtil.i(context, result);
							try {
								EditTopicInfo response = gson.fromJson(result,
										EditTopicInfo.class);
								if (response.status == 200) {
									System.out.println("话题结果为："
											+ response.toString());
									show_ui(response);

								}
							} catch (Exception e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});
	}

	private boolean mTijaoStatus = false;
	private boolean isEditLabel = false;
	/**
	 * Friends picked for mentions; the delete-key listener searches for their names and drops an
	 * entry when its name is deleted.
	 */
	private ArrayList<FriendEntity> mList = new ArrayList<FriendEntity>();
	private Map<String, String> cidNameMap = new HashMap<String, String>();
	private String nameStr;
	private String lastNameStr;

	// 编辑保存
	private void editTopic(String topiccontext, int isreplay) {

		EditSaveTopic request = new EditSaveTopic();
		request.token = mApplication.get_token();
		try {
			// userid stays at its default when the stored id isn't a number.
			request.userid = Integer.parseInt(mApplication.get_userId());
		} catch (Exception e1) {

		}
		request.title = biaoti_ed.getText().toString();

		// Without a label event, mlabel still holds every loaded id from show_ui, so it is emptied
		// to send no additions; mDelLabel is also still empty in that case.
		if (!isEditLabel) {
			mlabel.clear();
		}

		request.lableid = mlabel;
		request.dellableid = mDelLabel;
		request.topicid = mTopicid;

		request.content = topiccontext;
		String isreply = String.valueOf(isreplay);
		request.isreplay = isreply;

		ArrayList<String> picurl = new ArrayList<String>();
		int size = imagePathList.size();
		// Only local picks are encoded and sent in imgUrl; null tiles and isfromNet images are
		// skipped.
		for (int i = 0; i < size; i++) {
			if (imagePathList.get(i) != null
					&& !imagePathList.get(i).isfromNet) {
				String pic = ImageUtils.bitmapToBase64Compass(imagePathList
						.get(i).path);
				picurl.add(pic);
			}
		}
		request.imgUrl = picurl;

		ArrayList<String> deletepicurl = new ArrayList<String>();
		int netimgsize = mFromNet.size();
		// A server image missing from imagePathList was deleted in the grid, so its topicimgid is
		// sent in imgid. The check relies on show_ui having put the same objects into both lists.
		for (int i = 0; i < netimgsize; i++) {
			if (!imagePathList.contains(mFromNet.get(i))) {
				deletepicurl.add(mFromNet.get(i).topicimgid);
			}
		}
		request.imgid = deletepicurl;
		Log.d("11", "deletepicurl size" + deletepicurl.size());
		MyHttpUtils.post(context, "http://api.example/api.php?r=topic/editsavetopic",
				gson.toJson(request), new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							mTijaoStatus = false;
						} else {
							try {
								ResponseCommon common = gson.fromJson(result,
										ResponseCommon.class);
								// On 200 the server message is shown, CrateTopicSuccEvent carries
								// the community id to listeners, and the screen closes. A 407
								// status is reported as a sensitive-word rejection and keeps the
								// screen open for correction.
								if (common.status == 200) {
									ToastUtil.showShort(getApplicationContext(), common.message);
									EventBus.getDefault().post(
											new Event.CrateTopicSuccEvent(
													mCommunityid));
									if (isreturn) {
										Intent intent = new Intent("quxiao");
										sendBroadcast(intent);
									}
									finish();
								} else if(common.status == 407){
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

	private final int REQUEST_CODE_PICK_IMAGE = 44;
	private final int REQUEST_CODE_CAPTURE_CAMEIA = 46;
	private static final int CODE_PERSON = 1;
	private File tmpCameraFile = null;

	// 从相机获取
	public void getImageFromCamera() {
		// Does nothing when external storage isn't mounted, since the photo is written to the
		// external cache dir.
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			Intent getImageByCamera = new Intent(
					"android.media.action.IMAGE_CAPTURE");

			// Each capture overwrites the same file; tmpCameraFile is kept so onActivityResult
			// knows where to read it.
			tmpCameraFile = new File(getExternalCacheDir(), "tmpCommentPic.jpg");
			getImageByCamera
					.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile((tmpCameraFile)));
			getImageByCamera.putExtra(
					MediaStore.EXTRA_VIDEO_QUALITY, 1);
			EditTopic. this.startActivityForResult(getImageByCamera,
					REQUEST_CODE_CAPTURE_CAMEIA);
		}
	}

	public void getImageFromAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		EditTopic. this.startActivityForResult(intent,
				REQUEST_CODE_PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 600:
			break;
		case REQUEST_CODE_PICK_IMAGE: // 相册
			if (resultCode == Activity.RESULT_OK) {
				// The picked content Uri is resolved to a file path through its DATA column, then
				// decoded to a 70 by 53 dp bitmap for the preview.
				Uri uri = data.getData();
				String[] proj = { MediaStore.Images.Media.DATA };
				@SuppressWarnings("deprecation")
				Cursor actualimagecursor = managedQuery(uri, proj, null, null,
						null);

				int actual_image_column_index = actualimagecursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

				actualimagecursor.moveToFirst();

				String img_path = actualimagecursor
						.getString(actual_image_column_index);

				LogUtil.e("相册结果路径! " + img_path);

				Bitmap bitmap = ImageUtils
						.decodeFile(img_path, BaseUtils
								.dip(context, 70), BaseUtils
								.dip(context, 53));

				setCommitPic(bitmap, img_path);
			}
			break;
		case REQUEST_CODE_CAPTURE_CAMEIA:
			if (resultCode == Activity.RESULT_OK) {
				// tmpCameraFile is null if the camera was never started from this screen instance,
				// and in that case only a log line is written.
				if (tmpCameraFile != null) {
					LogUtil.e("拍照结果路径! " + tmpCameraFile.getAbsolutePath()
							+ "\nsize:" + BaseUtils.dip(context, 70) + ","
							+ BaseUtils.dip(context, 53));
					Bitmap bitmap = ImageUtils.decodeFile(
							tmpCameraFile.getAbsolutePath(), BaseUtils.dip(
									context, 70), BaseUtils.dip(context, 53));
					setCommitPic(bitmap, tmpCameraFile.getAbsolutePath());
				} else {
					LogUtil.e("拍照没有得到文件!");
				}
			}
			break;
		case CODE_PERSON:
			if (resultCode == RESULT_OK) {
				// The friend picker returns space-separated ids and names. They are paired by
				// index into cidNameMap, and ids without a matching name are skipped.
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
				// nameStr gathers the names from every pick, so setAtImageSpan redraws all of them
				// and not only the newest.
				if (nameStr == null) {
					nameStr = tmpNameStr;
				} else {
					nameStr = nameStr + tmpNameStr;
				}
				lastNameStr = tmpNameStr;
				// The name goes in at the cursor, and then the character just before the cursor,
				// the @ that opened the picker, is removed. Example: "hi @" with the cursor at 4
				// becomes "hi @Tom", then "hi Tom".
				int curIndex = edit.getSelectionStart();
				edit.getText().insert(curIndex, lastNameStr);
				if (curIndex >= 1) {
					edit.getText().replace(curIndex - 1, curIndex,
							"");
				}
				setAtImageSpan(nameStr);
			}
			break;
		default:
			break;
		}
	}

	public void setCommitPic(Bitmap bitmap, String picPath) {
		// A bitmap that failed to decode hides the preview and clears the path.
		if (bitmap == null) {
			pic_rl.setVisibility(View.GONE);
			img_selected_pic.setVisibility(View.GONE);
			commentPicPath = "";

		} else {
			if (img_selected_pic.getVisibility() != View.VISIBLE) {
				img_selected_pic.setVisibility(View.VISIBLE);
			}
			img_selected_pic.setImageBitmap(bitmap);
			commentPicPath = picPath;
			pic_rl.setVisibility(View.VISIBLE);
			// A picture joins the grid only while an add tile exists. It is placed just before the
			// tile, and if that pushes the list past MAX the tile is removed. Example: 8 images
			// plus the tile make 9, adding one makes 10, so the tile goes and 9 images remain.
			if (imagePathList.contains(null)) {
				Image img = new Image();
				img.path = picPath;
				img.isSelected = true;
				imagePathList.add(imagePathList.indexOf(null), img);
				if (imagePathList.size() > MAX) {
					imagePathList.remove(null);
				}
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void initData() {

		// show_ui, reached from here, writes into the views and mAdapter that initView sets up.
		requestTopicData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAdapter.clear();
	}

	// 打开 @好友 选择页
	private void goAtFriend() {
		StringBuffer tmp = new StringBuffer();
		for (Map.Entry<String, String> entry : cidNameMap.entrySet()) {
			tmp.append(entry.getKey() + " ");
		}
		// The result comes back to onActivityResult under CODE_PERSON.
		Intent intent = new Intent(this, FriendAtAct.class);
		startActivityForResult(intent, CODE_PERSON);
	}

	// 把已 @ 的好友名字替换成橙色文字图片
	private void setAtImageSpan(String nameStr) {
		// A trailing half-width or full-width @ is dropped from the text before the spans are
		// applied.
		String content = String.valueOf(edit.getText());
		if (content.endsWith("@") || content.endsWith("＠")) {
			content = content.substring(0, content.length() - 1);
		}
		String tmp = content;
		SpannableString ss = new SpannableString(tmp);
		// Each space-separated name gets an orange bitmap span over its first occurrence only, and
		// a name not found in the text is passed over. setTextKeepState then swaps the text in
		// while keeping the cursor.
		if (nameStr != null) {
			String[] names = nameStr.split(" ");
			if (names != null && names.length > 0) {
				for (String name : names) {
					if (name != null && name.trim().length() > 0) {
						final Bitmap bmp = getNameBitmap(name);
						if (tmp.indexOf(name) >= 0
								&& tmp.indexOf(name) + name.length() <= tmp.length()) {
							ss.setSpan(new DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BOTTOM) {

								@Override
								public Drawable getDrawable() {
									BitmapDrawable drawable = new BitmapDrawable(getResources(), bmp);
									drawable.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
									return drawable;
								}
							}, tmp.indexOf(name), tmp.indexOf(name) + name.length(),
									Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						}
					}
				}
			}
		}
		edit.setTextKeepState(ss);
	}

	private Bitmap getNameBitmap(String name) {
		String s = "" + name;
		// The bitmap is exactly as wide as the measured text and as tall as its bounds, and
		// drawing the baseline at height minus bounds.bottom fits the glyphs. Example: bounds with
		// top -30 and bottom 8 give a height of 38 and a baseline at 30. A blank name would give
		// zero width, which setAtImageSpan avoids by skipping blank names.
		Paint paint = new Paint();
		paint.setColor(getResources().getColor(R.color.orange));
		paint.setAntiAlias(true);
		paint.setTextSize(DensityUtils.sp2px(context, 14.0F));
		Rect rect = new Rect();
		paint.getTextBounds(s, 0, s.length(), rect);
		int width = (int) paint.measureText(s);
		Bitmap bmp = Bitmap.createBitmap(width, rect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		canvas.drawText(s, rect.left, rect.height() - rect.bottom, paint);
		return bmp;
	}

	/**
	 * Draws imagePathList as a grid in which a null item is the add tile and any other item is an
	 * image loaded from its path.
	 */
	class MyAdapter extends MyBaseAdapter<Image> {

		public MyAdapter(Context context, List<Image> list) {
			super(context, list, R.layout.layout_feedback_item);
		}

		@Override
		public void onInitView(View view, int position) {
			View addView = get(view, R.id.feedback_item_add);
			ImageView delView = get(view, R.id.feedback_item_del);
			ImageView icon = get(view, R.id.feedback_item_img);
			RelativeLayout imageview = get(view, R.id.feedback_item_imageview);
			Image item = getItem(position);
			if (item == null) {
				addView.setVisibility(View.VISIBLE);
				imageview.setVisibility(View.GONE);
			} else {
				addView.setVisibility(View.GONE);
				imageview.setVisibility(View.VISIBLE);
				bitmapUtils.display(icon, item.path);
			}
			delView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Removing an item puts the add tile back if it had been dropped because the
					// grid was full.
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
					IntentUtil.gotoActivity(context,
							EditTopicSelectImage.class);

				}
			});
		}
	}

	// 输入 @ 时跳转选择好友
	private class MyInputFilter implements InputFilter {

		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {
			// Fires only when the inserted text is exactly one @, in half-width or full-width
			// form, so pasted text containing @ opens nothing. The source is returned unchanged,
			// so the @ still lands in the field and is removed later in onActivityResult.
			if (source.toString().equalsIgnoreCase("@")
					|| source.toString().equalsIgnoreCase("＠")) {
				goAtFriend();
			}
			return source;
		}
	}

	public void initbieo(String name) {
		// Maps the ten built-in label names to their icon and label text; any other name leaves
		// both untouched.
		switch (name) {
		case "杂谈":
			biaoqian_img.setImageResource(R.drawable.leabl2);
			biaoqian_tv.setText("杂谈");

			break;

		case "评论":
			biaoqian_img.setImageResource(R.drawable.leabl1);
			biaoqian_tv.setText("评论");

			break;

		case "资料":
			biaoqian_img.setImageResource(R.drawable.leabl7);
			biaoqian_tv.setText("资料");

			break;

		case "求助":
			biaoqian_img.setImageResource(R.drawable.leabl6);
			biaoqian_tv.setText("求助");

			break;

		case "八卦":
			biaoqian_img.setImageResource(R.drawable.leabl3);
			biaoqian_tv.setText("八卦");

			break;

		case "投票":
			biaoqian_img.setImageResource(R.drawable.leabl4);
			biaoqian_tv.setText("投票");

			break;

		case "活动":
			biaoqian_img.setImageResource(R.drawable.leabl5);
			biaoqian_tv.setText("活动");

			break;

		case "推荐":
			biaoqian_img.setImageResource(R.drawable.leabl8);
			biaoqian_tv.setText("推荐");

			break;

		case "秀图":
			biaoqian_img.setImageResource(R.drawable.leabl9);
			biaoqian_tv.setText("秀图");

			break;

		case "作品":
			biaoqian_img.setImageResource(R.drawable.leabl10);
			biaoqian_tv.setText("作品");

			break;
		default:
			break;
		}

	}

}
