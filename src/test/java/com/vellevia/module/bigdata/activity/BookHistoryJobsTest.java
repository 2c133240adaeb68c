/*
 * Robolectric tests for a book page's contact-the-author button and its three history tabs. setUp
 * builds a new backend and signs in an account before each test. details opens the page and waits
 * until the presenter holds the book's details. tab selects a TabLayout tab and returns the
 * matching fragment's presenter once it and its binding exist. Find seeds rank records, daily
 * figures and recommendation slots with dates relative to today. The assertions then check the
 * values the app derives from those records: best and recent places, differences between days, and
 * the series it hands to the chart.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.vellevia.module.bigdata.model.RankHistoryBean;
import com.vellevia.module.bigdata.model.RankHistoryNewBean;
import com.vellevia.module.bigdata.model.RecommendListBean;
import com.vellevia.util.SpUtil;
import com.zalravan.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.Books;
import backend.Find;

/** A book's page beyond reading it: messaging its author and its three history tabs (books-25 to books-28). */
@RunWith(RobolectricTestRunner.class)
public class BookHistoryJobsTest {

    private Backend backend;
    private Accounts.Account me;
    /**
     * Fixed once per test instance, so every seeded date in one test counts from the same day;
     * LocalDate.now uses the system default time zone.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "editor");
    }

    private static <T> T field(Object o, String name) {
        return ReflectionHelpers.getField(o, name);
    }

    private static BookDetailsActivity details(Books.Book b) {
        BookDetailsActivity a = open(BookDetailsActivity.class, extras("book_unique", b.buid));
        Object p = field(a, "mPresrenter");
        // Only the details object is awaited, not any list content, because the tab and contact
        // tests need nothing else from the page.
        waitFor(() -> field(p, "beanw") != null);
        return a;
    }

    /** Opens the page's tab at index (上榜历史, 数据曲线, 推荐历史) and returns its presenter. */
    private static Object tab(BookDetailsActivity a, int index) {
        Object page = field(a, "mPresrenter");
        ((android.support.design.widget.TabLayout) field(page, "tab")).getTabAt(index).select();
        // The fragment is taken from the presenter's list by the same index as the tab, so the
        // order of tabs and fragments must match.
        List<Fragment> tabs = field(page, "fragments");
        // Both the presenter and its binding are polled because callers read binding fields such
        // as tvMore right after this returns.
        waitFor(() -> field(tabs.get(index), "mPersenter") != null && field(field(tabs.get(index), "mPersenter"), "mBinding") != null);
        return field(tabs.get(index), "mPersenter");
    }

    private static Map<String, Double> figures(double rec, double words) {
        // Storage is always half the recommendation count; for example figures(1000, 50000) yields
        // storage 500 and figures(4000, 80000) yields 2000.
        return Map.of("rec_all", rec, "words", words, "storage", rec / 2);
    }

