/*
 * Lets the user create a new show post (type 0) or edit an existing one (type 1): a title, content
 * of up to 180 characters, a cover image, up to nine pictures in a grid, a list of product name
 * and link rows, and labels. In edit mode requestSHowData fetches the post and show_ui fills the
 * form, the shared imagePathList and the product rows. Label choices come back as a
 * TopicLableEvent; in edit mode they are turned into added and deleted id lists against the labels
 * the server first returned. The title-bar submit button validates the form and then calls
 * createshow or editShow, which post JSON to the server. mTijaoStatus blocks a second submit until
 * a response arrives.
 */
package com.vellevia.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.AddShowItem;
import com.vellevia.bean.CreateShowProduct;
import com.vellevia.bean.EditTopicInfo;
import com.vellevia.bean.Event;
import com.vellevia.bean.ShowProductArrIntID;
import com.vellevia.request.CreateShow;
import com.vellevia.request.EditSaveTopic;
import com.vellevia.response.ResponseCommon;
import com.vellevia.selectPhoto.AddShowSelectImage;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.ImageUtil;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddNewShow extends BaseActivity implements OnClickListener {

	private TitleView titleView;
	@ViewInject(R.id.gridview)
	private GridView mGridView;
	/**
	 * Public and static, so other classes can reach it. A null entry stands for the add tile in
	 * the grid, and every non-null entry is a picked image. Images loaded in edit mode have
	 * isfromNet set. initView clears the list and seeds it with one null.
	 */
	public static ArrayList<Image> imagePathList = new ArrayList<Image>();
	private MyAdapter mAdapter;
	/**
	 * Request code for the cover picker started from logo_sample; onActivityResult matches it.
	 */
	protected static final int REQUEST_SELECT_IMAGE = 1;
	private RelativeLayout pic_rl, select_biaoqian;
	/**
	 * One AddShowItem per product row in id_addshowxuanxiang. Row views write their edits back
	 * into it by the index stored in their tags.
	 */
	private ArrayList<AddShowItem> mAddShowXuanxaing;
	/**
	 * Images the server returned in edit mode. editShow compares them with imagePathList to find
	 * the ones the user deleted.
	 */
	private ArrayList<Image> mFromNet;
	/**
	 * Id of the last label in the server's label list; it is passed to the label picker.
	 */
	private String mTalklabidid;

	public static final int MAX = 9;

	// 链接中不允许出现中文字符
	private static final String regexp = "[^\u4e00-\u9fa5]+";

	private EditText edit;
	private TextView tvTip;
	/**
	 * Content cap enforced by the TextWatcher on edit. The remaining count is shown in tvTip.
	 */
	public static final int LEN = 180;
	private String commentPicPath;
	private int mCommunityid;

	@ViewInject(R.id.biaoqian_tv)
	private TextView biaoqian_tv;
	@ViewInject(R.id.zidingyixiu)
	private TextView zidingyi;
	@ViewInject(R.id.biaoqian_imgs)
	private ImageView leableicon;
	@ViewInject(R.id.activity_radiogroup_a1)
	private RadioButton activity_radiogroup_a1;
	@ViewInject(R.id.cover_add)
	private RelativeLayout cover_add;
	@ViewInject(R.id.cover_img)
	private ImageView cover_img;
	@ViewInject(R.id.logo_sample)
	private RelativeLayout logo_sample;
	@ViewInject(R.id.comment_edit)
	private EditText comment_edit;
	/**
	 * Base64 of the cover image. It is set by the cover picker, by the cover loaded in edit mode,
	 * or at submit from the default logo in create mode.
	 */
	private String coverBitmapString;
	private EditText biaoti_ed;

	private ImageLoader imageLoader;
	private DisplayImageOptions options;
 
	/**
	 * Indexed 0 to 2, matching biaoqian values 1 to 3 and the three category names in initView and
	 * initleable.
	 */
	public int[] leables = { R.drawable.wenxue, R.drawable.shipin, R.drawable.youxi };
	public int biaoqian;
	private boolean isEditLabel = false;

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_add_new_show;
	}

	@Override
	protected void initView() {
		// getExtras() must be non-null. A missing int key yields 0, so without "type" the screen
		// opens in create mode.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		mTopicid = getIntent().getExtras().getString("topicid");
		mType = getIntent().getExtras().getInt("type");
		biaoqian = getIntent().getExtras().getInt("mtype");

		// Maps biaoqian 1, 2 or 3 to a category name and the icon at index biaoqian - 1. Any other
		// value leaves the label text as the layout gives it.
		if (biaoqian == 1) {
			biaoqian_tv.setText("文学");
			leableicon.setImageResource(leables[0]);
		} else if (biaoqian == 2) {
			biaoqian_tv.setText("视频");
			leableicon.setImageResource(leables[1]);
		} else if (biaoqian == 3) {
			biaoqian_tv.setText("游戏");
			leableicon.setImageResource(leables[2]);
		}

		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));

		// DisplayImageOptions类   
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.displayer(new SimpleBitmapDisplayer())
				.build();
		titleView = (TitleView) findViewById(R.id.titleView);
		// Checks run in order: title, content, label text, product rows, and only then the default
		// cover and the request. The first failure shows a toast and stops.
		titleView.addRightText(this, new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only spaces are stripped, so a title made only of spaces counts as empty, but
				// one made only of newlines does not.
				if (TextUtils.isEmpty(biaoti_ed.getText().toString().replace(" ", ""))) {
					ToastUtil.showShort(context, "请输入标题");
				} else if (TextUtils.isEmpty(comment_edit.getText().toString().replace(" ", ""))) {
					ToastUtil.showShort(context, "请输入内容");
				} else if (TextUtils.isEmpty(biaoqian_tv.getText().toString())) {
					ToastUtil.showShort(context, "请选择标签");
				} else {
					// Create mode seeds one empty row, so a user who never touched it gets this
					// specific message instead of the generic one below.
					if (mAddShowXuanxaing.size() == 1
							&& mAddShowXuanxaing.get(0).name.equals("")) {
						ToastUtil.showShort(context, "请输入产品信息");
						return;
					}
					for (int i = 0; i < mAddShowXuanxaing.size(); i++) {
						AddShowItem s = mAddShowXuanxaing.get(i);
						if (s.name.equals("") || s.Link.equals("")) {
							ToastUtil.showShort(context, "产品信息不能有空，请完善");
							return;
						} else if (!s.Link.matches(regexp) || s.Link.endsWith(".")) {
							ToastUtil.showShort(context, "产品链接输入有误，请重新输入");
							return;
						}
					}

					// Only create mode gets the default logo as cover. In edit mode
					// coverBitmapString stays null until the async cover load in show_ui
					// completes.
					if (mType == 0 && TextUtils.isEmpty(coverBitmapString)) {
						Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_sample);
						bitmap = ImageUtils.compressImage(bitmap);//压缩图片 
						coverBitmapString = ImageUtils.bitmapToBase64(null, bitmap);
					}

					// The dialog is shown before the guard. A repeated tap during a request only
					// shows it again, and the pending request's callback dismisses it.
					showLoadingDialog("正在提交中，请稍后");
					// Every response branch in createshow and editShow sets the flag back to
					// false, so the user can submit again after a failure.
					if (!mTijaoStatus) {
						mTijaoStatus = true;
						if (mType == 0) {
							createshow(biaoti_ed.getText().toString(), comment_edit.getText().toString());
						} else if (mType == 1) {
							editShow(comment_edit.getText().toString());
						}
					}

				}
			}
		}, "提交");

		// The static list may still hold images from an earlier visit to this screen, so it is
		// reset to the add tile alone.
		imagePathList.clear();
		imagePathList.add(null);
		mAdapter = new MyAdapter(this.context, imagePathList);
		mGridView.setAdapter(mAdapter);

		select_biaoqian = (RelativeLayout) findViewById(R.id.select_biaoqian);
		select_biaoqian.setOnClickListener(this);

		pic_rl = (RelativeLayout) findViewById(R.id.pic_rl);
		pic_rl.setVisibility(View.GONE);

		titleView.addLeftDrawableMenu(this, R.drawable.ic_back, 20, 20, onBackClickListener);

		edit = (EditText) findViewById(R.id.comment_edit);
		biaoti_ed = (EditText) findViewById(R.id.biaoti_ed);
		tvTip = (TextView) findViewById(R.id.tv_tip);
		// Truncating inside onTextChanged calls setText, which fires the watcher again. That
		// second pass has length LEN, so it stops there. For example, 150 characters shows 30
		// left.
		edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				if (arg0.length() > LEN) {
					CharSequence str = arg0.subSequence(0, LEN);
					edit.setText(str);
					edit.setSelection(LEN);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
				int num = LEN - arg0.length();
				tvTip.setText("还可输入" + num + "字");
			}
		});

		// 产品信息的数据容器
		mAddShowXuanxaing = new ArrayList<AddShowItem>();
		// Create mode starts with one blank row. Edit mode leaves the list empty until show_ui
		// adds the server's products.
		if (mType == 0) {
			titleView.setTitle("新增秀场");
			AddShowItem a = new AddShowItem("", "", "", 0);
			cover_add.setVisibility(View.VISIBLE);
			cover_img.setVisibility(View.GONE);
			mAddShowXuanxaing.add(a);
			initItem();

		}
		if (mType == 1) {
			titleView.setTitle("编辑秀场");
			cover_add.setVisibility(View.GONE);
			cover_img.setVisibility(View.VISIBLE);
			mFromNet = new ArrayList<Image>();
			mFromNet.clear();
			requestSHowData();

		}

		cover_add.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both cover views only reveal the logo_sample overlay; tapping the overlay opens
				// the picker and hides it again.
				logo_sample.setVisibility(View.VISIBLE);
			}
		});

		cover_img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logo_sample.setVisibility(View.VISIBLE);
			}
		});

		logo_sample.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent02 = new Intent(context, SelectImageActivity.class);
				intent02.putExtra("imagetype", "community_logo");
				startActivityForResult(intent02, REQUEST_SELECT_IMAGE);
				logo_sample.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (imagePathList == null || imagePathList.size() == 0) {
			imagePathList.clear();
			mAdapter.clear();
			imagePathList.add(null);
			mAdapter.setList(imagePathList);
			mAdapter.notifyDataSetChanged();
		} else {
			if (!imagePathList.contains(null)) {
				imagePathList.add(null);
			}
			if (imagePathList.size() > 9) {
				imagePathList.remove(null);
			}
			mAdapter.setList(imagePathList);
			mAdapter.notifyDataSetChanged();
		}
	}

	@SuppressLint("NewApi")
	public void show_ui(final EditTopicInfo response) {
		try {
			int labelsize = response.labelarr.size();
			if (labelsize > 0) {
				EditTopicInfo.Labelarr labels = response.labelarr.get(labelsize - 1);
				mTalklabidid = labels.lableid;
			}
			String lable = "";
			int labelsize2 = response.labelarr.size();
			// Every label id goes into both mlabel and mLoadedLabel. mLoadedLabel stays as the
			// baseline that onEventMainThread diffs against.
			for (int i = 0; i < labelsize2; i++) {
				mlabel.add(response.labelarr.get(i).lableid);
				mLoadedLabel.add(response.labelarr.get(i).lableid);
				if (i == labelsize2 - 1) {
					lable = lable + response.labelarr.get(i).lableName;
				} else {
					lable = lable + response.labelarr.get(i).lableName + ",";
				}
			}

			biaoti_ed.setText(response.topicarr.title);
			// The server sends the content as HTML, so it is rendered through Html.fromHtml. The
			// 180-character watcher applies to this text too.
			comment_edit.setText(Html.fromHtml(response.topicarr.topiccontent));

			if (!TextUtils.isEmpty(response.topicarr.showcover)) {//秀场封面
				// The load is asynchronous, and coverBitmapString is set only in
				// onLoadingComplete. A failed load leaves it unchanged.
				imageLoader.loadImage(response.topicarr.showcover, options, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {

					}

					@Override
					public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

					}

					@Override
					public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
						cover_img.setImageBitmap(arg2);
						coverBitmapString = ImageUtils.bitmapToBase64(null, arg2);
					}

					@Override
					public void onLoadingCancelled(String arg0, View arg1) {

					}
				});
			}

			int igmsize = response.imgarr.size();
			mFromNet.clear();
			// Each server image is inserted at index 0, so images land before the add tile in
			// reverse server order. For example, server images [A, B] give [B, A, null]. isfromNet
			// lets editShow skip re-uploading them.
			for (int i = 0; i < igmsize; i++) {
				com.vellevia.ui.activity.xianshang.Image img = new com.vellevia.ui.activity.xianshang.Image();
				img.setTopicimgid(response.imgarr.get(i).topicimgid);
				img.path = response.imgarr.get(i).imgUrl;
				img.isSelected = true;
				img.isfromNet = true;
				imagePathList.add(0, img);
				mFromNet.add(img);
			}

			mAdapter.notifyDataSetChanged();

			// Rows take their productid from the server, which editShow later parses as an int.
			int xuanxiangsize = response.productarr.size();
			for (int i = 0; i < xuanxiangsize; i++) {
				AddShowItem a = new AddShowItem(response.productarr.get(i).productid,
						response.productarr.get(i).productName, response.productarr.get(i).productUrl, i);
				mAddShowXuanxaing.add(a);
			}
			initItem();
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showShort(context, "请求失败，请重试");
		}
	}

	/**
	 * For a string such as "x,y,cat", the part after the last comma goes to biaoqian_tv with its
	 * icon, and the rest goes to zidingyi. Strings of two characters or fewer, such as a single
	 * category name, are shown whole, and the second switch picks an icon only on an exact name
	 * match.
	 */
	private void initleable(String lables) {
		if (lables.length() > 2) {
			biaoqian_tv.setText(lables.substring(lables.lastIndexOf(",") + 1));
			zidingyi.setText(lables.substring(0, lables.lastIndexOf(",")));
			switch (lables.substring(lables.lastIndexOf(",") + 1)) {
			case "文学":
				leableicon.setImageResource(leables[0]);
				break;
			case "视频":
				leableicon.setImageResource(leables[1]);
				break;
			case "游戏":
				leableicon.setImageResource(leables[2]);
				break;

			default:
				break;
			}

		} else {
			biaoqian_tv.setText(lables);
		}
		leableicon.setVisibility(View.VISIBLE);
		switch (lables) {
		case "文学":
			leableicon.setImageResource(leables[0]);
			break;
		case "视频":
			leableicon.setImageResource(leables[1]);
			break;
		case "游戏":
			leableicon.setImageResource(leables[2]);
			break;

		default:
			break;
		}

	}

	/**
	 * In create mode this holds the ids chosen in the picker. In edit mode it holds only ids that
	 * are new compared with mLoadedLabel; mDelLabel holds loaded ids no longer chosen. editShow
	 * sends both.
	 */
	public ArrayList<String> mlabel = new ArrayList<String>();
	public ArrayList<String> mDelLabel = new ArrayList<String>();
	private ArrayList<String> mLoadedLabel = new ArrayList<String>();// 服务器返回的原始标签
	/**
	 * Category name from the label event; createshow maps it to showtype.
	 */
	public String mDefaultShowTYpe = "";
	public int mType = 0;
	public String mTopicid = "";
	public Gson gson = new Gson();

	/**
	 * GET with topicid and token. A null result, unparsable JSON or any status other than 200
	 * closes the activity; status 200 hands the data to show_ui.
	 */
	public void requestSHowData() {
		showLoadingDialog("正在请求,请稍等");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("topicid", mTopicid + "");
		param.addQueryStringParameter("token", mApplication.get_token());
		String url = "https://app.example/api.php?r=topic/editshow";
		MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					finish();
				} else {
					LogUtil.i(context, result);
					try {
						EditTopicInfo response = gson.fromJson(result, EditTopicInfo.class);
						if (response.status == 200) {
							show_ui(response);

						} else {
							finish();
						}
					} catch (Exception e) {
						finish();
					}
				}

			}
		});
	}

	/**
	 * Rebuilds every row view from mAddShowXuanxaing each time it is called. After an add or
	 * remove the tags are reassigned, so each index again matches its list position. Only the last
	 * row shows add and hides sub, so a single remaining row cannot be removed.
	 */
	private void initItem() {
		ViewGroup toupiaoxuan = (ViewGroup) findViewById(R.id.id_addshowxuanxiang);

		LayoutInflater inflater = LayoutInflater.from(context);

		final int showCount = mAddShowXuanxaing.size();
		toupiaoxuan.removeAllViews();
		for (int i = 0; i < showCount; i++) {
			View view = inflater.inflate(R.layout.layout_add_show_item, null);
			ImageView add = (ImageView) view.findViewById(R.id.add);
			ImageView sub = (ImageView) view.findViewById(R.id.sub);
			final EditText item_prodname = (EditText) view.findViewById(R.id.item_prodname);
			final EditText item_link = (EditText) view.findViewById(R.id.item_link);
			//设置值
			item_prodname.setText(mAddShowXuanxaing.get(i).name.toString());
			item_link.setText(mAddShowXuanxaing.get(i).Link.toString());
			if (i == showCount - 1) {
				//如果是最后一个
				add.setVisibility(View.VISIBLE);
				sub.setVisibility(View.GONE);
			}

			//设置监听
			item_prodname.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// The index comes from the tag at edit time. The bounds check skips the write
					// if the list has shrunk since the tag was set.
					int index = (Integer) item_prodname.getTag();
					int cout = mAddShowXuanxaing.size();
					if (index < cout && index >= 0) {
						mAddShowXuanxaing.get(index).name = item_prodname.getText().toString();
					}
				}
			});
			item_link.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					int index = (Integer) item_link.getTag();
					int cout = mAddShowXuanxaing.size();
					if (index < cout && index >= 0) {
						mAddShowXuanxaing.get(index).Link = item_link.getText().toString();
					}
				}
			});
			add.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					int cout = mAddShowXuanxaing.size();
					// New rows get productid "0", which editShow sends as product id 0.
					AddShowItem a = new AddShowItem("0", "", "", cout);
					mAddShowXuanxaing.add(a);
					initItem();
				}
			});
			sub.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Removes the item at this row's tagged index and re-renders, which shifts
					// later rows down by one.
					int index = (Integer) v.getTag();
					int cout = mAddShowXuanxaing.size();
					if (index < cout && index >= 0) {
						mAddShowXuanxaing.remove(index);
						initItem();
					}
				}
			});

			add.setTag(i);
			sub.setTag(i);
			item_prodname.setTag(i);
			item_link.setTag(i);

			view.setTag(i);
			toupiaoxuan.addView(view, i);
		}
	}

	/**
	 * The EventBus library delivers this method on the main thread, so views can be set directly.
	 * In edit mode the diff is rebuilt from the server's labels on every pick. For example, loaded
	 * [1, 2] and chosen [2, 3] gives mDelLabel [1] and mlabel [3].
	 */
	public void onEventMainThread(Event.TopicLableEvent event) {
		if (mType == 0) {
			if (event.type == 1) {
				biaoqian_tv.setText(event.show);
				initleable(event.show);
				mlabel = event.lableid;
				mDefaultShowTYpe = event.defaultShowType;
			}
		} else {
			isEditLabel = true;
			if (event.type == 1) {
				biaoqian_tv.setText(event.show);
				biaoqian_tv.setText(event.show);
				
				for(String id :mlabel){
					Log.v("bbbbb", "id = "+id);
				}
				ArrayList<String> tempMLabels = (ArrayList<String>) mLoadedLabel.clone();
				
				mlabel.clear();
				mDelLabel.clear();
				
				for(int i = 0;i< tempMLabels.size();i++){
					String tempId = tempMLabels.get(i);
					if(!event.lableid.contains(tempId)){
						mDelLabel.add(tempId);
					}
				}
				
				for(int j = 0;j< event.lableid.size();j++){
					String tempId = event.lableid.get(j);
					if(!tempMLabels.contains(tempId)){
						mlabel.add(tempId);
					}
				}
				
				for(String id :mDelLabel){
					Log.v("bbbbb", "delid = "+id);
				}
				for(String id :mlabel){
					Log.v("bbbbb", "afterid = "+id);
				}
			}
		}
	}

	@Override
	public void onCancelLoadingDialogListener() {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Appends an add tile when the list has fewer than nine entries, then re-renders the grid from
	 * the static list.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (imagePathList.size() < 9) {
			imagePathList.add(null);
		}

		mAdapter.setList(imagePathList);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void initData() {

	}

	/**
	 * Opens the label picker with the current ids. When none are held, a fixed default id is added
	 * to mlabel itself, so it is also sent on submit.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.select_biaoqian:
			Bundle bund = new Bundle();
			bund.putInt("type", 1);
			if (mType == 1) {
				bund.putString("talklableid", mTalklabidid);
			}
			if (mlabel.size() == 0 || mlabel == null) {
				mlabel.add("13");
				bund.putStringArrayList("lableid", mlabel);
			} else {
				bund.putStringArrayList("lableid", mlabel);
			}
			bund.putString("talklableid", mTalklabidid);
			bund.putBoolean("flag", true);
			IntentUtil.gotoActivity(context, AddTopicBiaoQianSelect.class, bund);
			break;

		default:
			break;
		}

	}

	/**
	 * ImageLoader is a process-wide singleton, so clearing its disk and memory caches here affects
	 * every screen that uses it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAdapter.clear();
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
	}

	/**
	 * Only local pictures are base64-encoded and uploaded; pictures with isfromNet are skipped.
	 * Server pictures missing from imagePathList have their topicimgid sent in imgid, and label
	 * additions and deletions come from the event diff.
	 */
	private void editShow(final String topiccontext) {



		EditSaveTopic request = new EditSaveTopic();

		request.token = mApplication.get_token();
		try {
			// A user id that does not parse is ignored, and userid keeps the request's default.
			request.userid = Integer.parseInt(mApplication.get_userId());
		} catch (Exception e) {
		}

		request.title = biaoti_ed.getText().toString();
		//添加传入的标签id
		request.lableid = mlabel;
		request.dellableid = mDelLabel;
		//添加话题id
		request.topicid = mTopicid;
		request.content = topiccontext;

		ArrayList<String> picurl = new ArrayList<String>();
		for (int i = 0; i < imagePathList.size(); i++) {
			if (imagePathList.get(i) != null) {
				if (imagePathList.get(i).isfromNet) {
					continue;
				} else {
					String pic = ImageUtils.bitmapToBase64Compass(imagePathList.get(i).path);
					picurl.add(pic);
				}
			}
		}
		request.showcover = coverBitmapString;
		request.imgUrl = picurl;

		ArrayList<String> deletepicurl = new ArrayList<String>();

		for (int i = 0; i < mFromNet.size(); i++) {

			if (!imagePathList.contains(mFromNet.get(i))) {
				deletepicurl.add(mFromNet.get(i).topicimgid);
			}
		}

		request.imgid = deletepicurl;



		// If any productid fails to parse, the loop stops, request.product is not assigned here,
		// and the request is still sent.
		try {
			ArrayList<ShowProductArrIntID> prdarr = new ArrayList<ShowProductArrIntID>();
			for (int i = 0; i < mAddShowXuanxaing.size(); i++) {
				ShowProductArrIntID arr = new ShowProductArrIntID();
				arr.productid = Integer.parseInt(mAddShowXuanxaing.get(i).productid);
				arr.productName = mAddShowXuanxaing.get(i).name;
				arr.productUrl = mAddShowXuanxaing.get(i).Link;
				prdarr.add(arr);
			}

			request.product = prdarr;
		} catch (Exception e) {

		}

		Log.d("11", "deletepicurl size" + deletepicurl.size());


		String url = "https://app.example/api.php?r=topic/editsaveshow";
		// Status 200 shows the server message, posts CrateTopicSuccEvent with the community id and
		// closes the screen. Status 407 reports sensitive words, and anything else shows a generic
		// failure.
		MyHttpUtils.post(context, url, gson.toJson(request), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				Log.v("bbbbb", "editshow = " + result);
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
					mTijaoStatus = false;
				} else {
					try {
						ResponseCommon common = gson.fromJson(result, ResponseCommon.class);
						if (common.status == 200) {
							ToastUtil.showShort(getApplicationContext(), common.message);
							EventBus.getDefault().post(new Event.CrateTopicSuccEvent(mCommunityid));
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
	 * Every non-null grid image is base64-encoded and sent. Products are sent as name and URL
	 * only. The category name maps to showtype 1, 2 or 3, and an empty name gives 1.
	 */
	private void createshow(String title, String showcontext) {
		final CreateShow request = new CreateShow();

		request.token = mApplication.get_token();
		// This parse is not wrapped, so a non-numeric user id throws out of the submit click
		// handler, leaving mTijaoStatus true.
		request.userid = Integer.parseInt(mApplication.get_userId());
		request.communityid = mCommunityid + "";

		request.title = title;

		request.content = showcontext;
		TextUtils.isEmpty(coverBitmapString);
		request.showcover = coverBitmapString;

		// Same default label id as in onClick, used when no label was chosen.
		if (mlabel.size() == 0 || mlabel == null) {
			mlabel.add("13");
		}
		request.label = mlabel;
		ArrayList<String> picurl = new ArrayList<String>();
		for (int i = 0; i < imagePathList.size(); i++) {
			if (imagePathList.get(i) != null) {
				String pic = ImageUtils.bitmapToBase64Compass(imagePathList.get(i).path);
				picurl.add(pic);
				LogUtil.d("pic is" + pic);
			}
		}
		request.imgUrl = picurl;

		int xsize = mAddShowXuanxaing.size();

		ArrayList<CreateShowProduct> showprod = new ArrayList<CreateShowProduct>();
		for (int i = 0; i < xsize; i++) {
			CreateShowProduct prod = new CreateShowProduct();
			prod.productName = mAddShowXuanxaing.get(i).name;
			prod.productUrl = mAddShowXuanxaing.get(i).Link;
			showprod.add(prod);
		}

		request.product = showprod;

		if (mDefaultShowTYpe.equals("") || mDefaultShowTYpe == null) {
			request.showtype = 1;
		}

		// A name matching none of the three leaves showtype as CreateShow initializes it.
		if (mDefaultShowTYpe.equals("文学")) {
			request.showtype = 1;
		} else if (mDefaultShowTYpe.equals("视频")) {
			request.showtype = 2;
		} else if (mDefaultShowTYpe.equals("游戏")) {
			request.showtype = 3;
		}

		String url = "https://app.example/api.php?r=topic/createshow";
		MyHttpUtils.post(context, url, gson.toJson(request), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
					mTijaoStatus = false;
				} else {
					try {
						ResponseCommon common = gson.fromJson(result, ResponseCommon.class);
						if (common.status == 200) {
							ToastUtil.showShort(getApplicationContext(), common.message);
							EventBus.getDefault().post(new Event.CrateTopicSuccEvent(mCommunityid));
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
	 * A null item renders as the add tile and any other item as a thumbnail of its path. Only
	 * positions below 9 are bound.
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
			RelativeLayout imageview = (RelativeLayout) get(view, R.id.feedback_item_imageview);
			if (position < 9) {
				Image item = getItem(position);
				if (item == null) {
					addView.setVisibility(View.VISIBLE);
					imageview.setVisibility(View.GONE);
				} else {
					addView.setVisibility(View.GONE);
					imageview.setVisibility(View.VISIBLE);
					bitmapUtils.display(icon, item.path);
				}

				delView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Removes by the position captured at bind time, then restores the add
						// tile if none is left. For example, nine images with no tile become eight
						// images plus the tile.
						getList().remove(position);
						if (!getList().contains(null)) {
							getList().add(null);
						}
						notifyDataSetChanged();
					}
				});

				addView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The picker screen is opened without a result code; when this activity
						// returns to view, onRestart re-normalizes imagePathList.
						IntentUtil.gotoActivity(context, AddShowSelectImage.class);
					}
				});
			}
		}
	}

	/**
	 * Set when a create or edit request starts and cleared in every branch of its response
	 * callback.
	 */
	private boolean mTijaoStatus = false;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_SELECT_IMAGE:
				Uri uri = data.getParcelableExtra("bitmap");
				Bitmap bitmap = ImageUtil.getBitmapFromUri(uri, context);
				if (bitmap != null) {
					cover_img.setImageBitmap(bitmap);
					cover_add.setVisibility(View.GONE);
					cover_img.setVisibility(View.VISIBLE);
					bitmap = ImageUtils.compressImage(bitmap);//压缩图片
					coverBitmapString = ImageUtils.bitmapToBase64(null, bitmap);//转变成字符串
				}
				try {
					File temp = new File(Environment.getExternalStorageDirectory() + "/xiaoma2.jpg");
					if (temp.exists()) {
						temp.delete();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}


}
