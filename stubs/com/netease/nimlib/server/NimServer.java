// Stand-in for the NetEase IM server, which can't be had here: its accounts, teams and message
// histories are kept in this process, and the SDK stand-ins (com.netease.nimlib.sdk) work on them.
// The app's own server side (its backend, or a test) registers accounts and creates teams through
// addAccount, createTeam and setTeamField; the backend gives the profiles' extension (extensions).
package com.netease.nimlib.server;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every change takes effect in the static maps before its answer or observer event is posted, and
 * nothing outlives the process, whereas the SDK waits on a remote server and keeps its history on
 * the device.
 */
public class NimServer {
    /** Answer codes, as the app reads them. */
    public static final int OK = 200, REFUSED = 302, NOT_FOUND = 404, NOT_LOGGED_IN = 1000,
            TEAM_FULL = 801, NO_PERMISSION = 802, NO_TEAM = 803, NOT_MEMBER = 804, ALREADY_MEMBER = 809;

    private static final Map<String, User> accounts = new HashMap<>();
    private static final Map<String, TeamRecord> teams = new LinkedHashMap<>();
    /** Each account's local history: session key ("Team:tid", "P2P:account", ...) to session. */
    private static final Map<String, Map<String, Session>> histories = new HashMap<>();
    private static final Map<String, User> fetchedUsers = new HashMap<>();
    private static String me;
    /** The extension (a JSON text) the app's server gives each account's profile from its state of that user; null: none. */
    public static java.util.function.Function<String, String> extensions;
    private static StatusCode status = StatusCode.UNLOGIN;

    public static final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    public static final List<Observer<List<Team>>> teamObservers = new ArrayList<>();
    public static final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    public static final List<Observer<List<TeamMember>>> memberUpdateObservers = new ArrayList<>();
    public static final List<Observer<List<TeamMember>>> memberRemoveObservers = new ArrayList<>();
    public static MsgAttachmentParser parser;
    public static IMMessageFilter filter;

    // ---- server side: what the app's backend sets up ----

    public static synchronized User addAccount(String account, String token) {
        User u = new User(account, token);
        accounts.put(account, u);
        return u;
    }

    public static synchronized Team createTeam(String tid, String name, String owner, TeamTypeEnum type, int memberLimit) {
        TeamRecord t = new TeamRecord(tid, name, owner, type, memberLimit);
        t.members.put(owner, new Member(tid, owner, TeamMemberType.Owner));
        teams.put(tid, t);
        return t;
    }

