/*
 * Callback that takes a file path and returns a new string for it.
 */
package com.vellevia.util.top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
