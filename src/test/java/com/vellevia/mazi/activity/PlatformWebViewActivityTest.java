/*
 * Runs the Shuqi book-binding flow of HomeActivity and PlatformWebViewActivity under Robolectric
 * against MaziSession's backend. The test prepares a signed-in user with a synced draft book,
 * opens the bind popup by posting an EventBus event, feeds the web page a callback URL carrying a
 * code, and confirms the name. It then checks the server's binding list, the shuqilist preference
 * and the 码字 tab, before unbinding through ShuQiPop. popupWith picks the popup it needs out of
 * Robolectric's latest popup window.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.ShuQiPop;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformWebViewActivityTest {

    /**
     * mazi-16: binding a book to Shuqi: with no authorization yet, Shuqi's authorization page
     * opens; coming back from it with a code, the book is bound under the name confirmed, then
     * listed on the 码字 tab as in review, and unbound from the unbind popup.
     */
    @Test
    public void mazi16_bindAndUnbindBookOnShuqi() throws Exception {
        LoginResponse login = MaziSession.signIn();
        // pf_type is set to "4" and the login stored again in SPUtil, so the screens read this
        // value rather than the one from sign-in.
        login.setPf_type("4");
        SPUtil.put(login, LoginResponse.class.getName());
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_xieyi", true);
        String uuid = MaziSession.draftBook(login, "待绑之书").getBook_uuid();
        JsonObject detail = new JsonObject();
        detail.addProperty("book_uuid", uuid);
        detail.addProperty("title", "待绑之书");
        detail.addProperty("is_deleted", 0);
        JsonObject sync = new JsonObject();
        sync.addProperty("book_uuid", uuid);
        sync.add("book_detail", detail);
        // The catalogue sync gives the server the book's detail, with its title and is_deleted 0,
        // before any binding is asked for.
        assertEquals("200", MaziSession.post("mazimodule/v4/book/catalogue/sync", login, sync));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();

        // Posting an event with this code and the book id brings up the popup holding im_shuqi.
        EventBusBean<Object> bind = new EventBusBean<>(800611);
        bind.setBookid(uuid);
        EventBus.getDefault().post(bind);
        // Clearing earlier started activities makes the next one seen the one the im_shuqi tap
        // starts.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.im_shuqi).performClick();
        // With no authorization yet that tap starts PlatformWebViewActivity; Robolectric only
        // records the intent, so the page is built from it.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent oauth = shadowOf(home).getNextStartedActivity();
        assertEquals(PlatformWebViewActivity.class.getName(), oauth.getComponent().getClassName());

        PlatformWebViewActivity page = Robolectric.buildActivity(PlatformWebViewActivity.class, oauth).setup().visible().get();
        WebView web = page.findViewById(R.id.web_filechooser);
        // Shuqi's page sends the browser back to the app's callback with the authorization code
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/callback?key=value&code=sq-code-9");
        // The callback's code leads to a popup whose tv_title EditText is prefilled with the book
        // title; it appears later, so it is awaited.
        await(() -> popupWith(R.id.tv_title) != null);
        View confirm = popupWith(R.id.tv_title).getContentView();
        assertEquals("待绑之书", ((EditText) confirm.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) confirm.findViewById(R.id.tv_title)).setText("待绑之书·书旗版");
        confirm.findViewById(R.id.tv_back).performClick();

        // The book's uuid appearing in the shuqilist preference marks the binding as done; the
        // server must then hold the edited name as pname.
        await(() -> SpUtil.getString(RuntimeEnvironment.getApplication(), "shuqilist", "").contains(uuid));
        JsonObject bound = MaziSession.get("contributionmodule/v3/book/binding/list", login).getAsJsonArray("books").get(0).getAsJsonObject();
        assertEquals("待绑之书·书旗版", bound.get("pname").getAsString());
        // the 码字 tab opened again lists the bound book with its state on Shuqi
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // A second HomeActivity is built because the tab shows the binding state 审核中 when it is
        // opened again.
        await(() -> MaziSession.listed(again.findViewById(R.id.shuqi_list), "审核中"));

        // Unbinding is started straight from ShuQiPop with the book's uuid; its popup must show
        // the bound name before tv_back confirms.
        new ShuQiPop(home).postBindingUnbind(uuid);
        View unbind = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("待绑之书·书旗版", ((TextView) unbind.findViewById(R.id.tv_name)).getText().toString());
        unbind.findViewById(R.id.tv_back).performClick();
        await(() -> "解除绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the uuid must leave shuqilist and the server's binding list must
        // be empty.
        await(() -> !SpUtil.getString(RuntimeEnvironment.getApplication(), "shuqilist", "").contains(uuid));
        assertTrue(MaziSession.get("contributionmodule/v3/book/binding/list", login).getAsJsonArray("books").isEmpty());
    }

    /** The latest popup window whose content holds a view with this id, or null. */
    private static PopupWindow popupWith(int id) {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return latest != null && latest.getContentView().findViewById(id) != null ? latest : null;
    }
}
