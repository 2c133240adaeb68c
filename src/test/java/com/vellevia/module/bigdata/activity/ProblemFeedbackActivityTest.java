/*
 * Checks the problem report flow of ProblemFeedbackActivity. The text goes into etContent, tvSumit
 * is clicked and confirm() follows; after that the activity must be finishing and the next started
 * service must be PostService. Robolectric only records started services, so the test builds
 * PostService from that intent and runs startCommand itself. It then finds the feedback entry
 * whose uid matches the signed-in reader and checks its content and rank_name.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.confirm;
import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.vellevia.module.service.PostService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Accounts;
import backend.Backend;

/** books-8: reporting a problem with a ranking. */
@RunWith(RobolectricTestRunner.class)
public class ProblemFeedbackActivityTest {

    /** books-8: the report is handed to PostService, which posts it to the backend. */
    @Test
    public void books8_reportProblem() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "reader");
        // The rank_name extra given here, 月票榜, is what the posted feedback entry must carry back.
        ProblemFeedbackActivity a = open(ProblemFeedbackActivity.class, extras("type", "1", "rank_name", "月票榜"));
        Object binding = ReflectionHelpers.getField(a, "mBinding");
        ((EditText) ReflectionHelpers.getField(binding, "etContent")).setText("第三名的数据不对");
        ((View) ReflectionHelpers.getField(binding, "tvSumit")).performClick();
        confirm();
        assertTrue(a.isFinishing());
        Intent service = Shadows.shadowOf(a).getNextStartedService();
        assertEquals(PostService.class.getName(), service.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, which runs the service's handling of
        // the recorded intent.
        Robolectric.buildService(PostService.class, service).create().startCommand(0, 1);
        // The entry is awaited before it is read, and filtering by uid skips feedback posted by
        // other accounts.
        waitFor(() -> backend.books.feedback.stream().anyMatch(f -> f.get("uid").equals(me.uid)));
        Map<String, Object> sent = backend.books.feedback.stream().filter(f -> f.get("uid").equals(me.uid)).findFirst().get();
        assertEquals("第三名的数据不对", sent.get("content"));
        assertEquals("月票榜", sent.get("rank_name"));
    }
}
