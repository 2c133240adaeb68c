/*
 * Checks the my-topics screen: two topics in the user's own community are listed with a count, and
 * the ticked one is deleted on the server and leaves the list.
 */
package com.vellevia.ui.my;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class MyTopicInfoActTest {

    /** UI-48: my topics are listed with their count; the one ticked is deleted on the server and leaves the list. */
    @Test
    public void ui48_deleteSelectedTopic() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "mytopics");
        // The user founds the community, so both topics below are theirs.
        int club = UiOld.newCommunity(b, me, "我的社");
        UiOld.newTopic(b, club, me, "第一帖", "内容一");
        UiOld.newTopic(b, club, me, "第二帖", "内容二");

        MyTopicInfoAct mine = Robolectric.buildActivity(MyTopicInfoAct.class).setup().get();
        ListView list = mine.findViewById(R.id.listview);
        RadioButton count = mine.findViewById(R.id.topicnum);
        // The count label reads 我的(2) once both topics have loaded.
        waitFor(() -> "我的(2)".contentEquals(count.getText()));
        // Adapter positions include header views, so the first topic row sits after them.
        int first = list.getHeaderViewsCount();
        View row = list.getAdapter().getView(first, null, list);
        // The newer topic, created second, is shown first.
        assertEquals("第二帖", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Clicking the title area ticks the row for deletion.
        row.findViewById(R.id.lyt_title).performClick();

        mine.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.img_confirm).performClick();
        // Rows equal headers plus one remaining topic plus footers; with one header and no footer
        // that is 2.
        waitFor(() -> list.getAdapter().getCount() == first + 1 + list.getFooterViewsCount());
        assertEquals(1, UiOld.topics(b, club, me).size());
        assertEquals("第一帖", UiOld.topics(b, club, me).get(0).get("title"));
        // The edit bar stays visible after the deletion.
        assertTrue(mine.findViewById(R.id.lyt_edit).getVisibility() == View.VISIBLE);
    }
}
