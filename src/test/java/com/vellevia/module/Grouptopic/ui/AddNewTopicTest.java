package com.vellevia.module.Grouptopic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.mazi.MaziSession;
import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse;
import com.vellevia.module.friend.ui.fragment.activity.FriendHomeActivity;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddNewTopicTest {


    /** social-52: a member posts a topic in his community (发表话题 on its topic list); it heads the community's topic list under its default label 杂谈 (id 2), listed by name.
     *  UI-30, social-47: '@' typed in the text opens the friend list; the friend picked there stands in the text as @name (drawn as a picture of the name, which needs real text measuring). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void social52_postATopic() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "写作社" + boss.uid);
        Accounts.Account me = SocialSupport.signIn(backend, "writer");
        SocialSupport.join(me, community);
        backend.social.friends.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet()).add(boss.uid);
        backend.social.friends.computeIfAbsent(boss.uid, k -> ConcurrentHashMap.newKeySet()).add(me.uid);

        CommunityTopicActivity topics = Robolectric.buildActivity(CommunityTopicActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommunityTopicActivity.class)
                .putExtra("communityid", community + "").putExtra("communityname", "写作社").putExtra("isjoin", "1")).setup().get();
        SocialSupport.tapWord(topics.getWindow().getDecorView(), "发表");
        ReflectionHelpers.<PopupWindow>getField(topics.getPresenter(), "pop1").getContentView().findViewById(R.id.add_newtopic).performClick();
        AddNewTopic screen = Robolectric.buildActivity(AddNewTopic.class, shadowOf(topics).getNextStartedActivity()).setup().get();
        TextView label = screen.findViewById(R.id.biaoqian_tv);
        SocialSupport.waitFor(() -> "杂谈(默认)".contentEquals(label.getText()));
        ((EditText) screen.findViewById(R.id.biaoti_ed)).setText("开书第一天");
        EditText content = screen.findViewById(R.id.comment_edit);
        content.setText("大家好，今天开新书。");
        content.setSelection(content.length());
        content.getText().insert(content.length(), "@");
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FriendHomeActivity.class.getName(), pick.getComponent().getClassName()); // the friend list opens
        FriendHomeActivity friends = Robolectric.buildActivity(FriendHomeActivity.class, pick).setup().get();
        ExpandableListView names = friends.findViewById(R.id.elist);
        assertFalse(friends.findViewById(R.id.et_search).isShown()); // picking a friend hides the search bar
        SocialSupport.waitFor(() -> SocialSupport.rowWith(names, R.id.my_name, boss.nickname) != null); // the friend's row is laid out in the list
        SocialSupport.tapAt(SocialSupport.rowWith(names, R.id.my_name, boss.nickname)); // a finger's tap on the row picks the friend
        assertTrue(friends.isFinishing()); // the tap picked the friend and closed the list
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(friends).getResultIntent());
        assertEquals("大家好，今天开新书。@" + boss.nickname + " ", content.getText().toString());
        MaziSession.findText(screen.findViewById(R.id.titleView), "提交").performClick();
        SocialSupport.waitFor(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());

        Map<String, String> q = new HashMap<>();
        q.put("communityid", community + "");
        q.put("token", me.token);
        q.put("userid", me.uid + "");
        q.put("pagenum", "1");
        q.put("lableid", "2");
        CommunityTopicResponse list = HttpUtil.getApiService(GroupTopicApiService.class).getCommunityTopic(q).toBlocking().first();
        assertEquals("开书第一天", list.getResult().get(0).getTitle());
        assertEquals(me.uid + "", list.getResult().get(0).getUserid());
        assertEquals("杂谈", list.getResult().get(0).getLable().get(0).lableName);
    }
}
