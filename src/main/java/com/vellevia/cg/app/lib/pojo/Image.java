package com.vellevia.cg.app.lib.pojo;

/**
 * A photo of the device's media store, as the photo picker lists it; selected marks the checked ones.
 */
public class Image extends BaseBean {

    private String id;
    private String title;
    private String displayName;
    private String mimeType;
    public String path;
    private long size;
    private boolean selected;

    public Image(String id, String title, String displayName, String mimeType, String path, long size) {
        this.id = id;
        this.title = title;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
