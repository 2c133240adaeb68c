/*
 * Shows one chat conversation and sends into it. onCreate reads chatType, the target id and the
 * title from the Intent, wires the list, buttons and input box, then refresh loads every message
 * the chat manager holds for toChatId. Every outgoing message goes through send(message, text,
 * typed), which sets the type, body and receiver and refreshes again on success; that covers typed
 * text, a red packet returned by HongbaoActivity and a paid tip. Red-packet rows ask the server
 * through openHongbao before opening the record, and tips are paid through the reward request
 * before their message is sent.
 */
package com.vellevia.neweasemob.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.contants.RequestURL;
import com.vellevia.neweasemob.chatutils.ChatConstant;
import com.vellevia.neweasemob.mycustom.CustomMessage;
import com.vellevia.neweasemob.mycustom.DashangDialog;
import com.vellevia.request.Userreward;
import com.vellevia.response.ResponseCommon;
import com.vellevia.util.MoneyKey;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen: a community's chat room (chatType 3, the room in groupId, opened from the community
 * home) or a chat with one user (chatType 1, userId and userName, opened from a profile). It shows the
 * conversation kept by the chat server and sends text messages that carry the sender's profile
 * (CustomMessage.createSendMessage). In a community's room 红包 sends a red packet (HongbaoActivity, as the
 * live room's first gift does) and 打赏 tips the community (DashangDialog); a red packet's row opens its
 * record (HongbaoDetail, grabbing a share while one is left), a file's row downloads and opens the file.
 */
public class ChatActivity extends BaseActivity {

    /** The request code HongbaoActivity's result comes back under, as in the live room. */
    private static final int HONGBAO = 8;
    /**
     * The conversation id: the user id for a one-to-one chat, the chat room id otherwise. Both
     * refresh and send key on it.
     */
    private String toChatId;
    /**
     * Chat when the Intent's chatType is 1 or absent, ChatRoom for any other value; it is stamped
     * on every message sent.
     */
    private EMMessage.ChatType chatType;
    /**
     * The adapter's backing list. Only refresh changes it, replacing its contents in place, so the
     * adapter keeps reading the same object.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private BaseAdapter adapter;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // A missing chatType counts as 1, so such an Intent opens a one-to-one chat. For example,
        // chatType 3 gives ChatRoom and reads groupId and communityName instead of userId and
        // userName.
        boolean single = getIntent().getIntExtra("chatType", 1) == 1;
        chatType = single ? EMMessage.ChatType.Chat : EMMessage.ChatType.ChatRoom;
        toChatId = getIntent().getStringExtra(single ? "userId" : "groupId");
        ((TextView) findViewById(R.id.chat_title)).setText(getIntent().getStringExtra(single ? "userName" : "communityName"));
        input = (EditText) findViewById(R.id.et_sendmessage);
        // Each row shows the sender's nickName attribute over the content, falling back to the
        // sender id when there is no nickName. A file shows its name after [文件]; text is prefixed
        // with [红包] when is_HongBao is "1".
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
                // Reuses the recycled row when the list offers one, otherwise inflates the
                // two-line system layout.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
                EMMessage m = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(m.getStringAttribute("nickName", m.getFrom()));
                ((TextView) row.findViewById(android.R.id.text2)).setText(m.getBody() instanceof FileMessageBody
                        ? "[文件] " + ((FileMessageBody) m.getBody()).getFileName()
                        : ("1".equals(m.getStringAttribute("is_HongBao", "")) ? "[红包] " : "") + ((TextMessageBody) m.getBody()).getMessage());
                return row;
            }
        };
        ListView list = (ListView) findViewById(R.id.chat_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A file body opens the file screen with that body, and a text message with
                // is_HongBao "1" asks the server about the packet. Any other row does nothing on
                // tap.
                EMMessage m = messages.get(position);
                if (m.getBody() instanceof FileMessageBody) {
                    startActivity(new Intent(ChatActivity.this, ShowNormalFileActivity.class).putExtra("msgbody", (FileMessageBody) m.getBody()));
                } else if ("1".equals(m.getStringAttribute("is_HongBao", ""))) {
                    openHongbao(m);
                }
            }
        });
        View hongbao = findViewById(R.id.chat_hongbao), dashang = findViewById(R.id.chat_dashang);
        // Red packets and tips apply only to a room, so both buttons are hidden in a one-to-one
        // chat; dashang copies hongbao's visibility.
        hongbao.setVisibility(single ? View.GONE : View.VISIBLE);
        dashang.setVisibility(hongbao.getVisibility());
        hongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HongbaoActivity gets the room id and answers under HONGBAO, which
                // onActivityResult handles.
                startActivityForResult(new Intent(ChatActivity.this, HongbaoActivity.class).putExtra("groupId", toChatId), HONGBAO);
            }
        });
        dashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashang();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(input.getText().toString());
            }
        });
        // Loads the stored conversation once the adapter is attached.
        refresh();
    }

    /**
     * Rebuilds messages from the chat manager's conversation for toChatId and redraws the list. It
     * runs on create and after each successful send, so a sent message appears in the list.
     */
    private void refresh() {
        messages.clear();
        messages.addAll(EMChatManager.getInstance().getConversation(toChatId).getAllMessages());
        adapter.notifyDataSetChanged();
    }

