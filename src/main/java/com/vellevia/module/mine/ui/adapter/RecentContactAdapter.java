/*
 * Shows recent chat contacts in a list with two row layouts. getItemViewType picks a type code
 * from the network flag, the list size and the session type. onCreate maps type 3 to a ViewHohler
 * and every other type to a ViewHohler2. onBind fills only ViewHohler2 rows, with the contact's
 * avatar, display name and content.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zalravan.uikit.business.recent.RecentContactsCallback;
import com.zalravan.uikit.business.uinfo.UserInfoHelper;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

public class RecentContactAdapter extends BaseRecyclerAdapter<RecentContact> {

    /**
     * Type codes that getItemViewType returns: 3 for team sessions, 4 for other sessions.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private RecentContactsCallback callback;

    public RecentContactAdapter(Context context, List<RecentContact> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only type 3 gets the ViewHohler layout; types 4, 100 and 1 all get contact_list_item as
        // a ViewHohler2.
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.nim_recent_contact_list_item, null);
            viewHolder = new ViewHohler(view);
        } else {
            View view = mInflater.inflate(R.layout.contact_list_item, null);
            viewHolder = new ViewHohler2(view);
        }

        return viewHolder;
    }

    /*3 群消息
    4 私聊消息
    100 断网
    1 列表为空*/
    @Override
    public int getItemViewType(int position) {
        // The checks run in order. With the no-network flag set the result is always 100, even for
        // a non-empty list. Otherwise an empty list gives 1 without reading any element, and a
        // non-empty list gives 3 for a Team session and 4 for anything else.
        return isShowNoNetwork() ? 100 : getDatas().size() == 0 ? 1 : getDatas().get(position).getSessionType() == SessionTypeEnum.Team ? 3 : 4;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RecentContact bean) {
        // ViewHohler rows get no data bound here; they show their layout as inflated.
        if (!(viewHolder instanceof ViewHohler)) {
            ViewHohler2 vHolder = (ViewHohler2) viewHolder;
            vHolder.head.loadBuddyAvatar(bean.getContactId());
            vHolder.tvNickname.setText(UserInfoHelper.getUserDisplayName(bean.getContactId()));
            vHolder.tvMessage.setText(bean.getContent());
        }

    }


    /**
     * Holder for contact rows; Butter Knife fills its three views in the constructor.
     */
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        HeadImageView head;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_message)
        TextView tvMessage;

        public ViewHohler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Holder for team-session rows; it declares no bound fields.
     */
    class ViewHohler extends RecyclerView.ViewHolder {

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    /**
     * Stores the callback and hands it back unchanged through getCallback.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
