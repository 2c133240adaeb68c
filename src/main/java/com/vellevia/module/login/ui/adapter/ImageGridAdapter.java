/*
 * Fills a three-column image-picking grid: the first cell is a camera button and every later cell
 * shows a local image from its ImageBean path. Cells are square and sized from the screen width,
 * and taps on either kind of cell go to the hosting SelectImageActivity, which must be the context
 * given to the adapter.
 */
package com.vellevia.module.login.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.adapter.BaseViewHolder;
import com.vellevia.cg.app.lib.adapter.QuickRecyclerAdapter;
import com.vellevia.cg.app.lib.util.DensityUtils;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.ScreenUtils;
import com.vellevia.module.login.ui.activity.SelectImageActivity;
import com.vellevia.pojo.ImageBean;
import com.vellevia.util.GetImage;

import java.util.List;

public class ImageGridAdapter extends QuickRecyclerAdapter<ImageBean> {
    private SelectImageActivity activity;
    private  int screenWidth ;
    private Context mContext;
    public ImageGridAdapter(Context context, List<ImageBean> data) {
        super(context, R.layout.item_image_select, data);
        activity=(SelectImageActivity)context;
        // Screen width less 2dp, later split three ways; for example a 1080px screen where 2dp is
        // 6px gives 1074px, so each cell is 358px square.
        screenWidth =ScreenUtils.getScreenWidth(context)-DensityUtils.dip2px(context,2.0F);
        mContext=context;
    }
    @Override
    protected void convert(BaseViewHolder holder, final ImageBean item, int position) {
        ImageView selected =(ImageView)holder.getView(R.id.image);
        Button button=(Button)holder.getView(R.id.phote);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth /3, screenWidth /3);
        selected.setLayoutParams(params);
        button.setLayoutParams(params);
        // Position 0 is always the camera tile, whatever its ImageBean holds; its button opens the
        // camera through the activity.
        if (position==0){
            button.setVisibility(View.VISIBLE);
            selected.setVisibility(View.GONE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetImage.getImageFromCamera(activity);
                }
            });
        } else {
            selected.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
            ImageUtil.loadAsBitmap(item.getPath(), selected,R.drawable.login_vellevia);
        }
        // Set for every position, the camera tile included, so the activity's itemClick also
        // receives the first item.
        holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SelectImageActivity) mContext).itemClick(item);
            }
        });
    }
}
