/*
 * A Robolectric test adds a recorded show to the backend's video list, opens the big-name live
 * screen, and checks that the show appears as the first row and that tapping it starts the player
 * with that show.
 */
package com.vellevia.module.find.ui.activity;

import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.vellevia.module.find.model.BroadcastListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;

/** books-47: big-name live shows. */
@RunWith(RobolectricTestRunner.class)
public class BigCoffeeLiveActivityTest {

    /** books-47: the recorded shows are listed and a tap opens the player with that show. */
    @Test
    public void books47_liveShowsOpenThePlayer() {
        Backend backend = backend();
        signIn(backend, "reader");
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("uid", "1");
        video.put("nickName", "大咖");
        video.put("title", "大咖谈写作");
        video.put("cover_url", "");
        video.put("video_url", "http://127.0.0.1/video/2.mp4");
        // Inserting at index 0 makes this show the first row the screen lists.
        backend.social.videos.add(0, video);

        BigCoffeeLiveActivity a = open(BigCoffeeLiveActivity.class, null);
        // The presenter is read from the field as it is spelled in the activity.
        Object p = ReflectionHelpers.getField(a, "mPresrenter");
        // Rows load asynchronously, so the test polls until the presenter shows any.
        waitFor(() -> !shown(p).isEmpty());
        assertEquals("大咖谈写作", ((BroadcastListBean.DataBean) shown(p).get(0)).getTitle());
        tapRow(p, 0);
        Intent next = started(a);
        // The started intent carries the tapped show as the serializable "data" extra.
        assertEquals("大咖谈写作", ((BroadcastListBean.DataBean) next.getSerializableExtra("data")).getTitle());
    }
}
