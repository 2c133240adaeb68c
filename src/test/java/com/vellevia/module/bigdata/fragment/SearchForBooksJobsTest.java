/*
 * Hosts SearchForBooksFragment, the 淘书 tab, and reads its presenter's adapters and its binding by
 * reflection to check the home lists, the 20周年 entry and the prize panel. The home test follows
 * 精品推荐 (tvNewBook) to BookListActivity. The event test writes the twenty flag through SpUtil
 * before hosting the fragment. The prize tests give or withhold a prize, then check the panel rl:
 * its visibility, code, copy action, share action and long-press screenshot. They also check that
 * a book page shows the same code.
 */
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
import com.vellevia.module.bigdata.model.ShareBean;
import com.vellevia.module.login.ui.activity.ShootsShareActivity;
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Backend;
import backend.Books;

/** The 淘书 tab (SearchForBooksFragment): books-9, books-10, books-11. */
@RunWith(RobolectricTestRunner.class)
public class SearchForBooksJobsTest {

    /**
     * Reads an adapter field from the presenter by reflection; while the field is still null an
     * empty list is returned, so wait conditions can test isEmpty before the adapters exist.
     */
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
        // Both the new-books adapter and the category adapter must hold data before either is
        // read.
        waitFor(() -> !datas(p, "taoBooKNewAdapter").isEmpty() && !datas(p, "taoCateBrowseAdapter").isEmpty());
        List<TaoShuHomePageBean.ResultBean.NewBookBean> fresh = datas(p, "taoBooKNewAdapter");
        // NewBookBean exposes the id as getBook_id, which is compared with the buid of the book
        // just stored.
        assertEquals(b.buid, fresh.get(0).getBook_id());
        List<TaoShuHomePageBean.ResultBean.CateBrowseBean> shelves = datas(p, "taoCateBrowseAdapter");
        TaoShuHomePageBean.ResultBean.CateBrowseBean mine = shelves.stream().filter(c -> c.getTitle().equals("淘书科幻")).findFirst().get();
        assertEquals("淘到的书", mine.getBooks().get(0).getBook_name());

