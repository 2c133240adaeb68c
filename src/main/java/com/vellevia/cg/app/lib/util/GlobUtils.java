package com.vellevia.cg.app.lib.util;

import android.content.Context;
import android.database.Cursor;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.annotations.SerializedName;
import com.vellevia.cg.app.lib.pojo.Image;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the base screens and of the requests: a request bean as query parameters, icon
 * sizing, freeing view backgrounds, and the device's photo list.
 */
public class GlobUtils {

    /**
     * The request's fields (of its class and its superclasses) that are set, as query parameters
     * named as Gson names them.
     */
    public static Map<String, String> toMap(Object request) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Class<?> c = request.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.")) {
                break;
            }
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(request);
                    SerializedName name = field.getAnnotation(SerializedName.class);
                    String key = name != null ? name.value() : field.getName();
                    if (value != null && !map.containsKey(key)) {
                        map.put(key, String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    /** Sizes every menu icon to size x size pixels. */
    public static void resizeActionbarIcon(Context context, Menu menu, int size) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                item.setIcon(resizeIcon(item.getIcon(), size));
            }
        }
    }

    /** The drawable drawn into a size x size bitmap (unchanged when size is not positive). */
    public static Drawable resizeIcon(Drawable icon, int size) {
        if (size <= 0) {
            return icon;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, size, size);
        icon.draw(canvas);
        return new BitmapDrawable(null, bitmap);
    }

    /** Drops the backgrounds of the view tree so their bitmaps can be freed. */
    public static void setViewBgAsNull(ViewGroup group) {
        if (group == null) {
            return;
        }
        group.setBackground(null);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setViewBgAsNull((ViewGroup) child);
            } else {
                child.setBackground(null);
            }
        }
    }

    /** The photos of the device's media store, newest first. */
    public static List<Image> getSystemPhotoList(Context context) {
        List<Image> images = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                images.add(new Image(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getLong(5)));
            }
        } finally {
            cursor.close();
        }
        return images;
    }

    /** Each image in its own ObservableField, as the photo adapters bind them. */
    public static List<ObservableField<Image>> convertToObservaleFile(List<Image> images) {
        List<ObservableField<Image>> list = new ArrayList<>();
        for (Image image : images) {
            list.add(new ObservableField<>(image));
        }
        return list;
    }
}
