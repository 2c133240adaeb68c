/*
 * Seeds a community with a leader, a joined member and one message from the leader. It then opens
 * CommMsgDetailAct with a CommMsg extra naming that community. listIn finds the message list
 * wherever it sits under the given view. The test reads the first CommMsg row and then taps 进入社团.
 */
package com.vellevia.ui.my;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.CommMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class CommMsgDetailActTest {

    /**
     * Depth-first search that returns the first ListView at or under v, or null if there is none.
     * The loop condition ends at once when v is not a ViewGroup.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** UI-54: a member reads the messages its community's leader sent, and enters the community with 进入社团. */
    @Test
    public void ui54_memberReadsCommunityMessages() {
        Backend b = backend();
        Accounts.Account leader = other(b, "leader");
        int club = UiOld.newCommunity(b, leader, "通知社");
        Accounts.Account me = oldSignIn(b, "reader");
        UiOld.join(b, club, me);
        UiManage.newMessage(b, club, leader, "招新公告", "欢迎新成员");

        CommMsg msg = new CommMsg();
        msg.setCommunityid(club);
        msg.setCommunityName("通知社");
        // Only the community's id and name are set on the extra. The message text is expected to
        // come from the backend.
        CommMsgDetailAct act = Robolectric.buildActivity(CommMsgDetailAct.class, new Intent().putExtra("CommMsg", msg)).setup().get();
        ListView list = listIn(act.findViewById(R.id.mlistview));
        // Waits until the adapter holds more than its header and footer rows, that is at least one
        // real entry.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        ListAdapter adapter = list.getAdapter();
        int pos = 0;
        // The adapter may hold items of other kinds, so positions are skipped until one whose item
        // is a CommMsg.
        while (!(adapter.getItem(pos) instanceof CommMsg)) {
            pos++;
        }
        View row = adapter.getView(pos, null, list);
        assertEquals("招新公告", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("欢迎新成员", ((TextView) row.findViewById(R.id.content)).getText().toString());
        // 进入社团 must be visible for a member, and tapping it starts GroupMainActivity_1.
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_enter).getVisibility());
        act.findViewById(R.id.tv_enter).performClick();
        assertEquals(com.vellevia.ui.activity.GroupMainActivity_1.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