        ((TextView) ReflectionHelpers.getField(p, "tvNewBook")).performClick();
        Intent next = started(f.getActivity());
        assertEquals(BookListActivity.class.getName(), next.getComponent().getClassName());
        // menuBean travels as a Serializable extra, and the 精品推荐 list is expected to carry types
        // 1.
        BookLeableBean.ResultBean.TopBarBean.MenuBean menu = (BookLeableBean.ResultBean.TopBarBean.MenuBean) next.getSerializableExtra("menuBean");
        assertEquals(1, menu.getTypes());
    }

    /**
     * books-11: while the 20-years event runs (the flag HomeActivityPresenter.getPop stores from the
     * backend's campaign), the tab shows its entry 20周年, which a finger opens: the event page in WebViewActivity.
     */
    @Test
    public void books11_twentyYearsEvent() {
        Backend backend = backend();
        signIn(backend, "reader");
        // The flag is written before the fragment is hosted, because the entry's visibility is
        // asserted straight after host returns.
        com.vellevia.util.SpUtil.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "twenty", true);
        SearchForBooksFragment f = host(new SearchForBooksFragment());
        android.view.View entry = ReflectionHelpers.getField(ReflectionHelpers.getField(f, "mBinding"), "imTwentyth");
        assertEquals(android.view.View.VISIBLE, entry.getVisibility());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the tab is laid out before a finger finds its word
        com.vellevia.module.home.SocialSupport.tapWord(f.getView(), "20周年");
        Intent next = started(f.getActivity());
        assertEquals(com.vellevia.module.webview.activity.WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The event page's address travels in the outer_chain_url extra.
        assertEquals("http://www.bookdata.example/twenty_years/#/", next.getStringExtra("outer_chain_url"));
        // Setting up WebViewActivity from that intent checks that it starts with the extra.
        org.robolectric.Robolectric.buildActivity(com.vellevia.module.webview.activity.WebViewActivity.class, next).setup();
    }

    /**
     * books-10: a user with a prize code sees it on the 淘书 tab and on a book's page, copies it,
     * gets the prize's share posters (ShootsShareActivity) and saves a screenshot of the panel.
     */
    @Test
    public void books10_claimPrizeCode() throws Exception {
        Backend backend = backend();
        backend.Accounts.Account me = signIn(backend, "winner");
        // A real 20 by 40 PNG file is written so that the poster URIs given with the prize point
        // at an image that decodes.
        java.io.File poster = java.io.File.createTempFile("poster", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(poster)) {
            android.graphics.Bitmap.createBitmap(20, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        String uri = android.net.Uri.fromFile(poster).toString();
        // The prize code is built from the account's uid, and the same file URI is passed for both
        // poster arguments.
        backend.books.givePrize(me.uid, "PRIZE-" + me.uid, uri, uri);
        SearchForBooksFragment f = host(new SearchForBooksFragment());
        com.vellevia.databinding.HomePopLayoutWebtaoBinding rl =
                ReflectionHelpers.getField(ReflectionHelpers.getField(f, "mBinding"), "rl");
        // The panel root rlRoot turns visible once the prize has been loaded, and only then is the
        // code read.
        waitFor(() -> rl.rlRoot.getVisibility() == android.view.View.VISIBLE);
        assertEquals("PRIZE-" + me.uid, rl.tvCode.getText().toString());

        rl.tvCopy.performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) f.getActivity()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // tvCopy puts the code on the system clipboard as the first item of the primary clip.
        assertEquals("PRIZE-" + me.uid, clip.getPrimaryClip().getItemAt(0).getText().toString());

        rl.llShare.performClick();
        // A one-slot array lets the lambda keep the started intent, because a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(f.getActivity())) != null);
        assertEquals(ShootsShareActivity.class.getName(), next[0].getComponent().getClassName());
        ShareBean bean = (ShareBean) next[0].getSerializableExtra("bean");
        // getLongX on the share bean's covers must carry the same file URI that givePrize stored.
        assertEquals(uri, bean.getCovers().getLongX());
        org.robolectric.Robolectric.buildActivity(ShootsShareActivity.class, next[0]).setup();

        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Files under ConstantValue.path are counted before the long press, with a missing
        // directory counting as 0; exactly one more file must appear afterwards.
        java.io.File dir = new java.io.File(com.vellevia.contants.ConstantValue.path);
        int before = dir.exists() ? dir.list().length : 0;
        rl.rlRoot.performLongClick();
        // The long press on the panel root saves the screenshot and reports it with the 保存截图成功
        // toast.
        assertEquals("保存截图成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, dir.list().length);

        // A book page opened for another stored book shows the same code in its own panel, a
        // HomePopLayoutWebBinding rather than the tab's HomePopLayoutWebtaoBinding.
        com.vellevia.module.bigdata.activity.BookDetailsActivity page = com.vellevia.module.bigdata.BooksSupport.open(
                com.vellevia.module.bigdata.activity.BookDetailsActivity.class,
                com.vellevia.module.bigdata.BooksSupport.extras("book_unique", book(backend, "有奖的书", "奖品").buid));
        com.vellevia.databinding.HomePopLayoutWebBinding panel =
                ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mBinding"), "rl");
        waitFor(() -> ("PRIZE-" + me.uid).equals(panel.tvCode.getText().toString()));
        assertEquals(android.view.View.VISIBLE, panel.rlRoot.getVisibility());
    }

    /** With no prize the tab keeps the prize panel hidden, and the backend gives no share link. */
    @Test
    public void noPrizeNoPanel() {
        Backend backend = backend();
        signIn(backend, "loser");
        SearchForBooksFragment f = host(new SearchForBooksFragment());
        Object p = ReflectionHelpers.getField(f, "mPersenter");
        // Waits until the presenter holds taoShuHomePageBean before reading the panel, so the
        // hidden state is checked after the home page has loaded.
        waitFor(() -> ReflectionHelpers.getField(p, "taoShuHomePageBean") != null);
        com.vellevia.databinding.HomePopLayoutWebtaoBinding rl =
                ReflectionHelpers.getField(ReflectionHelpers.getField(f, "mBinding"), "rl");
        assertEquals(android.view.View.GONE, rl.rlRoot.getVisibility());
        rl.llShare.performClick();
        // The main looper is advanced by one second of simulated time so that any delayed share
        // step runs before checking that no activity was started.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(null, started(f.getActivity()));
    }
}
