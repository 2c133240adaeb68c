/*
 * Creates a book on the partner platform from the home screen and checks that it is locked while
 * under review. Setup links the backend account to the platform, stores a login with pf_type "4",
 * and presets two home flags before the home screen is built. The test then follows the new-work
 * popup to the create form, returns a category from the catalogue screen with result 1002 and a
 * cover address with result 1000, and publishes. The created book is read back from the backend's
 * list and reopened by its uuid.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static com.vellevia.mazi.MaziSession.listed;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpDataBookActivityTest {

    /**
     * mazi-15: a Shuqi author's "新建书籍" → "书旗" creates a book on Shuqi with the category picked
     * from Shuqi's list and a cover; it goes to review, and reopened it can't be changed meanwhile.
     */
    @Test
    public void mazi15_createBookOnShuqi() throws Exception {
        LoginResponse login = MaziSession.signIn();
        // The backend test account is given a platform id here, which links it before the app asks
        // about it.
        MaziSession.backend.accounts.byToken(login.getToken()).shuqi = "sq-" + login.getUserid();
        login.setPf_type("4");
        // The edited login is stored under the class name as its key, so the screens read pf_type
        // "4" instead of the value from sign-in.
        SPUtil.put(login, LoginResponse.class.getName());
        // Both flags are written before the home screen is built.
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_xieyi", true);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "mazi_home_yindao1", false); // the writing tool's guide seen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // visible() attaches the activity's window, which is needed before a popup can be shown
        // from one of its views.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Intents started during the home screen's setup are dropped, so the next recorded start
        // is the create form.
        shadowOf(home).clearNextStartedActivities();
        com.vellevia.module.home.SocialSupport.tapWord(home.findViewById(R.id.im_newbook), "新建作品");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.im_shuqi).performClick();
        Intent create = shadowOf(home).getNextStartedActivity();
        assertEquals(UpDataBookActivity.class.getName(), create.getComponent().getClassName());

        UpDataBookActivity activity = Robolectric.buildActivity(UpDataBookActivity.class, create).setup().get();
        ((EditText) activity.findViewById(R.id.et_book_name)).setText("云中记");
        ((EditText) activity.findViewById(R.id.et_summary)).setText("山中一夜");
        activity.findViewById(R.id.ll_book_class).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent classScreen = shadow.getNextStartedActivityForResult().intent;
        ShuqiWorksCatalogueActivity classes = Robolectric.buildActivity(ShuqiWorksCatalogueActivity.class, classScreen).setup().get();
        RecyclerView list = classes.findViewById(R.id.recyclerView);
        await(() -> listed(list, "仙侠"));
        MaziSession.row(list, "仙侠").performClick();
        assertEquals(1002, shadowOf(classes).getResultCode());
        // The catalogue screen finishes with 1002 and an intent; handing both back fills
        // tv_book_class with the picked category.
        shadow.receiveResult(classScreen, 1002, shadowOf(classes).getResultIntent());
        assertEquals("仙侠", ((TextView) activity.findViewById(R.id.tv_book_class)).getText().toString());
        // the cover screen hands back the uploaded picture's address
        activity.findViewById(R.id.im_cover).performClick();
        Intent coverScreen = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CreateBookCoverActivity.class.getName(), coverScreen.getComponent().getClassName());
        // The cover screen is not run: its reply, result 1000 with the image extra, is given
        // directly.
        shadow.receiveResult(coverScreen, 1000, new Intent().putExtra("image", "http://files.example/cover-yzj.png"));
        MaziSession.later();
        activity.findViewById(R.id.tv_fubu).performClick();

        // Publishing is asynchronous, and the screen finishes only after the backend accepts the
        // book, so the toast is read after that.
        await(activity::isFinishing);
        assertEquals("书籍发布成功，请耐心等待审核！", ShadowToast.getTextOfLatestToast());
        // The account is new, so the first book in the list is the one just created.
        JsonObject book = MaziSession.get("contributionmodule/v3/book/list", login).getAsJsonArray("books").get(0).getAsJsonObject();
        assertEquals("云中记", book.get("title").getAsString());
        assertEquals("山中一夜", book.get("summary").getAsString());

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), UpDataBookActivity.class)
                .putExtra("Book_uuid", book.get("book_uuid").getAsString());
        UpDataBookActivity again = Robolectric.buildActivity(UpDataBookActivity.class, edit).setup().get();
        // the book's row on this device shows first (in review), then the platform's detail with its category
        await(() -> "仙侠".equals(((TextView) again.findViewById(R.id.tv_book_class)).getText().toString()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_fubu_shenhe).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.toolbar_text).getVisibility());
    }
}
