/*
 * Drives the community settings screens under Robolectric against a test backend, acting as the
 * signed-in president: renaming, naming a level, picking the topic-posting level, appointing an
 * applicant and dissolving with an SMS code. Each test makes its own accounts and community
 * through SocialSupport and reaches CommunitySet through open(), which goes home, drawer, 设置.
 * Robolectric only records the intents an activity starts, so every next screen is built by hand
 * from the intent the previous one started. Results are checked on screen by polling with waitFor,
 * and again by reopening a screen or asking the API directly, so the change must have reached the
 * server.
 */
package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemApplyPositionBinding;
import com.vellevia.module.communitys.adapter.ApplyPositionAdapter;
import com.vellevia.module.communitys.mvp.presenter.CommunityChangeNamePresenter;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;
import backend.Ui;
import backend.UiManage;

@RunWith(RobolectricTestRunner.class)
public class CommunitySetTest {

    /** social-56: the president opens his community's settings, renames it there, then names its first contribution level; both are kept. */
    @Test
    public void social56_presidentRenamesCommunity() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        // Both names carry the account's uid, so each run's community gets its own name and the
        // waits below cannot match a name left from another account.
        String oldName = "设" + boss.uid;
        String newName = "新" + boss.uid;
        int community = SocialSupport.community(boss, oldName);

        CommunitySet settings = open(community, boss);
        TextView name = settings.findViewById(R.id.communityset_name);
        // The name is filled in only once the settings request answers, so the test polls instead
        // of reading the TextView at once.
        SocialSupport.waitFor(() -> oldName.equals(name.getText().toString()));

        SocialSupport.tapWord(settings.getWindow().getDecorView(), "修改社团名");
        // Tapping 修改社团名 only records an intent; its extra_request carries the current name, which
        // the rename screen then shows in its edit box.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(oldName, next.getStringExtra("extra_request"));
        CommunityChangeName rename = Robolectric.buildActivity(CommunityChangeName.class, next).setup().get();
        EditText edit = rename.findViewById(R.id.edit);
        assertEquals(oldName, edit.getText().toString());
        edit.setText(newName);
        ((CommunityChangeNamePresenter) rename.getPresenter()).requestInput();
        // requestInput submits the edit box; success shows only when the rename screen finishes
        // and the earlier settings screen, still alive, shows the new name without being reopened.
        SocialSupport.waitFor(() -> rename.isFinishing() && newName.equals(name.getText().toString()));

        // A fresh CommunitySet reloads from the server, so a name pushed only to the open screen
        // would fail here.
        CommunitySet again = open(community, boss);
        TextView reloaded = again.findViewById(R.id.communityset_name);
        SocialSupport.waitFor(() -> newName.equals(reloaded.getText().toString()));

        again.findViewById(R.id.community_grade_rl).performClick();
        Intent levelsIntent = shadowOf(again).getNextStartedActivity();
        GroupLevelSetting levels = Robolectric.buildActivity(GroupLevelSetting.class, levelsIntent).setup().get();
        ListView list = levels.findViewById(R.id.mlistview);
        // The level list is loaded asynchronously and holds ten entries; its first row starts as
        // 见习.
        SocialSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("见习", levelName(list));
        // Clicking row 0 starts EditLevelName for a result, which Robolectric does not deliver by
        // itself.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShadowActivity.IntentForResult forResult = shadowOf(levels).getNextStartedActivityForResult();
        EditLevelName editor = Robolectric.buildActivity(EditLevelName.class, forResult.intent).setup().get();
        ((EditText) editor.findViewById(R.id.edit)).setText("新兵");
        // The editor is left with back, not a button; the result intent it holds right after is
        // what the level screen is given below.
        editor.onBackPressed();
        // receiveResult hands RESULT_OK and that intent to the level screen's onActivityResult,
        // after which its first row must read 新兵.
        shadowOf(levels).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        SocialSupport.waitFor(() -> "新兵".equals(levelName(list)));

