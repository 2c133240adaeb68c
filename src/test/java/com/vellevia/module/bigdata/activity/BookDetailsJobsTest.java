package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.confirm;
import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.scrolledTo;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.bigdata.model.BookCommentBean;
import com.vellevia.module.bigdata.model.BookDetailsBean.ResultBean.CommentsBean.DatasBean;
import com.vellevia.module.bigdata.model.BookListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** A book's page: books-18 to books-23. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailsJobsTest {

    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "reader");
    }

    private static <T> T field(Object o, String name) {
        return ReflectionHelpers.getField(o, name);
    }

    /** Where the view of this id in row stands on the screen (it must be shown). */
    private static Rect at(View row, int id) {
        View v = row.findViewById(id);
        assertEquals(View.VISIBLE, v.getVisibility());
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return new Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
    }

    private static BookDetailsActivity details(Books.Book b) {
        BookDetailsActivity a = open(BookDetailsActivity.class, extras("book_unique", b.buid));
        Object p = field(a, "mPresrenter");
        try {
            waitFor(() -> field(p, "beanw") != null && !shown(p).isEmpty());
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e);
        }
        return a;
    }

    /** The review row reading text, the list scrolled on as a finger does until its bar shows above the page's bottom bar. */
    private static View shownRow(BookDetailsActivity a, String text) {
        android.view.ViewGroup list = field(field(a, "mBinding"), "recyclerList");
        list.scrollBy(0, Math.max(0, scrolledTo(list, text).getBottom() - list.getHeight()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return scrolledTo(list, text);
    }

    /** A review stored by user u through the app's BigDataApiService. */
    private static void review(Accounts.Account u, Books.Book b, int star, String text) {
        BookCommentBean body = new BookCommentBean();
        body.setToken(u.token);
        body.setBookid(b.buid);
        body.setStar(star);
        body.setComment(text);
        assertEquals("200", com.vellevia.module.bigdata.BooksSupport.api().postBookComment(body).toBlocking().first().getStatus());
    }

    /** books-18: the page shows the book, and "read" opens the partner's reading page. */
    @Test
    public void books18_viewDetailsAndRead() {
        Books.Book b = book(backend, "雪中行", "武侠");
        b.readUrl = "https://read.partner.example/b/1";
        BookDetailsActivity a = details(b);
        Object p = field(a, "mPresrenter");
        assertEquals("雪中行", ((TextView) field(p, "tvBookName")).getText().toString());
        Object binding = field(a, "mBinding");
        ((View) field(binding, "imRead")).performClick();
        Intent read = started(a);
        assertEquals(Intent.ACTION_VIEW, read.getAction());
        assertEquals(b.readUrl, read.getDataString());
    }

    /** books-19: "add to shelf" puts the book on my shelf. */
    @Test
    public void books19_addToShelf() {
        Books.Book b = book(backend, "书架上的书", "都市");
        BookDetailsActivity a = details(b);
        ((View) field(field(a, "mBinding"), "tvJion")).performClick();
        waitFor(() -> backend.books.shelf(me.uid).contains(b.buid));
    }

    /** books-20: following a book by a finger on its 关注 records it as followed, and the app says so. */
    @Test
    public void books20_followBook() {
        Books.Book b = book(backend, "追更的书", "都市");
        follow(details(b), b);
    }

    /**
     * Follows the book with a finger on 关注 on its page, and waits until it is followed and the app has its answer:
     * its notice of it shows (HomePop.postGuanZhuPop), so no answer is left to a later test.
     */
    private void follow(BookDetailsActivity page, Books.Book b) {
        android.widget.PopupWindow before = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapWord(page.getWindow().getDecorView(), "关注");
        waitFor(() -> {
            android.widget.PopupWindow shown = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return backend.books.followed(me.uid).contains(b.buid) && shown != before && shown.isShowing()
                    && shown.getContentView().findViewById(R.id.tv_link) != null;
        });
    }

    /** books-21: my followed books are listed, and select-all then delete unfollows them. */
    @Test
    public void books21_followedBooksUnfollowAll() {
        Books.Book b1 = book(backend, "甲", "都市");
        Books.Book b2 = book(backend, "乙", "都市");
        for (Books.Book b : List.of(b1, b2)) {
            follow(details(b), b);
        }
        MyGuanBookActivity a = open(MyGuanBookActivity.class, null);
        Object p = field(a, "mPersenter");
        waitFor(() -> shown(p).size() == 2);
        assertEquals("乙", ((BookListBean) shown(p).get(0)).getBook_name());
        Object binding = field(a, "mBinding");
        ((com.widget.ProjectToolbar) field(binding, "toolbar")).getToolbarText().performClick();
        ((View) field(binding, "tvSelect")).performClick();
        ((View) field(binding, "tvDelete")).performClick();
        confirm();
        waitFor(() -> backend.books.followed(me.uid).isEmpty());
        MyGuanBookActivity again = open(MyGuanBookActivity.class, null);
        TextView count = field(field(again, "mBinding"), "tvNumber");
        waitFor(() -> "已关注0本".contentEquals(count.getText()));
    }

    /** books-22: a rating and review written on BookCommentActivity shows as my review on the book's page. */
    @Test
    public void books22_rateAndReview() {
        Books.Book b = book(backend, "待评的书", "历史");
        BookCommentActivity c = open(BookCommentActivity.class, extras("bookid", b.buid, "name", b.name));
        Object binding = field(c, "mBinding");
        com.vellevia.module.home.SocialSupport.tapAt((View) field(binding, "rar4")); // a finger on the fourth star
        ((EditText) field(binding, "etContent")).setText("节奏很好");
        ((View) field(binding, "tvPinglin")).performClick();
        waitFor(c::isFinishing);

        BookDetailsActivity a = details(b);
        Object p = field(a, "mPresrenter");
        waitFor(() -> shown(p).size() == 2);
        DatasBean mine = (DatasBean) shown(p).get(1);
        assertEquals(me.uid, mine.getUid());
        assertEquals(4, mine.getStar());
        assertEquals("节奏很好", mine.getComment());
        assertTrue(com.vellevia.mazi.MaziSession.listed(field(field(a, "mBinding"), "recyclerList"), "节奏很好"));
        // the review row, as the list lays it out, reads head, text, bar and spans the list
        android.view.ViewGroup list = field(field(a, "mBinding"), "recyclerList");
        View row = scrolledTo(list, "节奏很好"); // down past the book to the reviews
        assertEquals(list.getWidth(), row.getWidth());
        Rect icon = at(row, R.id.my_icon), text = at(row, R.id.tv_content), zan = at(row, R.id.im_zan);
        for (int id : new int[]{R.id.tv_name, R.id.rbr, R.id.tv_time}) {
            assertEquals(icon.top, at(row, id).top);
        }
        assertTrue(text.top >= icon.bottom);
        for (int id : new int[]{R.id.im_zan, R.id.tv_updata, R.id.im_share, R.id.im_shares}) {
            assertTrue(at(row, id).top >= text.bottom);
            assertEquals(zan.centerY(), at(row, id).centerY(), 1);
        }
        assertEquals("1看过", ((android.widget.TextView) field(p, "tvVisitsss")).getText().toString());
        assertEquals(80, field(p, "beanw") == null ? -1 : ((com.vellevia.module.bigdata.model.BookDetailsBean.ResultBean.BookDetailBean) field(p, "beanw")).getStar_score());
    }

    /** books-22: neither a rating nor text is refused before anything is sent. */
    @Test
    public void books22_emptyReviewIsRefused() {
        Books.Book b = book(backend, "待评的书", "历史");
        BookCommentActivity c = open(BookCommentActivity.class, extras("bookid", b.buid, "name", b.name));
        ((View) field(field(c, "mBinding"), "tvPinglin")).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("评分和短评至少选择一种", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
    }

    /** books-23: liking another's review counts on the page; deleting my own review removes it. */
    @Test
    public void books23_likeAndDeleteReviews() {
        Accounts.Account other = newUser(backend, "critic");
        Books.Book b = book(backend, "热评的书", "历史");
        review(other, b, 5, "神作");
        review(me, b, 3, "一般");
        BookDetailsActivity a = details(b);
        Object p = field(a, "mPresrenter");
        waitFor(() -> shown(p).size() == 3);
        DatasBean theirs = (DatasBean) shown(p).get(2);
        assertEquals(other.uid, theirs.getUid());
        tapWord(shownRow(a, "神作"), "赞"); // a finger on 赞 in their review's bar
        waitFor(() -> "1".contentEquals(((TextView) shownRow(a, "神作").findViewById(R.id.tv_zan)).getText()));

        DatasBean mine = (DatasBean) shown(p).get(1);
        ReflectionHelpers.callInstanceMethod(p, "delete", ReflectionHelpers.ClassParameter.from(DatasBean.class, mine));
        waitFor(() -> shown(p).size() == 2);

        BookDetailsActivity again = details(b);
        Object p2 = field(again, "mPresrenter");
        waitFor(() -> shown(p2).size() == 2);
        DatasBean left = (DatasBean) shown(p2).get(1);
        assertEquals(other.uid, left.getUid());
        assertEquals(1, left.getZan());
        assertTrue(left.isIs_zan());
    }
    /** books-24: the share sheet reposts the book to the feed editor, and a platform share sends the book's link through the share SDK; 分享 in a review's bar sends the review's. */
    @Test
    public void books24_shareBook() {
        Books.Book b = book(backend, "分享的书", "历史");
        review(me, b, 5, "值得分享");
        BookDetailsActivity a = details(b);
        tapWord(a.getWindow().getDecorView(), "更多");
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        app.getLatestPopupWindow().getContentView().findViewById(com.vellevia.R.id.ll_share).performClick();
        android.widget.PopupWindow sheet = app.getLatestPopupWindow();
        sheet.getContentView().findViewById(com.vellevia.R.id.tv_wangwenquan).performClick();
        Intent repost = started(a);
        assertEquals(com.vellevia.module.home.ui.activity.HomeAddTopicActivity.class.getName(), repost.getComponent().getClassName());
        assertEquals("4", repost.getStringExtra("type"));
        com.vellevia.module.home.bean.net.response.IndexBean.ResultBean.ListBean item =
                (com.vellevia.module.home.bean.net.response.IndexBean.ResultBean.ListBean) repost.getSerializableExtra("listBean");
        assertEquals(b.buid, item.getRepost_content().getRepost_taobao_id());
        assertEquals("分享的书", item.getRepost_content().getTitle());

        sheet.getContentView().findViewById(com.vellevia.R.id.qq).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(" 分享成功啦", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(com.umeng.socialize.UMShareAPI.sent.mTargetUrl.contains(b.buid));

        tapWord(shownRow(a, "值得分享"), "分享"); // a finger on 分享 in my review's bar
        app.getLatestPopupWindow().getContentView().findViewById(com.vellevia.R.id.qq).performClick();
        assertTrue(com.umeng.socialize.UMShareAPI.sent.mTargetUrl.contains("cid=" + ((DatasBean) shown(field(a, "mPresrenter")).get(1)).getCid()));
    }
}
