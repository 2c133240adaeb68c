/*
 * Lists the books of one category browse entry, each row with a name, star rating, score, cover
 * and bookshelf toggle. onBind fills a ViewHohler from a BooksBean and tags the collect icon with
 * that bean. A tap posts the book_id to add the book to the shelf or remove it. On success the
 * callback flips is_coll and repaints only this row's icon and word. The tag check stops a late
 * response from repainting a holder that has since been bound to another book.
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
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class TaoCateBrowseChilenAdapter extends BaseRecyclerAdapter<TaoShuHomePageBean.ResultBean.CateBrowseBean.BooksBean> {
    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    public TaoCateBrowseChilenAdapter(Context context, List<TaoShuHomePageBean.ResultBean.CateBrowseBean.BooksBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
        // Built once and shared by every cover load, with the book_no error image and center crop.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.book_no)
                .centerCrop();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        // One layout serves every row, and viewType is ignored.
        View view = mInflater.inflate(R.layout.item_book_new_tao,null);
        return new ViewHohler(view);

    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageBean.ResultBean.CateBrowseBean.BooksBean bean) {
       final ViewHohler hohler= (ViewHohler) viewHolder;
        // The tag records which bean this holder currently shows. The success callbacks compare it
        // by identity before touching any views.
        hohler.imCollect.setTag(bean);
        hohler.tvName.setText(bean.getBook_name());
        // This is the same derivation as in TaoBooKNewAdapter: a star_score of 70 gives 3.5 on the
        // bar and "7.0" as the text.
        hohler.rbr.setStar((float) bean.getStar_score() / 20);
        hohler.tvPf.setText("" + (float) bean.getStar_score() / 10);
        mGlide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.imCover);
        hohler.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list=new ArrayList<>();
                list.add(bean.getBook_id());
                // The call is chosen from is_coll at tap time: 1 removes the book, and anything
                // else adds it.
                if (bean.getIs_coll()==1){

                    NetMapUtlis.postAddtoshelfDel2(context, list, new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                            // The bean is updated even if the holder has moved on, so the next
                            // bind of this book shows the new state.
                            bean.setIs_coll(0);
                            // Suppose the user scrolls during the request and this holder now
                            // shows book B. Then A's response updates only A's bean and leaves B's
                            // views untouched.
                            if (hohler.imCollect.getTag() != bean) return;
                            // Since is_coll was just set to 0, this reaches the else branch. It
                            // repeats the display code from onBind.
                            if (bean.getIs_coll()==1){
                                hohler.imCollect.setImageResource(R.drawable.book_collected);
                                hohler.tvCollectWord.setText("已在书架");


                            }else {
                                hohler.imCollect.setImageResource(R.drawable.book_collect);
                                hohler.tvCollectWord.setText("加入书架");
                            }



                        }

                        @Override
                        public void Failure() {

                        }
                    });

                }else {
                    NetMapUtlis.postAddtoshelf2(context, list, new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                            // Same flow as removal: the bean is set to 1 first, then the views are
                            // repainted only if the holder still shows this bean.
                            bean.setIs_coll(1);
                            if (hohler.imCollect.getTag() != bean) return;
                            if (bean.getIs_coll()==1){
                                hohler.imCollect.setImageResource(R.drawable.book_collected);
                                hohler.tvCollectWord.setText("已在书架");


                            }else {
                                hohler.imCollect.setImageResource(R.drawable.book_collect);
                                hohler.tvCollectWord.setText("加入书架");
                            }
                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            }
        });
        // Set on every bind from is_coll, so a recycled holder does not keep the previous book's
        // icon or word. This needs tv_collect_word in item_book_new_tao.
        if (bean.getIs_coll()==1){
            hohler.imCollect.setImageResource(R.drawable.book_collected);
            hohler.tvCollectWord.setText("已在书架");


        }else {
            hohler.imCollect.setImageResource(R.drawable.book_collect);
            hohler.tvCollectWord.setText("加入书架");
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_cover)
        ImageView imCover;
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
            ButterKnife.bind(this,itemView);
            // This must happen in the constructor because onBind and both success callbacks write
            // to this field.
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }
}
