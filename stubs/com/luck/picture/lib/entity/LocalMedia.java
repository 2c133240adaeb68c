// Stand-in for PictureSelector 2.x's com.luck.picture.lib.entity.LocalMedia: one picked file with its cropped and
// compressed copies.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Holds one picked image's paths and size. Setting a cut or compress path also sets its isCut or
 * isCompressed flag.
 */
public class LocalMedia implements Serializable {
    private final String path, pictureType;
    private String cutPath, compressPath;
    private boolean cut, compressed;
    private int width, height;

    public LocalMedia(String path, String pictureType, int width, int height) {
        this.path = path;
        this.pictureType = pictureType;
        this.width = width;
        this.height = height;
    }

    public String getPath() { return path; }

    public String getPictureType() { return pictureType; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public boolean isCut() { return cut; }

    public String getCutPath() { return cutPath; }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
        cut = cutPath != null;
    }

    public boolean isCompressed() { return compressed; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        compressed = compressPath != null;
    }
}
