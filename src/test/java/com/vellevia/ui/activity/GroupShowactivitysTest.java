/*
 * Robolectric tests of a community's shows. The first two tests drive GroupShowactivitys, a pager
 * with one page per show: one likes a show and opens its product link, the other loads with no
 * network. The last test drives GroupShowActivity, whose tabs each list the shows of one kind.
 * Shows and products are made through the backend helpers, and pages and list items are found by
 * the title each one shows.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.fragment.BaseView;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.response.ResponseGroupShow;
import com.vellevia.ui.activity.groupshow.GroupShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class GroupShowactivitysTest {

    /** The page of the show of this title on the show pager, or null. */
    private static View page(ViewGroup pages, String title) {
        // Pages are matched on their showname1 text, and null means no page has that title yet.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (title.contentEquals(((TextView) page.findViewById(R.id.showname1)).getText())) {
                return page;
            }
        }
        return null;
    }

    /** UI-36: a member browses the community's shows, likes one (its count goes up on the server) and opens its product link. */
    @Test
    public void ui36_likeShowAndOpenProduct() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "reader");
        Accounts.Account author = SocialSupport.newUser(b, "author");
        int club = UiOld.newCommunity(b, author, "作品社");
        UiOld.join(b, club, me);
        int novel = UiManage.newShow(b, club, author, "长篇小说", "文学");
        UiOld.addProduct(b, novel, "全本下载", "www.example.com/novel");
        UiManage.newShow(b, club, author, "短片", "视频");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupShowactivitys.class)
                .putExtra("communityid", club).putExtra("communityName", "作品社");
        GroupShowactivitys act = Robolectric.buildActivity(GroupShowactivitys.class, open).setup().get();
        ViewGroup pages = act.findViewById(R.id.definedview);
        // Both shows have their page once the list has loaded.
        waitFor(() -> pages.getChildCount() == 2);
        View page = page(pages, "长篇小说");
        assertEquals("文学", ((TextView) page.findViewById(R.id.showname)).getText().toString());

        // Scrolling the pager to the page's top brings that page into view, as a swipe up would,
        // so that the tap on 点赞 reaches it.
        pages.scrollTo(0, page.getTop()); // the novel's page is the pager's second: swipe up to it
        SocialSupport.tapWord(page, "点赞");
        // The count on the page reads 1 at once, before the server has answered.
        assertEquals("1", ((TextView) page.findViewById(R.id.titlePraiseNum)).getText().toString());
        // The server's count is polled until the like arrives, and topicIspraise 1 there marks
        // that this member has liked the show.
        waitFor(() -> "1".equals(UiOld.show(b, novel, me).get("titlePraiseNum")));
        assertEquals(1, UiOld.show(b, novel, me).get("topicIspraise"));

        page.findViewById(R.id.link).performClick();
        Intent link = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.example.com/novel", link.getDataString());
    }

    /** UI-36: with no network the show list fails; the screen stays open (no crash) and its loading view goes. */
    @Test
    public void ui36_failedLoadKeepsScreen() {
        Backend b = backend();
        oldSignIn(b, "offline");
        int club = UiOld.newCommunity(b, SocialSupport.newUser(b, "host"), "离线社");
        // Points the backend address property at port 1 on the local host so that the show list
        // request fails.
        System.setProperty("vellevia.backend", "http://127.0.0.1:1");
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupShowactivitys.class)
                    .putExtra("communityid", club).putExtra("communityName", "离线社");
            GroupShowactivitys act = Robolectric.buildActivity(GroupShowactivitys.class, open).setup().get();
            // The test checks that the loading view is hidden, and that building the activity did
            // not throw.
            waitFor(() -> act.loadingView.getVisibility() == View.GONE);
        } finally {
            // The property is restored in finally, so a failing wait does not leave later tests
            // pointed at the dead address.
            System.setProperty("vellevia.backend", b.url());
        }
    }

    /** The titles in a show list of GroupShowActivity. */
    private static List<String> titles(BaseView view) {
        List<String> titles = new ArrayList<>();
        // The adapter may still be null before a page has loaded, so the loop checks for it. Items
        // that are not Show entries are skipped.
        ListAdapter adapter = ((ListView) view.getContentView().findViewById(R.id.mlistview)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof ResponseGroupShow.Show) {
                titles.add(((ResponseGroupShow.Show) adapter.getItem(i)).title);
            }
        }
        return titles;
    }

    /** UI-36: the show page by kind lists only the shows of the tab picked (文学, then 视频). */
    @Test
    public void ui36_showsByKind() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "browser");
        int club = UiOld.newCommunity(b, me, "分类社");
        UiManage.newShow(b, club, me, "长篇小说", "文学");
        UiManage.newShow(b, club, me, "短片", "视频");
        UiManage.newShow(b, club, me, "散文集", "文学");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupShowActivity.class)
                .putExtra("communityid", club).putExtra("communityName", "分类社");
        GroupShowActivity act = Robolectric.buildActivity(GroupShowActivity.class, open).setup().get();
        // pages holds one BaseView per tab, with 文学 at index 0 and 视频 at index 1.
        List<BaseView> pages = ReflectionHelpers.getField(act, "pages");
        waitFor(() -> titles(pages.get(0)).size() == 2);
        // 散文集 was created after 长篇小说 but is listed first, and 短片, a 视频 show, is not in this tab.
        assertEquals(List.of("散文集", "长篇小说"), titles(pages.get(0)));

        // The 视频 button leads to the second tab, which is polled until it lists anything.
        act.findViewById(R.id.rb_video).performClick();
        waitFor(() -> !titles(pages.get(1)).isEmpty());
        assertEquals(List.of("短片"), titles(pages.get(1)));
    }
}
