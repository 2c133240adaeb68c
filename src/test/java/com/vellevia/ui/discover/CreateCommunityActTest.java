/*
 * Drives the community creation screen through whole create flows against a test backend. Each
 * test signs in a fresh account, fills the name and introduction through a separate input screen,
 * and picks the type and kind from popup lists. It then confirms 保存 in a dialog, and two of the
 * tests follow the hand-off to the new community's main screen. The input and pick helpers cover
 * the two ways a row is filled, and tap finds a view by its text. Results are checked on screen
 * and on the backend, and one test checks that changing the type resets the kind.
 */
package com.vellevia.ui.discover;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.module.home.SocialSupport.tapAt;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.Community;
import com.vellevia.ui.activity.CommonInputAct;
import com.vellevia.ui.activity.GroupMainActivity_1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import backend.Accounts;
import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class CreateCommunityActTest {


    /**
     * Clicks the view that findText returns under the window's decor view for this wording; it
     * serves buttons such as 保存 and 提交, which the tests find by their text instead of by an id.
     */
    private static void tap(Activity a, String text) {
        findText(a.getWindow().getDecorView(), text).performClick();
    }

    /** Types a text on the input screen the create screen opens for this row. */
    private static void input(CreateCommunityAct create, int row, String text) {
        // The row click only records a started intent in the shadow. Building CommonInputAct from
        // that intent brings the input screen up with whatever extras the create screen put in it.
        create.findViewById(row).performClick();
        CommonInputAct in = Robolectric.buildActivity(CommonInputAct.class, shadowOf(create).getNextStartedActivity()).setup().get();
        ((EditText) in.findViewById(R.id.edit)).setText(text);
        tap(in, "提交");
        // Waiting for the input screen to finish shows that 提交 was accepted before the next row is
        // touched.
        waitFor(in::isFinishing);
    }

    /** Picks the first entry of the list the row's popup shows, once it has loaded. */
    private static void pick(CreateCommunityAct create, int row) {
        create.findViewById(row).performClick();
        // The row opens a popup, taken as the latest one the application has shown. Its list may
        // still be empty while entries load, so the click waits for at least one entry.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = pop.getContentView().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Position 0 with id 0 is always the one chosen, so the type or kind picked is the first
        // one listed. The checks for a kind reading 网文 depend on this.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    /** UI-25: name, introduction, 社团所属 (个人, with name and id number), type and kind are filled in, the default badge is taken, and the new community opens. */
    @Test
    public void ui25_createCommunity() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "club");
        // The uid suffix keeps the name apart from communities made by other accounts, so the list
        // check at the end finds this community.
        String name = "剑客" + me.uid;
        CreateCommunityAct create = Robolectric.buildActivity(CreateCommunityAct.class).setup().get();
        // Rows are touched only after 保存 can be found in the window.
        waitFor(() -> findText(create.getWindow().getDecorView(), "保存") != null);

        input(create, R.id.lyt_communtname, name);
        input(create, R.id.lyt_communityIntroduction, "以文会友");
        // 社团所属 does not use the input screen. It starts CommunityBelongsAct, which is built from
        // the started intent in the same way.
        tapAt(create.findViewById(R.id.lyt_communitybelongs));
        CommunityBelongsAct belongs = Robolectric.buildActivity(CommunityBelongsAct.class, shadowOf(create).getNextStartedActivity()).setup().get();
        // Company is tapped before person, so the person form is the one in force when it is
        // committed.
        tapAt(belongs.findViewById(R.id.rb_commpany));
        tapAt(belongs.findViewById(R.id.rb_person));
        ((EditText) belongs.findViewById(R.id.et_name)).setText("李剑客");
        ((EditText) belongs.findViewById(R.id.et_idnumber)).setText("110101199001011234");
        tapAt(belongs.findViewById(R.id.commitPerson));
        // Committing the person form must finish the belongs screen and set the create screen's
        // row to 个人.
        assertTrue(belongs.isFinishing());
        assertEquals("个人", ((TextView) create.findViewById(R.id.tv_communitybelongs)).getText().toString());
        pick(create, R.id.lyt_communitytypeid);
        pick(create, R.id.lyt_communitytypenichesid);
        assertEquals("网文", ((TextView) create.findViewById(R.id.tv_communitytypenichesid)).getText().toString());

        // 保存 opens a confirm dialog. Only after btn_confirm is clicked does the create screen
        // finish and start GroupMainActivity_1.
        tap(create, "保存");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(create::isFinishing);
        assertEquals(GroupMainActivity_1.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());

        // Asks the server for this account's own community list with its token. The raw JSON must
        // hold the new name as the exact communityname field.
        String mine = new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/group/oldcommunity/selcommlist?token=" + me.token)
                .build()).execute().body().string();
        assertTrue(mine, mine.contains("\"communityname\":\"" + name + "\""));
    }

    /** UI-25: 社团所属 公司 (the company's name and licence, taken by 拍摄) is saved with the community as 公司 (communitybelongs 2). */
    @Test
    public void ui25_createCompanyCommunity() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "firm");
        CreateCommunityAct create = Robolectric.buildActivity(CreateCommunityAct.class).setup().get();
        waitFor(() -> findText(create.getWindow().getDecorView(), "保存") != null);
        input(create, R.id.lyt_communtname, "书社" + me.uid);
        input(create, R.id.lyt_communityIntroduction, "以文会友");
        tapAt(create.findViewById(R.id.lyt_communitybelongs));
        CommunityBelongsAct belongs = Robolectric.buildActivity(CommunityBelongsAct.class, shadowOf(create).getNextStartedActivity()).setup().get();
        tapAt(belongs.findViewById(R.id.rb_commpany));
        ((EditText) belongs.findViewById(R.id.et_cname)).setText("剑客文化公司");
        // External storage is reported as mounted before 拍摄, because the shot is written to a file
        // location that the screen supplies.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tapAt(belongs.findViewById(R.id.tv_upload));
        // tv_upload shows a popup list of picture sources, read from the application's latest
        // popup window.
        ListView from = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        from.performItemClick(from.getAdapter().getView(0, null, from), 0, 0); // 拍摄
        // No camera runs. The test takes the intent started for a result and copies a bundled PNG
        // to the path the screen put in MediaStore.EXTRA_OUTPUT. It then returns RESULT_OK with an
        // empty intent, as if the shot were taken.
        Intent shot = shadowOf(belongs).getNextStartedActivityForResult().intent;
        Files.copy(getClass().getResourceAsStream("/backend/avatar.png"), Paths.get(((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(belongs).receiveResult(shot, Activity.RESULT_OK, new Intent());
        tapAt(belongs.findViewById(R.id.commitCompany));
        assertTrue(belongs.isFinishing());
        assertEquals("公司", ((TextView) create.findViewById(R.id.tv_communitybelongs)).getText().toString());
        pick(create, R.id.lyt_communitytypeid);
        pick(create, R.id.lyt_communitytypenichesid);
        tap(create, "保存");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(create::isFinishing);
        // The Community passed to the next screen under comm gives the id under which the backend
        // recorded the owner. The owner entry holds the belongs code and then the company name.
        Community made = (Community) shadowOf(create).getNextStartedActivity().getSerializableExtra("comm");
        String[] owner = b.ui.clubOwners.get(made.communityid);
        assertEquals("2 剑客文化公司", owner[0] + " " + owner[1]);
    }

    /** UI-25: after a kind is picked, picking another type clears the kind, so 保存 asks for a kind of the new type. */
    @Test
    public void ui25_otherTypeClearsKind() throws Exception {
        // No backend handle is kept, because this test checks only the screen and its toast.
        oldSignIn(backend(), "retype");
        CreateCommunityAct create = Robolectric.buildActivity(CreateCommunityAct.class).setup().get();
        waitFor(() -> findText(create.getWindow().getDecorView(), "保存") != null);
        input(create, R.id.lyt_communtname, "诗社");
        input(create, R.id.lyt_communityIntroduction, "以文会友");
        pick(create, R.id.lyt_communitytypeid);
        pick(create, R.id.lyt_communitytypenichesid);
        assertEquals("网文", ((TextView) create.findViewById(R.id.tv_communitytypenichesid)).getText().toString());

        // The type list is reopened and an entry other than the first is chosen, at position 2
        // with id 2. The kind row must then read empty.
        create.findViewById(R.id.lyt_communitytypeid).performClick();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2); // 校园
        assertEquals("", ((TextView) create.findViewById(R.id.tv_communitytypenichesid)).getText().toString());
        // With the kind now empty, 保存 must answer with the toast asking for a kind.
        tap(create, "保存");
        assertEquals("请选择社团细分", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
