/*
 * Tests a member's own pages of a community: contribution and rank with their record, ranking and
 * topic screens, the position application dialog, personal settings and leaving. Each test signs a
 * member in, seeds a community and the membership through the backend, and opens the screen with
 * Robolectric. It waits for the screen's asynchronous loads, acts on it, and checks the result on
 * screen and, where it matters, in the backend's answers or in-memory state. Screens opened from
 * GroupMyInfo are built from the intent it started, through next. Because the app reuses recent
 * GET answers, later must run before a screen re-reads data the test has just changed.
 */
package com.vellevia.ui.activity.groupmy;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.ui.activity.instructions.Instruction;
import com.vellevia.ui.refresh.RefreshListView;
import com.lidroid.xutils.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class GroupMyInfoTest {

    /**
     * Runs a blocking GET on the api.php route with the query appended; the body is returned
     * whatever the status, so callers assert on its text.
     */
    private static String api(Backend b, String route, String query) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/api.php?r=" + route + "&" + query).build())
                .execute().body().string();
    }

    private static GroupMyInfo open(int club, String name) {
        // The community name goes under the key communituname; isCreate 0 and createrSex "0" are
        // the same for every test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMyInfo.class)
                .putExtra("communityid", club).putExtra("communituname", name).putExtra("isCreate", 0).putExtra("createrSex", "0");
        return Robolectric.buildActivity(GroupMyInfo.class, intent).setup().get();
    }

    /** Forgets the GET answers xUtils keeps for 6 s (MyHttpUtils.get), as when that time has passed. */
    private static void later() {
        // The cache is a static map on HttpUtils, reached by reflection; clearing it while holding
        // its lock makes the next GET go to the backend instead of reusing a stored answer.
        Map<?, ?> cache = ReflectionHelpers.getStaticField(HttpUtils.class, "GET_CACHE");
        synchronized (cache) {
            cache.clear();
        }
    }

    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // Takes only the next started intent and fails if it targets another class, so each tap
        // must start exactly the expected screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<?> rows(Object screen) {
        // The adapter is set only when the data arrives, so this waits for it before returning its
        // list of rows.
        waitFor(() -> ReflectionHelpers.getField(screen, "mAdapter") != null);
        return ReflectionHelpers.<MyBaseAdapter<?>>getField(screen, "mAdapter").getList();
    }

    private static View row(Object screen, int position) {
        RefreshListView list = ReflectionHelpers.getField(screen, "mListView");
        // Inflates the row at the given position with the screen's RefreshListView as parent, so
        // its fields show what the list would draw.
        return ReflectionHelpers.<MyBaseAdapter<?>>getField(screen, "mAdapter").getView(position, null, list);
    }

    /** UI-38: a member who posted a topic sees his contribution and rank, then his records, the ranking and his topics (and deletes one); the records and topics close by their back arrow. */
    @Test
    public void ui38_myStandingRecordsRankingTopics() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "standing");
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        // Adding me.uid gives each signed-in member a community name of its own.
        int club = UiOld.newCommunity(b, boss, "贡献社" + me.uid);
        UiOld.join(b, club, me);
        // This one topic is what the test expects to produce the single 发布话题 record worth +5点,
        // contribution 5, rank 1 and one topic.
        SocialSupport.topic(me, club, "我的帖子");

        GroupMyInfo info = open(club, "贡献社");
        TextView amount = info.findViewById(R.id.my_gongxian);
        // The contribution text turning to 5 shows that the screen's data has loaded; the other
        // counts are read only after that.
        waitFor(() -> "5".contentEquals(amount.getText()));
        assertEquals("1", ((TextView) info.findViewById(R.id.my_paiming)).getText().toString());
        assertEquals("1", ((TextView) info.findViewById(R.id.my_huati)).getText().toString());

        info.findViewById(R.id.my_item_gongxian).performClick();
        GroupMyGonxian record = next(info, GroupMyGonxian.class);
        assertEquals(1, rows(record).size());
        assertEquals("发布话题", ((TextView) row(record, 0).findViewById(R.id.my_type)).getText().toString());
        assertEquals("+5点", ((TextView) row(record, 0).findViewById(R.id.my_add)).getText().toString());
        back(record);

        info.findViewById(R.id.my_item_paiming).performClick();
        GroupMyPaiming ranking = next(info, GroupMyPaiming.class);
        // The ranking must list two members, boss and me, with me expected in the first row; tv_2
        // must show the top-rank message.
        assertEquals(2, rows(ranking).size());
        assertEquals(me.nickname, ((TextView) row(ranking, 0).findViewById(R.id.my_name)).getText().toString());
        assertEquals("1", ((TextView) ranking.findViewById(R.id.tv_my)).getText().toString());
        assertEquals("恭喜！您已经是粉丝之王！", ((TextView) ranking.findViewById(R.id.tv_2)).getText().toString());

        info.findViewById(R.id.my_item_huati).performClick();
        GroupMyHuati topics = next(info, GroupMyHuati.class);
        assertEquals(1, rows(topics).size());
        assertEquals("我的帖子", ((TextView) row(topics, 0).findViewById(R.id.top_tv)).getText().toString());
        // Deleting asks for confirmation; after the toast, both the screen's list and the
        // backend's selmetopic answer must be empty.
        row(topics, 0).findViewById(R.id.top_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows(topics).isEmpty());
        assertTrue(api(b, "community/selmetopic", "communityid=" + club + "&pagenum=1&token=" + me.token).contains("\"topic\":[]"));
        back(topics);
    }

    /** Taps the back arrow of the screen's title bar, which closes it. */
    private static void back(com.vellevia.base.BaseActivity screen) {
        ((android.view.ViewGroup) ReflectionHelpers.getField(screen.titleView, "layLeft")).getChildAt(0).performClick();
        // The back arrow is the first child of the title bar's layLeft, read by reflection;
        // tapping it must start finishing the screen.
        assertTrue(screen.isFinishing());
    }

    /** UI-38: the ranking opened from the tip screen explains contribution (Instruction). */
    @Test
    public void ui38_rankingExplainsContribution() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "explain");
        int club = UiOld.newCommunity(b, me, "说明社" + me.uid);
        GroupMyPaiming ranking = Robolectric.buildActivity(GroupMyPaiming.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupMyPaiming.class).putExtra("communityid", club)).setup().get();
        LinearLayout right = ranking.titleView.getLayRight();
        // The last child on the right of the title bar must read 说明; tapping it opens Instruction,
        // whose WebView must load the explaincontribution route.
        assertEquals("说明", ((TextView) right.getChildAt(right.getChildCount() - 1)).getText().toString());
        right.getChildAt(right.getChildCount() - 1).performClick();
        Instruction page = next(ranking, Instruction.class);
        assertEquals("社团贡献值说明", page.titleView.getTitleView().getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_instruction)).getLastLoadedUrl().endsWith("r=site/explaincontribution"));
    }

    /** UI-39: a member ticks a position in the 申请职位 dialog, is asked for a reason, gives one and applies (taps of a finger); while it waits, applying again is refused. */
    @Test
    public void ui39_applyForPosition() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "applicant");
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        int club = UiOld.newCommunity(b, boss, "职位社" + me.uid);
        UiOld.join(b, club, me);

        GroupMyInfo info = open(club, "职位社");
        // Waiting for contribution 0 makes sure GroupMyInfo has loaded before the apply button is
        // used.
        waitFor(() -> "0".contentEquals(((TextView) info.findViewById(R.id.my_gongxian)).getText()));
        info.findViewById(R.id.btn_shenqing).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout positions = dialog.findViewById(R.id.position_rl);
        // The dialog must list four positions, with 副会长 first; tapAt sends touches at a view, as a
        // finger would.
        assertEquals(4, positions.getChildCount());
        CheckBox vice = positions.getChildAt(0).findViewById(R.id.ck);
        assertEquals("副会长", vice.getText().toString());
        SocialSupport.tapAt(vice);
        SocialSupport.tapAt(dialog.findViewById(R.id.ok_tv));
        // Confirming with a position ticked but no reason gives this toast; the backend later
        // holds just one application, so the refused attempt sent nothing.
        assertEquals("请填写申请理由", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edit)).setText("我很活跃");
        SocialSupport.tapAt(dialog.findViewById(R.id.ok_tv));
        waitFor(() -> "申请管理成功".equals(ShadowToast.getTextOfLatestToast()));

        // The backend's club state is read by reflection: it must hold exactly one application,
        // with the reason given and role 2.
        List<?> applications = ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(b.community, "clubs")).get(club), "applications");
        assertEquals(1, applications.size());
        assertEquals("我很活跃", ReflectionHelpers.getField(applications.get(0), "text"));
        assertEquals(2, (int) ReflectionHelpers.<Integer>getField(applications.get(0), "role"));
        // The cache is cleared so the second tap fetches fresh data; the screen then sees the
        // waiting application and refuses with this toast.
        later();
        info.findViewById(R.id.btn_shenqing).performClick();
        waitFor(() -> "上次申请的职位正在审核中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** UI-39: a member turns off friend requests in the community; the screen reads it back. */
    @Test
    public void ui39_changeMyCommunitySetting() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "settings");
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        int club = UiOld.newCommunity(b, boss, "设置社" + me.uid);
        UiOld.join(b, club, me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMySetting.class)
                .putExtra("communityid", club).putExtra("communituname", "设置社");
        GroupMySetting setting = Robolectric.buildActivity(GroupMySetting.class, intent).setup().get();
        ToggleButton friends = setting.findViewById(R.id.tog_addfreind);
        // The toggle is neither read nor tapped until isuserclick is true; friend requests must
        // start on.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(setting, "isuserclick"));
        assertTrue(friends.isChecked());
        friends.performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        // The reopened screen must fetch its settings anew; only tog_addfreind was changed, so
        // tog_tongzhi must still be checked.
        later();
        GroupMySetting again = Robolectric.buildActivity(GroupMySetting.class, intent).setup().get();
        waitFor(() -> ReflectionHelpers.<Boolean>getField(again, "isuserclick"));
        assertFalse(((ToggleButton) again.findViewById(R.id.tog_addfreind)).isChecked());
        assertTrue(((ToggleButton) again.findViewById(R.id.tog_tongzhi)).isChecked());
    }

    /** UI-39: a member quits the community and is no longer among its members. */
    @Test
    public void ui39_quitCommunity() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "leaver");
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        int club = UiOld.newCommunity(b, boss, "退出社" + me.uid);
        UiOld.join(b, club, me);

        GroupMyInfo info = open(club, "退出社");
        waitFor(() -> "0".contentEquals(((TextView) info.findViewById(R.id.my_gongxian)).getText()));
        info.findViewById(R.id.btn_exitgroup).performClick();
        // img_confirm confirms leaving; the screen then finishes, shows the toast, and meprofile
        // must answer status 201 for this member.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_confirm).performClick();
        waitFor(info::isFinishing);
        assertEquals("退出社团成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api(b, "community/meprofile", "communityid=" + club + "&token=" + me.token).contains("\"status\":201"));
    }
}
