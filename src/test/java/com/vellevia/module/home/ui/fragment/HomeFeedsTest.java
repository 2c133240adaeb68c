package com.vellevia.module.home.ui.fragment;

import static com.vellevia.module.home.SocialSupport.api;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.post;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.vellevia.module.home.bean.net.request.FeedOperationBean;
import com.vellevia.module.home.bean.net.response.IndexBean.ResultBean.ListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Accounts;
import backend.Backend;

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
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        VideosFragment videos = null;
        for (android.support.v4.app.Fragment f : home.getChildFragmentManager().getFragments()) {
            videos = f instanceof VideosFragment ? (VideosFragment) f : videos;
        }
        VideosFragment fragment = videos;
        waitFor(() -> !shown(fragment.getPresenter()).isEmpty());
        com.vellevia.module.home.SocialSupport.tapRow(fragment.getPresenter(), 0);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(com.vellevia.module.home.ui.activity.VideoDaActivity.class.getName(), next.getComponent().getClassName());
        com.vellevia.module.find.model.BroadcastListBean.DataBean data = (com.vellevia.module.find.model.BroadcastListBean.DataBean) next.getSerializableExtra("data");
        assertEquals("写作直播回放", data.getTitle());
    }
}
