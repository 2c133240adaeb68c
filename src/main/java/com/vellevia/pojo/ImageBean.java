package com.vellevia.pojo;

import java.io.Serializable;

/**
 * A picture of a post: a local file picked from the phone (path; isfromNet false), or one already
 * uploaded (imgUrl and its size; mt is its place in the picture grid).
 */
public class ImageBean implements Serializable {
    public String path;
    public boolean isfromNet;
    public boolean flag;
    public boolean isSelected;
    public String imgUrl;
    public String imgwidth;
    public String imgheight;
    public int mt;

    public String getPath() {
        return path;
    }

    public int getMt() {
        return mt;
    }

    /** The picture's id: its path. */
    public String getId() {
        return path;
    }

    /** The file's type, from its name's ending. */
    public String getMimeType() {
        String name = getDisplayName();
        return name != null && name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
    }

    /** The file's length in bytes (0 when it isn't on the phone). */
    public long getSize() {
        return path == null ? 0 : new java.io.File(path).length();
    }

    /** The file's name. */
    public String getDisplayName() {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** The file's name without its extension. */
    public String getTitle() {
        String name = getDisplayName();
        return name == null || name.lastIndexOf('.') < 0 ? name : name.substring(0, name.lastIndexOf('.'));
    }

    @Override
    public String toString() {
        return "ImageBean{path='" + path + "', isfromNet=" + isfromNet + ", imgUrl='" + imgUrl + "'}";
    }
}
