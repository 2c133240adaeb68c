/*
 * Robolectric tests for the category ranking screen, reached from the data fragment's category
 * list. Each test seeds an in-memory backend, hosts NetworkNovelDataFragment and taps the first
 * category through its adapter's stored listener. It then opens the started activity with that
 * intent's extras and reaches presenter fields by reflection. Asynchronous loads are awaited with
 * waitFor polls rather than fixed delays, so each poll must be able to stay false without
 * throwing.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.mark;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.fragment.NetworkNovelDataFragment;
import com.vellevia.module.bigdata.model.RanKingsBean;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** Category rankings with the menu drawer (BookCategoryDataRankingActivity): books-5. */
@RunWith(RobolectricTestRunner.class)
public class BookCategoryDataRankingJobsTest {

    /**
     * Calls the adapter's private click listener directly with the row's data and a null view,
     * skipping layout and touch; a position past the adapter's data throws
     * IndexOutOfBoundsException from get.
     */
    private static void tap(Object adapter, int position) {
        BaseRecyclerAdapter.OnItemClickListener<Object> l = ReflectionHelpers.getField(adapter, "mListener");
        List<Object> d = ReflectionHelpers.callInstanceMethod(adapter, "getDatas");
        l.onItemClick(position, d.get(position), null);
    }

    /**
     * Returns "" for an empty list so a waitFor predicate comparing against a book id keeps
     * polling instead of throwing before the ranking loads.
     */
    private static String first(Object presenter) {
        List<RanKingsBean.ResultBean.RankBean> rows = shown(presenter);
        return rows.isEmpty() ? "" : rows.get(0).getBook_unique();
    }

    /**
     * books-5: a category of the 数据 tab opens its 收藏榜 (shelved book first); picking 关注榜 and
     * the category in the drawer shows that category's followed book first (all categories: the newer one).
     */
    @Test
    public void books5_menuDrawer() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "reader");
        Books.Book shelved = book(backend, "已收藏", "抽屉玄幻");
        Books.Book followed = book(backend, "已关注", "抽屉玄幻");
        Books.Book other = book(backend, "别类", "抽屉都市");
        // The shelved book is marked with true and the other two with false; the assertions below
        // expect the first at the top of the default ranking and the followed book at the top once
        // the follow ranking and category are picked.
        mark(me, true, shelved);
        mark(me, false, followed, other);
        NetworkNovelDataFragment f = host(new NetworkNovelDataFragment());
        Object home = ReflectionHelpers.getField(f, "mPersenter");
        // The six-item adapter is only set once the fragment's data has loaded, so tapping before
        // this poll would pass null to tap.
        waitFor(() -> ReflectionHelpers.getField(home, "taoshuSixAdapter") != null);
        tap(ReflectionHelpers.getField(home, "taoshuSixAdapter"), 0);
        Intent next = started(f.getActivity());
        assertEquals(BookCategoryDataRankingActivity.class.getName(), next.getComponent().getClassName());

        // The activity is opened with the started intent's extras so it receives the tapped
        // category exactly as the fragment sent it.
        BookCategoryDataRankingActivity act = open(BookCategoryDataRankingActivity.class, next.getExtras());
        Object p = ReflectionHelpers.getField(act, "mPresrenter");
        waitFor(() -> first(p).equals(shelved.buid));
        Object children = ReflectionHelpers.getField(p, "childrenAdapter");
        // Waits for the drawer's first-level list to hold four entries, so the tap at index 1
        // below cannot hit an empty or partly filled list.
        waitFor(() -> ((List<?>) ReflectionHelpers.callInstanceMethod(children, "getDatas")).size() == 4);

        // Index 1 of the first level picks the follow ranking; index 1 of the second level then
        // picks the category itself, since index 0 is the all-categories entry.
        tap(children, 1);
        Object leaves = ReflectionHelpers.getField(p, "childrenChildrenAdapter");
        tap(leaves, 1);
        waitFor(() -> first(p).equals(followed.buid));
        assertEquals("201", ReflectionHelpers.getField(p, "menu_id"));
        // the label names the picked category, not the ranking's first (全部)
        Object leaf = ((List<?>) ReflectionHelpers.callInstanceMethod(leaves, "getDatas")).get(1);
        Object binding = ReflectionHelpers.getField(p, "mBinding");
        assertEquals(ReflectionHelpers.callInstanceMethod(leaf, "getName"),
                ((android.widget.TextView) ReflectionHelpers.getField(binding, "tvCategory")).getText().toString());
    }

    /**
     * books-5: with today picked in the date picker, the 后一天 arrow shows "暂无明日数据！" and the
     * date stays on today.
     */
    @Test
    public void books5_noDayAfterToday() {
        Backend backend = backend();
        signIn(backend, "reader");
        book(backend, "今日之书", "日期玄幻");
        NetworkNovelDataFragment f = host(new NetworkNovelDataFragment());
        Object home = ReflectionHelpers.getField(f, "mPersenter");
        waitFor(() -> ReflectionHelpers.getField(home, "taoshuSixAdapter") != null);
        tap(ReflectionHelpers.getField(home, "taoshuSixAdapter"), 0);
        BookCategoryDataRankingActivity act = open(BookCategoryDataRankingActivity.class, started(f.getActivity()).getExtras());
        // The label must match tvTime's text exactly, because tapWord finds the view by this text
        // and the final assertion compares against it.
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date());
        android.view.View screen = act.getWindow().getDecorView();
        // Idling the main looper lets the screen lay out before the tap, and again afterwards lets
        // the picker dialog show before its confirm button is looked up.
        ShadowLooper.idleMainLooper();
        SocialSupport.tapWord(screen, today);
        ShadowLooper.idleMainLooper();
        SocialSupport.tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"); // the picker opens on today
        // With today already chosen, the next-day arrow must leave tvTime unchanged and raise the
        // no-data toast checked below.
        SocialSupport.tapWord(screen, "后一天");
        Object binding = ReflectionHelpers.getField(ReflectionHelpers.getField(act, "mPresrenter"), "mBinding");
        assertEquals(today, ((android.widget.TextView) ReflectionHelpers.getField(binding, "tvTime")).getText().toString());
        assertEquals("暂无明日数据！", ShadowToast.getTextOfLatestToast());
    }
}
