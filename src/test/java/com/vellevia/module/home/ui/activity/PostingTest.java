package com.vellevia.module.home.ui.activity;

import static com.vellevia.module.home.SocialSupport.api;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.post;
import static com.vellevia.module.home.SocialSupport.rowWith;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.bigdata.BooksSupport;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.fragment.SearchForBooksFragment;
import com.vellevia.module.bigdata.model.BookCommentBean;
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.ui.fragment.WangWenQuanFragment;
import com.vellevia.module.home.viewholder.ListBookCommentViewHohler;
import com.vellevia.module.service.PostService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/**
 * Writing a post (social-16) and reposting one (social-17) on HomeAddTopicActivity, sent by
 * PostService; posting a long screenshot (social-33) from ShootsActivity, its image uploaded to Qiniu.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingTest {

    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "poster");
    }

    private HomeAddTopicActivity open(String type, IndexBean.ResultBean.ListBean listBean) {
        Intent intent = new Intent().putExtra("type", type);
        if (listBean != null) {
            intent.putExtra("listBean", listBean);
        }
        return Robolectric.buildActivity(HomeAddTopicActivity.class, intent).setup().get();
    }

    /** Types the text, taps send, and runs the PostService the screen started. */
    private void send(HomeAddTopicActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.comment_edit)).setText(text);
        activity.findViewById(R.id.tv_add).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(PostService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PostService.class, service).create().startCommand(0, 1);
    }

    static List<IndexBean.ResultBean.ListBean> mine(Accounts.Account a, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", a.uid + "");
        map.put("type", type);
        map.put("token", a.token);
        return api().getFeedList(map).toBlocking().first().getResult().getList();
    }

    /** social-16: a real-name text post is sent in the background and shows in the feed. */
    @Test
    public void social16_textPostIsPublished() {
        HomeAddTopicActivity activity = open("1", null);
        send(activity, "今天写了三千字");

        waitFor(() -> !mine(me, "all").isEmpty());
        IndexBean.ResultBean.ListBean posted = mine(me, "all").get(0);
        assertEquals("今天写了三千字", posted.getContent());
        assertEquals("0", posted.getIs_guest());
    }

    /**
     * social-16: a post's first picture is picked by a finger on 图片, a second by one on the 添加图片 cell after it;
     * the post is published with both.
     */
    @Test
    public void social16_picturesArePickedByTheirWords() throws Exception {
        HomeAddTopicActivity activity = open("1", null);
        waitFor(() -> ReflectionHelpers.getField(activity.getPresenter(), "mUpdatetoken") != null);
        java.io.File shot = java.io.File.createTempFile("pick", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // the first by 图片
        tapWord(activity.getWindow().getDecorView(), "图片");
        pick(activity, shot);
        // the second by 添加图片, the word on the cell after the first picture (a picture's cell hides its own)
        tapWord(activity.findViewById(R.id.recycler_list), "添加图片");
        pick(activity, shot);
        send(activity, "两张图");

        waitFor(() -> !mine(me, "all").isEmpty());
        IndexBean.ResultBean.ListBean posted = mine(me, "all").get(0);
        assertEquals("两张图", posted.getContent());
        assertEquals(2, posted.getImages().split("imgUrl", -1).length - 1);
    }

    /** The picker the form opened answers with this picture. */
    private static void pick(HomeAddTopicActivity activity, java.io.File picture) {
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** An empty post is stopped on the screen, and the server refuses one too. */
    @Test
    public void emptyPostIsRefused() {
        HomeAddTopicActivity activity = open("1", null);
        activity.findViewById(R.id.tv_add).performClick();
        assertEquals("请添加想要发表的内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedService());

        AddTopicNewBean bean = new AddTopicNewBean();
        bean.setToken(me.token);
        bean.setContent("   ");
        bean.setImages("[]");
        assertEquals(201, api().postFeedPost(bean).toBlocking().first().getStatus());
    }

    /** social-17: reposting a post cites it and counts on the original. */
    @Test
    public void social17_repostCitesTheOriginal() {
        Accounts.Account author = newUser(backend, "author");
        String original = post(backend, author, "原文", false);
        Map<String, String> map = new HashMap<>();
        map.put("fid", original);
        map.put("token", me.token);
        IndexBean.ResultBean.ListBean bean = api().getfeedDetail(map).toBlocking().first().getResult();

        HomeAddTopicActivity activity = open("2", bean);
        send(activity, "说得好");

        waitFor(() -> !mine(me, "all").isEmpty());
        IndexBean.ResultBean.ListBean repost = mine(me, "all").get(0);
        assertEquals(original, repost.getRepost_content().getId() + "");
        assertEquals("1", api().getfeedDetail(map).toBlocking().first().getResult().getRepost_count());
        assertEquals(0, mine(me, "post").size());
    }

    /** social-17, social-18: a book reposted from its page (分享, 转发到网文圈) shows on the post's page as its book card, without 文章 or 动态 cards, and a tap on its 加入书架 shelves it (the word then reads 已在书架); 转发 on that post shows the book's intro on the repost screen. */
    @Test
    public void social17_repostABookFromItsPage() {
        Books.Book b = BooksSupport.book(backend, "转发的书", "历史");
        b.intro = "海边小镇的故事";
        BookDetailsActivity page = BooksSupport.open(BookDetailsActivity.class, BooksSupport.extras("book_unique", b.buid));
        waitFor(() -> ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mPresrenter"), "beanw") != null);
        tapWord(page.getWindow().getDecorView(), "更多");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.getLatestPopupWindow().getContentView().findViewById(R.id.ll_share).performClick();
        app.getLatestPopupWindow().getContentView().findViewById(R.id.tv_wangwenquan).performClick();
        send(Robolectric.buildActivity(HomeAddTopicActivity.class, BooksSupport.started(page)).setup().get(), "好书");

        waitFor(() -> !mine(me, "all").isEmpty());
        Intent post = new Intent().putExtra("feedId", mine(me, "all").get(0).getId());
        FeedDetailsNewActivity detail = Robolectric.buildActivity(FeedDetailsNewActivity.class, post).setup().get();
        Object presenter = detail.getPresenter();
        waitFor(() -> ReflectionHelpers.getField(presenter, "beanShare") != null);
        assertEquals("转发的书", ((TextView) ReflectionHelpers.getField(presenter, "tvBookName")).getText().toString());
        assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(presenter, "ll_book")).getVisibility());
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(presenter, "llArticle")).getVisibility());
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(presenter, "llFeed")).getVisibility());
        com.vellevia.module.home.SocialSupport.tapWord(detail.getWindow().getDecorView(), "加入书架");
        waitFor(() -> backend.books.shelf(me.uid).contains(b.buid));
        waitFor(() -> "已在书架".equals(((TextView) ReflectionHelpers.getField(presenter, "tvColl")).getText().toString()));

        ((View) ReflectionHelpers.getField(presenter, "bottombarRetweet")).performClick();
        app.getLatestPopupWindow().getContentView().findViewById(R.id.tv_wangwenquan).performClick();
        HomeAddTopicActivity again = Robolectric.buildActivity(HomeAddTopicActivity.class, BooksSupport.started(detail)).setup().get();
        assertEquals("海边小镇的故事", ((TextView) again.findViewById(R.id.tv_info)).getText().toString());
    }

    /** social-17, social-18, social-13: a review reposted from its book's page (its share icon, 转发到网文圈) shows on the post's page as the review's card, and its 动态 row shows the post's text and the review; shared to 微信, 淘书's review row counts the share. */
    @Test
    public void social18_repostABookComment() {
        Books.Book b = BooksSupport.book(backend, "书评的书", "玄幻");
        Accounts.Account critic = newUser(backend, "critic");
        BookCommentBean review = new BookCommentBean();
        review.setToken(critic.token);
        review.setBookid(b.buid);
        review.setStar(4);
        review.setComment("开篇就抓人");
        assertEquals("200", BooksSupport.api().postBookComment(review).toBlocking().first().getStatus());
        BookDetailsActivity page = BooksSupport.open(BookDetailsActivity.class, BooksSupport.extras("book_unique", b.buid));
        ViewGroup reviews = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mBinding"), "recyclerList");
        BooksSupport.await(() -> {
            reviews.scrollBy(0, 300); // down past the book's header to its reviews
            return rowShowing(reviews, "开篇就抓人") != null;
        });
        rowShowing(reviews, "开篇就抓人").findViewById(R.id.im_share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wangwenquan).performClick();
        send(Robolectric.buildActivity(HomeAddTopicActivity.class, BooksSupport.started(page)).setup().get(), "推荐这条书评");

        waitFor(() -> !mine(me, "all").isEmpty());
        Intent post = new Intent().putExtra("feedId", mine(me, "all").get(0).getId());
        Object presenter = Robolectric.buildActivity(FeedDetailsNewActivity.class, post).setup().get().getPresenter();
        waitFor(() -> ReflectionHelpers.getField(presenter, "beanShare") != null);
        assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(presenter, "ll_book_comment")).getVisibility());
        assertEquals(critic.nickname, ((TextView) ReflectionHelpers.getField(presenter, "tvNameComment")).getText().toString());
        assertEquals("开篇就抓人", ((TextView) ReflectionHelpers.getField(presenter, "tvContentComment")).getText().toString());

        WangWenQuanFragment feed = host(new WangWenQuanFragment());
        ViewGroup rows = feed.getView().findViewById(R.id.recycler_list);
        BooksSupport.await(() -> rowShowing(rows, "推荐这条书评") != null);
        assertEquals("开篇就抓人", ((TextView) rowShowing(rows, "推荐这条书评").findViewById(R.id.tv_content_comment)).getText().toString());

        // in list mode (列表) the row's review card, which holds the review, opens the book
        feed.getView().findViewById(R.id.rb2).performClick();
        BooksSupport.await(() -> rowShowing(rows, "推荐这条书评") != null
                && ((RecyclerView) rows).getChildViewHolder(rowShowing(rows, "推荐这条书评")) instanceof ListBookCommentViewHohler);
        View card = rowShowing(rows, "推荐这条书评").findViewById(R.id.ll_book_comment);
        assertEquals("开篇就抓人", ((TextView) card.findViewById(R.id.tv_content_comment)).getText().toString());
        card.performClick();
        Intent book = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(b.buid, book.getStringExtra("book_unique"));

        // 淘书's review row counts the repost to 网文圈 (social-17), and a share of the review to 微信 too
        assertEquals("1", taoshuReposts());
        // and the review row spans 淘书's list, as the feed rows do
        ViewGroup taoshuList = host(new SearchForBooksFragment()).getView().findViewById(R.id.recycler_list);
        BooksSupport.await(() -> {
            taoshuList.scrollBy(0, 300); // down past the page's header to the reviews
            return rowWith(taoshuList, R.id.tv_content, "开篇就抓人") != null;
        });
        assertEquals(taoshuList.getWidth(), rowWith(taoshuList, R.id.tv_content, "开篇就抓人").getWidth());
        rowShowing(reviews, "开篇就抓人").findViewById(R.id.im_share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weixin).performClick();
        Map<String, String> query = new HashMap<>();
        query.put("buid", b.buid);
        waitFor(() -> BooksSupport.api().getBookDetails(query).toBlocking().first().getResult().getComments().getDatas().get(0).getReposts() == 2);
        assertEquals("2", taoshuReposts());
    }

    /** The count of reposts on the review row of 淘书, the only review there. */
    private static String taoshuReposts() {
        Object taoshu = ReflectionHelpers.getField(host(new SearchForBooksFragment()), "mPersenter");
        waitFor(() -> shown(taoshu).size() == 2); // the tabs, then the review
        return ((TaoShuHomePageBean.ResultBean.EssenceCommentBean) shown(taoshu).get(1)).getReposts();
    }

    /** The row of list that shows text, or null. */
    private static View rowShowing(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** social-33: a long screenshot is posted from the share screen: uploaded, then published with its image. */
    @Test
    public void social33_postALongScreenshot() throws Exception {
        java.io.File shot = java.io.File.createTempFile("shot", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(40, 120, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.vellevia.module.login.ui.activity.ShootsActivity shoots = Robolectric.buildActivity(
                com.vellevia.module.login.ui.activity.ShootsActivity.class,
                new Intent().putExtra("path", shot.getPath()).putExtra("type", "1")).setup().get();
        shoots.findViewById(R.id.tv_wangwenquan).performClick();
        Intent write = shadowOf(shoots).getNextStartedActivity();
        assertEquals(HomeAddTopicActivity.class.getName(), write.getComponent().getClassName());

        HomeAddTopicActivity activity = Robolectric.buildActivity(HomeAddTopicActivity.class, write).setup().get();
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(activity.getPresenter(), "mUpdatetoken") != null);
        send(activity, "");

        waitFor(() -> !mine(me, "all").isEmpty());
        IndexBean.ResultBean.ListBean posted = mine(me, "all").get(0);
        assertEquals("2", posted.getFeed_type());
        org.junit.Assert.assertTrue(posted.getImages().contains("imgUrl"));
    }
}
