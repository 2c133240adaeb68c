/*
 * Shows image URL strings as cover thumbnails, loading each with Glide into one of two ImageViews
 * per row. The type given to the constructor stays fixed for the adapter's life and picks which
 * view onBind uses. Both views share one placeholder and error drawable through a RequestOptions
 * object kept by the adapter.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;

import java.util.List;

public class CreateBookCoverAdapter extends BaseRecyclerAdapter<String> {

    RequestOptions options = new RequestOptions();

    private Glide mGlide;
    /**
     * Chooses the image view in onBind: 0 and 2 use imCover, and any other value uses imCover2.
     */
    private int type=0;

    public CreateBookCoverAdapter(Context context, List<String> mdatas,int type) {
        super(context, mdatas);
        mGlide=Glide.get(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_cover, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, String bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;

        // Placeholder and error share the same default drawable, and these settings apply to each
        // load below.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_defults);
                // For example, type 2 or 0 shows imCover and hides imCover2, while type 1 loads
                // into imCover2 and hides imCover. Every branch sets both visibilities, so a
                // recycled row never keeps the other view showing.
                if (type==2){
                    hohler.imCover.setVisibility(View.VISIBLE);
                    hohler.imCover2.setVisibility(View.GONE);
                    mGlide.with(context)
                            .load(bean)
                            .apply(options)
                            .into(hohler.imCover);
                }else  if (type==0){
                    hohler.imCover.setVisibility(View.VISIBLE);
                    hohler.imCover2.setVisibility(View.GONE);
                    mGlide.with(context)
                            .load(bean)
                            .apply(options)
                            .into(hohler.imCover);
                }else{
                    mGlide.with(context)
                            .load(bean)
                            .apply(options)
                            .into(hohler.imCover2);
                    hohler.imCover.setVisibility(View.GONE);
                    hohler.imCover2.setVisibility(View.VISIBLE);
                }


    }



    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.im_cover2)
        ImageView imCover2;
        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
