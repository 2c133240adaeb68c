package com.vellevia.neweasemob.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.neweasemob.chatutils.ChatConstant;
import com.vellevia.neweasemob.mycustom.CustomMessage;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen: a community's chat room (chatType 3, the room in groupId, opened from the community
 * home) or a chat with one user (chatType 1, userId and userName, opened from a profile). It shows the
 * conversation kept by the chat server and sends text messages that carry the sender's profile
 * (CustomMessage.createSendMessage).
 */
public class ChatActivity extends BaseActivity {

    private String toChatId;
    private EMMessage.ChatType chatType;
    private final List<EMMessage> messages = new ArrayList<>();
    private BaseAdapter adapter;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        boolean single = getIntent().getIntExtra("chatType", 1) == 1;
        chatType = single ? EMMessage.ChatType.Chat : EMMessage.ChatType.ChatRoom;
        toChatId = getIntent().getStringExtra(single ? "userId" : "groupId");
        ((TextView) findViewById(R.id.chat_title)).setText(getIntent().getStringExtra(single ? "userName" : "communityName"));
        input = (EditText) findViewById(R.id.et_sendmessage);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public EMMessage getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
                EMMessage m = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(m.getStringAttribute("nickName", m.getFrom()));
                ((TextView) row.findViewById(android.R.id.text2)).setText(((TextMessageBody) m.getBody()).getMessage());
                return row;
            }
        };
        ((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(input.getText().toString());
            }
        });
        refresh();
    }

    private void refresh() {
        messages.clear();
        messages.addAll(EMChatManager.getInstance().getConversation(toChatId).getAllMessages());
        adapter.notifyDataSetChanged();
    }

    private void send(String text) {
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        String wealthGrade = getIntent().hasExtra("wealthGrade") ? getIntent().getStringExtra("wealthGrade")
                : SpUtil.getString(this, ChatConstant.MYWEALTHGRADE, "");
        EMMessage message = CustomMessage.createSendMessage(SpUtil.getString(this, ChatConstant.MYROLENAME, ""),
                SpUtil.getString(this, ChatConstant.MYNICKNAME, ""), SpUtil.getString(this, ChatConstant.MYHEADURL, ""),
                wealthGrade, MyApplication.getApplication().get_userId());
        message.setChatType(chatType);
        message.addBody(new TextMessageBody(text));
        message.setReceipt(toChatId);
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        input.setText("");
                        refresh();
                    }
                });
            }

            @Override
            public void onError(int code, final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(ChatActivity.this, "发送失败：" + error);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
