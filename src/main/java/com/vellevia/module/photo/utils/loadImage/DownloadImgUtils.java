/*
 * Downloads an image over HTTP in one of two ways: streaming it into a file, or decoding it into a
 * Bitmap scaled down for a given ImageView. Both methods catch every exception, print it and close
 * the streams in finally. The file variant then reports failure as false; the Bitmap variant
 * returns null.
 */
package com.vellevia.module.photo.utils.loadImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载图片工具类
 */
public class DownloadImgUtils {
    /**
     * 根据URL下载图片,返回的是图片的文件
     */
    public static boolean downloadImgByUrl(String url, File file) {

        FileOutputStream fos = null;
        InputStream is = null;

        try {
            URL imgUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
            is = conn.getInputStream();
            fos = new FileOutputStream(file);
            // Copies in 512-byte chunks until read returns -1 at end of stream.
            byte[] buf = new byte[512];
            int len = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            // The finally block still closes both streams before this true is returned.
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }

        // Reached only after an exception; a partly written file may be left behind.
        return false;

    }

    /**
     * 根据Url下载图片，返回一个BitMap对象
     */
    public static Bitmap downloadImgByUrl(String url, ImageView imageView) {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            URL imgUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) imgUrl
                    .openConnection();
            is = new BufferedInputStream(conn.getInputStream());
            // Marks with an unlimited read limit so the whole response stays buffered. This lets
            // reset rewind to the start after the bounds-only pass consumes the stream.
            is.mark(Integer.MAX_VALUE);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // First pass reads only the image dimensions into opts and allocates no pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, opts);
            ImageSizeUtil.ImageSize imageViewSize = ImageSizeUtil.getImageViewSize(imageView);
            // Second pass decodes with the sample factor computed from those dimensions and the
            // view's size.
            opts.inSampleSize = ImageSizeUtil.caculateInSampleSize(opts,
                    imageViewSize.width, imageViewSize.height);
            opts.inJustDecodeBounds = false;
            is.reset();
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);

            conn.disconnect();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
        // Reached only after an exception during connecting or decoding.
        return null;
    }
}
