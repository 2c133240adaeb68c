/*
 * Holds a video's file path, ID, title, duration and size.
 */
package com.vellevia.module.Grouptopic.util;

public class VideoEntity {
    public String filePath;

    public int ID;

    public String title;

    public int duration;

    public int size;

}
