/*
 * A Robolectric test for the book city's A–Z author list. It gives a stored book an author
 * account, opens BookCityEditActivity and waits for the presenter's adapter. It then searches
 * every group and child for that author's uid, fires the list's child click listener at the found
 * position, and checks that the started intent opens the author's homepage carrying the uid as a
 * string extra.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.vellevia.module.bigdata.adapter.PinyinEditAdapter;
import com.vellevia.module.bigdata.model.BookCityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** The book city's authors A–Z (BookCityEditActivity): books-14. */
@RunWith(RobolectricTestRunner.class)
public class BookCityEditJobsTest {

    /** books-14: the list holds the authors of the stored books under their letter; a row opens the author's homepage. */
    @Test
    public void books14_authorsAToZ() {
        Backend backend = backend();
        signIn(backend, "reader");
        Accounts.Account author = newUser(backend, "writer");
        Books.Book b = book(backend, "作者的书", "作者");
        // The owner is set before the activity opens, so the list it loads can already group this
        // author.
        b.userId = author.uid;
        BookCityEditActivity act = open(BookCityEditActivity.class, null);
        Object p = ReflectionHelpers.getField(act, "mPresenter");
        waitFor(() -> ReflectionHelpers.getField(p, "mAdapter") != null);
        PinyinEditAdapter adapter = ReflectionHelpers.getField(p, "mAdapter");
        // Both stay -1 when the author is not listed; the click call below then gets -1 positions
        // and the test fails at the listener or intent checks instead of here.
        int group = -1;
        int child = -1;
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Both sides are turned into strings so the match holds whatever type getUid
                // returns; the loop does not break, so the last matching row wins.
                if (("" + author.uid).equals(((BookCityBean.CitysBean.AuthorsBean) adapter.getChild(g, c)).getUid() + "")) {
                    group = g;
                    child = c;
                }
            }
        }
        ExpandableListView list = ReflectionHelpers.getField(ReflectionHelpers.getField(act, "mBinding"), "elist");
        // The listener is read from the list's private field and called with a null view, so the
        // click does not depend on the row being laid out on screen.
        ExpandableListView.OnChildClickListener l = ReflectionHelpers.getField(list, "mOnChildClickListener");
        l.onChildClick(list, null, group, child, 0);
        Intent next = started(act);
        assertEquals("com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity", next.getComponent().getClassName());
        assertEquals("" + author.uid, next.getStringExtra("uid"));
    }
}
