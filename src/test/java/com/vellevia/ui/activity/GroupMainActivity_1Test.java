/*
 * Robolectric test of the community home. The member joins the live community over HTTP and opens
 * GroupMainActivity_1 with a Community bean marked as joined. He charges energy through the
 * dialog, and a direct API call then checks that a second charge is answered with status 205. He
 * then shares, and the test reads his contribution from the app's own API service.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.vellevia.R;
import com.umeng.socialize.UMShareAPI;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.bean.Community;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Backend;
import backend.Ui;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupMainActivity_1Test {

    /**
     * Sends a GET request to the backend's base URL followed by the path and returns the response
     * body as text.
     */
    private static String get(Backend b, String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/" + path).build()).execute().body().string();
    }

    /** UI-26: a member opens the community home, sees its figures, charges its energy once today and shares the community (5 contribution). */
    @Test
    public void ui26_communityHomeChargeEnergy() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "home");
        get(b, "group/oldcommunity/joincommunity?communityid=" + Ui.LIVE_COMMUNITY + "&token=" + me.token);
        Community comm = new Community();
        comm.communityid = Integer.parseInt(Ui.LIVE_COMMUNITY);
        comm.isJoin = 1;
        GroupMainActivity_1 home = Robolectric.buildActivity(GroupMainActivity_1.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupMainActivity_1.class).putExtra("comm", comm)).setup().get();
        TextView nick = home.findViewById(R.id.tv_groupmain_mynick);
        // The member's own nickname appears once the home has loaded his data.
        waitFor(() -> me.nickname.contentEquals(nick.getText()));

        home.findViewById(R.id.tv_groupmain_chongneng).performClick();
        Dialog charge = ShadowDialog.getLatestDialog();
        charge.findViewById(R.id.chongneng_btn).performClick();
        TextView coins = home.findViewById(R.id.tv_chargecoin);
        // After the single charge, the charge-coin view shows 10.
        waitFor(() -> "10".contentEquals(coins.getText()));

        // The second charge goes straight to the API with the same token and user id. The whole
        // body is used as the assertion message, so a failure shows it.
        String again = get(b, "api.php?r=community/charge&communityid=" + Ui.LIVE_COMMUNITY + "&token=" + me.token + "&userid=" + me.uid);
        assertTrue(again, again.contains("\"status\":205"));

        home.findViewById(R.id.tv_groupmain_share).performClick();
        Map<String, String> q = new HashMap<>();
        q.put("communityid", Ui.LIVE_COMMUNITY);
        q.put("token", me.token);
        CommunitysApiService api = HttpRequest.getHttpRequest().getApiService(CommunitysApiService.class);
        // The contribution is 10 from the charge plus 5 for the share, 15. It is read through the
        // app's API service, blocking on the first result, and polled because the share's credit
        // arrives asynchronously.
        waitFor(() -> "15".equals(api.getCommunityGongxianRank(q).toBlocking().first().meprofile.amount));
        // UMShareAPI.sent holds the last share, and its target URL must end with the community's
        // share route.
        assertTrue(UMShareAPI.sent.mTargetUrl.endsWith("r=site/share&communityid=" + Ui.LIVE_COMMUNITY));
    }
}
