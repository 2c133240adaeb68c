/*
 * Checks the coins and wealth pages. A tip sent straight to the backend spends coins; the Mine tab
 * fragment, hosted in a bare FragmentActivity, then shows wealth and level, and MyDetailActivity
 * shows the balance, the record and the ranking. The two texts helpers collect the text of every
 * view with a given id in a view tree, so assertions can read list rows and pager pages without
 * knowing their positions. The second test checks the fragment's event-bus registration across the
 * host's lifecycle.
 */
package com.vellevia.ui.my.detail;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.fragment.MyFragment_1;
import com.vellevia.ui.activity.groupmanager.GroupCashTest;
import com.vellevia.util.MoneyKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class MyDetailActivityTest {

    /**
     * Depth-first walk in pre-order; a view matching the id is cast to TextView, and the
     * instanceof in the loop condition stops at views that are not ViewGroups.
     */
    private static void texts(View v, int id, List<String> out) {
        if (v.getId() == id) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * Returns the matching texts in tree order.
     */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        texts(root, id, out);
        return out;
    }

    /** UI-53: after tipping 101 of 500 coins, my Mine tab shows that wealth and its level, my coins page shows 399 and the tip; the ranking shows my wealth. */
    @Test
    public void ui53_coinsAndWealthRanking() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "rich");
        int club = UiOld.newCommunity(b, me, "财富社");
        // Seeds 500 coins through the private "coins" map, so the tip below leaves 500 - 101 =
        // 399.
        ReflectionHelpers.<Map<Integer, Integer>>getField(b.ui, "coins").put(me.uid, 500);
        // Sends the tip as a direct server call, with the amount passed through MoneyKey.encode
        // and trimmed.
        GroupCashTest.call(b, me, "user/userreward&communityid=" + club + "&rewardmoney=" + MoneyKey.encode(101.0).trim());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment_1 mine = new MyFragment_1();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView wealth = mine.getView().findViewById(R.id.tv_myinfo_wealthvalue);
        TextView grade = mine.getView().findViewById(R.id.tv_myinfo_wealthgrade);
        // Wealth equals the 101 coins tipped, shown with level Lv2.
        waitFor(() -> "101".contentEquals(wealth.getText()) && "Lv2".contentEquals(grade.getText()));
        mine.getView().findViewById(R.id.ll_myinfo_orangemeloncoin).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MyDetailActivity.class.getName(), open.getComponent().getClassName());

        MyDetailActivity detail = Robolectric.buildActivity(MyDetailActivity.class, open).setup().get();
        View root = detail.getWindow().getDecorView();
        // The balance reads 399 and the record -101; both can load late, hence the wait.
        waitFor(() -> texts(root, R.id.coin_yu_e).contains("399") && texts(root, R.id.coin_coin).contains("-101"));
        // Exactly one record label, for the tip to a community.
        assertEquals(List.of("打赏社团"), texts(root, R.id.iv_coin_coin));

        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(3);
        waitFor(() -> texts(root, R.id.ranking_wealthvalue).contains("101"));
        // Pairs each nickname with the wealth at the same index, which holds as long as every
        // ranking row has both fields.
        assertEquals(me.nickname, texts(root, R.id.ranking_nickname).get(texts(root, R.id.ranking_wealthvalue).indexOf("101")));
    }

    /** UI-53: my Mine tab, once closed, is off the event bus (it took the new-chat notices while open). */
    @Test
    public void ui53_closedMineTabLeavesTheEventBus() {
        oldSignIn(backend(), "gone");
        // The controller is kept so the host's lifecycle can be driven below.
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyFragment_1 mine = new MyFragment_1();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Adding the fragment registers it on the default EventBus.
        assertTrue(de.greenrobot.event.EventBus.getDefault().isRegistered(mine));
        // Pausing, stopping and destroying the host must unregister the fragment.
        host.pause().stop().destroy();
        assertFalse(de.greenrobot.event.EventBus.getDefault().isRegistered(mine));
    }
}
