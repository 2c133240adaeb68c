/*
 * Holds the seven views of one article list item so an adapter can fill them without repeated
 * lookups; ButterKnife.bind in the constructor sets every @BindView field from itemView.
 */
package com.vellevia.module.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;

public class ArtileViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.im_artcile)
    public ImageView imArtcile;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_like)
    public TextView tvLike;
    @BindView(R.id.tv_p)
    public TextView tvP;
    @BindView(R.id.im_data)
    public ImageView imData;

    public ArtileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

}
