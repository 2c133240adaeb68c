/*
 * Implements the comment bar of GroupTopicDetail as a custom FrameLayout, with a collapsed
 * placeholder row (place 1) that expands into an editor row (place 2) holding emoji, album,
 * camera, position and send controls. One click listener hands each control's work to the host
 * activity, which owns the keyboard, image picking, the address and the network requests. The host
 * calls back through setCommitPic, letBtnSendEnabled and hiddenCommentAreaAndInputMethod. The
 * shared fields isReplyMode, replyId and commentId decide whether send posts a root comment, with
 * an optional picture, or a reply. setReplyTopic enters reply mode; a second backspace on an empty
 * editor, a touch on the dimmed wrapper, or cancelReplyMode leaves it.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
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
import com.vellevia.util.Emji;
import com.vellevia.util.ExpressionPagerAdapter;
import com.vellevia.util.LogUtil;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicReplayActivity extends FrameLayout {
    /**
     * The constructor casts its Context to GroupTopicDetail, so inflating this view under any
     * other context throws ClassCastException.
     */
    private GroupTopicDetail activity;
    public View layCommentRootWrapper;
    private View layCommentPlace1, layCommentPlace2, layCommentAlbum, layCommentEmji, layCommentCamera, lay_comment_position;
    private TextView position_tv;
    private View btnSend;
    private EditText edCommentContent;
    private View layCommentPicture;
    private ImageView imgCommentSelectedPic;
    private View layCommentDelOper;
    /**
     * withPicture and commentPicPath change together in setCommitPic, the delete control and the
     * reset, and send reads withPicture to decide whether to pass the path.
     */
    private boolean withPicture = false;
    /**
     * An empty string, not null, means no reply target; setReplyTopic fills replyId and commentId,
     * and clearReplyInfo and hiddenCommentAreaAndInputMethod empty them.
     */
    private String replyId = "", commentId = "", commentPicPath = "", editPrefix = "",
            replayName = "";
    /**
     * misReply gates every click and setReplyTopic; isReplyMode picks the send path and whether
     * album and camera are shown.
     */
    private boolean isReplyMode, misReply = true;
    private ViewGroup layReply;
    /**
     * Stays -1 until setReplyTopic stores the caller's index; it is public and not read inside
     * this class.
     */
    public int viewIndex = -1;

    public boolean isMisReply() {
        return misReply;
    }

    public void setMisReply(boolean misReply) {
        this.misReply = misReply;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The check comes before the switch, so with misReply false even send and position do
            // nothing but show the toast.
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
                    // Clearing the path and flag here makes the next root send take the no-picture
                    // branch.
                    layCommentPicture.setVisibility(View.GONE);
                    commentPicPath = "";
                    withPicture = false;
                    break;
                case R.id.lay_comment_camera:
                    activity.hideInputMethod();
                    // Only the request starts here; the preview appears once the host passes a
                    // bitmap to setCommitPic.
                    activity.getImageFromCamera();
                    break;
                case R.id.lay_comment_album:
                    activity.hideInputMethod();
                    activity.getImageFromAlbum();
                    break;
                case R.id.lay_comment_emji:
                    activity.hideInputMethod();
                    // The emoji panel below the bar: two pages of emoji that type into the editor.
                    List<View> pages = new ArrayList<View>();
                    // Each tap rebuilds both pages, numbered 1 and 2, and the new adapter replaces
                    // any previous one; the pages write into edCommentContent.
                    for (int i = 0; i < 2; i++) {
                        pages.add(Emji.getGridChildView(2, activity, i + 1, edCommentContent, Emji.getExpressionRes(35)));
                    }
                    ((ViewPager) findViewById(R.id.vPager)).setAdapter(new ExpressionPagerAdapter(pages));
                    findViewById(R.id.huifu_exshow).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_face_container).setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_send:
                    activity.hideInputMethod();
                    String commentContent;
                    // The text is trimmed before the check, so input made only of spaces counts as
                    // empty, and the trimmed text is what gets sent.
                    if (TextUtils.isEmpty(commentContent = edCommentContent.getText().toString().trim())) {
                        ToastUtil.showShort(activity, "您还没有输入任何内容！");
                    } else {
                        // Send stays disabled until the host calls letBtnSendEnabled or
                        // hiddenCommentAreaAndInputMethod, so a second tap cannot resend while a
                        // request is pending.
                        btnSend.setEnabled(false);
                        if (isReplyMode == false) {
                            if (withPicture) {
                                LogUtil.e("commentLayout:发送包含图片的评论");
                                // The position text goes out as shown and is empty unless the
                                // position control was tapped.
                                activity.requestreplayroot(commentPicPath,position_tv.getText().toString(), commentContent);
                            } else {
                                LogUtil.e("commentLayout:发送没有图片的评论");
                                activity.requestreplayroot("",position_tv.getText().toString(), commentContent);
                            }
                        } else {
                            LogUtil.e("commentLayout:回复别人的评论");
                            // The reply path passes no picture, even if one is attached.
                            activity.createReply(replyId, commentContent, commentId,position_tv.getText().toString());
                        }
                    }
                    break;
                case R.id.lay_comment_position:
                    LogUtil.d("address is" + activity.get_addr());
                    // The address is read from the host at tap time, so a later tap refreshes it.
                    position_tv.setText(activity.get_addr());
                    break;
            }
        }
    };
    /**
     * Runs 300 ms after showCommentArea expands the bar. It focuses the editor, opens the keyboard
     * and dims the wrapper with translucent black. Because isReplyMode is read only when it runs,
     * it sees a reply mode that setReplyTopic set after posting it.
     */
    private Runnable showInputRunnable = new Runnable() {

        @Override
        public void run() {
            edCommentContent.requestFocus();
            edCommentContent.performClick();
            activity.showInputMethod(edCommentContent);
            layCommentRootWrapper.setBackgroundColor(0x99000000);

            if (!isReplyMode) {
                layCommentAlbum.setVisibility(View.VISIBLE);
                layCommentCamera.setVisibility(View.VISIBLE);
            }
        }
    };

    public TopicReplayActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (GroupTopicDetail) context;
        LayoutInflater.from(context).inflate(R.layout.view_topic_replay, this);

        layCommentRootWrapper = findViewById(R.id.lay_comment_root_wrapper);
        layCommentPlace1 = findViewById(R.id.lay_comment_place_1);
        layCommentPlace2 = findViewById(R.id.lay_comment_place_2);
        layCommentAlbum = findViewById(R.id.lay_comment_album);
        layCommentEmji = findViewById(R.id.lay_comment_emji);
        layCommentCamera = findViewById(R.id.lay_comment_camera);
        lay_comment_position = findViewById(R.id.lay_comment_position);
        position_tv = (TextView) findViewById(R.id.position_tv);
        position_tv.setText("");
        btnSend = findViewById(R.id.btn_send);
        edCommentContent = (EditText) findViewById(R.id.ed_comment_content);
        layCommentPicture = findViewById(R.id.lay_comment_picture);
        imgCommentSelectedPic = (ImageView) findViewById(R.id.img_comment_selected_pic);
        layCommentDelOper = findViewById(R.id.lay_comment_del_oper);
        // Starts collapsed and with no picture; showCommentArea expands the bar and setCommitPic
        // shows the picture.
        layCommentPlace2.setVisibility(View.GONE);
        layCommentPicture.setVisibility(View.GONE);

        layCommentPlace1.setOnClickListener(onClickListener);
        layCommentPlace2.setOnClickListener(onClickListener);
        layCommentEmji.setOnClickListener(onClickListener);
        layCommentAlbum.setOnClickListener(onClickListener);
        layCommentCamera.setOnClickListener(onClickListener);
        layCommentPicture.setOnClickListener(onClickListener);
        layCommentDelOper.setOnClickListener(onClickListener);
        lay_comment_position.setOnClickListener(onClickListener);
        btnSend.setOnClickListener(onClickListener);

        // misReply still holds its initial true here, so every instance installs this listener.
        if (misReply) {
            layCommentRootWrapper.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only a down touch while the editor row is visible is consumed; while
                    // collapsed it returns false, so touches pass through to what lies beneath.
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && layCommentPlace2.getVisibility() == View.VISIBLE) {
                        activity.hideInputMethod();
                        // Cancelling the pending runnable stops the keyboard from reopening after
                        // the bar collapses.
                        TopicReplayActivity.this.removeCallbacks(showInputRunnable);
                        layCommentPlace2.setVisibility(View.GONE);
                        layCommentPlace1.setVisibility(View.VISIBLE);
                        layCommentRootWrapper.setBackgroundColor(0x00000000);
                        hiddenCommentAreaAndInputMethod();
                        return true;
                    }
                    return false;
                }

            });
        }

    }

    public TopicReplayActivity(Context context) {
        this(context, null);
    }

    /**
     * Armed by a first backspace on an empty editor in reply mode and disarmed by any other event.
     */
    boolean prepareDel;

    /**
     * Returns false in every case, so it never consumes the key. Example in reply mode with an
     * empty editor: DEL down arms prepareDel, and a second DEL down calls clearReplyInfo and
     * returns to root mode. Any event that is not ACTION_DOWN, any other key, or non-empty text
     * disarms it.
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
        // Acts only while collapsed, so repeated calls do not stack runnables; the removeCallbacks
        // before postDelayed keeps at most one pending.
        if (layCommentPlace1.getVisibility() == View.VISIBLE) {
            layCommentPlace1.setVisibility(View.GONE);
            layCommentPlace2.setVisibility(View.VISIBLE);
            layCommentAlbum.setVisibility(isReplyMode ? View.GONE : View.VISIBLE);
            layCommentCamera.setVisibility(isReplyMode ? View.GONE : View.VISIBLE);
            removeCallbacks(showInputRunnable);
            postDelayed(showInputRunnable, 300);
        }
    }

    /**
     * Collapses the editor and its emoji panel and resets all send state, including picture, hint,
     * reply target and the send button. After this the next send is a root comment.
     */
    public void hiddenCommentAreaAndInputMethod() {
        // The keyboard is hidden only if the host reports it open.
        if (activity.isInputMethodShown()) {
            activity.hideInputMethod();
        }

        layCommentPlace2.setVisibility(View.GONE);
        layCommentPlace1.setVisibility(View.VISIBLE);
        layCommentRootWrapper.setBackgroundColor(0x00000000);
        findViewById(R.id.huifu_exshow).setVisibility(View.GONE);

        isReplyMode = false;
        replyId = "";
        commentId = "";
        editPrefix = "";
        edCommentContent.setHint("");
        edCommentContent.setText("");
        withPicture = false;
        commentPicPath = "";
        layCommentPicture.setVisibility(View.GONE);
        // Re-enables send, which btn_send disabled while waiting on the host's request.
        btnSend.setEnabled(true);
    }

    public void letBtnSendEnabled() {
        btnSend.setEnabled(true);
    }

    /**
     * A null bitmap clears the picture whatever picPath holds. For example, setCommitPic(bmp,
     * "/x.jpg") shows bmp and makes the next root send pass "/x.jpg"; setCommitPic(null, "")
     * reverts it.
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

    /**
     * Returns "" when no reply target is set.
     */
    public String getReplyTopicId() {
        return replyId;
    }

    public void setReplyTopic(ViewGroup layReply, String replyId, String replyName, String commentId, String address, int viewIndex) {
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
        this.viewIndex = viewIndex;
        LogUtil.d("reply address" + address);
        setCommitPic(null, "");
        editPrefix = "@" + replyName + ":";
        edCommentContent.setText("");
        edCommentContent.setHint(editPrefix);
        showCommentArea();
        setCommitPic(null, "");
        layCommentAlbum.setVisibility(View.GONE);
        layCommentCamera.setVisibility(View.GONE);
        // Set last, after showCommentArea has shown album and camera for root mode; the two lines
        // above hide them again, and the delayed runnable later reads true and leaves them hidden.
        isReplyMode = true;
    }


    /**
     * Returns to root mode but leaves the editor expanded, and brings album and camera back.
     */
    private void clearReplyInfo() {
        LogUtil.e("clearReplyInfo()!!!!!!!!!!!!");
        editPrefix = "";
        edCommentContent.setHint("");
        edCommentContent.setText("");

        this.replyId = "";
        this.commentId = "";

        layCommentAlbum.setVisibility(View.VISIBLE);
        layCommentCamera.setVisibility(View.VISIBLE);
        isReplyMode = false;
    }

    public int getInitHeight() {
        // Height of the collapsed row; it reads 0 before the first layout.
        return layCommentPlace1.getHeight();
    }

    public boolean isReplyShow() {
        // True while the editor row is expanded.
        return layCommentPlace2.getVisibility() == View.VISIBLE;
    }

    /**
     * Runs the same steps as a touch on the dimmed wrapper and then the full reset, so the next
     * send is a root comment.
     */
    public void cancelReplyMode() {
        activity.hideInputMethod();
        removeCallbacks(showInputRunnable);
        layCommentPlace2.setVisibility(View.GONE);
        layCommentPlace1.setVisibility(View.VISIBLE);
        layCommentRootWrapper.setBackgroundColor(0x00000000);
        hiddenCommentAreaAndInputMethod();
    }
}
