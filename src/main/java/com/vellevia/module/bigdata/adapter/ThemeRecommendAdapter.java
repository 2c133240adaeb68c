/*
 * Fills recycler rows with recommended books: cover, up to two labels, name, author, category, a
 * star bar, a score text, a brief and a shelf button. The base adapter calls onCreate to inflate a
 * row and wrap it in a ViewHohler, whose fields come from ButterKnife plus one manual lookup, then
 * onBind with that row's BooksBean. Tapping the shelf button sends a remove or an add request
 * chosen by is_coll; the icon and caption reflect is_coll as it was when the row was bound.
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
import com.vellevia.module.bigdata.model.ThemeBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class ThemeRecommendAdapter extends BaseRecyclerAdapter<ThemeBean.ResultBean.DataBean.BooksBean> {
    private Glide mGlide;
    /**
     * One options object is shared by every bind; onBind sets the same placeholder and error
     * drawables on it each time.
     */
    RequestOptions options = new RequestOptions();
    public ThemeRecommendAdapter(Context context, List<ThemeBean.ResultBean.DataBean.BooksBean> mdatas) {
        super(context, mdatas);
        mGlide= Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With a null parent, layout_width and layout_height on the root of item_leable1 are not
        // applied at inflate time.
        View view = mInflater.inflate(R.layout.item_leable1, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ThemeBean.ResultBean.DataBean.BooksBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
        // Loads the cover URL into im_cover, showing image_defults while loading and book_no if
        // the load fails.
        mGlide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.im_cover);
        // No labels hides both views, one shows only the first, two or more show the first two and
        // ignore the rest. Every branch sets visibility because recycled holders would otherwise
        // keep a previous row's state.
        if (bean.getLabel() != null && bean.getLabel().size() > 0){
            hohler.tvLabel1.setVisibility(View.VISIBLE);
            hohler.tvLabel1.setText(bean.getLabel().get(0));
            if (bean.getLabel().size() > 1){
                hohler.tvLabel2.setVisibility(View.VISIBLE);
                hohler.tvLabel2.setText(bean.getLabel().get(1));
            }else {
                hohler.tvLabel2.setVisibility(View.GONE);
            }
        }else {
            hohler.tvLabel1.setVisibility(View.GONE);
            hohler.tvLabel2.setVisibility(View.GONE);
        }
        hohler.tvName.setText(bean.getBook_name());
        hohler.tvAuthorName.setText(bean.getAuthor_name());
        hohler.tvCategory.setText(bean.getCategory());
        // The bar and the text use different divisors: a star_score of 85 gives 4.25 stars here
        // and the text 8.5 below.
        hohler.rbr.setStar(bean.getStar_score()/20f);
        // A zero score shows a no-rating-yet caption instead of 0.0.
        if (bean.getStar_score() == 0){
            hohler.tvNumber.setText("暂无评分");
        }else {
            hohler.tvNumber.setText(bean.getStar_score()/10f + "");
        }
        hohler.tvDesc.setText(bean.getBrief_intro());
        // A fresh listener is attached on each bind so that it captures this row's bean; the book
        // id is sent as a one-element list.
        hohler.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(bean.getBook_id());
                // is_coll of 1 is the on-shelf state, so the tap asks to remove the book; any
                // other value asks to add it.
                if (bean.getIs_coll() == 1){
                    NetMapUtlis.postAddtoshelfDel(context, list, new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }else {
                    NetMapUtlis.postAddtoshelf(context, list, new NetUtilsCallBack() {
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
        // is_coll of 1 shows the collected drawable with the already-on-shelf caption; any other
        // value shows the add-to-shelf pair.
        if (bean.getIs_coll() == 1){
            hohler.imCollect.setImageResource(R.drawable.book_collected);
            hohler.tvCollectWord.setText("已在书架");
        }else {
            hohler.imCollect.setImageResource(R.drawable.book_collect);
            hohler.tvCollectWord.setText("加入书架");
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder{

        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.im_collect)
        ImageView imCollect;
        // im_collect's word; it has no @BindView, so the generated binding neither sets nor clears it.
        TextView tvCollectWord;
        public ViewHohler(View itemView) {
            super(itemView);
            // Runs the generated ViewHohler_ViewBinding, filling the ten annotated fields or
            // throwing if one of those views is missing.
            ButterKnife.bind(this, itemView);
            // findViewById gives null when the layout has no tv_collect_word, and onBind calls
            // setText on this field on every bind.
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }
}
