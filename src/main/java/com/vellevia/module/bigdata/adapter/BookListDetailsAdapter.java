/*
 * Turns each BooksBean of a book group into a row. The row shows the cover, name, author, a
 * summary line, the update date, a star rating, an optional comment and an optional more button.
 * BaseRecyclerAdapter calls onCreate to inflate the row layout into a ViewHolder, and calls onBind
 * to fill it from the bean. Taps on the more button go to the MoreClickListener set through
 * setMoreClickListener, if one is set.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.widget.CollapsedTextView;
import com.widget.RatingBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 书籍组详情
 */

public class BookListDetailsAdapter extends BaseRecyclerAdapter<BookGroupDetailBean.BooksBean> {
    private Glide mGlide;
    RequestOptions options = new RequestOptions();
    /**
     * One formatter is shared by all rows, and it prints year, month and day joined by slashes.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy/MM/dd");

    public BookListDetailsAdapter(Context context, List<BookGroupDetailBean.BooksBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_group_detils, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookGroupDetailBean.BooksBean bean) {
        ViewHolder hohler = (ViewHolder) viewHolder;
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.book_no);
        mGlide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.imCover);
        hohler.tvName.setText(bean.getBook_name());
        hohler.tvAuthorName.setText("作者:" + bean.getAuthor_name());

        // Builds the summary line. For example, category "Fantasy", update_status 0 and words 12
        // give "Fantasy | 连载中 | 12万字". An empty category drops the first part.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getCategory())) {
            stringBuffer.append(bean.getCategory() + " | ");
        }

        if (bean.getUpdate_status() == 0) {
            stringBuffer.append("连载中 | ");
        } else {
            stringBuffer.append("完结 | ");
        }
        stringBuffer.append(bean.getWords() + "万字");
        hohler.tvCategory.setText(stringBuffer.toString());
        Date date=new Date();
        // updated_at is read as seconds since the epoch and multiplied by 1000 to get the
        // milliseconds that Date expects.
        date.setTime(Long.valueOf( bean.getUpdated_at())*1000);
        hohler.tvTime.setText(""+simpleDateFormat.format(date));
        // With star_score 80, the bar gets 80 / 20 = 4 stars, and the label below shows 80 / 10 =
        // 8.0.
        hohler.rbr.setStar(bean.getStar_score() / 20f);
        // A score of 0 shows a no-rating text instead of 0.0.
        if (bean.getStar_score() == 0) {
            hohler.tvNumber.setText("暂无评分");
        }else {
            hohler.tvNumber.setText("" + bean.getStar_score() / 10f);
        }

        try {
            // The description is shown only for a non-empty comment. Any exception while setting
            // it hides the view rather than failing the bind.
            if (!TextUtils.isEmpty(bean.getComment()) && !bean.getComment().equals("")) {
                hohler.tvDesc.setText("" + bean.getComment());
                hohler.tvDesc.setVisibility(View.VISIBLE);
            } else {
                hohler.tvDesc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            hohler.tvDesc.setVisibility(View.GONE);
        }

        // The more button appears only when show is 1.
        if (bean.getShow()==1){
            hohler.imMore.setVisibility(View.VISIBLE);
           }else {
            hohler.imMore.setVisibility(View.GONE);
        }
        hohler.imMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // With no listener set, taps are ignored. Otherwise the listener receives the bean
               // bound to this row.
               if (moreClickListener!=null)
                   moreClickListener.More(bean);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_book_name)
        TextView tvName;
        @BindView(R.id.tv_author)
        TextView tvAuthorName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.tv_desc)
        CollapsedTextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_more)
        ImageView imMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MoreClickListener {
        void More(BookGroupDetailBean.BooksBean bean);
    }

    private MoreClickListener moreClickListener;

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

}
