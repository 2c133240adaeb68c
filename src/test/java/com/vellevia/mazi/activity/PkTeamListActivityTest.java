/*
 * Drives the PK team screens under Robolectric against the backend reached through MaziSession:
 * creation, search and applying, approval, removal and handover, sharing, daily sign-in, leaving,
 * joining by code and disbanding. Setup the screens don't cover is done with direct posts; team()
 * earns the captain 10 coins and founds a team, and applications and approvals go straight to the
 * combatteam endpoints. Each test founds its team under a name no other test uses, which the
 * search lookups rely on because they take the first result. Where a screen must act for a user
 * who signed in earlier, that user's login is put back in SPUtil first.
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
import com.vellevia.ui.UiSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** PK teams: finding one and asking to join, and the captain's decision. */
@RunWith(RobolectricTestRunner.class)
public class PkTeamListActivityTest {

    /**
     * Common prefix of the team endpoints; for example TEAMS + "create" becomes
     * spellmodule/v3/combatteam/create.
     */
    private static final String TEAMS = "spellmodule/v3/combatteam/";

    /** A team made by its captain on another device; returns the team as the search lists it. */
    private static JsonObject team(LoginResponse captain, String name) {
        // Founding a team costs 10 coins, so the captain earns them first; mazi48 shows creation
        // being refused without them.
        earnCoins(captain);
        JsonObject body = new JsonObject();
        body.addProperty("room_name", name);
        body.addProperty("people_count", 30);
        body.addProperty("declaration", "日更万字");
        assertEquals("200", MaziSession.post(TEAMS + "create", captain, body));
        // Looks the team up by its exact name and takes the first hit, which works only because
        // every test uses its own team name; callers mostly need room_uuid from the returned
        // object.
        return MaziSession.get(TEAMS + "search?name=" + name, captain).getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** 10 coins for a post and its welfare-task reward. */
    private static void earnCoins(LoginResponse writer) {
        JsonObject post = new JsonObject();
        post.addProperty("content", "今日码字打卡");
        // The post and the reward claim for task id 1 together make the 10 coins; both are
        // asserted so a shortfall shows here rather than as a refused team.
        assertEquals("200", MaziSession.post("feed/post", writer, post));
        JsonObject task = new JsonObject();
        task.addProperty("id", 1);
        assertEquals("200", MaziSession.post("user/reward", writer, task));
    }

    /** mazi-48: founding a team costs 10 coins: refused without them, then made and its chat opened; the captain renames it. */
    @Test
    public void mazi48_createTeam() throws Exception {
        LoginResponse captain = MaziSession.signIn();
        // The captain is logged into the NIM client before any screen opens, since the chat and
        // the IM team checked through getTeamPK below belong to his account.
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class)
                .login(new com.netease.nimlib.sdk.auth.LoginInfo(captain.getUserid(), UiSupport.NIM_TOKEN));
        PkTeamListActivity list = Robolectric.buildActivity(PkTeamListActivity.class).setup().get();
        list.findViewById(R.id.tv_create).performClick();
        // Tapping tv_create only records the intent for CreatePkTeamActivity; Robolectric does not
        // launch it, so the test builds that screen from the recorded intent.
        Intent open = shadowOf(list).getNextStartedActivity();
        CreatePkTeamActivity create = Robolectric.buildActivity(CreatePkTeamActivity.class, open).setup().get();
        ((EditText) create.findViewById(R.id.et_name)).setText("烈焰战队");
        ((EditText) create.findViewById(R.id.et_declaration)).setText("笔耕不辍");
        create.findViewById(R.id.toolbar_text).performClick();
        // This first save comes before any coins are earned, so the screen must refuse with the
        // toast about needing 10 coins and stay open for the retry below.
        await(() -> "橙瓜币不足10个".equals(ShadowToast.getTextOfLatestToast()));

        earnCoins(captain);
        create.findViewById(R.id.toolbar_text).performClick();
        // The screen finishing marks a successful creation; the chat it started is then read from
        // its recorded intents and must carry the room_uuid as its account extra.
        await(create::isFinishing);
        Intent chat = shadowOf(create).getNextStartedActivity();
        JsonObject team = MaziSession.get(TEAMS + "search?name=烈焰战队", captain).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(team.get("room_uuid").getAsString(), chat.getStringExtra("account"));
        assertEquals("笔耕不辍", team.get("declaration").getAsString());
        assertEquals(captain.getUserid(), team.get("owner_accid").getAsString());
        // Coin trace: 0 at start, plus 10 from earnCoins, minus 10 for founding, leaves score1 at
        // "0".
        assertEquals("0", MaziSession.get("maziuser/score", captain).get("score1").getAsString());
        // getTeamPK's list fills after it is returned, hence the wait before its first team is
        // compared with the one just made.
        java.util.List<com.netease.nimlib.sdk.team.model.Team> pk = com.vellevia.mazi.Utlis.TeamUtils.getTeamPK();
        await(() -> !pk.isEmpty());
        assertEquals(team.get("room_uuid").getAsString(), pk.get(0).getId());

        // The team page is opened directly with the room_uuid extra; its ll_updata view then leads
        // to CreatePkTeamActivity again for renaming.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), PkMyTeamActivity.class).putExtra("room_uuid", team.get("room_uuid").getAsString());
        PkMyTeamActivity mine = Robolectric.buildActivity(PkMyTeamActivity.class, page).setup().get();
        android.widget.TextView name = mine.findViewById(R.id.tv_team_name);
        await(() -> "烈焰战队".equals(name.getText().toString()));
        mine.findViewById(R.id.ll_updata).performClick();
        CreatePkTeamActivity edit = Robolectric.buildActivity(CreatePkTeamActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("烈火战队");
        edit.findViewById(R.id.toolbar_text).performClick();
        await(edit::isFinishing);
        // The TextView captured from the page before the edit must change to the new name, so the
        // page still open refreshes after the edit screen finishes, without being rebuilt.
        await(() -> "烈火战队".equals(name.getText().toString()));
    }

    /** mazi-47: a writer finds a team by name and asks to join it; asking twice is refused. */
    @Test
    public void mazi47_findTeamAndApply() throws Exception {
        LoginResponse captain = MaziSession.signIn();
        team(captain, "晨星战队");
        MaziSession.signIn();
        PkTeamListActivity activity = Robolectric.buildActivity(PkTeamListActivity.class).setup().get();
        RecyclerView teams = activity.findViewById(R.id.recycler_list);
        await(() -> MaziSession.listed(teams, "晨星战队"));

        ((EditText) activity.findViewById(R.id.et_search)).setText("晨星");
        // Searching by the partial name 晨星 must still find 晨星战队.
        activity.findViewById(R.id.tv_search).performClick();
        await(() -> MaziSession.listed(teams, "晨星战队"));
        // Tapping the row shows a dialog whose tv_fensib button sends the application.
        MaziSession.row(teams, "晨星战队").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fensib).performClick();
        await(() -> "已成功申请，等待队长通过".equals(ShadowToast.getTextOfLatestToast()));

        // The same row and button a second time must give the already-applied toast instead of a
        // new request.
        MaziSession.row(teams, "晨星战队").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fensib).performClick();
        await(() -> "已申请，请等待队长通过".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** mazi-50: the captain opens the requests from the team page (申请列表(1)), agrees to one and the writer becomes a member. */
    @Test
    public void mazi50_captainApprovesRequest() throws Exception {
        LoginResponse writer = MaziSession.signIn();
        LoginResponse captain = MaziSession.signIn();
        String uuid = team(captain, "暮光战队").get("room_uuid").getAsString();
        JsonObject apply = new JsonObject();
        apply.addProperty("room_uuid", uuid);
        // The writer's application goes in through the API, making it the one open request the
        // team page counts.
        assertEquals("200", MaziSession.post(TEAMS + "user/invitation", writer, apply));

        // the captain opens the requests from the team page by a finger on its 申请列表(1)
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class)
                .login(new com.netease.nimlib.sdk.auth.LoginInfo(captain.getUserid(), UiSupport.NIM_TOKEN));
        PkMyTeamActivity page = Robolectric.buildActivity(PkMyTeamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PkMyTeamActivity.class).putExtra("room_uuid", uuid)).setup().get();
        await(() -> "暮光战队".equals(((android.widget.TextView) page.findViewById(R.id.tv_team_name)).getText().toString()));
        // The label carries the number of open requests, so with the single application above it
        // reads 申请列表(1); tapWord finds the view by that text.
        com.vellevia.module.home.SocialSupport.tapWord(page.getWindow().getDecorView(), "申请列表(1)");
        Intent intent = shadowOf(page).getNextStartedActivity();
        // Comparing the class name, or null when nothing started, lets a missing navigation fail
        // this assertion instead of throwing on intent.getComponent().
        assertEquals(PkTeamApplyActivity.class.getName(), intent == null ? null : intent.getComponent().getClassName());
        PkTeamApplyActivity activity = Robolectric.buildActivity(PkTeamApplyActivity.class, intent).setup().get();
        RecyclerView requests = activity.findViewById(R.id.recycler_list);
        await(() -> MaziSession.listed(requests, writer.getName()));
        // tv_add on the writer's row agrees to the request; the row stays and then shows 已同意.
        MaziSession.row(requests, writer.getName()).findViewById(R.id.tv_add).performClick();
        await(() -> MaziSession.listed(requests, "已同意"));

