package com.vellevia.module.bigdata.fragment;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.vellevia.module.bigdata.activity.BookListActivity;
import com.vellevia.module.bigdata.model.BookLeableBean;
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Backend;
import backend.Books;

/** The 淘书 tab (SearchForBooksFragment): books-9, books-11. */
@RunWith(RobolectricTestRunner.class)
public class SearchForBooksJobsTest {

    private static <T> List<T> datas(Object presenter, String adapter) {
        Object a = ReflectionHelpers.getField(presenter, adapter);
        return a == null ? java.util.Collections.emptyList() : ReflectionHelpers.callInstanceMethod(a, "getDatas");
    }

    /** books-9: the home shows the newest books and a shelf per category; 精品推荐 opens the full list. */
    @Test
    public void books9_bookHuntingHome() {
        Backend backend = backend();
        signIn(backend, "reader");
        Books.Book b = book(backend, "淘到的书", "淘书科幻");
        SearchForBooksFragment f = host(new SearchForBooksFragment());
        Object p = ReflectionHelpers.getField(f, "mPersenter");
        waitFor(() -> !datas(p, "taoBooKNewAdapter").isEmpty() && !datas(p, "taoCateBrowseAdapter").isEmpty());
        List<TaoShuHomePageBean.ResultBean.NewBookBean> fresh = datas(p, "taoBooKNewAdapter");
        assertEquals(b.buid, fresh.get(0).getBook_id());
        List<TaoShuHomePageBean.ResultBean.CateBrowseBean> shelves = datas(p, "taoCateBrowseAdapter");
        TaoShuHomePageBean.ResultBean.CateBrowseBean mine = shelves.stream().filter(c -> c.getTitle().equals("淘书科幻")).findFirst().get();
        assertEquals("淘到的书", mine.getBooks().get(0).getBook_name());

        ((TextView) ReflectionHelpers.getField(p, "tvNewBook")).performClick();
        Intent next = started(f.getActivity());
        assertEquals(BookListActivity.class.getName(), next.getComponent().getClassName());
        BookLeableBean.ResultBean.TopBarBean.MenuBean menu = (BookLeableBean.ResultBean.TopBarBean.MenuBean) next.getSerializableExtra("menuBean");
        assertEquals(1, menu.getTypes());
    }

    /**
     * books-11: while the 20-years event runs (the flag HomeActivityPresenter.getPop stores from the
     * backend's campaign), the tab shows its entry, which opens the event page in WebViewActivity.
     */
    @Test
    public void books11_twentyYearsEvent() {
        Backend backend = backend();
        signIn(backend, "reader");
        com.vellevia.util.SpUtil.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "twenty", true);
        SearchForBooksFragment f = host(new SearchForBooksFragment());
        android.view.View entry = ReflectionHelpers.getField(ReflectionHelpers.getField(f, "mBinding"), "imTwentyth");
        assertEquals(android.view.View.VISIBLE, entry.getVisibility());
        entry.performClick();
        Intent next = started(f.getActivity());
        assertEquals(com.vellevia.module.webview.activity.WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.bookdata.example/twenty_years/#/", next.getStringExtra("outer_chain_url"));
        org.robolectric.Robolectric.buildActivity(com.vellevia.module.webview.activity.WebViewActivity.class, next).setup();
    }
}
