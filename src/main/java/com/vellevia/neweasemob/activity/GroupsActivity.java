/*
 * Lists chats to open. onCreate asks the server for page 1 of either my friends (chatType 1) or my
 * joined communities (any other chatType, 3 by default). Each entry goes through add, which stores
 * a ready ChatActivity Intent in chats and its name in the adapter at the same index. A tap starts
 * the Intent at the tapped position.
 */
package com.vellevia.neweasemob.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Community;
import com.vellevia.response.BaseRet;
import com.vellevia.response.CommunityRet;
import com.vellevia.response.MyFriend;
import com.vellevia.util.MyHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The chats to open: the chat rooms of the communities I joined (群聊), or with chatType 1 my friends;
 * a tap opens the chat (ChatActivity) with that room or friend.
 */
public class GroupsActivity extends BaseActivity {

    /**
     * Runs parallel to the adapter's names: add appends to both, so list position n launches
     * chats.get(n).
     */
    private final List<Intent> chats = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups);
        // Unlike in ChatActivity, a missing chatType here means group chats.
        final boolean single = getIntent().getIntExtra("chatType", 3) == 1;
        ((TextView) findViewById(R.id.groups_title)).setText(single ? "好友" : "群聊");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = (ListView) findViewById(R.id.groups_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(chats.get(position));
            }
        });
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
        param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
        param.addQueryStringParameter("pagenum", "1");
        // The endpoint differs by mode, but both take the same userid, token and pagenum query.
        MyHttpUtils.get(this, "http://app.example/api.php?r=" + (single ? "communitymanage/friends" : "community/selcommlist"), param,
                new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                // Any exception while parsing or building entries, such as a null list, stops the
                // loop there. Entries already added stay, and 加载失败 is shown.
                try {
                    if (single) {
                        BaseRet<List<MyFriend>> ret = new Gson().fromJson(result, new TypeToken<BaseRet<List<MyFriend>>>() {
                        }.getType());
                        for (MyFriend f : ret.result) {
                            // A friend entry opens a one-to-one chat keyed by the friend's userid
                            // and titled with their name.
                            add(f.getUserName(), new Intent(GroupsActivity.this, ChatActivity.class).putExtra("chatType", 1)
                                    .putExtra("userId", f.getUserid()).putExtra("userName", f.getUserName()));
                        }
                    } else {
                        for (Community c : new Gson().fromJson(result, CommunityRet.class).community) {
                            // A community entry opens its chat room id, carrying communityid for
                            // tips and the name for the title.
                            add(c.communityname, new Intent(GroupsActivity.this, ChatActivity.class).putExtra("chatType", 3)
                                    .putExtra("groupId", c.chatroomid).putExtra("communityid", c.communityid)
                                    .putExtra("communityName", c.communityname));
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(GroupsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void add(String name, Intent chat) {
        chats.add(chat);
        adapter.add(name);
    }
}
