/*
 * Checks two features of the mine module against the backend: the anonymous guest name on
 * FlowersNameActivity and the welfare centre's tasks, activities and weekly box on
 * WelfareCenterActvity. The tests act as a user would where they can, by clicking views or calling
 * the adapters' click listeners. They then read the results both on screen and from the backend's
 * social state through reflection. Coin totals on the backend trace each claim: 10 for the post
 * task, 20 more for an invitation, and 50 for the week box once five claims fall in the current
 * week.
 */
package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.post;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.adapter.WelfareCenterOneAdapter;
import com.vellevia.module.mine.ui.adapter.WelfareCenterTwoAdapter;
import com.vellevia.module.mine.ui.fragment.WelfareCenterOneFragment;
import com.vellevia.module.mine.ui.fragment.WelfareCenterTwoFragment;
import com.vellevia.module.mine.ui.model.WelfreBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import backend.Accounts;
import backend.Backend;

/** The anonymous name (social-28) and the welfare centre (social-31). */
@RunWith(RobolectricTestRunner.class)
public class GuestAndWelfareTest {

    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        // Each test gets a new backend and a signed-in user; me is the account every screen and
        // coin count below refers to.
        me = signIn(backend, "me");
    }

    /** social-28: a generated anonymous name is taken when used; a second one the same day is refused. */
    @Test
    public void social28_changeAnonymousName() {
        // Read from the backend before any change, so the test can tell that the new name differs.
        String before = guestName();
        FlowersNameActivity activity = Robolectric.buildActivity(FlowersNameActivity.class).setup().get();
        TextView submit = activity.findViewById(R.id.tv_subit);
        TextView shown = activity.findViewById(R.id.tv_namen);
        // The first tap only generates a name; the button's label changing shows the generated
        // name arrived.
        submit.performClick();
        waitFor(() -> "使用新花名".equals(submit.getText().toString()));
        String name = shown.getText().toString();
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertNotEquals(before, name);

        // The second tap takes the shown name and closes the screen. The name must then be both on
        // the backend and in the LoginResponse cached by SPUtil.
        submit.performClick();
        waitFor(activity::isFinishing);
        assertEquals(name, guestName());
        assertEquals(name, SPUtil.get(LoginResponse.class, LoginResponse.class.getName()).getGuestname());

        FlowersNameActivity again = Robolectric.buildActivity(FlowersNameActivity.class).setup().get();
        // A fresh screen on the same day is refused on its first tap, and the toast is checked
        // right away.
        again.findViewById(R.id.tv_subit).performClick();
        assertEquals("对不起，一天只能生成一次花名！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * social-31: posting today makes the post task claimable; claiming it pays its coins once. A
     * friend who registers with my invitation code makes the invitation activity claimable.
     */
    @Test
    public void social31_claimWelfareTask() {
        post(backend, me, "今天的动态", false);
        WelfareCenterActvity activity = Robolectric.buildActivity(WelfareCenterActvity.class).setup().get();
        WelfareCenterOneFragment tasks = null;
        // Keeps the last WelfareCenterOneFragment found; tasks stays null if none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            tasks = f instanceof WelfareCenterOneFragment ? (WelfareCenterOneFragment) f : tasks;
        }
        // getPresenter is called by reflection, so it need not be public.
        Object presenter = ReflectionHelpers.callInstanceMethod(tasks, "getPresenter");
        waitFor(() -> !shown(presenter).isEmpty());
        // Tasks are found by redirect id: after today's post, task 342 has status 1 while task 341
        // is still 0.
        WelfreBean.TodaysBean posting = task(presenter, "342");
        assertEquals(1, posting.getStatus());
        assertEquals(0, task(presenter, "341").getStatus());

        WelfareCenterOneAdapter adapter = ReflectionHelpers.getField(presenter, "adapter");
        WelfareCenterOneAdapter.TZClickListener tap = ReflectionHelpers.getField(adapter, "tzClickListener");
        // TiaoZhuan on the adapter's listener is what a tap on the task runs; the claim moves the
        // task to status 2 and pays 10 coins.
        tap.TiaoZhuan(posting);
        waitFor(() -> task(presenter, "342").getStatus() == 2);
        assertEquals(Integer.valueOf(10), backend.social.coins.get(me.uid));

        // Claiming the same task again shows the failure toast and leaves the coins at 10.
        tap.TiaoZhuan(posting);
        waitFor(() -> "领取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(10), backend.social.coins.get(me.uid));

        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // The pager is switched to page 1 without animation, then the main looper is idled so the
        // second fragment exists before it is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Object activities = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            activities = f instanceof WelfareCenterTwoFragment ? ReflectionHelpers.callInstanceMethod(f, "getPresenter") : activities;
        }
        Object two = activities;
        waitFor(() -> !shown(two).isEmpty());
        WelfareCenterTwoAdapter.TZClickListener tapTwo = ReflectionHelpers.getField(ReflectionHelpers.getField(two, "adapter"), "tzClickListener");
        // Before any friend has used my code, activity 110 has status 0, and a tap on it only
        // opens a popup.
        assertEquals(0, activity(two, "110").getStatus());
        tapTwo.TiaoZhuan(activity(two, "110"));
        waitFor(() -> org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow() != null);

        friendWithMyCode();
        // getUserMenus is called by reflection to reload the list, so it reflects the invitation.
        ReflectionHelpers.callInstanceMethod(two, "getUserMenus");
        waitFor(() -> activity(two, "110").getStatus() == 1);
        tapTwo.TiaoZhuan(activity(two, "110"));
        waitFor(() -> activity(two, "110").getStatus() == 2);
        // 10 from the post task plus 20 for this activity makes 30.
        assertEquals(Integer.valueOf(30), backend.social.coins.get(me.uid));
    }

    /**
     * social-31: five claims in a week fill the week box; a finger on 领取宝箱 opens it: the box popup shows its
     * reward over its animation (assets/data.json), and the box's coins are paid once.
     */
    @Test
    public void social31_openWeekBox() {
        // today's four claims, each done as a user does it: a post, a comment on it, a friend with my code, the fortune
        String fid = post(backend, me, "今天的动态", false);
        // The comment is posted through the home API, with the post's id parsed from the string
        // that post returns.
        com.vellevia.module.home.model.CommentPostBean comment = new com.vellevia.module.home.model.CommentPostBean();
        comment.setToken(me.token);
        comment.setFid(Integer.valueOf(fid));
        comment.setContent("沙发");
        assertEquals("200", com.vellevia.module.home.SocialSupport.api().postCommentPost(comment).toBlocking().first().getStatus());
        friendWithMyCode();
        // Drawing the fortune is the fourth of today's claims; the button's label changing shows
        // the draw completed.
        FortuneActivity fortune = Robolectric.buildActivity(FortuneActivity.class).setup().get();
        fortune.findViewById(R.id.tv_sumbit).performClick();
        waitFor(() -> "分享".equals(((TextView) fortune.findViewById(R.id.tv_sumbit)).getText().toString()));
        com.vellevia.mazi.MaZiApiService tasks = com.vellevia.base.net.HttpRequestMaziPost.getHttpRequest()
                .getApiService(com.vellevia.mazi.MaZiApiService.class, "https://tasks.example/tasksysmodule/v1/");
        // Claims ids 1 to 4, each with a matching rid, and every claim must answer status "200".
        for (int id = 1; id <= 4; id++) {
            com.vellevia.module.mine.ui.model.FuliRewardBean claim = new com.vellevia.module.mine.ui.model.FuliRewardBean();
            claim.setId(id);
            claim.setRid(id);
            assertEquals("200", tasks.postUserReward(claim).toBlocking().first().getStatus());
        }
        // a day gives at most four dated claims (the team's counts once ever), so the fifth is a post claimed on
        // another day of this week, kept as the stand-in keeps a claim
        java.text.SimpleDateFormat week = new java.text.SimpleDateFormat("YYYY-ww");
        // Picks another day in this week: yesterday, or tomorrow (by adding 2) when yesterday
        // falls in the previous week, as on a week's first day. The YYYY-ww pattern compares
        // week-year and week of year, so a week spanning New Year still matches.
        java.util.Calendar other = java.util.Calendar.getInstance();
        other.add(java.util.Calendar.DATE, -1);
        if (!week.format(other.getTime()).equals(week.format(new java.util.Date()))) {
            other.add(java.util.Calendar.DATE, 2);
        }
        // Adds a "date 1" entry to this user's set in the backend's private claims map, giving a
        // fifth dated claim in the week. Writing it straight into the map leaves the coins at 40.
        ReflectionHelpers.<java.util.Map<Integer, java.util.Set<String>>>getField(backend.social, "claims").get(me.uid)
                .add(new java.text.SimpleDateFormat("yyyy-MM-dd").format(other.getTime()) + " 1");
        assertEquals(Integer.valueOf(40), backend.social.coins.get(me.uid));

        WelfareCenterActvity activity = Robolectric.buildActivity(WelfareCenterActvity.class).setup().get();
        // The description reaching 5/5 shows the page counted all five claims.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString().equals("本周完成任务(5/5)"));
        com.vellevia.module.home.SocialSupport.tapWord(activity.getWindow().getDecorView(), "领取宝箱");
        waitFor(() -> org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow() != null);
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The popup shows a 50-coin reward, and the backend total rises by the same amount, from
        // 40 to 90.
        assertEquals("50橙瓜币", ((TextView) pop.getContentView().findViewById(R.id.tv_money)).getText().toString());
        com.airbnb.lottie.LottieAnimationView animation = pop.getContentView().findViewById(R.id.animation_view);
        // Waiting for a loaded composition and a laid-out width checks that the animation actually
        // rendered, not only that the popup opened.
        waitFor(() -> animation.getComposition() != null && animation.getWidth() > 0);
        assertEquals(Integer.valueOf(90), backend.social.coins.get(me.uid));

        // opened once: the page, opened again, shows the box open and takes no tap on it
        pop.dismiss();
        // A new page opened after the claim must hide im_box2, so the box takes no second tap, and
        // the coins must stay at 90.
        WelfareCenterActvity again = Robolectric.buildActivity(WelfareCenterActvity.class).setup().get();
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_desc)).getText().toString().equals("本周完成任务(5/5)"));
        assertEquals(View.GONE, again.findViewById(R.id.im_box2).getVisibility());
        assertEquals(Integer.valueOf(90), backend.social.coins.get(me.uid));
    }

    /** A new user registers with my invitation code, as the app's code/deal route takes it. */
    private void friendWithMyCode() {
        // A separate new user redeems my code, so the invitation counts for me.
        Accounts.Account friend = com.vellevia.module.home.SocialSupport.newUser(backend, "friend");
        // A form POST to the code/deal route with the friend's token, my invitation code and type
        // "2".
        okhttp3.Request redeem = new okhttp3.Request.Builder().url(backend.url() + "/invitationmodule/v1/code/deal").post(
                new okhttp3.FormBody.Builder().add("token", friend.token).add("code", me.invitationCode()).add("type", "2").build()).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(redeem).execute()) {
            assertEquals(200, r.code());
        } catch (java.io.IOException e) {
            // IOException is rethrown as AssertionError, so callers need no throws clause and a
            // network failure fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Linear search of the presenter's rows by redirect id. Each row is cast to ActivitysBean, so
     * it suits only the second page's presenter, and a missing id fails the test with that id in
     * the message.
     */
    private static WelfreBean.ActivitysBean activity(Object presenter, String redirect) {
        for (Object o : shown(presenter)) {
            if (redirect.equals(((WelfreBean.ActivitysBean) o).getRedirect_id())) {
                return (WelfreBean.ActivitysBean) o;
            }
        }
        throw new AssertionError("no activity " + redirect);
    }

    /**
     * The same search over the first page's rows, cast to TodaysBean.
     */
    private static WelfreBean.TodaysBean task(Object presenter, String redirect) {
        for (Object o : shown(presenter)) {
            WelfreBean.TodaysBean t = (WelfreBean.TodaysBean) o;
            if (redirect.equals(t.getRedirect_id())) {
                return t;
            }
        }
        throw new AssertionError("no task " + redirect);
    }

    private String guestName() {
        // Calls the backend's guestName method by reflection; ClassParameter states the primitive
        // int type so the lookup matches that signature.
        return ReflectionHelpers.callInstanceMethod(backend.social, "guestName", ClassParameter.from(int.class, me.uid));
    }
}
