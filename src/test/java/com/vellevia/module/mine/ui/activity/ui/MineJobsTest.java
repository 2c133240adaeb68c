/*
 * Robolectric tests for the "mine" screens, run against a backend that each test gets fresh, with
 * "me" signed in beforehand. Most tests first build state through the REST API, or write it
 * straight into the backend's maps. They then start a screen and wait until its presenter's shown
 * list reaches a size. Finally they tap views and assert on toasts, started intents, shared
 * preferences or backend records. The helpers comment, onWindow and fragment are shared: they post
 * a comment and demand status "200", find a fully visible view in a list row, and pick a hosted
 * fragment by type. Several tests read private fields through ReflectionHelpers, so renaming those
 * fields on the screens breaks these tests.
 */
package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.home.SocialSupport.api;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.post;
import static com.vellevia.module.home.SocialSupport.rowWith;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.tapAt;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.CommentPostBean;
import com.vellevia.module.home.model.PraiseFeedBean;
import com.vellevia.module.mine.ui.fragment.AllNoticeFragment;
import com.vellevia.module.mine.ui.fragment.AnonymousNoticeFragment;
import com.vellevia.module.mine.ui.fragment.LikeWangwenFragment;
import com.vellevia.module.mine.ui.fragment.MyCommentFragment;
import com.vellevia.module.mine.ui.model.ArticleReplyBean;
import com.vellevia.module.mine.ui.model.MyCommentBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.vellevia.module.login.SignInSupport;
import com.vellevia.module.login.ui.activity.ShuqiLoginActivity;
import com.vellevia.util.SpUtil;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.Find;

