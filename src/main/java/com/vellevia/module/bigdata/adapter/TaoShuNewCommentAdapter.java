/*
 * Shows the newest comments in a RecyclerView, one row per comment bean. The base adapter calls
 * onCreate to inflate a row and wrap it in a holder whose fields ButterKnife fills, then calls
 * onBind with the bean at each position. onBind writes the comment text, nickname, avatar, a
 * badge, a star rating, the book name and a relative time, and makes the avatar open the
 * commenter's personal page.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.bean.net.response.TaoShuBean;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GotoActivityUtlis;
import com.widget.RatingBar;

import java.util.List;

public class TaoShuNewCommentAdapter extends BaseRecyclerAdapter<TaoShuBean.ResultBean.NewestCommentBean> {

    public TaoShuNewCommentAdapter(Context context, List<TaoShuBean.ResultBean.NewestCommentBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout_ attributes on the item layout's root are
        // not applied against the RecyclerView.
        View view = mInflater.inflate(R.layout.item_tao_shu_newcomment, null);
        return new ViewHohler(view);
    }

    private String[] timeDescs = new String[]{
            "刚刚",
            "2秒前",
            "3秒前",
            "4秒前",
            "8秒前",
            "10秒前",
            "12秒前",
            "16秒前",
            "20秒前",
            "24秒前",
            "28秒前",
            "32秒前",
            "36秒前",
            "42秒前",
            "50秒前",
            "52秒前",
            "58秒前",
            "1分钟前",
            "2分钟前",
            "3分钟前",
            "4分钟前",
            "5分钟前",
            "6分钟前",
            "7分钟前",
            "8分钟前",
            "9分钟前",
            "1分钟前",
            "10分钟前",
    };


    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuBean.ResultBean.NewestCommentBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvContent.setText(bean.getComment());
        hohler.tvName.setText(bean.getNickName());
        try {
            ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
            hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads bean only when clicked and turns the uid into a string by
                    // concatenation, then opens that user's page.
                    GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid() + "", 0);
                }
            });
        } catch (Exception e) {

        }
        // The badge is shown only when long_header is non-empty. Both branches set visibility
        // because a recycled row keeps whatever state its previous bean left.
        if (TextUtils.isEmpty(bean.getLong_header())) {
            hohler.imNameDesc.setVisibility(View.GONE);
        } else {
            hohler.imNameDesc.setVisibility(View.VISIBLE);
        }


        // A star value of 0 hides the rating bar instead of showing an empty one. Any other value
        // shows the bar with that value as a float.
        if (bean.getStar() != 0) {
            hohler.rbr.setVisibility(View.VISIBLE);
            hohler.rbr.setStar(Float.valueOf(bean.getStar()));
        } else {
            hohler.rbr.setVisibility(View.GONE);
        }
        hohler.tvBookName.setText(bean.getName() + ">");

        // createTime goes through Long.valueOf and is multiplied by 1000 before
        // DateUtils.getRecentlyDate formats it. For example, 1500000000 becomes 1500000000000.
        hohler.tvTime.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getCreateTime()) * 1000));
    }


    /**
     * Holder for one comment row. ButterKnife.bind in the constructor fills every annotated field
     * from the row view.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_book_name)
        TextView tvBookName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
