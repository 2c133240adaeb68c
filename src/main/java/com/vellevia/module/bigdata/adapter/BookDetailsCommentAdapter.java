/*
 * Shows a book's comments in a RecyclerView with two row kinds. getItemViewType maps each bean to
 * a view-type code, onCreate inflates the comment layout for code 3 and the header layout
 * otherwise, and onBind fills whichever holder it gets. Comment rows show author, an avatar linked
 * to their page, text, age and, on the viewer's own comment, stars; header rows show a count on a
 * colored background.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ColorUtlis;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.NumberUtlis;
import com.widget.RatingBar;

import java.util.List;

public class BookDetailsCommentAdapter extends BaseRecyclerAdapter<BookDetailsBean.ResultBean.CommentsBean.DatasBean> {
    /**
     * View-type codes from getItemViewType; only TYPE1 is tested in onCreate, so any other code
     * gets the header layout.
     */
    private static final int TYPE1 = 3;

    private static final int TYPE2 = 4;

    private Glide mGlide;

    RequestOptions options = new RequestOptions();
    /**
     * The saved login is read once when the adapter is built, so rows never see a later login
     * change until a new adapter is made.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

    public BookDetailsCommentAdapter(Context context, List<BookDetailsBean.ResultBean.CommentsBean.DatasBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.item_book_details_commentss, null);
            holder = new ViewHohler(view);
        } else {
            View view = mInflater.inflate(R.layout.item_book_details_head, null);
            holder = new ViewHohler2(view);
        }

        return holder;
    }

    // type 0 is a comment row, every other type uses the header layout
    @Override
    public int getItemViewType(int position) {
        // An empty list yields 1, which onCreate treats like 4; otherwise type 0 maps to 3 and any
        // other type maps to 4, e.g. a bean with type 2 gets a header row.
        return getDatas().size() == 0 ? 1 : getDatas().get(position).getType() == 0 ? 3 : (getDatas().get(position).getType() == 1 ? 4 : 4);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookDetailsBean.ResultBean.CommentsBean.DatasBean bean) {
        if (viewHolder instanceof ViewHohler) {
            final ViewHohler hohler = (ViewHohler) viewHolder;
            hohler.tvContent.setText(bean.getComment());
            hohler.tvName.setText(bean.getNickname());
            // Any exception from loading the avatar or wiring its click is ignored, so the name
            // badge, time and rating are still set.
            try {
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
                hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, "" + bean.getUid(), 0);
                    }
                });
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

            } catch (Exception e) {
            }

            // The name badge shows only when the bean has a non-empty long_header.
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
            }

            // create_time is multiplied by 1000 before DateUtils formats it, e.g. 1700 becomes
            // 1700000.
            hohler.tvTime.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getCreate_time()) * 1000));
            // Stars show only when the stored user id is non-empty, equals the comment's uid as
            // text and the star count is non-zero; every other case hides the bar, which also
            // resets recycled rows.
            if (!TextUtils.isEmpty(loginResponse.getUserid()) && !TextUtils.isEmpty(bean.getUid() + "") && loginResponse.getUserid().equals(bean.getUid() + "")) {
                if (bean.getStar() != 0) {
                    hohler.rbr.setVisibility(View.VISIBLE);
                    hohler.rbr.setStar(Float.valueOf(bean.getStar()));
                } else{
                    hohler.rbr.setVisibility(View.GONE);
                }

            } else {   //不同就直接隐藏
                hohler.rbr.setVisibility(View.GONE);
            }
        } else {
            ViewHohler2 hohler2 = (ViewHohler2) viewHolder;
            // A count of exactly "0" is shown as is; any other string goes through NumberUtlis for
            // display.
            if (TextUtils.equals(bean.getNumber(), "0")) {
                hohler2.tvNumber.setText("0");
            } else {
                hohler2.tvNumber.setText(NumberUtlis.getNumberBook(bean.getNumber()));
            }

            ColorUtlis.FillingBg(bean.getColor(), hohler2.rlBg);
        }
    }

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

        public ViewHohler(View itemView) {
            super(itemView);
            // Binding fills the @BindView fields once per holder, so onBind can reuse them for
            // every recycled row.
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.im_play)
        ImageView imPlay;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;

        public ViewHohler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
