/*
 * Drives a photo-picker grid whose first cell is a camera button and whose other cells show
 * thumbnails with a selection marker. The constructor inserts a null at index 0 of the list, so
 * position 0 has no image. Selection state lives in the static SelectPhoto.imagePathList, capped
 * at SelectPhoto.MAX. Each bind recomputes item.isSelected by matching paths against that list,
 * and each tap adds or removes the item, flips the flag and calls the host's update(). The context
 * must be a SelectPhoto activity, since both click handlers cast it.
 */
package com.vellevia.module.photo.utils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.module.photo.SelectPhoto;
import com.vellevia.module.photo.utils.loadImage.ImageLoader;
import com.vellevia.pojo.ImageBean;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.MyBaseAdapter;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;

import java.util.List;

/**
 * 图片Adapter
 */
public class SelectPhotoAdapter extends MyBaseAdapter<ImageBean> {

    /**
     * Usable row width in pixels, split three ways in onInitView to size each square cell.
     */
    private int screenWidth;

    private ImageLoader mImageLoader;
    private int selectTotal = 0;
    private List<ImageBean> list;

    public SelectPhotoAdapter(Context context, List<ImageBean> list) {
        super(context, list, R.layout.item_image_grid);
        screenWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 2); // 屏幕宽度减去2dp，三等分后作为缩略图的大小
        mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
        mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
        // This is the same list object handed to super, so the null inserted below changes the
        // caller's list too and shifts every image up by one index.
        this.list = list;
        // 第一项留给拍照按钮
        list.add(0, null);
    }

    @Override
    public void onInitView(View v, int position) {
        final ImageView selected = get(v, R.id.image);
        final ImageView isselected = get(v, R.id.isselected);
        Button btn = get(v, R.id.phote);

        // The button and the thumbnail share one square size; for example, a 1080px screen at
        // density 3 gives 1080 − 6 = 1074, so each cell is 358px.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 3);
        selected.setLayoutParams(lp);
        btn.setLayoutParams(lp);


        // Rows are recycled, so each branch sets the visibility of all three views rather than
        // relying on a previous bind.
        if (position == 0) {
            btn.setVisibility(View.VISIBLE);
            selected.setVisibility(View.GONE);
            isselected.setVisibility(View.GONE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taking a photo is refused once the selection already holds MAX entries.
                    if (SelectPhoto.imagePathList.size() >= SelectPhoto.MAX) {
                        ToastUtil.showShort(context, "已选择" + SelectPhoto.MAX + "张，不能进行拍照");
                    } else {
                        ((SelectPhoto) context).ImageCapture();
                    }
                }
            });
        } else {
            final ImageBean item = getItem(position);
            selected.setVisibility(View.VISIBLE);
            isselected.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);

            // Position 0's null never reaches here; any other null entry is left with no image and
            // no marker state.
            if (item != null) {
                selected.setTag(item.getPath());
                if (item.isfromNet) {
                    mImageLoader.loadImage(item.getPath(), selected, true);
                } else
                    mImageLoader.loadImage(item.getPath(), selected, false);

                // Matching is by path string, not object identity, so a bean from another list
                // with the same path counts as selected; the scan costs O(n) per bind.
                boolean findflag = false;
                for (int i = 0; i < SelectPhoto.imagePathList.size(); i++) {
                    if (SelectPhoto.imagePathList.get(i).getPath().equals(item.path)) {
                        findflag = true;
                        break;
                    }
                }

                if (findflag) {
                    item.isSelected = true;
                    isselected.setImageResource(R.drawable.icon_data_select);
                } else {
                    item.isSelected = false;
                    isselected.setImageResource(R.drawable.icon_data_select2);
                }
            }
            // Reads the item again from the list at click time, using the position captured at
            // bind time.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageBean imageItem = getList().get(position);
                    if (imageItem != null) {
                        if (!imageItem.isSelected) {
                            // At the cap, this returns before the flag flip below, so the item's
                            // state stays consistent with the list.
                            if (SelectPhoto.imagePathList.size() >= SelectPhoto.MAX) {
                                ToastUtil.showShort(context, "最多只能选择" + SelectPhoto.imagePathList.size() + "张");
                                return;
                            } else {
                                isselected.setImageResource(R.drawable.icon_data_select);
                                selectTotal++;
                                SelectPhoto.imagePathList.add(imageItem);
                            }
                        } else {
                            isselected.setImageResource(R.drawable.icon_data_select2);
                            selectTotal--;
                            SelectPhoto.imagePathList.remove(imageItem);
                        }
                        // The flag flips only after the shared list has changed, so the next
                        // bind's path scan agrees with it.
                        imageItem.isSelected = !imageItem.isSelected;
                        ((SelectPhoto) context).update();
                    }
                }
            });
        }
    }
}
