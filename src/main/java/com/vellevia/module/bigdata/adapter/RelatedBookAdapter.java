/*
 * Lists similar books in item_related rows with the name, a star bar, a score, a cover and a shelf
 * button. Tapping the button posts the book's id to remove it from the shelf or add it, depending
 * on the bean's is_coll. The button's icon and the word beside it are chosen by the same flag.
 * Every cover load uses the one RequestOptions set up in the constructor.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.GlideRoundTransform;
import com.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class RelatedBookAdapter extends BaseRecyclerAdapter<BookDetailsBean.ResultBean.BookSimilarBean> {

    /**
     * Obtained once from Glide.get(context); covers are loaded through it in onBind.
     */
    private Glide mGlide;

    /**
     * Shared by every cover load, so it is configured once in the constructor rather than per row.
     */
    RequestOptions options = new RequestOptions();

    public RelatedBookAdapter(Context context, List<BookDetailsBean.ResultBean.BookSimilarBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);

        // Shows the placeholder while loading and the error drawable on failure, centre-crops the
        // image, then applies GlideRoundTransform built with the context and 3.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error)
                .centerCrop()
                .transform(new GlideRoundTransform(context, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_related, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookDetailsBean.ResultBean.BookSimilarBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getBook_name());
        // The bar gets the score divided by 20 and the text gets it divided by 10. For example, a
        // score of 85 gives 4.25 on the bar and "8.5" as text. In the text, the float cast applies
        // before the division, so the decimal is kept.
        hohler.rbr.setStar(bean.getStar_score()/20f);
        hohler.tvPf.setText((float) bean.getStar_score()/10+"");

        mGlide.with(context)
                .load(bean.getBook_avatar())
                .apply(options)
                .into(hohler.imCover);

        // Set on each bind, so a recycled holder acts on the bean it shows now.
        hohler.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both requests take a list of ids; this one holds only this book's id.
                List<String> list = new ArrayList<>();
                list.add(bean.getBook_id());
                // An is_coll of 1 matches the collected icon below, so a tap sends the remove
                // request; any other value sends the add request.
                if(bean.getIs_coll()==1){
                    NetMapUtlis.postAddtoshelfDel(context,list, new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }else{
                    NetMapUtlis.postAddtoshelf(context,list, new NetUtilsCallBack() {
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

        // Uses the same test as the click handler, so the icon and word agree with the request a
        // tap would send.
        if(bean.getIs_coll()==1){
            hohler.imCollect.setImageResource(R.drawable.book_collected);
            hohler.tvCollectWord.setText("已在书架");
        }else{
            hohler.imCollect.setImageResource(R.drawable.book_collect);
            hohler.tvCollectWord.setText("加入书架");
        }

    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.tv_pf)
        TextView tvPf;
        @BindView(R.id.im_collect)
        ImageView imCollect;
        // im_collect's word; it has no @BindView, so the generated binding neither sets nor clears it.
        TextView tvCollectWord;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // item_related must contain tv_collect_word, since onBind sets its text on every bind.
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }
}
