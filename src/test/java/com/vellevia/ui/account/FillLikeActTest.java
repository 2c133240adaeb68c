/*
 * Runs the favourite-authors flow under Robolectric against a test backend. FillLikeAct opens
 * SelectLikeAct, and SelectLikeAct opens AddLikeAct to add an own tag; each next screen is built
 * from the Intent the previous one recorded as started, so it gets the extras the app passed. The
 * test taps a list row with real touch events, saves back through the screens, and then checks two
 * things: the text shown on FillLikeAct and the profile the server returns over HTTP.
 */
package com.vellevia.ui.account;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellevia.R;
import com.vellevia.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Accounts;
import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class FillLikeActTest {


    /**
     * Finds the first view under the decor view that shows 保存 and clicks it, so one helper serves
     * every screen that uses this label.
     */
    private static void save(Activity a) {
        findText(a.getWindow().getDecorView(), "保存").performClick();
    }

    /** UI-20: favourite authors are picked from the list plus one of the user's own, and saved to the profile. */
    @Test
    public void ui20_pickFavouriteAuthorsWithOwnTag() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "like");
        FillLikeAct fill = Robolectric.buildActivity(FillLikeAct.class,
                new Intent().putExtra("phoneNum", me.phone)).setup().get();
        fill.findViewById(R.id.like_auth).performClick();
        // getNextStartedActivity removes the Intent FillLikeAct recorded on the click and returns
        // it, so SelectLikeAct starts with that Intent's extras.
        SelectLikeAct select = Robolectric.buildActivity(SelectLikeAct.class, shadowOf(fill).getNextStartedActivity()).setup().get();
        ListView list = select.findViewById(R.id.mlistview);
        // Four rows is the backend's list before the own tag is added; adding the tag raises it to
        // five below.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);

        Thread.sleep(6_100); // the list's answer is kept for 6 s (MyHttpUtils.get), as long as typing a tag takes
        select.findViewById(R.id.zidingyitianjia).performClick();
        AddLikeAct add = Robolectric.buildActivity(AddLikeAct.class, shadowOf(select).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edit)).setText("还珠楼主");
        save(add);
        // Waiting for both the add screen to finish and the count to reach 5 makes sure the list
        // has reloaded with the new tag before any row is tapped.
        waitFor(() -> add.isFinishing() && list.getAdapter().getCount() == 5);

        // the user taps 金庸's row where the screen shows it
        waitFor(() -> list.getChildCount() == 5);
        // getLocationInWindow fills the array with the row's left and top in window coordinates;
        // adding 20 pixels to each puts the touch inside row 0.
        int[] at = new int[2];
        list.getChildAt(0).getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share down time t, so they form a tap rather than a long press, and
            // dispatching through the decor view goes through the list's own hit testing.
            select.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + 20, at[1] + 20, 0));
        }
        // Runs the item-click work that the touch posted to the main looper, so the pick is
        // recorded before saving.
        ShadowLooper.idleMainLooper();
        save(select);
        TextView authors = fill.findViewById(R.id.tv_auth);
        assertEquals("金庸;还珠楼主", authors.getText().toString());

        fill.findViewById(R.id.btn_wansha2).performClick();
        Intent[] home = new Intent[1];
        // The lambda stores into a one-element array because it may capture only effectively final
        // locals; the wait ends once a started Intent appears.
        waitFor(() -> (home[0] = shadowOf(fill).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // Reads the profile straight from the backend's selmedata endpoint with the account's uid
        // and token, independent of anything the app stored.
        String data = new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/api.php?r=user/selmedata&userid="
                + me.uid + "&token=" + me.token).build()).execute().body().string();
        JsonObject saved = JsonParser.parseString(data).getAsJsonObject();
        assertEquals(2, saved.getAsJsonArray("Likeauthor").size());
        // Entry 1 of Likeauthor holds the own tag, as the second of the two saved authors.
        assertEquals("还珠楼主", saved.getAsJsonArray("Likeauthor").get(1).getAsJsonObject().get("value").getAsString());
    }
}
