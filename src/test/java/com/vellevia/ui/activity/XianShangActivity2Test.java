package com.vellevia.ui.activity;

import static com.vellevia.mazi.MaziSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

    /** UI-57: signing up for an event: photos must be picked before preview; the album and the next step open; with a title and a caption the sign-up is sent. */
    @Test
    public void ui57_pickPhotosThenGoOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XianShangActivity2.class);
        intent.putExtra("activityId", "7");
        intent.putExtra("imagecount", 9);
        ActivityController<XianShangActivity2> c = Robolectric.buildActivity(XianShangActivity2.class, intent).setup();
        XianShangActivity2 signUp = c.get();

        signUp.findViewById(R.id.iamge_scan).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        signUp.findViewById(R.id.xiangce).performClick();
        Intent album = shadowOf(signUp).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("7", album.getStringExtra("activityId"));

        XianShangActivity2.imagePathList.add("/sdcard/DCIM/a.jpg");
        c.pause().resume();
        assertEquals("下一步(1)", ((TextView) signUp.findViewById(R.id.iamge_next)).getText().toString());
        signUp.findViewById(R.id.iamge_next).performClick();
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(UploadImgActivity.class.getName(), next.getComponent().getClassName());

        UploadImgActivity upload = Robolectric.buildActivity(UploadImgActivity.class, next).setup().get();
        ((EditText) upload.findViewById(R.id.uplaod_title)).setText("窗外");
        ViewGroup photo = (ViewGroup) ((ViewGroup) upload.findViewById(R.id.xianshang_addview)).getChildAt(0);
        ((EditText) photo.getChildAt(2)).setText("雨后的街");
        findText(upload.getWindow().getDecorView(), "提交").performClick();
        assertEquals(" 报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
    }
}
