/*
 * Exercises BookCategoryActivity, the library screen, against the in-process backend, with a
 * reader signed in before each test. The tests seed books by category and update status, wait
 * until the presenter's shown list reaches the expected size, then narrow it. They narrow it
 * through the category tab row tab and the status tab row tab3, or by tapping the tab words, and
 * check the rows that remain. The last test toggles a row's shelf button and checks both the
 * backend's shelf for the user and the row's label.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.rowWith;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import com.vellevia.module.bigdata.model.BookLibSearchBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** The library: books-15. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    private Backend backend;

    /**
     * Gives each test the backend handle and a signed-in reader; books19 signs in a second account
     * on top of that.
     */
    @Before
    public void setUp() {
        backend = backend();
        signIn(backend, "reader");
    }

    /** books-15: the library lists the books held, and the category and status filters narrow it. */
    @Test
    public void books15_libraryFilters() {
        Books.Book a = book(backend, "仙路", "仙侠");
        Books.Book b = book(backend, "都市夜", "都市");
        Books.Book c = book(backend, "仙门", "仙侠");
        // Only 仙门 gets updateStatus 1, so after the 仙侠 filter leaves two books, the status tab at
        // index 2 is expected to leave that single one.
        c.updateStatus = 1;
        BookCategoryActivity act = open(BookCategoryActivity.class, null);
        Object p = ReflectionHelpers.getField(act, "mPresrenter");
        // all counts every book the backend holds, and the first load is expected to show min(20,
        // all) of them: 3 books give 3 rows, 25 books give 20.
        int all = backend.books.books.size();
        waitFor(() -> shown(p).size() == Math.min(20, all));
        Object binding = ReflectionHelpers.getField(act, "mBinding");
        TabLayout types = ReflectionHelpers.getField(binding, "tab");
        // The 仙侠 tab is found by the text of each tab's custom tv_title view rather than by
        // position; with no match xianxia stays -1, which getTabAt answers with null.
        int xianxia = -1;
        for (int i = 0; i < types.getTabCount(); i++) {
            android.widget.TextView t = types.getTabAt(i).getCustomView().findViewById(com.vellevia.R.id.tv_title);
            if (t != null && "仙侠".contentEquals(t.getText())) {
                xianxia = i;
            }
        }
        types.getTabAt(xianxia).select();
        // Two stored books carry 仙侠, so the category filter should leave 2 rows.
        waitFor(() -> shown(p).size() == 2);
        TabLayout status = ReflectionHelpers.getField(binding, "tab3");
        status.getTabAt(2).select();
        waitFor(() -> shown(p).size() == 1);
        assertEquals("仙门", ((BookLibSearchBean.ResultBean.BooksBean) shown(p).get(0)).getBook_name());
    }

    /** books-15: a type and a status that no book has together leave the list empty, not showing the type's books. */
    @Test
    public void books15_emptyFilterClearsTheList() {
        book(backend, "旧日情书", "言情");
        // Only the 科幻 book has updateStatus 1, so 言情 combined with 完结 matches no book at all.
        book(backend, "星海尽头", "科幻").updateStatus = 1;
        BookCategoryActivity act = open(BookCategoryActivity.class, null);
        Object p = ReflectionHelpers.getField(act, "mPresrenter");
        int all = backend.books.books.size();
        waitFor(() -> shown(p).size() == Math.min(20, all));
        tapWord(act.getWindow().getDecorView(), "言情");
        waitFor(() -> shown(p).size() == 1);
        tapWord(act.getWindow().getDecorView(), "完结");
        waitFor(() -> shown(p).isEmpty());
    }

    /** books-19: a finger on a library row's 加入书架 puts the book on my shelf and the row says 已在书架; a second takes it off. */
    @Test
    public void books19_libraryRowShelfToggles() {
        Accounts.Account me = signIn(backend, "shelver");
        Books.Book b = book(backend, "书架开关", "科幻");
        BookCategoryActivity act = open(BookCategoryActivity.class, null);
        waitFor(() -> !shown(ReflectionHelpers.getField(act, "mPresrenter")).isEmpty());
        tapWord(act.getWindow().getDecorView(), "科幻");
        // recyclerList is the binding's list view; row runs rowWith again on each call, finding
        // the row whose tv_name reads 书架开关, instead of holding one view across the taps.
        android.view.ViewGroup rows = ReflectionHelpers.getField(ReflectionHelpers.getField(act, "mBinding"), "recyclerList");
        java.util.function.Supplier<android.view.View> row = () -> rowWith(rows, com.vellevia.R.id.tv_name, "书架开关");
        waitFor(() -> row.get() != null);
        tapWord(row.get(), "加入书架");
        // Both sides are checked: the backend shelf for me.uid must hold the book, and the row's
        // tv_collect_word must then read 已在书架; tapping that word must remove the book again.
        waitFor(() -> backend.books.shelf(me.uid).contains(b.buid));
        waitFor(() -> "已在书架".contentEquals(((android.widget.TextView) row.get().findViewById(com.vellevia.R.id.tv_collect_word)).getText()));
        tapWord(row.get(), "已在书架");
        waitFor(() -> !backend.books.shelf(me.uid).contains(b.buid));
    }
}
