/*
 * Shows one book of a book-list detail per row: cover, name, author, a category/status/word-count
 * line, update date, star rating, an optional comment, and the like count and state. onCreate
 * inflates the row, and the ViewHolder constructor binds its views through ButterKnife. onBind
 * writes one BooksBean into the row and wires three click handlers. Comment and like taps go to
 * the single listener set through setCommentClickListener, while the add button posts the book id
 * to the shelf service itself. The RequestOptions and the date formatter are shared by all rows.
 */
package com.vellevia.module.bigdata.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;
import com.widget.CollapsedTextView;
import com.widget.RatingBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookListDetailsOtherAdpter extends BaseRecyclerAdapter<BookGroupDetailBean.BooksBean> {
    private Glide mGlide;
    RequestOptions options = new RequestOptions();
    /**
     * One formatter is shared by every row and prints year, month and day separated by slashes.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public BookListDetailsOtherAdpter(Context context, List<BookGroupDetailBean.BooksBean> mdatas) {
        super(context, mdatas);
        // Used only as the receiver for the Glide.with(context) call that loads covers in onBind.
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // A null parent is passed, so the row root's layout_ attributes are not resolved against
        // the RecyclerView.
        View view = mInflater.inflate(R.layout.item_book_group_detils_other, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookGroupDetailBean.BooksBean bean) {
        ViewHolder hohler = (ViewHolder) viewHolder;
        // The shared options are given the same placeholder and error images on each bind. The
        // cover shows the placeholder while it loads and the no-book image if loading fails.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.book_no);
        mGlide.with(context)
                .load(bean.getBook_avatar())
                .apply(options)
                .into(hohler.imCover);
        hohler.tvName.setText(bean.getBook_name());
        hohler.tvAuthorName.setText("作者:" + bean.getAuthor_name());
        // Example: category "Fantasy", update_status 0 and words 12 give "Fantasy | 连载中 | 12万字".
        // An empty category drops the first part, and any nonzero status picks the finished label
        // instead.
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
        // update time is given in seconds
        Date date = new Date();
        // The update time is multiplied by 1000 to get the milliseconds that Date expects; for
        // example, 90 becomes 90000.
        date.setTime(Long.valueOf(bean.getUpdated_at()) * 1000);
        hohler.tvTime.setText("" + simpleDateFormat.format(date));
        // The same score is scaled two ways: divided by 20 for the star bar and by 10 for the
        // number text. For example, 86 gives 4.3 stars and the text 8.6. Because of the float cast
        // the division keeps fractions rather than truncating.
        hohler.rbr.setStar((float) bean.getStar_score() / 20);
        // A score of 0 shows the no-rating text instead of 0.0, but the star bar is still set to 0
        // above.
        if (bean.getStar_score() == 0) {
            hohler.tvNumber.setText("暂无评分");
        } else {
            hohler.tvNumber.setText("" + (float) bean.getStar_score() / 10);
        }
        try {
            // Visibility is set on every path, including when an exception is thrown, because a
            // recycled row may still show the previous book's comment.
            if (!TextUtils.isEmpty(bean.getComment()) && !bean.getComment().equals("")) {
                hohler.tvDesc.setText("" + bean.getComment());
                hohler.tvDesc.setVisibility(View.VISIBLE);
            } else {
                hohler.tvDesc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            hohler.tvDesc.setVisibility(View.GONE);
        }
        // The like count is turned into a string and passed through NumberUtlis.getNumber before
        // it is shown.
        hohler.tvZan.setText("点赞 " + NumberUtlis.getNumber("" + bean.getZans()));
        // An is_zan of 0 shows the not-liked icon and any other value shows the liked one. Both
        // branches set the image because rows are reused.
        if (bean.getIs_zan() == 0) {
            hohler.imZan.setImageResource(R.drawable.book_list_dianzans);
        } else {
            hohler.imZan.setImageResource(R.drawable.book_list_yidianzans);
        }
        // Listeners are replaced on every bind, so each one captures the current row's bean. A tap
        // does nothing while no listener is set.
        hohler.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentClickListener != null) {
                    commentClickListener.Comment(bean, 0);
                }
            }
        });
        // The whole like area, not just the icon, reports type 1.
        hohler.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentClickListener != null) {
                    commentClickListener.Comment(bean, 1);
                }
            }
        });
        hohler.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shelf call takes a list, so this book's id is wrapped in a one-element list.
                List<String> list = new ArrayList<>();
                list.add(bean.getBook_id());
                NetMapUtlis.postAddtoshelf2(context, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // Only success gives feedback to the user; the Failure callback is empty.
                        ToastUtil.ShowToast(context, "书架加入成功");
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });

    }

    /**
     * The constructor fills these fields through ButterKnife.bind. The field names must match the
     * ones the binding class assigns and clears.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_cover)
        ImageView imCover;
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
        @BindView(R.id.tv_desc)
        CollapsedTextView tvDesc;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_zan)
        LinearLayout llZan;
        @BindView(R.id.im_zan)
        ImageView imZan;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The one receiver for comment and like taps. It stays null until setCommentClickListener is
     * called.
     */
    private CommentClickListener commentClickListener;

    public interface CommentClickListener {
        // type: 0 = comment, 1 = like
        void Comment(BookGroupDetailBean.BooksBean bean, int type);
    }

    /**
     * Replaces any earlier listener. Passing null makes comment and like taps do nothing.
     */
    public void setCommentClickListener(CommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }
}
