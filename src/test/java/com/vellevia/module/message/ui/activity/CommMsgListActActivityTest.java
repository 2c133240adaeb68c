/*
 * Tests the older message centre against the backend. A helper sets up a community where another
 * user replies to a topic of the signed-in user. The tests then read the unread-notice count from
 * the message-stat API, open the screens directly and inspect the rows each presenter's adapter
 * holds, reaching private fields through Robolectric's ReflectionHelpers. One test follows a
 * notice from the community list to its notice screen and on to the topic-reply tab; the other
 * marks all notices read and reopens the list.
 */
package com.vellevia.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsg;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice;
import com.vellevia.module.message.ui.fragment.mvp.model.MyMsgStat;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;
import com.vellevia.module.message.ui.fragment.net.MessageApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * social-49: the older message centre's community notices (CommMsgListActActivity, CommMsgNoticeActivity) and
 * the messages on my topics (TopicMessageActivity). Their openers (Messagepersenter, MyFragment_1) have no host
 * in the app, so the screens are started as those would start them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommMsgListActActivityTest {

    /**
     * Reads the presenter's private adapter field and returns its data list. While the adapter is
     * still null it returns an empty list, so a size check inside waitFor can run before the
     * screen has loaded anything.
     */
    private static <T> List<T> shown(Object presenter) {
        CommonRecyclerViewAdapter<T, ?> adapter = ReflectionHelpers.getField(presenter, "adapter");
        return adapter == null ? java.util.Collections.emptyList() : adapter.getDataList();
    }

    /**
     * Asks the message-stat endpoint directly with the user's id and token and blocks for the
     * first response, so the count does not depend on any screen.
     */
    private static MyMsgStat counts(Accounts.Account me) {
        return HttpUtil.getApiService(MessageApiService.class)
                .getMyMsgStat(Map.of("userid", me.uid + "", "token", me.token)).toBlocking().first();
    }

    /** A community where leader replies to a topic of me: returns the community's id. */
    private static int repliedTo(Backend b, Accounts.Account me, String reply) throws Exception {
        // Each call makes its own leader and community, named with the leader's uid so names
        // differ. Two calls therefore give two communities with one unread notice each.
        Accounts.Account leader = SocialSupport.newUser(b, "head");
        int club = SocialSupport.community(leader, "回帖社" + leader.uid);
        SocialSupport.join(me, club);
        String topic = SocialSupport.topic(me, club, "求推荐");
        // The reply is sent as a raw GET carrying the leader's token, so the leader is its author
        // and the notice lands on the asker.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/group/oldtopic/createreply?titleid=" + topic
                + "&content=" + reply + "&token=" + leader.token).build()).execute().body().string();
        // Checked by substring on the JSON body, so any other status stops the test here rather
        // than at a later, less clear assertion.
        assertEquals(true, answer.contains("\"status\":200"));
        return club;
    }

    /** social-49: a reply to my topic shows as its community's unread notice and under 回复; opening the notices reads them. */
    @Test
    public void social49_replyNoticeShowsAndIsRead() throws Exception {
        Backend b = SocialSupport.backend();
        Accounts.Account me = SocialSupport.signIn(b, "asker");
        int club = repliedTo(b, me, "看看这本");
        // One reply gives exactly one unread notice.
        assertEquals("1", counts(me).getNotice());

        CommMsgListActActivity list = Robolectric.buildActivity(CommMsgListActActivity.class).setup().get();
        SocialSupport.waitFor(() -> shown(list.getPresenter()).size() == 1);
        CommMsg.ResultBean row = CommMsgListActActivityTest.<CommMsg.ResultBean>shown(list.getPresenter()).get(0);
        // The community id comes back as a string, so the int is compared as its decimal text; the
        // row's title is the reply's text, not the topic's.
        assertEquals(club + "", row.getCommunityid());
        assertEquals("看看这本", row.getTitle());
        assertEquals("1", row.getNotice());

        CommonRecyclerViewAdapter<CommMsg.ResultBean, ?> adapter = ReflectionHelpers.getField(list.getPresenter(), "adapter");
        FrameLayout parent = new FrameLayout(list);
        // The adapter is driven by hand: a holder is created against a detached FrameLayout and
        // bound at position 0. The pending data binding is then executed so the item's click
        // handler is in place before the click.
        CommonRecyclerViewAdapter.BindingViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.binding.executePendingBindings();
        holder.itemView.performClick();
        // Clicking the row starts CommMsgNoticeActivity; the intent is kept so the notice screen
        // gets the same extras.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CommMsgNoticeActivity.class.getName(), open.getComponent().getClassName());

        CommMsgNoticeActivity notices = Robolectric.buildActivity(CommMsgNoticeActivity.class, open).setup().get();
        SocialSupport.waitFor(() -> shown(notices.getPresenter()).size() == 1);
        CommMsgNotice.ResultBean notice = CommMsgListActActivityTest.<CommMsgNotice.ResultBean>shown(notices.getPresenter()).get(0);
        assertEquals("看看这本", notice.getTopiccontent());
        // Loading the notice screen is enough to drop the unread count from 1 to 0.
        assertEquals("0", counts(me).getNotice());

        TopicMessageActivity topics = Robolectric.buildActivity(TopicMessageActivity.class).setup().get();
        // TopicMessageActivity's pager adapter keeps its pages in a fragments list; page 0 holds
        // the replies to my topics.
        List<Object> pages = ReflectionHelpers.getField(ReflectionHelpers.getField(topics.getPresenter(), "mTopicMessageAdapter"), "fragments");
        // The page's presenter field stays null until the fragment is created, so it is checked
        // before its rows are counted.
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(pages.get(0), "mPersenter") != null
                && shown(ReflectionHelpers.getField(pages.get(0), "mPersenter")).size() == 1);
        ReplyTopic.ResultBean reply = CommMsgListActActivityTest.<ReplyTopic.ResultBean>shown(ReflectionHelpers.getField(pages.get(0), "mPersenter")).get(0);
        assertEquals("看看这本", reply.getReplycontent());
        // The reply row carries both the reply text and the title of the topic it answers.
        assertEquals("求推荐", reply.getTitle());
    }

    /** social-49: 全部已读 marks every community notice read, and the list opened again shows none unread. */
    @Test
    public void social49_markAllRead() throws Exception {
        Backend b = SocialSupport.backend();
        Accounts.Account me = SocialSupport.signIn(b, "reader");
        repliedTo(b, me, "第一条");
        repliedTo(b, me, "第二条");
        // Two communities with one reply each give a count of 2.
        assertEquals("2", counts(me).getNotice());

        CommMsgListActActivity list = Robolectric.buildActivity(CommMsgListActActivity.class).setup().get();
        SocialSupport.waitFor(() -> shown(list.getPresenter()).size() == 2);
        // The newer reply is listed first.
        assertEquals("第二条", CommMsgListActActivityTest.<CommMsg.ResultBean>shown(list.getPresenter()).get(0).getTitle());
        // Calls the presenter's mark-all-read handler directly, with a null view.
        list.getPresenter().onBackClickListener.onClick(null);
        SocialSupport.waitFor(() -> "0".equals(counts(me).getNotice()));
        // the screen reloads at the same moment as it marks: the list opened again shows the notices read
        CommMsgListActActivity again = Robolectric.buildActivity(CommMsgListActActivity.class).setup().get();
        // A fresh activity loads from the backend again, so this checks the stored state and not
        // the old screen's rows.
        SocialSupport.waitFor(() -> shown(again.getPresenter()).size() == 2);
        for (CommMsg.ResultBean row : CommMsgListActActivityTest.<CommMsg.ResultBean>shown(again.getPresenter())) {
            // Every row, not only the first, must show zero unread.
            assertEquals("0", row.getNotice());
        }
    }
}
