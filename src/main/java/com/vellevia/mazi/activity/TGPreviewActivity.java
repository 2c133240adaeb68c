/*
 * Shows a local document inside a TbsReaderView. getExtras takes the "path" extra, and doAction
 * builds the reader and pre-opens it with the file extension as the type. If that succeeds, it
 * opens the file with a scratch directory, then adds the view to the fl container. onDestroy stops
 * the reader and empties the container, and getPathFromUri separately turns content or file URIs
 * into filesystem paths.
 */
package com.vellevia.mazi.activity;

import android.content.Context;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTgPreviewBinding;
import com.vellevia.mazi.view.TGPreviewView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class TGPreviewActivity extends BaseActivity implements TGPreviewView {
    private ActivityTgPreviewBinding mBinding;
    private String path;
    TbsReaderView readerView;

    /**
     * Returns no presenter; all the work of this screen happens in the activity itself.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tg_preview;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityTgPreviewBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        path = extras.getString("path");
    }

    @Override
    protected void doAction() {
        openFile(path);
    }

    private void openFile(String path) {
        readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });

        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", path);
        // The scratch directory is a "temp" folder directly under the external storage root.
        localBundle.putString("tempPath", Environment.getExternalStorageDirectory() + File.separator + "temp");
        // preOpen receives the bare extension, for example "docx" for "/a/b.report.docx". If it
        // returns false, openFile is skipped, but the reader view is still added below.
        boolean b = readerView.preOpen(getFileType(path), false);
        if (b) {
            readerView.openFile(localBundle);
        }
        mBinding.fl.addView(readerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // readerView is created only in doAction, so this call relies on doAction having run.
        readerView.onStop();
        readerView.destroyDrawingCache();
        mBinding.fl.removeAllViews();
    }

    /**
     * Returns the text after the last dot: "notes.v2.pdf" gives "pdf", while "README", "file.",
     * null and "" all give "".
     */
    private String getFileType(String paramString) {
        String str = "";
        if (TextUtils.isEmpty(paramString)) {
            return str;
        } else {
            int i = paramString.lastIndexOf('.');
            if (i > -1) {
                str = paramString.substring(i + 1);
            }
        }
        return str;
    }
    /**
     * Maps a URI to a path. Content URIs use the MediaStore DATA column and file URIs have the
     * scheme stripped; a null URI, a null scheme or any other scheme gives null. A result not
     * starting with /storage or /mnt gets "/mnt" put in front.
     */
    public String getPathFromUri(Context context, Uri uri) {
        String selectPath = null;
        String scheme = uri != null ? uri.getScheme() : null;
        if (uri != null && scheme != null) {
            if (scheme.equals("content")) {

                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the provider
                        // has no DATA column; the finally block still closes the cursor.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        selectPath = cursor.getString(columnIndex);
                        // For example, "/sdcard/a.doc" becomes "/mnt/sdcard/a.doc", while
                        // "/storage/emulated/0/a.doc" is kept as it is.
                        if (selectPath != null && !selectPath.startsWith("/storage") && !selectPath.startsWith("/mnt")) {
                            /**检查是否有”/mnt“前缀*/
                            selectPath = "/mnt" + selectPath;
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (scheme.equals("file")) {
                selectPath = uri.toString().replace("file://", "");
                int index = selectPath.indexOf("/sdcard");
                if (index != -1) {
                    selectPath = selectPath.substring(index);
                }
                if (!selectPath.startsWith("/storage") && !selectPath.startsWith("/mnt")) {
                    /**检查是否有”/mnt“前缀*/
                    selectPath = "/mnt" + selectPath;
                }
            }
        }
        // Also null when the content query returns no rows.
        return selectPath;
    }
}
