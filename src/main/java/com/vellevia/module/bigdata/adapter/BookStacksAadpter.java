/*
 * Binds book search results into rows that show a cover, up to three labels, the name, a brief
 * intro and one summary line. The summary is built from the author, category, word count and
 * update status. The base adapter provides the inflater, context and data list. onCreate inflates
 * item_book_stacks and onBind fills the ViewHohler.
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
import com.vellevia.module.bigdata.model.BookLibSearchBean;

import java.util.List;

public class BookStacksAadpter extends BaseRecyclerAdapter<BookLibSearchBean.ResultBean.BooksBean> {
    private Glide mGlide;
    /**
     * One options object is shared by all rows, and onBind sets its placeholder and error
     * drawables again on each call before applying it.
     */
    RequestOptions options = new RequestOptions();

    public BookStacksAadpter(Context context, List<BookLibSearchBean.ResultBean.BooksBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_stacks, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookLibSearchBean.ResultBean.BooksBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // The placeholder shows while the avatar loads, and the error drawable replaces it if the
        // load fails.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.book_no);
        mGlide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.im_cover);

        // Labels fill tvLabel1 to tvLabel3 in list order, and any slot past the list size is
        // hidden. With two labels, the first two views show and the third is hidden. A null or
        // empty list hides all three, which clears what a reused row showed.
        if (bean.getLabel()!=null&&bean.getLabel().size()>0) {
            hohler.tvLabel1.setVisibility(View.VISIBLE);
            hohler.tvLabel1.setText(bean.getLabel().get(0));
            if (bean.getLabel().size() > 1) {
                hohler.tvLabel2.setVisibility(View.VISIBLE);
                hohler.tvLabel2.setText(bean.getLabel().get(1));
            }else{
                hohler.tvLabel2.setVisibility(View.GONE);
            }
            if(bean.getLabel().size()>2){
                hohler.tvLabel3.setVisibility(View.VISIBLE);
                hohler.tvLabel3.setText(bean.getLabel().get(2));
            }else{
                hohler.tvLabel3.setVisibility(View.GONE);
            }
        }else{
            hohler.tvLabel1.setVisibility(View.GONE);
            hohler.tvLabel2.setVisibility(View.GONE);
            hohler.tvLabel3.setVisibility(View.GONE);
        }
        hohler.tvName.setText(bean.getBook_name());
        hohler.tvDesc.setText(bean.getBrief_intro());
        // Author and category are added only when non-empty, each followed by a separator. A
        // status text is always appended last.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getAuthor_name())) {
            stringBuffer.append(bean.getAuthor_name() + " 著 | ");
        }
        if (!TextUtils.isEmpty(bean.getCategory())) {
            stringBuffer.append(bean.getCategory() + " | ");
        }
        if (!TextUtils.isEmpty("" + bean.getWords())) {
            stringBuffer.append(bean.getWords() + "万字 | ");
        }
        // Status 0 and -1 have their own texts. Status 1, and any value other than 0 or -1, gives
        // the finished text.
        if (bean.getUpdate_status() == 1) {
            stringBuffer.append("状态：已完结");
        } else if (bean.getUpdate_status() == 0) {
            stringBuffer.append("状态：连载中");
        } else if (bean.getUpdate_status() == -1) {
            stringBuffer.append("状态：暂停");
        }else{
            stringBuffer.append("状态：已完结");
        }

        hohler.tvMs.setText(stringBuffer.toString());
    }

    /**
     * ButterKnife fills these fields from itemView in the constructor.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_label3)
        TextView tvLabel3;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_ms)
        TextView tvMs;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
