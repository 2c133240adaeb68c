/*
 * A reply bar for a group topic page that must be hosted by a GroupTopicDetail, since the
 * constructor casts its context to that type and routes keyboard, share and presenter calls
 * through it. It switches between a collapsed row (hint text plus floor number) and an expanded
 * editor with send, emoji and image controls. Clicks hand emoji setup, image picking and posting
 * to the host's presenter, which hands a picked image back through setCommitPic. setReplyTopic
 * sets the reply-to-comment state, and clearReplyInfo or hiddenCommentAreaAndInputMethod reset it.
 * The mute status is fetched asynchronously when the view is built and checked on send.
 */
package com.vellevia.module.Grouptopic.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.response.JinYanResponse;
import com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicDetailPresenter;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.BaseUtils;
import com.vellevia.util.LogUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicReplayActivity extends FrameLayout {

	private EditText edCommentContent1;
	private Button huifu_send;
	private View lay_comment_position;
	private GroupTopicDetailPresenter mPresenter;
	private TextView position_tv;
	int n = 1;

	/**
	 * Host screen obtained by casting the constructor's context; every keyboard, share and
	 * presenter call goes through it.
	 */
	private GroupTopicDetail activity;
	public ProgressBar mProgressBar;
	/** 表情按钮 */
	private ImageView huifu_biaoqing;
	/** 分享按钮 */
	private ImageView huifu_share;
	/** 图片按钮 */
	private ImageView huifu_image;
	private EditText edCommentContent;
	/** 显示获取的图片 */
	private ImageView huifu_select;
	/** 打开图片对话框按钮 */
	private ImageView huifu_imageselect;
	/** 删除图片按钮 */
	private ImageView huifu_delect;
	/** 添加图片的布局 */
	private RelativeLayout huifu_rl;
	private LinearLayout huifu_exshow;
	/** 评论主内容布局 */
	public View layCommentRootWrapper;
	/** 评论显示位置 */
	private View layCommentPlace1;
	/** 发送 */
	private View btnSend;
	/** 表情容器 */
	private LinearLayout ll_face_container;
	/** 提示小点 */
	private ImageView tagdian1;
	/** 未点击进行写评论 */
	public TextView huifu_edit1;
	/** 回复楼层 */
	public TextView loucengnumber;

	/** 用户是否有回复权限 */
	private boolean misReply = true;

	/**
	 * Field initializers run before the constructor body, so this is always true during
	 * construction; later changes affect only the click handler and setReplyTopic.
	 */
	public boolean isMisReply() {
		return misReply;
	}

	public void setMisReply(boolean misReply) {
		this.misReply = misReply;
	}


    //禁言状态，0，未被禁言，之可以回复  1，被禁言不能回复
    public String isJinYan = "0";

	/**
	 * Delegates with no attributes, so the same cast and inflation apply when the view is created
	 * in code.
	 */
	public TopicReplayActivity(Context context) {
		this(context, null);
	}

	public TopicReplayActivity(Context context, AttributeSet attrs) {
		// Passing a context that is not a GroupTopicDetail makes the cast below throw
		// ClassCastException.
		super(context, attrs);
		this.activity = (GroupTopicDetail) context;
		// Inflating with this as root attaches the layout as this view's children, which the
		// findViewById calls below depend on.
		LayoutInflater.from(context).inflate(R.layout.view_topic_replay, this);
        //首先获取该用户是禁言还是不禁言
            isJinyan();
        // 初始化UI
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		// The mute request started above completes later on the main thread; until then isJinYan
		// stays "0", so sending is allowed, and on error it stays at its last value.
		huifu_biaoqing = (ImageView) findViewById(R.id.huifu_biaoqing);
		huifu_share = (ImageView) findViewById(R.id.huifu_share);
		huifu_image = (ImageView) findViewById(R.id.huifu_image);
		edCommentContent = (EditText) findViewById(R.id.huifu_edit);
		edCommentContent.requestFocus();
		huifu_select = (ImageView) findViewById(R.id.huifu_select);
		huifu_imageselect = (ImageView) findViewById(R.id.huifu_imageselect);
		huifu_delect = (ImageView) findViewById(R.id.huifu_delect);
		huifu_rl = (RelativeLayout) findViewById(R.id.huifu_rl);
		huifu_exshow = (LinearLayout) findViewById(R.id.huifu_exshow);
		layCommentRootWrapper = findViewById(R.id.lay_comment_root_wrapper);
		layCommentPlace1 = findViewById(R.id.lay_comment_place_1);
		btnSend = findViewById(R.id.btn_send);
		ll_face_container = (LinearLayout) findViewById(R.id.ll_face_container);
		tagdian1 = (ImageView) findViewById(R.id.tagdian1);
		huifu_edit1 = (TextView) findViewById(R.id.huifu_edit1);
		loucengnumber = (TextView) findViewById(R.id.louceng);

		// 初始化各布局的显示状态
		try {
			// Sets the collapsed starting state; any exception thrown here is swallowed, leaving
			// whatever visibility the layout defines.
			huifu_biaoqing.setVisibility(View.GONE);
			btnSend.setVisibility(View.GONE);
			huifu_rl.setVisibility(View.GONE);
			loucengnumber.setVisibility(View.VISIBLE);

		} catch (Exception e) {
		}
		// 添加监听器
		huifu_biaoqing.setOnClickListener(onClickListener);
		// One shared listener serves every control and dispatches on the view id.
		huifu_share.setOnClickListener(onClickListener);
		huifu_image.setOnClickListener(onClickListener);
		edCommentContent.setOnClickListener(onClickListener);
		huifu_select.setOnClickListener(onClickListener);
		huifu_imageselect.setOnClickListener(onClickListener);
		huifu_delect.setOnClickListener(onClickListener);
		layCommentPlace1.setOnClickListener(onClickListener);
		btnSend.setOnClickListener(onClickListener);
		huifu_edit1.setOnClickListener(onClickListener);

		// As misReply is still true at this point, the touch listener is always installed.
		if (misReply) {
			layCommentRootWrapper.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// On press, hides the keyboard and cancels any pending delayed show from
					// showCommentArea, so the keyboard does not pop back up. Returning false
					// leaves the touch event to be handled as usual.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						TopicReplayActivity.this.activity.hideInputMethod();
						removeCallbacks(showInputMethodTask);
					}
					return false;
				}
			});

		}
	}

	/**
	 * Set by setReplyTopic; -1 until a reply target has been chosen.
	 */
	public int viewIndex = -1;

	// 是否处于回复模式
	private boolean isReplyMode;

	// 输入框为空时再次按删除键则清除回复信息
	boolean prepareDel;

	// 处理删除键
	public boolean dealKeyDown(int keyCode, KeyEvent event) {
		LogUtil.e("isReplyMode " + isReplyMode);

		LogUtil.e("event.getAction() == KeyEvent.ACTION_DOWN " + (event.getAction() == KeyEvent.ACTION_DOWN));
		// Two-press delete in reply mode. With the box empty, the first DEL down only arms
		// prepareDel, and the second clears the reply target. Example: hint "@Bob:", empty box,
		// DEL arms the flag; a second DEL calls clearReplyInfo, which sets isReplyMode false.
		// Typing any other key, non-empty text or leaving reply mode disarms the flag.
		if (isReplyMode && event.getAction() == KeyEvent.ACTION_DOWN) {
			LogUtil.e("edCommentContent.getText().toString():" + edCommentContent.getText().toString());

			LogUtil.e(" keyCode == KeyEvent.KEYCODE_DEL" + (keyCode == KeyEvent.KEYCODE_DEL));
			if (TextUtils.isEmpty(edCommentContent.getText().toString())) {
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					if (prepareDel) {
						clearReplyInfo();
					}
					prepareDel = true;
				} else {
					prepareDel = false;
				}
			} else {
				prepareDel = false;
			}
		} else {
			prepareDel = false;
		}

		// Always returns false, so the caller's normal key handling still runs.
		return false;
	}

	/**
	 * 各按钮的点击处理
	 */
	private OnClickListener onClickListener = new OnClickListener() {

		// Every control is blocked by the misReply check before the id dispatch.
		@Override
		public void onClick(View v) {
			// 判断用户是否能回复
			if (!misReply) {
				ToastUtil.showShort(activity, "您没有回复权限");
				return;
			}

			switch (v.getId()) {
			// Emoji: hides the keyboard, has the presenter build the emoji panel, then expands the
			// editor with the face container shown and the picture panel hidden.
			case R.id.huifu_biaoqing:
				activity.hideInputMethod();
				activity.mPresenter.initEmji();
                edCommentContent.setVisibility(View.VISIBLE);
                huifu_edit1.setVisibility(View.GONE);
                huifu_exshow.setVisibility(View.VISIBLE);
				huifu_rl.setVisibility(View.GONE);
                ll_face_container.setVisibility(View.VISIBLE);
				edCommentContent.requestFocus();
				break;
			// Image: expands the editor with the picture panel. If a path was already chosen, it
			// shows the delete button and dot instead of opening the picker again.
			case R.id.huifu_image:
				activity.hideInputMethod();
				loucengnumber.setVisibility(View.GONE);
				huifu_biaoqing.setVisibility(View.VISIBLE);
				huifu_share.setVisibility(View.GONE);
				btnSend.setVisibility(View.VISIBLE);
				huifu_rl.setVisibility(View.VISIBLE);
				huifu_exshow.setVisibility(View.GONE);
				huifu_delect.setVisibility(View.GONE);
				huifu_select.setVisibility(View.VISIBLE);
				ll_face_container.setVisibility(View.GONE);
				edCommentContent.requestFocus();
				if (!TextUtils.isEmpty(commentPicPath)) {
					huifu_delect.setVisibility(View.VISIBLE);
					tagdian1.setVisibility(View.VISIBLE);
				} else {
					tagdian1.setVisibility(View.GONE);
					//获取本地图片
					activity.mPresenter.getImage();
				}
				break;
			case R.id.huifu_share:
				// 分享 活动中实现
				activity.hideInputMethod();
				activity.getShare(v);
				ll_face_container.setVisibility(View.GONE);
				break;
			// Send works only when logged in. A mute value of "1" stops it with a toast, and null
			// or any other value lets it continue.
			case R.id.btn_send:
				if (LoginContext.isLogin(activity)) {
                              if(!TextUtils.isEmpty(isJinYan)) {
                                  if(isJinYan.equals("1")){
                                      //禁言
                                      ToastUtil.ShowToast(activity, "你已经被禁言,不能回复~");
                                      return;
                                  }
                              }
					LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
					Map<String, String> map = new HashMap<>();
					map.put("userid", response.getUserid());//userid
					map.put("token", response.getToken());//token
					map.put("communityid", activity.comunityid);
					activity.hideInputMethod();
					String commentContent = edCommentContent.getText().toString();
					// Whitespace-only input such as "   " counts as empty and is rejected.
					if (TextUtils.isEmpty(commentContent.trim())) {
						ToastUtil.ShowToast(activity, "您还没有输入任何内容！");
					} else {
						// The button is disabled before the request so it cannot be sent twice.
						// letBtnSendEnabled and hiddenCommentAreaAndInputMethod re-enable it.
						btnSend.setEnabled(false);
						if (!isReplyMode) {
							// Only the non-reply branch sends; withPicture, set by setCommitPic,
							// decides whether the chosen picture path or "" goes to
							// requestreplayroot.
							if (withPicture) {
								LogUtil.e("commentLayout:发送包含图片的评论");
								activity.mPresenter.requestreplayroot(commentPicPath, "", commentContent);
							} else {
								LogUtil.e("commentLayout:发送没有图片的评论");
								activity.mPresenter.requestreplayroot("" , "", commentContent);
							}

						}
					}

				}
				break;
			// Delete clears the reply target as well as the picture, including the presenter's
			// stored imgUrl.
			case R.id.huifu_delect:
				clearReplyInfo();
				huifu_select.setVisibility(View.GONE);
				huifu_delect.setVisibility(View.GONE);
				huifu_imageselect.setVisibility(View.VISIBLE);
				huifu_select.setImageBitmap(null);
				activity.mPresenter.imgUrl = "";
				commentPicPath = "";
				tagdian1.setVisibility(View.GONE);
				break;
			// Opens the picker through the presenter and shows the picture panel with the extra
			// panel hidden.
			case R.id.huifu_imageselect:// 打开图片选择
				activity.hideInputMethod();
				activity.mPresenter.getImage();
				huifu_rl.setVisibility(View.VISIBLE);
				huifu_select.setVisibility(View.VISIBLE);
				huifu_exshow.setVisibility(View.GONE);
				break;
			// showCommentArea queues a keyboard show 300 ms later, and the immediate hide below
			// runs first. The keyboard therefore appears after the delay unless a touch on the
			// root wrapper cancels it.
			case R.id.huifu_edit:
				showCommentArea();
				edCommentContent.requestFocus();
				activity.hideInputMethod();
				ll_face_container.setVisibility(View.GONE);
				huifu_exshow.setVisibility(View.GONE);
				loucengnumber.setVisibility(View.GONE);
				huifu_biaoqing.setVisibility(View.VISIBLE);
				huifu_share.setVisibility(View.GONE);
				btnSend.setVisibility(View.VISIBLE);
				huifu_rl.setVisibility(View.GONE);
				break;
			// Tapping the collapsed hint switches to the editor and shows the keyboard at once,
			// without the delay.
			case R.id.huifu_edit1:

				huifu_edit1.setVisibility(View.GONE);
				// 隐藏楼层号
				loucengnumber.setVisibility(View.GONE);
				// 显示发送按钮
				btnSend.setVisibility(View.VISIBLE);
				// 显示输入区域
				edCommentContent.setVisibility(View.VISIBLE);

				edCommentContent.requestFocus();

				// 隐藏分享，显示表情
				huifu_biaoqing.setVisibility(View.VISIBLE);

				huifu_share.setVisibility(View.GONE);
				activity.showInputMethod(edCommentContent);
				break;
			}
		}
	};

	/** 显示输入法的Runnable，为了防止连续打开、关闭的处理 */
	private Runnable showInputMethodTask = new Runnable() {

		@Override
		public void run() {
			activity.showInputMethod(edCommentContent);
			if (!isReplyMode) {

			}

		}
	};

	/** 供外部使用显示评论框及输入法 */
	public void showCommentArea() {
		// Acts only while layCommentPlace1 is visible. Removing the pending task first means rapid
		// repeated calls produce a single show 300 ms after the last one.
		if (layCommentPlace1.getVisibility() == View.VISIBLE) {
			removeCallbacks(showInputMethodTask);
			postDelayed(showInputMethodTask, 300);
		}
	}

	/**
	 * Any touch that reaches this view collapses the bar but keeps the typed text and picture. The
	 * window-token call throws when nothing has focus, and that exception is swallowed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
		}
		huifu_rl.setVisibility(View.GONE);
		huifu_exshow.setVisibility(View.GONE);
		ll_face_container.setVisibility(View.GONE);
		huifu_biaoqing.setVisibility(View.GONE);
		huifu_share.setVisibility(View.VISIBLE);
		btnSend.setVisibility(View.GONE);
		activity.hideInputMethod();
		// 显示输入区域
		edCommentContent.setFocusable(true);
		edCommentContent.requestFocus();
		// The dot shows only while a picture path is set.
		if (!TextUtils.isEmpty(commentPicPath)) {
			tagdian1.setVisibility(View.VISIBLE);
		} else {
			tagdian1.setVisibility(View.GONE);
		}
		// Leftover text makes the collapsed hint read "[草稿]" (draft); otherwise it shows the plain
		// input prompt.
		if (!TextUtils.isEmpty(edCommentContent.getText().toString())) {
			edCommentContent.setVisibility(View.GONE);
			huifu_edit1.setVisibility(View.VISIBLE);
			huifu_edit1.setHint("[草稿]");
			loucengnumber.setVisibility(View.VISIBLE);
			edCommentContent.requestFocus();
		} else {
			edCommentContent.setVisibility(View.GONE);
			huifu_edit1.setVisibility(View.VISIBLE);
			huifu_edit1.setHint("输入回复内容");
			loucengnumber.setVisibility(View.VISIBLE);
			edCommentContent.requestFocus();
		}

		return super.onTouchEvent(event);
	}

	/** 供外部调用隐藏评论区域，输入法 */
	public void hiddenCommentAreaAndInputMethod() {
		// Full reset: besides collapsing, this discards the draft text, picture and reply target
		// and re-enables send.
		if (activity.isInputMethodShown()) {
			activity.hideInputMethod();
		}

		edCommentContent.requestFocus();
		huifu_rl.setVisibility(View.GONE);
		huifu_share.setVisibility(View.VISIBLE);
		huifu_biaoqing.setVisibility(View.GONE);// 表情
		huifu_imageselect.setVisibility(View.VISIBLE);
		huifu_exshow.setVisibility(View.GONE);
		ll_face_container.setVisibility(View.GONE);
		btnSend.setVisibility(View.GONE);
		huifu_select.setImageBitmap(null);

		loucengnumber.setVisibility(View.VISIBLE);
		layCommentPlace1.setVisibility(View.VISIBLE);
		// Colour 0 is fully transparent.
		layCommentRootWrapper.setBackgroundColor(0);
		isReplyMode = false;

		replyId = "";
		commentId = "";
		editPrefix = "";
		edCommentContent.setText("");
		withPicture = false;
		commentPicPath = "";
		tagdian1.setVisibility(View.GONE);

		btnSend.setEnabled(true);

	}
	/**
	 * Re-enables send and changes nothing else; it is the counterpart of the disable in the send
	 * branch.
	 */
	public void letBtnSendEnabled(){
		btnSend.setEnabled(true);
	}

	/** 设置评论的图片 */
	public void setCommitPic(Bitmap bitmap, String picPath) {
		// A null bitmap resets the picture state; setReplyTopic uses this to drop any picture. A
		// non-null bitmap shows the thumbnail, records its path and sets withPicture for the send
		// branch.
		if (bitmap == null) {
			huifu_imageselect.setVisibility(View.VISIBLE);
			huifu_delect.setVisibility(View.GONE);
			commentPicPath = "";
			tagdian1.setVisibility(View.GONE);
			withPicture = false;
		} else {

			huifu_select.setImageBitmap(bitmap);
			huifu_imageselect.setVisibility(View.GONE);
			huifu_delect.setVisibility(View.VISIBLE);
			commentPicPath = picPath;
			tagdian1.setVisibility(View.VISIBLE);
			withPicture = true;
		}
	}

	/** 是否包含图片 */
	private boolean withPicture = false;

	/** 获得图片宽 */
	public int getPicWidth() {
		// The 70 dp thumbnail width is converted to pixels by BaseUtils.dip; the height below uses
		// 53 dp the same way.
		return BaseUtils.dip(activity, 70);
	}

	/** 获得图片高 */
	public int getPicHeight() {
		return BaseUtils.dip(activity, 53);
	}

	public EditText getEdCommentContent() {
		return this.edCommentContent;
	}

	/**
	 * Returns "" when no reply target is set.
	 */
	public String getReplyTopicId() {
		return replyId;
	}

	/** 回复话题ID */
	private String replyId = "";

	/** 回复评论ID */
	private String commentId = "";
	/** 选取图片路径 */
	private String commentPicPath = "";

	private String editPrefix = "";

	/** 回复所在的View */
	private ViewGroup layReply;

	/**
	 * 设置回复的话题
	 */
	public void setReplyTopic(ViewGroup layReply, String replyId, String replyName, String commentId, String address,
			int viewIndex) {
		// 判断用户是否能回复
		if (!misReply) {
			ToastUtil.showShort(activity, "您没有回复权限");
			return;
		}

		// A null name becomes "", giving the prefix "@:". With "Bob" the hint reads "@Bob:" and
		// the box is emptied; the address is only logged.
		if (replyName == null) {
			replyName = "";
		}
		this.layReply = layReply;
		this.replayName = replyName;
		this.replyId = replyId;
		this.commentId = commentId;
		this.viewIndex = viewIndex;
		LogUtil.d("reply address" + address);
		setCommitPic(null, "");
		editPrefix = "@" + replyName + ":";
		edCommentContent.setText("");
		edCommentContent.setHint(editPrefix);
		showCommentArea();

		setCommitPic(null, "");
		// Set after showCommentArea, but the queued keyboard task runs later. From here on,
		// dealKeyDown's two-press delete can clear this target.
		isReplyMode = true;
	}

	private String replayName = "";
	private Gson gson = new Gson();

	/** 清除回复信息 */
	private void clearReplyInfo() {
		// Clears only the target and hint; the typed text, picture, layReply, replayName and
		// viewIndex are kept.
		LogUtil.e("clearReplyInfo()!!!!!!!!!!!!");
		editPrefix = "";
		edCommentContent.setHint(editPrefix);
		replyId = "";
		commentId = "";
		isReplyMode = false;
	}

	/** 获得初始的高度 */
	public int getInitHeight() {
		// Returns 0 until the view has been laid out.
		return layCommentPlace1.getHeight();
	}

	/**
	 * 获得评论是否已展开
	 */
	public boolean isReplyShow() {
		// Reports the visibility of layCommentPlace1, which the other methods in this view only
		// set to VISIBLE.
		return layCommentPlace1.getVisibility() == View.VISIBLE;
	}

	/**
	 * Cancels any queued keyboard show before resetting, so a pending task cannot reopen the
	 * keyboard afterwards. The final call repeats most of these visibility changes and also clears
	 * the draft and reply state.
	 */
	public void cancelReplyMode() {

		activity.hideInputMethod();
		removeCallbacks(showInputMethodTask);

		layCommentPlace1.setVisibility(View.VISIBLE);
		huifu_biaoqing.setVisibility(View.GONE);
		huifu_rl.setVisibility(View.GONE);
		huifu_exshow.setVisibility(View.GONE);
        huifu_image.setVisibility(View.VISIBLE);
		btnSend.setVisibility(View.GONE);
		ll_face_container.setVisibility(View.GONE);
		layCommentRootWrapper.setBackgroundColor(0);

		hiddenCommentAreaAndInputMethod();
	}

    /**
     * 获取禁言状态,
     */
    public void isJinyan(){
        // Builds the request from the stored login and the host's community id. Errors are
        // ignored, so isJinYan keeps its last value.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String,String> map = new HashMap<>();
        map.put("communityid", activity.comunityid);
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        HttpUtil.getApiService(GroupTopicApiService.class)
                .getIsJinYan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JinYanResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(JinYanResponse response) {
                        //0  未被禁言,可以回复 ，1 被禁言，不可以回复
                        KLog.json(new Gson().toJson(response));
                        // Stored as returned; the send branch blocks only on exactly "1".
                        isJinYan = response.getWhetherthegag();
                    }
                });
    }

}
