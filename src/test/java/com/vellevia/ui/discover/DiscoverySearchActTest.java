/*
 * Exercises discovery search against a test backend. The post helper sends JSON straight to api
 * routes to seed a community, a vote and a topic, pulling ids out of the replies. The tests then
 * sign in another account, run searches on DiscoverySearchAct and read its three result lists for
 * users, communities and topics. The second test serves a real PNG as avatar, so rows are measured
 * with loaded pictures. It also follows 更多用户 to DiscoverySearchMoreAct and checks the no-match
 * message.
 */
package com.vellevia.ui.discover;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.vellevia.R;
import com.vellevia.fragment.DiscoverFragment_1;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.ui.activity.GroupInfoActivity_1;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class DiscoverySearchActTest {

    /**
     * Posts the JSON body to api.php with the route as the r parameter and returns the whole
     * response text. Callers cut ids out of that text with regular expressions.
     */
    private static String post(Backend b, String route, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/api.php?r=" + route)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** UI-23: one search finds the matching user, community and topic; a found community opens its profile. */
    @Test
    public void ui23_discoverSearchUsersCommunitiesTopics() throws Exception {
        Backend b = backend();
        Accounts.Account owner = SocialSupport.newUser(b, "墨客");
        // The pattern keeps the digits after "result": in the response, which is the new
        // community's id. When nothing matches, replaceAll returns the text unchanged, and
        // Integer.parseInt on it fails at the end.
        String id = post(b, "found/createcommunity", "{\"token\":\"" + owner.token + "\",\"communtname\":\"墨客诗社\","
                + "\"communityIntroduction\":\"吟诗\",\"communitytypeid\":\"1\",\"communitytypenichesid\":\"11\"}").replaceAll(".*\"result\":(\\d+).*", "$1");
        // The same approach is used for voteid, which the reply holds in quotes, so that the topic
        // below can carry the vote.
        String vote = post(b, "topic/createvote", "{\"token\":\"" + owner.token + "\",\"isradio\":1,\"options\":[\"甲\",\"乙\"]}").replaceAll(".*\"voteid\":\"(\\d+).*", "$1");
        post(b, "topic/createtopic", "{\"token\":\"" + owner.token + "\",\"userid\":\"" + owner.uid + "\",\"communityid\":\"" + id
                + "\",\"title\":\"墨客闲谈\",\"content\":\"正文\",\"label\":[\"1\"],\"voteid\":\"" + vote + "\"}");
        oldSignIn(b, "seeker");
        // 发现 opens on its tabs; 话题 lists the topic with its vote
        View found = SocialSupport.host(new DiscoverFragment_1()).getView();
        found.findViewById(R.id.discovery_topic).performClick();
        ArrayList<View> total = new ArrayList<>();
        // findViewsWithText appends to the list, so it is cleared on every try. Exactly one 共0票
        // shows that the topic's row with its vote, with no votes cast yet, has been drawn.
        waitFor(() -> { total.clear(); found.findViewsWithText(total, "共0票", View.FIND_VIEWS_WITH_TEXT); return total.size() == 1; });

        DiscoverySearchAct search = Robolectric.buildActivity(DiscoverySearchAct.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("墨客");
        SocialSupport.tapWord(search.getWindow().getDecorView(), "搜索");
        ListView clubs = search.findViewById(R.id.lv_discovery_search_community);
        // Only the community list is waited on. The user and topic counts are read straight after
        // it, so they must have filled by then.
        waitFor(() -> clubs.getAdapter().getCount() == 1);
        assertEquals(1, ((ListView) search.findViewById(R.id.lv_discovery_search_user)).getAdapter().getCount());
        assertEquals(1, ((ListView) search.findViewById(R.id.lv_discovery_search_topic)).getAdapter().getCount());

        // A null view is enough for the click. The started intent must carry the parsed id as the
        // int extra communityid.
        clubs.performItemClick(null, 0, 0);
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(GroupInfoActivity_1.class.getName(), profile.getComponent().getClassName());
        assertEquals(Integer.parseInt(id), profile.getIntExtra("communityid", 0));
    }

    /** UI-23: from 发现's search, no 更多 is offered before a search; with four users matching, the search shows three rows and 更多用户,
     * which opens the users' list for the same words with all four; a search with no match says so. */
    @Test
    public void ui23_moreUsers() throws Exception {
        Backend b = backend();
        // the four users' head pictures are photos (200 px)
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A blank 200 by 200 image is encoded as PNG once, and the backend serves those bytes for
        // the avatar path.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        b.on("image/avatar/photo.png", c -> photo.toByteArray());
        for (int i = 0; i < 4; i++) {
            // All four users share the name 砚台, so one search matches all of them, and each points
            // at the served picture.
            SocialSupport.newUser(b, "砚台").avatar = "http://app.example/image/avatar/photo.png";
        }
        oldSignIn(b, "seeker");
        DiscoverFragment_1 discover = SocialSupport.host(new DiscoverFragment_1());
        discover.getView().findViewById(R.id.lyt_search).performClick();
        // The search screen is built from the intent that 发现's search bar started, so it opens as
        // that bar opens it.
        DiscoverySearchAct search = Robolectric.buildActivity(DiscoverySearchAct.class, shadowOf(discover.getActivity()).getNextStartedActivity()).setup().get();
        View more = search.findViewById(R.id.more_user);
        assertFalse(more.isShown());
        ((EditText) search.findViewById(R.id.et_search)).setText("砚台");
        SocialSupport.tapWord(search.getWindow().getDecorView(), "搜索");
        ListView rows = search.findViewById(R.id.lv_discovery_search_user);
        // once the head pictures have come, all three rows stand on the screen
        waitFor(() -> rows.getChildCount() > 0 && ((ImageView) rows.getChildAt(0).findViewById(R.id.search_user_head)).getDrawable() instanceof BitmapDrawable);
        waitFor(() -> more.isShown());
        // Four users match but only three rows are shown. The third row's bottom, in window
        // coordinates, must not pass the decor view's height.
        assertEquals(3, rows.getChildCount());
        View last = rows.getChildAt(2);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        assertTrue(at[1] + last.getHeight() <= search.getWindow().getDecorView().getHeight());

        more.performClick();
        Intent users = shadowOf(search).getNextStartedActivity();
        assertEquals(DiscoverySearchMoreAct.class.getName(), users.getComponent().getClassName());
        // The more screen is told which list to show by searchtype, and 4 is the value checked for
        // users.
        assertEquals(4, users.getIntExtra("searchtype", 0));
        DiscoverySearchMoreAct all = Robolectric.buildActivity(DiscoverySearchMoreAct.class, users).setup().get();
        ListView list = all.findViewById(R.id.lv_discovery_searchmore);
        // Header and footer rows are subtracted from the adapter count, so 4 means exactly the
        // four matching users.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 4);

        ((EditText) search.findViewById(R.id.et_search)).setText("无此人");
        SocialSupport.tapWord(search.getWindow().getDecorView(), "搜索");
        ArrayList<View> word = new ArrayList<>();
        waitFor(() -> { word.clear(); search.findViewById(R.id.search_nodata).findViewsWithText(word, "没有相关内容", View.FIND_VIEWS_WITH_TEXT); return word.size() == 1 && word.get(0).isShown(); });
    }
}
