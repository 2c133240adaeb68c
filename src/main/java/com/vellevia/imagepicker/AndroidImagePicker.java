package com.vellevia.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.vellevia.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * Lets the user pick several pictures from the phone's gallery (ImagePickActivity hands the
 * system picker's choices back as files) and gives them to the listener.
 */
public class AndroidImagePicker {
    private static final AndroidImagePicker instance = new AndroidImagePicker();
    private OnImagePickCompleteListener listener;

    public static AndroidImagePicker getInstance() {
        return instance;
    }

    /** showCamera: the system picker offers the camera itself where it can. */
    public void pickMulti(Activity activity, boolean showCamera, OnImagePickCompleteListener listener) {
        this.listener = listener;
        activity.startActivity(new Intent(activity, ImagePickActivity.class));
    }

    void deliver(List<ImageItem> items) {
        OnImagePickCompleteListener l = listener;
        listener = null;
        if (l != null) {
            l.onImagePickComplete(items);
        }
    }

    public interface OnImagePickCompleteListener {
        void onImagePickComplete(List<ImageItem> items);
    }
}
