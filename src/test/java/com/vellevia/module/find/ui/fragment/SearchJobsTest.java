package com.vellevia.module.find.ui.fragment;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.scrolledTo;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.vellevia.R;
import com.vellevia.module.bigdata.BooksSupport;
import com.vellevia.module.bigdata.model.BookCommentBean;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.service.PostService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;
import backend.Books;
import backend.Find;

/** The search tabs of SearchSubsumeActivity: books-43, books-44. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "reader");
    }

    /** books-43: the user tab finds users by nickname. */
    @Test
    public void books43_searchUsers() {
        Accounts.Account w = newUser(backend, "墨客");
        newUser(backend, "路人");
        FindUserFragment f = host(new FindUserFragment());
        f.getSearchData("墨客");
        Object p = ReflectionHelpers.getField(f, "mPresenter");
        waitFor(() -> shown(p).size() == 1);
        assertEquals(w.uid, ((ColligateBean.ResultBean) shown(p).get(0)).getUsersBean().getUid());
    }

    /** books-44: the all-web books tab finds books by name or author; 待签新书 the contribution platform's books not signed yet. */
    @Test
    public void books44_searchBooks() {
        book(backend, "沧海遗珠", "历史");
        book(backend, "别的书", "历史");
        BooksSearchFrament f = host(new BooksSearchFrament());
        f.getSearchData("沧海");
        Object p = ReflectionHelpers.getField(f, "mPresenter");
        waitFor(() -> shown(p).size() == 1);
        assertEquals("沧海遗珠", ((ColligateBean.ResultBean) shown(p).get(0)).getBooksBean().getBook_name());

        Accounts.Account author = newUser(backend, "新人");
        post(author, "contributionmodule/v3/c2b/author/insert", "{\"penName\":\"青衫客\",\"realName\":\"李四\",\"cardNum\":\"110101199001011234\"}");
        post(author, "contributionmodule/v3/c2b/book/publish",
                "{\"book_uuid\":\"c2b-1\",\"book_name\":\"沧海新篇\",\"bookGender\":\"1\",\"bigClassId\":\"1\",\"tagIdStr\":\"101\"}");
        DaiQianyueFragment d = host(new DaiQianyueFragment());
        d.getSearchData("沧海");
        Object p2 = ReflectionHelpers.getField(d, "mPresenter");
        waitFor(() -> shown(p2).size() == 1);
        ColligateBean.ResultBean.CTbBooksBean signing = ((ColligateBean.ResultBean) shown(p2).get(0)).getcTbBooksBean();
        assertEquals("沧海新篇", signing.getBook_name());
        assertEquals("青衫客", signing.getAuthor_name());
        assertEquals("玄幻", signing.getCategory());
    }

    /** A JSON call of user a from another device. */
    private void post(Accounts.Account a, String path, String json) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.url() + "/" + path).header("token", a.token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertEquals(true, r.body().string().contains("\"status\":\"200\""));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
    /** books-42: the 动态 tab finds real-name posts by their text, the 花名 tab anonymous ones, 综合 both and the articles, each post's row (with pictures, anonymous, a repost) reading head, text, pictures or cited post, then bar; reposts of a book and of a review show their book and review in 动态 and 综合, and a book repost found so is reposted with the book's intro; no match says 暂无数据, no server 网络异常. */
    @Test
    public void books42_searchPosts() {
        Accounts.Account w = newUser(backend, "writer");
        AddTopicNewBean pictures = new AddTopicNewBean();
        pictures.setToken(w.token);
        pictures.setContent("今天写完了第十章");
        pictures.setImages("[{\"imgUrl\":\"http://img.example/1.png\"},{\"imgUrl\":\"http://img.example/2.png\"}]");
        com.vellevia.module.home.SocialSupport.api().postFeedPost(pictures).toBlocking().first();
        String real = com.vellevia.module.home.SocialSupport.newestPost(backend);
        String anonymous = com.vellevia.module.home.SocialSupport.post(backend, w, "第十章好难写", true);
        com.vellevia.module.home.SocialSupport.post(backend, w, "无关的动态", false);
        com.vellevia.module.home.bean.net.request.AddTopicNewBean repost = new com.vellevia.module.home.bean.net.request.AddTopicNewBean();
        repost.setToken(w.token);
        repost.setContent("转发第十章");
        repost.setRepost_type("feed");
        repost.setRepost_id(Integer.parseInt(real));
        com.vellevia.module.home.SocialSupport.api().postFeedRepost(repost).toBlocking().first();
        FindWangFragment wang = host(new FindWangFragment());
        wang.getSearchData("第十章");
        Object p = ReflectionHelpers.getField(wang, "mPresenter");
        waitFor(() -> shown(p).size() == 2);
        // the repost shows as a repost row (6), with the post it cites
        ColligateBean.ResultBean reposted = (ColligateBean.ResultBean) shown(p).get(0);
        assertEquals(6, reposted.getType());
        assertEquals(real, reposted.getFeedsBean().getRepost_content().getId());
        // its row shows the cited post's author and text
        waitFor(() -> wang.getView().findViewById(com.vellevia.R.id.origin_nameAndcontent) != null);
        assertEquals(w.nickname + "：今天写完了第十章",
                ((android.widget.TextView) wang.getView().findViewById(com.vellevia.R.id.origin_nameAndcontent)).getText().toString());
        assertEquals(Integer.parseInt(real), ((ColligateBean.ResultBean) shown(p).get(1)).getFeedsBean().getId());
        FindNiFragment ni = host(new FindNiFragment());
        ni.getSearchData("第十章");
        Object p2 = ReflectionHelpers.getField(ni, "mPresenter");
        waitFor(() -> shown(p2).size() == 1);
        assertEquals(Integer.parseInt(anonymous), ((ColligateBean.ResultBean) shown(p2).get(0)).getGuestsBean().getId());

        Find.of(backend).addArticle(w.uid, 1, "第十章的写法");
        ColligateFragment all = host(new ColligateFragment());
        all.getSearchData("第十章");
        Object p3 = ReflectionHelpers.getField(all, "mPresenter");
        waitFor(() -> !shown(p3).isEmpty());
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (Object o : shown(p3)) {
            ColligateBean.ResultBean r = (ColligateBean.ResultBean) o;
            rows.add(r.getArticlesBean() != null ? r.getArticlesBean().getTitle() : r.getFeedsBean() != null ? "feed " + r.getFeedsBean().getId()
                    : r.getGuestsBean() != null ? "guest " + r.getGuestsBean().getId() : "");
        }
        assertEquals(true, rows.containsAll(java.util.List.of("第十章的写法", "feed " + real, "guest " + anonymous)));
        // each post's row reads as the feed rows do: the head in one line, the text, the pictures or the cited post, then the bar in one line
        android.view.ViewGroup list = all.getView().findViewById(R.id.recycler_list);
        for (String text : new String[]{"转发第十章", "今天写完了第十章"}) {
            android.view.View row = scrolledTo(list, text);
            assertTrue(text, beside(row, R.id.my_icon, R.id.tv_name) && beside(row, R.id.my_icon, R.id.tv_time) && beside(row, R.id.bottombar_retweet, R.id.comment)
                    && under(row, R.id.tv_name, R.id.tv_content, text.startsWith("转发") ? R.id.ll_feed : R.id.recyclerview, R.id.bottombar_attitude));
        }
        android.view.View guest = scrolledTo(list, "第十章好难写");
        assertTrue(beside(guest, R.id.tv_name, R.id.tv_time) && beside(guest, R.id.bottombar_retweet, R.id.comment) && under(guest, R.id.tv_name, R.id.tv_content, R.id.bottombar_attitude));

        // a book repost and a review repost among the results show their book and their review
        Books.Book book = book(backend, "沧海遗珠", "历史");
        book.intro = "海边小镇的故事";
        BookCommentBean review = new BookCommentBean();
        review.setToken(w.token);
        review.setBookid(book.buid);
        review.setStar(4);
        review.setComment("结局好");
        BooksSupport.api().postBookComment(review).toBlocking().first();
        String cid = BooksSupport.api().getBookDetails(java.util.Map.of("buid", book.buid)).toBlocking().first().getResult().getComments().getDatas().get(0).getCid();
        repostBook(w, "book", book.buid, "推荐第十一章");
        repostBook(w, "book_comment", cid, "同意第十一章");
        FindWangFragment books = host(new FindWangFragment());
        books.getSearchData("第十一章");
        android.view.View view = books.getView();
        BooksSupport.await(() -> view.findViewById(com.vellevia.R.id.tv_content_comment) != null);
        assertEquals("结局好", ((android.widget.TextView) view.findViewById(com.vellevia.R.id.tv_content_comment)).getText().toString());
        BooksSupport.await(() -> view.findViewById(com.vellevia.R.id.tv_book_name) != null);
        assertEquals("沧海遗珠", ((android.widget.TextView) view.findViewById(com.vellevia.R.id.tv_book_name)).getText().toString());
        // 综合 shows them under 网文圈 too
        all.getSearchData("第十一章");
        android.view.View mixed = all.getView();
        BooksSupport.await(() -> mixed.findViewById(com.vellevia.R.id.tv_book_name) != null && mixed.findViewById(com.vellevia.R.id.tv_content_comment) != null);
        assertEquals("沧海遗珠", ((android.widget.TextView) mixed.findViewById(com.vellevia.R.id.tv_book_name)).getText().toString());
        assertEquals("结局好", ((android.widget.TextView) mixed.findViewById(com.vellevia.R.id.tv_content_comment)).getText().toString());

        // 转发 → 转发到网文圈 on the book repost's row: the repost screen shows the book's intro, and 发布 posts the repost
        android.view.View row = view.findViewById(com.vellevia.R.id.tv_book_name);
        while (row.getParent() != view.findViewById(com.vellevia.R.id.recycler_list)) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(com.vellevia.R.id.bottombar_retweet).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.vellevia.R.id.tv_wangwenquan).performClick();
        HomeAddTopicActivity screen = Robolectric.buildActivity(HomeAddTopicActivity.class, BooksSupport.started(books.getActivity())).setup().get();
        assertEquals("海边小镇的故事", ((android.widget.TextView) screen.findViewById(com.vellevia.R.id.tv_info)).getText().toString());
        ((android.widget.EditText) screen.findViewById(com.vellevia.R.id.comment_edit)).setText("也推荐");
        screen.findViewById(com.vellevia.R.id.tv_add).performClick();
        Robolectric.buildService(PostService.class, shadowOf(screen).getNextStartedService()).create().startCommand(0, 1);
        java.util.Map<String, String> mine = java.util.Map.of("uid", "" + me.uid, "type", "all", "token", me.token);
        waitFor(() -> !com.vellevia.module.home.SocialSupport.api().getFeedList(mine).toBlocking().first().getResult().getList().isEmpty());
        assertEquals(book.buid, com.vellevia.module.home.SocialSupport.api().getFeedList(mine).toBlocking().first().getResult().getList().get(0).getRepost_taoshu_id());

        // a search with no match says so in 动态 and 综合, and one that can't reach the server says 网络异常
        wang.getSearchData("无此一词");
        waitFor(() -> says(wang, "暂无数据"));
        all.getSearchData("无此一词");
        waitFor(() -> says(all, "暂无数据"));
        String up = com.vellevia.base.net.HttpRequest.backend;
        com.vellevia.base.net.HttpRequest.backend = "http://127.0.0.1:1";
        try {
            all.getSearchData("第十章");
            waitFor(() -> says(all, "网络异常"));
        } finally {
            com.vellevia.base.net.HttpRequest.backend = up;
        }
    }

    /** books-42: the user's own anonymous post found in the 花名 tab, opened and deleted from its page, leaves the 花名 list. */
    @Test
    public void books42_deletedAnonymousPostLeavesTheList() {
        com.vellevia.module.home.SocialSupport.post(backend, me, "第十章删了吧", true);
        FindNiFragment ni = host(new FindNiFragment());
        ni.getSearchData("第十章");
        android.view.ViewGroup list = ni.getView().findViewById(R.id.recycler_list);
        waitFor(() -> scrolledTo(list, "第十章删了吧") != null);
        com.vellevia.module.home.SocialSupport.tapAt(scrolledTo(list, "第十章删了吧"));
        com.vellevia.module.home.ui.activity.AnonymousDetalisActivity page =
                Robolectric.buildActivity(com.vellevia.module.home.ui.activity.AnonymousDetalisActivity.class, BooksSupport.started(ni.getActivity())).setup().get();
        android.view.View delete = page.findViewById(R.id.ll_delete_feed);
        waitFor(delete::isShown);
        delete.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick(); // 删除 in alert_delete_feed
        waitFor(page::isFinishing); // deleted: the page closes and the app posts its 80018
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, com.vellevia.module.home.SocialSupport.rowWith(list, R.id.tv_content, "第十章删了吧"));
    }

    /** Whether the fragment shows this word in a box of some size. */
    private static boolean says(android.support.v4.app.Fragment f, String word) {
        android.widget.TextView t = com.vellevia.mazi.MaziSession.findText(f.getView(), word);
        return t != null && t.isShown() && t.getHeight() > 0;
    }

    /** Whether the views of these ids in the laid-out row stand one under the other, in this order. */
    private static boolean under(android.view.View row, int... ids) {
        for (int i = 1; i < ids.length; i++) {
            android.view.View up = row.findViewById(ids[i - 1]);
            if (at(up)[1] + up.getHeight() > at(row.findViewById(ids[i]))[1]) {
                return false;
            }
        }
        return true;
    }

    /** Whether the view of id right stands in the same line as the view of id left, right of it. */
    private static boolean beside(android.view.View row, int left, int right) {
        android.view.View l = row.findViewById(left), r = row.findViewById(right);
        return at(l)[0] + l.getWidth() <= at(r)[0] && at(r)[1] < at(l)[1] + l.getHeight() && at(l)[1] < at(r)[1] + r.getHeight();
    }

    private static int[] at(android.view.View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy;
    }

    /** Reposts a book (type "book", its buid) or a review ("book_comment", its cid) as user a, as 转发到网文圈 sends it. */
    private static void repostBook(Accounts.Account a, String type, String id, String text) {
        AddTopicNewBean repost = new AddTopicNewBean();
        repost.setToken(a.token);
        repost.setContent(text);
        repost.setRepost_type(type);
        repost.setRepost_taoshu_id(id);
        com.vellevia.module.home.SocialSupport.api().postFeedRepost(repost).toBlocking().first();
    }
}
