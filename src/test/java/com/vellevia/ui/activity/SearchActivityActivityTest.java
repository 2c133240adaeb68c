/*
 * Covers finding and joining communities. It searches by name, opens the profile and joins from
 * it, handles a name with no match, and joins from the ranking list. Communities are created as
 * one account, and the test then signs in as another. Membership is checked by fetching
 * selcommlist as the joiner and looking for the community name in the raw response. One test also
 * stores the owner's id and token into the saved session, to see the join message from the owner's
 * side.
 */
package com.vellevia.ui.activity;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.mazi.MaziSession.listed;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.message.ui.activity.CommMsgListActActivity;
import com.vellevia.ui.discover.JoinCommunityAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityActivityTest {

    /**
     * Sends a GET, or a POST with a JSON body when json is non-null, and returns the whole
     * response body as text so tests can search it.
     */
    private static String call(Backend b, String path, String json) throws Exception {
        Request.Builder r = new Request.Builder().url(b.url() + "/" + path);
        if (json != null) {
            r.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        return new OkHttpClient().newCall(r.build()).execute().body().string();
    }

    /** UI-22: a community is found by name, its profile shows, and joining it opens its home; a name with no community says so. */
    @Test
    public void ui22_findCommunityViewProfileJoin() throws Exception {
        Backend b = backend();
        Accounts.Account owner = SocialSupport.newUser(b, "owner");
        String name = "诗社" + owner.uid;
        // The body keys, including communtname, are sent exactly as the endpoint reads them. The
        // name carries the owner's uid so the search matches only this community.
        call(b, "api.php?r=found/createcommunity", "{\"token\":\"" + owner.token + "\",\"communtname\":\"" + name
                + "\",\"communityIntroduction\":\"吟诗作对\",\"communitytypeid\":\"1\",\"communitytypenichesid\":\"11\"}");
        Accounts.Account me = oldSignIn(b, "finder");

        SearchActivityActivity search = Robolectric.buildActivity(SearchActivityActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        SocialSupport.tapWord(search.getWindow().getDecorView(), "搜索");
        ListView list = search.findViewById(R.id.mlistview2);
        // The list must show 3 rows. The tap at position 1 is expected to start
        // GroupInfoActivity_1.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        search.onItemClick(list, null, 1, 0);
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(GroupInfoActivity_1.class.getName(), profile.getComponent().getClassName());

        GroupInfoActivity_1 info = Robolectric.buildActivity(GroupInfoActivity_1.class, profile).setup().get();
        TextView title = info.findViewById(R.id.community_name);
        waitFor(() -> name.contentEquals(title.getText()));
        info.findViewById(R.id.activity_join).performClick();
        // A one-element array lets the lambda store the intent it sees while the wait condition is
        // checked.
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = shadowOf(info).getNextStartedActivity()) != null);
        assertEquals(GroupMainActivity_1.class.getName(), home[0].getComponent().getClassName());
        String mine = call(b, "group/oldcommunity/selcommlist?token=" + me.token, null);
        // The response text is the assert message, so a failure shows what the joiner's list held.
        assertTrue(mine, mine.contains(name));
        // the president, signed in on this device, finds the join in his 消息, as after a join through the module
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        session.setUserid(owner.uid + "");
        session.setToken(owner.token);
        SPUtil.put(session, LoginResponse.class.getName());
        CommMsgListActActivity messages = Robolectric.buildActivity(CommMsgListActActivity.class).setup().get();
        // The expected message is the joiner's nickname, 加入了 and the community name.
        waitFor(() -> listed(messages.findViewById(R.id.x_recycler_view), me.nickname + "加入了" + name));

        // a name no community has: the search says so and offers 随便看看, which closes it
        SearchActivityActivity none = Robolectric.buildActivity(SearchActivityActivity.class).setup().get();
        ((EditText) none.findViewById(R.id.et_search)).setText("无此社团");
        SocialSupport.tapWord(none.getWindow().getDecorView(), "搜索");
        waitFor(() -> findText(none.getWindow().getDecorView(), "没有相关内容").isShown());
        findText(none.getWindow().getDecorView(), "随便看看").performClick();
        // 随便看看 closes the search screen.
        assertTrue(none.isFinishing());
    }

    /** UI-22: a community's profile opens the ranking (排名) of the communities to join; one is joined from the list. */
    @Test
    public void ui22_joinFromRanking() throws Exception {
        Backend b = backend();
        Accounts.Account owner = SocialSupport.newUser(b, "ranker");
        int club = UiOld.newCommunity(b, owner, "书社" + owner.uid);
        Accounts.Account me = oldSignIn(b, "joiner");

        // isjoin 0 opens the profile of a community the account has not joined. The rank row
        // starts JoinCommunityAct, which is built from that intent.
        GroupInfoActivity_1 info = Robolectric.buildActivity(GroupInfoActivity_1.class,
                new Intent().putExtra("communityid", club).putExtra("isjoin", 0)).setup().get();
        info.findViewById(R.id.rl_rank).performClick();
        JoinCommunityAct join = Robolectric.buildActivity(JoinCommunityAct.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ListView list = join.findViewById(R.id.mlistview);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "书社" + owner.uid)) != null);
        row[0].findViewById(R.id.add_group).performClick();
        // A joined community drops out of the ranking list, so the wait for its row to vanish
        // shows the join went through before the backend is checked.
        waitFor(() -> rowOf(list, "书社" + owner.uid) == null);
        String mine = call(b, "group/oldcommunity/selcommlist?token=" + me.token, null);
        assertTrue(mine, mine.contains("书社" + owner.uid));
    }

    /**
     * Builds every row afresh with no recycled view and returns the first whose group_info text
     * contains the name in square brackets. It returns null when the adapter is missing or no row
     * matches. The adapter is checked again on each pass.
     */
    private static View rowOf(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView info = row.findViewById(R.id.group_info);
            if (info != null && info.getText().toString().contains("[" + name + "]")) {
                return row;
            }
        }
        return null;
    }
}
