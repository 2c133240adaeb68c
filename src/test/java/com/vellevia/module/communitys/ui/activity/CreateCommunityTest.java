/*
 * Drives community creation from the more-communities screen under Robolectric, once with a fresh
 * name and once with a taken one. openCreate taps 创建社团, builds CreateCommunity from the started
 * intent and presets the logo fields a picked and uploaded badge would fill, so no upload runs.
 * Each test types the name into the first EditText found, submits, waits for the toast and then
 * asks the community list API what the account belongs to.
 */
package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.mazi.MaziSession;
import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CreateCommunityRequest;
import com.vellevia.module.communitys.bean.net.response.CommunitysResponse;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CreateCommunityTest {

    /**
     * Depth-first, pre-order search that returns the first view of the given type, the root itself
     * included, or null when none matches; find(content, EditText.class) thus gives the first edit
     * box in layout order.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }


    /** Opens CreateCommunity from the "创建社团" button of MoreCommunity, with a logo picked and uploaded. */
    private static CreateCommunity openCreate() {
        MoreCommunity more = Robolectric.buildActivity(MoreCommunity.class).setup().get();
        ViewGroup title = more.findViewById(R.id.titleView);
        // The 创建社团 text may appear in the title bar only after loading, so the test waits for it
        // before clicking.
        SocialSupport.waitFor(() -> MaziSession.findText(title, "创建社团") != null);
        MaziSession.findText(title, "创建社团").performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        CreateCommunity create = Robolectric.buildActivity(CreateCommunity.class, open).setup().get();
        // the logo as onActivityResult keeps it, and the address its upload answered
        create.mRequest.setCommunitylogn("bG9nbw==");
        // The request's logo and the presenter's imgUrl are set by hand so the form submits as if
        // a badge had been uploaded; the first test expects this address back as the community's
        // logo.
        ReflectionHelpers.setField(create.getPresenter(), "imgUrl", "http://img.example/logo.jpg");
        return create;
    }

    /** social-55: a signed-in user with a bound phone creates a community from "more communities"; it is then his. */
    @Test
    public void social55_createACommunity() {
        Backend backend = SocialSupport.backend();
        Accounts.Account me = SocialSupport.signIn(backend, "founder");
        CreateCommunity create = openCreate();
        String name = "新社团" + me.uid;
        find(create.findViewById(android.R.id.content), EditText.class).setText(name);
        // btn_sub submits; success shows 社团创建成功 and sets RESULT_OK, both checked below.
        create.findViewById(R.id.btn_sub).performClick();
        SocialSupport.waitFor(() -> "社团创建成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        Map<String, String> q = new HashMap<>();
        // The list call takes the key usserid as spelled; entry 0 of page 1 is read as the new
        // community, whose role name 会长 shows its creator leads it.
        q.put("usserid", me.uid + "");
        q.put("token", me.token);
        q.put("pagenum", "1");
        CommunitysResponse mine = HttpUtil.getApiService(CommunitysApiService.class).getCommunityList(q).toBlocking().first();
        assertEquals(name, mine.getCommunity().get(0).getCommunityname());
        assertEquals("会长", mine.getCommunity().get(0).getRoleName());
        // The stored logo equals the imgUrl set in openCreate, not the request's own logo field.
        assertEquals("http://img.example/logo.jpg", mine.getCommunity().get(0).getCommunitylogn());
    }

    /** social-55: a name already taken is refused (206) and nothing is created. */
    @Test
    public void social55_takenNameIsRefused() {
        Backend backend = SocialSupport.backend();
        // The other account takes the name through SocialSupport before late signs in, so the
        // app's session is late's when it tries the same name.
        Accounts.Account other = SocialSupport.newUser(backend, "other");
        String taken = "重名社" + other.uid;
        SocialSupport.community(other, taken);
        Accounts.Account me = SocialSupport.signIn(backend, "late");
        CreateCommunity create = openCreate();
        find(create.findViewById(android.R.id.content), EditText.class).setText(taken);
        create.findViewById(R.id.btn_sub).performClick();
        SocialSupport.waitFor(() -> "社团名已存在，换个名字试试~".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, String> q = new HashMap<>();
        q.put("usserid", me.uid + "");
        q.put("token", me.token);
        q.put("pagenum", "1");
        // getIsjiaru of 0 is read as late belonging to no community, showing the refused attempt
        // created none.
        assertEquals(0, HttpUtil.getApiService(CommunitysApiService.class).getCommunityList(q).toBlocking().first().getIsjiaru());
    }
}
