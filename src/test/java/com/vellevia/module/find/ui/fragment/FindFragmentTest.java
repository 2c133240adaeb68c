/*
 * Robolectric tests check that FindFragment, hosted in a test activity, opens the popular-works
 * and recommended-communities lists, and that these lists show the server's data in the expected
 * order. Each test seeds the backend, signs a reader in and hosts the fragment. It taps a bound
 * row through open, which idles the looper, asserts which activity was started and builds it from
 * the intent. rows then reads the new screen's presenter adapter until data is present.
 */
package com.vellevia.module.find.ui.fragment;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.community;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.join;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.topic;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.module.find.bean.net.response.sub.PopularBean;
import com.vellevia.module.find.bean.net.response.sub.RecommendCommunityBean;
import com.vellevia.module.find.ui.activity.PopularWorksActivity;
import com.vellevia.module.find.ui.activity.RecommendCommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;

/** The old Find tab (FindFragment, which nothing in the app starts) and the lists it opens: books-53, books-54. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /** Taps a row of the Find tab and opens the screen it starts. */
    private static <A extends Activity> A open(FindFragment find, android.view.View row, Class<A> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the binding sets its click listeners
        row.performClick();
        // Robolectric hands out each started intent only once, and building the activity from it
        // passes along the extras the fragment set.
        Intent next = shadowOf(find.getActivity()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * The type parameter lets each caller choose the bean type without a cast. It is unchecked,
     * though, so a wrong type fails only when an element is read.
     */
    private static <T> List<T> rows(Object presenter) {
        CommonRecyclerViewAdapter<T, ?> adapter = ReflectionHelpers.getField(presenter, "mAdapter");
        return adapter.getDataList();
    }

    /** books-53: "热门作品" lists the communities' shows, the most read first. */
    @Test
    public void books53_popularWorksListsShowsMostReadFirst() {
        Backend backend = backend();
        Accounts.Account author = newUser(backend, "作者");
        // community returns the new community's id as an int. The calls below pass it back as a
        // string.
        int club = community(author, "热门社" + author.uid);
        // addTopic takes the backend's internal club object, not the id, so it is fetched first by
        // reflection.
        Object clubState = ReflectionHelpers.callInstanceMethod(backend.community, "club",
                ReflectionHelpers.ClassParameter.from(String.class, club + ""));
        // Two topics by the same author in the same community are added. Only their titles differ,
        // so the ordering check depends on read counts alone.
        Object quiet = ReflectionHelpers.callInstanceMethod(backend.community, "addTopic",
                ReflectionHelpers.ClassParameter.from(clubState.getClass(), clubState),
                ReflectionHelpers.ClassParameter.from(int.class, author.uid),
                ReflectionHelpers.ClassParameter.from(String.class, "0"),
                ReflectionHelpers.ClassParameter.from(String.class, "冷门作品" + author.uid),
                ReflectionHelpers.ClassParameter.from(String.class, "正文"));
        Object read = ReflectionHelpers.callInstanceMethod(backend.community, "addTopic",
                ReflectionHelpers.ClassParameter.from(clubState.getClass(), clubState),
                ReflectionHelpers.ClassParameter.from(int.class, author.uid),
                ReflectionHelpers.ClassParameter.from(String.class, "0"),
                ReflectionHelpers.ClassParameter.from(String.class, "热门作品" + author.uid),
                ReflectionHelpers.ClassParameter.from(String.class, "正文"));
        // The second topic's read count is set to 1000. The test expects it to head the list and
        // to show "1000" as its titlescan.
        ReflectionHelpers.setField(read, "scans", 1000);
        signIn(backend, "读者");

        FindFragment find = host(FindFragment.newInstance());
        // The tap goes through the fragment's binding field, the same view whose listener the
        // binding set.
        PopularWorksActivity works = open(find, find.mBinding.findItemShow, PopularWorksActivity.class);
        waitFor(() -> !rows(works.getPresenter()).isEmpty());
        List<PopularBean> shown = rows(works.getPresenter());
        assertEquals("热门作品" + author.uid, shown.get(0).title);
        assertEquals("1000", shown.get(0).titlescan);
        assertEquals("热门社" + author.uid, shown.get(0).communityname);
    }

    /** books-54: "推荐社团" lists the communities by heat with their ranking, and whether I joined them. */
    @Test
    public void books54_recommendedCommunitiesByHeat() {
        Backend backend = backend();
        Accounts.Account owner = newUser(backend, "社长");
        int club = community(owner, "推荐社" + owner.uid);
        // Twelve topics are added to raise the community's heat. Together with one joined member,
        // this setup is expected to yield a heat of "14".
        for (int i = 0; i < 12; i++) {
            topic(owner, club, "话题" + i);
        }
        Accounts.Account me = signIn(backend, "我");
        // Joining as the signed-in user is what makes isJoin read 1 below.
        join(me, club);

        FindFragment find = host(FindFragment.newInstance());
        RecommendCommunityActivity list = open(find, find.mBinding.findItemCommunity, RecommendCommunityActivity.class);
        waitFor(() -> !rows(list.getPresenter()).isEmpty());
        List<RecommendCommunityBean> shown = rows(list.getPresenter());
        RecommendCommunityBean mine = null;
        // The ranking shown is expected to be the row's position counted from one: the row at
        // index 0 must read "1", and the row at index 4 must read "5".
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).communityname.equals("推荐社" + owner.uid)) {
                mine = shown.get(i);
                assertEquals(String.valueOf(i + 1), mine.ranking);
            }
        }
        // If the community is missing from the list, mine stays null and this line throws instead
        // of reporting a mismatch.
        assertEquals("14", mine.communityheat);
        assertEquals(1, mine.isJoin);
    }
}
