package com.prirara.entertainment.model;

/**
 * A gift of the live room: its name, price text and picture.
 */
public class Gift {
    private final String title;
    private final String count;
    private final int imageRes;

    public Gift(String title, String count, int imageRes) {
        this.title = title;
        this.count = count;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public int getImageRes() {
        return imageRes;
    }
}
