/*
 * Exercises the topic report screen for topic id "5". The screen loads five reasons from the
 * server. Submitting with no reason chosen shows 请选择举报类型. Choosing the second reason, 广告骚扰, and
 * submitting shows 提交成功 and closes the screen. A reason tapped twice counts as not chosen.
 */
package com.vellevia.ui.activity;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicJubaoTest {


    /** UI-35: report a topic: a reason must be chosen from the server's list, then the report is taken. */
    @Test
    public void ui35_reportTopicWithReason() {
        oldSignIn(backend(), "report");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicJubao.class);
        intent.putExtra("toipcid", "5");
        TopicJubao report = Robolectric.buildActivity(TopicJubao.class, intent).setup().get();
        ListView reasons = report.findViewById(R.id.mlistview_jubao);
        // Waits until all five server reasons are listed before any tap.
        waitFor(() -> reasons.getAdapter().getCount() == 5);

        // The same submit view is clicked twice in this test: once with no reason and once after
        // choosing one.
        View submit = findText(report.getWindow().getDecorView(), "提交");
        submit.performClick();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());

        ListAdapter adapter = reasons.getAdapter();
        // The row is built anew through getView with no recycled view. Its click is expected to
        // change the screen's chosen reason even though the row is not attached to the list.
        View second = adapter.getView(1, null, reasons);
        assertEquals("广告骚扰", ((TextView) second.findViewById(R.id.item_info)).getText().toString());
        second.findViewById(R.id.info_rl).performClick();
        submit.performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(report.isFinishing());
    }

    /** UI-35: a reason tapped a second time is no longer chosen, so the report asks for one again. */
    @Test
    public void ui35_reasonTappedAgainIsNotSent() {
        oldSignIn(backend(), "report");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicJubao.class);
        intent.putExtra("toipcid", "5");
        TopicJubao report = Robolectric.buildActivity(TopicJubao.class, intent).setup().get();
        ListView reasons = report.findViewById(R.id.mlistview_jubao);
        waitFor(() -> reasons.getAdapter().getCount() == 5);

        // The second tap on the same row clears the choice, so submit falls back to asking for a
        // reason.
        View reason = reasons.getAdapter().getView(1, null, reasons).findViewById(R.id.info_rl);
        reason.performClick();
        reason.performClick();
        findText(report.getWindow().getDecorView(), "提交").performClick();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
    }
}
