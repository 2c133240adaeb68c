/*
 * Binds anonymous feed comments into RecyclerView rows inflated from item_anonmous_comment. Each
 * row shows the nickname, the comment text rendered by FillContent, a praise count with its icon,
 * and a one-character head badge whose label and background depend on who wrote the comment. The
 * badge compares each comment's uid with the logged-in user, read from SPUtil when the adapter is
 * built, and with the uid given to the constructor or to setUid. Taps on the text go to the
 * listener set through setFuClickListener, and taps on the praise icon send a comment praise under
 * the feed id fid.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.weiboutlis.FillContent;

import java.util.List;

public class AnonymousCommentAdapter extends BaseRecyclerAdapter<FeedCommentList.ListBean> {

    private FuClickListener fuClickListener;

    /**
     * Runs once, when the adapter is created, so every row compares against the user stored at
     * that moment.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());

    /**
     * Feed id sent with each praise request from the praise icon's click handler.
     */
    String fid;

    /**
     * Comments whose uid equals this get the 楼 badge; the three-argument constructor leaves it
     * null until setUid is called.
     */
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
        // Rebinds every row so that existing badges are recomputed against the new uid.
        notifyDataSetChanged();
    }

    public AnonymousCommentAdapter(Context context, List<FeedCommentList.ListBean> mdatas, String fid) {
        super(context, mdatas);
        this.fid = fid;
    }

    public AnonymousCommentAdapter(Context context, List<FeedCommentList.ListBean> mdatas, String fid, String uid) {
        super(context, mdatas);
        this.fid = fid;

        this.uid = uid;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout params declared in the XML are not
        // applied.
        View view = mInflater.inflate(R.layout.item_anonmous_comment, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final FeedCommentList.ListBean bean) {


        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getNickname());



        // bean.getUid() + "" turns the uid into a string for TextUtils.equals. The logged-in user
        // check runs first, so a comment by that user gets 我 even when its uid also equals uid.
        if (TextUtils.equals(bean.getUid()+"",loginResponse.getUserid())){
            hohler.tvHead.setText("我");
            hohler.rl_head.setBackgroundResource(R.drawable.shape_head_ffffff);

            hohler.tvHead.setTextColor(Color.parseColor("#333333"));
        }else if (TextUtils.equals(bean.getUid()+"",uid)){
            hohler.tvHead.setText("楼");

            hohler.rl_head.setBackgroundResource(R.drawable.shape_head_333333);
            hohler.tvHead.setTextColor(Color.parseColor("#ffffff"));
        }else {
            // Other authors get the first character of their nickname; substring(0, 1) is reached
            // only when the nickname is non-empty.
            if (!TextUtils.isEmpty(bean.getNickname())) {
                hohler.tvHead.setTextColor(Color.parseColor("#ffffff"));
                hohler.tvHead.setText(bean.getNickname().substring(0, 1));

                // Maps the color code to a matching head shape. The string switch is
                // case-sensitive, so a code outside the seven listed, e.g. lowercase "31a6e5",
                // falls to the default shape_head_333333.
                switch (bean.getColor()){
                    case "31A6E5":
                        hohler.rl_head.setBackgroundResource(R.drawable.shape_head_31a6e5);

                        break;
                    case "ED2D2D":
                        hohler.rl_head.setBackgroundResource(R.drawable.shape_head_ed2d2d);

                        break;
                    case "F8BC1C":
                        hohler.rl_head.setBackgroundResource(R.drawable.shape_head_f8bc1c);

                        break;
                    case "EC6800":
                        hohler.rl_head.setBackgroundResource(R.drawable.shape_head_ec6800);

                        break;
                    case "5654A2":
                        hohler.rl_head.setBackgroundResource(R.drawable.shape_head_5654a2);

                        break;
                    case "69D47D":
                        hohler.rl_head.setBackgroundResource(R.drawable.shape_head_69d47d);

                        break;
                    case "333333":
                        hohler.rl_head.setBackgroundResource(R.drawable.shape_head_333333);

                        break;
                    default:
                        hohler.rl_head.setBackgroundResource(R.drawable.shape_head_333333);

                        break;
                }
            } else {
                // Without a nickname the badge shows 瓜 on the shape_head_333333 background.
                hohler.tvHead.setTextColor(Color.parseColor("#ffffff"));
                hohler.tvHead.setText("瓜");
                hohler.rl_head.setBackgroundResource(R.drawable.shape_head_333333);
            }
        }

        // Both branches and the pop check below pass the same bean.getContent(), so the text shown
        // is the content alone, whatever to_nickname or pop hold.
        if (TextUtils.isEmpty(bean.getTo_nickname())) {
            FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
        } else {
            FillContent.fillWeiBoContentFeed( bean.getContent(), context, hohler.tvContent);

        }

        if(bean.getPop()==1){
            FillContent.fillWeiBoContentFeed( bean.getContent(), context, hohler.tvContent);
        }

        // Hands the whole bean to the listener, so setFuClickListener has to be called before the
        // first tap.
        hohler.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fuClickListener.toUser(bean);
            }
        });


        // A count of 0 shows an empty string instead of "0"; a count of 3 shows "3".
        hohler.tvZan.setText(bean.getPraise_count() == 0 ? "" : bean.getPraise_count() + "");
        // is_praise 1 selects the filled icon; any other value shows the default icon.
        if (bean.getIs_praise() == 1) {
            hohler.ivZan.setImageResource(R.drawable.dianzan_click);
        } else {
            hohler.ivZan.setImageResource(R.drawable.dianzan_default);
        }


        hohler.ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Sends a praise for this comment under fid. Both callbacks are empty, so
                    // neither the bean nor the row changes after the request.
                    NetMapUtlis.postPraiseComment(context, fid, bean.getId() + "", new NetUtilsCallBack() {
                        @Override
                        public void Success() {


                        }

                        @Override
                        public void Failure() {

                        }
                    });

            }
        });

    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;//评论内容
        @BindView(R.id.tv_name)
        TextView tvName;//用户名
        @BindView(R.id.tv_zan)
        TextView tvZan;//赞的数量
        @BindView(R.id.im_zan)
        ImageView ivZan;//赞
        @BindView(R.id.rl_head)
        RelativeLayout rl_head;

        @BindView(R.id.tv_head)
        TextView tvHead;


        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public void setFuClickListener(FuClickListener fuClickListener) {
        this.fuClickListener = fuClickListener;
    }

    /**
     * Receives the bean of the comment whose text was tapped.
     */
    public interface FuClickListener {
        void toUser(FeedCommentList.ListBean bean);
    }

}
