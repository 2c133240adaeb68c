/*
 * Exercises FindReplacementActivity on one chapter whose saved text is "雨夜听雨，雨停了。", which holds
 * three matches of 雨, at offsets 0, 3 and 5. Each test types the search word into et_name and
 * presses tv_seek, then types the replacement into et_names. It moves between matches with tv_left
 * or tv_right, and changes text with tv_replace, tv_replaceall or the undo button tv_repeal. It
 * saves through toolbar_text followed by the dialog's tv_confirm, then reads the stored content
 * back through CreateUtlis and compares it with the expected string.
 */
package com.vellevia.mazi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindReplacementActivityTest {

    /** mazi-23: "replace all" in a chapter rewrites every match; saving stores the text and queues its sync. */
    @Test
    public void mazi23_replaceAllAndSave() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "夜航");
        // The 9 passed is the character count of that text.
        MaziSession.saveChapter(chapter.getChapter_uuid(), "雨夜听雨，雨停了。", 9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindReplacementActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        FindReplacementActivity activity = Robolectric.buildActivity(FindReplacementActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("雨");
        activity.findViewById(R.id.tv_seek).performClick();
        ((EditText) activity.findViewById(R.id.et_names)).setText("风");
        // Every match becomes 风, giving "风夜听风，风停了。".
        activity.findViewById(R.id.tv_replaceall).performClick();
        activity.findViewById(R.id.toolbar_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // The confirmed save closes the screen.
        assertTrue(activity.isFinishing());
        assertEquals("风夜听风，风停了。", CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getContent());
        List<TaskBean> tasks = CreateUtlis.SelectTask();
        // Counts the queued tasks of type 7 that belong to this chapter. Exactly one is expected,
        // so three replacements plus a save must leave a single such task, not one per match.
        int sevens = 0;
        for (TaskBean task : tasks) {
            sevens += task.getType() == 7 && chapter.getChapter_uuid().equals(task.getChapter_uuid()) ? 1 : 0;
        }
        assertEquals("one content sync per chapter", 1, sevens);
    }

    /** mazi-23: after the last match is replaced, the right arrow wraps to the first match. */
    @Test
    public void mazi23_rightArrowAfterReplacingTheLastMatch() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "夜航");
        MaziSession.saveChapter(chapter.getChapter_uuid(), "雨夜听雨，雨停了。", 9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindReplacementActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        FindReplacementActivity activity = Robolectric.buildActivity(FindReplacementActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("雨");
        activity.findViewById(R.id.tv_seek).performClick();
        // The expected text has the first and third 雨 replaced and the second kept. The left arrow
        // lands on the last match (offset 5), and replacing it gives "雨夜听雨，风停了。". The right arrow
        // then wraps to offset 0 for the second replacement.
        activity.findViewById(R.id.tv_left).performClick();
        ((EditText) activity.findViewById(R.id.et_names)).setText("风");
        activity.findViewById(R.id.tv_replace).performClick();
        activity.findViewById(R.id.tv_right).performClick();
        activity.findViewById(R.id.tv_replace).performClick();
        activity.findViewById(R.id.toolbar_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        assertEquals("风夜听雨，风停了。", CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getContent());
    }

    /** mazi-23: undoing a replacement longer than the current replace text puts later matches back in place. */
    @Test
    public void mazi23_undoAReplacementOfAnotherLength() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "夜航");
        MaziSession.saveChapter(chapter.getChapter_uuid(), "雨夜听雨，雨停了。", 9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindReplacementActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        FindReplacementActivity activity = Robolectric.buildActivity(FindReplacementActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("雨");
        activity.findViewById(R.id.tv_seek).performClick();
        ((EditText) activity.findViewById(R.id.et_names)).setText("风风");
        // 风风 is one character longer than 雨, so after this replacement every later match sits one
        // offset further to the right.
        activity.findViewById(R.id.tv_replace).performClick();
        ((EditText) activity.findViewById(R.id.et_names)).setText("晴");
        activity.findViewById(R.id.tv_replace).performClick();
        // Two undos bring the text back to the original, and undoing the 风风 replacement must move
        // the later match positions back as well.
        activity.findViewById(R.id.tv_repeal).performClick();
        activity.findViewById(R.id.tv_repeal).performClick();
        // The right arrow should now reach the second 雨 at offset 3. The expected "雨夜听晴，雨停了。"
        // holds only if that offset was not left one character too far right by the longer
        // replacement.
        activity.findViewById(R.id.tv_right).performClick();
        activity.findViewById(R.id.tv_replace).performClick();
        activity.findViewById(R.id.toolbar_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        assertEquals("雨夜听晴，雨停了。", CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getContent());
    }
}
