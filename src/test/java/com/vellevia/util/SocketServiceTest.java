/*
 * Runs SocketService against the backend's message websocket and reads what the service publishes.
 * The service posts sticky EventBusBean events, counts() decodes the latest one into feed and
 * guest unread numbers, and the home fragment's tab badges show those numbers. call() posts forms
 * straight to backend endpoints to create notices or mark them read. All four tests close the
 * client with SocketService.closeConnect, three of them in finally, because the client sits in the
 * static field mWebSocketClient, which outlives a single test.
 */
package com.vellevia.util;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.vellevia.R;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.home.ui.fragment.NewHomeFragment;
import com.vellevia.module.mine.ui.activity.ui.AnonymousHistoryNoticeActivity;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import javax.net.ssl.SSLSocket;

import backend.Accounts;
import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {

    /**
     * kv holds key and value in turn, so it must have an even length or kv[i + 1] goes past its
     * end; the response is closed without checking its status.
     */
    private static void call(Backend b, String path, Accounts.Account who, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("token", who.token);
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/" + path).post(form.build()).build()).execute().close();
    }

    /**
     * Returns null when there is no sticky event yet or its flag is not 80022; callers treat null
     * as not yet delivered.
     */
    private static int[] counts() {
        EventBusBean event = EventBus.getDefault().getStickyEvent(EventBusBean.class);
        if (event == null || event.getFlag() != 80022) {
            return null;
        }
        WebSocketBean.ResultBean r = new Gson().fromJson(event.getSockect(), WebSocketBean.class).getResult();
        // Index 0 is the feed unread count and index 1 the guest count.
        return new int[]{r.getFeed().getFeed_number(), r.getGuest().getGuest_number()};
    }

    /** UI-14: the message websocket tells the signed-in user of unread notices on a post, and again once they are read. */
    @Test
    public void ui14_messageSocketPushesUnreadCounts() throws Exception {
        Backend b = backend();
        Accounts.Account me = SocialSupport.signIn(b, "sock");
        Accounts.Account fan = SocialSupport.newUser(b, "fan");
        // The last argument is false here and true in the anonymous-post test below.
        String fid = SocialSupport.post(b, me, "今天更新了", false);
        // One praise from another user makes one unread feed notice.
        call(b, "praise/feed", fan, "fid", fid);

        // The home fragment is hosted before the service starts.
        NewHomeFragment home = SocialSupport.host(new NewHomeFragment());
        Robolectric.buildService(SocketService.class).create();
        // Checks for null first, since counts() returns null until the first matching event
        // arrives.
        waitFor(() -> counts() != null && counts()[0] == 1);
        assertEquals(0, counts()[1]);
        // the home tab shows the count on its 动态 page
        TextView feeds = ((TabLayout) home.getView().findViewById(R.id.tab)).getTabAt(1).getCustomView().findViewById(R.id.tv_num);
        waitFor(() -> feeds.getVisibility() == View.VISIBLE && "1".equals(feeds.getText().toString()));

        // Listing unread feed notices marks them read, and the socket then pushes a zero feed
        // count.
        call(b, "messagemodule/feed/dynamic/list", me, "status", "unread");
        waitFor(() -> counts()[0] == 0);
        SocketService.closeConnect();
    }

    /**
     * UI-14, social-14: a comment on my anonymous post puts the count on 首页's 花名 tab (the tabs read 热门 动态 书单 花名),
     * not on 书单; the anonymous notices' screen (AnonymousHistoryNoticeActivity, the one that sends 80024) clears it.
     */
    @Test
    public void ui14_social14_guestCountShowsOnTheFlowerNameTab() throws Exception {
        Backend b = backend();
        Accounts.Account me = SocialSupport.signIn(b, "sock");
        Accounts.Account fan = SocialSupport.newUser(b, "fan");
        String fid = SocialSupport.post(b, me, "花名说的话", true);
        // A comment on the anonymous post raises the guest count instead of the feed count.
        call(b, "feed/comment/post", fan, "fid", fid, "content", "说得好");

        NewHomeFragment home = SocialSupport.host(new NewHomeFragment());
        Robolectric.buildService(SocketService.class).create();
        try {
            TabLayout tabs = home.getView().findViewById(R.id.tab);
            // Tab 3 must be the 花名 tab, so the badge checks below hit the right tab.
            assertEquals("花名", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_title)).getText().toString());
            TextView flowerNames = tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_num);
            waitFor(() -> flowerNames.getVisibility() == View.VISIBLE && "1".equals(flowerNames.getText().toString()));
            TextView bookLists = tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_num);
            // The 书单 tab must not show a badge with text.
            assertFalse(bookLists.isShown() && bookLists.getText().length() > 0);

            // Opening the anonymous notices screen hides the 花名 badge at once.
            Robolectric.buildActivity(AnonymousHistoryNoticeActivity.class).setup();
            assertEquals(View.INVISIBLE, flowerNames.getVisibility());
        } finally {
            SocketService.closeConnect();
        }
    }

    /** UI-14: without the setting "vellevia.message" the socket goes to the message host over TLS (wss), its host name checked. */
    @Test
    public void ui14_theMessageHostIsReachedOverTls() throws Exception {
        SocialSupport.signIn(backend(), "sock");
        // clearProperty returns the old value, which is restored in finally so later tests keep
        // their setting.
        String message = System.clearProperty("vellevia.message");
        try {
            Robolectric.buildService(SocketService.class).create();
            WebSocketClient client = ReflectionHelpers.getStaticField(SocketService.class, "mWebSocketClient");
            // The query string is dropped with split("\\?")[0] before comparing the address.
            assertEquals("wss://message.example:8980/messagemodule/message", client.getURI().toString().split("\\?")[0]);
            // The endpoint identification algorithm "HTTPS" on the SSL socket makes the TLS
            // handshake check the host name.
            assertEquals("HTTPS", ((SSLSocket) client.getSocket()).getSSLParameters().getEndpointIdentificationAlgorithm());
        } finally {
            SocketService.closeConnect();
            System.setProperty("vellevia.message", message);
        }
    }

    /** UI-14: when the message server closes the socket, the heartbeat connects again and new unread counts arrive. */
    @Test
    public void ui14_reconnectsAfterTheServerClosesTheSocket() throws Exception {
        Backend b = backend();
        Accounts.Account me = SocialSupport.signIn(b, "sock");
        String fid = SocialSupport.post(b, me, "今天更新了", false);
        call(b, "praise/feed", SocialSupport.newUser(b, "fan"), "fid", fid);

        Robolectric.buildService(SocketService.class).create();
        try {
            waitFor(() -> counts() != null && counts()[0] == 1);
            WebSocketClient first = ReflectionHelpers.getStaticField(SocketService.class, "mWebSocketClient");
            // Closes each connection on the backend's private "messages" server with code 1000, a
            // normal closure.
            for (WebSocket conn : ReflectionHelpers.<WebSocketServer>getField(b.ui, "messages").connections()) {
                conn.close(1000);
            }
            waitFor(first::isClosed);
            // A second praise after the drop; only a new connection can deliver its count of 2.
            call(b, "praise/feed", SocialSupport.newUser(b, "fan2"), "fid", fid);
            // the heartbeat runs every 100 s
            waitFor(() -> {
                // While the old client is still in place, the main looper clock moves 100 s ahead
                // to trigger the heartbeat; once a new client replaces it, the test just polls.
                if (ReflectionHelpers.getStaticField(SocketService.class, "mWebSocketClient") == first) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
                }
                return counts()[0] == 2;
            });
        } finally {
            SocketService.closeConnect();
        }
    }
}
