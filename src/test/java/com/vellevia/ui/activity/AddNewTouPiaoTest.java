/*
 * Tests poll creation. AddNewTouPiao takes two options and, on 下一步, finishes and starts
 * AddNewTopic, whose label defaults to the vote label. The topic is then posted from that second
 * screen, and the backend's topic list is read back to check that the title and the options are
 * stored in the order they were typed.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static com.vellevia.mazi.MaziSession.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class AddNewTouPiaoTest {

    /** UI-31: a poll's two options are sent first, then the topic that carries it goes out under the vote label. */
    @Test
    public void ui31_createPollThenTopic() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "pollster");
        int club = UiOld.newCommunity(b, me, "投票社");

        // The community id and name go in as extras, as the community screen would pass them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewTouPiao.class)
                .putExtra("communityid", club).putExtra("communityname", "投票社");
        AddNewTouPiao poll = Robolectric.buildActivity(AddNewTouPiao.class, intent).setup().get();
        // The options container already holds two option rows when it opens, so children 0 and 1
        // exist without adding any.
        ViewGroup options = poll.findViewById(R.id.id_toupiaoxuanxiang);
        ((EditText) options.getChildAt(0).findViewById(R.id.item_xuanxiang)).setText("玄幻");
        ((EditText) options.getChildAt(1).findViewById(R.id.item_xuanxiang)).setText("都市");
        findText(poll.getWindow().getDecorView(), "下一步").performClick();
        // Finishing marks the end of the options step, after which the topic screen has been
        // started.
        waitFor(poll::isFinishing);

        Intent next = shadowOf(poll).getNextStartedActivity();
        // Built from the Intent the poll screen started, so the topic screen receives whatever
        // that Intent carries.
        AddNewTopic post = Robolectric.buildActivity(AddNewTopic.class, next).setup().get();
        TextView label = post.findViewById(R.id.biaoqian_tv);
        assertEquals("投票(默认)", label.getText().toString());
        ((EditText) post.findViewById(R.id.biaoti_ed)).setText("你爱看哪类");
        ((EditText) post.findViewById(R.id.comment_edit)).setText("选一个");
        findText(post.getWindow().getDecorView(), "提交").performClick();
        waitFor(post::isFinishing);

        // The community is new, so the one topic posted here is entry 0.
        Map<String, Object> topic = UiOld.topics(b, club, me).get(0);
        assertEquals("你爱看哪类", topic.get("title"));
        // The options come back as a list of maps in the order they were entered; each has its
        // text under optionsName.
        List<Map<String, Object>> choices = (List<Map<String, Object>>) topic.get("options");
        assertEquals("玄幻", choices.get(0).get("optionsName"));
        assertEquals("都市", choices.get(1).get("optionsName"));
    }
}
