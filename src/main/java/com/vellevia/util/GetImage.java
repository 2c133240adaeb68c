package com.vellevia.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Starts the camera, the gallery and the crop screen for the avatar and logo pickers. The request codes
 * are those the pickers' onActivityResult handle: 22 camera, 33 gallery, 11 crop.
 */
public class GetImage {

    public static final int REQUEST_CAMERA = 22;
    public static final int REQUEST_LOCAL = 33;
    public static final int REQUEST_CROP = 11;

    /** The camera writes its photo here, where the pickers read it back. */
    public static final String CAMERA_FILE = "xiaoma2.jpg";

    public static void getImageFromCamera(Activity activity) {
        File file = new File(Environment.getExternalStorageDirectory(), CAMERA_FILE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.vellevia.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void getImageFromLocal(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_LOCAL);
    }

    /**
     * Crops the image at uri in place: 800x480 (5:3) for a community logo, else 800x800 (1:1).
     */
    public static void startPhotoZoom(Activity activity, Uri uri, boolean logo) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", logo ? 480 : 800);
        intent.putExtra("aspectX", logo ? 5 : 1);
        intent.putExtra("aspectY", logo ? 3 : 1);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", false);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
