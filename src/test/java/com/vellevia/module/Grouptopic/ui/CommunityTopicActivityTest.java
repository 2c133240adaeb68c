/*
 * Robolectric tests that drive the community topic screens against a backend built per test
 * through SocialSupport. Most tests create accounts and a community, then open the screen with
 * string extras for the community. Because loading is asynchronous, they poll presenter fields
 * read by reflection (mAdapter, lableWindow, pop). Results are checked in the UI and, for likes,
 * by querying GroupTopicApiService directly. One test points the shared HttpRequest.backend
 * elsewhere and restores it in finally, so later tests keep their server.
 */
package com.vellevia.module.Grouptopic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.databinding.ItemCommunityTopicListBinding;
import com.vellevia.module.Grouptopic.adapter.CommunityTopicAdapter;
import com.vellevia.module.Grouptopic.adapter.CommunityTopicSearchAdapter;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.ui.activity.ActivityShow;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.home.ui.activity.DigestActivity;
import com.vellevia.util.LablePopupwindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class CommunityTopicActivityTest {

    /** social-54: a member opens his community's topics, sees the newest first, and likes one. */
    @Test
    public void social54_listTopicsAndLikeOne() {
        Backend backend = SocialSupport.backend();
        // The boss creates the community and both topics before the viewer signs in, and the
        // second topic is made last, so newest-first order must put it at index 0.
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "话题社" + boss.uid);
        SocialSupport.topic(boss, community, "第一帖");
        // The id of the later topic is kept so the API check at the end can prove the liked topic
        // is this one.
        String second = SocialSupport.topic(boss, community, "第二帖");
        Accounts.Account me = SocialSupport.signIn(backend, "fan");
        SocialSupport.join(me, community);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityTopicActivity.class);
        intent.putExtra("communityid", community + "");
        intent.putExtra("communityname", "话题社");
        intent.putExtra("isjoin", "1");
        CommunityTopicActivity screen = Robolectric.buildActivity(CommunityTopicActivity.class, intent).setup().get();
        CommunityTopicActivityPresenter presenter = (CommunityTopicActivityPresenter) screen.getPresenter();
        // The adapter is created and filled off the test thread, so the test polls until the field
        // exists and holds both topics. Reading it once right away could see null or a partial
        // list.
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(presenter, "mAdapter") != null
                && ((CommunityTopicAdapter) ReflectionHelpers.getField(presenter, "mAdapter")).getItemCount() == 2);
        CommunityTopicAdapter adapter = ReflectionHelpers.getField(presenter, "mAdapter");
        // Index 0 holding the second-created topic is what shows the list runs newest first.
        assertEquals("第二帖", adapter.getDataList().get(0).getTitle());

        // A row is built and bound by hand on a throwaway FrameLayout parent rather than found in
        // the RecyclerView. Binding position 0 ties the like button's handler to the newest topic.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        ((ItemCommunityTopicListBinding) ((CommunityTopicAdapter.ViewHolder) row).getBinding()).ivLike.performClick();

        // The check bypasses the UI: it reads page 1 of the topic list straight from
        // GroupTopicApiService with the member's token, blocking on the first emission.
        Map<String, String> q = new HashMap<>();
        q.put("communityid", community + "");
        q.put("token", me.token);
        q.put("pagenum", "1");
        // The like is sent asynchronously, so the query is repeated until the first topic reports
        // a praise count of "1".
        SocialSupport.waitFor(() -> "1".equals(HttpUtil.getApiService(GroupTopicApiService.class).getCommunityTopic(q).toBlocking().first()
                .getResult().get(0).getTitlePraiseNum()));
        // This confirms the liked first entry is the topic whose id was kept above, not just any
        // topic.
        assertEquals(second, HttpUtil.getApiService(GroupTopicApiService.class).getCommunityTopic(q).toBlocking().first().getResult().get(0).getTitleid());
    }

    /** social-54: picking a label (杂谈, id 2) in the title's label list shows only the topics under it; a search only those holding its words. */
    @Test
    public void social54_labelFilterShowsThatLabelsTopics() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "标签社" + boss.uid);
        // The label filter below is expected to keep this topic and drop the one
        // SocialSupport.topic adds, so the unfiltered list holds two and the filtered one holds
        // one.
        UiOld.newTopic(backend, community, boss, "闲谈一帖", "杂谈的正文");
        SocialSupport.topic(boss, community, "无标签帖");
        Accounts.Account me = SocialSupport.signIn(backend, "fan");
        SocialSupport.join(me, community);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityTopicActivity.class)
                .putExtra("communityid", community + "").putExtra("communityname", "标签社").putExtra("isjoin", "1");
        CommunityTopicActivity screen = Robolectric.buildActivity(CommunityTopicActivity.class, intent).setup().get();
        CommunityTopicActivityPresenter presenter = (CommunityTopicActivityPresenter) screen.getPresenter();
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(presenter, "mAdapter") != null
                && ((CommunityTopicAdapter) ReflectionHelpers.getField(presenter, "mAdapter")).getItemCount() == 2);

        // tapWord clicks the view that shows 标签 under the decor view; the presenter then has
        // lableWindow to read.
        SocialSupport.tapWord(screen.getWindow().getDecorView(), "标签");
        LablePopupwindow labels = ReflectionHelpers.getField(presenter, "lableWindow");
        // Position 2 must hold 杂谈 before it is clicked, so a change in label order fails here
        // rather than at the count check.
        assertEquals("杂谈", labels.adapter.getItem(2).info);
        // performItemClick with a null view, position 2 and id 2 fires the list's item listener as
        // a tap on that row would.
        labels.listView.performItemClick(null, 2, 2);
        CommunityTopicAdapter adapter = ReflectionHelpers.getField(presenter, "mAdapter");
        // The filter reloads into the same adapter asynchronously, so the count is polled until it
        // drops from 2 to 1.
        SocialSupport.waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("闲谈一帖", adapter.getDataList().get(0).getTitle());

        // the search screen lists only the topics whose title or text holds the words typed
        CommunityTopicSearchActivity search = Robolectric.buildActivity(CommunityTopicSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityTopicSearchActivity.class)
                        .putExtra("communityid", community + "").putExtra("communityname", "标签社")).setup().get();
        EditText box = search.findViewById(R.id.comm_topic_search);
        box.setText("无标签");
        // The search action is sent to the box directly, so its editor-action listener runs the
        // query with the text just set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen's presenter has its own adapter, separate from the topic list's.
        CommunityTopicSearchAdapter found = ReflectionHelpers.getField(search.getPresenter(), "mAdapter");
        SocialSupport.waitFor(() -> found.getItemCount() == 1);
        // Only 无标签帖 contains 无标签; the other topic's title and body do not, so exactly one hit is
        // expected.
        assertEquals("无标签帖", found.getDataList().get(0).getTitle());
    }

    /** social-54: after filtering by a label (杂谈), picking 全部 in the label list shows every topic again under the title 论坛. */
    @Test
    public void social54_allLabelShowsEveryTopicAgain() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "全部社" + boss.uid);
        UiOld.newTopic(backend, community, boss, "闲谈一帖", "杂谈的正文");
        SocialSupport.topic(boss, community, "无标签帖");
        Accounts.Account me = SocialSupport.signIn(backend, "fan");
        SocialSupport.join(me, community);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityTopicActivity.class)
                .putExtra("communityid", community + "").putExtra("communityname", "全部社").putExtra("isjoin", "1");
        CommunityTopicActivity screen = Robolectric.buildActivity(CommunityTopicActivity.class, intent).setup().get();
        CommunityTopicActivityPresenter presenter = (CommunityTopicActivityPresenter) screen.getPresenter();
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(presenter, "mAdapter") != null
                && ((CommunityTopicAdapter) ReflectionHelpers.getField(presenter, "mAdapter")).getItemCount() == 2);
        // The test keeps this one reference and expects both reloads below to land in it.
        CommunityTopicAdapter adapter = ReflectionHelpers.getField(presenter, "mAdapter");

        SocialSupport.tapWord(screen.getWindow().getDecorView(), "标签");
        LablePopupwindow labels = ReflectionHelpers.getField(presenter, "lableWindow");
        // Position 2 is the label the previous test checks as 杂谈. Here only the drop to one topic
        // matters.
        labels.listView.performItemClick(null, 2, 2);
        SocialSupport.waitFor(() -> adapter.getItemCount() == 1);

        // The label window is opened a second time with the same tap; the lableWindow object read
        // above is expected to still be the one shown.
        SocialSupport.tapWord(screen.getWindow().getDecorView(), "标签");
        assertEquals("全部", labels.adapter.getItem(0).info);
        // Position 0 is 全部, which clears the filter and brings back both topics.
        labels.listView.performItemClick(null, 0, 0);
        SocialSupport.waitFor(() -> adapter.getItemCount() == 2);
        // After 全部 is chosen, the popup must be closed and the title must read 论坛 rather than the
        // name passed in the extras.
        assertFalse(labels.isShowing());
        assertEquals("论坛", ((com.vellevia.util.TitleView) screen.findViewById(R.id.titleView)).getTitleView().getText().toString());
    }

    /** social-54: a member opens his community's shows; a show offers its first product for download. */
    @Test
    public void social54_showOffersItsProduct() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "作品社" + boss.uid);
        // newShow returns the show's id, which addProduct uses to attach the download entry that
        // the page shows.
        int novel = UiManage.newShow(backend, community, boss, "长篇小说", "文学");
        UiOld.addProduct(backend, novel, "全本下载", "www.example.com/novel");
        Accounts.Account me = SocialSupport.signIn(backend, "reader");
        SocialSupport.join(me, community);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShow.class)
                .putExtra("communityid", community + "").putExtra("communityname", "作品社");
        ActivityShow shows = Robolectric.buildActivity(ActivityShow.class, intent).setup().get();
        // Each show is laid out as a child page of definedview, so one show means exactly one
        // child.
        ViewGroup pages = shows.findViewById(R.id.definedview);
        SocialSupport.waitFor(() -> pages.getChildCount() == 1);
        assertEquals("长篇小说", ((TextView) pages.getChildAt(0).findViewById(R.id.showname1)).getText().toString());
        // The down label carries the product's name, which shows the page offers the show's first
        // product.
        assertEquals("全本下载", ((TextView) pages.getChildAt(0).findViewById(R.id.down)).getText().toString());
    }

    /** social-54: the shows of a community that has none say 暂无内容. */
    @Test
    public void social54_noShowsSaySo() {
        // The reader owns this community and adds nothing to it, so the show list comes back
        // empty.
        Accounts.Account me = SocialSupport.signIn(SocialSupport.backend(), "reader");
        int community = SocialSupport.community(me, "空社" + me.uid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShow.class)
                .putExtra("communityid", community + "").putExtra("communityname", "空社");
        View none = Robolectric.buildActivity(ActivityShow.class, intent).setup().get().findViewById(R.id.rl_nodata);
        // isShown is true only when the view and all its ancestors are visible, so the poll waits
        // until the empty view is revealed after loading.
        SocialSupport.waitFor(none::isShown);
        assertEquals("暂无内容", ((TextView) none.findViewById(R.id.tv_nodata)).getText().toString());
    }

    /** social-54: 按时间 in the topic list's sort menu opens DigestActivity, whose list shows the community's digest topic. */
    @Test
    public void social54_sortMenuOpensDigestList() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "精华社" + boss.uid);
        SocialSupport.topic(boss, community, "普通帖");
        // The digest mark is set directly through CommunitysApiService.getTopicJing as the boss
        // with flag "1", so the community starts with one digest topic and one ordinary topic.
        CommunityDianZanRequest r = new CommunityDianZanRequest();
        r.topicid = SocialSupport.topic(boss, community, "精华帖");
        r.communityid = community + "";
        r.userid = boss.uid + "";
        r.token = boss.token;
        r.flag = "1";
        // Status 200 is asserted so a failed setup stops here instead of surfacing later as an
        // empty digest list.
        assertEquals(200, HttpUtil.getApiService(CommunitysApiService.class).getTopicJing(r).toBlocking().first().getStatus());
        SocialSupport.join(SocialSupport.signIn(backend, "fan"), community);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityTopicActivity.class)
                .putExtra("communityid", community + "").putExtra("communityname", "精华社").putExtra("isjoin", "1");
        CommunityTopicActivity screen = Robolectric.buildActivity(CommunityTopicActivity.class, intent).setup().get();
        // Tapping 排序 on the title bar makes the presenter create its pop sort menu, which is read
        // next by reflection.
        SocialSupport.tapWord(screen.findViewById(R.id.titleView), "排序");
        PopupWindow sort = ReflectionHelpers.getField(screen.getPresenter(), "pop");
        // The paixu_time entry starts DigestActivity instead of re-sorting in place, as the next
        // step relies on.
        sort.getContentView().findViewById(R.id.paixu_time).performClick();

        // The started intent is taken from the shadow and used to build DigestActivity, so it
        // carries exactly the extras the topic screen set.
        DigestActivity digest = Robolectric.buildActivity(DigestActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = digest.findViewById(R.id.x_recycler_view);
        // The test waits until a title view exists in the list, so rows are bound before they are
        // counted.
        SocialSupport.waitFor(() -> list.findViewById(R.id.tv_content_title) != null);
        // One item titled 精华帖 proves only the digest-marked topic is listed. trim drops any
        // padding in the title text.
        assertEquals(1, ((RecyclerView.Adapter<?>) ReflectionHelpers.getField(digest.getPresenter(), "mAdapter")).getItemCount());
        assertEquals("精华帖", ((TextView) list.findViewById(R.id.tv_content_title)).getText().toString().trim());
    }

    /** social-54: while the backend doesn't answer, the digest list shows its spinner, then 加载失败 with 点击重试 in its place. */
    @Test
    public void social54_digestListSaysItFailedToLoad() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "断线社" + boss.uid);
        SocialSupport.join(SocialSupport.signIn(backend, "fan"), community);
        CommunityTopicActivity screen = Robolectric.buildActivity(CommunityTopicActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommunityTopicActivity.class)
                .putExtra("communityid", community + "").putExtra("communityname", "断线社").putExtra("isjoin", "1")).setup().get();
        SocialSupport.tapWord(screen.findViewById(R.id.titleView), "排序");
        ((PopupWindow) ReflectionHelpers.getField(screen.getPresenter(), "pop")).getContentView().findViewById(R.id.paixu_time).performClick();
        // HttpRequest.backend is static and shared by every test. It is saved, then pointed at an
        // address where requests are expected to fail, and put back in finally even when an
        // assertion throws. The swap comes after the sort click but before DigestActivity is
        // built, so only the digest load fails.
        String up = HttpRequest.backend;
        HttpRequest.backend = "http://127.0.0.1:1";
        try {
            DigestActivity digest = Robolectric.buildActivity(DigestActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            View spinner = digest.findViewById(R.id.load_animation);
            // The spinner must be visible right after setup, before any failure has been
            // processed.
            assertTrue(spinner.isShown());
            SocialSupport.waitFor(() -> {
                // Each poll advances the main looper's clock by one second, so delayed or
                // timed-out steps posted there get to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return digest.findViewById(R.id.load_retry).isShown();
            });
            // Once the retry view shows, the failure text must be visible and the spinner hidden.
            assertTrue(digest.findViewById(R.id.tv_loadfail).isShown());
            assertFalse(spinner.isShown());
        } finally {
            HttpRequest.backend = up;
        }
    }
}
