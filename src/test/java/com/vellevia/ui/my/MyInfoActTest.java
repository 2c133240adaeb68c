/*
 * Walks the profile screens. MyInfoAct loads the signed-in profile, its edit button starts
 * EditMyInfoAct, and the signature row there asks EditAutographAct for a result. Robolectric only
 * records started activities, so each test takes the next started Intent from the shadow, builds
 * that activity itself and returns the result with receiveResult before saving. The first test
 * gets the result from a real EditAutographAct. The second feeds back a result Intent directly,
 * then checks that the nickname and sex stored in preferences at sign-in survive the save.
 */
package com.vellevia.ui.my;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActTest {


    /** UI-47: my profile loads from the server; a new signature typed on its screen (EditAutographAct) and saved on the edit screen is kept there. */
    @Test
    public void ui47_editSignatureIsKept() {
        // The returned account is the backend's own record, so me.signature shows what the server
        // stored after the save.
        Accounts.Account me = oldSignIn(backend(), "info");
        MyInfoAct info = Robolectric.buildActivity(MyInfoAct.class).setup().get();
        TextView name = info.findViewById(R.id.tv_name);
        // getText returns a CharSequence, hence contentEquals instead of equals.
        waitFor(() -> me.nickname.contentEquals(name.getText()));

        findText(info.getWindow().getDecorView(), "编辑").performClick();
        Intent open = shadowOf(info).getNextStartedActivity();
        EditMyInfoAct edit = Robolectric.buildActivity(EditMyInfoAct.class, open).setup().get();
        edit.findViewById(R.id.lyt_autograph).performClick();
        // The request Intent is kept because receiveResult must be given the same Intent that was
        // started for a result.
        Intent ask = shadowOf(edit).getNextStartedActivityForResult().intent;
        EditAutographAct sign = Robolectric.buildActivity(EditAutographAct.class, ask).setup().get();
        ((EditText) sign.findViewById(R.id.edit)).setText("日更一万");
        // Pressing back is what ends the signature screen here; its result code and result Intent
        // are then read from its shadow.
        sign.onBackPressed();
        // Delivers the signature screen's result to the edit screen as its activity result.
        shadowOf(edit).receiveResult(ask, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        findText(edit.getWindow().getDecorView(), "保存").performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        assertEquals("日更一万", me.signature);
    }

    /** UI-47: saving only a new signature keeps the nickname and sex that the sign-in stored for the chat and community screens. */
    @Test
    public void ui47_savingSignatureKeepsStoredNameAndSex() {
        Accounts.Account me = oldSignIn(backend(), "keep");
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Waits until sign-in has written the nickname under "my_nick_name"; the default "" keeps
        // a missing key from matching.
        waitFor(() -> me.nickname.equals(com.vellevia.util.SpUtil.getString(app, "my_nick_name", "")));
        // Read before the save so the final check compares against what sign-in left, with -1 as
        // the default on both sides.
        int sex = com.vellevia.util.SpUtil.getInt(app, "mysex", -1);
        MyInfoAct info = Robolectric.buildActivity(MyInfoAct.class).setup().get();
        TextView name = info.findViewById(R.id.tv_name);
        waitFor(() -> me.nickname.contentEquals(name.getText()));

        findText(info.getWindow().getDecorView(), "编辑").performClick();
        EditMyInfoAct edit = Robolectric.buildActivity(EditMyInfoAct.class, shadowOf(info).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.lyt_autograph).performClick();
        Intent ask = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Skips EditAutographAct and returns RESULT_OK with the new text in the "data" extra, the
        // extra whose value the save is expected to store.
        shadowOf(edit).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent().putExtra("data", "周更"));
        findText(edit.getWindow().getDecorView(), "保存").performClick();
        waitFor(edit::isFinishing);
        assertEquals("周更", me.signature);
        assertEquals(me.nickname, com.vellevia.util.SpUtil.getString(app, "my_nick_name", ""));
        assertEquals(sex, com.vellevia.util.SpUtil.getInt(app, "mysex", -1));
    }
}
