/*
 * Robolectric test that a community's statistics screen shows its member and topic totals, read
 * from the test backend.
 */
package com.vellevia.ui.activity.groupmanager;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class GroupDataSettingTest {

    /**
     * Walks the whole view tree depth first and collects the text of every view whose id is
     * sum_people_tv, so totals on both pager pages are found whichever page is showing.
     */
    private static void totals(View v, List<String> out) {
        if (v.getId() == R.id.sum_people_tv) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                totals(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** UI-44: the president sees the community's totals: members on the first page, topics on the second. */
    @Test
    public void ui44_statisticsShowMembersAndTopics() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "stats");
        int club = UiOld.newCommunity(b, me, "数据社");
        // The president plus m1 and m2 make 3 members, and the single topic below makes 1.
        UiOld.join(b, club, other(b, "m1"));
        UiOld.join(b, club, other(b, "m2"));
        UiOld.newTopic(b, club, me, "帖子", "内容");

        GroupDataSetting act = Robolectric.buildActivity(GroupDataSetting.class, new Intent().putExtra("communityid", club)).setup().get();
        View pager = act.findViewById(R.id.viewPager);
        waitFor(() -> {
            List<String> shown = new ArrayList<>();
            totals(pager, shown);
            // Both totals must appear somewhere under the pager; which page holds which is not
            // checked.
            return shown.contains("3") && shown.contains("1");
        });
    }
}
