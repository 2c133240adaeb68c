/*
 * Covers the community settings reached from community management. These are the text settings
 * through CommonInputAct, type and kind through popup lists, level names through EditLevelName,
 * the chat room level, and the rights of a role. The tests move through the screens in the order
 * the app opens them, building each next screen from the intent the previous one started. After
 * making changes they clear the xUtils GET cache and reopen the screens to check what the backend
 * kept. The last two tests also call the backend directly, to set a role's rights and to show that
 * changing the slogan and the rights depends on who asks.
 */
package com.vellevia.ui.activity.groupsetting;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.SelectInfo;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.ui.activity.CommonInputAct;
import com.vellevia.ui.activity.groupmanager.GroupManagerActivity_1;
import com.vellevia.view.LablePopupwindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class GroupSettingTest {

    /** The next screen started, as the app asked for it (earlier starts of other screens skipped). */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Drains started intents until one targets type; starts of other screens are skipped and
        // lost, and if none matches the loop stops at null.
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the last text on the right of a screen's title bar (提交, 确定). */
    private static void submit(BaseActivity act) {
        // The title bar is read from the titleView field, and its last child on the right is the
        // submit action.
        LinearLayout right = ReflectionHelpers.<com.vellevia.util.TitleView>getField(act, "titleView").getLayRight();
        right.getChildAt(right.getChildCount() - 1).performClick();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** Picks the entry named name of a popup list of the settings screen, once the list that holds it has come. */
    private static void pick(LablePopupwindow pop, String name) {
        // The popup's list fills asynchronously, so this waits for the entry and then clicks it,
        // using its index as both position and id.
        waitFor(() -> indexOf(pop, name) >= 0);
        int i = indexOf(pop, name);
        pop.listView.performItemClick(pop.listView.getAdapter().getView(i, null, pop.listView), i, i);
    }

    private static int indexOf(LablePopupwindow pop, String name) {
        // A linear scan that compares name with each SelectInfo's info; null items are skipped,
        // and -1 means the entry is absent.
        for (int i = 0; i < pop.adapter.getCount(); i++) {
            Object item = pop.adapter.getItem(i);
            if (item != null && name.equals(((SelectInfo) item).info)) {
                return i;
            }
        }
        return -1;
    }

    /** Edits a text setting (name_rl, kouhao_rl, jianjie_rl) on its input screen. */
    private static void input(GroupSetting setting, int row, String value) {
        // Tapping the row starts CommonInputAct; after submit, waiting for it to finish makes sure
        // the value was sent before the settings screen is checked.
        setting.findViewById(row).performClick();
        CommonInputAct edit = next(setting, CommonInputAct.class);
        ((EditText) edit.findViewById(R.id.edit)).setText(value);
        submit(edit);
        waitFor(edit::isFinishing);
    }

    /** Forgets the GET answers xUtils keeps for 6 s (MyHttpUtils.get), as when that time has passed. */
    private static void later() {
        // Clearing the static GET cache makes reopened screens load fresh data rather than an
        // answer stored before the changes.
        Map<?, ?> cache = ReflectionHelpers.getStaticField(com.lidroid.xutils.HttpUtils.class, "GET_CACHE");
        synchronized (cache) {
            cache.clear();
        }
    }

    private static GroupSetting settings(Activity manager) {
        // The settings icon sits two levels down: iv_setting inside the mainView field of the
        // manager's mainView field.
        ReflectionHelpers.<View>getField(ReflectionHelpers.getField(ReflectionHelpers.getField(manager, "mainView"), "mainView"), "iv_setting")
                .performClick();
        return next(manager, GroupSetting.class);
    }

    /**
     * UI-45: the president opens the settings from community management and changes the name, the slogan, the type
     * and kind, the name of the first level and the chat room's level, and gives the 堂主 the right to set the looks
     * and takes his chat room rights; reopened, the screens show all of it.
     */
    @Test
    public void ui45_configureCommunity() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "setter");
        int club = UiOld.newCommunity(b, me, "设置社" + me.uid);
        String name = "新名" + me.uid;

        GroupManagerActivity_1 manager = Robolectric.buildActivity(GroupManagerActivity_1.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupManagerActivity_1.class).putExtra("communityid", club)).setup().get();
        // isSettingAction must be true before the settings icon is tapped.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(manager, "isSettingAction"));
        GroupSetting setting = settings(manager);
        waitFor(() -> ("设置社" + me.uid).equals(text(setting, R.id.shetuan_name_tv)));

        input(setting, R.id.name_rl, name);
        waitFor(() -> name.equals(text(setting, R.id.shetuan_name_tv)));
        input(setting, R.id.kouhao_rl, "一起写");
        waitFor(() -> "一起写".equals(text(setting, R.id.kouhao_tv)));
        setting.findViewById(R.id.leixing_rl).performClick();
        // Picking the type brings up the kind list, so the kind is picked from popxifen only after
        // the type shows on screen.
        pick(ReflectionHelpers.getField(setting, "poptype"), "同城会");
        waitFor(() -> "同城会".equals(text(setting, R.id.shetuan_lexing_tv)));
        pick(ReflectionHelpers.getField(setting, "popxifen"), "老乡");
        waitFor(() -> "老乡".equals(text(setting, R.id.shetuan_xifen_tv)));

        setting.findViewById(R.id.touxian_rl).performClick();
        GroupLevelSetting levels = next(setting, GroupLevelSetting.class);
        ListView list = levels.findViewById(R.id.mlistview);
        // The level list must hold ten entries; tapping the first one starts EditLevelName for a
        // result.
        waitFor(() -> list.getAdapter().getCount() == 10);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShadowActivity.IntentForResult forResult = shadowOf(levels).getNextStartedActivityForResult();
        EditLevelName editor = Robolectric.buildActivity(EditLevelName.class, forResult.intent).setup().get();
        ((EditText) editor.findViewById(R.id.edit)).setText("新兵");
        // Pressing back in the editor sets its result. The two activities are built separately, so
        // the test passes that result to levels itself with receiveResult.
        editor.onBackPressed();
        shadowOf(levels).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        waitFor(() -> "新兵".equals(((SelectInfo) list.getAdapter().getItem(0)).info));

        setting.findViewById(R.id.liaotianlevel_rl).performClick();
        GroupSelectLevelSetting chat = next(setting, GroupSelectLevelSetting.class);
        ListView grades = chat.findViewById(R.id.mlistview_default);
        waitFor(() -> grades.getAdapter().getCount() == 10);
        // Choosing entry 2 and submitting sets the chat room level, which the settings screen must
        // then show as 书童.
        grades.getAdapter().getView(2, null, grades).findViewById(R.id.info_rl).performClick();
        submit(chat);
        waitFor(() -> "书童".equals(text(setting, R.id.shetuan_liaotianlevel_tv)));

        setting.findViewById(R.id.guanliright_rl).performClick();
        GroupGuanliRightSetting roles = next(setting, GroupGuanliRightSetting.class);
        ListView roleList = roles.findViewById(R.id.mlistview);
        waitFor(() -> roleList.getAdapter() != null && roleList.getAdapter().getCount() > 0);
        int tangzhu = 0;
        // Scans the role list for 堂主; the loop assumes that role is present.
        while (!"堂主".equals(((com.vellevia.response.ResponseGroupPosition.GPosition) roleList.getAdapter().getItem(tangzhu)).roleName)) {
            tangzhu++;
        }
        roleList.performItemClick(roleList.getAdapter().getView(tangzhu, null, roleList), tangzhu, tangzhu);
        GroupBaseRightSetting rights = next(roles, GroupBaseRightSetting.class);
        // mRoleScope is set once the role's rights have loaded, so the checkboxes are read only
        // after it.
        waitFor(() -> ReflectionHelpers.getField(rights, "mRoleScope") != null);
        CheckBox looks = rights.findViewById(R.id.radiogroup_base5);
        CheckBox chatRoom = rights.findViewById(R.id.radiogroup_base3);
        // At first 堂主 must lack the looks right (base5) and hold the chat room right (base3);
        // clicking each one flips it before the submit.
        assertFalse(looks.isChecked());
        assertTrue(chatRoom.isChecked());
        looks.performClick();
        chatRoom.performClick();
        submit(rights);
        waitFor(rights::isFinishing);

        later();
        // Every change must survive a fresh load: name, slogan, type, kind, chat level and first
        // level name, plus the role rights, re-read from the same intent.
        GroupSetting again = settings(manager);
        waitFor(() -> name.equals(text(again, R.id.shetuan_name_tv)));
        assertEquals("一起写", text(again, R.id.kouhao_tv));
        assertEquals("同城会", text(again, R.id.shetuan_lexing_tv));
        assertEquals("老乡", text(again, R.id.shetuan_xifen_tv));
        assertEquals("书童", text(again, R.id.shetuan_liaotianlevel_tv));
        again.findViewById(R.id.touxian_rl).performClick();
        ListView reloaded = next(again, GroupLevelSetting.class).findViewById(R.id.mlistview);
        waitFor(() -> reloaded.getAdapter().getCount() == 10);
        assertEquals("新兵", ((SelectInfo) reloaded.getAdapter().getItem(0)).info);
        GroupBaseRightSetting rightsAgain = Robolectric.buildActivity(GroupBaseRightSetting.class, rights.getIntent()).setup().get();
        waitFor(() -> ReflectionHelpers.getField(rightsAgain, "mRoleScope") != null);
        assertTrue(((CheckBox) rightsAgain.findViewById(R.id.radiogroup_base5)).isChecked());
        assertFalse(((CheckBox) rightsAgain.findViewById(R.id.radiogroup_base3)).isChecked());
    }

    /** UI-45: a role holding one right of a group (入团审核 alone) shows just that one, and 提交 keeps the others off. */
    @Test
    public void ui45_oneRightOfAGroupStaysAlone() throws Exception {
        Backend b = backend();
        Accounts.Account boss = oldSignIn(b, "scoper");
        int club = UiOld.newCommunity(b, boss, "单权社" + boss.uid);
        // scopeid is club * 10 + 3 for role 3; for example, club 7 gives 73. The slogan test uses
        // the same formula.
        StringBuilder one = new StringBuilder("&scopeid=" + (club * 10 + 3));
        // Copies role 3's current rights but sets appointments and raise to 0, leaving memberaudit
        // as it was.
        UiManage.rights(b, club, 3).forEach((k, v) -> one.append('&').append(k).append('=')
                .append(k.equals("appointments") || k.equals("raise") ? "0" : v));
        assertTrue(get(b, "found/updaterolescope", boss, one.toString()).contains("\"status\":200"));

        GroupGuanliRightSetting roles = Robolectric.buildActivity(GroupGuanliRightSetting.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupGuanliRightSetting.class).putExtra("communityid", club)).setup().get();
        ListView roleList = roles.findViewById(R.id.mlistview);
        waitFor(() -> roleList.getAdapter() != null && roleList.getAdapter().getCount() > 0);
        int tangzhu = 0;
        while (!"堂主".equals(((com.vellevia.response.ResponseGroupPosition.GPosition) roleList.getAdapter().getItem(tangzhu)).roleName)) {
            tangzhu++;
        }
        roleList.performItemClick(roleList.getAdapter().getView(tangzhu, null, roleList), tangzhu, tangzhu);
        GroupBaseRightSetting rights = next(roles, GroupBaseRightSetting.class);
        waitFor(() -> ReflectionHelpers.getField(rights, "mRoleScope") != null);
        // With only memberaudit on in its group, the rutuan mark must show and the xiajizhiwei
        // mark must stay hidden.
        assertEquals(View.VISIBLE, rights.findViewById(R.id.select_img_rutuan).getVisibility());
        assertEquals(View.GONE, rights.findViewById(R.id.select_img_xiajizhiwei).getVisibility());
        submit(rights);
        waitFor(rights::isFinishing);
        // Submitting without changes must keep memberaudit at 1 and the other two at 0.
        assertEquals("1", UiManage.rights(b, club, 3).get("memberaudit"));
        assertEquals("0", UiManage.rights(b, club, 3).get("appointments"));
        assertEquals("0", UiManage.rights(b, club, 3).get("raise"));
    }

    private static String get(Backend b, String route, Accounts.Account a, String query) throws Exception {
        // The token goes before the query, so query must start with '&'.
        return new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/api.php?r=" + route + "&token=" + a.token + query).build())
                .execute().body().string();
    }

    /** UI-45: a 堂主 may change the slogan only once the president gave his role the right to set the looks. */
    @Test
    public void ui45_sloganNeedsTheRoleRight() throws Exception {
        Backend b = backend();
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        Accounts.Account hall = SocialSupport.newUser(b, "hall");
        int club = UiOld.newCommunity(b, boss, "权限社" + boss.uid);
        // hall joins and is then appointed to role 3, whose rights the test changes below.
        UiOld.join(b, club, hall);
        get(b, "communitymanage/positionappointment", boss, "&communityid=" + club + "&userid=" + hall.uid + "&roleid=3");
        String slogan = "&communityid=" + club + "&attrname=communitySlogan&content=";

        // Before the right is granted, hall's slogan change is refused with status 201.
        assertTrue(get(b, "found/communitysetting", hall, slogan + "A").contains("\"status\":201"));
        Map<String, String> rights = UiManage.rights(b, club, 3);
        StringBuilder all = new StringBuilder("&scopeid=" + (club * 10 + 3));
        rights.forEach((k, v) -> all.append('&').append(k).append('=').append(k.equals("sloganSetting") ? "1" : v));
        // hall cannot change his own role's rights (202) but boss can (200); after that, hall's
        // slogan change succeeds and the stored slogan reads B.
        assertTrue(get(b, "found/updaterolescope", hall, all.toString()).contains("\"status\":202"));
        assertTrue(get(b, "found/updaterolescope", boss, all.toString()).contains("\"status\":200"));
        assertTrue(get(b, "found/communitysetting", hall, slogan + "B").contains("\"status\":200"));
        assertTrue(get(b, "found/selcommunitysetting", boss, "&communityid=" + club).contains("\"communitySlogan\":\"B\""));
    }
}
