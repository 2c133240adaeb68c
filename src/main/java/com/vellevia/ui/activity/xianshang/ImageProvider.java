/*
 * Adapts the util ImageProvider's ImageBean list to Image objects for the older pickers, keeping
 * each path and net flag.
 */
package com.vellevia.ui.activity.xianshang;

import android.content.Context;

import com.vellevia.pojo.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's pictures as the older pickers list them: com.vellevia.util.ImageProvider's list,
 * one Image each.
 */
public class ImageProvider implements AbstructProvider {
    private final Context context;

    public ImageProvider(Context context) {
        this.context = context;
    }

    @Override
    public List<Image> getList() {
        List<ImageBean> beans = new com.vellevia.util.ImageProvider(context).getList();
        // Null is passed through as null, which is kept distinct from an empty list.
        if (beans == null) {
            return null;
        }
        List<Image> list = new ArrayList<>();
        for (ImageBean bean : beans) {
            // Every picture starts unselected.
            Image image = new Image(bean.path, false);
            image.isfromNet = bean.isfromNet;
            list.add(image);
        }
        return list;
    }
}
