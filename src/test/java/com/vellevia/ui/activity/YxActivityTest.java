package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Accounts;

@RunWith(RobolectricTestRunner.class)
public class YxActivityTest {

    /** UI-27: the community mini-game opens for the signed-in player, named in the game's address. */
    @Test
    public void ui27_gameOpensForThePlayer() {
        Accounts.Account me = oldSignIn(backend(), "gamer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YxActivity.class);
        intent.putExtra("communityid", 10007);
        intent.putExtra("gameid", "3");
        intent.putExtra("gameUrl", "http://game.example/play?x=1");
        YxActivity game = Robolectric.buildActivity(YxActivity.class, intent).setup().get();
        WebView web = game.findViewById(R.id.webview);
        String expected = "http://game.example/play?x=1&gameid=3&userid=" + me.uid + "&nickname=" + me.nickname;
        waitFor(() -> expected.equals(shadowOf(web).getLastLoadedUrl()));
    }
}
