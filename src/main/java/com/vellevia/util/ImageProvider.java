package com.vellevia.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.vellevia.pojo.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures on the device, newest first, for the picture pickers.
 */
public class ImageProvider {

    private final Context context;

    public ImageProvider(Context context) {
        this.context = context;
    }

    /** One ImageBean a picture, holding its file path; null when the media store can't be read. */
    public List<ImageBean> getList() {
        String[] columns = {MediaStore.Images.Media.DATA};
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        } catch (SecurityException e) {
            // no permission to read the pictures
            return null;
        }
        if (cursor == null) {
            return null;
        }
        List<ImageBean> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                ImageBean image = new ImageBean();
                image.path = cursor.getString(0);
                image.isfromNet = false;
                image.flag = false;
                list.add(image);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
