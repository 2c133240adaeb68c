/*
 * Robolectric test of the column article tab. It adds two article types and three articles with
 * Find, hosts ColumnArticleFragemnt through SocialSupport, and reads rows from the fragment's
 * mPersenter field via shown. It checks newest-first order with one row holding the columnists, a
 * type filter picked from a popup tag list, and that a tapped row starts ArticleActivity with that
 * article's id.
 */
package com.vellevia.module.article.fragment;

import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.article.mvp.model.ArticleModel.ResultBean.RecommendsecondBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;
import backend.Find;

/** books-46: the 头条 tab's column articles. */
@RunWith(RobolectricTestRunner.class)
public class ColumnArticleFragemntTest {

    /**
     * Reads the title of row i in the presenter's shown list.
     */
    private static String title(Object presenter, int i) {
        return ((RecommendsecondBean) shown(presenter).get(i)).getTitle();
    }

    /** books-46: all articles come newest first with the columnists among them; a type shows only its own, and a row opens the article. */
    @Test
    public void books46_articlesByType() {
        Backend backend = backend();
        signIn(backend, "reader");
        Accounts.Account a = newUser(backend, "columnist");
        Accounts.Account b = newUser(backend, "interviewer");
        Find find = Find.of(backend);
        find.articleTypes.put(1, "干货");
        find.articleTypes.put(2, "访谈");
        find.addArticle(a.uid, 1, "写作干货");
        Find.Article talk = find.addArticle(b.uid, 2, "作者访谈");
        find.addArticle(a.uid, 1, "大纲怎么写");

        ColumnArticleFragemnt tab = host(ColumnArticleFragemnt.newInstance());
        Object p = ReflectionHelpers.getField(tab, "mPersenter");
        // Three articles plus one row whose list holds two entries make four rows. bean2 is loaded
        // separately, so it is awaited too.
        waitFor(() -> shown(p).size() == 4 && ReflectionHelpers.getField(p, "bean2") != null);
        // 大纲怎么写 was added last, so it comes first, and 作者访谈 falls to index 2 behind the row at
        // index 1.
        assertEquals("大纲怎么写", title(p, 0));
        assertEquals(2, ((RecommendsecondBean) shown(p).get(1)).getList().size());
        assertEquals("作者访谈", title(p, 2));

        ((View) ReflectionHelpers.getField(p, "tvSelect")).performClick();
        // The type popup is not kept in a field, so it is found as the application's latest popup
        // window. Tag 1 must map to 访谈, whose only article is 作者访谈.
        ViewGroup tags = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.flow_tag);
        tags.getChildAt(1).performClick();
        waitFor(() -> shown(p).size() == 1);
        assertEquals("作者访谈", title(p, 0));

        tapRow(p, 0);
        // started returns the next intent the host activity started. feedId holds the article id
        // as a Serializable string.
        Intent open = started(tab.getActivity());
        assertEquals(ArticleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("" + talk.id, open.getSerializableExtra("feedId"));
    }
}
