/*
 * Checks the data-site screens RankingDataMoreActivity, BookDataMoreActivity and
 * AppBookDataMoreActivity, whose presenters each keep an adapterLeft and an adapterRight. Each
 * test seeds books and marks them as shelved or followed by the signed-in reader. It then opens a
 * screen with type and title extras, waits with await until adapter data shows, and compares order
 * and values by book_unique. The rankings test also switches the tab2 row to the follow ranking
 * and checks that the header and the order change with it.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.await;
import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.mark;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.vellevia.module.bigdata.model.BookDataMoreBean;
import com.vellevia.module.bigdata.model.QidianRankRceBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** A site's rankings and data tables, opened from the 数据 tab's entries: books-3, books-4. */
@RunWith(RobolectricTestRunner.class)
public class SiteDataJobsTest {

    private Backend backend;
    private Accounts.Account me;

    /**
     * Each test gets the backend and the signed-in reader in me, the account that marks books.
     */
    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "reader");
    }

    /**
     * Reads any adapter field's getDatas by reflection. T is taken from the caller without a
     * check, so a wrong element type only fails where an element is used. A null list becomes
     * empty so that waits can test isEmpty.
     */
    private static <T> List<T> rows(Object presenter, String adapter) {
        List<T> d = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(presenter, adapter), "getDatas");
        return d == null ? new ArrayList<>() : d;
    }

    /**
     * Projects rows to their book_unique ids so that positions can be compared with indexOf.
     */
    private static List<String> ids(List<QidianRankRceBean.ResultBean.RightBean.FormValuesBean> rows) {
        List<String> out = new ArrayList<>();
        rows.forEach(r -> out.add(r.getBook_unique()));
        return out;
    }

    /** books-3: the 排行榜 entry lists the books by shelf count, and the 关注榜 tab by followers. */
    @Test
    public void books3_rankings() {
        Books.Book shelved = book(backend, "收藏多", "榜单");
        Books.Book followedBook = book(backend, "关注多", "榜单");
        mark(me, true, shelved);
        // Marking with false gives followedBook a follow and no shelf mark, so the shelf ranking
        // and the follow ranking should order the two books in opposite ways.
        mark(me, false, followedBook);
        RankingDataMoreActivity act = open(RankingDataMoreActivity.class, extras("type", "101", "title", "排行榜"));
        Object p = ReflectionHelpers.getField(act, "mPresrenter");
        Object binding = ReflectionHelpers.getField(act, "mBinding");
        // Waits until followedBook's row has arrived in the left adapter before the order is read.
        await(() -> ids(rows(p, "adapterLeft")).contains(followedBook.buid));
        List<String> order = ids(rows(p, "adapterLeft"));
        assertTrue(order.indexOf(shelved.buid) < order.indexOf(followedBook.buid));
        android.widget.LinearLayout header = ReflectionHelpers.getField(binding, "llLayout");
        // The first header cell names the ranking's measure, 收藏 on the default tab.
        assertEquals("收藏", ((TextView) header.getChildAt(0)).getText().toString());

        android.support.design.widget.TabLayout tabs = ReflectionHelpers.getField(binding, "tab2");
        // Tab index 1 switches to the follow ranking; the wait requires the header to read 关注 and
        // the order to flip in the same check.
        tabs.getTabAt(1).select();
        await(() -> "关注".contentEquals(((TextView) header.getChildAt(0)).getText())
                && ids(rows(p, "adapterLeft")).indexOf(followedBook.buid) < ids(rows(p, "adapterLeft")).indexOf(shelved.buid));
        List<QidianRankRceBean.ResultBean.RightBean.FormValuesBean> right = rows(p, "adapterRight");
        QidianRankRceBean.ResultBean.RightBean.FormValuesBean first = right.get(0);
        // The value at index 4 of the first right-hand row is expected to be the single follow,
        // "1".
        assertEquals("1", first.getValue().get(4));
    }

    /** books-4: a book data table orders by words; the APP table by this app's shelves. */
    @Test
    public void books4_dataTables() {
        // addBook is given 9000 words, which is expected to put this book first in the words table
        // with lastword "9000".
        Books.Book longBook = backend.books.addBook("长篇", "作者长", "表格", 9000);
        Books.Book shelved = book(backend, "常读", "表格");
        mark(me, true, shelved);
        BookDataMoreActivity act = open(BookDataMoreActivity.class, extras("type", "3", "title", "字数数据"));
        Object p = ReflectionHelpers.getField(act, "mPresrenter");
        await(() -> !rows(p, "adapterRight").isEmpty());
        List<BookDataMoreBean.ResultBean.ListBean.DatasBean> table = rows(p, "adapterRight");
        BookDataMoreBean.ResultBean.ListBean.DatasBean top = table.get(0);
        assertEquals(longBook.buid, top.getBook_unique());
        assertEquals("9000", top.getLastword());

        // The APP table with type 1 orders by this app's shelf marks, so the shelved book must
        // come before longBook and show laststorage "1".
        AppBookDataMoreActivity app = open(AppBookDataMoreActivity.class, extras("type", "1", "title", "APP收藏数据"));
        Object ap = ReflectionHelpers.getField(app, "mPresrenter");
        await(() -> !rows(ap, "adapterRight").isEmpty());
        List<BookDataMoreBean.ResultBean.ListBean.DatasBean> appRows = rows(ap, "adapterRight");
        List<String> order = new ArrayList<>();
        appRows.forEach(r -> order.add(r.getBook_unique()));
        assertTrue(order.indexOf(shelved.buid) < order.indexOf(longBook.buid));
        assertEquals("1", appRows.get(order.indexOf(shelved.buid)).getLaststorage());
    }
}
