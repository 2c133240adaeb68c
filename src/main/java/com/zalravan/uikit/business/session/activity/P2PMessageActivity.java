/*
 * Opens a one-to-one chat. start packs the contact id, the customization and an optional anchor
 * message into the intent. The base activity's onCreate then calls initToolBar and fragment, and
 * fragment reuses those same extras as the message fragment's arguments, with the session type set
 * to P2P. The title shows the contact's display name and is refreshed through a contact observer
 * that initToolBar registers and onDestroy removes.
 */
package com.zalravan.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.vellevia.R;
import com.zalravan.uikit.api.NimUIKit;
import com.zalravan.uikit.api.model.contact.ContactChangedObserver;
import com.zalravan.uikit.api.model.session.SessionCustomization;
import com.zalravan.uikit.business.session.fragment.MessageFragment;
import com.zalravan.uikit.business.uinfo.UserInfoHelper;

import java.util.List;

/**
 * The private chat with one account; its title is the other's name.
 */
public class P2PMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        // If a chat screen of this class is already in the task, the activities above it are
        // closed instead of another one being stacked over them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected MessageFragment fragment() {
        // The whole extras bundle becomes the fragment's arguments, so "account" and
        // "customization" arrive under the keys the fragment reads. This relies on the intent
        // having extras, which start provides.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        // The same id is what the base activity's onCreate replaces into, so it must be a view in
        // nim_message_activity.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    /** Shows the other's name once the kit has fetched the profile. */
    private final ContactChangedObserver nameObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            ((TextView) findView(R.id.title)).setText(UserInfoHelper.getUserDisplayName(sessionId));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
        }
    };

    @Override
    protected void initToolBar() {
        TextView title = findView(R.id.title);
        // The observer is registered before the name is looked up, so a profile that arrives after
        // the lookup still updates the title.
        NimUIKit.getContactChangedObservable().registerObserver(nameObserver, true);
        title.setText(UserInfoHelper.getUserDisplayName(sessionId));
        findView(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removed here, matching the registration in initToolBar, so the observable stops calling
        // into a finished screen.
        NimUIKit.getContactChangedObservable().registerObserver(nameObserver, false);
        super.onDestroy();
    }

    @Override
    protected boolean enableSensor() {
        return false;
    }
}
