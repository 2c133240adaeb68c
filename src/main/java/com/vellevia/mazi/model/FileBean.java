/*
 * Holds one file entry as plain values (path, name, time, type and size), with no checks.
 */
package com.vellevia.mazi.model;

/**
 * Data that FileMangerAdapter, FileMangerPersenter pass around (kept as JSON with Gson where
 * stored).
 */
public class FileBean {
    private String path;
    private String name;
    /**
     * time, type and size are primitives and read 0 until set; nothing here reads them from the
     * file itself.
     */
    private long time;
    private int type;
    private int size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
