/*
 * A Robolectric test covers the discovery fragment. Three keyword searches through the API give
 * the backend its counts. The test then hosts the fragment, reads its presenter by reflection and
 * waits for the hot keyword list. It checks the order and heat of the keywords, then taps a
 * keyword and the article and periodical entries, checking in turn the screen each one starts.
 */
package com.vellevia.module.find.ui.fragment;

import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.api;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.vellevia.module.article.activity.ColumnArticleActivity;
import com.vellevia.module.find.model.KeywordsBean;
import com.vellevia.module.find.ui.activity.PeriodicalsActivity;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Backend;

/** books-45: the discovery page (joined as it is: only MainBottomTabAdapter creates it). */
@RunWith(RobolectricTestRunner.class)
public class FindNewFragemntTest {

    /** books-45: the keywords searched most are listed hottest first, and a keyword and the entries open their screens. */
    @Test
    public void books45_hotKeywordsAndEntries() {
        Backend backend = backend();
        signIn(backend, "reader");
        // The first keyword is searched twice and the second once, which should make the first one
        // the hottest.
        for (String k : new String[]{"修仙", "重生", "修仙"}) {
            // Blocking on each call ensures the backend has counted every search before the
            // fragment loads the list.
            api().getSnssearchFeed(Map.of("keyword", k)).toBlocking().first();
        }
        FindNewFragemnt page = host(new FindNewFragemnt());
        Object p = ReflectionHelpers.getField(page, "mPresenter");
        waitFor(() -> shown(p).size() >= 2);
        KeywordsBean.DataBean top = (KeywordsBean.DataBean) shown(p).get(0);
        assertEquals("修仙", top.getKeywords());
        // The expected heats, 1.0 for the keyword searched twice and 0.5 for the one searched
        // once, match each count divided by the top count: 2/2 and 1/2.
        assertEquals(1.0, top.getHeat(), 0);
        assertEquals(0.5, ((KeywordsBean.DataBean) shown(p).get(1)).getHeat(), 0);

        // Tapping the first row should start SearchSubsumeActivity and pass the keyword under the
        // extra "keywords".
        tapRow(p, 0);
        Intent search = started(page.getActivity());
        assertEquals(SearchSubsumeActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("修仙", search.getStringExtra("keywords"));
        ((View) ReflectionHelpers.getField(p, "llArticle")).performClick();
        // The entry views are fields of the presenter, not found by id in the layout. Each click
        // is checked through the intent it just started.
        assertEquals(ColumnArticleActivity.class.getName(), started(page.getActivity()).getComponent().getClassName());
        ((View) ReflectionHelpers.getField(p, "llPeriodicals")).performClick();
        assertEquals(PeriodicalsActivity.class.getName(), started(page.getActivity()).getComponent().getClassName());
    }
}
