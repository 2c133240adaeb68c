/*
 * Request codes 1 through 8, kept distinct so a result callback can tell which capture, pick or
 * preview flow returned.
 */
package com.zalravan.uikit;

/**
 * onActivityResult的请求码
 */
public class RequestCode {
    public final static int CAPTURE_VIDEO = 1;
    public final static int GET_LOCAL_VIDEO = 2;
    public final static int GET_LOCAL_FILE = 3;
    public final static int PICK_IMAGE = 4;
    public final static int PICKER_IMAGE_PREVIEW = 5;
    public final static int PREVIEW_IMAGE_FROM_CAMERA = 6;
    public final static int GET_LOCAL_IMAGE = 7;
    public final static int HONGBAO = 8;
}
