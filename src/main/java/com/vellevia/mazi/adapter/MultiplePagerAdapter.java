/*
 * Pages through a list of books in a ViewPager and builds each page's card: title, pen name,
 * rounded cover and a status label, plus its buttons. Card and edit taps go to the listener from
 * setBookClickListener, and write taps go to the one from setBookItemClickListener. The list and
 * status buttons start activities directly through IntentUtil. Each page is inflated fresh in
 * instantiateItem and removed in destroyItem. The page key is the View itself, which
 * isViewFromObject relies on.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.activity.ChapterListActivity;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.IntentUtil;

import java.io.Serializable;
import java.util.List;

public class MultiplePagerAdapter extends PagerAdapter {

    private Context context;
    private List<BookListBean> mList;
    private LayoutInflater layoutInflater;
    private BookClickListener bookClickListener;
    private BookItemClickListener bookItemClickListener;

    public MultiplePagerAdapter(Context context, List<BookListBean> list) {
        this.mList = list;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        mGlide = Glide.get(context);
    }

    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the key back to the View that instantiateItem returned and detaches it; nothing is
        // kept for reuse.
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    /**
     * Builds a new view on every call, so no listener or status text carries over from another
     * book, and the branches below need not reset each other.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context,
                R.layout.viewpager_mazi_item, null);
        RelativeLayout rl_set = view.findViewById(R.id.rl_set);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        TextView tvXiezuo = view.findViewById(R.id.tv_xiezuo);
        TextView tvBianji = view.findViewById(R.id.tv_bianji);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        tv_title.setText(mList.get(position).getTitle());
        tv_desc.setText(mList.get(position).getPen_name());
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        // Whole-card and edit taps both report the book to bookClickListener, looking it up by the
        // position captured when the page was built.
        rl_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookClickListener.BookClick(mList.get(position));
            }
        });
        // The default cover serves as both placeholder and error image, and GlideRoundTransform is
        // given 6. These settings go into the shared options instance before each load.
        options.placeholder(R.drawable.shujia_moren).error(R.drawable.shujia_moren)
                .transform(new GlideRoundTransform(context, 6));
        mGlide.with(context).load(mList.get(position).getAvatar()).apply(options).into(imageView);
        tvXiezuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookItemClickListener.BookItemClick(mList.get(position));
            }
        });
        tvBianji.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvBianji.getPaint().setAntiAlias(true);//抗锯齿
        tvBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookClickListener.BookClick(mList.get(position));
            }
        });
        // Passes the whole BookListBean to ChapterListActivity as a Serializable extra under
        // "bean".
        view.findViewById(R.id.tv_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) mList.get(position));
                IntentUtil.gotoActivity(context, ChapterListActivity.class, bundle);
            }
        });
        // getBind_plat returns a boxed value and is checked for null first, so comparing it with 2
        // cannot unbox null. A value of 2 shows the label with one of the review states below.
        // Null or any other value falls through to the creation-time check.
        if (mList.get(position).getBind_plat() != null && mList.get(position).getBind_plat() == 2) {
            tvStatus.setVisibility(View.VISIBLE);
            // Status 2 shows the red label, and a tap opens CreateBookActivity with type "2" and
            // the book's uuid.
            if (mList.get(position).getStatus() == 2) {
                tvStatus.setText("审核失败");
                tvStatus.setTextColor(Color.parseColor("#FFF56969"));
                tvStatus.setBackgroundResource(R.drawable.shape_ff6f6f);
                tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        bundle.putString("Book_uuid", mList.get(position).getBook_uuid());
                        IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle);
                    }
                });
            } else if (mList.get(position).getStatus() == 1) {
                // Within status 1, ShuQiUtils.isNameStatus chooses between the red label, with the
                // same CreateBookActivity tap, and the orange label with no tap handler.
                if (ShuQiUtils.isNameStatus(context)) {
                    tvStatus.setText("笔名审核失败");
                    tvStatus.setTextColor(Color.parseColor("#FFF56969"));
                    tvStatus.setBackgroundResource(R.drawable.shape_ff6f6f);
                    tvStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "2");
                            bundle.putString("Book_uuid", mList.get(position).getBook_uuid());
                            IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle);
                        }
                    });
                } else {
                    tvStatus.setText("书籍审核中");
                    tvStatus.setTextColor(Color.parseColor("#FFF5AA69"));
                    tvStatus.setBackgroundResource(R.drawable.shape_ffc86f_e58a4c);
                }
            } else if (mList.get(position).getStatus() == 3) {
                // Status 3 shows the orange label without a tap. Any other status leaves the label
                // visible with whatever text the layout gives it.
                tvStatus.setText("发布成功");
                tvStatus.setTextColor(Color.parseColor("#FFF5AA69"));
                tvStatus.setBackgroundResource(R.drawable.shape_ffc86f_e58a4c);
            }
        } else {

            // Books whose created_at exceeds the fixed threshold show the orange label; older ones
            // hide it with GONE. ShuQiUtils.isCyZw picks the label text, and only when it is true
            // is a tap added, which also passes isFabu 1.
            if (mList.get(position).getCreated_at()> 1596211200) {

                tvStatus.setText( ShuQiUtils.isCyZw(context)?"点击参与征文":"未发布");
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#FFF5AA69"));
                tvStatus.setBackgroundResource(R.drawable.shape_ffc86f_e58a4c);
                if (ShuQiUtils.isCyZw(context)){
                    tvStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "2");
                            bundle.putString("Book_uuid", mList.get(position).getBook_uuid());
                            bundle.putInt("isFabu",1);
                            IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle);
                        }
                    });
                }
            } else {
                tvStatus.setVisibility(View.GONE);
            }
        }
        // The page must be added to the container before its key is returned, or the pager would
        // track a view that is never shown.
        container.addView(view);
        return view;
    }

    /**
     * Must be set before the user taps a card or edit link, since those click handlers call it
     * without a null check.
     */
    public void setBookClickListener(BookClickListener bookClickListener) {
        this.bookClickListener = bookClickListener;
    }

    /**
     * Must be set before the write button is tapped; its handler calls the listener without a null
     * check.
     */
    public void setBookItemClickListener(BookItemClickListener bookItemClickListener) {
        this.bookItemClickListener = bookItemClickListener;
    }

    public interface BookClickListener {

        public void BookClick(BookListBean bean);
    }

    public interface BookItemClickListener {

        public void BookItemClick(BookListBean bean);
    }
}
