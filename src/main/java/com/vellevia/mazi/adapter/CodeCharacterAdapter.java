/*
 * Turns a list of BookListBean records into item_code_list rows for a RecyclerView. onCreate
 * inflates a row and wraps it in a holder that ButterKnife fills; onBind then sets the cover, a
 * status badge, a last-chapter line and the title. The badge depends on bind_plat, status,
 * created_at and ShuQiUtils checks, and its tappable cases open CreateBookActivity with a Bundle.
 * The chapter line comes from CreateUtlis lookups, the request options and date formatter are
 * shared by every bind, and the more button hands its row to the listener set through
 * setOnMoreClickListener.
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
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.IntentUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CodeCharacterAdapter extends BaseRecyclerAdapter<BookListBean> {

    RequestOptions options = new RequestOptions();
    private Glide mGlide;
    private OnMoreClickListener onMoreClickListener;
    LoginResponse loginResponse;
    /**
     * Puts two spaces between the date part and the time part; onBind appends the update suffix to
     * its output.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The context passed to the base is what onBind later uses for Glide, ShuQiUtils and activity
     * launches; the stored LoginResponse is read from SPUtil under its class name.
     */
    public CodeCharacterAdapter(Context context, List<BookListBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
        loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = mInflater.inflate(R.layout.item_code_list, parent, false);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        // The base sets up the empty state first, then this list replaces its image and text.
        super.setEmptyView(iv_empty, tv_empty);
        iv_empty.setImageResource(R.drawable.content_delete);
        tv_empty.setText("暂无书籍");
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // The same options object is changed on every bind, so each row's request carries the same
        // placeholder, error drawable and GlideRoundTransform with argument 6.
        options.placeholder(R.drawable.shujia_moren)
                .error(R.drawable.shujia_moren)

                .transform(new GlideRoundTransform(context,6));
        Glide.with(context).load(bean.getAvatar()).apply(options).into(hohler.im_cover);

        // Holders are recycled, so the badge first loses any listener left by an earlier row.
        // setOnClickListener makes a view clickable even when given null, which is why
        // setClickable(false) must follow.
        hohler.tvStatus.setOnClickListener(null);
        hohler.tvStatus.setClickable(false);
        // With bind_plat 2 the badge always shows. Status 2, and status 1 when
        // ShuQiUtils.isNameStatus is true, get the red style and open CreateBookActivity with type
        // 2 and this book's uuid. Status 1 otherwise, and status 3, get the orange style and stay
        // unclickable.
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
                }else{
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
                // When bind_plat is not 2, the badge shows only if created_at is above the fixed
                // cutoff. isCyZw picks both the label and whether a tap opens CreateBookActivity,
                // which then also receives isFabu 1.
                hohler.tvStatus.setVisibility(View.VISIBLE);
                hohler.tvStatus.setText(ShuQiUtils.isCyZw(context)?"点击参与征文":"未发布");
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
                // Rows created at or before the cutoff hide the badge entirely.
                hohler.tvStatus.setVisibility(View.GONE);
            }

        }

        // The description and time come from the locally stored chapter whose uuid the book
        // records; with no uuid the row shows the 立即创作 prompt and hides the time.
        if(bean!=null&&!TextUtils.isEmpty(bean.getChapter_uuid())){
            ChaptersBean chaptersBean= CreateUtlis.selectChartersBean(bean.getChapter_uuid());
            // A chapter that is not found, or whose is_deleted is 1, is handled the same as having
            // no chapter.
            if(chaptersBean==null||(chaptersBean!=null&&chaptersBean.getIs_deleted()!=null&&chaptersBean.getIs_deleted()==1)){
                hohler.tvDesc.setText("立即创作");
                hohler.tvTime.setVisibility(View.GONE);
            }else{
                // The chapter exists here, so its volume is looked up and read directly; that
                // volume must be found, since getIs_deleted is called on it without a null check.
                BookVolumesBean bookVolumesBean=CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                if(bookVolumesBean.getIs_deleted()!=null&&bookVolumesBean.getIs_deleted()==1){
                    hohler.tvDesc.setText("立即创作");
                    hohler.tvTime.setVisibility(View.GONE);
                }else{
                    hohler.tvTime.setVisibility(View.VISIBLE);
                    // The volume title and chapter title are joined with no separator.
                    hohler.tvDesc.setText(bookVolumesBean.getTitle()+chaptersBean.getTitle());
                    Date date=new Date();
                    // updated_at is in seconds and Date expects milliseconds, so a value of 90
                    // becomes 90000.
                    date.setTime(Long.valueOf(chaptersBean.getUpdated_at())*1000);
                    hohler.tvTime.setText(simpleDateFormat.format(date)+"更新");
                }
            }
        }else{
            hohler.tvDesc.setText("立即创作");
            hohler.tvTime.setVisibility(View.GONE);
        }
        hohler.tvName.setText(bean.getTitle());
        hohler.im_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the button is tapped, because the click calls it
                // without a null check; it receives this row's bean.
                onMoreClickListener.MoreClick(bean);
            }
        });
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_more)
        ImageView im_more;
        @BindView(R.id.tv_shuqi_status)
        TextView tvShuqiStatus;
        @BindView(R.id.tv_open_shuqi)
        TextView tv_open_shuqi;
        @BindView(R.id.tv_mazi)
        TextView tv_mazi;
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
    public interface OnMoreClickListener {
        void MoreClick(BookListBean bean);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
}
