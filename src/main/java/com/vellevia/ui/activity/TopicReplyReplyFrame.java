/*
 * Implements a reply-only comment bar for MoreReplyActivity as a FrameLayout: a collapsed row that
 * expands into an editor with position and send controls. One click listener hands the work to the
 * host, which opens the keyboard, supplies the address and sends through requestreplay; the host
 * re-enables send through letBtnSendEnabled or hiddenCommentAreaAndInputMethod. setReplyTopic and
 * set_reply_name set the "@name:" hint without expanding the editor, which expands when the user
 * taps the collapsed row. The constructor and setReplyTopic hide album and camera, and no picture
 * path reaches the send call.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.BaseUtils;
import com.vellevia.util.LogUtil;
import com.vellevia.util.ToastUtil;

public class TopicReplyReplyFrame extends FrameLayout {
    /**
     * The cast makes MoreReplyActivity the only Context this view can be inflated under; any other
     * throws ClassCastException.
     */
    private MoreReplyActivity activity;
    private View layCommentRootWrapper;
    private View layCommentPlace1, layCommentPlace2, layCommentAlbum, layCommentCamera, lay_comment_position;
    private View btnSend;
    private EditText edCommentContent;
    private View layCommentPicture;
    private ImageView imgCommentSelectedPic;
    private View layCommentDelOper;
    private boolean withPicture = false;
    private String replyId = "", commentId = "", commentPicPath = "", editPrefix = "",
            replayName = "";
    /**
     * isReplyMode is set true by the constructor, so the backspace logic in dealKeyDown is active
     * before any target is set.
     */
    private boolean isReplyMode, misReply = true;
    private ViewGroup layReply;
    private TextView position_tv;

    public boolean isMisReply() {
        return misReply;
    }

    public void setMisReply(boolean misReply) {
        this.misReply = misReply;
    }

    /**
     * Album and camera are also wired to this listener, but no case matches their ids, so their
     * taps only run the permission check.
     */
    private OnClickListener onClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // With misReply false, every wired control shows the toast and nothing else.
            if (!misReply) {
                ToastUtil.showShort(activity, "您没有回复权限");
                return;
            }
            switch (v.getId()) {
                case R.id.lay_comment_place_1:
                    activity.hideInputMethod();
                    showCommentArea();
                    break;
                case R.id.lay_comment_del_oper:
                    activity.hideInputMethod();
                    layCommentPicture.setVisibility(View.GONE);
                    commentPicPath = "";
                    withPicture = false;
                    break;
                case R.id.btn_send:
                    activity.hideInputMethod();
                    String commentContent;
                    // Trimmed first, so text made only of spaces is rejected, and the trimmed text
                    // is what gets sent.
                    if (TextUtils.isEmpty(commentContent = edCommentContent.getText().toString().trim())) {
                        ToastUtil.showShort(activity, "您还没有输入任何内容！");
                    } else {
                        // Stays disabled until the host calls letBtnSendEnabled or
                        // hiddenCommentAreaAndInputMethod, so a pending request cannot be sent
                        // twice.
                        btnSend.setEnabled(false);
                        LogUtil.e("commentLayout:回复别人的评论");
                        // replyId and commentId are "" if no target was set or after a reset; the
                        // position text is "" until the position control is tapped.
                        activity.requestreplay(replyId, commentContent, commentId,position_tv.getText().toString());
                    }
                    break;
                case R.id.lay_comment_position:
                    position_tv.setText(activity.get_addr());
                    break;
            }
        }
    };
    /**
     * Posted 300 ms after expansion; it focuses the editor, opens the keyboard and dims the
     * wrapper, and unlike the topic bar it never restores album or camera.
     */
    private Runnable showInputRunnable = new Runnable() {

        @Override
        public void run() {
            edCommentContent.requestFocus();
            edCommentContent.performClick();
            activity.showInputMethod(edCommentContent);
            layCommentRootWrapper.setBackgroundColor(0x99000000);
        }
    };

    public TopicReplyReplyFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (MoreReplyActivity) context;
        isReplyMode = true;
        LayoutInflater.from(context).inflate(R.layout.view_reply_reply, this);

        layCommentRootWrapper = findViewById(R.id.lay_comment_root_wrapper);
        layCommentPlace1 = findViewById(R.id.lay_comment_place_1);
        layCommentPlace2 = findViewById(R.id.lay_comment_place_2);
        layCommentAlbum = findViewById(R.id.lay_comment_album);
        layCommentCamera = findViewById(R.id.lay_comment_camera);
        lay_comment_position = findViewById(R.id.lay_comment_position);
        btnSend = findViewById(R.id.btn_send);
        edCommentContent = (EditText) findViewById(R.id.ed_comment_content);
        layCommentPicture = findViewById(R.id.lay_comment_picture);
        imgCommentSelectedPic = (ImageView) findViewById(R.id.img_comment_selected_pic);
        layCommentDelOper = findViewById(R.id.lay_comment_del_oper);
        position_tv = (TextView) findViewById(R.id.position_tv);
        position_tv.setText("");
        layCommentPlace2.setVisibility(View.GONE);
        layCommentPicture.setVisibility(View.GONE);

        layCommentPlace1.setOnClickListener(onClickListener);
        layCommentPlace2.setOnClickListener(onClickListener);
        layCommentAlbum.setOnClickListener(onClickListener);
        layCommentCamera.setOnClickListener(onClickListener);
        layCommentPicture.setOnClickListener(onClickListener);
        layCommentDelOper.setOnClickListener(onClickListener);
        lay_comment_position.setOnClickListener(onClickListener);

        // Album and camera are hidden from the start, and the bar is forced into its collapsed,
        // undimmed state.
        layCommentCamera.setVisibility(View.GONE);
        layCommentAlbum.setVisibility(View.GONE);
        btnSend.setOnClickListener(onClickListener);
        TopicReplyReplyFrame.this.removeCallbacks(showInputRunnable);
        layCommentPlace2.setVisibility(View.GONE);
        layCommentPlace1.setVisibility(View.VISIBLE);
        layCommentRootWrapper.setBackgroundColor(0x00000000);
        // Consumes a down touch only while expanded: it cancels the pending keyboard runnable,
        // collapses the bar and runs the full reset. Otherwise it returns false so touches pass
        // through.
        layCommentRootWrapper.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && layCommentPlace2.getVisibility() == View.VISIBLE) {
                    activity.hideInputMethod();
                    TopicReplyReplyFrame.this.removeCallbacks(showInputRunnable);
                    layCommentPlace2.setVisibility(View.GONE);
                    layCommentPlace1.setVisibility(View.VISIBLE);
                    layCommentRootWrapper.setBackgroundColor(0x00000000);
                    hiddenCommentAreaAndInputMethod();
                    return true;
                }
                return false;
            }

        });


        // Clears any picture state so withPicture starts false.
        setCommitPic(null, "");
        setCommitPic(null, "");
        layCommentAlbum.setVisibility(View.GONE);
        layCommentCamera.setVisibility(View.GONE);
    }

    public TopicReplyReplyFrame(Context context) {
        this(context, null);
    }

    /**
     * Changes only the hint and clears the text; replyId, commentId and isReplyMode stay as they
     * are.
     */
    public void set_reply_name(String replyname) {
        editPrefix = "@" + replyname + ":";
        edCommentContent.setText("");
        edCommentContent.setHint(editPrefix);
    }

    boolean prepareDel;

    /**
     * Returns false in every case. In reply mode, a first DEL down on an empty editor arms
     * prepareDel, a second calls clearReplyInfo, and any other event disarms it.
     */
    public boolean dealKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("isReplyMode " + isReplyMode);
        LogUtil.e("event.getAction() == KeyEvent.ACTION_DOWN " + (event.getAction() == KeyEvent.ACTION_DOWN));
        if (isReplyMode && event.getAction() == KeyEvent.ACTION_DOWN) {
            LogUtil.e("edCommentContent.getText().toString():" + edCommentContent.getText().toString());
            LogUtil.e(" keyCode == KeyEvent.KEYCODE_DEL" + (keyCode == KeyEvent.KEYCODE_DEL));
            if (TextUtils.isEmpty(edCommentContent.getText().toString()) && keyCode == KeyEvent.KEYCODE_DEL) {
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
        return false;
    }

    public void showCommentArea() {
        // Expands only with reply permission and while collapsed; album and camera visibility is
        // not touched here.
        if (misReply && layCommentPlace1.getVisibility() == View.VISIBLE) {
            layCommentPlace1.setVisibility(View.GONE);
            layCommentPlace2.setVisibility(View.VISIBLE);
            removeCallbacks(showInputRunnable);
            postDelayed(showInputRunnable, 300);
        }
    }

    /**
     * Sets isReplyMode false, so dealKeyDown stays idle until setReplyTopic sets it again. Unlike
     * clearReplyInfo, it leaves the hint as it is.
     */
    public void hiddenCommentAreaAndInputMethod() {
        if (activity.isInputMethodShown()) {
            activity.hideInputMethod();
        }

        layCommentPlace2.setVisibility(View.GONE);
        layCommentPlace1.setVisibility(View.VISIBLE);
        layCommentRootWrapper.setBackgroundColor(0x00000000);

        isReplyMode = false;
        replyId = "";
        commentId = "";
        editPrefix = "";
        edCommentContent.setText("");
        withPicture = false;
        commentPicPath = "";
        layCommentPicture.setVisibility(View.GONE);
        btnSend.setEnabled(true);
    }

    public void letBtnSendEnabled() {
        btnSend.setEnabled(true);
    }

    /**
     * A null bitmap clears the picture whatever picPath holds; a non-null one shows it and stores
     * picPath, which send does not read.
     */
    public void setCommitPic(Bitmap bitmap, String picPath) {
        if (bitmap == null) {
            layCommentPicture.setVisibility(View.GONE);
            commentPicPath = "";
            withPicture = false;
        } else {
            if (layCommentPicture.getVisibility() != View.VISIBLE) {
                layCommentPicture.setVisibility(View.VISIBLE);
            }
            imgCommentSelectedPic.setImageBitmap(bitmap);
            commentPicPath = picPath;
            withPicture = true;
        }
    }

    public int getPicWidth() {
        // Width and height are 70 and 53 passed through BaseUtils.dip with the host as context.
        return BaseUtils.dip(activity, 70);
    }

    public int getPicHeight() {
        return BaseUtils.dip(activity, 53);
    }

    public EditText getEdCommentContent() {
        return edCommentContent;
    }

    public String getReplyTopicId() {
        return replyId;
    }

    /**
     * Stores the target and sets the hint to "@" + name + ":" ("@:" for a null name), but does not
     * expand the bar and hides the keyboard at the end. The address is not used.
     */
    public void setReplyTopic(ViewGroup layReply, String replyId, String replyName, String commentId, String address) {
        if (!misReply) {
            ToastUtil.showShort(activity, "您没有回复权限");
            return;
        }
        if (replyName == null) {
            replyName = "";
        }
        this.layReply = layReply;
        this.replayName = replyName;
        this.replyId = replyId;
        this.commentId = commentId;
        setCommitPic(null, "");
        editPrefix = "@" + replyName + ":";
        edCommentContent.setText("");
        edCommentContent.setHint(editPrefix);
        setCommitPic(null, "");
        layCommentAlbum.setVisibility(View.GONE);
        layCommentCamera.setVisibility(View.GONE);
        isReplyMode = true;
        activity.hideInputMethod();
    }


    /**
     * Clears the target and the hint but sets isReplyMode to true, so the double-backspace cycle
     * in dealKeyDown can repeat.
     */
    private void clearReplyInfo() {
        LogUtil.e("clearReplyInfo()!!!!!!!!!!!!");
        editPrefix = "";
        edCommentContent.setText("");
        edCommentContent.setHint(editPrefix);

        this.replyId = "";
        this.commentId = "";

        isReplyMode = true;
    }

    public int getInitHeight() {
        // Height of the collapsed row; it reads 0 before the first layout.
        return layCommentPlace1.getHeight();
    }
}
