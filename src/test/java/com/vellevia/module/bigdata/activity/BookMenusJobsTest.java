/*
 * Robolectric tests for the book stacks, a menu's book list and a theme screen, run against a
 * fresh backend with a reader signed in before each test. Each test seeds books under a category,
 * opens the screen and reads the presenter's shown rows. It then taps a row or menu entry and
 * checks the intent that was started and its extras. The menu helper opens the menu screen with a
 * serialized menu bean, whose types value picks the menu.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.mark;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import com.vellevia.module.bigdata.model.BookLeableBean;
import com.vellevia.module.bigdata.model.BookLibSearchBean;
import com.vellevia.module.bigdata.model.ThemeBean;
import com.vellevia.module.home.model.TaoShuItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** The book stacks, a menu's book list and a theme: books-13, books-16, books-17. */
@RunWith(RobolectricTestRunner.class)
public class BookMenusJobsTest {

    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "reader");
    }

    /**
     * Builds the menu bean the screen expects under the menuBean extra; the tests pass types 1 for
     * 精品推荐 and 3 for 主题推荐.
     */
    private static BookListActivity menu(String name, int types) {
        BookLeableBean.ResultBean.TopBarBean.MenuBean bean = new BookLeableBean.ResultBean.TopBarBean.MenuBean();
        bean.setName(name);
        bean.setTypes(types);
        Bundle extras = new Bundle();
        extras.putSerializable("menuBean", bean);
        return open(BookListActivity.class, extras);
    }

    /** books-13: the stacks list the newest books; the 完结 tab only the finished ones. */
    @Test
    public void books13_bookStacks() {
        Books.Book ongoing = book(backend, "连载的书", "书库");
        Books.Book done = book(backend, "完结的书", "书库");
        // Marked finished before the stacks screen opens, so its first load sees the flag.
        done.updateStatus = 1;
        BookStacksActivity act = open(BookStacksActivity.class, null);
        Object p = ReflectionHelpers.getField(act, "mPresenter");
        waitFor(() -> !shown(p).isEmpty());
        // The book created second is expected first, so the list is newest first.
        assertEquals(done.buid, ((BookLibSearchBean.ResultBean.BooksBean) shown(p).get(0)).getBook_id());
        RadioButton finished = act.findViewById(com.vellevia.R.id.rb3);
        // Checking rb3 switches to the 完结 tab and reloads the list.
        finished.setChecked(true);
        // Waits until the reload has dropped the ongoing book, then checks every remaining row is
        // finished.
        waitFor(() -> shown(p).stream().noneMatch(b -> ((BookLibSearchBean.ResultBean.BooksBean) b).getBook_id().equals(ongoing.buid)));
        List<BookLibSearchBean.ResultBean.BooksBean> rows = shown(p);
        assertTrue(rows.stream().anyMatch(b -> b.getBook_id().equals(done.buid)));
        assertTrue(rows.stream().allMatch(b -> b.getUpdate_status() == 1));
    }

    /** books-16: the 精品推荐 menu lists the newest books, marking the ones on my shelf; a row opens the book. */
    @Test
    public void books16_menuBookList() {
        book(backend, "旧书", "书单菜单");
        Books.Book fresh = book(backend, "新书", "书单菜单");
        // Puts the newer book on the reader's shelf, which the row reports as is_coll 1.
        mark(me, true, fresh);
        BookListActivity act = menu("精品推荐", 1);
        Object p = ReflectionHelpers.getField(act, "mPersenter");
        waitFor(() -> !shown(p).isEmpty());
        TaoShuItemBean first = (TaoShuItemBean) shown(p).get(0);
        // The newer book is shown first.
        assertEquals(fresh.buid, first.getNewBooks().getId());
        assertEquals(1, first.getNewBooks().getIs_coll());
        tapRow(p, 0);
        Intent next = started(act);
        assertEquals(BookDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the book id in the book_unique extra.
        assertEquals(fresh.buid, next.getSerializableExtra("book_unique"));
    }

    /** books-17: the 主题推荐 list opens a theme, which shows its lead book and the others of it; 更多's 转发到网文圈 opens the repost screen with the theme. */
    @Test
    public void books17_themeRecommend() {
        Books.Book lead = book(backend, "主题首本", "主题仙侠");
        Books.Book other = book(backend, "主题次本", "主题仙侠");
        mark(me, true, lead);
        BookListActivity list = menu("主题推荐", 3);
        Object p = ReflectionHelpers.getField(list, "mPersenter");
        waitFor(() -> !shown(p).isEmpty());
        List<TaoShuItemBean> themes = shown(p);
        // Starts at -1 and keeps the last row whose title matches the theme name.
        int row = -1;
        for (int i = 0; i < themes.size(); i++) {
            // Themes are matched by title, which equals the category the books were seeded under.
            if ("主题仙侠".equals(themes.get(i).getThemeRecommendBean().getTitle())) {
                row = i;
            }
        }
        tapRow(p, row);
        Intent next = started(list);
        assertEquals(ThemeRecommendActivity.class.getName(), next.getComponent().getClassName());
        ThemeRecommendActivity act = Robolectric.buildActivity(ThemeRecommendActivity.class, next).setup().get();
        Object tp = ReflectionHelpers.getField(act, "mPersenter");
        // The theme shows both seeded books, the lead first.
        waitFor(() -> shown(tp).size() == 2);
        List<ThemeBean.ResultBean.DataBean.BooksBean> books = shown(tp);
        assertEquals(lead.buid, books.get(0).getBook_id());
        assertEquals(other.buid, books.get(1).getBook_id());

        com.vellevia.module.home.SocialSupport.tapWord(act.getWindow().getDecorView(), "更多"); // the bar's picture, by a finger on its word
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(com.vellevia.R.id.tv_wangwenquan).performClick();
        Intent repost = started(act);
        // The repost screen receives type "4" as a string extra.
        assertEquals("4", repost.getStringExtra("type"));
        // The theme title is carried as the book name of the passed detail bean.
        assertEquals("主题仙侠", ((com.vellevia.module.bigdata.model.BookDetailsBean.ResultBean.BookDetailBean) repost.getSerializableExtra("bookDetailBean")).getBook_name());
        // The lead book's id is carried in the passed list bean's repost content.
        assertEquals(lead.buid, ((com.vellevia.module.home.bean.net.response.IndexBean.ResultBean.ListBean) repost.getSerializableExtra("listBean")).getRepost_content().getRepost_taobao_id());
    }
}
