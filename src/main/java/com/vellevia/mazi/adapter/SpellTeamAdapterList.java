/*
 * Renders team members as RecyclerView rows, plus an add-slot row, and decides from each member's
 * fields which of the type, ready and delete labels a row shows. The base adapter calls onCreate
 * to inflate a row and onBind to fill it with one MemberInfobean. Every row uses the ViewHohler
 * layout. Clicks are not handled here but forwarded: the add icon goes to the AddClickListener and
 * the delete label to the DeleteClickListener, and both must be set through their setters before a
 * row is clicked.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.model.MemberInfobean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.zalravan.uikit.business.team.helper.TeamHelper;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

public class SpellTeamAdapterList  extends BaseRecyclerAdapter<MemberInfobean> {
    private DeleteClickListener deleteClickListener;
    private AddClickListener addClickListener;
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    public SpellTeamAdapterList(Context context, List<MemberInfobean> mdatas) {
        super(context, mdatas);
    }

    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;
    private static final int TYPE4 = 6;


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row, whether add slot or member, shares one layout and
        // holder class.
        View view = mInflater.inflate(R.layout.item_team_list, null);
        return new ViewHohler(view);
    }

    /**
     * Each branch sets the visibility of every toggled view, because a recycled holder keeps
     * whatever state it had for the row it last showed.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, MemberInfobean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // The add slot shows only the add icon and a fixed label. The avatar and all three status
        // labels are hidden.
        if (bean.isAdd()){
            hohler.headImageView.setVisibility(View.GONE);
            hohler.imAdd.setVisibility(View.VISIBLE);
            hohler.tvType.setVisibility(View.GONE);
            hohler.tvIsready.setVisibility(View.GONE);
            hohler.tvDel.setVisibility(View.GONE);
            hohler.tvId.setText("邀请");
            // This listener is attached on each bind of an add slot. A holder later reused for a
            // member keeps it, but the icon is GONE there and receives no clicks.
            hohler.imAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.Add();
                }
            });

        }else {
            // Member rows load the avatar by account and resolve the display name from the bean's
            // team id and account.
            hohler.headImageView.setVisibility(View.VISIBLE);
            hohler.imAdd.setVisibility(View.GONE);
            hohler.headImageView.loadBuddyAvatar(bean.getAccount());
            hohler.tvId.setText(TeamHelper.getTeamMemberDisplayName(bean.getTid(), bean.getAccount()));

            // memberType 1 shows only the type label and skips the ready and delete checks
            // entirely.
            if (bean.getMemberType()== 1){
                hohler.tvType.setVisibility(View.VISIBLE);
                hohler.tvIsready.setVisibility(View.GONE);
                hohler.tvDel.setVisibility(View.GONE);
            }else  {
                // For type 1, a member who is not ready gets the delete label. For any other type,
                // a member who is not ready shows no label at all.
                if (bean.getType() == 1){
                    // Ready means the extension exists, has an isReady entry, and that entry
                    // equals the String "1". For example, an extension holding isReady "0", or no
                    // extension at all, leads to the delete label here, and a value that is not a
                    // String never matches.
                    if (bean.getExtension() != null && bean.getExtension().get("isReady")!=null && bean.getExtension().get("isReady").equals("1")){
                        hohler.tvType.setVisibility(View.GONE);
                        hohler.tvIsready.setVisibility(View.VISIBLE);
                        hohler.tvDel.setVisibility(View.GONE);
                    }else {
                        hohler.tvType.setVisibility(View.GONE);
                        hohler.tvIsready.setVisibility(View.GONE);
                        hohler.tvDel.setVisibility(View.VISIBLE);
                    }

                }else {
                    // This is the same ready test as above; only the outcome for a member who is
                    // not ready differs.
                    if (bean.getExtension() != null && bean.getExtension().get("isReady")!=null && bean.getExtension().get("isReady").equals("1")){
                        hohler.tvType.setVisibility(View.GONE);
                        hohler.tvIsready.setVisibility(View.VISIBLE);
                        hohler.tvDel.setVisibility(View.GONE);
                    }else {
                        hohler.tvType.setVisibility(View.GONE);
                        hohler.tvIsready.setVisibility(View.GONE);
                        hohler.tvDel.setVisibility(View.GONE);
                    }
                }
            }
            // The delete listener is attached to every member row, even where the label is hidden,
            // and passes the bean with the position given to this bind.
            hohler.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteClickListener.Delete(bean, position);
                }
            });

        }

    }
    /**
     * The listener is read only when the label is clicked, so it must be set before a delete label
     * can be clicked.
     */
    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }
    /**
     * 监听器
     */
    public interface DeleteClickListener {
        /**
         * Receives the bean that was bound and the position that bind was given.
         */
        void Delete(MemberInfobean bean , int position);
    }
    /**
     * The listener is read only when the add icon is clicked, so it must be set before then.
     */
    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }
    /**
     * 监听器
     */
    public interface AddClickListener {
        void Add();
    }
    /**
     * Holder for every row built by onCreate; ButterKnife.bind in the constructor fills its six
     * fields.
     */
    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_isready)
        TextView tvIsready;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.imageViewHeader)
        HeadImageView headImageView;
        @BindView(R.id.im_add)
        ImageView imAdd;

        public ViewHohler(View itemView) {
            super(itemView);
            // Because binding happens here, the fields are set before onBind runs, and a layout
            // missing any bound id fails at construction.
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     * Holds only the id text view and the avatar, and both are filled by ButterKnife.bind in its
     * constructor.
     */
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.imageViewHeader)
        HeadImageView headImageView;

        public ViewHohler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
