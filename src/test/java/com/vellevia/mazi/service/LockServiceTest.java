/*
 * Stores a lock and a one-app whitelist in SpUtil, then creates and starts LockService. The shadow
 * ActivityManager supplies the app task the service can bring to the front, and the shadow
 * UsageStatsManager supplies foreground events. Between steps the main looper is advanced 1100 ms,
 * so work the service posts with delays up to that length runs. A game in front must move the task
 * forward, the whitelisted dictionary must not, and an emptied lock must make the service stop
 * itself.
 */
package com.vellevia.mazi.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.vellevia.mazi.model.MyAppInfosBean;
import com.vellevia.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    /**
     * mazi-31: while a lock is stored, an app outside the whitelist coming to the front brings the
     * writer back; a whitelisted one does not; with the lock gone the service stops.
     */
    @Test
    public void mazi31_lockBringsWriterBack() {
        Application app = RuntimeEnvironment.getApplication();
        // The lock is stored as JSON under "lock_bean"; the service is started while it is
        // present.
        SpUtil.putString(app, "lock_bean", "{\"type\":1,\"number\":500,\"flag\":false}");
        MyAppInfosBean dictionary = new MyAppInfosBean();
        dictionary.setPackageName("com.example.dictionary");
        dictionary.setAppName("词典");
        // The whitelist is a Gson list of MyAppInfosBean under "selectapplists", holding only the
        // dictionary package.
        SpUtil.putString(app, "selectapplists", new Gson().toJson(Collections.singletonList(dictionary)));
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        LockService service = Robolectric.buildService(LockService.class).create().startCommand(0, 1).get();

        // Each step installs a fresh AppTask, so hasMovedToFront reflects that step alone.
        ActivityManager.AppTask writer = ShadowAppTask.newInstance();
        shadowOf(manager).setAppTasks(Collections.singletonList(writer));
        shadowOf(usage).addEvent("com.example.game", System.currentTimeMillis() - 5000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue("a game in front: the writer comes back", shadowOf(writer).hasMovedToFront());

        ActivityManager.AppTask again = ShadowAppTask.newInstance();
        shadowOf(manager).setAppTasks(Collections.singletonList(again));
        // The dictionary event is 1 s old against the game's 5 s, so it is now the latest app
        // moved to the foreground.
        shadowOf(usage).addEvent("com.example.dictionary", System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse("the whitelisted dictionary may stay in front", shadowOf(again).hasMovedToFront());

        // An empty string removes the lock; after one more looper step the service must have
        // stopped itself.
        SpUtil.putString(app, "lock_bean", "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
