package com.vellevia.neweasemob.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.prirara.entertainment.activity.LiveActivity;
import com.prirara.entertainment.activity.LiveActivityTest;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Accounts;
import backend.Backend;

/** Red packets: sending one from the live room's gifts, and grabbing a share of it. */
@RunWith(RobolectricTestRunner.class)
public class HongbaoActivityTest {

    /** UI-56: in the live room the gift 恭喜发财 opens the red-packet screen; a packet of 100 coins in 2 goes to the room, its coins leave the sender, and a share of it comes back to him. */
    @Test
    public void ui56_redPacketFromLiveRoom() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "giver");
        Map<Integer, Integer> coins = ReflectionHelpers.getField(backend.ui, "coins");
        coins.put(me.uid, 500);
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, LiveActivityTest.fromHome()).setup().get();

        com.vellevia.module.home.SocialSupport.tapWord(room.getWindow().getDecorView(), "礼物");
        GridView gifts = room.findViewById(R.id.gift_view1);
        gifts.performItemClick(gifts.getAdapter().getView(0, null, gifts), 0, 0);
        ShadowActivity.IntentForResult red = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(HongbaoActivity.class.getName(), red.intent.getComponent().getClassName());
        HongbaoActivity packet = Robolectric.buildActivity(HongbaoActivity.class, red.intent).setup().get();
        ((EditText) packet.findViewById(R.id.edit_count)).setText("100");
        ((EditText) packet.findViewById(R.id.edit_count1)).setText("2");
        packet.findViewById(R.id.hongbao_send).performClick();
        waitFor(packet::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(packet).getResultCode());
        assertEquals("恭喜发财，大吉大利!", shadowOf(packet).getResultIntent().getStringExtra("textname"));
        assertEquals(Integer.valueOf(400), coins.get(me.uid));
        // the room sends the packet to its chat and shows it over the room
        shadowOf(room).receiveResult(red.intent, Activity.RESULT_OK, shadowOf(packet).getResultIntent());
        assertNotNull(MaziSession.findText(room.getWindow().getDecorView(), me.nickname + " 发了一个红包"));

        // I grab one share of it on the packet's detail
        Intent grab = new Intent(RuntimeEnvironment.getApplication(), HongbaoDetail.class).putExtra("types", "1")
                .putExtra("rid", shadowOf(packet).getResultIntent().getStringExtra("redid")).putExtra("userid", String.valueOf(me.uid))
                .putExtra("username", me.nickname).putExtra("userhead", me.avatar).putExtra("content", "恭喜发财，大吉大利!");
        HongbaoDetail detail = Robolectric.buildActivity(HongbaoDetail.class, grab).setup().get();
        TextView count = detail.findViewById(R.id.hong_count);
        waitFor(() -> "2个红包,共100橙瓜币".contentEquals(count.getText()));
        TextView mineShare = detail.findViewById(R.id.hongbao_vellevia);
        assertEquals(String.valueOf(coins.get(me.uid) - 400), mineShare.getText().toString());
    }
}
