// Stand-in for PictureSelector 2.x's com.luck.picture.lib.PictureSelectionModel: the request being built.
// Settings of the library's own gallery screen (span count, previews, zoom animation, gif, camera button,
// crop frame looks) have no counterpart in the system picker that the stand-in opens.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;

/**
 * Keeps only selection mode, count, crop ratio and compress. forResult opens the system picker or
 * camera and leaves this request in PictureSelector.pending so the result can be read back.
 */
public class PictureSelectionModel {
    final PictureSelector selector;
    private final boolean camera;
    int selectionMode = PictureConfig.MULTIPLE, maxSelectNum = 9, aspectRatioX, aspectRatioY;
    boolean enableCrop, compress;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        if (mode == PictureConfig.SINGLE) maxSelectNum = 1;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) { return this; }

    public PictureSelectionModel imageSpanCount(int count) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel previewVideo(boolean enable) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }

    public PictureSelectionModel compressGrade(int grade) { return this; }

    public PictureSelectionModel compressMode(int mode) { return this; }

    public PictureSelectionModel isCamera(boolean show) { return this; }

    public PictureSelectionModel isZoomAnim(boolean zoom) { return this; }

    public PictureSelectionModel sizeMultiplier(float multiplier) { return this; }

    public PictureSelectionModel setOutputCameraPath(String path) { return this; }

    public PictureSelectionModel isGif(boolean gif) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean circle) { return this; }

    public PictureSelectionModel showCropFrame(boolean show) { return this; }

    public PictureSelectionModel showCropGrid(boolean show) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }

    public PictureSelectionModel rotateEnabled(boolean enable) { return this; }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            // The system picker sets no upper count, so extra images are dropped only when the
            // result is read, unlike the library's gallery, which stops selecting at maxSelectNum.
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        }
        PictureSelector.pending = this;
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