/**
 * The "mine" screens: notices (social-24), homepages (social-26), profile (social-27), VIP
 * (social-29), fortune (social-32), my posts (social-35), my likes (social-36), settings (social-37),
 * bookshelf (social-34), log upload (social-38), account security (social-39).
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Both fields are set again before each test, so no test sees another test's users or data.
     */
    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "me");
    }

    /** social-24: a comment on my post shows as a notice, with who wrote it. */
    @Test
    public void social24_commentShowsAsNotice() {
        // post returns the new post's id as a string. The false flag makes this a post under my
        // own name, unlike the anonymous post created with true further down.
        String fid = post(backend, me, "我的动态", false);
        Accounts.Account other = newUser(backend, "fan");
        CommentPostBean comment = new CommentPostBean();
        comment.setToken(other.token);
        comment.setFid(Integer.valueOf(fid));
        comment.setContent("写得好");
        // toBlocking().first() waits for the server's reply, so the comment already exists before
        // the screen loads.
        assertEquals("200", api().postCommentPost(comment).toBlocking().first().getStatus());

        HistoryNoticeActivity activity = Robolectric.buildActivity(HistoryNoticeActivity.class).setup().get();
        AllNoticeFragment all = fragment(activity, AllNoticeFragment.class);
        // The presenter is fetched by method name through reflection instead of a typed call.
        Object presenter = ReflectionHelpers.callInstanceMethod(all, "getPresenter");
        waitFor(() -> !shown(presenter).isEmpty());
        MessagemoduleFeedBean.MessagesBean notice = (MessagemoduleFeedBean.MessagesBean) shown(presenter).get(0);
        assertEquals(301, notice.getType());
        assertEquals(other.nickname, notice.getNickname());
        // The notice links back to my post: its type_id must equal the post's id, parsed from the
        // string fid.
        assertEquals(Integer.parseInt(fid), notice.getType_id());
    }

    /** social-24: 查看更多 under a short list of new notices brings every notice read before, none skipped. */
    @Test
    public void social24_seeMoreSkipsNoReadNotice() {
        // The first screen is opened only to have the two comments read and then marked as read.
        // The second screen then has one unread comment plus older read ones.
        String fid = post(backend, me, "我的动态", false);
        Accounts.Account other = newUser(backend, "fan");
        comment(other, fid, "一");
        comment(other, fid, "二");
        HistoryNoticeActivity first = Robolectric.buildActivity(HistoryNoticeActivity.class).setup().get();
        Object seen = ReflectionHelpers.callInstanceMethod(fragment(first, AllNoticeFragment.class), "getPresenter");
        waitFor(() -> shown(seen).size() == 3); // the two, now read, and 查看更多
        comment(other, fid, "三");
        HistoryNoticeActivity activity = Robolectric.buildActivity(HistoryNoticeActivity.class).setup().get();
        AllNoticeFragment all = fragment(activity, AllNoticeFragment.class);
        Object presenter = ReflectionHelpers.callInstanceMethod(all, "getPresenter");
        // After the third comment, the new screen shows the unread one and the "查看更多" row.
        waitFor(() -> shown(presenter).size() == 2); // the new one and 查看更多

        tapWord(all.getView(), "查看更多");
        waitFor(() -> shown(presenter).size() == 3);
        // After the tap there are three rows, and the third must be the oldest comment "一". The
        // older page therefore starts right after the new rows, with none dropped.
        assertEquals("一", ((MessagemoduleFeedBean.MessagesBean) shown(presenter).get(2)).getContent());
    }

    /** social-24: the same on the interactions' history screen (WangHistoryNoticeActivity). */
    @Test
    public void social24_historySeeMoreSkipsNoReadNotice() {
        String fid = post(backend, me, "我的动态", false);
        Accounts.Account other = newUser(backend, "fan");
        comment(other, fid, "一");
        comment(other, fid, "二");
        // The history activity holds its presenter itself, so no fragment lookup is needed here.
        Object seen = Robolectric.buildActivity(WangHistoryNoticeActivity.class).setup().get().getPresenter();
        waitFor(() -> shown(seen).size() == 3); // the two, now read, and 查看更多
        comment(other, fid, "三");
        WangHistoryNoticeActivity activity = Robolectric.buildActivity(WangHistoryNoticeActivity.class).setup().get();
        waitFor(() -> shown(activity.getPresenter()).size() == 2);

        // The "查看更多" word is searched for on the whole window, since this screen has no fragment
        // view to narrow the search.
        tapWord(activity.getWindow().getDecorView(), "查看更多");
        waitFor(() -> shown(activity.getPresenter()).size() == 3);
        assertEquals("一", ((MessagemoduleFeedBean.MessagesBean) shown(activity.getPresenter()).get(2)).getContent());
    }

    /** social-24: the same on the 花名 tab, for comments on my anonymous post. */
    @Test
    public void social24_guestSeeMoreSkipsNoReadNotice() {
        // Passing true creates an anonymous post, so its comments arrive as anonymous notices.
        String fid = post(backend, me, "花名动态", true);
        Accounts.Account other = newUser(backend, "fan");
        comment(other, fid, "一");
        comment(other, fid, "二");
        // The same extras open both screens below, and they carry the AnonymousNoticeFragment that
        // the lookups search for.
        Intent guest = new Intent().putExtra("type", "2");
        Object seen = ReflectionHelpers.callInstanceMethod(fragment(Robolectric.buildActivity(HistoryNoticeActivity.class, guest).setup().get(), AnonymousNoticeFragment.class), "getPresenter");
        waitFor(() -> shown(seen).size() == 3); // the two, now read, and 查看更多
        comment(other, fid, "三");
        AnonymousNoticeFragment tab = fragment(Robolectric.buildActivity(HistoryNoticeActivity.class, guest).setup().get(), AnonymousNoticeFragment.class);
        Object presenter = ReflectionHelpers.callInstanceMethod(tab, "getPresenter");
        waitFor(() -> shown(presenter).size() == 2);

        tapWord(tab.getView(), "查看更多");
        waitFor(() -> shown(presenter).size() == 3);
        assertEquals("一", ((MessagemoduleFeedBean.MessagesBean) shown(presenter).get(2)).getContent());
    }

    /**
     * Posts text as a comment by account a on post fid, and fails the test unless the server
     * answers status "200".
     */
    private static void comment(Accounts.Account a, String fid, String text) {
        CommentPostBean comment = new CommentPostBean();
        comment.setToken(a.token);
        comment.setFid(Integer.valueOf(fid));
        comment.setContent(text);
        assertEquals("200", api().postCommentPost(comment).toBlocking().first().getStatus());
    }

    /** social-26: following a user from the homepage switches the button and counts a fan; his post shows its two pictures. */
    @Test
    public void social26_followFromHomepage() {
        Accounts.Account other = newUser(backend, "writer");
        AddTopicNewBean twoPictures = new AddTopicNewBean();
        twoPictures.setToken(other.token);
        // The images field is a JSON array of objects with an imgUrl each. Two entries should give
        // two pictures in the post's grid.
        twoPictures.setImages("[{\"imgUrl\":\"http://img.example/1.png\"},{\"imgUrl\":\"http://img.example/2.png\"}]");
        api().postFeedPost(twoPictures).toBlocking().first();
        PersonalHomepageActivity activity = Robolectric.buildActivity(PersonalHomepageActivity.class,
                new Intent().putExtra("uid", other.uid + "")).setup().get();
        Object presenter = activity.getPresenter();
        // The follow and unfollow views and the name label are fields of the presenter, read by
        // name. The visibility pair shows which one the page offers.
        TextView follow = ReflectionHelpers.getField(presenter, "tv_guan");
        TextView unfollow = ReflectionHelpers.getField(presenter, "tv_fans");
        TextView name = ReflectionHelpers.getField(presenter, "tv_name");
        // Waiting until the nickname appears shows that the profile has loaded, before the button
        // states are checked.
        waitFor(() -> other.nickname.equals(name.getText().toString()));
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals(View.GONE, unfollow.getVisibility());

        follow.performClick();
        waitFor(() -> follow.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unfollow.getVisibility());
        TextView fans = ReflectionHelpers.getField(presenter, "tv_fensi");
        // After one follow, the fans counter reads "粉丝" and then 1 on its next line.
        assertEquals("粉丝\n1", fans.getText().toString());

        // the post's two pictures show in its grid, also when its row is bound again (scrolling)
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        waitFor(() -> shown(presenter).size() == 2);
        // Scrolling to the last item and then calling notifyDataSetChanged makes the adapter bind
        // the post's row again. Idling 100 ms lets that layout run before the picture grid is
        // counted.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewById returns the first nested view with id recyclerview. Its two children are
        // the post's two pictures.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildCount());
    }

    /** social-27: a new nickname and signature are saved; a finger on 更换头像 opens the head picture screen with my head picture. */
    @Test
    public void social27_editProfile() {
        EditMyDataActivity activity = Robolectric.buildActivity(EditMyDataActivity.class).setup().get();
        tapWord(activity.getWindow().getDecorView(), "更换头像");
        // The head picture screen is opened for a result, so the intent is taken from the
        // for-result queue, not from the plain started-activity queue.
        Intent head = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(UpdateImageActivity.class.getName(), head.getComponent().getClassName());
        assertEquals(me.avatar, head.getStringExtra("imageh"));
        ((EditText) activity.findViewById(R.id.edit_nickname)).setText("新名字" + me.uid);
        ((EditText) activity.findViewById(R.id.edit_jianjie)).setText("写网文的");
        activity.findViewById(R.id.tv_save).performClick();

        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The Account object is read directly after the save toast, so it must already hold the
        // new nickname and signature.
        assertEquals("新名字" + me.uid, me.nickname);
        assertEquals("写网文的", me.signature);
    }

    /** social-29: coins buy the chosen VIP package; too few coins are refused, and so is a 兑换码 the server does not know (taps of a finger in its dialog). */
    @Test
    public void social29_exchangeCoinsForVip() {
        // With 500 coins, package 1 fails and package 0 succeeds. After package 0 the balance is
        // 200, so that package costs 300.
        backend.social.coins.put(me.uid, 500);
        ExchageActivity activity = Robolectric.buildActivity(ExchageActivity.class).setup().get();
        Object presenter = activity.getPresenter();
        waitFor(() -> shown(presenter).size() == 3);

        tapRow(presenter, 1);
        activity.findViewById(R.id.tv_subit).performClick();
        // The tap on package 1 is refused with "橙瓜币不足", and the balance stays at 500.
        waitFor(() -> "橙瓜币不足".equals(ShadowToast.getTextOfLatestToast()));

        // a 兑换码 instead (the dialog of the code button, a finger on its word): an empty one is asked for, a typed one goes to the server, which knows none
        com.vellevia.module.home.SocialSupport.tapWord(activity.getWindow().getDecorView(), "兑换码");
        android.app.Dialog code = ShadowDialog.getLatestDialog();
        tapAt(code.findViewById(R.id.iv_cancel));
        // The empty-code toast is asserted at once, without waiting, so this check happens on the
        // device before any request.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.et_name)).setText("VIP2024");
        tapAt(code.findViewById(R.id.iv_cancel));
        // A typed code goes to the server, so this toast is awaited. It reports that the server
        // has no package for the code.
        waitFor(() -> "兑换档位不存在".equals(ShadowToast.getTextOfLatestToast()));
        tapAt(code.findViewById(R.id.iv_confirm));
        // Tapping iv_confirm must close the dialog and leave the activity running.
        assertTrue(!code.isShowing() && !activity.isFinishing());

        tapRow(presenter, 0);
        activity.findViewById(R.id.tv_subit).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is read from the backend map, which is boxed, and is compared as an int.
        assertEquals(200, (int) backend.social.coins.get(me.uid));
    }

    /** social-32: today's fortune is drawn and kept for the day. */
    @Test
    public void social32_drawTodaysFortune() {
        FortuneActivity activity = Robolectric.buildActivity(FortuneActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.tv_sumbit);
        button.performClick();
        // The button's text changes to "分享" once the draw has finished. This is used as the sign
        // that the fortune text is shown.
        waitFor(() -> "分享".equals(button.getText().toString()));
        String fortune = ((TextView) activity.findViewById(R.id.tv_wenhao)).getText().toString();
        assertTrue(fortune.length() > 0);
        // The shown fortune must be stored under the "fortune" preference key. The stored value
        // only has to contain that text.
        assertTrue(com.vellevia.util.SpUtil.getString(activity, "fortune", "").contains(fortune));
    }

    /** social-35: my two posts show whole on the window; deleting one (删除 in its row's head) takes it off my list and out of the feed. */
    @Test
    public void social35_deleteMyPost() {
        String keep = post(backend, me, "留着", false);
        String gone = post(backend, me, "删掉", false);
        MyReleaseFeedActivity activity = Robolectric.buildActivity(MyReleaseFeedActivity.class).setup().get();
        Object presenter = activity.getPresenter();
        waitFor(() -> shown(presenter).size() == 2);

        // The newer post is listed first: gone was posted second and sits at index 0.
        IndexBean.ResultBean.ListBean row = (IndexBean.ResultBean.ListBean) shown(presenter).get(0);
        assertEquals(gone, row.getId());
        // The call is made only for its assertion: the "留着" row's attitude bar must lie fully on
        // the window.
        onWindow(activity, "留着", R.id.bottombar_attitude); // both rows show whole, each with its bar
        onWindow(activity, "删掉", R.id.ll_delete).performClick();
        // In this confirm dialog, the view with id iv_cancel is the one that carries out the
        // delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> shown(presenter).size() == 1);
        assertEquals(keep, ((IndexBean.ResultBean.ListBean) shown(presenter).get(0)).getId());

        Map<String, String> map = new HashMap<>();
        map.put("fid", gone);
        // Asking the API for the deleted post's detail must give result status "0".
        assertEquals("0", api().getfeedDetail(map).toBlocking().first().getResult().getStatus());
    }

    /** social-35: deleting my only post leaves my list empty. */
    @Test
    public void social35_deleteMyLastPost() {
        post(backend, me, "唯一", false);
        MyReleaseFeedActivity activity = Robolectric.buildActivity(MyReleaseFeedActivity.class).setup().get();
        Object presenter = activity.getPresenter();
        waitFor(() -> shown(presenter).size() == 1);
        // With a single post, the delete row must still be fully visible, and the list must end up
        // empty and not keep a stale row.
        onWindow(activity, "唯一", R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> shown(presenter).isEmpty());
    }

    /** The view of this id in the list row that shows text; it lies whole on the window, where a user taps it without scrolling. */
    private static View onWindow(android.app.Activity activity, String text, int id) {
        // The search is repeated inside waitFor, clearing the hits each time, until some view on
        // the window shows the text.
        java.util.ArrayList<View> hits = new java.util.ArrayList<>();
        waitFor(() -> {
            hits.clear();
            activity.getWindow().getDecorView().findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
            return !hits.isEmpty();
        });
        View row = hits.get(0);
        // The loop climbs from the matched text view to the ancestor that sits directly in a
        // RecyclerView, which is the row's root view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View v = row.findViewById(id);
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect must return true, and the visible height must equal the full
        // height, so a row cut off at the window's edge fails.
        assertTrue(v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight());
        return v;
    }

    /**
     * Returns the first top-level fragment of the activity that is an instance of type. If there
     * is none, it fails with an AssertionError naming the type.
     */
    private static <F> F fragment(android.support.v4.app.FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** social-36: the posts I liked are listed; one whose like I took back is not; so are the articles I liked, each of my comments once (the list ends), and my reply to an article; the 花名 likes say 网络异常 when the server can't be reached. */
    @Test
    public void social36_postsILiked() throws Exception {
        Accounts.Account other = newUser(backend, "writer");
        String liked = post(backend, other, "赞一个", false);
        String unliked = post(backend, other, "赞了又取消", false);
        // unliked is praised twice, and the second praise takes the like back. Only liked should
        // then be listed.
        for (String fid : new String[]{liked, unliked, unliked}) {
            PraiseFeedBean praise = new PraiseFeedBean();
            praise.setToken(me.token);
            praise.setFid(Integer.valueOf(fid));
            assertEquals("200", api().postPraiseFeed(praise).toBlocking().first().getStatus());
        }
        Find.Article article = Find.of(backend).addArticle(other.uid, 1, "点赞的文章");
        // The article like is written straight into the backend's map, creating the set of likers
        // on first use.
        backend.social.articleLikes.computeIfAbsent(article.id, k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(me.uid);
        for (int i = 0; i < 12; i++) {
            CommentPostBean comment = new CommentPostBean();
            comment.setToken(me.token);
            // Even i comments on liked and odd i on unliked, giving six each and twelve distinct
            // texts, "评论0" to "评论11".
            comment.setFid(Integer.valueOf(i % 2 == 0 ? liked : unliked));
            comment.setContent("评论" + i);
            assertEquals("200", api().postCommentPost(comment).toBlocking().first().getStatus());
        }
        // a reply on the article's page, sent as its script sends it
        okhttp3.FormBody reply = new okhttp3.FormBody.Builder().add("token", me.token).add("article_id", "" + article.id)
                .add("comment_id", "0").add("content", "写得真好").build();
        // The reply is posted as a form directly to the backend, and the response is closed by
        // try-with-resources.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "/sns/article/reply").post(reply).build()).execute()) {
            assertEquals(200, r.code());
        }

        MyParticipateActivity activity = Robolectric.buildActivity(MyParticipateActivity.class,
                new Intent().putExtra("type", "0")).setup().get();
        Object presenter = ReflectionHelpers.callInstanceMethod(fragment(activity, LikeWangwenFragment.class), "getPresenter");
        waitFor(() -> !shown(presenter).isEmpty());
        List<Object> rows = shown(presenter);
        // Exactly one row is allowed, which proves the post whose like was taken back is left out.
        assertEquals(1, rows.size());
        assertEquals(liked, ((IndexBean.ResultBean.ListBean) rows.get(0)).getId());
        // the text post's row spans the list; its 关注 lies inside it and follows the writer at a tap
        RecyclerView likes = fragment(activity, LikeWangwenFragment.class).getView().findViewById(R.id.recycler_list);
        waitFor(() -> rowWith(likes, R.id.tv_content, "赞一个") != null);
        View likedRow = rowWith(likes, R.id.tv_content, "赞一个");
        // The row must span the list's full width, as the test's comment says.
        assertEquals(likes.getWidth(), likedRow.getWidth());
        com.vellevia.module.home.SocialSupport.tapAt(likedRow.findViewById(R.id.ll_focus));
        // The follow is checked in the backend's private follows map. A missing entry counts as an
        // empty set.
        waitFor(() -> ReflectionHelpers.<Map<Integer, java.util.Set<Integer>>>getField(backend.social, "follows").getOrDefault(me.uid, java.util.Collections.emptySet()).contains(other.uid));
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        // The page switch is made without animation, and the looper is idled so the article
        // fragment exists before its presenter is fetched.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Object articles = ReflectionHelpers.callInstanceMethod(fragment(activity, com.vellevia.module.home.ui.fragment.LikeAritleFragment.class), "getPresenter");
        waitFor(() -> !shown(articles).isEmpty());
        assertEquals("点赞的文章", ((com.vellevia.module.mine.ui.model.ArticleCommentZanBean.DataBean) shown(articles).get(0)).getTitle());

        // 评论过的: ten comments, then two more on scrolling to the end, then no more
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Object comments = ReflectionHelpers.callInstanceMethod(fragment(activity, MyCommentFragment.class), "getPresenter");
        waitFor(() -> shown(comments).size() == 10);
        // The load-more listener is taken out of the presenter's binding by field names, mBinding,
        // then recyclerList, then listener. It is called directly instead of scrolling.
        XRecyclerView.LoadingListener more = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(comments, "mBinding"), "recyclerList"), "listener");
        more.onLoadMore();
        // The first page holds 10 comments. One load-more brings the remaining 2, for a total of
        // 12.
        waitFor(() -> shown(comments).size() == 12);
        // Toasts are reset so an older toast cannot satisfy the wait for "没有更多数据".
        ShadowToast.reset();
        more.onLoadMore();
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        java.util.Set<String> texts = new java.util.HashSet<>();
        for (Object row : shown(comments)) {
            texts.add(((MyCommentBean.ListBean) row).getContent());
        }
        // Twelve distinct texts in twelve rows means that no comment was repeated across the
        // pages.
        assertEquals(12, texts.size());
        assertEquals(12, shown(comments).size());
        // 评论过的文章: my reply with its article
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Object replies = ReflectionHelpers.callInstanceMethod(fragment(activity, com.vellevia.module.home.ui.fragment.MyCommentAritleFragment.class), "getPresenter");
        waitFor(() -> !shown(replies).isEmpty());
        ArticleReplyBean.DataBean row = (ArticleReplyBean.DataBean) shown(replies).get(0);
        assertEquals("写得真好", row.getComment_content());
        assertEquals("点赞的文章", row.getTitle());

        // the 花名 likes (type 1) when the server can't be reached: the list says 网络异常
        String up = com.vellevia.base.net.HttpRequest.backend;
        // The backend address is set to port 1 on the local host, so requests fail to connect. The
        // finally block restores it so later tests reach the backend again.
        com.vellevia.base.net.HttpRequest.backend = "http://127.0.0.1:1";
        try {
            MyParticipateActivity guest = Robolectric.buildActivity(MyParticipateActivity.class, new Intent().putExtra("type", "1")).setup().get();
            android.view.View list = fragment(guest, com.vellevia.module.mine.ui.fragment.LikeAnonymousFragment.class).getView();
            // The error text must be found, be shown and have a nonzero height, so it is laid out
            // on screen and not just present in the view tree.
            waitFor(() -> { TextView t = com.vellevia.mazi.MaziSession.findText(list, "网络异常");
                return t != null && t.isShown() && t.getHeight() > 0; });
        } finally {
            com.vellevia.base.net.HttpRequest.backend = up;
        }
    }

    /** social-37: 我的's 设置, tapped by its word, opens the settings, whose start-tab switch is stored for the next start. */
    @Test
    public void social37_startTabSetting() {
        // This preference is written before HomeActivity is built so that its value applies when
        // the home screen starts.
        SpUtil.putBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "mazi_home_yindao1", false); // the writing tool's guide seen
        com.vellevia.ui.activity.HomeActivity home = Robolectric.buildActivity(com.vellevia.ui.activity.HomeActivity.class).setup().get();
        tapWord(home.findViewById(R.id.main_bottom), "我的");
        tapWord(home.findViewById(R.id.ll_set), "设置");
        // The settings screen is started from the intent that the tap on "设置" produced.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MySettingActivity.class.getName(), next.getComponent().getClassName());
        MySettingActivity activity = Robolectric.buildActivity(MySettingActivity.class, next).setup().get();
        android.widget.CompoundButton startOnMazi = activity.findViewById(R.id.check3);
        // The switch starts checked.
        assertTrue(startOnMazi.isChecked());
        startOnMazi.setChecked(false);
        // getBoolean defaults to true here, so reading false proves that unchecking the switch
        // wrote the key.
        assertEquals(false, SpUtil.getBoolean(activity, "is_mazi_dakai", true));
    }

    /** social-39: from account security, the phone is moved to a new number with its SMS code and the password. */
    @Test
    public void social39_changePhone() {
        AccountSafetActivity safety = Robolectric.buildActivity(AccountSafetActivity.class).setup().get();
        TextView phone = safety.findViewById(R.id.tv_phone);
        // The current phone is shown only after the account data loads, so the test waits for it
        // before tapping.
        waitFor(() -> phone.getText().toString().equals(me.phone));
        safety.findViewById(R.id.tv_phone_up).performClick();
        Intent next = shadowOf(safety).getNextStartedActivity();
        assertEquals(com.vellevia.module.login.ui.activity.UpdatePhoneActivity.class.getName(), next.getComponent().getClassName());

        android.app.Activity update = Robolectric.buildActivity(com.vellevia.module.login.ui.activity.UpdatePhoneActivity.class, next).setup().get();
        String newPhone = com.vellevia.module.login.SignInSupport.newPhone();
        ((EditText) update.findViewById(R.id.edit_phone)).setText(newPhone);
        update.findViewById(R.id.tv_code).performClick();
        // The SMS code is taken from the backend's record for the new number once the request has
        // arrived.
        waitFor(() -> backend.accounts.lastCode(newPhone) != null);
        ((EditText) update.findViewById(R.id.ed_code)).setText(backend.accounts.lastCode(newPhone));
        ((EditText) update.findViewById(R.id.ed_qu)).setText("secret1");
        update.findViewById(R.id.tv_next).performClick();
        // The update screen finishing is the sign that the change was accepted. The Account object
        // must then hold the new number.
        waitFor(update::isFinishing);
        assertEquals(newPhone, me.phone);
    }

    /** social-39: 下一步 with a new number but no SMS code asks for the code and leaves the screen usable. */
    @Test
    public void social39_changePhoneWithoutCodeAsksForIt() {
        AccountSafetActivity safety = Robolectric.buildActivity(AccountSafetActivity.class).setup().get();
        waitFor(() -> ((TextView) safety.findViewById(R.id.tv_phone)).getText().toString().equals(me.phone));
        safety.findViewById(R.id.tv_phone_up).performClick();
        com.vellevia.module.login.ui.activity.UpdatePhoneActivity update = Robolectric.buildActivity(
                com.vellevia.module.login.ui.activity.UpdatePhoneActivity.class, shadowOf(safety).getNextStartedActivity()).setup().get();
        ((EditText) update.findViewById(R.id.edit_phone)).setText(SignInSupport.newPhone());
        update.findViewById(R.id.tv_next).performClick();
        // The toast is asserted without waiting, so the missing code is caught before any request
        // is sent.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // loadingDialog is read directly, and it must not be left showing.
        assertTrue(!update.loadingDialog.isShowing() && !update.isFinishing());
    }

    /** social-39: in account security, QQ is bound to this device's QQ account, shown by its name, and unbound again. */
    @Test
    public void social39_bindAndUnbindQq() {
        // Each run gets a new ANDROID_ID, so the device identity that the QQ binding uses is new
        // every time.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        AccountSafetActivity safety = Robolectric.buildActivity(AccountSafetActivity.class).setup().get();
        TextView qq = safety.findViewById(R.id.tv_qq);
        TextView button = safety.findViewById(R.id.tv_qqb);
        // The wait also requires the phone text, so the account data is loaded before the bind
        // button is tapped.
        waitFor(() -> "绑定".contentEquals(button.getText()) && ((TextView) safety.findViewById(R.id.tv_phone)).length() > 0);
        button.performClick();
        waitFor(() -> "解除绑定".contentEquals(button.getText()));
        // The actual text is passed as the failure message, so a wrong name shows in the test
        // report.
        assertTrue(qq.getText().toString(), qq.getText().toString().startsWith("QQ用户"));

        button.performClick();
        waitFor(() -> "绑定".contentEquals(button.getText()));
        assertEquals("QQ", qq.getText().toString());
    }

    /** social-39: 绑定 书旗 in account security opens the Shuqi sign-in page, whose 授权 binds that Shuqi account. */
    @Test
    public void social39_bindShuqi() throws Exception {
        AccountSafetActivity safety = Robolectric.buildActivity(AccountSafetActivity.class).setup().get();
        TextView button = safety.findViewById(R.id.tv_shuqib);
        waitFor(() -> "绑定".contentEquals(button.getText()));
        button.performClick();
        Intent next = shadowOf(safety).getNextStartedActivity();
        ShuqiLoginActivity shuqi = Robolectric.buildActivity(ShuqiLoginActivity.class, next).setup().get();
        android.webkit.WebView web = shuqi.findViewById(R.id.web_filechooser);
        // SignInSupport.page turns the URL loaded in the web view into the page content used
        // below.
        String page = SignInSupport.page(shadowOf(web).getLastLoadedUrl());

        // The grant URL is given to the web view client's shouldOverrideUrlLoading, as a
        // navigation from the page would be. Idling 100 ms lets the callbacks that follow run.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SignInSupport.grant(page));
        shadowOf(shuqi.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        waitFor(shuqi::isFinishing);
        // me.shuqi must be set after the grant, and the page must contain "书旗账号" followed by that
        // account and "<".
        assertTrue(page, !me.shuqi.isEmpty() && page.contains("书旗账号 " + me.shuqi + "<"));
    }

    /** social-34: a book put on the shelf shows on my bookshelf. */
    @Test
    public void social34_myBookshelf() {
        backend.Books.Book book = backend.books.addBook("雪中行", "某作者", "仙侠", 120000);
        // The flag is a one-element array so the anonymous callback can set it. Failure leaves it
        // false.
        boolean[] done = {false};
        com.vellevia.netUtils.NetMapUtlis.postAddtoshelf(org.robolectric.RuntimeEnvironment.getApplication(),
                java.util.Collections.singletonList(book.buid), new com.vellevia.netUtils.NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        done[0] = true;
                    }

                    @Override
                    public void Failure() {
                    }
                });
        waitFor(() -> done[0]);

        MyBookshelfActivity activity = Robolectric.buildActivity(MyBookshelfActivity.class).setup().get();
        Object presenter = activity.getPresenter();
        // The shelf loads asynchronously, and its first row must be the book added above.
        waitFor(() -> !shown(presenter).isEmpty());
        Object row = shown(presenter).get(0);
        assertEquals("雪中行", ((com.vellevia.module.bigdata.model.BookListBean) row).getBook_name());
    }

    /** social-38: the settings send the zipped logs to Qiniu with a token from the backend. */
    @Test
    public void social38_uploadLogs() {
        MySettingActivity activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        activity.findViewById(R.id.ll_log).performClick();
        // Success is judged only by the "日志上传成功" toast that follows the tap on ll_log.
        waitFor(() -> "日志上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
