package com.zalravan.uikit.api;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.vellevia.application.MainApp;
import com.zalravan.uikit.api.model.contact.ContactChangedObservable;
import com.zalravan.uikit.api.model.session.SessionCustomization;
import com.zalravan.uikit.api.model.session.SessionEventListener;
import com.zalravan.uikit.api.model.team.TeamChangedObservable;
import com.zalravan.uikit.business.session.activity.P2PMessageActivity;
import com.zalravan.uikit.business.session.activity.TeamMessageActivity;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderText;
import com.zalravan.uikit.impl.cache.TeamDataCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The entry of the chat UI kit: the logged-in account, the chat screens to open, which view
 * holder draws which attachment, and the team cache and change observables the screens use.
 */
public class NimUIKit {
    private static String account;
    private static SessionEventListener sessionListener;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipViewHolder;
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();

    public static Context getContext() {
        return MainApp.getInstance();
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipViewHolder = viewHolder;
    }

    /**
     * The holder that draws a message: a tip's, the one registered for its attachment's class (or
     * the nearest registered superclass), else the text holder.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolder(IMMessage message) {
        if (message.getMsgType() == com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.tip && tipViewHolder != null) {
            return tipViewHolder;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
                Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
                if (holder != null) {
                    return holder;
                }
            }
        }
        return MsgViewHolderText.class;
    }

    /** Opens the chat with an account or team, scrolled to anchor when one is given. */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization, IMMessage anchor) {
        if (sessionType == SessionTypeEnum.Team) {
            TeamMessageActivity.start(context, id, customization, null, anchor);
        } else {
            P2PMessageActivity.start(context, id, customization, anchor);
        }
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        TeamMessageActivity.start(context, tid, null, null, anchor);
    }

    /** A PK team's room is a team chat as well. */
    public static void startTeamSessionPk(Context context, String tid, IMMessage anchor) {
        TeamMessageActivity.start(context, tid, null, null, anchor);
    }

    public static TeamDataCache getTeamProvider() {
        TeamDataCache.getInstance().registerObservers();
        return TeamDataCache.getInstance();
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        TeamDataCache.getInstance().registerObservers();
        return teamChangedObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    /**
     * The account's nickname from its fetched profile, or the account itself; a profile not fetched
     * yet is fetched from the IM server, and the contact observers hear when it came.
     */
    public static String getUserDisplayName(String account) {
        final List<String> accounts = Collections.singletonList(account);
        List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(accounts);
        if (!users.isEmpty() && !TextUtils.isEmpty(users.get(0).getName())) {
            return users.get(0).getName();
        }
        if (users.isEmpty()) {
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                @Override
                public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                    if (code == 200 && result != null && !result.isEmpty()) {
                        contactChangedObservable.notifyAddedOrUpdated(accounts);
                    }
                }
            });
        }
        return account;
    }
}
