/*
 * Builds and fills one message row. createView inflates the shared row layout, then the subclass's
 * content layout into the content frame, then calls inflateContentView. bind must come after that,
 * because it uses the views createView found. bind picks the side from the sender, shows the
 * matching avatar and, for received messages only, the name, sets the bubble, wires the clicks and
 * last calls bindContentView. Subclasses steer the layout through the small boolean and background
 * hooks.
 */
package com.zalravan.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.vellevia.R;
import com.zalravan.uikit.api.NimUIKit;
import com.zalravan.uikit.business.uinfo.UserInfoHelper;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * One row of the message list: the sender's avatar and name around a bubble that holds the
 * content view of the subclass. Received messages sit on the left, my own on the right; a middle
 * item (a notice) is centred without avatar or bubble.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    /**
     * Taken from the parent in createView; it is null until then.
     */
    protected Context context;
    /** The row. */
    protected View itemView;
    /** The content view, from getContentResId. */
    protected View view;
    protected IMMessage message;

    private LinearLayout row;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;
    private TextView nameText;
    private FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected void onItemClick() {
    }

    protected int leftBackground() {
        return R.drawable.nim_message_left_bg;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_right_bg;
    }

    /** True for a message from someone else. */
    protected boolean isReceivedMessage() {
        // Compares the sender with the account NimUIKit.getAccount returns; a message whose sender
        // equals it is mine and goes on the right.
        return !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
    }

    protected <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

    public final View createView(ViewGroup parent) {
        context = parent.getContext();
        itemView = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        row = itemView.findViewById(R.id.message_item_row);
        avatarLeft = itemView.findViewById(R.id.message_item_portrait_left);
        avatarRight = itemView.findViewById(R.id.message_item_portrait_right);
        nameText = itemView.findViewById(R.id.message_item_nickname);
        contentContainer = itemView.findViewById(R.id.message_item_content);
        // Inflated with the frame as parent for its layout params but not attached, so it is added
        // once, explicitly, on the next line.
        view = LayoutInflater.from(context).inflate(getContentResId(), contentContainer, false);
        contentContainer.addView(view);
        inflateContentView();
        return itemView;
    }

    public final void bind(final IMMessage message) {
        this.message = message;
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        // Middle takes precedence over side, so a notice is centred whoever sent it.
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        boolean head = !middle && isShowHeadImage();
        // Both avatars and the name are set on every bind, so a holder bound again to a message
        // from the other side does not keep its old visibility.
        avatarLeft.setVisibility(head && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(head && !received ? View.VISIBLE : View.GONE);
        HeadImageView avatar = received ? avatarLeft : avatarRight;
        if (head) {
            avatar.loadBuddyAvatar(message.getFromAccount());
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The session listener is read at tap time, so a listener set after binding
                    // still gets the tap.
                    if (NimUIKit.getSessionListener() != null) {
                        NimUIKit.getSessionListener().onAvatarClicked(context, message);
                    }
                }
            });
            avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (NimUIKit.getSessionListener() != null) {
                        NimUIKit.getSessionListener().onAvatarLongClicked(context, message);
                    }
                    // Returning true consumes the long tap, so no click follows it.
                    return true;
                }
            });
        }
        nameText.setVisibility(head && received ? View.VISIBLE : View.GONE);
        if (head && received) {
            nameText.setText(UserInfoHelper.getUserDisplayName(message.getFromAccount()));
        }
        // A middle item never gets a bubble, and resource 0 clears any background left by an
        // earlier bind.
        if (isShowBubble() && !middle) {
            contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        } else {
            contentContainer.setBackgroundResource(0);
        }
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // Called last, so the subclass sees the message field set and the row already laid out for
        // this message.
        bindContentView();
    }
}
