package com.vellevia.util.top.zibin.luban;

/**
 * Checked for each path; true means that path may be compressed.
 */
public interface CompressionPredicate {
    /*
       * Determines if the path can be compressed.
       **/
    boolean apply(String path);
}
