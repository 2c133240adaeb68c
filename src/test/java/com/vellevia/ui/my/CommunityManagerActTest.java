/*
 * Sets up one community the signed-in account leads and one it joined, then opens
 * CommunityManagerAct and works both lists. The joined one is quit through its confirm dialog. The
 * led one is dissolved through a question dialog and then a dialog that takes the SMS code, read
 * from the backend's record for the account's phone.
 */
package com.vellevia.ui.my;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Backend;
import backend.Ui;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class CommunityManagerActTest {

    /** UI-49: the communities I lead and those I joined are listed apart; quitting a joined one leaves it, dissolving mine (确定解散社团吗？, then the SMS code; taps of a finger) ends it. */
    @Test
    public void ui49_quitJoinedCommunity() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "manager");
        Accounts.Account other = SocialSupport.newUser(b, "leader");
        UiOld.newCommunity(b, me, "我的社团");
        int joined = UiOld.newCommunity(b, other, "别人的社团");
        UiOld.join(b, joined, me);

        CommunityManagerAct act = Robolectric.buildActivity(CommunityManagerAct.class).setup().get();
        ListView mine = act.findViewById(R.id.mygroup_mlistview);
        ListView theirs = act.findViewById(R.id.joingroup_mlistview);
        // Only the joined list is waited on. The led list is read right after it and must then
        // hold the one community.
        waitFor(() -> theirs.getAdapter().getCount() == 1);
        assertEquals(1, mine.getAdapter().getCount());
        View row = theirs.getAdapter().getView(0, null, theirs);
        assertEquals("别人的社团", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // btn_exit opens a dialog, and the leave happens only after its img_confirm is clicked.
        // The list must then empty.
        row.findViewById(R.id.btn_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_confirm).performClick();
        waitFor(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> theirs.getAdapter().getCount() == 0);

        // dissolving mine: the code the server sent to my phone, then the check that nothing is left to withdraw
        View own = mine.getAdapter().getView(0, null, mine);
        own.findViewById(R.id.btn_dismiss).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定解散社团吗？", ((TextView) ask.findViewById(R.id.tv_msg)).getText().toString());
        SocialSupport.tapAt(ask.findViewById(R.id.img_confirm));
        // The code dialog is the newest dialog after the question. Its confirm is tapped only once
        // a code exists for the phone and the button has been laid out with a width.
        Dialog confirm = ShadowDialog.getLatestDialog();
        waitFor(() -> Ui.lastCode(me.phone) != null && confirm.findViewById(R.id.img_confirm).getWidth() > 0);
        ((EditText) confirm.findViewById(R.id.et_code)).setText(Ui.lastCode(me.phone));
        SocialSupport.tapAt(confirm.findViewById(R.id.img_confirm));
        waitFor(() -> "解散成功".equals(ShadowToast.getTextOfLatestToast()));
        // The led list must be empty once the dissolve succeeds.
        waitFor(() -> mine.getAdapter().getCount() == 0);
    }
}
