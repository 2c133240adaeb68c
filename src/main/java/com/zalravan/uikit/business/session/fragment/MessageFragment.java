/*
 * Shows one session's chat. onCreateView reads the arguments, builds the list and the input line,
 * wires the "+" panel when the customization has actions, queries older messages and starts
 * listening for received ones; onDestroyView stops listening. items is the one list that the
 * history callback, the incoming observer and sendMessage all change, and each change is followed
 * by refreshMessageList. Actions reach the fragment through setContainer, and their activity
 * results find their way back by the index encoded in the request code.
 */
package com.zalravan.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.vellevia.R;
import com.zalravan.uikit.api.model.session.SessionCustomization;
import com.zalravan.uikit.business.session.actions.BaseAction;
import com.zalravan.uikit.common.ToastHelper;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat itself: the session's messages (history first, then what arrives), the input line
 * and the "+" panel of the customization's actions. Arguments: "account" (the account or team
 * id), "type" (SessionTypeEnum), "customization".
 */
public class MessageFragment extends Fragment {
    /**
     * How many older messages are fetched, once, when the view is created.
     */
    private static final int HISTORY_LIMIT = 100;

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    /**
     * The hosting activity sets this before committing, and uses the same id as the view to
     * replace into.
     */
    private int containerId;

    private RecyclerView messageListView;
    private EditText editText;
    private LinearLayout actionsPanel;
    private final List<IMMessage> items = new ArrayList<>();
    private BaseMultiItemFetchLoadAdapter adapter;

    /**
     * Keeps only this session's messages from each batch the SDK delivers, and refreshes and
     * scrolls once per batch rather than once per message.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            boolean added = false;
            for (IMMessage m : messages) {
                if (isMyMessage(m)) {
                    items.add(m);
                    added = true;
                }
            }
            if (added) {
                refreshMessageList();
                scrollToBottom();
            }
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.nim_message_fragment, container, false);
        Bundle args = getArguments();
        sessionId = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        customization = (SessionCustomization) args.getSerializable("customization");

        messageListView = root.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on items, which the other methods change and then announce through
        // refreshMessageList.
        adapter = new BaseMultiItemFetchLoadAdapter(items);
        messageListView.setAdapter(adapter);
        editText = root.findViewById(R.id.editTextMessage);
        root.findViewById(R.id.buttonSendMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Whitespace-only input is ignored, but the text that is sent is not trimmed.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                // The box is cleared only when the message was let through, so a message that was
                // kept back leaves its text for another try.
                if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
                    editText.setText("");
                }
            }
        });
        actionsPanel = root.findViewById(R.id.actionsLayout);
        View actionButton = root.findViewById(R.id.buttonMoreFunction);
        // Without actions the "+" button is hidden and no action gets a container.
        if (customization != null && customization.actions != null && !customization.actions.isEmpty()) {
            initActions();
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionsPanel.setVisibility(actionsPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        } else {
            actionButton.setVisibility(View.GONE);
        }
        loadHistory();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        return root;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        super.onDestroyView();
    }

    private void initActions() {
        // The loop index becomes the action's index, which its request codes carry. For example,
        // the second action (i = 1) asking for code 5 starts with (2 << 8) + 5 = 517.
        for (int i = 0; i < customization.actions.size(); i++) {
            final BaseAction action = customization.actions.get(i);
            action.setContainer(this, i);
            TextView item = new TextView(getContext());
            item.setText(action.getTitleId());
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel is closed before the action runs, so it is not left open behind a
                    // screen the action starts.
                    actionsPanel.setVisibility(View.GONE);
                    action.onClick();
                }
            });
            actionsPanel.addView(item);
        }
    }

    private void loadHistory() {
        items.clear();
        // An empty message stamped with the current time serves as the anchor, so querying
        // QUERY_OLD from it yields the latest messages before now.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // isAdded drops a result that arrives after the fragment has left its
                        // activity, and only code 200 counts as success.
                        if (code == 200 && result != null && isAdded()) {
                            // History is inserted at the front, so it comes before any message
                            // that the observer or a send appended while the query was running.
                            items.addAll(0, result);
                            refreshMessageList();
                            scrollToBottom();
                        }
                    }
                });
    }

    private boolean isMyMessage(IMMessage message) {
        // Both type and id are compared, so a P2P chat and a team chat with the same id string do
        // not share messages.
        return message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId);
    }

    /** Whether this session may send now; the team fragment asks its team. */
    protected boolean isAllowSendMessage(IMMessage message) {
        // Without a customization, every message is allowed.
        return customization == null || customization.isAllowSendMessage(message);
    }

    /** Sends the message and shows it; false when it is kept back. */
    public boolean sendMessage(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            return false;
        }
        // The message is shown at once, before the send completes. The callback only refreshes the
        // rows and shows a toast on failure; the message stays in items either way.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // getActivity is checked because the result may arrive after the fragment is
                // detached, when there is no context for a toast.
                if (code != 200 && getActivity() != null) {
                    ToastHelper.showToast(getActivity(), getString(R.string.nim_send_failed));
                }
                refreshMessageList();
            }
        });
        items.add(message);
        refreshMessageList();
        scrollToBottom();
        return true;
    }

    public void refreshMessageList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void scrollToBottom() {
        if (messageListView != null && !items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reverses makeRequestCode. For example, 517 >> 8 = 2, minus 1 gives action 1, and 517 &
        // 0xff = 5 is the code that action asked for. Codes below 256, which no action made, give
        // -1 and are skipped.
        int index = BaseAction.actionIndex(requestCode);
        if (customization != null && customization.actions != null && index >= 0 && index < customization.actions.size()) {
            customization.actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
