// Stand-in for the zxing module's com.dtr.zxing.utils.ZxingEncoder: draws a user's card as a QR code with the
// served ZXing core. The code holds {"friendid": ..., "username": ...}, which the scan result readers parse.
package com.dtr.zxing.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ZxingEncoder {
    public static Bitmap createFriendQRImage(String userid, String name, int width, int height) {
        try {
            String text = new JSONObject().put("friendid", userid).put("username", name).toString();
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++) pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (JSONException | WriterException e) {
            throw new IllegalArgumentException("cannot encode the card of " + userid, e);
        }
    }
}