        // Rebuilding GroupLevelSetting from the same intent loads the levels again, showing the
        // new name was stored.
        ListView reloadedLevels = Robolectric.buildActivity(GroupLevelSetting.class, levelsIntent).setup().get().findViewById(R.id.mlistview);
        SocialSupport.waitFor(() -> reloadedLevels.getAdapter().getCount() == 10 && "新兵".equals(levelName(reloadedLevels)));
    }

    /** social-56: 等级说明 on the president's level settings loads the wealth explanation from the app's host (the page's text is the server's). */
    @Test
    public void social56_levelSettingsExplainWealth() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        CommunitySet settings = open(SocialSupport.community(boss, "说" + boss.uid), boss);
        settings.findViewById(R.id.community_grade_rl).performClick();
        GroupLevelSetting levels = Robolectric.buildActivity(GroupLevelSetting.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        tapRight(levels.titleView);
        Instruction page = Robolectric.buildActivity(Instruction.class, shadowOf(levels).getNextStartedActivity()).setup().get();
        // The URL is read from the WebView's shadow; the check accepts any host and fixes only the
        // path, so it holds for whatever base address the app uses.
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_instruction)).getLastLoadedUrl();
        assertTrue(url, android.net.Uri.parse(url).getHost() != null && url.endsWith("/site/oldapi/explainwealth"));
    }

    /** The last text on the right of a title bar (确定, 解散社团), tapped. */
    private static void tapRight(com.vellevia.util.TitleView title) {
        // getLayRight holds the title bar's right-hand views; only the last child is clicked, so
        // the wanted text must sit at the end.
        android.widget.LinearLayout right = title.getLayRight();
        right.getChildAt(right.getChildCount() - 1).performClick();
    }

    /** social-56: the president sets from the settings which level may post topics (the settings show its grade when opened again). */
    @Test
    public void social56_presidentSelectsTopicLevel() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        int community = SocialSupport.community(boss, "级" + boss.uid);

        CommunitySet settings = open(community, boss);
        TextView grade = settings.findViewById(R.id.community_topic_grade);
        // A new community allows topics from LV1 before any change.
        SocialSupport.waitFor(() -> "LV1".equals(grade.getText().toString()));
        settings.findViewById(R.id.community_topic_rl).performClick();
        GroupSelectLevelSetting select = Robolectric.buildActivity(GroupSelectLevelSetting.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ListView list = select.findViewById(R.id.mlistview_default);
        SocialSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        // Row 3 is the fourth level; clicking its info_rl selects it and the right-hand title text
        // confirms. The still-open settings screen then shows the level's name 秀才, while a
        // reopened one shows LV4, so the two forms are checked separately.
        list.getAdapter().getView(3, null, list).findViewById(R.id.info_rl).performClick();
        tapRight(select.titleView);
        SocialSupport.waitFor(() -> select.isFinishing() && "秀才".equals(grade.getText().toString()));

        TextView reloaded = open(community, boss).findViewById(R.id.community_topic_grade);
        SocialSupport.waitFor(() -> "LV4".equals(reloaded.getText().toString()));
    }

    /** social-56: a member applied for 副会长; the president appoints him from the member list's application screen. */
    @Test
    public void social56_presidentAppointsApplicant() {
        Backend backend = SocialSupport.backend();
        // hopeful is made with newUser before boss signs in, so the app's session is the
        // president's while the application below carries hopeful's own token.
        Accounts.Account hopeful = SocialSupport.newUser(backend, "hopeful");
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        int community = SocialSupport.community(boss, "职" + boss.uid);
        SocialSupport.join(hopeful, community);
        // The application is posted through the app's API service as the member, blocking on the
        // first answer, instead of through the UI; releid 2 is the role the list later names 副会长.
        com.vellevia.module.communitys.bean.net.request.ApplyPositionRequest apply = new com.vellevia.module.communitys.bean.net.request.ApplyPositionRequest();
        apply.communityid = community + "";
        apply.releid = 2;
        apply.content = "我来管";
        apply.token = hopeful.token;
        apply.userid = hopeful.uid + "";
        assertEquals(200, com.vellevia.cg.app.lib.net.HttpUtil.getApiService(com.vellevia.module.communitys.bean.net.CommunitysApiService.class)
                .postCommunityApply(apply).toBlocking().first().getStatus());

        // The member list is started straight from an intent with the community's id, name and
        // roleid, skipping the home page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityFansActivity.class);
        intent.putExtra("communityid", community + "");
        intent.putExtra("communityname", "职" + boss.uid);
        intent.putExtra("roleid", "1");
        CommunityFansActivity fans = Robolectric.buildActivity(CommunityFansActivity.class, intent).setup().get();
        SocialSupport.tapWord(fans.mBinding.titleView, "更多");
        // The popup opened by 更多 is read from the application's shadow; its tv_rolename starts
        // ApplyRoleName.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_rolename).performClick();
        ApplyRoleName applications = Robolectric.buildActivity(ApplyRoleName.class, shadowOf(fans).getNextStartedActivity()).setup().get();
        // mAdapter is a private presenter field that stays null until the list loads, so the wait
        // checks it exists before asking its size.
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(applications.getPresenter(), "mAdapter") != null
                && ReflectionHelpers.<ApplyPositionAdapter>getField(applications.getPresenter(), "mAdapter").getDataSize() == 1);
        ApplyPositionAdapter adapter = ReflectionHelpers.getField(applications.getPresenter(), "mAdapter");
        assertEquals("副会长", adapter.getDataList().get(0).getApplyrolename());
        // A view holder is made and bound by hand on a spare FrameLayout, so row 0's accept button
        // can be clicked without laying out the list.
        CommonRecyclerViewAdapter.BindingViewHolder<ItemApplyPositionBinding> row = adapter.onCreateViewHolder(new FrameLayout(applications), 0);
        adapter.onBindViewHolder(row, 0);
        row.binding.accept.performClick();
        // Appointing shows the toast and drops the application from the adapter; roleOf then reads
        // the member's role from the backend.
        SocialSupport.waitFor(() -> "职位任命成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && adapter.getDataSize() == 0);
        assertEquals("副会长", UiManage.roleOf(backend, community, hopeful));
    }

    /** social-56: the president dissolves his community (解散社团, 确定, then the SMS code sent to his phone; taps of a finger); a wrong code leaves it be. */
    @Test
    public void social56_presidentDissolvesWithCaptcha() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        int community = SocialSupport.community(boss, "散" + boss.uid);

        // Two passes on one community: first a fixed code that must be refused, then null, meaning
        // the code the backend last sent to the president's phone. The order matters, since after
        // the right code the community is gone and could not be opened again.
        for (String code : new String[]{"000000", null}) {
            CommunitySet settings = open(community, boss);
            SocialSupport.waitFor(() -> ("散" + boss.uid).equals(((TextView) settings.findViewById(R.id.communityset_name)).getText().toString()));
            // Toasts are cleared so the waits below cannot match one from the previous pass.
            ShadowToast.reset();
            tapRight(settings.mBinding.titleView);
            SocialSupport.tapAt(ShadowDialog.getLatestDialog().findViewById(R.id.img_confirm));
            // The code dialog replaces the first one; it is ready once its code box exists, a code
            // was recorded for the phone and the send button has turned disabled after sending.
            SocialSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_code) != null && Ui.lastCode(boss.phone) != null
                    && !ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).isEnabled());
            android.app.Dialog confirm = ShadowDialog.getLatestDialog();
            ((EditText) confirm.findViewById(R.id.et_code)).setText(code == null ? Ui.lastCode(boss.phone) : code);
            SocialSupport.tapAt(confirm.findViewById(R.id.img_confirm));
            if (code != null) {
                SocialSupport.waitFor(() -> "验证码输入错误，请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
                assertFalse(settings.isFinishing());
                // A refused code leaves the community in place, so its settings still answer 200.
                assertEquals(200, settingsStatus(boss, community));
            } else {
                SocialSupport.waitFor(settings::isFinishing);
                assertEquals("解散成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
                // Once dissolved, the same settings request answers 201.
                assertEquals(201, settingsStatus(boss, community));
            }
        }
    }

    /** The status of the community's settings as the settings screen asks for them (201 once it is gone). */
    private static int settingsStatus(Accounts.Account a, int community) {
        // Queries getCommunitySet with the given account's token and the community id, blocking on
        // the first answer and keeping only its status.
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("token", a.token);
        q.put("communityid", community + "");
        return com.vellevia.cg.app.lib.net.HttpUtil.getApiService(com.vellevia.module.communitys.bean.net.CommunitysApiService.class)
                .getCommunitySet(q).toBlocking().first().getStatus();
    }

    /**
     * Row 0 is built afresh from the adapter rather than read from a laid-out child, so it shows
     * the adapter's current data even if the list was never drawn.
     */
    private static String levelName(ListView list) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.lev_name_tv)).getText().toString();
    }

    /** The president opens his community's home, its drawer with 更多, and taps 设置 there. */
    private static CommunitySet open(int community, Accounts.Account boss) {
        GroupMainAcivity home = SocialSupport.home(community);
        // The drawer is opened first so that tapWord can reach 设置 inside it.
        SocialSupport.openDrawer(home);
        SocialSupport.tapWord(home.findViewById(R.id.drawerlayout), "设置");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent must target CommunitySet and carry the president's uid under EXTRA_REQUEST1
        // before the screen is built from it.
        assertEquals(CommunitySet.class.getName(), intent.getComponent().getClassName());
        assertEquals(boss.uid + "", intent.getStringExtra(CommunitySet.EXTRA_REQUEST1));
        return Robolectric.buildActivity(CommunitySet.class, intent).setup().get();
    }
}
