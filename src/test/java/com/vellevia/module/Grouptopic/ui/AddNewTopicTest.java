package com.vellevia.module.Grouptopic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.mazi.MaziSession;
import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddNewTopicTest {


    /** social-52: a member posts a topic in his community; it heads the community's topic list under its default label 杂谈 (id 2), listed by name. */
    @Test
    public void social52_postATopic() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "写作社" + boss.uid);
        Accounts.Account me = SocialSupport.signIn(backend, "writer");
        SocialSupport.join(me, community);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewTopic.class);
        intent.putExtra("communityid", community + "");
        intent.putExtra("communityname", "写作社");
        AddNewTopic screen = Robolectric.buildActivity(AddNewTopic.class, intent).setup().get();
        TextView label = screen.findViewById(R.id.biaoqian_tv);
        SocialSupport.waitFor(() -> "杂谈(默认)".contentEquals(label.getText()));
        ((EditText) screen.findViewById(R.id.biaoti_ed)).setText("开书第一天");
        ((EditText) screen.findViewById(R.id.comment_edit)).setText("大家好，今天开新书。");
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
