package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.vellevia.R;
import com.vellevia.databinding.ItemGongxianzhiBinding;
import com.vellevia.module.communitys.bean.net.response.sub.GongXianRecord;
import com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile;
import com.vellevia.module.communitys.bean.net.response.sub.MyTopicInfo;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GroupMyInfoActivityTest {

    /** social-57: a member who posted a topic sees his contribution, level and ranking, then how he earned it, then his topics there. */
    @Test
    public void social57_myStandingAndContributionRecord() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "贡献社" + boss.uid);
        Accounts.Account me = SocialSupport.signIn(backend, "poster");
        SocialSupport.join(me, community);
        SocialSupport.topic(me, community, "我的第一帖");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMyInfoActivity.class);
        intent.putExtra("communityid", community + "");
        intent.putExtra("communityname", "贡献社");
        intent.putExtra("isCreate", 0);
        intent.putExtra("createrSex", "1");
        GroupMyInfoActivity screen = Robolectric.buildActivity(GroupMyInfoActivity.class, intent).setup().get();
        Object presenter = screen.getPresenter();
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(presenter, "megroupProfile") != null);
        MegroupProfile profile = ReflectionHelpers.getField(presenter, "megroupProfile");
        assertEquals("5", profile.getAmount());
        assertEquals("1", profile.getRanking());
        assertEquals("普通成员", profile.getRoleName());
        assertEquals("1", profile.getTopicNum());

        screen.findViewById(R.id.my_item_gongxian).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        GroupMyGonxianActivity record = Robolectric.buildActivity(GroupMyGonxianActivity.class, next).setup().get();
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(record.getPresenter(), "mAdapter") != null
                && ReflectionHelpers.<CommonRecyclerViewAdapter<GongXianRecord, ?>>getField(record.getPresenter(), "mAdapter").getDataList().size() == 1);
        CommonRecyclerViewAdapter<GongXianRecord, ItemGongxianzhiBinding> records = ReflectionHelpers.getField(record.getPresenter(), "mAdapter");
        CommonRecyclerViewAdapter.BindingViewHolder<ItemGongxianzhiBinding> row = records.onCreateViewHolder(new FrameLayout(record), 0);
        records.onBindViewHolder(row, 0);
        row.binding.executePendingBindings();
        assertEquals("发布话题", row.binding.myType.getText().toString());
        assertEquals("5", records.getDataList().get(0).getContributionvalue());

        screen.findViewById(R.id.my_item_huati).performClick();
        GroupTopicActivity topics = Robolectric.buildActivity(GroupTopicActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(topics.getPresenter(), "mAdapter") != null
                && ReflectionHelpers.<CommonRecyclerViewAdapter<MyTopicInfo, ?>>getField(topics.getPresenter(), "mAdapter").getDataList().size() == 1);
        assertEquals("我的第一帖", ReflectionHelpers.<CommonRecyclerViewAdapter<MyTopicInfo, ?>>getField(topics.getPresenter(), "mAdapter").getDataList().get(0).getTitle());
    }
}
