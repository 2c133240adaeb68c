/*
 * Shows one comment per row: the author's nickname and avatar, a header badge, VIP markers, the
 * content and the creation date. onBind loads the avatar and makes it open the author's personal
 * page. It then styles the name color, avatar border and VIP icon depending on whether vip is
 * nonzero. Every styled property is set on each path because rows are recycled.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.bigdata.model.BooKListCommentBean;
import com.vellevia.module.home.viewholder.FillDataUtlis;
import com.vellevia.util.GotoActivityUtlis;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookListZanDialogAdapter extends BaseRecyclerAdapter<BooKListCommentBean.CommentsBean> {

    private Glide mGlide;
    RequestOptions options = new RequestOptions();
    /**
     * Dates print as year-month-day with dashes.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public BookListZanDialogAdapter(Context context, List<BooKListCommentBean.CommentsBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ attributes are not applied against the
        // RecyclerView.
        View view = mInflater.inflate(R.layout.item_book_list_comment, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BooKListCommentBean.CommentsBean bean) {
        BookListZanDialogAdapter.ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getNickname());
        // Exceptions from the avatar load are swallowed. If the load throws, the click hookup
        // after it is skipped, but the rest of the row is still bound.
        try {
            ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
            hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's page using the uid converted to a string.
                    GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid() + "", 0);
                }
            });
        } catch (Exception e) {

        }
        // Sets the default border first; the VIP branch below overrides it.
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        // This only toggles the badge on whether long_header is non-empty. The badge image is not
        // set here.
        if (TextUtils.isEmpty(bean.getLong_header())) {
            hohler.imNameDesc.setVisibility(View.GONE);
        } else {
            hohler.imNameDesc.setVisibility(View.VISIBLE);
        }
         // FillDataUtlis.setVip receives the vip value for the second VIP icon, whichever branch
         // runs below.
         FillDataUtlis.setVip(hohler.imVipJf,bean.getVip());
        // Any nonzero vip gives the highlighted border, a visible VIP icon and a colored name.
        // Non-VIP rows reset all three so that a recycled row does not keep VIP styling.
        if (bean.getVip() != 0) {
            hohler.circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
            hohler.imVip.setVisibility(View.VISIBLE);
            hohler.tvName.setTextColor(Color.parseColor("#D8A63E"));
        } else {
            if (bean.getGender().equals("1")) {
                hohler.tvName.setTextColor(Color.parseColor("#999999"));
                // INVISIBLE rather than GONE, so the icon keeps its space and the row layout does
                // not shift.
                hohler.imVip.setVisibility(View.INVISIBLE);
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.tvName.setTextColor(Color.parseColor("#999999"));
                hohler.imVip.setVisibility(View.INVISIBLE);
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
        }
        hohler.tvContent.setText(bean.getContent());
        // creation time is given in seconds
        Date date = new Date();
        // The creation time in seconds is multiplied by 1000 to get Date milliseconds; for
        // example, 5 becomes 5000.
        date.setTime(Long.valueOf(bean.getCreated_at()) * 1000);
        hohler.tvTime.setText("" + simpleDateFormat.format(date));
    }

    /**
     * The constructor binds these fields through ButterKnife. tvZan and ivZan are bound, but
     * onBind does not write to them.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.im_zan)
        ImageView ivZan;
        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
