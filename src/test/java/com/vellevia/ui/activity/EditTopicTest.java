/*
 * Robolectric tests of the topic editor. Each test signs in against the test backend, creates a
 * community and a topic by that author, and opens EditTopic on the topic through an intent. It
 * waits for the old title to load, then drives the screen by taps and text. The first test checks
 * the launch mode and the camera and album intents, and that a save writes the new title and text
 * while the label stays. The second test returns a picture as the camera's result and checks that
 * it is saved as the topic's one image.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static com.vellevia.mazi.MaziSession.findText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class EditTopicTest {

    /** UI-32: the author's topic loads into the editor, where 拍照 opens the camera and 相册 the album; the new title and text are saved, the label kept. */
    @Test
    public void ui32_editOwnTopic() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "editor");
        int club = UiOld.newCommunity(b, me, "编辑社");
        int topic = UiOld.newTopic(b, club, me, "旧标题", "旧内容");

        // The community id is passed as an int, but the topic id is passed as its string form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTopic.class)
                .putExtra("communityid", club).putExtra("topicid", String.valueOf(topic)).putExtra("isreturn", false);
        EditTopic edit = Robolectric.buildActivity(EditTopic.class, intent).setup().get();
        // the picture picker's 下一步 comes back to this one screen (its onNewIntent keeps the picks), not to a new one without the topic
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, edit.getPackageManager().getActivityInfo(edit.getComponentName(), 0).launchMode);
        EditText title = edit.findViewById(R.id.biaoti_ed);
        // Loading is asynchronous, so the test polls until the old title is in the field before it
        // touches anything else.
        waitFor(() -> "旧标题".contentEquals(title.getText()));
        // 拍照 (below the text, scrolled to as a finger does) opens the camera
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        com.vellevia.module.home.SocialSupport.tapWord(edit.getWindow().getDecorView(), "拍照");
        // The camera is started for a result, so its intent is read from the shadow's queue of
        // activities started for a result, not from the plain started queue.
        assertEquals("android.media.action.IMAGE_CAPTURE", org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
        // and 相册 the album
        com.vellevia.module.home.SocialSupport.tapWord(edit.getWindow().getDecorView(), "相册");
        assertEquals(Intent.ACTION_PICK, org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
        // The text is set directly, without a keyboard, and the body field is comment_edit.
        title.setText("新标题");
        ((EditText) edit.findViewById(R.id.comment_edit)).setText("新内容");
        findText(edit.getWindow().getDecorView(), "保存").performClick();
        // The save reaches the backend asynchronously. Entry 0 of the community's topics is the
        // edited one because it is the only topic.
        waitFor(() -> "新标题".equals(UiOld.topics(b, club, me).get(0).get("title")));
        Map<String, Object> saved = UiOld.topics(b, club, me).get(0);
        assertEquals("新内容", saved.get("topiccontent"));
        // The label is never touched in this test, so finding 杂谈 as the first label shows that
        // saving the edit keeps the label the topic was created with.
        assertEquals("杂谈", ((List<Map<String, Object>>) saved.get("lable")).get(0).get("lableName"));
    }

    /** UI-32: a picture taken with 拍照 while editing is saved with the topic. */
    @Test
    public void ui32_editTopicSavesCameraPicture() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "camera");
        int club = UiOld.newCommunity(b, me, "拍照社");
        int topic = UiOld.newTopic(b, club, me, "旧标题", "旧内容");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTopic.class)
                .putExtra("communityid", club).putExtra("topicid", String.valueOf(topic)).putExtra("isreturn", false);
        EditTopic edit = Robolectric.buildActivity(EditTopic.class, intent).setup().get();
        EditText title = edit.findViewById(R.id.biaoti_ed);
        waitFor(() -> "旧标题".contentEquals(title.getText()));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        com.vellevia.module.home.SocialSupport.tapWord(edit.getWindow().getDecorView(), "拍照");
        // The camera intent carries, in EXTRA_OUTPUT, the file Uri the picture is to be written
        // to.
        Intent camera = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A 40 by 30 PNG is written to that file, as a camera app would do before it returns.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result comes back with RESULT_OK and no data intent, because the picture is already
        // in the EXTRA_OUTPUT file. The same request intent is passed back so the screen can match
        // the result to its request.
        org.robolectric.Shadows.shadowOf(edit).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        findText(edit.getWindow().getDecorView(), "保存").performClick();
        // The screen finishes after saving, so the backend's topic is read only after that.
        waitFor(edit::isFinishing);
        // topicImg must hold exactly the one picture taken.
        assertEquals(1, ((List<?>) UiOld.topics(b, club, me).get(0).get("topicImg")).size());
    }
}
