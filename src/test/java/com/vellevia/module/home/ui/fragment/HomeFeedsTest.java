package com.vellevia.module.home.ui.fragment;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.module.home.SocialSupport.api;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.newestPost;
import static com.vellevia.module.home.SocialSupport.post;
import static com.vellevia.module.home.SocialSupport.rowWith;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapAt;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static com.vellevia.ui.UiSupport.goOnAir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirara.entertainment.activity.LiveActivity;
import com.vellevia.R;
import com.vellevia.module.home.adapter.WangWenQuanAdapter;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.bean.net.request.FeedOperationBean;
import com.vellevia.module.home.bean.net.response.IndexBean.ResultBean.ListBean;
import com.vellevia.module.home.viewholder.ListOriginalFeedViewHoler;
import com.vellevia.module.login.ui.activity.ShootsActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Find;

/** The feeds of the home tab: social-12 (hot), social-13 (dynamic), social-14 (anonymous), social-15 (videos). */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedsTest {

    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "reader");
    }

    static ListBean find(List<ListBean> list, String id) {
        for (ListBean b : list) {
            if (b.getId().equals(id)) {
                return b;
            }
        }
        return null;
    }

    /** social-12: the hot feed shows the posts an admin made digest, and only those. */
    @Test
    public void social12_hotFeedShowsDigestPosts() {
        Accounts.Account admin = newUser(backend, "admin");
        backend.social.admins.add(admin.uid);
        String chosen = post(backend, admin, "精选的一条", false);
        String plain = post(backend, admin, "普通的一条", false);
        FeedOperationBean op = new FeedOperationBean();
        op.setToken(admin.token);
        op.setId(chosen);
        op.setType(301);
        op.setMethod(2);
        assertEquals("200", api().postFeedOperation(op).toBlocking().first().getStatus());

        EssenceFragment fragment = host(new EssenceFragment());
        waitFor(() -> find(shown(fragment.getPresenter()), chosen) != null);
        assertNull(find(shown(fragment.getPresenter()), plain));
        // the text post's row shows no empty article box
        ViewGroup rows = fragment.getView().findViewById(R.id.recycler_list);
        waitFor(() -> rowWith(rows, R.id.tv_content, "精选的一条") != null);
        assertFalse(rowWith(rows, R.id.tv_content, "精选的一条").findViewById(R.id.ll_myarticle).isShown());
    }

    /** social-12: the hot feed's adapter switched to list mode while its rows show rebuilds them as list rows. */
    @Test
    public void social12_hotFeedSwitchesToListRows() {
        Accounts.Account admin = newUser(backend, "admin");
        backend.social.admins.add(admin.uid);
        FeedOperationBean op = new FeedOperationBean();
        op.setToken(admin.token);
        op.setId(post(backend, admin, "换成列表", false));
        op.setType(301);
        op.setMethod(2);
        assertEquals("200", api().postFeedOperation(op).toBlocking().first().getStatus());
        EssenceFragment fragment = host(new EssenceFragment());
        RecyclerView rows = fragment.getView().findViewById(R.id.recycler_list);
        waitFor(() -> rowWith(rows, R.id.tv_content, "换成列表") != null);
        ((com.vellevia.module.home.adapter.EssenceAdapter) ReflectionHelpers.getField(fragment.getPresenter(), "adapter")).setType(1);
        waitFor(() -> rowWith(rows, R.id.tv_content, "换成列表") != null
                && rows.getChildViewHolder(rowWith(rows, R.id.tv_content, "换成列表")) instanceof ListOriginalFeedViewHoler);
    }

    /** social-13: the dynamic feed lists new real-name posts, newest first, without anonymous ones. */
    @Test
    public void social13_dynamicFeedListsRealNamePosts() {
        Accounts.Account other = newUser(backend, "writer");
        String older = post(backend, other, "第一条动态", false);
        String newer = post(backend, other, "第二条动态", false);
        String anonymous = post(backend, other, "花名说话", true);

        WangWenQuanFragment fragment = host(new WangWenQuanFragment());
        waitFor(() -> find(shown(fragment.getPresenter()), newer) != null);
        List<ListBean> list = shown(fragment.getPresenter());
        assertNotNull(find(list, older));
        assertNull(find(list, anonymous));
        assertEquals("第二条动态", find(list, newer).getContent());
        // an original text post's row shows no empty article box, as pictures and text and in 列表 (rb2)
        ViewGroup rows = fragment.getView().findViewById(R.id.recycler_list);
        waitFor(() -> rowWith(rows, R.id.tv_content, "第二条动态") != null);
        assertFalse(rowWith(rows, R.id.tv_content, "第二条动态").findViewById(R.id.ll_myarticle).isShown());
        fragment.getView().findViewById(R.id.rb2).performClick();
        waitFor(() -> rowWith(rows, R.id.tv_content, "第二条动态") != null
                && ((RecyclerView) rows).getChildViewHolder(rowWith(rows, R.id.tv_content, "第二条动态")) instanceof ListOriginalFeedViewHoler);
        assertFalse(rowWith(rows, R.id.tv_content, "第二条动态").findViewById(R.id.ll_myarticle).isShown());
    }

    /**
     * social-13: a finger on the feed head's 只看原创 leaves the reposts out and the word then reads 看全部, which
     * brings them back; 收起 hides that bar and 展开 shows it again.
     */
    @Test
    public void social13_headWordsFilterAndHideTheBar() {
        Accounts.Account other = newUser(backend, "writer");
        String original = post(backend, other, "原创的一条", false);
        String reposted = repost(other, "feed", Integer.parseInt(original));

        WangWenQuanFragment fragment = host(new WangWenQuanFragment());
        View page = fragment.getView();
        waitFor(() -> find(shown(fragment.getPresenter()), reposted) != null);
        tapWord(page, "只看原创");
        waitFor(() -> find(shown(fragment.getPresenter()), reposted) == null && find(shown(fragment.getPresenter()), original) != null);
        tapWord(page, "看全部");
        waitFor(() -> find(shown(fragment.getPresenter()), reposted) != null);
        assertTrue(findText(page, "只看原创").isShown());

        tapWord(page, "收起");
        assertFalse(findText(page, "只看原创").isShown());
        tapWord(page, "展开");
        assertTrue(findText(page, "只看原创").isShown());
    }

    /** social-13: a row of the dynamic feed that showed a post repost and is recycled for an article repost shows the article's card alone. */
    @Test
    public void social13_recycledRepostRowShowsOnlyItsCard() {
        Accounts.Account other = newUser(backend, "writer");
        String cited = post(backend, other, "被转发的原文", false);
        String feedRepost = repost(other, "feed", Integer.parseInt(cited));
        String articleRepost = repost(other, "article", Find.of(backend).addArticle(other.uid, 1, "转发的文章").id);

        WangWenQuanFragment fragment = host(new WangWenQuanFragment());
        waitFor(() -> find(shown(fragment.getPresenter()), articleRepost) != null);
        List<ListBean> list = shown(fragment.getPresenter());
        int first = list.indexOf(find(list, feedRepost));
        int second = list.indexOf(find(list, articleRepost));
        WangWenQuanAdapter adapter = ReflectionHelpers.getField(fragment.getPresenter(), "adapter");
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(fragment.getView().findViewById(R.id.recycler_list), adapter.getItemViewType(first));
        adapter.onBindViewHolder(row, first);
        TextView citedText = row.itemView.findViewById(R.id.origin_nameAndcontent);
        assertTrue(showsIn(row.itemView, citedText) && citedText.getText().toString().contains("被转发的原文"));

        adapter.onBindViewHolder(row, second);
        TextView title = row.itemView.findViewById(R.id.tv_article_title);
        assertTrue(showsIn(row.itemView, title));
        assertEquals("转发的文章", title.getText().toString());
        assertFalse(showsIn(row.itemView, citedText));
    }

    /**
     * social-23, social-33: with someone on air, 首页 opens on 动态 with the column's 直播 above the page's 长截图; a
     * finger on the word 直播 opens the live room to watch, and one on the word 长截图 or on the top of its picture
     * takes the long screenshot (ShootsActivity): neither lies over the other.
     */
    @Test
    public void social23_social33_liveAndLongShotEachTakeTheirFinger() {
        Accounts.Account anchor = newUser(backend, "anchor");
        goOnAir(anchor);
        String before = post(backend, anchor, "直播前的一条动态", false);
        HomeActivity home = openHome();
        Fragment tab = homeTab(home);
        View homeTab = tab.getView();
        waitFor(() -> homeTab.findViewById(R.id.im_live).isShown());
        View decor = home.getWindow().getDecorView();
        WangWenQuanFragment page = pageOf(tab, WangWenQuanFragment.class);
        waitFor(() -> find(shown(page.getPresenter()), before) != null);

        tapWord(homeTab, "直播");
        waitFor(() -> opened(home, LiveActivity.class));
        tapWord(decor, "长截图");
        assertTrue(opened(home, ShootsActivity.class));
        View shot = findText(decor, "长截图");
        int[] at = new int[2];
        shot.getLocationInWindow(at);
        View picture = ((ViewGroup) shot.getParent()).findViewById(R.id.im_add);
        tapAt(decor, at[0] + shot.getWidth() / 2f, at[1] + shot.getHeight() - picture.getHeight() + 1);
        assertTrue(opened(home, ShootsActivity.class));
    }

    /**
     * social-13, social-14: with someone on air and a lottery running, 首页's 动态 (under the column's 抽奖 and 直播,
     * above the page's 长截图) and 花名 (under 抽奖, above the page's 发布), each scrolled to its end: a finger on the 赞
     * of each of the last two rows likes that row's post: no row lies under a floating button.
     */
    @Test
    public void social13_social14_lastRowsLikesClearTheFloatingButtons() {
        // the stand-in keeps one anchor on air (another test's may be): a new one goes on air only when none is, and off after
        Accounts.Account anchor = "".equals(ReflectionHelpers.getField(backend.ui, "liveUser")) ? newUser(backend, "anchor") : null;
        if (anchor != null) {
            goOnAir(anchor);
        }
        backend.social.lotteries.put("82", "新春抽奖");
        try {
            for (String post : new String[]{"我的第一条动态", "我的第二条动态", "我的第一条花名", "我的第二条花名"}) {
                post(backend, me, post, post.endsWith("花名"));
            }
            HomeActivity home = openHome();
            View homeTab = homeTab(home).getView();
            waitFor(() -> homeTab.findViewById(R.id.im_live).isShown() && homeTab.findViewById(R.id.im_choujiang).isShown());
            List<String> liked = new java.util.ArrayList<>();
            likeTheLastTwoRows(home, pageOf(homeTab(home), WangWenQuanFragment.class), "我的第二条动态", liked);
            android.support.design.widget.TabLayout tabs = homeTab.findViewById(R.id.tab);
            tapAt(tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_title)); // the word 花名
            likeTheLastTwoRows(home, pageOf(homeTab(home), AnonymousFragment.class), "我的第二条花名", liked);
        } finally {
            backend.social.lotteries.remove("82");
            if (anchor != null) { // off air, as LiveActivity ends a broadcast (site/liveroom/downlive)
                java.util.Map<String, String> off = new java.util.HashMap<>();
                off.put("communityid", "10007");
                off.put("userid", "" + anchor.uid);
                off.put("token", anchor.token);
                com.vellevia.base.net.HttpRequest.getHttpRequest().getApiService(com.prirara.net.LiveApiService.class, "http://test.readhub.example/")
                        .getLiveroomDownlive(off).toBlocking().first();
            }
        }
    }

    /**
     * Once page has slid in and shows newest, scrolls its list to the end and taps with a finger the 赞 of its last
     * row, then drags the list back one row and taps the 赞 of the row above, which stands where the last stood; each
     * row's post is then liked by me (with those liked before: liked).
     */
    private void likeTheLastTwoRows(HomeActivity home, Fragment page, String newest, List<String> liked) {
        RecyclerView rows = page.getView().findViewById(R.id.recycler_list);
        View window = home.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        int[] at = new int[2];
        waitFor(() -> { // the page slides in as its frames are drawn (Robolectric draws none of its own), and its rows are laid out
            window.draw(frame);
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            rows.getLocationInWindow(at);
            List<ListBean> shown = shown(ReflectionHelpers.callInstanceMethod(page, "getPresenter"));
            return at[0] == 0 && !shown.isEmpty() && newest.equals(shown.get(0).getContent()) && rows.getChildCount() > 0;
        });
        rows.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        for (int fromEnd = 1; fromEnd <= 2; fromEnd++) {
            List<View> posts = new java.util.ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i).findViewById(R.id.bottombar_attitude) != null) {
                    posts.add(rows.getChildAt(i));
                }
            }
            View row = posts.get(posts.size() - fromEnd);
            liked.add(((TextView) row.findViewById(R.id.tv_content)).getText().toString());
            tapAt(row.findViewById(R.id.bottombar_attitude));
            rows.scrollBy(0, -row.getHeight());
            ShadowLooper.idleMainLooper();
        }
        java.util.Collections.sort(liked);
        waitFor(() -> liked.equals(myLikes()));
    }

    /** The texts of the posts I liked, sorted (HomeApiService.getPraise). */
    private List<String> myLikes() {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put("token", me.token);
        List<String> texts = new java.util.ArrayList<>();
        for (ListBean post : api().getPraise(map).toBlocking().first().getResult().getList()) {
            texts.add(post.getContent());
        }
        java.util.Collections.sort(texts);
        return texts;
    }

    /**
     * social-24: 动态's head shows 消息通知 only when a notice is published, and then a finger on it opens the notices'
     * 活动 page (HistoryNoticeActivity, type 3).
     */
    @Test
    public void social24_headNoticeWordOnlyWithANotice() {
        Accounts.Account other = newUser(backend, "writer");
        String shownPost = post(backend, other, "有一条动态", false);
        WangWenQuanFragment bare = host(new WangWenQuanFragment());
        waitFor(() -> find(shown(bare.getPresenter()), shownPost) != null);
        View word = findText(bare.getView(), "消息通知");
        assertFalse(word != null && word.isShown());

        backend.mazi.notice(4, "征文大赛开始了", 723, "17400", "");
        WangWenQuanFragment fragment = host(new WangWenQuanFragment());
        waitFor(() -> findText(fragment.getView(), "消息通知").isShown());
        shadowOf(fragment.getActivity()).clearNextStartedActivities();
        tapWord(fragment.getView(), "消息通知");
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(com.vellevia.module.mine.ui.activity.ui.HistoryNoticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("type"));
    }

    /** social-24: a newly published web-page notice in 动态's notice bar opens its page when tapped. */
    @Test
    public void social24_newPageNoticeOpensItsPage() {
        backend.mazi.notice(4, "大赛规则", 726, "0", "http://www.share.example/rule.html");
        try {
            WangWenQuanFragment fragment = host(new WangWenQuanFragment());
            waitFor(() -> findText(fragment.getView(), "大赛规则") != null);
            shadowOf(fragment.getActivity()).clearNextStartedActivities();
            findText(fragment.getView(), "大赛规则").performClick();
            Intent page = shadowOf(fragment.getActivity()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("http://www.share.example/rule.html", page.getDataString());
        } finally {
            // the stand-in keeps its notices for the class's JVM: this one goes, so the other tests see none
            ReflectionHelpers.<List<java.util.Map<String, Object>>>getField(backend.mazi, "notices")
                    .removeIf(n -> "大赛规则".equals(n.get("title")));
        }
    }

    /** HomeActivity opened by a signed-in user who has seen the agreement and the writing tool's guide, on 首页. */
    private static HomeActivity openHome() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(app, "is_xieyi", true);
        SpUtil.putBoolean(app, "mazi_home_yindao1", false);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(home.getPresenter(), "ujComm") != null);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** 首页 (NewHomeFragment) of HomeActivity. */
    private static Fragment homeTab(HomeActivity home) {
        Fragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            tab = f instanceof NewHomeFragment ? f : tab;
        }
        return tab;
    }

    /** The page of 首页's pager of this class, once the pager has made it (at its next layout). */
    private static <F extends Fragment> F pageOf(Fragment tab, Class<F> type) {
        Object[] page = new Object[1];
        waitFor(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                page[0] = type.isInstance(f) ? f : page[0];
            }
            return page[0] != null;
        });
        return type.cast(page[0]);
    }

    /** The post as the signed-in user reads it (HomeApiService.getfeedDetail). */
    private ListBean detail(String fid) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put("fid", fid);
        map.put("token", me.token);
        return api().getfeedDetail(map).toBlocking().first().getResult();
    }

    /** Whether home started a screen of this class since the last look. */
    private static boolean opened(Activity home, Class<?> screen) {
        boolean seen = false;
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            seen |= next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        }
        return seen;
    }

    /** Reposts a post ("feed") or an article as user a through HomeApiService.postFeedRepost; returns the repost's id. */
    private String repost(Accounts.Account a, String type, int id) {
        AddTopicNewBean bean = new AddTopicNewBean();
        bean.setToken(a.token);
        bean.setContent("转发了");
        bean.setRepost_type(type);
        bean.setRepost_id(id);
        assertEquals(200, api().postFeedRepost(bean).toBlocking().first().getStatus());
        return newestPost(backend);
    }

    /** Whether view v and each box around it up to row are visible. */
    private static boolean showsIn(View row, View v) {
        for (View p = v; p != row; p = (View) p.getParent()) {
            if (p.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** social-14: the anonymous feed lists anonymous posts under the author's flower name. */
    @Test
    public void social14_anonymousFeedHidesTheAuthor() {
        Accounts.Account other = newUser(backend, "writer");
        String anonymous = post(backend, other, "花名说话", true);
        String real = post(backend, other, "实名说话", false);

        AnonymousFragment fragment = host(new AnonymousFragment());
        waitFor(() -> find(shown(fragment.getPresenter()), anonymous) != null);
        ListBean shownPost = find(shown(fragment.getPresenter()), anonymous);
        assertEquals("1", shownPost.getIs_guest());
        assertEquals("", shownPost.getAvatar());
        assertNull(find(shown(fragment.getPresenter()), real));
    }

    /** social-15: with a recorded broadcast the home tab gets its 视频 tab, which lists it; a tap opens the player with that video. */
    @Test
    public void social15_videoListOpensThePlayer() {
        java.util.Map<String, Object> video = new java.util.LinkedHashMap<>();
        video.put("uid", "1");
        video.put("nickName", "主播");
        video.put("title", "写作直播回放");
        video.put("cover_url", "");
        video.put("video_url", "http://127.0.0.1/video/1.mp4");
        backend.social.videos.add(0, video);

        NewHomeFragment home = host(new NewHomeFragment());
        android.support.design.widget.TabLayout tabs = home.getView().findViewById(com.vellevia.R.id.tab);
        waitFor(() -> tabs.getTabCount() == 7);
        tabs.getTabAt(6).select();
        ShadowLooper.idleMainLooper();
        VideosFragment videos = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            videos = f instanceof VideosFragment ? (VideosFragment) f : videos;
        }
        VideosFragment fragment = videos;
        waitFor(() -> !shown(fragment.getPresenter()).isEmpty());
        com.vellevia.module.home.SocialSupport.tapRow(fragment.getPresenter(), 0);
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(com.vellevia.module.home.ui.activity.VideoDaActivity.class.getName(), next.getComponent().getClassName());
        com.vellevia.module.find.model.BroadcastListBean.DataBean data = (com.vellevia.module.find.model.BroadcastListBean.DataBean) next.getSerializableExtra("data");
        assertEquals("写作直播回放", data.getTitle());
    }
}
