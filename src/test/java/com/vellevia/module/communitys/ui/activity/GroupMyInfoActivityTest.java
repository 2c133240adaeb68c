/*
 * Robolectric tests follow a community member through his own standing: the drawer picture on the
 * community home opens his info screen, and from there his contribution record, his topic list and
 * a role application. Each test builds its own backend through SocialSupport, creates a president
 * and a member, and then drives the screens by taps. Each screen is built from the intent its
 * predecessor started, and the data it loaded is read from the presenter's private fields by
 * reflection. The second test makes the record's second page fail once by swapping the backend's
 * handler for that route, then restores the real one.
 */
package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.databinding.ItemGongxianzhiBinding;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean;
import com.vellevia.module.communitys.bean.net.response.sub.GongXianRecord;
import com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile;
import com.vellevia.module.communitys.bean.net.response.sub.MyTopicInfo;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GroupMyInfoActivityTest {

    /** social-57: a member who posted a topic opens his community's home, opens its drawer and taps his picture there; he sees his
     *  contribution, level and ranking, then how he earned it, then his topics there; 申请职位 asks for a reason in a box
     *  spanning the dialog, answers an empty one, and sends a typed one, which the president finds. */
    @Test
    public void social57_myStandingAndContributionRecord() {
        // A fresh backend per test keeps counts such as ranking, amount and record rows free of
        // other tests' data.
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        // The name carries the boss's uid, so it differs whenever that uid differs.
        int community = SocialSupport.community(boss, "贡献社" + boss.uid);
        Accounts.Account me = SocialSupport.signIn(backend, "poster");
        SocialSupport.join(me, community);
        SocialSupport.topic(me, community, "我的第一帖");

        GroupMainAcivity home = SocialSupport.home(community);
        SocialSupport.openDrawer(home);
        View picture = home.findViewById(R.id.civ_user_icon);
        // The picture must be shown and laid out above 40 px on each side, so the tap lands on a
        // real, visible target.
        assertTrue(picture.isShown() && picture.getWidth() > 40 && picture.getHeight() > 40);
        SocialSupport.tapAt(picture);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GroupMyInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands the screen the extras the home screen put on it.
        GroupMyInfoActivity screen = Robolectric.buildActivity(GroupMyInfoActivity.class, intent).setup().get();
        Object presenter = screen.getPresenter();
        // The presenter fills megroupProfile asynchronously, so the test polls until it is set
        // before reading any field.
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(presenter, "megroupProfile") != null);
        MegroupProfile profile = ReflectionHelpers.getField(presenter, "megroupProfile");
        // One posted topic yields an amount of "5", which matches the single 发布话题 record worth 5
        // checked below.
        assertEquals("5", profile.getAmount());
        assertEquals("1", profile.getRanking());
        assertEquals("普通成员", profile.getRoleName());
        assertEquals("1", profile.getTopicNum());

        screen.findViewById(R.id.my_item_gongxian).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        GroupMyGonxianActivity record = Robolectric.buildActivity(GroupMyGonxianActivity.class, next).setup().get();
        // The null check comes first because the adapter may not exist yet; exactly one row is
        // awaited, the record of the one topic.
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(record.getPresenter(), "mAdapter") != null
                && ReflectionHelpers.<CommonRecyclerViewAdapter<GongXianRecord, ?>>getField(record.getPresenter(), "mAdapter").getDataList().size() == 1);
        CommonRecyclerViewAdapter<GongXianRecord, ItemGongxianzhiBinding> records = ReflectionHelpers.getField(record.getPresenter(), "mAdapter");
        // A holder is created against a throwaway FrameLayout parent and bound by hand, since the
        // list is never laid out in the test. executePendingBindings makes data binding write the
        // text now rather than on a later frame.
        CommonRecyclerViewAdapter.BindingViewHolder<ItemGongxianzhiBinding> row = records.onCreateViewHolder(new FrameLayout(record), 0);
        records.onBindViewHolder(row, 0);
        row.binding.executePendingBindings();
        assertEquals("发布话题", row.binding.myType.getText().toString());
        assertEquals("5", records.getDataList().get(0).getContributionvalue());

        screen.findViewById(R.id.my_item_huati).performClick();
        GroupTopicActivity topics = Robolectric.buildActivity(GroupTopicActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(topics.getPresenter(), "mAdapter") != null
                && ReflectionHelpers.<CommonRecyclerViewAdapter<MyTopicInfo, ?>>getField(topics.getPresenter(), "mAdapter").getDataList().size() == 1);
        assertEquals("我的第一帖", ReflectionHelpers.<CommonRecyclerViewAdapter<MyTopicInfo, ?>>getField(topics.getPresenter(), "mAdapter").getDataList().get(0).getTitle());

        Dialog dialog = applyForVicePresident(screen);
        EditText reason = dialog.findViewById(R.id.et_content);
        assertEquals("申请内容", String.valueOf(reason.getHint()));
        int content = dialog.findViewById(android.R.id.content).getWidth();
        // The reason box must span over 4/5 of the dialog content, and the content over 2/3 of the
        // screen, in integer division. For a 480 px root, content must exceed 320; with 400 px
        // content, the box must exceed 320.
        assertTrue(reason.getWidth() + " of " + content, reason.getWidth() > content * 4 / 5 && content > picture.getRootView().getWidth() * 2 / 3);
        SocialSupport.tapAt(dialog.findViewById(R.id.img_confirm));
        // An empty reason is refused on the client side with a toast, so no application reaches
        // the server.
        assertEquals("申请内容不能为空", ShadowToast.getTextOfLatestToast());
        // The role is picked again, giving a fresh dialog for the typed reason.
        dialog = applyForVicePresident(screen);
        ((EditText) dialog.findViewById(R.id.et_content)).setText("我来管活动");
        SocialSupport.tapAt(dialog.findViewById(R.id.img_confirm));
        // The send is asynchronous, so the test waits for the success toast rather than checking
        // it at once.
        SocialSupport.waitFor(() -> "职位申请成功".equals(ShadowToast.getTextOfLatestToast()));

        // The application list is queried through the API service with the president's token and
        // uid, bypassing the UI, to prove the application reached the server.
        Map<String, String> q = new HashMap<>();
        q.put("token", boss.token);
        q.put("userid", boss.uid + "");
        q.put("communityid", community + "");
        q.put("ordertype", "1");
        q.put("pagenum", "1");
        // toBlocking().first() blocks until the observable emits its first response.
        List<ApplyPositionBean> applications = HttpUtil.getApiService(CommunitysApiService.class).getCommunityApplyList(q).toBlocking().first().getPosition();
        assertEquals(1, applications.size());
        // Name, role and reason are joined with spaces, so one assertion checks all three fields
        // of the single application.
        assertEquals(me.nickname + " 副会长 我来管活动", applications.get(0).getUserName() + " " + applications.get(0).getApplyrolename()
                + " " + applications.get(0).getMessagecontent());
    }

    /** social-57: a member with 11 contribution records scrolls to the end of his record; the second page fails once on a
     *  flaky network; scrolled to the end again, the record brings that page. */
    @Test
    public void social57_failedRecordPageIsAskedAgain() {
        Backend backend = SocialSupport.backend();
        int community = SocialSupport.community(SocialSupport.newUser(backend, "boss"), "记录社");
        Accounts.Account me = SocialSupport.signIn(backend, "poster");
        SocialSupport.join(me, community);
        // Each topic adds one contribution record, so eleven topics make one full first page and a
        // one-row second page.
        for (int i = 1; i <= 11; i++) {
            SocialSupport.topic(me, community, "帖" + i);
        }
        // The record screen is opened directly, with communityuserid built as "<community>_<uid>".
        GroupMyGonxianActivity record = Robolectric.buildActivity(GroupMyGonxianActivity.class, new Intent()
                .putExtra("communityid", community + "").putExtra("communityuserid", community + "_" + me.uid)).setup().get();
        CommonRecyclerViewAdapter<GongXianRecord, ?> rows = ReflectionHelpers.getField(record.getPresenter(), "mAdapter");
        // The first page is awaited before the failure is installed, so only the second page's
        // request fails.
        SocialSupport.waitFor(() -> rows.getDataList().size() == 10);
        android.support.v7.widget.RecyclerView list = record.findViewById(R.id.recycle_gongxian);
        String route = "group/oldcommunity/contributionrecord";
        // The real handler is fetched through the backend's private endpoint method, so it can be
        // put back.
        Backend.Endpoint real = ReflectionHelpers.callInstanceMethod(backend, "endpoint", ReflectionHelpers.ClassParameter.from(String.class, route));
        // The handler reinstalls the real one before throwing, so exactly the next request fails
        // and every later one is answered normally.
        backend.on(route, c -> {
            backend.on(route, real);
            throw new IllegalStateException("网络中断");
        });
        try {
            list.scrollBy(0, 1000000);
            // Scrolling far past the end and then reporting the idle state directly triggers the
            // list's load-more check.
            list.onScrollStateChanged(android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE); // the fling has come to rest
            SocialSupport.waitFor(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("community").stream().anyMatch(l -> "加载失败".equals(l.msg)));
            // Running main-looper tasks posted within the next 3 s lets the failed footer finish
            // before the list is scrolled again.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // the footer's 3 s
            list.scrollBy(0, 1000000);
            list.onScrollStateChanged(android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE);
            // Eleven rows means the retried second page added its one record to the first ten.
            SocialSupport.waitFor(() -> rows.getDataList().size() == 11);
        } finally {
            // The real handler is restored even if the test fails before the one-shot handler has
            // run.
            backend.on(route, real);
        }
    }

    /** Taps 申请职位 and 副会长 in the roles it offers; returns the dialog asking for the reason. */
    private static Dialog applyForVicePresident(GroupMyInfoActivity screen) {
        // The presenter's pop is cleared so the wait below sees the popup this tap creates, not
        // the one from an earlier call.
        ReflectionHelpers.setField(screen.getPresenter(), "pop", null);
        SocialSupport.tapAt(screen.findViewById(R.id.btn_shenqing));
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(screen.getPresenter(), "pop") != null);
        PopupWindow roles = ReflectionHelpers.getField(screen.getPresenter(), "pop");
        SocialSupport.tapAt(roles.getContentView().findViewById(R.id.tv_fu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking a role must close the popup and show the reason dialog, which is the latest
        // dialog created.
        assertTrue(dialog.isShowing() && !roles.isShowing());
        return dialog;
    }
}
