/*
 * Shows a list of user rows in a RecyclerView. Each row has an avatar, nickname, optional header
 * badge, follow buttons, an invite button and, when enabled, a status tag. The base adapter calls
 * onCreate to inflate a row and onBind to fill it from one UsersBean. The two constructor
 * switches, flag and type, decide whether the status tag shows and whether the llLayout area stays
 * visible. Invite taps go out through the listener set by setYaoqingClickListener, while follow
 * and unfollow taps call the network helpers directly.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.mazi.model.InvitationLlistBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;

import java.util.List;

public class OnlineUserAdapter extends BaseRecyclerAdapter<InvitationLlistBean.UsersBean> {
    /**
     * When false, onBind hides the status tag and skips the status logic entirely.
     */
    private boolean flag;
    private OnlineUserAdapter.YaoqingClickListener yaoqingClickListener;
     /**
      * Selects the status mode when flag is true: 1 checks team membership first and keeps
      * llLayout visible for every status, while any other value shows llLayout only for status 2.
      */
     private int type=0;

    public OnlineUserAdapter(Context context, List<InvitationLlistBean.UsersBean> mdatas, boolean flag, int type) {
        super(context, mdatas);
        this.flag = flag;
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the returned holder's view itself.
        View view = mInflater.inflate(R.layout.item_online, null);
        return new OnlineUserAdapter.ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, InvitationLlistBean.UsersBean bean) {
        OnlineUserAdapter.ViewHohler hohler = (OnlineUserAdapter.ViewHohler) viewHolder;
        // Loads the avatar into the circular view, with image_defult as the placeholder resource.
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        if(flag) {
            if(type==1){
                hohler.tvStatus.setVisibility(View.VISIBLE);
                // In type 1, a user with is_team 1 gets the team label and no llLayout, whatever
                // the status code. Otherwise the status code picks the label, and unknown codes
                // fall back to the same text and background as code 1.
                if(bean.getIs_team()==1){
                    hohler.tvStatus.setText("已有战队");
                    hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                    hohler.llLayout.setVisibility(View.GONE);
                }else {
                    switch (bean.getStatus()) {
                        case 1:
                            hohler.tvStatus.setText("离线");
                            hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                            hohler.llLayout.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            hohler.tvStatus.setText("在线");
                            hohler.tvStatus.setBackgroundResource(R.drawable.shape_34da29);
                            hohler.llLayout.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            hohler.tvStatus.setText("拼字中");
                            hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                            hohler.llLayout.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            hohler.tvStatus.setText("不受邀请");
                            hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                            hohler.llLayout.setVisibility(View.VISIBLE);
                            break;
                        default:
                            hohler.tvStatus.setText("离线");
                            hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                            hohler.llLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }else {
                    // Here llLayout is visible only for status 2, which is also the only code
                    // given the shape_34da29 background; for example, status 3 shows its own label
                    // on shape_f34930 with llLayout gone.
                    hohler.tvStatus.setVisibility(View.VISIBLE);
                    switch (bean.getStatus()) {
                    case 1:
                        hohler.tvStatus.setText("离线");
                        hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                        hohler.llLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        hohler.tvStatus.setText("在线");
                        hohler.tvStatus.setBackgroundResource(R.drawable.shape_34da29);
                        hohler.llLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        hohler.tvStatus.setText("拼字中");
                        hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                        hohler.llLayout.setVisibility(View.GONE);
                        break;
                    case 4:
                        hohler.tvStatus.setText("不受邀请");
                        hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                        hohler.llLayout.setVisibility(View.GONE);
                        break;
                    default:
                        hohler.tvStatus.setText("离线");
                        hohler.tvStatus.setBackgroundResource(R.drawable.shape_f34930);
                        hohler.llLayout.setVisibility(View.GONE);
                        break;
                }
            }
        }else {
            hohler.tvStatus.setVisibility(View.GONE);
        }
        hohler.tvName.setText(bean.getNickname());
        // An empty or null long_header hides the whole badge row; otherwise the badge icon and
        // header text are shown.
        if(TextUtils.isEmpty(bean.getLong_header())){
            hohler.llVip.setVisibility(View.GONE);
        }else {
            hohler.llVip.setVisibility(View.VISIBLE);
            hohler.imVip.setVisibility(View.VISIBLE);
            hohler.tvHead.setText(bean.getLong_header());
        }
        // follows 1 shows only the cancel button; any other value shows only the add button.
        if(bean.getFollows()==1){
            hohler.tv_add.setVisibility(View.GONE);
            hohler.tv_cancel.setVisibility(View.VISIBLE);
        }else {
            hohler.tv_add.setVisibility(View.VISIBLE);
            hohler.tv_cancel.setVisibility(View.GONE);
        }
        // isYaoQing 1 swaps the invite button for the already-invited label, so each row shows
        // exactly one of the two.
        if (bean.getIsYaoQing()==1) {
            hohler.tvYaoqing.setVisibility(View.GONE);
            hohler.tvYiyaoqing.setVisibility(View.VISIBLE);
        } else {
            hohler.tvYaoqing.setVisibility(View.VISIBLE);
            hohler.tvYiyaoqing.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind so a recycled holder acts on its current bean.
        // yaoqingClickListener is called without a null check, so it must be set before a tap.
        hohler.tvYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yaoqingClickListener.Yaoqing(bean);
            }
        });

        hohler.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the uid as a string. Neither callback updates the row, so the buttons
                // change only when the bean is rebound with new follows data.
                NetMapUtlis.postFriendAdd(context, bean.getUid() + "", new NetUtilsCallBack() {
                    @Override
                    public void Success() {

                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        hohler.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the add call, this helper takes no context; its callbacks are likewise
                // empty.
                NetMapUtlis.postFriendDel(bean.getUid() + "", new NetUtilsCallBack() {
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

    public void setYaoqingClickListener(YaoqingClickListener yaoqingClickListener) {
        this.yaoqingClickListener = yaoqingClickListener;
    }

    /**
     * Holds the row's views. ButterKnife.bind in the constructor fills every annotated field
     * through the generated binding, so they are non-null once construction ends.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;
        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.ll_caozuo)
        LinearLayout llCaozuo;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_yaoqing)
        TextView tvYaoqing;
        @BindView(R.id.tv_yiyaoqing)
        TextView tvYiyaoqing;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bean of the row whose invite button was tapped.
     */
    public interface YaoqingClickListener {
        public void Yaoqing(InvitationLlistBean.UsersBean bean);
    }
}
