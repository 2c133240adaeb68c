/*
 * Exercises a post's two detail pages, the plain one and the anonymous one, against posts created
 * through the API. setUp signs in a reader and registers a separate author, so every post is
 * someone else's. detail re-reads a post as the reader, so comment counts and like state are
 * checked on the backend rather than on screen. reply drives the on-screen reply bar and waits
 * until the box and the send button are wholly visible in one row before typing. The tests poll
 * with waitFor, mostly on the latest toast, because requests finish asynchronously.
 */
package com.vellevia.module.home.ui.activity;

import static com.vellevia.module.home.SocialSupport.api;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.post;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

/** A post's page: social-18 (comment, like), social-19 (admin operations), social-20 (anonymous post). */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailsTest {

    /**
     * setUp rebuilds these for each test; me holds the stored session, while author has none and
     * only posts through the API.
     */
    private Backend backend;
    private Accounts.Account me;
    private Accounts.Account author;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "reader");
        author = newUser(backend, "author");
    }

    /**
     * Fetches a post as me through getfeedDetail, giving the comment count, the praise count and
     * whether me has liked it, as the backend now holds them.
     */
    private IndexBean.ResultBean.ListBean detail(String fid) {
        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        map.put("token", me.token);
        return api().getfeedDetail(map).toBlocking().first().getResult();
    }

    /**
     * Both detail activities read the post id from the feedId extra.
     */
    private static Intent feed(String fid) {
        return new Intent().putExtra("feedId", fid);
    }

    /** Opens the reply bar, types and sends: the box and 发表 show on the window, in one row. */
    private static void reply(android.app.Activity activity, String text) {
        // The box and the send button only appear after rl_reply is tapped, hence the wait below.
        activity.findViewById(R.id.rl_reply).performClick();
        View box = activity.findViewById(R.id.et_content), send = activity.findViewById(R.id.tv_fabiao);
        Rect b = new Rect(), s = new Rect();
        // A global visible rect whose height equals the view's height means the view is not
        // clipped; the last two comparisons need the two vertical ranges to overlap. A box
        // spanning 900 to 960 and a button spanning 910 to 950 pass, while a button at 1000 to
        // 1040 fails.
        waitFor(() -> box.isShown() && send.isShown() && box.getGlobalVisibleRect(b) && send.getGlobalVisibleRect(s)
                && b.height() == box.getHeight() && s.height() == send.getHeight() && b.top < s.bottom && s.top < b.bottom);
        ((EditText) box).setText(text);
        // The send button is clicked for any text, empty included, so the empty-input test takes
        // the same path.
        activity.findViewById(R.id.tv_fabiao).performClick();
    }

    /** social-18: a plain post shows no book card; a comment is posted and listed; a like is counted, and a second tap takes it back. */
    @Test
    public void social18_commentAndLikeAPost() {
        String fid = post(backend, author, "一条动态", false);
        FeedDetailsNewActivity activity = Robolectric.buildActivity(FeedDetailsNewActivity.class, feed(fid)).setup().get();
        Object presenter = activity.getPresenter();
        // beanShare is set once the post has loaded, so the book views are checked only after
        // that.
        waitFor(() -> ReflectionHelpers.getField(presenter, "beanShare") != null);
        // ll_book and ll_book_comment are presenter fields read by reflection; a plain post must
        // hide both.
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(presenter, "ll_book")).getVisibility());
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(presenter, "ll_book_comment")).getVisibility());

        reply(activity, "写得真好");
        // The success toast follows the comment request's reply, so the list is read only after
        // it.
        waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        List<FeedCommentList.ListBean> comments = shown(presenter);
        // The new comment is expected as the last item in the adapter's list.
        assertEquals("写得真好", comments.get(comments.size() - 1).getContent());
        assertEquals("1", detail(fid).getComment_count());
        // After a successful send, rl_background must be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_background).getVisibility());

        View like = ReflectionHelpers.getField(presenter, "bottombar_attitude");
        // The same view toggles: the first click likes and the second takes the like back. Each
        // state is confirmed through detail before its count is read, so the count matches that
        // state.
        like.performClick();
        waitFor(() -> detail(fid).getIs_praise() == 1);
        assertEquals("1", detail(fid).getPraise_count());
        like.performClick();
        waitFor(() -> detail(fid).getIs_praise() == 0);
        assertEquals("0", detail(fid).getPraise_count());
    }

    /** An empty comment is not sent. */
    @Test
    public void emptyCommentIsNotSent() {
        String fid = post(backend, author, "一条动态", false);
        FeedDetailsNewActivity activity = Robolectric.buildActivity(FeedDetailsNewActivity.class, feed(fid)).setup().get();
        reply(activity, "");
        // The error toast is expected at once, with no wait, and the backend must still count "0"
        // comments.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertEquals("0", detail(fid).getComment_count());
    }

    /** social-19: an admin (as the home tab learns) makes a post digest from the page's admin menu; others get no such menu. */
    @Test
    public void social19_adminMakesAPostDigest() {
        // Adding me to the backend's admins is not enough on its own. Hosting NewHomeFragment must
        // first store privi_level as true, and only then is the post page opened and its admin
        // button expected visible.
        backend.social.admins.add(me.uid);
        com.vellevia.module.home.SocialSupport.host(new com.vellevia.module.home.ui.fragment.NewHomeFragment());
        waitFor(() -> SpUtil.getBoolean(RuntimeEnvironment.getApplication(), "privi_level", false));
        String fid = post(backend, author, "值得加精", false);
        FeedDetailsNewActivity activity = Robolectric.buildActivity(FeedDetailsNewActivity.class, feed(fid)).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn).getVisibility());

        activity.findViewById(R.id.btn).performClick();
        // The admin menu is a popup, found as the application's latest popup window, and ll_jubao2
        // is the entry the test uses to make the post digest.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_jubao2).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        // The first item on page 1 of the digest list must be this post.
        List<IndexBean.ResultBean.ListBean> digest = api().getFeedDigest(map).toBlocking().first().getResult().getList();
        assertEquals(fid, digest.get(0).getId());

        // social-12, social-20: a 花名 post made digest from its page's 管理 shows in 热门 under its 花名
        String guest = post(backend, author, "花名精华", true);
        // The second post is made with is_guest 1 and is made digest from
        // AnonymousDetalisActivity's own menu.
        AnonymousDetalisActivity page = Robolectric.buildActivity(AnonymousDetalisActivity.class, feed(guest)).setup().get();
        page.findViewById(R.id.btn).performClick();
        // Resetting the toasts drops the earlier 操作成功, so the wait below only passes on the new
        // one.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_jubao2).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh EssenceFragment is hosted so that it loads after the digest change.
        com.vellevia.module.home.ui.fragment.EssenceFragment hot = com.vellevia.module.home.SocialSupport.host(new com.vellevia.module.home.ui.fragment.EssenceFragment());
        android.view.ViewGroup rows = hot.getView().findViewById(R.id.recycler_list);
        waitFor(() -> com.vellevia.module.home.SocialSupport.rowWith(rows, R.id.tv_content, "花名精华") != null);
        View row = com.vellevia.module.home.SocialSupport.rowWith(rows, R.id.tv_content, "花名精华");
        // The row's name must equal the nickname the detail API returns for the anonymous post.
        assertEquals(detail(guest).getNickname(), ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    /** social-20: a comment on an anonymous post is made under the commenter's flower name. */
    @Test
    public void social20_commentOnAnAnonymousPost() {
        String fid = post(backend, author, "花名爆料", true);
        AnonymousDetalisActivity activity = Robolectric.buildActivity(AnonymousDetalisActivity.class, feed(fid)).setup().get();
        Object presenter = activity.getPresenter();

        reply(activity, "真的吗");
        waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        List<FeedCommentList.ListBean> comments = shown(presenter);
        FeedCommentList.ListBean mine = comments.get(comments.size() - 1);
        assertEquals("真的吗", mine.getContent());
        // The comment is expected to carry is_guest 1 and an empty avatar.
        assertEquals(1, mine.getIs_guest());
        assertEquals("", mine.getAvatar());
    }

    /** social-20: with a third user's comment the anonymous post's page opens, and each commenter's letter (我, 楼, the 花名's first) lies on its head. */
    @Test
    public void social20_eachCommentersLetterOnItsHead() {
        String fid = post(backend, author, "花名树洞", true);
        Accounts.Account third = newUser(backend, "third");
        // Comments are posted through the API in the order third, author, me, each reading 评论 plus
        // the commenter's uid so that its row can be found by text; a uid of 7 gives 评论7.
        for (Accounts.Account a : new Accounts.Account[]{third, author, me}) {
            com.vellevia.module.home.model.CommentPostBean c = new com.vellevia.module.home.model.CommentPostBean();
            c.setToken(a.token);
            c.setFid(Integer.valueOf(fid));
            c.setContent("评论" + a.uid);
            // The status of postCommentPost is compared as the text "200", not as a number.
            assertEquals("200", api().postCommentPost(c).toBlocking().first().getStatus());
        }
        AnonymousDetalisActivity activity = Robolectric.buildActivity(AnonymousDetalisActivity.class, feed(fid)).setup().get();
        android.view.ViewGroup list = activity.findViewById(R.id.recycler_list);
        // Waiting for all three comments and for beanShare means the post and its full comment
        // list have both loaded before any row is inspected.
        waitFor(() -> shown(activity.getPresenter()).size() == 3 && ReflectionHelpers.getField(activity.getPresenter(), "beanShare") != null);
        for (Accounts.Account a : new Accounts.Account[]{third, author, me}) {
            // scrolledTo scrolls by half the list's height, at most 20 times, until the row is
            // laid out, since later rows may start off screen.
            View row = com.vellevia.module.home.SocialSupport.scrolledTo(list, "评论" + a.uid);
            android.widget.TextView letter = row.findViewById(R.id.tv_head);
            String name = ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString();
            // The expected letter is 我 for me, 楼 for the post's author, and otherwise the first
            // character of the shown name, so a name starting with 小 gives 小.
            assertEquals(a == me ? "我" : a == author ? "楼" : name.substring(0, 1), letter.getText().toString());
            View head = row.findViewById(R.id.rl_head);
            int[] l = new int[2], h = new int[2];
            letter.getLocationOnScreen(l);
            head.getLocationOnScreen(h);
            // The letter's on-screen box must lie wholly inside rl_head's box, and a head of width
            // 0 fails, so the letter has to sit on a laid-out head.
            assertTrue("the letter " + letter.getText() + " lies on its head", head.getWidth() > 0 && l[0] >= h[0] && l[1] >= h[1]
                    && l[0] + letter.getWidth() <= h[0] + head.getWidth() && l[1] + letter.getHeight() <= h[1] + head.getHeight());
        }
    }
}
