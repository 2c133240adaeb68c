/*
 * Turns a list of BookListBean records into item_code_grid cells for a RecyclerView. onCreate
 * inflates a cell and wraps it in a holder that ButterKnife fills; onBind then sets the cover,
 * title, a logo flag, the last-chapter update time and a status badge. The time comes from
 * CreateUtlis lookups of the chapter and its volume. The badge follows bind_plat, status,
 * created_at and ShuQiUtils checks, and its tappable cases open CreateBookActivity with a Bundle.
 * The more button hands its cell to the listener set through setOnMoreGridClickListener, and the
 * request options and date formatter are shared by every bind.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CodeCharacterGridAdapter extends BaseRecyclerAdapter<BookListBean> {

    /**
     * Only a placeholder and an error drawable are ever set on this object, so unlike the list
     * adapter the grid covers get no rounding transform.
     */
    RequestOptions options = new RequestOptions();
    private Glide mGlide;
    private OnMoreGridClickListener onMoreGridClickListener;
    LoginResponse loginResponse;
    /**
     * Two spaces separate date and time; unlike the list adapter, no update suffix is appended.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The context passed to the base is what onBind later uses for Glide, ShuQiUtils and activity
     * launches; the stored LoginResponse is read from SPUtil under its class name.
     */
    public CodeCharacterGridAdapter(Context context, List<BookListBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
        loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        View view = mInflater.inflate(R.layout.item_code_grid, parent, false);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        options.placeholder(R.drawable.shujia_moren)
                .error(R.drawable.shujia_moren);
        // The avatar loads into the cover, with the placeholder shown while loading and the error
        // drawable if the load fails.
        Glide.with(context).load(bean.getAvatar()).apply(options).into(hohler.im_cover);
        hohler.tvName.setText(bean.getTitle());

        // The logo visibility is set on both branches so a recycled cell never keeps the previous
        // book's state.
        if(ShuQiUtils.isBanDing(context,bean.getBook_uuid())){
            hohler.imLogo.setVisibility(View.VISIBLE);
        }else{
            hohler.imLogo.setVisibility(View.GONE);
        }
        hohler.im_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the button is tapped, because the click calls it
                // without a null check; it receives this cell's bean.
                onMoreGridClickListener.MoreGridClick(bean);
            }
        });

        // With no chapter uuid, or a chapter that is missing or has is_deleted 1, the time is
        // hidden.
        if(bean!=null&&!TextUtils.isEmpty(bean.getChapter_uuid())){
            ChaptersBean chaptersBean= CreateUtlis.selectChartersBean(bean.getChapter_uuid());
            if(chaptersBean==null||(chaptersBean!=null&&chaptersBean.getIs_deleted()!=null&&chaptersBean.getIs_deleted()==1)){
                hohler.tvTime.setVisibility(View.GONE);
            }else{
                // The chapter exists here, so its volume must be found, since getIs_deleted is
                // called on it without a null check.
                BookVolumesBean bookVolumesBean=CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                if(bookVolumesBean.getIs_deleted()!=null&&bookVolumesBean.getIs_deleted()==1){
                    hohler.tvTime.setVisibility(View.GONE);
                }else{
                    hohler.tvTime.setVisibility(View.VISIBLE);
                    Date date=new Date();
                    // Seconds are scaled to milliseconds for Date, so an updated_at of 90 becomes
                    // 90000.
                    date.setTime(Long.valueOf(chaptersBean.getUpdated_at())*1000);
                    hohler.tvTime.setText(simpleDateFormat.format(date));
                }
            }
        }else{
            hohler.tvTime.setVisibility(View.GONE);
        }

        // The recycled badge first loses any old listener. setOnClickListener makes the view
        // clickable even for null, so setClickable(false) restores the non-clickable default.
        hohler.tvStatus.setOnClickListener(null);
        hohler.tvStatus.setClickable(false);
        // With bind_plat 2 the badge always shows. Status 2, and status 1 when
        // ShuQiUtils.isNameStatus is true, get the red style and a tap that opens
        // CreateBookActivity with type 2 and the book's uuid.
        if(bean.getBind_plat()!=null&&bean.getBind_plat()==2){
            hohler.tvStatus.setVisibility(View.VISIBLE);
            if(bean.getStatus()==2){
                hohler.tvStatus.setText("审核失败");
                hohler.tvStatus.setTextColor(Color.parseColor("#FFF56969"));
                hohler.tvStatus.setBackgroundResource(R.drawable.shape_ff6f6f);
                hohler.tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        bundle.putString("Book_uuid", bean.getBook_uuid());
                        IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle);
                    }
                });
            }else if(bean.getStatus()==1){
                if(ShuQiUtils.isNameStatus(context)){
                    hohler.tvStatus.setText("笔名审核失败");
                    hohler.tvStatus.setTextColor(Color.parseColor("#FFF56969"));
                    hohler.tvStatus.setBackgroundResource(R.drawable.shape_ff6f6f);
                    hohler.tvStatus.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "2");
                            bundle.putString("Book_uuid", bean.getBook_uuid());
                            IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle);
                        }
                    });
                }
                else{
                    // Status 1 without the isNameStatus case, and status 3 below, share the orange
                    // style and stay unclickable.
                    hohler.tvStatus.setText("书籍审核中");
                    hohler.tvStatus.setTextColor(Color.parseColor("#FFF5AA69"));
                    hohler.tvStatus.setBackgroundResource(R.drawable.shape_ffc86f_e58a4c);
                }



            }else if(bean.getStatus()==3){
                hohler.tvStatus.setText("发布成功");
                hohler.tvStatus.setTextColor(Color.parseColor("#FFF5AA69"));
                hohler.tvStatus.setBackgroundResource(R.drawable.shape_ffc86f_e58a4c);
            }
        }else{

            //根据数据的创建时间来区分新老数据
             if(bean.getCreated_at()>1596211200){
                 // When bind_plat is not 2, only records with created_at above the fixed cutoff
                 // show the badge; isCyZw picks the label and whether a tap opens
                 // CreateBookActivity with isFabu 1 added.
                 hohler.tvStatus.setText(ShuQiUtils.isCyZw(context)?"点击参与征文":"未发布");
                 hohler.tvStatus.setVisibility(View.VISIBLE);
                 hohler.tvStatus.setTextColor(Color.parseColor("#FFF5AA69"));
                 hohler.tvStatus.setBackgroundResource(R.drawable.shape_ffc86f_e58a4c);
                 if(ShuQiUtils.isCyZw(context)){
                     hohler.tvStatus.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             Bundle bundle = new Bundle();
                             bundle.putString("type", "2");
                             bundle.putString("Book_uuid", bean.getBook_uuid());
                             bundle.putInt("isFabu",1);
                             IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle);
                         }
                     });
                 }
             }else{
                 // Records at or before the cutoff hide the badge entirely.
                 hohler.tvStatus.setVisibility(View.GONE);
             }


        }

    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_logo)
        ImageView imLogo;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_more)
        ImageView im_more;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the bean whose more button was tapped.
     */
    public interface OnMoreGridClickListener {
        void MoreGridClick(BookListBean bean);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnMoreGridClickListener(OnMoreGridClickListener onMoreGridClickListener) {
        this.onMoreGridClickListener = onMoreGridClickListener;
    }
}
