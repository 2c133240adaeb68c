package com.vellevia.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.vellevia.contants.ConstantValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screenshots for sharing: of the screen, a view, a whole scroll view, web page or list, and saving
 * them as PNG files in the app's folder on the external storage.
 */
public class ShootUtils {

    private static Handler handler;

    /** A handler told of each saved file (what 1, obj the file's path). */
    public static void setHandler(Handler h) {
        handler = h;
    }

    /** Saves the bitmap as name.png in the app's folder; returns the file's path, null when it can't be written. */
    public static String saveBitmapToFile(Bitmap bitmap, long name) {
        File dir = new File(ConstantValue.path);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        if (handler != null) {
            handler.obtainMessage(1, file.getAbsolutePath()).sendToTarget();
        }
        return file.getAbsolutePath();
    }

    /** Saves a screenshot of the activity into the app's folder and shows it to the gallery. */
    public static String captureScreen(Activity activity) {
        String path = saveBitmapToFile(captureScreen2(activity), System.currentTimeMillis());
        if (path != null) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
        return path;
    }

    /** A screenshot of the activity's window. */
    public static Bitmap captureScreen2(Activity activity) {
        return shotView(activity.getWindow().getDecorView());
    }

    /** The view as it is drawn now. */
    public static Bitmap shotView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The whole content of the scroll view, also the part scrolled out of sight. */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** The whole page of the web view at its current zoom. */
    public static Bitmap captureWebView(WebView webView) {
        int height = (int) (webView.getContentHeight() * webView.getScale());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(webView.getWidth(), 1), Math.max(height, 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    /** Every item of the list, one under the other; null for an empty list. */
    public static Bitmap shotRecyclerView(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return null;
        }
        return stack(null, view, 0, adapter.getItemCount() - 1);
    }

    /**
     * The header view over the list items after position first up to position last; null when there
     * is nothing to draw.
     */
    public static Bitmap shotRecyclerView(View header, RecyclerView view, int last, int first) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null) {
            return null;
        }
        return stack(header, view, Math.max(first + 1, 0), Math.min(last, adapter.getItemCount() - 1));
    }

    /** Binds the items from..to off screen at the list's width and draws them under the header. */
    @SuppressWarnings("unchecked")
    private static Bitmap stack(View header, RecyclerView view, int from, int to) {
        RecyclerView.Adapter adapter = view.getAdapter();
        int width = view.getWidth();
        if (width <= 0) {
            return null;
        }
        List<Bitmap> parts = new ArrayList<>();
        if (header != null && header.getWidth() > 0 && header.getHeight() > 0) {
            parts.add(shotView(header));
        }
        for (int i = from; i <= to; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            if (item.getMeasuredHeight() > 0) {
                Bitmap part = Bitmap.createBitmap(width, item.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                item.draw(new Canvas(part));
                parts.add(part);
            }
        }
        if (parts.isEmpty()) {
            return null;
        }
        int height = 0;
        for (Bitmap part : parts) {
            height += part.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap part : parts) {
            canvas.drawBitmap(part, 0, top, null);
            top += part.getHeight();
        }
        return bitmap;
    }
}
