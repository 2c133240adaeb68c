/*
 * A reader opens another user's homepage and taps its article entry. The column that opens must
 * list only that writer's articles, newest first, and tapping a row must open that article by id.
 * The presenter's rows are read with shown() and polled with waitFor, because the column loads
 * asynchronously.
 */
package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.vellevia.module.find.ui.activity.PersonalColumnActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.mine.ui.fragment.mvp.model.PersonArticleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;
import backend.Find;

/** books-49: a user's article column, from the user's homepage. */
@RunWith(RobolectricTestRunner.class)
public class PersonalColumnJobsTest {

    /** books-49: "文章" on a homepage opens the user's column, newest first, and a row opens the article. */
    @Test
    public void books49_userArticleColumn() {
        Backend backend = backend();
        signIn(backend, "reader");
        Accounts.Account writer = newUser(backend, "columnist");
        Accounts.Account other = newUser(backend, "other");
        Find find = Find.of(backend);
        find.addArticle(writer.uid, 1, "第一篇");
        find.addArticle(other.uid, 1, "别人的");
        // The other user's article is added between the writer's two and must not appear; second
        // is kept for its id.
        Find.Article second = find.addArticle(writer.uid, 1, "第二篇");

        // The homepage takes the writer's uid as a string extra.
        PersonalHomepageActivity home = Robolectric.buildActivity(PersonalHomepageActivity.class,
                new Intent().putExtra("uid", writer.uid + "")).setup().get();
        ((TextView) ReflectionHelpers.getField(home.getPresenter(), "tv_wenzhang")).performClick();
        // started returns the next activity the homepage started, which must be the column.
        Intent column = started(home);
        assertEquals(PersonalColumnActivity.class.getName(), column.getComponent().getClassName());

        PersonalColumnActivity a = Robolectric.buildActivity(PersonalColumnActivity.class, column).setup().get();
        // The presenter field is read under its own spelling, "mPresrenter"; only two rows count,
        // the writer's.
        Object p = ReflectionHelpers.getField(a, "mPresrenter");
        waitFor(() -> shown(p).size() == 2);
        // Newest first: "第二篇", added last, is row 0.
        assertEquals("第二篇", ((PersonArticleBean.ResultBean.ArticlesBean) shown(p).get(0)).getTitle());
        assertEquals("第一篇", ((PersonArticleBean.ResultBean.ArticlesBean) shown(p).get(1)).getTitle());
        tapRow(p, 0);
        Intent article = started(a);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        // The article intent's feedId is a serializable string equal to the article id as text.
        assertEquals("" + second.id, article.getSerializableExtra("feedId"));
    }
}
