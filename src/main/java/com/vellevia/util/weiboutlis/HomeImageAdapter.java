package com.vellevia.util.weiboutlis;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of a feed: square tiles, three to a row; a tap opens the pictures in the viewer
 * at the tapped one.
 */
public class HomeImageAdapter extends BaseRecyclerAdapter<ImagesBean> {

    public HomeImageAdapter(Context context, List<ImagesBean> datas) {
        super(context, datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int side = ScreenUtils.getScreenWidth(context) / 3;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(side, side);
        int margin = side / 40;
        params.setMargins(margin, margin, margin, margin);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The tile is held by a frame: the base adapter tags the row's view with its item, and Glide
        // keeps its request as the tag of the picture it loads into.
        FrameLayout tile = new FrameLayout(context);
        tile.setLayoutParams(params);
        tile.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, ImagesBean data) {
        ImageView image = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
        Glide.with(context).load(data.getImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.image_defults).error(R.drawable.image_error).centerCrop())
                .into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                for (ImagesBean bean : getDatas()) {
                    urls.add(bean.getImgUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("imagelist", urls);
                bundle.putInt("initpage", position);
                IntentUtil.gotoActivity(context, BrowseImageActivity.class, bundle);
            }
        });
    }
}