    /** A change made by the app's server (room state in Ext_Server, the announcement...). */
    public static synchronized void setTeamField(String tid, TeamFieldEnum field, Serializable value) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(field, value);
        applyFields(teams.get(tid), fields);
    }

    /** A member the app's server adds to a team, or takes out of it (a PK team's join or leave). */
    public static synchronized void setMember(String tid, String account, boolean in) {
        TeamRecord t = teams.get(tid);
        // Adding a member this way fires no member-update event and writes no notification into
        // the team's history, while the SDK reports a new team member to its member-update
        // observers.
        if (t != null && in && !t.members.containsKey(account)) {
            t.members.put(account, new Member(tid, account, TeamMemberType.Normal));
        } else if (t != null && !in && t.members.containsKey(account)) {
            leave(t, account);
        }
    }

    /** The members' extensions of a team (account -> a copy of its extension), as the app's server reads them. */
    public static synchronized Map<String, Map<String, Object>> memberExtensions(String tid) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        TeamRecord t = teams.get(tid);
        if (t != null) {
            for (Member m : t.members.values()) {
                out.put(m.account, m.extension == null ? new HashMap<String, Object>() : new HashMap<>(m.extension));
            }
        }
        return out;
    }

    // ---- client side: the SDK stand-ins call these for the logged-in account ----

    public static synchronized StatusCode status() {
        return status;
    }

    public static synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        User u = accounts.get(info.getAccount());
        if (u == null || !u.token.equals(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return answer(REFUSED, null);
        }
        me = u.account;
        setStatus(StatusCode.LOGINED);
        return answer(OK, info);
    }

    public static synchronized void logout() {
        me = null;
        setStatus(StatusCode.LOGOUT);
    }

    public static synchronized InvocationFuture<Void> send(Message m) {
        if (me == null) {
            return answer(NOT_LOGGED_IN, null);
        }
        // A ChatRoom message matches neither branch, so it gets no recipients here and is only
        // stored in the sender's own history.
        List<String> to = new ArrayList<>();
        if (m.sessionType == SessionTypeEnum.P2P) {
            if (!accounts.containsKey(m.sessionId)) {
                m.status = MsgStatusEnum.fail;
                return answer(NOT_FOUND, null);
            }
            to.add(m.sessionId);
        } else if (m.sessionType == SessionTypeEnum.Team) {
            TeamRecord t = teams.get(m.sessionId);
            int code = t == null ? NO_TEAM : !t.members.containsKey(me) ? NOT_MEMBER : OK;
            if (code != OK) {
                m.status = MsgStatusEnum.fail;
                return answer(code, null);
            }
            to.addAll(t.members.keySet());
            to.remove(me);
        }
        m.fromAccount = me;
        m.status = MsgStatusEnum.success;
        m.time = System.currentTimeMillis();
        store(me, m.sessionType == SessionTypeEnum.P2P ? m.sessionId : null, m, false);
        deliver(to, m.sessionType == SessionTypeEnum.P2P ? me : null, received(m));
        return answer(OK, null);
    }

    public static synchronized InvocationFuture<Void> saveLocal(Message m) {
        if (me == null) {
            return answer(NOT_LOGGED_IN, null);
        }
        m.time = System.currentTimeMillis();
        store(me, null, m, m.config.enableUnreadCount);
        return answer(OK, null);
    }

    /** A custom notification is passed on at once and kept nowhere; its team must exist and hold me. */
    public static synchronized InvocationFuture<Void> notify(CustomNotification n) {
        if (me == null) {
            return answer(NOT_LOGGED_IN, null);
        }
        // Only the answer code is produced here: no recipient's observer ever gets the
        // notification, while the SDK delivers custom notifications to the target's observers.
        if (n.getSessionType() == SessionTypeEnum.Team) {
            TeamRecord t = teams.get(n.getSessionId());
            return answer(t == null ? NO_TEAM : t.members.containsKey(me) ? OK : NOT_MEMBER, null);
        }
        return answer(accounts.containsKey(n.getSessionId()) ? OK : NOT_FOUND, null);
    }

    public static synchronized InvocationFuture<List<RecentContact>> recentContacts() {
        if (me == null) {
            return answer(NOT_LOGGED_IN, null);
        }
        List<RecentContact> list = new ArrayList<RecentContact>(history(me).values());
        Collections.reverse(list); // most recent first
        return answer(OK, list);
    }

    /**
     * Up to limit messages of the anchor's session in my history: the nearest ones before its time
     * (old) or after it, oldest first when asc.
     */
    public static synchronized InvocationFuture<List<IMMessage>> messages(Message anchor, boolean old, int limit, boolean asc) {
        if (me == null) {
            return answer(NOT_LOGGED_IN, null);
        }
        Session s = history(me).get(anchor.sessionType + ":" + anchor.sessionId);
        List<IMMessage> list = new ArrayList<>();
        if (s != null) {
            for (Message m : s.messages) { // kept oldest first
                if (m != anchor && (old ? m.time <= anchor.time : m.time >= anchor.time)) {
                    list.add(m);
                }
            }
        }
        int n = Math.min(limit, list.size());
        list = new ArrayList<>(old ? list.subList(list.size() - n, list.size()) : list.subList(0, n));
        if (!asc) {
            Collections.reverse(list);
        }
        return answer(OK, list);
    }

    public static synchronized void clearHistory(String sessionId, SessionTypeEnum type) {
        if (me != null) {
            history(me).remove(type + ":" + sessionId);
        }
    }

    public static synchronized List<NimUserInfo> users(List<String> ids, boolean fetch) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String id : ids) {
            User u = fetch ? accounts.get(id) : fetchedUsers.get(id);
            if (u != null) {
                fetchedUsers.put(id, u);
                list.add(u);
            }
        }
        return list;
    }

    public static synchronized InvocationFuture<Team> queryTeam(String tid) {
        TeamRecord t = teams.get(tid);
        return answer(t == null ? NO_TEAM : OK, t);
    }

    public static synchronized InvocationFuture<List<Team>> myTeams(TeamTypeEnum type) {
        List<Team> list = new ArrayList<>();
        for (TeamRecord t : teams.values()) {
            if (t.isMyTeam() && (type == null || t.type == type)) {
                list.add(t);
            }
        }
        return answer(me == null ? NOT_LOGGED_IN : OK, list);
    }

    public static synchronized InvocationFuture<List<TeamMember>> members(String tid) {
        TeamRecord t = teams.get(tid);
        int code = checkMember(t);
        return answer(code, code == OK ? new ArrayList<TeamMember>(t.members.values()) : null);
    }

    public static synchronized InvocationFuture<TeamMember> queryMember(String tid, String account) {
        TeamRecord t = teams.get(tid);
        Member m = t == null ? null : t.members.get(account);
        return answer(t == null ? NO_TEAM : m == null ? NOT_MEMBER : OK, m);
    }

    public static synchronized InvocationFuture<Team> join(String tid) {
        TeamRecord t = teams.get(tid);
        // A team whose verify type is Apply is joined at once here, while with the SDK joining
        // such a team only files a request that an admin must approve.
        int code = me == null ? NOT_LOGGED_IN : t == null ? NO_TEAM : t.members.containsKey(me) ? ALREADY_MEMBER
                : t.verifyType == VerifyTypeEnum.Private ? NO_PERMISSION
                : t.members.size() >= t.memberLimit ? TEAM_FULL : OK;
        if (code == OK) {
            t.members.put(me, new Member(tid, me, TeamMemberType.Normal));
            fire(memberUpdateObservers, Collections.<TeamMember>singletonList(t.members.get(me)));
        }
        return answer(code, code == OK ? t : null);
    }

    /** Invitations go to known accounts that are not members yet; the others come back refused. */
    public static synchronized InvocationFuture<List<String>> invite(String tid, List<String> ids) {
        // No account is added to the team and no invitation is sent here; the accounts left off
        // the refused list are simply dropped.
        TeamRecord t = teams.get(tid);
        int code = checkMember(t);
        List<String> refused = new ArrayList<>();
        if (code == OK) {
            for (String id : ids) {
                if (!accounts.containsKey(id) || t.members.containsKey(id)) {
                    refused.add(id);
                }
            }
        }
        return answer(code, refused);
    }

    public static synchronized InvocationFuture<Void> quit(String tid) {
        TeamRecord t = teams.get(tid);
        int code = checkMember(t);
        if (code == OK && t.members.get(me).type == TeamMemberType.Owner) {
            code = NO_PERMISSION;
        }
        if (code == OK) {
            leave(t, me);
        }
        return answer(code, null);
    }

    public static synchronized InvocationFuture<Void> remove(String tid, String account) {
        TeamRecord t = teams.get(tid);
        int code = checkOwner(t);
        if (code == OK && (!t.members.containsKey(account) || account.equals(me))) {
            code = account.equals(me) ? NO_PERMISSION : NOT_MEMBER;
        }
        if (code == OK) {
            leave(t, account);
        }
        return answer(code, null);
    }

    public static synchronized InvocationFuture<Void> dismiss(String tid) {
        // The team disappears without a notification or observer event for its members, and their
        // stored sessions for it stay, while the SDK tells members that the team was dismissed.
        int code = checkOwner(teams.get(tid));
        if (code == OK) {
            teams.remove(tid);
        }
        return answer(code, null);
    }

    public static synchronized InvocationFuture<List<TeamMember>> transfer(String tid, String account, boolean quit) {
        TeamRecord t = teams.get(tid);
        int code = checkOwner(t);
        if (code == OK && !t.members.containsKey(account)) {
            code = NOT_MEMBER;
        }
        if (code != OK) {
            return answer(code, null);
        }
        t.members.get(me).type = TeamMemberType.Normal;
        t.members.get(account).type = TeamMemberType.Owner;
        t.creator = account;
        fire(memberUpdateObservers, java.util.Arrays.<TeamMember>asList(t.members.get(me), t.members.get(account)));
        if (quit) {
            leave(t, me);
        }
        return answer(OK, new ArrayList<TeamMember>(t.members.values()));
    }

    public static synchronized InvocationFuture<Void> updateMyExtension(String tid, Map<String, Object> extension) {
        TeamRecord t = teams.get(tid);
        int code = checkMember(t);
        if (code == OK) {
            t.members.get(me).extension = new HashMap<>(extension);
            fire(memberUpdateObservers, Collections.<TeamMember>singletonList(t.members.get(me)));
        }
        return answer(code, null);
    }

    public static synchronized InvocationFuture<Void> updateTeam(String tid, Map<TeamFieldEnum, Serializable> fields) {
        TeamRecord t = teams.get(tid);
        int code = checkOwner(t);
        if (code == OK) {
            applyFields(t, fields);
        }
        return answer(code, null);
    }

    // ---- plumbing ----

    /** The answer reaches the callback on the main thread, as the SDK's does. */
    public static <T> InvocationFuture<T> answer(final int code, final T value) {
        // onException is never called here, and every failure reaches onFailed with one of the
        // codes above, while the SDK also reports thrown errors through onException.
        return new InvocationFuture<T>() {
            @Override
            public void setCallback(final RequestCallback<T> callback) {
                if (callback == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (code == OK) {
                            callback.onSuccess(value);
                        } else {
                            callback.onFailed(code);
                        }
                    }
                });
            }
        };
    }

    public static synchronized <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    private static <T> void fire(List<Observer<T>> list, final T event) {
        for (final Observer<T> o : new ArrayList<>(list)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    o.onEvent(event);
                }
            });
        }
    }

    private static void setStatus(StatusCode s) {
        status = s;
        fire(statusObservers, s);
    }

    private static int checkMember(TeamRecord t) {
        return me == null ? NOT_LOGGED_IN : t == null ? NO_TEAM : t.members.containsKey(me) ? OK : NOT_MEMBER;
    }

    private static int checkOwner(TeamRecord t) {
        int code = checkMember(t);
        return code == OK && t.members.get(me).type != TeamMemberType.Owner ? NO_PERMISSION : code;
    }

    private static void leave(TeamRecord t, String account) {
        Member gone = t.members.remove(account);
        fire(memberRemoveObservers, Collections.<TeamMember>singletonList(gone));
        Message n = new Message(t.id, SessionTypeEnum.Team);
        n.msgType = MsgTypeEnum.notification;
        n.time = System.currentTimeMillis();
        n.attachment = new LeaveTeamAttachment(account);
        n.fromAccount = account;
        deliver(new ArrayList<>(t.members.keySet()), null, n);
    }

    private static void applyFields(TeamRecord t, Map<TeamFieldEnum, ? extends Serializable> fields) {
        for (Map.Entry<TeamFieldEnum, ? extends Serializable> f : fields.entrySet()) {
            Serializable v = f.getValue();
            switch (f.getKey()) {
                case Name: t.name = (String) v; break;
                case Announcement: t.announcement = (String) v; break;
                case Extension: t.extension = (String) v; break;
                case Ext_Server: t.extServer = (String) v; break;
                case VerifyType: t.verifyType = (VerifyTypeEnum) v; break;
            }
        }
        Message n = new Message(t.id, SessionTypeEnum.Team);
        n.msgType = MsgTypeEnum.notification;
        n.time = System.currentTimeMillis();
        n.attachment = new UpdateTeamAttachment(new HashMap<TeamFieldEnum, Object>(fields));
        deliver(new ArrayList<>(t.members.keySet()), null, n);
        List<Team> changed = new ArrayList<>();
        changed.add(t);
        fire(teamObservers, changed);
    }

    /** The copy that recipients get: a custom attachment goes over the wire as JSON and is parsed back. */
    private static Message received(Message m) {
        // a person-to-person message is in the sender's session for its recipient
        Message r = new Message(m.sessionType == SessionTypeEnum.P2P ? m.fromAccount : m.sessionId, m.sessionType);
        r.msgType = m.msgType;
        r.fromAccount = m.fromAccount;
        r.content = m.content;
        // The recipient's copy shares the sender's extension map and config object, and also the
        // attachment object when its class is under com.netease.nimlib, so a change on one side
        // shows on the other; recipients of the SDK get their own decoded objects.
        r.remoteExtension = m.remoteExtension;
        r.config = m.config;
        r.status = m.status;
        r.time = m.time;
        r.attachment = m.attachment;
        if (m.attachment != null && parser != null && !m.attachment.getClass().getName().startsWith("com.netease.nimlib.")) {
            try {
                r.attachment = parser.parse(m.attachment.toJson(true));
            } catch (RuntimeException e) {
                r.attachment = null; // what can't be parsed arrives without an attachment
            }
        }
        return r;
    }

    private static void deliver(List<String> to, String p2pFrom, Message m) {
        if (filter != null && filter.shouldIgnore(m)) {
            return;
        }
        for (String account : to) {
            store(account, p2pFrom, m, m.config.enableUnreadCount);
            if (account.equals(me)) {
                fire(receiveObservers, Collections.<IMMessage>singletonList(m));
            }
        }
    }

    private static void store(String owner, String contact, Message m, boolean unread) {
        String id = contact != null ? contact : m.sessionId;
        String key = m.sessionType + ":" + id;
        Session s = history(owner).remove(key);
        if (s == null) {
            s = new Session(id, m.sessionType);
        }
        s.messages.add(m);
        if (unread) {
            s.unread++;
        }
        history(owner).put(key, s); // most recent session last
    }

    private static Map<String, Session> history(String account) {
        Map<String, Session> h = histories.get(account);
        if (h == null) {
            h = new LinkedHashMap<>();
            histories.put(account, h);
        }
        return h;
    }

    public static class User implements NimUserInfo {
        final String account;
        final transient String token;
        public String name;
        public String avatar;
        public GenderEnum gender = GenderEnum.UNKNOWN;
        public String extension;

        User(String account, String token) {
            this.account = account;
            this.token = token;
        }

        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
        @Override public GenderEnum getGenderEnum() { return gender; }
        @Override public String getExtension() { return extension != null || extensions == null ? extension : extensions.apply(account); }
    }

    static class TeamRecord implements Team {
        final String id;
        String name;
        String creator;
        final TeamTypeEnum type;
        final int memberLimit;
        String announcement;
        String extension;
        String extServer;
        VerifyTypeEnum verifyType = VerifyTypeEnum.Free;
        final Map<String, Member> members = new LinkedHashMap<>();

        TeamRecord(String id, String name, String creator, TeamTypeEnum type, int memberLimit) {
            this.id = id;
            this.name = name;
            this.creator = creator;
            this.type = type;
            this.memberLimit = memberLimit;
        }

        @Override public String getId() { return id; }
        @Override public String getName() { return name; }
        @Override public TeamTypeEnum getType() { return type; }
        @Override public String getCreator() { return creator; }
        @Override public String getAnnouncement() { return announcement; }
        @Override public String getExtension() { return extension; }
        @Override public String getExtServer() { return extServer; }
        @Override public int getMemberCount() { synchronized (NimServer.class) { return members.size(); } }
        @Override public boolean isMyTeam() { synchronized (NimServer.class) { return me != null && members.containsKey(me); } }
    }

    static class Member implements TeamMember {
        final String tid;
        final String account;
        TeamMemberType type;
        Map<String, Object> extension;

        Member(String tid, String account, TeamMemberType type) {
            this.tid = tid;
            this.account = account;
            this.type = type;
        }

        @Override public String getTid() { return tid; }
        @Override public String getAccount() { return account; }
        @Override public TeamMemberType getType() { return type; }
        @Override public Map<String, Object> getExtension() { return extension == null ? new HashMap<>() : extension; }
    }

    static class Session implements RecentContact {
        final String contactId;
        final SessionTypeEnum type;
        final List<Message> messages = new ArrayList<>();
        int unread;

        Session(String contactId, SessionTypeEnum type) {
            this.contactId = contactId;
            this.type = type;
        }

        @Override public String getContactId() { return contactId; }
        @Override public SessionTypeEnum getSessionType() { return type; }
        @Override public String getContent() { return messages.get(messages.size() - 1).content; }
        @Override public int getUnreadCount() { return unread; }
    }

    public static class Message implements ChatRoomMessage {
        final String sessionId;
        final SessionTypeEnum sessionType;
        public MsgAttachment attachment;
        public MsgTypeEnum msgType;
        String fromAccount;
        String content;
        Map<String, Object> remoteExtension;
        CustomMessageConfig config = new CustomMessageConfig();
        MsgStatusEnum status = MsgStatusEnum.sending;
        boolean clientAntiSpam;
        public long time;

        public Message(String sessionId, SessionTypeEnum sessionType) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
        }

        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public String getContent() { return content; }
        @Override public void setContent(String content) { this.content = content; }
        @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
        @Override public void setRemoteExtension(Map<String, Object> extension) { this.remoteExtension = extension; }
        @Override public void setClientAntiSpam(boolean antiSpam) { this.clientAntiSpam = antiSpam; }
        @Override public void setConfig(CustomMessageConfig config) { this.config = config; }
        @Override public void setFromAccount(String account) { this.fromAccount = account; }
        @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
        @Override public String getFromAccount() { return fromAccount; }
        @Override public String getSessionId() { return sessionId; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
    }
}
