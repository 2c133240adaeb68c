package com.vellevia.module.bigdata.fragment;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.mark;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.rowWith;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.vellevia.module.bigdata.activity.RankingDataMoreActivity;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.module.bigdata.model.TaoShuThBean;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Books;
import backend.Find;
import backend.Home;

/** The 数据 tab (NetworkNovelDataFragment): books-1. */
@RunWith(RobolectricTestRunner.class)
public class NetworkNovelJobsTest {

    /**
     * books-1: the dashboard shows the site entries on its first page, a tile per stored category
     * with its most shelved book first, the rankings, the data tab's cover as its banner and the
     * column articles; the 排行榜 entry opens the full rankings.
     */
    @Test
    public void books1_dashboard() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "reader");
        Books.Book a = book(backend, "甲之书", "数据玄幻");
        Books.Book b = book(backend, "乙之书", "数据玄幻");
        book(backend, "丙之书", "数据都市");
        mark(me, true, b);
        backend.home.addCover(Home.DATA_TAB, "http://img.app.example/c.png", 7, a.buid, "");
        Find.of(backend).addArticle(me.uid, 1, "数据周报");
        NetworkNovelDataFragment f = host(new NetworkNovelDataFragment());
        Object p = ReflectionHelpers.getField(f, "mPersenter");
        NovelSiteFragment site = ReflectionHelpers.getField(p, "novelSiteFragment1");
        waitFor(() -> !shown(site).isEmpty());
        List<TaoShuHomePageNewBean.ResultBean.QidianBean> entries = shown(site);
        assertEquals(5, entries.size());
        assertEquals("排行榜", entries.get(0).getTitle());
        assertEquals(1, ((ViewPager) ReflectionHelpers.getField(p, "viewPager")).getAdapter().getCount());
        assertEquals("数据周报", SocialSupport.<TaoShuHomePageNewBean.ResultBean.DataInfoBean>shown(p).get(0).getTitle());

        List<TaoShuThBean> tiles = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(p, "taoshuSevenAdapter"), "getDatas");
        TaoShuThBean tile = tiles.stream().filter(t -> t.getTitle().equals("数据玄幻")).findFirst().get();
        assertEquals(b.buid, tile.getBooks().get(0).getBook_unique());
        assertEquals(a.buid, tile.getBooks().get(1).getBook_unique());
        List<TaoShuThBean> ranks = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(p, "taoshuThAdapter"), "getDatas");
        assertEquals("收藏榜", ranks.get(0).getTitle());
        assertEquals(b.buid, ranks.get(0).getBooks().get(0).getBook_unique());

        tapRow(site, 0);
        Intent next = started(f.getActivity());
        assertEquals(RankingDataMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("type"));
    }

    /**
     * books-1: with two stored books, too few for a ranking, the tiles still show each category
     * with its book.
     */
    @Test
    public void books1_tilesWithoutRankings() {
        Backend backend = backend();
        signIn(backend, "reader");
        backend.books.books.clear(); // the class's other cases leave their books in the stand-in
        book(backend, "甲之书", "数据玄幻");
        book(backend, "丙之书", "数据都市");
        NetworkNovelDataFragment f = host(new NetworkNovelDataFragment());
        Object p = ReflectionHelpers.getField(f, "mPersenter");
        NovelSiteFragment site = ReflectionHelpers.getField(p, "novelSiteFragment1");
        waitFor(() -> ReflectionHelpers.getField(site, "adapter") != null); // the dashboard's answer has come: its site entries show
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the tiles are laid out
        android.view.ViewGroup tiles = ReflectionHelpers.getField(p, "recyclerNewSeven");
        for (String[] t : new String[][]{{"数据玄幻", "甲之书"}, {"数据都市", "丙之书"}}) {
            android.view.View tile = rowWith(tiles, com.vellevia.R.id.tv_name, t[0]);
            assertNotNull(t[0] + " has no tile", tile);
            assertNotNull(rowWith(tile.findViewById(com.vellevia.R.id.recycler_list), com.vellevia.R.id.tv_name, t[1]));
        }
    }

    /** books-2: the code button (a finger on 起点码) shows the signed-in user's data-site code, the same one on each ask. */
    @Test
    public void books2_qidianCode() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "reader");
        NetworkNovelDataFragment f = host(new NetworkNovelDataFragment());
        android.view.View button = ReflectionHelpers.getField(ReflectionHelpers.getField(f, "mBinding"), "imCode");
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the tab's window is laid out before a finger finds the word
        SocialSupport.tapWord(f.getActivity().getWindow().getDecorView(), "起点码");
        waitFor(() -> app.getLatestPopupWindow() != null);
        android.widget.TextView code = app.getLatestPopupWindow().getContentView().findViewById(com.vellevia.R.id.tv_code);
        String first = code.getText().toString();
        assertEquals(6, first.length());
        app.getLatestPopupWindow().dismiss();
        button.performClick();
        waitFor(() -> app.getLatestPopupWindow().isShowing());
        android.widget.TextView again = app.getLatestPopupWindow().getContentView().findViewById(com.vellevia.R.id.tv_code);
        assertEquals(first, again.getText().toString());
    }
}