    /** books-25: an exclusive editor's tap on "contact" opens a private chat with the book's author. */
    @Test
    public void books25_editorMessagesAuthor() {
        Accounts.Account author = newUser(backend, "author");
        Books.Book b = book(backend, "有作者的书", "玄幻");
        b.userId = author.uid;
        // The editor flag is written to shared preferences before the page opens; the test then
        // expects the contact button to be visible.
        SpUtil.putInt(org.robolectric.RuntimeEnvironment.getApplication(), "is_editor", 1);
        BookDetailsActivity a = details(b);
        TextView contact = field(field(a, "mPresrenter"), "tvLianxi");
        assertEquals(View.VISIBLE, contact.getVisibility());
        contact.performClick();
        Intent chat = started(a);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(author.uid), chat.getStringExtra("account"));
    }

    /** books-25: no chat opens for a reader who is no exclusive editor, nor for one's own book. */
    @Test
    public void books25_onlyEditorsAndNotOwnBook() {
        Accounts.Account author = newUser(backend, "author");
        Books.Book theirs = book(backend, "别人的书", "玄幻");
        theirs.userId = author.uid;
        BookDetailsActivity a = details(theirs);
        ((TextView) field(field(a, "mPresrenter"), "tvLianxi")).performClick();
        // started returns null here because the refusal shows a toast and launches no activity.
        assertNull(started(a));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您暂时还不是专属认证编辑"));

        // The flag is set for the second half so the refusal there comes from the own-book check
        // and not the editor check.
        SpUtil.putInt(org.robolectric.RuntimeEnvironment.getApplication(), "is_editor", 1);
        Books.Book mine = book(backend, "我的书", "玄幻");
        mine.userId = me.uid;
        BookDetailsActivity own = details(mine);
        ((TextView) field(field(own, "mPresrenter"), "tvLianxi")).performClick();
        assertNull(started(own));
        assertEquals("对不起，暂不支持联系自己！", ShadowToast.getTextOfLatestToast());
    }

    /** books-26: the rank tab lists the book's lists with its best, monthly, weekly and daily places; "more" shows them all. */
    @Test
    public void books26_rankHistory() {
        Books.Book b = book(backend, "上榜的书", "都市");
        Find find = Find.of(backend);
        // For the 月票榜 records the test expects: the 40-day-old place 2 as the best, the 3-day-old
        // 5 as both the monthly and weekly place, today's 7 as the daily place, and a count of 3.
        // The 纵横 record forms a separate second row.
        find.addRank(b.buid, "起点", "月票榜", "都市", today.minusDays(40), 2);
        find.addRank(b.buid, "起点", "月票榜", "都市", today.minusDays(3), 5);
        find.addRank(b.buid, "起点", "月票榜", "都市", today, 7);
        find.addRank(b.buid, "纵横", "新书榜", "全部", today.minusDays(10), 9);
        BookDetailsActivity a = details(b);
        Object p = tab(a, 0);
        waitFor(() -> shown(p).size() == 2);
        RankHistoryNewBean.RanksBean first = (RankHistoryNewBean.RanksBean) shown(p).get(0);
        assertEquals("月票榜", first.getMenu_two());
        assertEquals(2, first.getHistory_rank());
        assertEquals(5, first.getLast_month_rank());
        assertEquals(5, first.getLast_week_rank());
        assertEquals(7, first.getCurrent_day_rank());
        assertEquals(3, first.getRank_count());

        ((View) field(field(p, "mBinding"), "tvMore")).performClick();
        Intent more = started(a);
        assertEquals(HistoryRankNewActvity.class.getName(), more.getComponent().getClassName());
        HistoryRankNewActvity all = open(HistoryRankNewActvity.class, more.getExtras());
        Object p2 = field(all, "mPersenter");
        waitFor(() -> shown(p2).size() == 2);
        assertEquals("新书榜", ((RankHistoryNewBean.RanksBean) shown(p2).get(1)).getMenu_two());

        // the older screen of the same history (data/rank/history)
        HistoryRankingActivity old = open(HistoryRankingActivity.class, extras("bookid", b.buid, "name", b.name,
                "color", "#2e2e2e", "book_avatar", ""));
        Object p3 = field(old, "mPersenter");
        waitFor(() -> shown(p3).size() == 2);
        RankHistoryBean.ResultBean.RankBean best = (RankHistoryBean.ResultBean.RankBean) shown(p3).get(0);
        assertEquals(2, best.getHistory_rank());
        assertEquals("起点", best.getMenu_one());
    }

    /** books-27: the recommendation tab lists each slot with the gains over it; "more" opens the full history. */
    @Test
    public void books27_recommendHistory() {
        Books.Book b = book(backend, "被推荐的书", "历史");
        Find find = Find.of(backend);
        // Day one has recommendations 1000 and storage 500, day six has 4000 and 2000. The slot
        // spans those days, so the expected values are rec 4000, rec_diff 4000 − 1000 = 3000 and
        // storage_diff 2000 − 500 = 1500, all as strings.
        find.addDay(b.buid, today.minusDays(6), figures(1000, 50000));
        find.addDay(b.buid, today.minusDays(1), figures(4000, 80000));
        find.addRecommend(b.buid, "起点中文网", "首页强推", today.minusDays(6), today.minusDays(1));
        BookDetailsActivity a = details(b);
        Object p = tab(a, 2);
        waitFor(() -> shown(p).size() == 1);
        RecommendListBean.RecommendsBean r = (RecommendListBean.RecommendsBean) shown(p).get(0);
        assertEquals("首页强推", r.getRec_names());
        assertEquals("4000", r.getRec());
        assertEquals("3000", r.getRec_diff());
        assertEquals("1500", r.getStorage_diff());

        ((View) field(field(p, "mBinding"), "tvMore")).performClick();
        Intent more = started(a);
        assertEquals(RecommendHistoryActivity.class.getName(), more.getComponent().getClassName());
        RecommendHistoryActivity all = open(RecommendHistoryActivity.class, more.getExtras());
        Object p2 = field(all, "mPersenter");
        waitFor(() -> shown(p2).size() == 1);
        assertEquals("起点中文网", ((RecommendListBean.RecommendsBean) shown(p2).get(0)).getFrom_website());
    }

    /** books-28: the curves tab draws the recommendations and their daily increase; the 字数 tab draws the word counts. */
    @Test
    public void books28_dataCurves() {
        Books.Book b = book(backend, "有数据的书", "科幻");
        Find find = Find.of(backend);
        find.addDay(b.buid, today.minusDays(2), figures(100, 20000));
        find.addDay(b.buid, today.minusDays(1), figures(130, 26000));
        find.addDay(b.buid, today, figures(190, 31000));
        BookDetailsActivity a = details(b);
        Object p = tab(a, 1);
        Object binding = field(p, "mBinding");
        com.widget.EchartView chart = field(binding, "lineChart");
        waitFor(() -> field(p, "list") != null);
        // tvNo being gone shows that the tab found data rather than its empty state.
        assertEquals(View.GONE, ((View) field(binding, "tvNo")).getVisibility());
        // Advancing the looper by a second lets delayed posts run before the chart's last loaded
        // URL is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        String drawn = shadowOf(chart).getLastLoadedUrl();
        assertTrue(drawn, drawn.startsWith("javascript:loadEcharts("));
        // Recommendations 100, 130 and 190 are expected as the series, and the daily increase as 0
        // for the first day, then 30 and 60.
        assertTrue(drawn, drawn.contains("[100.0,130.0,190.0]") && drawn.contains("[0.0,30.0,60.0]"));

        android.support.design.widget.TabLayout tabs = field(binding, "tab");
        // Word counts 20000, 26000 and 31000 are expected in units of ten thousand as
        // [2.0,2.6,3.1], with increases [0.0,6000.0,5000.0] under the 字数增量 label.
        tabs.getTabAt(1).select();
        drawn = shadowOf(chart).getLastLoadedUrl();
        assertTrue(drawn, drawn.contains("[2.0,2.6,3.1]") && drawn.contains("[0.0,6000.0,5000.0]") && drawn.contains("字数增量"));
    }
}
