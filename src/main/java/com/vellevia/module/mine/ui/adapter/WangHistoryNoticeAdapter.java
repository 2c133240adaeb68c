/*
 * Binds notice beans to one row layout that holds both a notice block and a "more" text, and shows
 * exactly one of them per row. The row's flag value decides which one; the placeholder's tap goes
 * to the single ChaKanMore callback. Notice rows fill the name, content, formatted time and
 * avatar.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;
import com.vellevia.util.DateUtils;

import java.util.List;

/**
 * Notice list. A row with flag 2 is the "view more" placeholder: tapping it asks the presenter
 * (ChaKanMore) to load the notices already read.
 */
public class WangHistoryNoticeAdapter extends BaseRecyclerAdapter<MessagemoduleFeedBean.MessagesBean> {
    private ChaKanMore chaKanMore;

    public WangHistoryNoticeAdapter(Context context, List<MessagemoduleFeedBean.MessagesBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_history_notice, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, MessagemoduleFeedBean.MessagesBean bean) {
        ViewHolder h = (ViewHolder) holder;
        // Rows are recycled, so both branches set the visibility of both views. Without this, a
        // holder last used for the placeholder would keep the notice block hidden.
        if (bean.getFlag() == 2) {
            h.llNotice.setVisibility(View.GONE);
            h.tvMore.setVisibility(View.VISIBLE);
            h.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chaKanMore != null) {
                        chaKanMore.Chankan();
                    }
                }
            });
            // Returns early, so a placeholder holder keeps stale notice text, but that text is
            // hidden.
            return;
        }
        // A notice row does not clear the click listener a previous placeholder set on tvMore; it
        // only hides that view.
        h.llNotice.setVisibility(View.VISIBLE);
        h.tvMore.setVisibility(View.GONE);
        h.tvName.setText(bean.getNickname());
        h.tvContent.setText(bean.getContent());
        // A null or empty created_at shows a blank time instead of being passed to DateUtils.
        h.tvTime.setText(TextUtils.isEmpty(bean.getCreated_at()) ? "" : DateUtils.getTimeFormatTextNew(bean.getCreated_at()));
        // R.drawable.image_defult is given as the default image for this load.
        ImageUtil.loadAsBitmap(bean.getAvatar(), h.imAvatar, R.drawable.image_defult);
    }

    public void setChaKanMore(ChaKanMore chaKanMore) {
        this.chaKanMore = chaKanMore;
    }

    public interface ChaKanMore {
        void Chankan();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View llNotice;
        ImageView imAvatar;
        TextView tvName;
        TextView tvContent;
        TextView tvTime;
        TextView tvMore;

        ViewHolder(View itemView) {
            super(itemView);
            llNotice = itemView.findViewById(R.id.ll_notice);
            imAvatar = (ImageView) itemView.findViewById(R.id.im_avatar);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }
}
