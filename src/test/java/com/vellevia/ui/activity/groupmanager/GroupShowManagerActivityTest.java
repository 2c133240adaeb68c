/*
 * Robolectric test of the community show manager. The president opens it on a community with two
 * shows, then pins one and deletes the other through each row's operation menu. After each action
 * the test checks the toast and the backend's record of the show.
 */
package com.vellevia.ui.activity.groupmanager;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.vellevia.R;
import com.vellevia.response.ResponseGroupManagerShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class GroupShowManagerActivityTest {

    /** The adapter position of the show of this title. */
    private static int position(ListAdapter adapter, String title) {
        // Scans the adapter's items and returns the first position whose show title matches, or
        // -1; items of other types are skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof ResponseGroupManagerShow.ShowResult && title.equals(((ResponseGroupManagerShow.ShowResult) item).title)) {
                return i;
            }
        }
        return -1;
    }

    /** UI-43: the president pins one of the community's shows and deletes another. */
    @Test
    public void ui43_pinAndDeleteShows() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "shows");
        int club = UiOld.newCommunity(b, me, "作品社");
        int novel = UiManage.newShow(b, club, me, "长篇小说", "文学");
        int clip = UiManage.newShow(b, club, me, "短片", "视频");

        GroupShowManagerActivity act = Robolectric.buildActivity(GroupShowManagerActivity.class,
                new Intent().putExtra("communityid", club)).setup().get();
        ListView list = act.findViewById(R.id.viewPager).findViewById(R.id.mlistview);
        // The adapter can be unset until the list loads, so the wait checks it before searching.
        waitFor(() -> list.getAdapter() != null && position(list.getAdapter(), "短片") >= 0);

        // The row is built from the adapter rather than taken from the list's on-screen children,
        // so it need not be visible; its operation button opens a popup window read back through
        // the application's shadow.
        list.getAdapter().getView(position(list.getAdapter(), "长篇小说"), null, list).findViewById(R.id.my_operator).performClick();
        View pop = shadowOf(act.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.show_canceltop1).performClick();
        waitFor(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the show_canceltop1 entry the backend records the novel as pinned.
        assertEquals(Boolean.TRUE, UiManage.showPinned(b, novel));

        // Positions are looked up again because the list may reload after the pin and change
        // order.
        waitFor(() -> position(list.getAdapter(), "短片") >= 0);
        list.getAdapter().getView(position(list.getAdapter(), "短片"), null, list).findViewById(R.id.my_operator).performClick();
        shadowOf(act.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show_delete1).performClick();
        TopicManagerActivityTest.confirm();
        waitFor(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The deleted clip is expected to have no pinned state left at the backend.
        assertNull(UiManage.showPinned(b, clip));
    }
}
