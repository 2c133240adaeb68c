/*
 * Exercises the topic and message management screens of a community from the president's side.
 * Topics are seeded through the backend; the test opens a row's menu popup, taps a popup entry and
 * confirms the DialogUtils question. It then checks the result both by toast and by reading the
 * backend. The message half runs in order: AddNewMsgAct posts a message, MsgManagerActivity lists
 * it, the edit entry starts a filled AddNewMsgAct and the delete entry removes it. confirm has
 * package visibility, so other tests in this package can confirm the same dialog.
 */
package com.vellevia.ui.activity.groupmanager;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class TopicManagerActivityTest {

    /** The row of the list at this adapter position, as the list draws it. */
    private static View row(ListView list, int position) {
        // Inflates a fresh row with no recycled view; positions index the list's own adapter, so
        // they count header rows too.
        return list.getAdapter().getView(position, null, list);
    }

    /** Confirms the open question dialog (DialogUtils). */
    static void confirm() {
        // Scans every dialog shown so far and clicks the confirm button of the first one that is
        // still showing with that button visible; dismissed dialogs and dialogs without the button
        // are passed over.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View ok = d.findViewById(R.id.btn_confirm);
            if (d.isShowing() && ok != null && ok.getVisibility() == View.VISIBLE) {
                ok.performClick();
                return;
            }
        }
        // Reaching this point means no open dialog had a visible confirm button.
        throw new AssertionError("no question dialog");
    }

    /** UI-42: the president pins a topic of the community from the topic manager; a leader message he posts opens in its form to edit and is deleted. */
    @Test
    public void ui42_pinTopicAndDeleteMessage() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "manager");
        int club = UiOld.newCommunity(b, me, "管理社");
        UiOld.newTopic(b, club, me, "第一帖", "内容一");
        int second = UiOld.newTopic(b, club, me, "第二帖", "内容二");

        TopicManagerActivity topics = Robolectric.buildActivity(TopicManagerActivity.class,
                new Intent().putExtra("communityid", club).putExtra("communityname", "管理社")).setup().get();
        ListView list = topics.findViewById(R.id.mlistview2);
        // Both seeded topics must be loaded before the scan below, which steps past entries that
        // are not TopicInfoManager, such as header rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        int pos = 0;
        while (!(list.getAdapter().getItem(pos) instanceof com.vellevia.bean.TopicInfoManager)) {
            pos++;
        }
        // The first topic row must hold 第二帖, the later of the two seeded topics.
        assertEquals("第二帖", ((com.vellevia.bean.TopicInfoManager) list.getAdapter().getItem(pos)).title);
        row(list, pos).findViewById(R.id.bt_menu).performClick();
        View pop = org.robolectric.Shadows.shadowOf(topics.getApplication()).getLatestPopupWindow().getContentView();
        // After the oper_canceltop tap and the confirmation, the backend's first topic must be the
        // second one, with titleIstop "1".
        pop.findViewById(R.id.oper_canceltop).performClick();
        confirm();
        waitFor(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<Map<String, Object>> now = UiOld.topics(b, club, me);
        assertEquals(String.valueOf(second), now.get(0).get("titleid"));
        assertEquals("1", now.get(0).get("titleIstop"));

        // type 0 with an empty reminderid opens the form for a new message.
        AddNewMsgAct add = Robolectric.buildActivity(AddNewMsgAct.class, new Intent().putExtra("communityid", club).putExtra("type", 0)
                .putExtra("reminderid", "").putExtra("communityname", "管理社")).setup().get();
        ((EditText) add.findViewById(R.id.et_msg_content)).setText("周六线上聚会");
        // findText finds the 发布 button by its text among the window's views; the activity finishes
        // once the post has gone through.
        findText(add.getWindow().getDecorView(), "发布").performClick();
        waitFor(add::isFinishing);
        assertEquals(List.of("周六线上聚会"), UiManage.messages(b, club));
        MsgManagerActivity msgs = Robolectric.buildActivity(MsgManagerActivity.class,
                new Intent().putExtra("communityid", club).putExtra("communityname", "管理社")).setup().get();
        ListView mlist = msgs.findViewById(R.id.mlistview2);
        waitFor(() -> mlist.getAdapter() != null && mlist.getAdapter().getCount() >= 1);
        int mpos = 0;
        // Like the topic list, the message list may begin with entries of another type, so the
        // scan stops at the first Communitymessage.
        while (!(mlist.getAdapter().getItem(mpos) instanceof com.vellevia.response.ResponseGroupMsg.Communitymessage)) {
            mpos++;
        }
        row(mlist, mpos).findViewById(R.id.bt_menu).performClick();
        // 编辑 opens the message's own form, filled with it
        org.robolectric.Shadows.shadowOf(msgs.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.oper_canceltop).performClick();
        // Editing also asks a question first; the edit form starts only after that is confirmed,
        // and it is built here from the intent the screen launched.
        confirm();
        AddNewMsgAct edit = Robolectric.buildActivity(AddNewMsgAct.class, org.robolectric.Shadows.shadowOf(msgs).getNextStartedActivity()).setup().get();
        waitFor(() -> "周六线上聚会".equals(((EditText) edit.findViewById(R.id.et_msg_content)).getText().toString()));
        // The popup is created anew for each menu tap, so the latest one is read again before
        // delete is tapped.
        row(mlist, mpos).findViewById(R.id.bt_menu).performClick();
        View mpop = org.robolectric.Shadows.shadowOf(msgs.getApplication()).getLatestPopupWindow().getContentView();
        mpop.findViewById(R.id.oper_delete).performClick();
        confirm();
        waitFor(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The deletion toast has already been waited for, so by now the backend must hold no
        // messages.
        assertTrue(UiManage.messages(b, club).isEmpty());
    }
}
