/*
 * Exercises a writing room's ranking screen end to end against the session's test backend and the
 * IM test server. Four helpers feed the two tests. room creates a room over HTTP, wrote stores a
 * writer's word count in the team member extension, tapped finds a clickable view by id, and
 * numbers reads the ranking rows without a layout pass. The first test must run its steps in
 * order: create, join, start, report words, end, and only then open the editor, whose word report
 * finds the room already ended and shows the end dialog that leads to the ranking. The second test
 * opens the share page from a ranking and taps two share targets back to back.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.server.NimServer;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.widget.paletteimageview.ConfimListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The ranking of a writing room. */
@RunWith(RobolectricTestRunner.class)
public class SpellingRankListActivityTest {

    /** A 500-word room made by its owner's device; returns its room_uuid (the IM team's id). */
    private static String room(LoginResponse owner) throws Exception {
        // parameter 500 is the goal that the end call checks against: later in the test, 230 words
        // are refused and 520 words end the room.
        JsonObject body = new JsonObject();
        body.addProperty("room_type", 101);
        body.addProperty("parameter", 500);
        body.addProperty("people_count", 5);
        body.addProperty("room_name", "五百字赛");
        // The owner's token in the header makes the owner the creator, and only the creator may
        // start the room.
        Request request = new Request.Builder().url(MaziSession.backend.url() + "/spellmodule/v3/user/room/create")
                .header("token", owner.getMazi_token())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // try-with-resources closes the response; the id is read from result.room.room_uuid, and a
        // reply without those fields throws instead of returning null.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result")
                    .getAsJsonObject("room").get("room_uuid").getAsString();
        }
    }

    /** The words a writer's editor reports into its member extension (as MyWritePersenter.UpDataMember does). */
    private static void wrote(LoginResponse writer, String tid, int words) {
        // The IM login switches to this writer first, so the extension update that follows is made
        // as this writer and each call records its count under its own member.
        NIMClient.getService(AuthService.class).login(new LoginInfo(writer.getUserid(), "YOUR_NIM_TOKEN"));
        Map<String, Object> extension = new HashMap<>();
        // number is the count that the ranking later shows with 字, so 520 here becomes the row
        // "520字".
        extension.put("number", words);
        extension.put("joinTime", System.currentTimeMillis());
        extension.put("speed", "20");
        NimServer.updateMyExtension(tid, extension);
    }

    /** Taps the view of that id that has a click listener; false when there is none. */
    private static boolean tapped(View root, int id) {
        // Both the id and a listener must match, because the end dialog's rows also carry tv_rank;
        // matching on the id alone could click a row instead of the dialog's button.
        if (root.getId() == id && root.hasOnClickListeners()) {
            return root.performClick();
        }
        // The search is depth-first and checks a view before its children; for a view that is not
        // a ViewGroup the loop runs zero times.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            if (tapped(((android.view.ViewGroup) root).getChildAt(i), id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each position gets a fresh holder that is bound directly, so every row is read whatever the
     * RecyclerView has laid out; rows without tv_number are skipped and the texts stay in adapter
     * order.
     */
    private static List<String> numbers(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // getAdapter returns a wildcard type, so this cast is what allows bindViewHolder to take a
        // plain ViewHolder.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView n = row.itemView.findViewById(R.id.tv_number);
            if (n != null) {
                out.add(n.getText().toString());
            }
        }
        return out;
    }

    /** mazi-46: a started room ends when a writer reaches its goal; the editor's end dialog opens its ranking, which lists the writers by words. */
    @Test
    public void mazi46_roomRankingAfterTheEnd() throws Exception {
        // Two separate accounts are needed: the owner creates the room and the member joins its IM
        // team.
        LoginResponse owner = MaziSession.signIn();
        String tid = room(owner);
        LoginResponse member = MaziSession.signIn();
        NIMClient.getService(AuthService.class).login(new LoginInfo(member.getUserid(), "YOUR_NIM_TOKEN"));
        NimServer.join(tid);
        JsonObject start = new JsonObject();
        start.addProperty("room_uuid", tid);
        // The member's start is refused with 201 before the owner's start is accepted with 200, so
        // the start rule is checked with the same body.
        assertEquals("only the owner starts", "201", MaziSession.post("spellmodule/v3/user/room/start", member, start));
        assertEquals("200", MaziSession.post("spellmodule/v3/user/room/start", owner, start));
        // With 230 of 500 words the end is refused; after the member reports 520 the same end call
        // is accepted, so the order of these four lines matters.
        wrote(owner, tid, 230);
        assertEquals("goal not reached", "201", MaziSession.post("spellmodule/v3/user/room/end", owner, start));
        wrote(member, tid, 520);
        assertEquals("200", MaziSession.post("spellmodule/v3/user/room/end", member, start));

        // the member's editor reports its count (every 3 s of writing), finds the room ended and shows the end dialog
        ChaptersBean chapter = MaziSession.draftBook(member, "拼字之书");
        Intent write = new Intent(RuntimeEnvironment.getApplication(), MyWriteActivity.class).putExtra("teamId", tid)
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        // setup() runs the editor through its lifecycle, which attaches its WebView and its
        // JavaScript interface.
        MyWriteActivity editor = Robolectric.buildActivity(MyWriteActivity.class, write).setup().get();
        // The page's script calls messageHandlers.editChangeState; the test makes that call by
        // reflection with a report of 520 words, and setAccessible lets the call through if the
        // handler class is not public.
        Object handlers = shadowOf(MakeABreakthroughActivityTest.find(editor.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("messageHandlers");
        java.lang.reflect.Method state = handlers.getClass().getMethod("editChangeState", String.class);
        state.setAccessible(true);
        state.invoke(handlers, "{\"wordNum\":\"520\",\"makeNumber\":\"520\",\"time\":\"3\",\"speed\":\"0\",\"money\":\"0\",\"realsNumber\":\"520\",\"pasteLen\":\"0\"}");
        // The end dialog is read through a static field, so the test waits until it is both set
        // and showing.
        await(() -> ConfimListDialog.dialog != null && ConfimListDialog.dialog.isShowing());
        tapped(ConfimListDialog.dialog.getWindow().getDecorView(), R.id.tv_rank); // its rows have a tv_rank too
        MaziSession.later();
        // Robolectric records the started activity instead of running it, so the ranking is built
        // by hand from the editor's recorded intent.
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(SpellingRankListActivity.class.getName(), intent.getComponent().getClassName());
        SpellingRankListActivity activity = Robolectric.buildActivity(SpellingRankListActivity.class, intent).setup().get();
        RecyclerView rank = activity.findViewById(R.id.recycler_list);
        // Waiting for two rows covers the ranking's asynchronous load; the exact list then
        // requires more words to rank first: 520 ahead of 230.
        await(() -> numbers(rank).size() == 2);
        assertEquals(List.of("520字", "230字"), numbers(rank));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_lout).getVisibility());
        // Two people took part, the owner and the member, which gives the count in this line.
        assertEquals("本场共2人参加", ((TextView) activity.findViewById(R.id.tv_doc)).getText().toString());
    }

    /** mazi-46: 分享 on a room's ranking opens its share page; 微博 and 微信 tapped at once, before the page's picture is saved, don't crash it. */
    @Test
    public void mazi46_shareRankingAtOnce() throws Exception {
        LoginResponse owner = MaziSession.signIn();
        // This room has only its owner and was never started; the share path does not depend on
        // the room's state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellingRankListActivity.class).putExtra("teamId", room(owner));
        SpellingRankListActivity list = Robolectric.buildActivity(SpellingRankListActivity.class, intent).setup().get();
        // toolbar_text is the ranking's share entry.
        list.findViewById(R.id.toolbar_text).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SpellingRankShareActivity.class.getName(), open.getComponent().getClassName());
        SpellingRankShareActivity share = Robolectric.buildActivity(SpellingRankShareActivity.class, open).setup().get();
        // sentTo is static, so it is cleared to make the assertion see only this test's share.
        com.umeng.socialize.UMShareAPI.sentTo = null;

        // No looper idling happens between the taps, so the weixin tap arrives while the first
        // share is still pending; the assertion requires the recorded target to remain SINA.
        share.findViewById(R.id.sina).performClick();
        share.findViewById(R.id.weixin).performClick();

        assertEquals(com.umeng.socialize.bean.SHARE_MEDIA.SINA, com.umeng.socialize.UMShareAPI.sentTo);
    }
}
