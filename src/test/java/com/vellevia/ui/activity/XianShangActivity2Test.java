/*
 * Follows an event sign-up across four screens. XianShangActivity2 leads to the album folders in
 * XianShangActivity, then to ImageGridActivity, then to UploadImgActivity. Pictures is registered
 * under the authority "media" so that the album lists one Camera picture. The picked photo is put
 * directly into the static XianShangActivity2.imagePathList. The sign-up screen is then paused and
 * resumed so it reads that list again. The order matters: the provider is registered only after
 * the album intent is captured and before the album screen is built.
 */
package com.vellevia.ui.activity;

import static com.vellevia.mazi.MaziSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.ui.activity.xianshang.ImageGridActivity;
import com.vellevia.ui.activity.xianshang.UploadImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XianShangActivity2Test {

    /** The phone's media store, holding one picture. */
    public static class Pictures extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(columns);
            c.addRow(new Object[] {"/sdcard/DCIM/Camera/a.jpg"});
            return c;
        }

        @Override
        public boolean onCreate() {
            // Returns true so the provider counts as loaded. The insert, delete and update methods
            // below change nothing.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** UI-57: signing up for an event: photos must be picked before preview; the album lists the phone's folders and opens one; the upload screen takes a caption of at most 16 characters, and with a title and captions closes with 报名成功 (it sends nothing). */
    @Test
    public void ui57_pickPhotosThenGoOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XianShangActivity2.class);
        intent.putExtra("activityId", "7");
        intent.putExtra("imagecount", 9);
        ActivityController<XianShangActivity2> c = Robolectric.buildActivity(XianShangActivity2.class, intent).setup();
        XianShangActivity2 signUp = c.get();

        signUp.findViewById(R.id.iamge_scan).performClick();
        // Preview with no photos picked is refused with a toast.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        signUp.findViewById(R.id.xiangce).performClick();
        Intent album = shadowOf(signUp).getNextStartedActivity();
        // The album intent carries the event's activityId on.
        assertEquals("7", album.getStringExtra("activityId"));
        Robolectric.setupContentProvider(Pictures.class, "media");
        XianShangActivity folders = Robolectric.buildActivity(XianShangActivity.class, album).setup().get();
        ListView list = folders.findViewById(R.id.album_list);
        View row = list.getAdapter().getView(0, null, list);
        // The folder shows as its directory name with the picture count in full-width brackets:
        // Camera（1）.
        assertEquals("Camera（1）", ((TextView) row.findViewById(R.id.album_name)).getText().toString());
        list.performItemClick(row, 0, 0);
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, shadowOf(folders).getNextStartedActivity()).setup().get();
        assertEquals(2, ((GridView) grid.findViewById(R.id.gridview)).getAdapter().getCount());

        XianShangActivity2.imagePathList.add("/sdcard/DCIM/a.jpg");
        c.pause().resume();
        // The next button shows the picked count, 1, after the resume.
        assertEquals("下一步(1)", ((TextView) signUp.findViewById(R.id.iamge_next)).getText().toString());
        signUp.findViewById(R.id.iamge_next).performClick();
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(UploadImgActivity.class.getName(), next.getComponent().getClassName());

        UploadImgActivity upload = Robolectric.buildActivity(UploadImgActivity.class, next).setup().get();
        ((EditText) upload.findViewById(R.id.uplaod_title)).setText("窗外");
        ViewGroup photo = (ViewGroup) ((ViewGroup) upload.findViewById(R.id.xianshang_addview)).getChildAt(0);
        ((EditText) photo.getChildAt(2)).setText("雨后的街道上映着两排路灯和一家还亮着的书店");
        findText(upload.getWindow().getDecorView(), "提交").performClick();
        assertEquals("照片描述不能大于16位", ShadowToast.getTextOfLatestToast());
        ((EditText) photo.getChildAt(2)).setText("雨后的街");
        findText(upload.getWindow().getDecorView(), "提交").performClick();
        // The success toast starts with a space, so the assert includes it.
        assertEquals(" 报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
    }
}
