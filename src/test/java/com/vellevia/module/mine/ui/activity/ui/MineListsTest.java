/*
 * Robolectric tests that drive the Mine tab's topic, favourite, reply and friend-topic lists
 * against an in-process backend. Data is set up through the backend helpers and the app's own API
 * services, and each screen is then built with Robolectric. Rows are read back by reflection
 * through the presenter's adapter. Loads are asynchronous, so each check first polls with waitFor
 * until the list is filled or hidden. Each test makes its own backend and signs in before it opens
 * any screen.
 */
package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.databinding.ActivityMytopicListBinding;
import com.vellevia.databinding.ActivityReplyTopicBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicReplay;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.request.CreateReplayRequest;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;
import com.vellevia.module.mine.ui.activity.mvp.model.FriendTopic;
import com.vellevia.module.mine.ui.activity.mvp.model.MyTopic;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

/** The old Mine tab's lists (social-41): my topics, my replies, a friend's topics. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    /**
     * Returns what a list screen holds: the activity field named by presenter, whose spelling
     * differs per screen ("mPertsenter", "mPersenter"), has an adapter whose getDataList result
     * comes back unchecked as List<T>, so a wrong T fails only when an element is used.
     */
    private static <T> List<T> rows(Object activity, String presenter) {
        Object adapter = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, presenter), "adapter");
        return ReflectionHelpers.callInstanceMethod(adapter, "getDataList");
    }

    /**
     * Puts the extras on an explicit intent and runs the activity through setup (create, start,
     * resume), so onCreate already sees the Bundle; the live instance is returned.
     */
    private static <A extends android.app.Activity> A open(Class<A> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** social-41: my topic, the reply I wrote to a friend's topic, my favourite and the friend's topics each show in their list. */
    @Test
    public void social41_myTopicsRepliesAndFriendTopics() throws Exception {
        Backend backend = backend();
        Accounts.Account friend = newUser(backend, "friend");
        Accounts.Account me = signIn(backend, "mine");
        int club = UiOld.newCommunity(backend, friend, "老社团");
        UiOld.join(backend, club, me);
        UiOld.newTopic(backend, club, me, "我的话题", "正文");
        int theirs = UiOld.newTopic(backend, club, friend, "朋友的话题", "正文");
        CreateReplayRequest reply = new CreateReplayRequest();
        reply.titleid = theirs;
        reply.tuserid = friend.uid;
        reply.content = "我的回复";
        reply.token = me.token;
        reply.userid = String.valueOf(me.uid);
        // The reply goes through the app's API service, blocking on the first emission; status 200
        // means it was stored, so the reply list later holds exactly this row.
        assertEquals(200, HttpUtil.getApiService(GroupTopicApiService.class).postTopicReply(reply).toBlocking().first().getStatus());

        // seltype 1 selects my own topics; this Bundle is reused below with only seltype changed
        // to 3, so number stays "1".
        Bundle b = new Bundle();
        b.putString("seltype", "1");
        b.putString("number", "1");
        MyTopicActivity topics = open(MyTopicActivity.class, b);
        waitFor(() -> !rows(topics, "mPertsenter").isEmpty());
        List<MyTopic.ResultBean> mine = rows(topics, "mPertsenter");
        assertEquals(1, mine.size());
        assertEquals("我的话题", mine.get(0).getTitle());
        assertEquals("老社团", mine.get(0).getCommmcityname());

        // the friend's topic kept as a favourite shows under 我的收藏; the request is the one GroupTopicDetail_old's 收藏 sends,
        // made here because no screen opens that page and it can't be created (its TopicReplayActivity casts it to GroupTopicDetail)
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "/api.php?r=user/usercollectiontopic").post(okhttp3.RequestBody.create(
                okhttp3.MediaType.parse("application/json"), "{\"token\":\"" + me.token + "\",\"titleid\":" + theirs + ",\"flag\":1}")).build()).execute().close();
        // The favourite request above runs synchronously and its response is closed before this
        // point, so the seltype 3 list opened next already finds it.
        b.putString("seltype", "3");
        MyTopicActivity kept = open(MyTopicActivity.class, b);
        waitFor(() -> !rows(kept, "mPertsenter").isEmpty());
        // Only one topic was kept as a favourite, so it is row 0.
        assertEquals("朋友的话题", ((MyTopic.ResultBean) rows(kept, "mPertsenter").get(0)).getTitle());

        // ReplyActivity is built without extras; each row carries both my reply text and the title
        // of the topic replied to.
        ReplyActivity replies = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        waitFor(() -> !rows(replies, "mPersenter").isEmpty());
        ReplyTopic.ResultBean r = (ReplyTopic.ResultBean) rows(replies, "mPersenter").get(0);
        assertEquals("我的回复", r.getReplycontent());
        assertEquals("朋友的话题", r.getTitle());
        // scrolling past my only reply: no more, and no request repeated after it
        org.robolectric.shadows.ShadowToast.reset();
        // The list's XRecyclerView load listener is taken by reflection and onLoadMore called
        // directly, as scrolling past the last row would.
        ActivityReplyTopicBinding replyList = ReflectionHelpers.getField(replies, "mBinding");
        ReflectionHelpers.<com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener>getField(replyList.xRecyclerView, "listener").onLoadMore();
        // The toasts were reset just before, so only a toast raised by this load-more can satisfy
        // the wait.
        waitFor(() -> "没有更多数据".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // After the empty page the presenter's isRequestNull flag must still be false.
        org.junit.Assert.assertFalse(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(replies, "mPersenter"), "isRequestNull"));

        // The friend's list is keyed by a UserSelmedata passed as the serializable "user" extra;
        // only friendid and nickname are filled.
        UserSelmedata user = new UserSelmedata();
        user.setFriendid(String.valueOf(friend.uid));
        user.setNickname(friend.nickname);
        Bundle f = new Bundle();
        f.putSerializable("user", user);
        FriendTopicActivity friendTopics = open(FriendTopicActivity.class, f);
        waitFor(() -> !rows(friendTopics, "mPersenter").isEmpty());
        List<FriendTopic.ResultBean> list = rows(friendTopics, "mPersenter");
        // The friend posted one topic, so row 0 is it.
        assertEquals("朋友的话题", list.get(0).getTitle());
    }

    /** social-41: 回复 on a row of my replies opens the reply page at an https address, which loads from the stand-in. */
    @Test
    public void social41_replyPageOverHttps() {
        Backend backend = backend();
        Accounts.Account friend = newUser(backend, "friend");
        Accounts.Account me = signIn(backend, "mine");
        int club = UiOld.newCommunity(backend, friend, "回复社");
        UiOld.join(backend, club, me);
        CreateReplayRequest reply = new CreateReplayRequest();
        // Same setup as the first test, with the friend's topic id put straight into the reply.
        reply.titleid = UiOld.newTopic(backend, club, friend, "朋友的话题", "正文");
        reply.tuserid = friend.uid;
        reply.content = "我的回复";
        reply.token = me.token;
        reply.userid = String.valueOf(me.uid);
        assertEquals(200, HttpUtil.getApiService(GroupTopicApiService.class).postTopicReply(reply).toBlocking().first().getStatus());

        ReplyActivity replies = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        waitFor(() -> !rows(replies, "mPersenter").isEmpty());
        ActivityReplyTopicBinding binding = ReflectionHelpers.getField(replies, "mBinding");
        // MaziSession.row finds the row showing "我的回复"; clicking its tv_reply view starts the
        // reply page.
        com.vellevia.mazi.MaziSession.row(binding.xRecyclerView, "我的回复").findViewById(com.vellevia.R.id.tv_reply).performClick();
        Intent open = org.robolectric.Shadows.shadowOf(replies).getNextStartedActivity();
        String url = open.getStringExtra("replyurl");
        // The address travels in the "replyurl" extra and must be https, on the reply.html path
        // with a query.
        org.junit.Assert.assertTrue(url, url.startsWith("https://www.community.example/html5/detail_white/reply.html?"));
        GroupTopicReplay page = Robolectric.buildActivity(GroupTopicReplay.class, open).setup().get();
        String loaded = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(com.vellevia.R.id.web_topicreply)).getLastLoadedUrl();
        // Built from that same intent, the page's WebView must have loaded the reply.html path
        // under backend.url() rather than the https address.
        org.junit.Assert.assertTrue(loaded, loaded.startsWith(backend.url() + "/html5/detail_white/reply.html?"));
    }

    /** With no favourites the favourites list (seltype 3) shows its empty view. */
    @Test
    public void noFavourites() {
        // A fresh user has no favourites; number is "5" here where the first test used "1".
        signIn(backend(), "nofav");
        Bundle b = new Bundle();
        b.putString("seltype", "3");
        b.putString("number", "5");
        MyTopicActivity topics = open(MyTopicActivity.class, b);
        ActivityMytopicListBinding binding = ReflectionHelpers.getField(topics, "mBinding");
        // Waits for the list to be hidden (GONE); only then are the empty view and its "暂无收藏" text
        // checked.
        waitFor(() -> binding.xRecyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, binding.nodata.getVisibility());
        assertEquals("暂无收藏", binding.tvNodata.getText().toString());
    }
}
