/*
 * Drives the app's push receiver with Robolectric broadcasts shaped like JPush custom messages and
 * checks the notifications it posts. push sends the intent with a JSON extra, a title and a
 * message, then runs the main looper so the handling finishes before any assertion. Notifications
 * are read under an id equal to the push's type field. Their content intents are checked for the
 * saved stack of started screens: Home, then the feed screen with feedId taken from type_id.
 */
package com.obsalor;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private static void push(String extra) {
        // Limiting the broadcast to this package delivers it only to the app's own receivers.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        push.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        push.putExtra("cn.jpush.android.EXTRA", extra);
        push.putExtra("cn.jpush.android.MESSAGE", "有人评论了你的动态");
        push.putExtra("cn.jpush.android.TITLE", "新评论");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Idling runs the queued main-thread work, including the receiver's handling, before the
        // test reads notifications.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** UI-13: a feed push becomes a notification that opens the feed over Home. */
    @Test
    public void ui13_feedPushOpensFeedOverHome() {
        signIn(backend(), "push");
        push("{\"type\":102,\"type_id\":42,\"is_guest\":0}");

        // The notification id matches the push's type, 102.
        Notification n = shadowOf(notifications()).getNotification(102);
        assertEquals("新评论", shadowOf(n).getContentTitle().toString());
        List<Intent> stack = shadowOf(n.contentIntent).getSavedIntents() == null ? null
                : java.util.Arrays.asList(shadowOf(n.contentIntent).getSavedIntents());
        // Three intents are started; the test checks only the second as Home and the third as the
        // feed screen with feedId "42" from type_id 42.
        assertEquals(3, stack.size());
        assertEquals(HomeActivity.class.getName(), stack.get(1).getComponent().getClassName());
        assertEquals(FeedDetailsNewActivity.class.getName(), stack.get(2).getComponent().getClassName());
        assertEquals("42", stack.get(2).getStringExtra("feedId"));
    }

    /** UI-13: with pushes turned off in settings, nothing is shown. */
    @Test
    public void ui13_pushesOffShowNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // With is_receiver_jpush false and no sign-in, the same feed push must produce no
        // notification.
        SpUtil.putBoolean(app, "is_receiver_jpush", false);
        push("{\"type\":102,\"type_id\":42}");
        assertNull(shadowOf(notifications()).getNotification(102));
        // Size 0 shows that no notification of any id was posted, not only none under 102.
        assertEquals(0, shadowOf(notifications()).size());
    }

    /** UI-13: two feed pushes: tapping the earlier notification still opens its own feed. */
    @Test
    public void ui13_earlierFeedPushKeepsItsFeed() {
        signIn(backend(), "push2");
        push("{\"type\":102,\"type_id\":42,\"is_guest\":0}");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        push("{\"type\":303,\"type_id\":77,\"action_id\":5,\"is_guest\":0}");

        // Both stacks are read after the second push. If the second push had overwritten the first
        // one's extras, first[2] would carry "77" instead of "42".
        Intent[] first = shadowOf(shadowOf(notifications()).getNotification(102).contentIntent).getSavedIntents();
        Intent[] second = shadowOf(shadowOf(notifications()).getNotification(303).contentIntent).getSavedIntents();
        assertEquals("42", first[2].getStringExtra("feedId"));
        assertEquals("77", second[2].getStringExtra("feedId"));
    }
}
