// Stand-in for PictureSelector 2.x's com.luck.picture.lib.config.PictureConfig: selection modes and request code.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
