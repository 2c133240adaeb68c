/*
 * Checks under Robolectric that a badge picked while creating a community is uploaded and that the
 * community keeps the upload's address. The test waits for the presenter's upload token, feeds a
 * generated PNG back as the picker's result, waits for the presenter to hold the uploaded URL,
 * submits the form, then compares the listed logo with that URL and the bytes served there with
 * the file the app wrote.
 */
package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CreateCommunityBadgeTest {

    /**
     * social-55: the badge picked for a new community (by a finger on 上传社团徽章) is uploaded to Qiniu with the older API's
     * token; the community keeps the address the upload answered, which serves the uploaded file. The badge is the size the
     * picker crops it to (800x480), and the form stays whole around it: 提交 takes a finger.
     */
    @Test
    public void social55_badgeIsUploadedAndKept() throws Exception {
        Backend backend = SocialSupport.backend();
        Accounts.Account me = SocialSupport.signIn(backend, "badge");
        CreateCommunity create = Robolectric.buildActivity(CreateCommunity.class).setup().get();
        Object presenter = create.getPresenter();
        // mUpdatetoken is filled by the presenter after the screen starts, so the test waits for
        // it before picking a badge.
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(presenter, "mUpdatetoken") != null);

        File picked = File.createTempFile("badge", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A blank 800x480 ARGB bitmap written as PNG at quality 100 plays the cropped picture
            // the picker returns.
            Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SocialSupport.tapWord(create.getWindow().getDecorView(), "上传社团徽章");
        Intent select = shadowOf(create).getNextStartedActivity();
        // The picker's answer is delivered by hand: RESULT_OK with the file's Uri under the bitmap
        // extra.
        shadowOf(create).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("bitmap", Uri.fromFile(picked)));
        SocialSupport.waitFor(() -> !TextUtils.isEmpty(ReflectionHelpers.<String>getField(presenter, "imgUrl")));
        String url = ReflectionHelpers.getField(presenter, "imgUrl");

        String name = "徽章社" + me.uid;
        ((EditText) ((android.view.ViewGroup) create.findViewById(R.id.btn_sub).getParent()).getChildAt(2)).setText(name);
        SocialSupport.tapWord(create.getWindow().getDecorView(), "提交");
        SocialSupport.waitFor(() -> "社团创建成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> q = new HashMap<>();
        // The list call takes the key usserid as spelled here; the first entry of page 1 is
        // compared with the uploaded address.
        q.put("usserid", me.uid + "");
        q.put("token", me.token);
        q.put("pagenum", "1");
        assertEquals(url, HttpUtil.getApiService(CommunitysApiService.class).getCommunityList(q).toBlocking().first()
                .getCommunity().get(0).getCommunitylogn());

        // The app keeps the badge it uploads at Logo/xiaoimageLogn under external storage; the
        // served bytes are compared with that file rather than the PNG made above.
        byte[] uploaded = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Logo/xiaoimageLogn").toPath());
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(uploaded, in.readAllBytes());
        }
    }
}