        JsonObject team = MaziSession.get(TEAMS + "search?name=暮光战队", captain).getAsJsonArray("list").get(0).getAsJsonObject();
        // The captain plus the approved writer make member_number 2.
        assertEquals(2, team.get("member_number").getAsInt());
    }

    /** mazi-51: the captain sees the members and removes one, who leaves the team, then hands the team to another. */
    @Test
    public void mazi51_captainRemovesMember() throws Exception {
        LoginResponse writer = MaziSession.signIn();
        LoginResponse captain = MaziSession.signIn();
        String uuid = team(captain, "长夜战队").get("room_uuid").getAsString();
        JsonObject apply = new JsonObject();
        apply.addProperty("room_uuid", uuid);
        // Applying and approving through the API make the writer a member before the member list
        // opens.
        assertEquals("200", MaziSession.post(TEAMS + "user/invitation", writer, apply));
        JsonObject approve = new JsonObject();
        approve.addProperty("room_uuid", uuid);
        approve.addProperty("approval_uid", Integer.parseInt(writer.getUserid()));
        approve.addProperty("types", 2);
        assertEquals("200", MaziSession.post(TEAMS + "user/approval", captain, approve));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PkTeamMemberActivity.class)
                .putExtra("room_uuid", uuid).putExtra("type", 2);
        PkTeamMemberActivity activity = Robolectric.buildActivity(PkTeamMemberActivity.class, intent).setup().get();
        RecyclerView members = activity.findViewById(R.id.recycler_list);
        await(() -> MaziSession.listed(members, writer.getName()) && MaziSession.listed(members, captain.getName()));
        MaziSession.row(members, writer.getName()).findViewById(R.id.tv_noadd).performClick();
        // Idling the main looper runs pending tasks so the dialog held in ConfimDialog.dialog is
        // up before its tv_confim is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.widget.ConfimDialog.dialog.findViewById(R.id.tv_confim).performClick();

        // The removed writer's row must vanish, and the count falls from 2 to 1, the captain
        // alone.
        await(() -> !MaziSession.listed(members, writer.getName()));
        JsonObject team = MaziSession.get(TEAMS + "search?name=长夜战队", captain).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, team.get("member_number").getAsInt());

        LoginResponse deputy = MaziSession.signIn();
        // The apply body is reused as is; the approve body gets the deputy's uid in place of the
        // writer's, since Gson's addProperty replaces an existing key.
        assertEquals("200", MaziSession.post(TEAMS + "user/invitation", deputy, apply));
        approve.addProperty("approval_uid", Integer.parseInt(deputy.getUserid()));
        assertEquals("200", MaziSession.post(TEAMS + "user/approval", captain, approve));
        // The deputy signed in after the captain, so the captain's login is put back under the
        // LoginResponse key before the next screen opens.
        com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil.put(captain, LoginResponse.class.getName());
        // putExtra replaces only type on the same intent, so the second member screen opens the
        // same room_uuid with type 1.
        intent.putExtra("type", 1);
        PkTeamMemberActivity owner = Robolectric.buildActivity(PkTeamMemberActivity.class, intent).setup().get();
        RecyclerView list = owner.findViewById(R.id.recycler_list);
        await(() -> MaziSession.listed(list, deputy.getName()));
        MaziSession.row(list, deputy.getName()).findViewById(R.id.tv_noadd).performClick();
        // On this screen tv_noadd opens a popup window; its ll_yijiao item starts the handover,
        // again behind a confirmation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_yijiao).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.widget.ConfimDialog.dialog.findViewById(R.id.tv_confim).performClick();
        // The screen finishing marks the handover as done; the server must then list the deputy as
        // owner_accid.
        await(owner::isFinishing);
        team = MaziSession.get(TEAMS + "search?name=长夜战队", captain).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(deputy.getUserid(), team.get("owner_accid").getAsString());
    }

    /** mazi-49: the captain shares the team's invitation to QQ: the link handed on goes over https and carries no session token. */
    @Test
    public void mazi49_sharedInvitationCarriesNoToken() throws Exception {
        LoginResponse captain = MaziSession.signIn();
        String uuid = team(captain, "星火战队").get("room_uuid").getAsString();
        PkMyTeamActivity page = Robolectric.buildActivity(PkMyTeamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PkMyTeamActivity.class).putExtra("room_uuid", uuid)).setup().get();
        await(() -> "星火战队".equals(((android.widget.TextView) page.findViewById(R.id.tv_team_name)).getText().toString()));
        MaziSession.later(); // not a double tap after another test's tap
        // ll_saoma on the team page opens a dialog whose tv_share leads to a popup of share
        // targets, here qq.
        page.findViewById(R.id.ll_saoma).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_share) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.qq).performClick();
        // UMShareAPI.sent and sentTo hold the last share request, read right after the qq tap.
        String link = com.umeng.socialize.UMShareAPI.sent.mTargetUrl;
        assertEquals(com.umeng.socialize.bean.SHARE_MEDIA.QQ, com.umeng.socialize.UMShareAPI.sentTo);
        org.junit.Assert.assertTrue(link, link.startsWith("https://") && link.contains("room_uuid=" + uuid));
        // The link passes only if it has neither a token= parameter nor the captain's Mazi token
        // value anywhere in it.
        org.junit.Assert.assertFalse(link, link.contains("token=") || link.contains(captain.getMazi_token()));
    }

    /** mazi-49: a member opens the team page, signs in for the day (a point for the team), shares the team's invitation code and leaves the team; a new writer registers with the code and joins; the captain disbands the team. */
    @Test
    public void mazi49_memberSignsInAndLeaves_newWriterJoinsByCode_captainDisbands() throws Exception {
        LoginResponse captain = MaziSession.signIn();
        String uuid = team(captain, "破晓战队").get("room_uuid").getAsString();
        LoginResponse writer = MaziSession.signIn();
        JsonObject apply = new JsonObject();
        apply.addProperty("room_uuid", uuid);
        assertEquals("200", MaziSession.post(TEAMS + "user/invitation", writer, apply));
        JsonObject approve = new JsonObject();
        approve.addProperty("room_uuid", uuid);
        approve.addProperty("approval_uid", Integer.parseInt(writer.getUserid()));
        approve.addProperty("types", 2);
        assertEquals("200", MaziSession.post(TEAMS + "user/approval", captain, approve));

        // the member is signed in to IM, as the home screen does
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class)
                .login(new com.netease.nimlib.sdk.auth.LoginInfo(writer.getUserid(), UiSupport.NIM_TOKEN));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PkMyTeamActivity.class).putExtra("room_uuid", uuid);
        PkMyTeamActivity activity = Robolectric.buildActivity(PkMyTeamActivity.class, intent).setup().get();
        android.widget.TextView name = activity.findViewById(R.id.tv_team_name);
        await(() -> name != null && "破晓战队".equals(name.getText().toString()));
        android.widget.TextView quit = activity.findViewById(R.id.tv_quit);
        // For a member tv_quit reads 退出战队; for the captain the same view reads 解散战队, as checked
        // further down.
        assertEquals("退出战队", quit.getText().toString());

        // ll_signin signs the member in for the day; tv_signin then reads 已签到 and tv_number shows
        // 积分：1, the one point from this single sign-in.
        activity.findViewById(R.id.ll_signin).performClick();
        android.widget.TextView signed = activity.findViewById(R.id.tv_signin);
        await(() -> "已签到".equals(signed.getText().toString()));
        assertEquals("积分：1", ((android.widget.TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        activity.findViewById(R.id.ll_saoma).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_code) != null);
        // The invitation code is taken from the dialog's tv_code text, to be typed in at
        // registration below; after the member leaves only the captain remains, member_number 1.
        String code = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_code)).getText().toString();
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.ll_quit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.widget.ConfimDialog.dialog.findViewById(R.id.tv_confim).performClick();
        await(activity::isFinishing);
        JsonObject team = MaziSession.get(TEAMS + "search?name=破晓战队", captain).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, team.get("member_number").getAsInt());

        // a new writer completes the account with the code as invitation code (PerfectDataActivity's 邀请码)
        String phone = com.vellevia.module.login.SignInSupport.newPhone();
        com.vellevia.module.login.mvp.model.CodeBean sms = new com.vellevia.module.login.mvp.model.CodeBean();
        sms.setPhone(Long.valueOf(phone));
        com.vellevia.base.net.HttpRequest.getHttpRequest().getApiService(com.vellevia.module.login.bean.net.LoginApiService.class).getCode(sms).toBlocking().first();
        com.vellevia.module.login.mvp.model.LoginRequestBean login = new com.vellevia.module.login.mvp.model.LoginRequestBean();
        login.setPhone(Long.valueOf(phone));
        login.setCode(Integer.valueOf(MaziSession.backend.accounts.lastCode(phone)));
        com.vellevia.module.login.ui.activity.PerfectDataActivity data = Robolectric.buildActivity(com.vellevia.module.login.ui.activity.PerfectDataActivity.class,
                new Intent().putExtra("type", "0").putExtra("loginRequestBean", login)).setup().get();
        ((EditText) data.findViewById(R.id.ed_name)).setText("new" + phone);
        ((EditText) data.findViewById(R.id.edit_password)).setText("secret1");
        ((EditText) data.findViewById(R.id.ed_yq)).setText(code);
        data.findViewById(R.id.tv_next).performClick();
        // The screen starting another activity marks registration as done; only then is the team
        // read again, now with the captain and the new writer, member_number 2.
        await(() -> shadowOf(data).peekNextStartedActivity() != null);
        team = MaziSession.get(TEAMS + "search?name=破晓战队", captain).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, team.get("member_number").getAsInt());

        // the captain disbands the team: gone from the search, and from his IM teams (我的战队 then opens the team list)
        com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil.put(captain, LoginResponse.class.getName());
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class)
                .login(new com.netease.nimlib.sdk.auth.LoginInfo(captain.getUserid(), UiSupport.NIM_TOKEN));
        PkMyTeamActivity own = Robolectric.buildActivity(PkMyTeamActivity.class, intent).setup().get();
        await(() -> "解散战队".equals(((android.widget.TextView) own.findViewById(R.id.tv_quit)).getText().toString()));
        // The captain's page shows 解散战队 on tv_quit; tapping it leads to the confirmation dialog,
        // reached after the looper idles.
        com.vellevia.module.home.SocialSupport.tapWord(own.getWindow().getDecorView(), "解散战队");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.widget.ConfimDialog.dialog.findViewById(R.id.tv_confim).performClick();
        await(own::isFinishing);
        // Unlike mazi48, which waits for getTeamPK's list to fill, here the looper is idled and
        // the list must be empty, as must the search results.
        java.util.List<com.netease.nimlib.sdk.team.model.Team> pk = com.vellevia.mazi.Utlis.TeamUtils.getTeamPK();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, pk.size());
        assertEquals(0, MaziSession.get(TEAMS + "search?name=破晓战队", captain).getAsJsonArray("list").size());
    }
}
