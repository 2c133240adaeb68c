package com.vellevia.util;

import android.os.Environment;

import java.io.File;

/**
 * The external storage the app keeps its files on.
 */
public class SDCardUtils {

    /** The root of the external storage, ending with a separator. */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
