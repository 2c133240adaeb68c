/*
 * Robolectric tests drive the past-issues list screen against a test backend. Each test signs a
 * reader in, seeds issues through Find and opens PeriodicalsActivity. It then reads the activity's
 * presenter by reflection and polls until rows appear. The first test follows a tap on a row into
 * PeriodicalsWebActivity and checks the URL its web view loaded. The second removes the server's
 * issues and pulls to refresh, expecting the empty view.
 */
package com.vellevia.module.find.ui.activity;

import static com.vellevia.mazi.MaziSession.listed;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.pullDown;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.module.find.model.JournalListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import backend.Find;

/** books-48: past journal issues. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicalsActivityTest {

    /** books-48: the issues are listed newest first and a tap opens the issue's page in the web view. */
    @Test
    public void books48_readPastIssue() {
        Backend backend = backend();
        signIn(backend, "reader");
        Find find = Find.of(backend);
        // The issues are added oldest first, so the later check that the second one heads the list
        // tests the newest-first order, not the order of insertion.
        find.addJournal("第一期", "创刊号", "http://127.0.0.1/journal/1.html");
        find.addJournal("第二期", "新人专题", "http://127.0.0.1/journal/2.html");

        PeriodicalsActivity list = open(PeriodicalsActivity.class, null);
        // The field is looked up by this exact name at run time, so renaming it in the activity
        // breaks the test only when it runs, not when it compiles.
        Object p = ReflectionHelpers.getField(list, "mPresrenter");
        // Rows arrive asynchronously. Waiting for both before reading index 0 keeps the first-row
        // check from depending on timing.
        waitFor(() -> shown(p).size() >= 2);
        assertEquals("第二期", ((JournalListBean.DataBean) shown(p).get(0)).getTitle());
        tapRow(p, 0);
        // The intent fired by the tap is taken here, and the web screen below is built from this
        // same intent so it gets the extras the list put in.
        Intent issue = started(list);
        assertEquals(PeriodicalsWebActivity.class.getName(), issue.getComponent().getClassName());

        PeriodicalsWebActivity page = Robolectric.buildActivity(PeriodicalsWebActivity.class, issue).setup().get();
        // The view under this id is the SDK's own WebView. getView() unwraps the platform WebView
        // whose last loaded URL the Robolectric shadow records.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.web_filechooser)).getView();
        assertEquals("http://127.0.0.1/journal/2.html", shadowOf(web).getLastLoadedUrl());
    }

    /** books-48: when the issues are gone from the server, a pull to refresh empties the list and shows its empty view. */
    @Test
    public void books48_refreshWithNoIssuesShowsEmpty() {
        Backend backend = backend();
        signIn(backend, "reader");
        Find find = Find.of(backend);
        find.addJournal("第一期", "创刊号", "http://127.0.0.1/journal/1.html");

        PeriodicalsActivity list = open(PeriodicalsActivity.class, null);
        Object p = ReflectionHelpers.getField(list, "mPresrenter");
        waitFor(() -> !shown(p).isEmpty());
        // This empties the backend's issue list directly, so the next fetch returns nothing, while
        // the screen still shows the issue from the first load.
        ReflectionHelpers.<java.util.List<?>>getField(find, "journals").clear();
        android.support.v7.widget.RecyclerView issues = list.findViewById(R.id.recycler_list);
        pullDown(issues);
        // Waiting for the empty text and then checking that the old title is gone shows that the
        // refresh replaced the rows rather than keeping them.
        waitFor(() -> listed(issues, "暂无内容"));
        assertFalse(listed(issues, "第一期"));
    }
}
