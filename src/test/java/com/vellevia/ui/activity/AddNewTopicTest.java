package com.vellevia.ui.activity;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.selectPhoto.AddTopicPhoto;
import com.vellevia.selectPhoto.PhotoActivityAdd;
import com.vellevia.ui.activity.xianshang.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

/** The mention is drawn as a picture of the name, which needs real text measuring. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AddNewTopicTest {


    /** UI-30: from his community's topics (暂无话题 while it has none) a member posts a topic under the default label, mentioning a friend picked from the friend list. */
    @Test
    public void ui30_postTopicWithFriend() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "poster");
        Accounts.Account buddy = SocialSupport.newUser(b, "buddy");
        b.social.friends.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet()).add(buddy.uid);
        b.social.friends.computeIfAbsent(buddy.uid, k -> ConcurrentHashMap.newKeySet()).add(me.uid);
        int club = UiOld.newCommunity(b, me, "写手社");

        // from the community's home: its topics, then 发表话题 in their menu
        com.vellevia.bean.Community comm = new com.vellevia.bean.Community();
        comm.communityid = club;
        comm.isJoin = 1;
        GroupMainActivity_1 home = Robolectric.buildActivity(GroupMainActivity_1.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupMainActivity_1.class).putExtra("comm", comm)).setup().get();
        waitFor(() -> ReflectionHelpers.getField(home, "ujComm") != null);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the sign-in opened
        }
        home.findViewById(R.id.ll_groupmain_topic).performClick();
        GroupTopicActivity clubTopics = Robolectric.buildActivity(GroupTopicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View none = clubTopics.findViewById(R.id.nodata); // the new community has no topic yet
        waitFor(none::isShown);
        assertEquals("暂无话题", ((TextView) none.findViewById(R.id.tv_nodata)).getText().toString());
        ReflectionHelpers.<PopupWindow>getField(clubTopics, "pop").getContentView().findViewById(R.id.add_newtopic).performClick();
        Intent intent = shadowOf(clubTopics).getNextStartedActivity();
        assertEquals(AddNewTopic.class.getName(), intent.getComponent().getClassName());
        AddNewTopic post = Robolectric.buildActivity(AddNewTopic.class, intent).setup().get();
        // the picture picker's 下一步 comes back to this one screen (its onNewIntent keeps the picks), not to a new one without the community
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, post.getPackageManager().getActivityInfo(post.getComponentName(), 0).launchMode);
        TextView label = post.findViewById(R.id.biaoqian_tv);
        waitFor(() -> "杂谈(默认)".contentEquals(label.getText()));

        assertEquals("标题", ((TextView) post.findViewById(R.id.biaoti_name_tv)).getText().toString());
        ((EditText) post.findViewById(R.id.biaoti_ed)).setText("新人报到");
        EditText content = post.findViewById(R.id.comment_edit);
        content.setText("大家好");
        content.setSelection(content.length());
        content.getText().insert(content.length(), "@");
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        FriendAtAct friends = Robolectric.buildActivity(FriendAtAct.class, pick).setup().get();
        ExpandableListView list = friends.findViewById(R.id.elist);
        waitFor(() -> SocialSupport.rowWith(list, R.id.my_name, buddy.nickname) != null);
        SocialSupport.tapAt(SocialSupport.rowWith(list, R.id.my_name, buddy.nickname)); // a finger's tap on the friend's row
        assertTrue(friends.isFinishing());
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(friends).getResultIntent());

        findText(post.getWindow().getDecorView(), "提交").performClick();
        waitFor(post::isFinishing);
        List<Map<String, Object>> topics = UiOld.topics(b, club, me);
        assertEquals(1, topics.size());
        assertEquals("新人报到", topics.get(0).get("title"));
        assertEquals("大家好@" + buddy.nickname + " ", topics.get(0).get("topiccontent"));
        assertEquals("杂谈", ((List<Map<String, Object>>) topics.get(0).get("lable")).get(0).get("lableName"));
        // the friend finds the topic among those that mention him (提到我的, as MintionTopicpersenter asks for them)
        java.util.List<com.vellevia.module.message.ui.fragment.mvp.model.MentionTopic.ResultBean> mentions = com.vellevia.cg.app.lib.net.HttpUtil
                .getApiService(com.vellevia.module.message.ui.fragment.net.MessageApiService.class)
                .getMentionTopic(Map.of("userid", String.valueOf(buddy.uid), "token", buddy.token, "pagenum", "1")).toBlocking().first().getResult();
        assertEquals("新人报到", mentions.get(0).getTitle());
    }

    /** UI-30: a picture for a topic: the picker's 预览 shows the one picked, its 确定(1) closes the preview on the picker, whose 下一步 brings the picture to the topic. */
    @Test
    public void ui30_previewPicturesThenConfirm() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "painter");
        Robolectric.setupContentProvider(XianShangActivity2Test.Pictures.class, "media");
        ActivityController<AddNewTopic> topic = Robolectric.buildActivity(AddNewTopic.class,
                new Intent(RuntimeEnvironment.getApplication(), AddNewTopic.class).putExtra("communityid", UiOld.newCommunity(b, me, "画社"))).setup();
        GridView pictures = topic.get().findViewById(R.id.gridview);
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.feedback_item_add).performClick();
        ActivityController<AddTopicPhoto> picker = Robolectric.buildActivity(AddTopicPhoto.class, shadowOf(topic.get()).getNextStartedActivity()).setup();
        GridView phone = picker.get().findViewById(R.id.gridview);
        phone.getAdapter().getView(1, null, phone).performClick();
        picker.get().findViewById(R.id.iamge_scan).performClick();
        PhotoActivityAdd preview = Robolectric.buildActivity(PhotoActivityAdd.class, shadowOf(picker.get()).getNextStartedActivity()).setup().get();

        TextView ok = preview.findViewById(R.id.next);
        assertEquals("确定(1)", ok.getText().toString());
        ok.performClick();
        assertTrue(preview.isFinishing());
        picker.pause().resume();
        assertEquals("下一步(1)", ((TextView) picker.get().findViewById(R.id.iamge_next)).getText().toString());
        picker.get().findViewById(R.id.iamge_next).performClick();
        topic.newIntent(shadowOf(picker.get()).getNextStartedActivity());
        assertEquals("/sdcard/DCIM/Camera/a.jpg", ((Image) pictures.getAdapter().getItem(0)).path);

        // its delete icon removes it: the grid's one cell is the add tile again, with no picture or delete icon
        shadowOf(Looper.getMainLooper()).idle();
        pictures.getChildAt(0).findViewById(R.id.feedback_item_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pictures.getChildCount());
        View tile = pictures.getChildAt(0);
        assertTrue(tile.findViewById(R.id.feedback_item_add).isShown());
        assertFalse(tile.findViewById(R.id.feedback_item_img).isShown());
        assertFalse(tile.findViewById(R.id.feedback_item_del).isShown());
    }
}
