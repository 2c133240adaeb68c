/*
 * Checks PkTeamListTwoActivity under Robolectric: two captains each found a team through the API,
 * a third user opens the list, and the test expects both teams, a search that narrows the list,
 * and a row tap that starts PkTeamMemberActivity with type 4.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hidden admin list of all PK teams (AboutActivity opens it for one fixed user; started directly here). */
@RunWith(RobolectricTestRunner.class)
public class PkTeamListTwoActivityTest {

    private static final String TEAMS = "spellmodule/v3/combatteam/";

    /**
     * Earns the coins founding needs with a post and the id 1 reward claim, then creates a team
     * with only room_name set; it returns nothing, as the test finds the teams on screen.
     */
    private static void team(LoginResponse captain, String name) {
        JsonObject post = new JsonObject();
        post.addProperty("content", "战队招人");
        assertEquals("200", MaziSession.post("feed/post", captain, post));
        JsonObject task = new JsonObject();
        task.addProperty("id", 1);
        assertEquals("200", MaziSession.post("user/reward", captain, task));
        JsonObject body = new JsonObject();
        body.addProperty("room_name", name);
        assertEquals("200", MaziSession.post(TEAMS + "create", captain, body));
    }

    /** mazi-52: the admin sees every team, finds one by name and opens its member list. */
    @Test
    public void mazi52_adminBrowsesAllTeams() throws Exception {
        team(MaziSession.signIn(), "天枢战队");
        team(MaziSession.signIn(), "摇光战队");
        // A third sign-in, its login unused, comes before the list screen opens.
        MaziSession.signIn();
        PkTeamListTwoActivity activity = Robolectric.buildActivity(PkTeamListTwoActivity.class).setup().get();
        RecyclerView teams = activity.findViewById(R.id.recycler_list);
        await(() -> MaziSession.listed(teams, "天枢战队") && MaziSession.listed(teams, "摇光战队"));

        ((EditText) activity.findViewById(R.id.et_search)).setText("摇光");
        activity.findViewById(R.id.tv_search).performClick();
        // Searching 摇光 must drop 天枢战队 from the list; this is awaited, since the filtered result is
        // not there at once.
        await(() -> !MaziSession.listed(teams, "天枢战队"));
        MaziSession.row(teams, "摇光战队").performClick();
        Intent members = shadowOf(activity).getNextStartedActivity();
        assertEquals(PkTeamMemberActivity.class.getName(), members.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so reading 4 shows the list set
        // type itself.
        assertEquals(4, members.getIntExtra("type", 0));
    }
}
