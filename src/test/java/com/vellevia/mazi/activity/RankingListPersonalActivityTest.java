/*
 * Exercises the team tab of RankingListPersonalActivity against the test backend. The team helper
 * makes a captain post to the feed and claim reward task 1. It then creates a team room under the
 * given name and searches that name to get back the room_uuid. The test builds a rival team that
 * signs in this week and the writer's own team, which does not. It opens the activity with the
 * writer's room_uuid, switches to the second tab and reads the PkRanFragment's list through shown.
 * It expects the rival ranked first and the writer's team shown in the bottom bar as 未上榜.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.fragment.PkRanFragment;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankingListPersonalActivityTest {

    /**
     * Shared path root for the create, search and user/sign calls, so all of them address the same
     * module.
     */
    private static final String TEAMS = "spellmodule/v3/combatteam/";

    /**
     * Each call is asserted to answer "200" in turn, so a failed post or reward stops the test
     * before a team is created.
     */
    private static String team(LoginResponse captain, String name) {
        JsonObject post = new JsonObject();
        post.addProperty("content", "战队招人");
        assertEquals("200", MaziSession.post("feed/post", captain, post));
        JsonObject task = new JsonObject();
        task.addProperty("id", 1);
        assertEquals("200", MaziSession.post("user/reward", captain, task));
        JsonObject body = new JsonObject();
        body.addProperty("room_name", name);
        assertEquals("200", MaziSession.post(TEAMS + "create", captain, body));
        // Takes the first hit of the name search; a search with no hits makes get(0) throw instead
        // of returning a uuid.
        return MaziSession.get(TEAMS + "search?name=" + name, captain).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("room_uuid").getAsString();
    }

    /** The team names in the order the list shows them. */
    @SuppressWarnings("unchecked")
    private static List<String> shown(RecyclerView list, String... names) {
        // Names are appended in row order, so the list's length counts matches, not rows.
        List<String> order = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position instead of reading attached
            // children, so rows outside the laid-out area still count.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // A row that holds several of the names adds all of them, in argument order, and a
            // name found in two rows appears twice.
            for (String name : names) {
                if (MaziSession.findText(row.itemView, name) != null) {
                    order.add(name);
                }
            }
        }
        return order;
    }

    /** mazi-53: the team board ranks this week's points (sign-ins) and shows the writer's own team off the board. */
    @Test
    public void mazi53_teamLeaderboard() throws Exception {
        // The rival is built and signed in first; only its team gets a sign-in, so only it has
        // points this week.
        LoginResponse other = MaziSession.signIn();
        String rival = team(other, "赤霄战队");
        JsonObject sign = new JsonObject();
        sign.addProperty("room_uuid", rival);
        assertEquals("200", MaziSession.post(TEAMS + "user/sign", other, sign));
        LoginResponse me = MaziSession.signIn();
        String mine = team(me, "青云战队");

        // room_uuid marks which team is the writer's own for the bottom bar; type is passed as the
        // string "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingListPersonalActivity.class)
                .putExtra("room_uuid", mine).putExtra("type", "1");
        RankingListPersonalActivity activity = Robolectric.buildActivity(RankingListPersonalActivity.class, intent).setup().get();
        // the "战队榜" tab
        ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tab)).getTabAt(1).select();
        // Idling the main looper runs the tab switch and its fragment work before the fragments
        // are searched.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View page = null;
        // Keeps the view of the last PkRanFragment found; if there is none, page stays null and
        // the next lookup throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            page = f instanceof PkRanFragment ? f.getView() : page;
        }
        RecyclerView board = page.findViewById(R.id.recycler_list);
        // The board fills after the activity is set up, so the test polls until both team names
        // are bound before it checks their order.
        await(() -> shown(board, "赤霄战队", "青云战队").size() == 2);
        assertEquals(List.of("赤霄战队", "青云战队"), shown(board, "赤霄战队", "青云战队"));
        View own = page.findViewById(R.id.ll_bottom);
        // The writer's team must still appear in the bottom bar, with its name and 未上榜 where a
        // rank would go.
        assertEquals(View.VISIBLE, own.getVisibility());
        assertEquals("青云战队", ((TextView) own.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("未上榜", ((TextView) own.findViewById(R.id.tv_rank2)).getText().toString());
    }
}
