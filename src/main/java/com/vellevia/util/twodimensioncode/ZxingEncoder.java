package com.vellevia.util.twodimensioncode;

import android.graphics.Bitmap;

/**
 * The QR code of a user's card; hands on to the zxing module's encoder (com.dtr.zxing.utils.ZxingEncoder),
 * whose code holds {"friendid": userid, "username": name} for the friend search's scanner.
 */
public class ZxingEncoder {

    public static Bitmap createFriendQRImage(String userid, String name, int width, int height) {
        return com.dtr.zxing.utils.ZxingEncoder.createFriendQRImage(userid, name, width, height);
    }
}
