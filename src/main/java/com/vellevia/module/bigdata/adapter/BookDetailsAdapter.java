/*
 * Shows a book's details as a RecyclerView list with two row kinds built from the same bean type.
 * The head row has a count, a play button and a colored background. Comment rows show the author,
 * avatar, text, time, like and share counts, and, on the signed-in user's own comment, an edit
 * link and star rating. getItemViewType picks the kind from each bean's type, onCreate inflates
 * the matching layout and holder, and onBind fills the row by holder class. Clicks go to three
 * caller-set listeners, while like taps post directly through NetMapUtlis.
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
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ColorUtlis;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.NumberUtlis;
import com.widget.RatingBar;

import java.util.List;

public class    BookDetailsAdapter extends BaseRecyclerAdapter<BookDetailsBean.ResultBean.CommentsBean.DatasBean> {

    private UpdataClickListener updataClickListener;
    private PlayClickListener playClickListener;
    private ShareClickListener shareClickListener;
    /**
     * onCreate sends only 3 to the comment layout and treats every other value as a head row.
     */
    private static final int TYPE1 = 3;//评论条目
    private static final int TYPE2 = 4;//头部
    RequestOptions options = new RequestOptions();
    LoginResponse loginResponse;
    private Glide mGlide;
    public BookDetailsAdapter(Context context, List<BookDetailsBean.ResultBean.CommentsBean.DatasBean> mdatas) {
        super(context, mdatas);
        // The login record is read once, keyed by the LoginResponse class name, so onBind compares
        // comment owners with the user who was signed in when the adapter was built.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only TYPE1 gets the comment layout. Every other view type gets the head layout and
        // ViewHohler2, including the 1 returned for an empty list.
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.item_book_details_comments, null);
            holder = new ViewHohler(view);
        } else {
            View view = mInflater.inflate(R.layout.item_book_details_head, null);
            holder = new ViewHohler2(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the bean's type to a row kind: type 0 gives TYPE1 (3) and any other type gives
        // TYPE2 (4), so type 1 and type 2 both give 4. The empty-list check runs first and returns
        // 1 without reading the list.
        return getDatas().size() == 0?1:(getDatas().get(position).getType() == 0 ? TYPE1 : (getDatas().get(position).getType() == 1 ? TYPE2 : TYPE2));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final BookDetailsBean.ResultBean.CommentsBean.DatasBean bean) {
        // Branches on the holder class created in onCreate rather than on the view type, so each
        // branch matches one holder class.
        if (viewHolder instanceof ViewHohler) {
            ViewHohler hohler = (ViewHohler) viewHolder;
            hohler.tvContent.setText(bean.getComment());
            hohler.tvName.setText(bean.getNickname());
            try {
                // Avatar loading and the tap handler that opens the commenter's personal homepage,
                // with the uid passed as a string, share one try block whose exceptions are
                // dropped.
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
                hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, ""+bean.getUid(),0);
                    }
                });
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
            }
            // The like icon shows is_zan as it was at bind time. The tap handler below reads the
            // same flag to choose between unlike and like.
            if (bean.isIs_zan()) {
                hohler.imZan.setImageResource(R.drawable.like_book);
            } else {
                hohler.imZan.setImageResource(R.drawable.like_not_book);
            }
            // Both share icons pass this row's bean to the caller's share listener.
            hohler.imShares.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareClickListener.ShareClick(bean);
                }
            });
            hohler.imShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareClickListener.ShareClick(bean);
                }
            });
            hohler.imZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A comment that is already liked sends postCanelBookComment; otherwise
                    // postBookComment is sent. Both are keyed by the comment's cid. The callbacks
                    // are empty, so the icon, the count and the bean stay as bound until the row
                    // is bound again.
                    if (bean.isIs_zan()) {
                        NetMapUtlis.postCanelBookComment(context, bean.getCid(), new NetUtilsCallBack() {
                            @Override
                            public void Success() {

                            }

                            @Override
                            public void Failure() {

                            }
                        });
                    } else {
                        NetMapUtlis.postBookComment(context, bean.getCid(), new NetUtilsCallBack() {
                            @Override
                            public void Success() {

                            }

                            @Override
                            public void Failure() {

                            }
                        });
                    }
                }
            });
            // A zero count hides the number with INVISIBLE rather than GONE, so its layout space
            // is kept. A nonzero count is shown as a plain integer.
            if (bean.getZan() == 0) {
                hohler.tvZan.setVisibility(View.INVISIBLE);
            } else {
                hohler.tvZan.setVisibility(View.VISIBLE);
                hohler.tvZan.setText(bean.getZan() + "");
            }
            if (bean.getReposts() == 0) {
                hohler.tvShare.setVisibility(View.INVISIBLE);
            } else {
                hohler.tvShare.setVisibility(View.VISIBLE);
                hohler.tvShare.setText(bean.getReposts() + "");
            }
            // create_time is read as seconds: for example, 1600 becomes 1,600,000 milliseconds
            // before DateUtils.getRecentlyDate formats it.
            hohler.tvTime.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getCreate_time()) * 1000));
            // The edit link and rating appear only when the stored user id equals the comment uid
            // as text; for example, "42" matches 42. A zero star keeps the rating hidden even on
            // the user's own comment, and comments by others hide both.
            if (!TextUtils.isEmpty(loginResponse.getUserid()) && !TextUtils.isEmpty(bean.getUid()+"") && loginResponse.getUserid().equals(bean.getUid()+"")) {
                hohler.tvUpdata.setVisibility(View.VISIBLE);
                if (bean.getStar() != 0) {
                    hohler.rbr.setVisibility(View.VISIBLE);
                    hohler.rbr.setStar(Float.valueOf(bean.getStar()));
                } else {
                    hohler.rbr.setVisibility(View.GONE);
                }
            } else {
                hohler.tvUpdata.setVisibility(View.GONE);
                hohler.rbr.setVisibility(View.GONE);
            }
            // The edit listener receives no bean, so the caller must track which comment is meant.
            // The handler is attached on every comment row, even when tvUpdata is hidden.
            hohler.tvUpdata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updataClickListener.UpdataClick();
                }
            });
        } else {
            ViewHohler2 hohler2 = (ViewHohler2) viewHolder;
            // The literal "0" is shown unchanged; any other number string is formatted by
            // NumberUtlis.getNumberBook.
            if (TextUtils.equals(bean.getNumber(),"0")){
                hohler2.tvNumber.setText("0");
            }else{
                hohler2.tvNumber.setText(NumberUtlis.getNumberBook(bean.getNumber()));
            }
            // The bean's color value fills the head row background through ColorUtlis.FillingBg.
            ColorUtlis.FillingBg(bean.getColor(), hohler2.rlBg);
            hohler2.imPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playClickListener.PlayClick();
                }
            });
        }
    }


    /**
     * The setters only store the listeners. onBind calls them on click without a null check, so
     * they need to be set before the rows can be tapped.
     */
    public void setUpdataClickListener(UpdataClickListener updataClickListener) {
        this.updataClickListener = updataClickListener;
    }
    public void setPlayClickListener(PlayClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }
    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public interface UpdataClickListener {
        void UpdataClick();
    }

    public interface PlayClickListener{
        void PlayClick();
    }
    public interface ShareClickListener{
        void ShareClick(BookDetailsBean.ResultBean.CommentsBean.DatasBean bean);

    }


    /**
     * Holder for comment rows. ButterKnife.bind in the constructor fills the annotated fields
     * through BookDetailsAdapter$ViewHohler_ViewBinding, which requires every listed view in
     * item_book_details_comments.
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
        @BindView(R.id.im_zan)
        ImageView imZan;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.im_shares)
        ImageView imShares;
        @BindView(R.id.tv_updata)
        TextView tvUpdata;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.im_share)
        ImageView imShare;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the head row, bound the same way from item_book_details_head through
     * BookDetailsAdapter$ViewHohler2_ViewBinding.
     */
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
