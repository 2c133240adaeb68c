package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommunityFansSortTest {

    /**
     * social-56: the president opens his community's member list, taps 更多 and 按入团时间排序, then 更多 and
     * 按贡献值排序: the list shows the members newest first, then by contribution (the stand-in's order), and the app goes on; 筛选禁言成员 lists the muted members alone, and a finger on a muted member's 禁言 mark opens him.
     */
    @Test
    public void social56_memberListSortsByJoinTimeAndContribution() throws Exception {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        int id = SocialSupport.community(boss, "序" + boss.uid);
        Accounts.Account first = SocialSupport.newUser(backend, "first");
        SocialSupport.join(first, id);
        Thread.sleep(5);
        Accounts.Account second = SocialSupport.newUser(backend, "second");
        SocialSupport.join(second, id);
        Thread.sleep(5);
        Accounts.Account third = SocialSupport.newUser(backend, "third");
        SocialSupport.join(third, id);
        // contribution: a topic gives 5, so second 10, first 5, third none
        SocialSupport.topic(second, id, "第一篇");
        SocialSupport.topic(second, id, "第二篇");
        SocialSupport.topic(first, id, "第三篇");

        GroupMainAcivity home = SocialSupport.home(id);
        home.findViewById(R.id.community_fans).performClick();
        CommunityFansActivity fans = Robolectric.buildActivity(CommunityFansActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = fans.findViewById(R.id.recycleview_fans);
        SocialSupport.waitFor(() -> Arrays.asList(boss.nickname, first.nickname, second.nickname, third.nickname).equals(shownNames(list)));

        sort(fans, "按入团时间排序");
        SocialSupport.waitFor(() -> Arrays.asList(boss.nickname, third.nickname, second.nickname, first.nickname).equals(shownNames(list)));

        sort(fans, "按贡献值排序");
        SocialSupport.waitFor(() -> Arrays.asList(boss.nickname, second.nickname, first.nickname, third.nickname).equals(shownNames(list)));

        // the president mutes first; 筛选禁言成员 lists the muted member alone
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "/api.php?r=communitymanage/membergag&communityid="
                + id + "&token=" + boss.token + "&userid=" + first.uid + "&gagtime=1").build()).execute().close();
        RecyclerView.Adapter sorted = list.getAdapter();
        sort(fans, "筛选禁言成员");
        SocialSupport.waitFor(() -> list.getAdapter() != sorted && list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList(first.nickname), shownNames(list));

        // a finger on the muted member's 禁言 mark opens him, as one on the rest of his row does
        View mark = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View m = list.getChildAt(i).findViewById(R.id.stop);
            if (m != null && m.isShown()) {
                mark = m;
            }
        }
        assertEquals("禁言", ((TextView) mark).getText().toString());
        while (shadowOf(fans).getNextStartedActivity() != null) {
        }
        SocialSupport.tapAt(mark);
        android.content.Intent opened = shadowOf(fans).getNextStartedActivity();
        org.junit.Assert.assertNotNull("a finger on 禁言 opens nothing", opened);
        assertEquals(com.vellevia.module.persondata.activity.UserInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(String.valueOf(first.uid), opened.getStringExtra("friend"));
    }

    /** Taps 更多 in the title bar, then the word in the menu it opens, as a finger does. */
    private static void sort(CommunityFansActivity fans, String word) {
        SocialSupport.tapWord(fans.mBinding.titleView, "更多");
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SocialSupport.tapWord(menu, word);
    }

    /** The names of the member rows the list shows, top to bottom, scrolled through from its top as a finger does. */
    private static List<String> shownNames(RecyclerView list) {
        TreeMap<Integer, String> names = new TreeMap<>();
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int step = 0; step < 20; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View box = row.findViewById(R.id.fans_community);
                if (box != null && box.isShown() && row.getBottom() > 0 && row.getTop() < list.getHeight()) {
                    names.put(list.getChildAdapterPosition(row), ((TextView) row.findViewById(R.id.my_name)).getText().toString());
                }
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return new ArrayList<>(names.values());
    }
}
