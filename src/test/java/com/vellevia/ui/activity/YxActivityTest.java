/*
 * Robolectric tests of a community's mini-game and lottery screens against the test backend. The
 * first test sets up a community with a game address and an open draw, then signs a player in and
 * joins them to it. It then opens the community home and follows the intent each button starts
 * into YxActivity or CjActivity, checking the address each WebView loaded. The other two tests
 * build a game or lottery screen straight from an Intent and check that one back press, down then
 * up, finishes it.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.bean.Community;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class YxActivityTest {

    /** UI-27: the community the operator gave a mini-game and a lottery shows their buttons; the game opens for the signed-in player, named in the game's address, and 抽奖 the lottery. */
    @Test
    public void ui27_gameOpensForThePlayer() {
        Backend b = backend();
        // The community is created by a separate account, gamelead, so the player signed in below
        // is only a member.
        int club = UiOld.newCommunity(b, other(b, "gamelead"), "游戏社");
        String gameid = UiOld.setGame(b, club, "http://game.example/play?x=1");
        UiOld.openDraw(b, club);
        Accounts.Account me = oldSignIn(b, "gamer");
        UiOld.join(b, club, me);
        // The home screen gets a Community carrying just its id and isJoin set to 1, matching the
        // join just made.
        Community comm = new Community();
        comm.communityid = club;
        comm.isJoin = 1;
        GroupMainActivity_1 home = Robolectric.buildActivity(GroupMainActivity_1.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupMainActivity_1.class).putExtra("comm", comm)).setup().get();
        View button = home.findViewById(R.id.tv_groupmain_game);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        // Drains every intent already started, such as by the sign-in, so the next one read after
        // the click is the game's.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the sign-in opened
        }
        button.performClick();
        Intent[] open = new Intent[1];
        // The one-slot array lets the lambda store the intent it found for use after waitFor
        // returns.
        waitFor(() -> (open[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(YxActivity.class.getName(), open[0].getComponent().getClassName());

        YxActivity game = Robolectric.buildActivity(YxActivity.class, open[0]).setup().get();
        WebView web = game.findViewById(R.id.webview);
        // The player's parameters are joined with & because the game address already has a query,
        // x=1; with gameid g, uid 5 and nickname gamer the page loads
        // ...play?x=1&gameid=g&userid=5&nickname=gamer.
        String expected = "http://game.example/play?x=1&gameid=" + gameid + "&userid=" + me.uid + "&nickname=" + me.nickname;
        waitFor(() -> expected.equals(shadowOf(web).getLastLoadedUrl()));

        // 抽奖 opens the community's lottery page from the app's host, through the backend setting
        View draw = home.findViewById(R.id.choujiang);
        waitFor(() -> draw.getVisibility() == View.VISIBLE);
        // The lottery entry is found by its shown word, not by id, as a finger would find it.
        SocialSupport.tapWord(home.getWindow().getDecorView(), "抽奖");
        waitFor(() -> (open[0] = shadowOf(home).getNextStartedActivity()) != null);
        // The lottery screen is built from the intent the home screen started, and only its
        // WebView is kept.
        WebView lottery = Robolectric.buildActivity(CjActivity.class, open[0]).setup().get().findViewById(R.id.webview);
        // The lottery address is built from the backend's host, the translate route, and the
        // player's token, uid and the community id.
        assertEquals(b.url() + "/api.php?r=site/translate&token=" + me.token + "&userid=" + me.uid + "&communityid=" + club,
                shadowOf(lottery).getLastLoadedUrl());
    }

    /** UI-27: back on the game's first page closes the game. */
    @Test
    public void ui27_backClosesTheGame() {
        Backend b = backend();
        int club = UiOld.newCommunity(b, other(b, "gamelead"), "游戏社");
        String gameid = UiOld.setGame(b, club, "http://game.example/play?x=1");
        oldSignIn(b, "gamer");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), YxActivity.class).putExtra("communityid", club)
                .putExtra("gameid", gameid).putExtra("gameUrl", "http://game.example/play?x=1");
        YxActivity game = Robolectric.buildActivity(YxActivity.class, open).setup().get();
        // A full back press is a down event followed by an up event; nothing is navigated inside
        // the WebView first, so this is back on the game's first page.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
    }

    /** UI-27: back on the lottery's first page closes the lottery. */
    @Test
    public void ui27_backClosesTheLottery() {
        Backend b = backend();
        int club = UiOld.newCommunity(b, other(b, "drawlead"), "抽奖社");
        oldSignIn(b, "drawer");
        // Only communityid is passed, and no draw is opened, so finishing on back does not depend
        // on a draw existing.
        CjActivity lottery = Robolectric.buildActivity(CjActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CjActivity.class).putExtra("communityid", club)).setup().get();
        lottery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lottery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(lottery.isFinishing());
    }
}