    /**
     * The Intent's wealthGrade when it carries that extra, even if its value is null. Otherwise
     * the value saved under MYWEALTHGRADE, or empty when neither exists.
     */
    private String wealthGrade() {
        return getIntent().hasExtra("wealthGrade") ? getIntent().getStringExtra("wealthGrade")
                : SpUtil.getString(this, ChatConstant.MYWEALTHGRADE, "");
    }

    private void send(String text) {
        // Blank or whitespace-only input sends nothing and leaves the box as it is; other text is
        // sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // The sender's role, nickname, head picture, wealth grade and user id ride on the message
        // so receivers can show the profile.
        EMMessage message = CustomMessage.createSendMessage(SpUtil.getString(this, ChatConstant.MYROLENAME, ""),
                SpUtil.getString(this, ChatConstant.MYNICKNAME, ""), SpUtil.getString(this, ChatConstant.MYHEADURL, ""),
                wealthGrade(), MyApplication.getApplication().get_userId());
        send(message, text, true);
    }

    /** Sends message with text to the chat; typed clears the input once it is sent. */
    private void send(EMMessage message, String text, final boolean typed) {
        // The caller builds the message with its attributes; here it gets the chat type, the text
        // body and the receiver toChatId before sending.
        message.setChatType(chatType);
        message.addBody(new TextMessageBody(text));
        message.setReceipt(toChatId);
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                // View changes are posted with runOnUiThread so they run on the main thread,
                // whichever thread the callback comes on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (typed) {
                            input.setText("");
                        }
                        refresh();
                    }
                });
            }

            @Override
            public void onError(int code, final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the input keeps its text so it can be sent again, and the
                        // toast shows the error text the callback received.
                        ToastUtil.showShort(ChatActivity.this, "发送失败：" + error);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** The packet sent on HongbaoActivity (its id and words) goes to the room as a red-packet message. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed red packet (RESULT_OK) is announced, using redid and textname from the
        // result Intent. typed is false, so the input box is left alone.
        if (requestCode == HONGBAO && resultCode == RESULT_OK) {
            send(CustomMessage.createHongbaoMessage("1", data.getStringExtra("redid"), SpUtil.getString(this, ChatConstant.MYROLENAME, ""),
                    SpUtil.getString(this, ChatConstant.MYNICKNAME, ""), SpUtil.getString(this, ChatConstant.MYHEADURL, ""),
                    wealthGrade(), MyApplication.getApplication().get_userId()), data.getStringExtra("textname"), false);
        }
    }

    /** Whether a red packet can still be grabbed (hx_hongbao1): a packet with a share left opens to grab it, any other to its record. */
    private void openHongbao(final EMMessage m) {
        // The packet id is the message's redbaoid attribute, empty when absent. Keeping it in
        // request lets the detail screen receive the same rid.
        final Hongbao1 request = new Hongbao1();
        request.token = MyApplication.getApplication().get_token();
        request.userid = MyApplication.getApplication().get_userId();
        request.rid = m.getStringAttribute("redbaoid", "");
        MyHttpUtils.post(true, this, RequestURL.hx_hongbao1, new Gson().toJson(request), new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                // A null result or a status other than 200 opens nothing.
                CanRob response = result == null ? null : new Gson().fromJson(result, CanRob.class);
                if (response != null && response.status == 200) {
                    // types is "1" when flag is 1 and "2" for any other flag. The sender's head,
                    // nickname and user id, and the packet's words, come from the message itself.
                    startActivity(new Intent(ChatActivity.this, HongbaoDetail.class)
                            .putExtra("userhead", m.getStringAttribute("headurl", "")).putExtra("username", m.getStringAttribute("nickName", ""))
                            .putExtra("content", ((TextMessageBody) m.getBody()).getMessage()).putExtra("types", response.flag == 1 ? "1" : "2")
                            .putExtra("userid", m.getStringAttribute("userid", "")).putExtra("rid", request.rid).putExtra("redtype", response.redtype));
                }
            }
        });
    }

    /** The tip dialog for the room's community (its coins or flowers by the creator's sex); a tip paid goes to the room. */
    private void dashang() {
        // The dialog's sex argument is the room creator's saved sex, 0 when none is saved.
        final DashangDialog dialog = new DashangDialog(this, R.style.popupDialog, SpUtil.getInt(this, ChatConstant.CURRENT_ROOM_CREATOR_SEX, 0));
        dialog.show();
        dialog.btn_dashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is read when the button is pressed, not when the dialog opens.
                final int number = dialog.getDashangNumber();
                Userreward request = new Userreward();
                request.token = MyApplication.getApplication().get_token();
                request.userid = MyApplication.getApplication().get_userId();
                // communityid is 0 when the Intent has none.
                request.communityid = getIntent().getIntExtra("communityid", 0);
                // The amount goes out through MoneyKey.encode alongside a random key from 0 to
                // 9999.
                request.rewardmoney = MoneyKey.encode(number);
                request.key = String.valueOf((int) (Math.random() * 10000));
                MyHttpUtils.post(true, ChatActivity.this, RequestURL.user_userreward, new Gson().toJson(request), new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        ResponseCommon response = result == null ? null : new Gson().fromJson(result, ResponseCommon.class);
                        // An unreadable answer or a non-200 status keeps the dialog open with a
                        // toast, so the user can retry; no chat message is sent.
                        if (response == null || response.status != 200) {
                            ToastUtil.showShort(ChatActivity.this, response == null ? "请求失败，请重试" : response.message);
                            return;
                        }
                        dialog.dismiss();
                        // The saved prop, one flower by default, picks the unit: below
                        // DASHANG_TYPE_ONECOIN it reads as flowers, otherwise coins. For example,
                        // number 5 with a flower prop sends 打赏5鲜花.
                        int prop = SpUtil.getInt(ChatActivity.this, ChatConstant.SEND_DASHANG_PROP, ChatConstant.DASHANG_TYPE_ONEFLOWER);
                        send(CustomMessage.createDashangMessage("1", SpUtil.getString(ChatActivity.this, ChatConstant.MYNICKNAME, ""),
                                SpUtil.getString(ChatActivity.this, ChatConstant.MYHEADURL, ""), String.valueOf(prop),
                                MyApplication.getApplication().get_userId()),
                                "打赏" + number + (prop < ChatConstant.DASHANG_TYPE_ONECOIN ? "鲜花" : "橙瓜币"), false);
                    }
                });
            }
        });
    }

    /** hx_hongbao1's request, as the live room's Hongbao1. */
    private static class Hongbao1 {
        /**
         * Gson writes these field names as the JSON keys token, rid and userid.
         */
        String token, rid, userid;
    }

    /** hx_hongbao1's answer (flag 1: a share is left for me; redtype 1 random, 2 fixed), as the live room's returnHongbao1. */
    private static class CanRob {
        /**
         * Gson fills these by name from the answer; status 200 is the only one treated as success.
         */
        int status, flag;
        String redtype;
    }
}
