package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static backend.Ui.flat;
import static backend.UiOld.map;
import static backend.UiOld.num;

/**
 * Part of the backend stand-in ({@link Backend}): the older version's community management screens behind
 * http://app.example/api.php?r=&lt;route&gt; (com.vellevia.ui.activity.groupmanager and friends: shows, statistics,
 * settings, tip income, notices, wealth), routes registered into Ui's dispatcher.
 * <p>
 * The communities, members and topics are {@link Community}'s; kept here: the leaders' messages to a community.
 */
public final class UiManage {

    /** Managers (会长, 副会长, 堂主) hold roles 1-3. */
    static final int MANAGER = 3;
    /** Leader messages come 20 a page (MsgManagerActivity). */
    static final int MESSAGE_PAGE = 20;

    /** A leader's message to a community's members. */
    static final class Message {
        final int id;
        final int club;
        final int uid;
        String title;
        String content;
        final long time = System.currentTimeMillis();
        int scans;

        Message(int id, int club, int uid, String title, String content) {
            this.id = id;
            this.club = club;
            this.uid = uid;
            this.title = title;
            this.content = content;
        }
    }

    private final Backend backend;
    private final Community community;
    final List<Message> messages = new CopyOnWriteArrayList<>();

    UiManage(Backend backend) {
        this.backend = backend;
        this.community = backend.community;
    }

    /** The one stand-in of this class loader (Backend.start), for the tests' helpers. */
    private static UiManage sInstance;

    /** The leaders' messages to the communities (read by CommunityMessages' lists). */
    static List<Message> leaderMessages() {
        return sInstance.messages;
    }

    void register(Backend b) {
        sInstance = this;
        // manage topics (pin, delete: topic/deletetopic) and leader messages
        route("communitymanage/topicmanagement", Community.signed(this::topicManagement));
        route("communitymanage/topicoperation", Community.signed(this::topicOperation));
        route("communitymanage/message", Community.signed(this::messageList));
        route("communitymanage/deletemessage", Community.signed(this::deleteMessage));
        route("communitymanage/addmessage", Community.signed(this::addMessage));
        route("communitymanage/editmessage", Community.signed(this::editMessage));
        route("communitymanage/selmessagebyid", Community.signed((c, a) -> {
            Message m = message(c, a);
            return m == null ? flat(201, "message", "消息不存在") : flat(200, "result", map("reminderid", String.valueOf(m.id), "remindmsg", m.content));
        }));
        // manage shows
        route("communitymanage/showmanagementlist", Community.signed(this::showList));
        route("communitymanage/showoperation", Community.signed(this::showOperation));
        route("communitymanage/deleteshowproduct", Community.signed(this::deleteShow));
        // a managed community's figures by day
        route("communitymanage/seldatastatistics", Community.signed(this::statistics));
        b.on("group/oldcommunitymanage/seldatastatistics", Community.signed(this::statistics)); // the module's GroupDataSettingPersenter
        // a community's notices to me
        route("user/messageinthenpage", Community.signed(this::notices));
        registerProfiles();
        registerMembers();
        registerSettings();
    }

    /** Adds a route of the older API unless another part answers it already. */
    private void route(String name, Backend.Endpoint e) {
        backend.ui.old.putIfAbsent(name, e);
    }

    /** The community of the call's communityid when the caller manages it, else null. */
    private Community.Club managed(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        Community.Member me = club == null ? null : club.member(a.uid);
        return me == null || me.role > MANAGER ? null : club;
    }

    private static boolean matches(String search, String... texts) {
        for (String t : texts) {
            if (t != null && t.contains(search)) {
                return true;
            }
        }
        return false;
    }

    // ---- manage topics and leader messages ---------------------------------------------------------

    /** r=communitymanage/topicmanagement: a managed community's topics (orderby 1 most read), searchcontent filters. */
    private Object topicManagement(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        if (club == null) {
            return flat(202, "message", "没有权限");
        }
        List<Community.Topic> all = new ArrayList<>();
        for (Community.Topic t : community.topicsOf(club, "1")) {
            if (matches(c.get("searchcontent"), t.title, t.content)) {
                all.add(t);
            }
        }
        if ("1".equals(c.get("orderby"))) {
            all.sort((x, y) -> Integer.compare(y.scans, x.scans));
        }
        List<Object> out = new ArrayList<>();
        for (Community.Topic t : Community.page(all, c)) {
            Map<String, Object> o = community.who(club, t.uid);
            o.put("titleid", String.valueOf(t.id));
            o.put("title", t.title);
            o.put("topiccontent", t.content);
            o.put("titlescan", String.valueOf(t.scans));
            o.put("titlePraiseNum", String.valueOf(t.praisers.size()));
            o.put("createtime", Community.time(t.created));
            o.put("lableName", t.labels.isEmpty() ? "" : t.labels.get(0));
            o.put("titleIstop", t.top ? "1" : "0");
            out.add(o);
        }
        return out.isEmpty() ? flat(201, "message", "没有更多话题") : flat(200, "topic", out);
    }

    /** r=communitymanage/topicoperation: flag 1 pins a topic of a managed community, 0 unpins; at most 3 pinned. */
    private Object topicOperation(Backend.Call c, Accounts.Account a) {
        Community.Topic t = community.topic(c.get("topicid"));
        Community.Club club = t == null ? null : community.clubs.get(t.club);
        Community.Member me = club == null ? null : club.member(a.uid);
        if (me == null || me.role > MANAGER) {
            return flat(202, "message", "没有权限");
        }
        boolean on = "1".equals(c.get("flag"));
        if (on && !t.top && community.topicsOf(club, "").stream().filter(x -> x.top).count() >= 3) {
            return flat(300, "message", "置顶话题已达上限");
        }
        t.top = on;
        return flat(200, "message", "操作成功");
    }

    /**
     * r=communitymanage/message: a managed community's leader messages, newest (browsenumber 1 most read) first;
     * messagetype 2, as each was posted by communitymanage/addmessage (AddNewMsgAct edits them; type 1 is a topic, edited in EditTopic).
     */
    private Object messageList(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        if (club == null) {
            return flat(202, "message", "没有权限");
        }
        List<Message> all = new ArrayList<>();
        for (Message m : messages) {
            if (m.club == club.id && matches(c.get("searchcontent"), m.title, m.content)) {
                all.add(0, m);
            }
        }
        if ("1".equals(c.get("browsenumber"))) {
            all.sort((x, y) -> Integer.compare(y.scans, x.scans));
        }
        int from = Math.min(all.size(), (Math.max(1, num(c.get("pagenum"))) - 1) * MESSAGE_PAGE);
        List<Object> out = new ArrayList<>();
        for (Message m : all.subList(from, Math.min(all.size(), from + MESSAGE_PAGE))) {
            out.add(map("titleid", String.valueOf(m.id), "title", m.title, "topiccontent", m.content, "createtime", Community.time(m.time),
                    "titlescan", String.valueOf(m.scans), "titlePraiseNum", "0", "lableName", "社长动态", "messagetype", "2"));
        }
        return out.isEmpty() ? flat(201, "message", "没有更多消息") : flat(200, "communitymessage", out);
    }

    /** r=communitymanage/addmessage (AddNewMsgAct): a manager's message (content, its first 20 characters the title) to the community. */
    private Object addMessage(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        String text = c.get("content").trim();
        if (club == null || text.isEmpty()) {
            return flat(club == null ? 202 : 201, "message", club == null ? "没有权限" : "消息内容不能为空");
        }
        messages.add(new Message(community.nextId.getAndIncrement(), club.id, a.uid, text.substring(0, Math.min(20, text.length())), text));
        return flat(200, "message", "发布成功");
    }

    /** The message reminderid when the caller manages its community, else null. */
    private Message message(Backend.Call c, Accounts.Account a) {
        for (Message m : messages) {
            Community.Member me = m.id == num(c.get("reminderid")) ? community.clubs.get(m.club).member(a.uid) : null;
            if (me != null && me.role <= MANAGER) {
                return m;
            }
        }
        return null;
    }

    /** r=communitymanage/editmessage: reminderid, its new content (and title). */
    private Object editMessage(Backend.Call c, Accounts.Account a) {
        Message m = message(c, a);
        String text = c.get("content").trim();
        if (m == null || text.isEmpty()) {
            return flat(201, "message", m == null ? "消息不存在" : "消息内容不能为空");
        }
        m.title = text.substring(0, Math.min(20, text.length()));
        m.content = text;
        return flat(200, "message", "修改成功");
    }

    /** r=communitymanage/deletemessage: titleid, by a manager of its community. */
    private Object deleteMessage(Backend.Call c, Accounts.Account a) {
        for (Message m : messages) {
            Community.Member me = m.id == num(c.get("titleid")) ? community.clubs.get(m.club).member(a.uid) : null;
            if (me != null && me.role <= MANAGER) {
                messages.remove(m);
                return flat(200, "message", "删除成功");
            }
        }
        return flat(201, "message", "不能删除该消息");
    }

    // ---- manage shows ------------------------------------------------------------------------------

    /** A show's kind by its label: 1 literature, 2 video, 3 game (topicType). */
    static String showType(Community.Topic t) {
        for (int i = 2; i >= 0; i--) {
            if (t.labels.contains(UiOld.SYSTEM_LABELS[10 + i])) {
                return String.valueOf(i + 1);
            }
        }
        return "1";
    }

    /** r=communitymanage/showmanagementlist: a managed community's shows, pinned first; searchcontent filters. */
    private Object showList(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        if (club == null) {
            return flat(202, "message", "没有权限");
        }
        List<Community.Topic> all = new ArrayList<>();
        for (Community.Topic t : community.topicsOf(club, "0")) {
            if (matches(c.get("searchcontent"), t.title, t.content)) {
                all.add(t);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Community.Topic t : Community.page(all, c)) {
            out.add(map("titleid", String.valueOf(t.id), "title", t.title, "createtime", Community.time(t.created),
                    "titleIstop", t.top ? "1" : "0", "titledownloadnumber", "0", "titlereply", String.valueOf(t.replies.size()),
                    "titlescan", String.valueOf(t.scans), "topicType", showType(t)));
        }
        return out.isEmpty() ? flat(201, "message", "没有更多作品") : flat(200, "result", out);
    }

    /** The show of the call's topicid when the caller manages its community, else null. */
    private Community.Topic managedShow(Backend.Call c, Accounts.Account a) {
        Community.Topic t = community.topic(c.get("topicid"));
        Community.Member me = t == null || !"0".equals(t.type) ? null : community.clubs.get(t.club).member(a.uid);
        return me == null || me.role > MANAGER ? null : t;
    }

    /** r=communitymanage/showoperation: operactiontype 2 pins (flag 1) or unpins, 1 recommends or stops recommending. */
    private Object showOperation(Backend.Call c, Accounts.Account a) {
        Community.Topic t = managedShow(c, a);
        if (t == null) {
            return flat(202, "message", "没有权限");
        }
        boolean on = "1".equals(c.get("flag"));
        if ("2".equals(c.get("operactiontype"))) {
            t.top = on;
        } else {
            t.digest = on;
        }
        return flat(200, "message", "操作成功");
    }

    /** r=communitymanage/deleteshowproduct: a show of a managed community. */
    private Object deleteShow(Backend.Call c, Accounts.Account a) {
        Community.Topic t = managedShow(c, a);
        if (t == null) {
            return flat(202, "message", "没有权限");
        }
        community.topics.remove(t.id);
        return flat(200, "message", "删除成功");
    }

    // ---- a managed community's figures by day ------------------------------------------------------

    /** Days shown on a statistics curve, ending today. */
    static final int DAYS = 7;

    /**
     * r=communitymanage/seldatastatistics: statisticstype 1 members who joined, 2 topics posted, 3 heat (joins,
     * topics and replies) of each of the last days; yesterdayNum yesterday's, resultSum all of them.
     */
    private Object statistics(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        if (club == null) {
            return flat(202, "message", "没有权限");
        }
        String type = c.get("statisticstype");
        List<Long> events = new ArrayList<>();
        if (!"2".equals(type)) {
            club.members.values().forEach(m -> events.add(m.joined));
        }
        if (!"1".equals(type)) {
            for (Community.Topic t : community.topicsOf(club, "")) {
                events.add(t.created);
                if ("3".equals(type)) {
                    t.replies.forEach(r -> events.add(r.time));
                }
            }
        }
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        Map<java.time.LocalDate, Integer> perDay = new java.util.HashMap<>();
        for (long ms : events) {
            perDay.merge(java.time.Instant.ofEpochMilli(ms).atZone(zone).toLocalDate(), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        for (int i = DAYS - 1; i >= 0; i--) {
            java.time.LocalDate day = today.minusDays(i);
            out.add(map("statisticsdate", day.toString(), "statisticsNum", String.valueOf(perDay.getOrDefault(day, 0))));
        }
        return flat(200, "result", out, "yesterdayNum", perDay.getOrDefault(today.minusDays(1), 0), "resultSum", events.size());
    }

    // ---- a community's notices to me ---------------------------------------------------------------

    /**
     * r=user/messageinthenpage: a community's leader messages (messagetype 1) and the reminders it sent me (2),
     * newest first, a page of 10; isJoin 1 when I am a member.
     */
    private Object notices(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        List<Object[]> all = new ArrayList<>();
        for (Message m : messages) {
            if (m.club == club.id) {
                all.add(new Object[]{m.time, map("titleid", String.valueOf(m.id), "title", m.title, "topiccontent", m.content,
                        "titlescan", String.valueOf(m.scans), "titlereply", "0", "titleForward", "0", "topicImg", "", "messagetype", "1")});
            }
        }
        for (Community.Notice n : community.notices) {
            if (n.club == club.id && n.to == a.uid) {
                n.read = true;
                all.add(new Object[]{n.time, map("titleid", String.valueOf(n.topic), "title", "", "topiccontent", n.text,
                        "headurl", community.user(n.from).avatar, "topicImg", "", "messagetype", "2")});
            }
        }
        all.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        List<Object> out = new ArrayList<>();
        for (Object[] e : Community.page(all, c)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> o = (Map<String, Object>) e[1];
            o.put("communityid", club.id);
            o.put("communityName", club.name);
            o.put("communitylogn", club.logo);
            o.put("createtime", Community.time((Long) e[0]));
            out.add(o);
        }
        return flat(200, "result", out, "isJoin", club.member(a.uid) == null ? 0 : 1);
    }

    // ---- manage members (appoint, mute, remove, invite), join requests and applications -------------------

    private void registerMembers() {
        route("communitymanage/managementinsidepages", Community.signed(this::managePage));
        route("communitymanage/managehome", Community.signed(this::manageHome));
        route("communitymanage/memberlist", Community.signed(this::memberList));
        route("communitymanage/selmembergag", Community.signed(this::memberGagged));
        route("communitymanage/membergag", Community.signed(this::gagMember));
        route("communitymanage/selrole", Community.signed(this::rolesBelow));
        route("communitymanage/positionappointment", Community.signed(this::appoint));
        route("communitymanage/invitefriends", Community.signed(this::friendsToInvite));
        route("communitymanage/friendspage", Community.signed(this::inviteFriends));
        route("communitymanage/positionapplication", Community.signed(this::positionApplications));
        route("communitymanage/applicationjoinlist", Community.signed(this::joinRequestList));
        route("communitymanage/applicationjoin", Community.signed(this::answerJoin));
    }

    /** The management parts (GroupManagerActivity's modules); the last, settings, is for 会长 and 副会长 only. */
    static final String[] MODULES = {"话题管理", "消息管理", "成员管理", "秀场管理", "数据管理", "设置管理"};
    /** Days of membergag's codes 1 a day, 2 a week, 3 a month; 4 mutes for ever, 0 lifts it. */
    static final int[] GAG_DAYS = {0, 1, 7, 30};

    /** r=communitymanage/managementinsidepages: which management parts a member may open (1 yes, 0 no). */
    private Object managePage(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        Community.Member me = club == null ? null : club.member(a.uid);
        if (me == null) {
            return flat(201, "message", "你不是该社团成员");
        }
        int manage = me.role <= MANAGER ? 1 : 0;
        return flat(200, "result", map("communityName", club.name, "communitylogn", club.logo, "headurl", a.avatar,
                "createuserid", String.valueOf(club.creator), "showmanagement", manage, "mssmessagemanagement", manage,
                "topicmanagement", manage, "membermanagement", manage, "datamanagement", manage, "setmanagement", me.role <= 2 ? 1 : 0));
    }

    /** r=communitymanage/managehome: the management parts a member may open, as modules (Modular). */
    private Object manageHome(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        Community.Member me = club == null ? null : club.member(a.uid);
        if (me == null) {
            return flat(201, "message", "你不是该社团成员");
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < MODULES.length; i++) {
            if (me.role <= (i == MODULES.length - 1 ? 2 : MANAGER)) {
                out.add(map("modularid", i + 1, "modularname", MODULES[i], "disorder", MODULES.length - i, "backgroundImg", ""));
            }
        }
        return flat(200, "modular", out);
    }

    /** r=communitymanage/memberlist: the members of a community the caller belongs to (ordertype 2 newest, 3 most contribution first, 5 the muted only, else as they joined), searchcontent filters the name. */
    private Object memberList(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null || club.member(a.uid) == null) {
            return flat(202, "message", "没有权限");
        }
        List<Community.Member> all = new ArrayList<>();
        for (Community.Member m : club.members.values()) {
            if (matches(c.get("searchcontent"), community.user(m.uid).nickname)
                    && (!"5".equals(c.get("ordertype")) || m.muted())) {
                all.add(m);
            }
        }
        all.sort((x, y) -> Long.compare(x.joined, y.joined));
        if ("2".equals(c.get("ordertype"))) {
            java.util.Collections.reverse(all);
        } else if ("3".equals(c.get("ordertype"))) {
            all.sort((x, y) -> Integer.compare(y.contribution, x.contribution));
        }
        List<Object> out = new ArrayList<>();
        for (Community.Member m : Community.page(all, c)) {
            Map<String, Object> o = community.who(club, m.uid);
            o.put("amount", m.contribution);
            o.put("createtime", Community.time(m.joined));
            o.put("whetherthegag", m.muted() ? 1 : 0);
            out.add(o);
        }
        return out.isEmpty() ? flat(201, "message", "没有更多成员") : flat(200, "communityuser", out);
    }

    /**
     * The member userid of the call's community when the caller manages it, ranks above that member and its role
     * holds the right (one of the role rights: gagmanagement, appointments, raise), else null.
     */
    private Community.Member below(Backend.Call c, Accounts.Account a, String right) {
        Community.Club club = managed(c, a);
        Community.Member me = club == null ? null : club.member(a.uid);
        Community.Member m = club == null ? null : club.member(num(c.get("userid")));
        boolean may = me != null && (me.role == Community.PRESIDENT || "1".equals(scope(club, me.role).get(right)));
        return m == null || !may || m.role <= me.role ? null : m;
    }

    /** r=communitymanage/selmembergag: whether the member userid is muted (gagtime "0" when not, else until when). */
    private Object memberGagged(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        Community.Member m = club == null ? null : club.member(num(c.get("userid")));
        if (m == null) {
            return flat(201, "message", "成员不存在");
        }
        boolean gagged = m.muted();
        return flat(200, "whetherthegag", gagged ? "1" : "0", "gagstarttime", "",
                "gagtime", !gagged ? "0" : m.gagUntil == Long.MAX_VALUE ? "永久" : Community.time(m.gagUntil));
    }

    /** r=communitymanage/membergag: mutes (gagtime 1-4, see {@link #GAG_DAYS}) or lets speak again (0) a member ranked below the caller. */
    private Object gagMember(Backend.Call c, Accounts.Account a) {
        Community.Member m = below(c, a, "gagmanagement");
        int code = num(c.get("gagtime"));
        if (m == null || code < 0 || code > 4) {
            return flat(202, "message", "没有权限");
        }
        m.gagUntil = code == 0 ? 0 : code == 4 ? Long.MAX_VALUE : System.currentTimeMillis() + GAG_DAYS[code] * 86_400_000L;
        return flat(200, "message", code == 0 ? "已解除禁言" : "禁言成功");
    }

    /** r=communitymanage/selrole: the roles below the caller's, 普通成员 last (201 for those who manage nothing). */
    private Object rolesBelow(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        if (club == null) {
            return flat(201, "message", "没有可任命的职位");
        }
        List<Object> roles = new ArrayList<>();
        for (int r = club.member(a.uid).role + 1; r <= Community.MEMBER; r++) {
            roles.add(map("roleid", String.valueOf(r), "roleName", Community.ROLES[r]));
        }
        return flat(200, "role", roles);
    }

    /**
     * r=communitymanage/positionappointment: gives a member ranked below the caller the role roleid, one below the
     * caller's (401 when it holds it already), which settles its position application; roleid 0 only sets that aside.
     */
    private Object appoint(Backend.Call c, Accounts.Account a) {
        Community.Member m = below(c, a, "appointments");
        Community.Club club = community.club(c.get("communityid"));
        int role = num(c.get("roleid"));
        if (m == null || role != 0 && (role <= club.member(a.uid).role || role > Community.MEMBER)) {
            return flat(202, "message", "没有权限");
        }
        if (role == m.role) {
            return flat(401, "message", "已任命该成员为" + m.roleName());
        }
        club.applications.removeIf(ap -> ap.uid == m.uid);
        if (role != 0) {
            m.role = role;
        }
        return flat(200, "message", role == 0 ? "已忽视" : "任命成功");
    }

    /** r=community/signoutcommunity naming another member (userid): a manager ranked above it removes it (UiOld's quit hands it on). */
    static Object removeMember(Backend.Call c, Accounts.Account a) {
        UiManage self = sInstance;
        Community.Member m = self.below(c, a, "raise");
        if (m == null) {
            return flat(202, "message", "没有权限");
        }
        self.community.club(c.get("communityid")).members.remove(m.uid);
        return flat(200, "message", "移除成功");
    }

    /** r=communitymanage/invitefriends: my friends who are not in the community yet (MyFriend), searchcontent filters the name. */
    private Object friendsToInvite(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        List<Object> out = new ArrayList<>();
        for (int uid : backend.social.friends.getOrDefault(a.uid, java.util.Collections.emptySet())) {
            Accounts.Account f = community.user(uid);
            if (club.member(uid) == null && f.nickname.contains(c.get("searchcontent"))) {
                out.add(community.wallet.about(uid, "userid", String.valueOf(uid), "userName", f.nickname, "headurl", f.avatar, "sex", f.sex(),
                        "age", backend.ui.ageOf(f), "short_header", ""));
            }
        }
        return out.isEmpty() ? flat(201, "message", "暂无可邀请的好友") : flat(200, "result", out);
    }

    /** r=communitymanage/friendspage: a member invites friends (useridArr) not in the community yet; each gets the message (content) as a notice. */
    private Object inviteFriends(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null || club.member(a.uid) == null || !c.body.has("useridArr") || !c.body.get("useridArr").isJsonArray()) {
            return flat(201, "message", "邀请失败");
        }
        java.util.Set<Integer> mine = backend.social.friends.getOrDefault(a.uid, java.util.Collections.emptySet());
        int sent = 0;
        for (com.google.gson.JsonElement e : c.body.getAsJsonArray("useridArr")) {
            int uid = num(e.getAsString());
            if (mine.contains(uid) && club.member(uid) == null) {
                community.notify(uid, a.uid, "invite", club.id, 0, c.get("content"));
                sent++;
            }
        }
        return sent == 0 ? flat(202, "message", "请选择要邀请的好友") : flat(200, "message", "邀请成功");
    }

    /**
     * r=communitymanage/positionapplication: the position applications of a managed community for roles below the
     * caller's (ordertype 2 newest, 3 most contribution first, else oldest first), searchcontent filters the name.
     */
    private Object positionApplications(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        if (club == null) {
            return flat(202, "message", "没有权限");
        }
        int mine = club.member(a.uid).role;
        List<Community.Application> all = new ArrayList<>();
        for (Community.Application ap : club.applications) {
            if (ap.role > mine && club.member(ap.uid) != null && matches(c.get("searchcontent"), community.user(ap.uid).nickname)) {
                all.add(ap);
            }
        }
        if ("2".equals(c.get("ordertype"))) {
            java.util.Collections.reverse(all);
        } else if ("3".equals(c.get("ordertype"))) {
            all.sort((x, y) -> Integer.compare(club.member(y.uid).contribution, club.member(x.uid).contribution));
        }
        List<Object> out = new ArrayList<>();
        for (Community.Application ap : all) {
            Map<String, Object> o = community.who(club, ap.uid);
            o.put("positionmesssageid", String.valueOf(ap.id));
            o.put("applyrolename", Community.ROLES[ap.role]);
            o.put("messagedatetime", Community.time(ap.time));
            o.put("messagecontent", ap.text);
            out.add(o);
        }
        return out.isEmpty() ? flat(201, "message", "暂无申请") : flat(200, "position", out);
    }

    /** r=communitymanage/applicationjoinlist: who asked to join a managed community (r=community/joincommunity where it checks first). */
    private Object joinRequestList(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        if (club == null) {
            return flat(202, "message", "没有权限");
        }
        List<Object> out = new ArrayList<>();
        for (int uid : backend.ui.joinRequests.getOrDefault(String.valueOf(club.id), java.util.Collections.emptySet())) {
            Accounts.Account u = community.user(uid);
            out.add(community.wallet.about(uid, "userid", String.valueOf(uid), "userName", u.nickname, "headurl", u.avatar, "sex", u.sex()));
        }
        return out.isEmpty() ? flat(201, "message", "暂无申请") : flat(200, "result", out);
    }

    /** r=communitymanage/applicationjoin: flag 1 lets one who asked (userid) into a managed community, another flag turns it away (right memberaudit). */
    private Object answerJoin(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        int role = club == null ? 0 : club.member(a.uid).role;
        if (club == null || role != Community.PRESIDENT && !"1".equals(scope(club, role).get("memberaudit"))) {
            return flat(202, "message", "没有权限");
        }
        java.util.Set<Integer> asked = backend.ui.joinRequests.get(String.valueOf(club.id));
        int uid = num(c.get("userid"));
        if (asked == null || !asked.remove(uid)) {
            return flat(201, "message", "该申请已处理");
        }
        if ("1".equals(c.get("flag"))) {
            community.join(club, uid);
        }
        return flat(200, "message", "操作成功");
    }

    /** The member's role name in the community, or null when it is not a member. */
    public static String roleOf(Backend b, int community, Accounts.Account member) {
        Community.Member m = b.community.clubs.get(community).member(member.uid);
        return m == null ? null : m.roleName();
    }

    /** Whether the member is muted in the community now. */
    public static boolean muted(Backend b, int community, Accounts.Account member) {
        return b.community.clubs.get(community).member(member.uid).muted();
    }

    // ---- configure the community: settings, levels and thresholds, the rights of each role ---------------

    private void registerSettings() {
        route("found/selcommunitysetting", Community.signed(this::oldSettings));
        route("found/communitysetting", Community.signed(this::oldChangeSetting));
        route("found/selcontributionsystem", Community.signed(community::levels));
        route("found/editcontributionsystem", Community.signed(community::renameLevel));
        route("found/selrolescope", Community.signed(this::roleScope));
        route("found/updaterolescope", Community.signed(this::updateRoleScope));
    }

    /** The rights a role may hold (GroupRoleScope); the last five are the community's looks (settings). */
    static final String[] RIGHTS = {"memberaudit", "appointments", "raise", "memberStatisticalre", "topicStatistics", "heatStatisticalre",
            "topmanagement", "gagmanagement", "deletemanagement", "releasedProducts", "topProducts", "deleteProducts", "chatroommanagement",
            "topicmanagement", "mssmessage", "profileSetting", "sloganSetting", "logoSetting", "backgroundSetting", "titleSetting"};
    /** The rights of each community's roles by scopeid (community id * 10 + role id), once the president changed them. */
    final Map<Integer, Map<String, String>> scopes = new java.util.concurrent.ConcurrentHashMap<>();

    /** A role's rights: as set, else managers (会长, 副会长, 堂主) manage and only 会长 and 副会长 set the looks. */
    private Map<String, String> scope(Community.Club club, int role) {
        return scopes.computeIfAbsent(club.id * 10 + role, id -> {
            Map<String, String> s = new java.util.concurrent.ConcurrentHashMap<>();
            for (int i = 0; i < RIGHTS.length; i++) {
                s.put(RIGHTS[i], role <= (i >= RIGHTS.length - 5 ? 2 : MANAGER) ? "1" : "0");
            }
            return s;
        });
    }

    /** r=found/selcommunitysetting (ResponseGroupDataSetting): as group/oldfound/selcommunitysetting, with the type's and kind's names. */
    @SuppressWarnings("unchecked")
    private Object oldSettings(Backend.Call c, Accounts.Account a) {
        Map<String, Object> out = (Map<String, Object>) community.settings(c, a);
        Map<String, Object> club = (Map<String, Object>) out.get("community");
        if (club != null) {
            String type = String.valueOf(club.get("communitytypeid"));
            club.put("communitytype", Ui.COMMUNITY_TYPES.get("0").getOrDefault(type, ""));
            club.put("communitysegmentation", Ui.COMMUNITY_TYPES.getOrDefault(type, Map.of()).getOrDefault(String.valueOf(club.get("communitytypenichesid")), ""));
        }
        return out;
    }

    /**
     * r=found/communitysetting: as group/oldfound/communitysetting; also the introduction, the slogan and the badge
     * (content: the image as base64), each by the 会长 or a role holding that right.
     */
    private Object oldChangeSetting(Backend.Call c, Accounts.Account a) {
        String right = Map.of("communityIntroduction", "profileSetting", "communitySlogan", "sloganSetting", "communitylogn", "logoSetting")
                .get(c.get("attrname"));
        if (right == null) {
            return community.changeSetting(c, a);
        }
        Community.Club club = community.club(c.get("communityid"));
        Community.Member me = club == null ? null : club.member(a.uid);
        if (me == null || me.role != Community.PRESIDENT && !"1".equals(scope(club, me.role).get(right))) {
            return flat(201, "message", "没有权限");
        }
        String value = c.get("content").trim();
        if (value.isEmpty()) {
            return flat(202, "message", "内容不能为空");
        }
        if (right.equals("profileSetting")) {
            club.intro = value;
        } else if (right.equals("sloganSetting")) {
            club.slogan = value;
        } else {
            try {
                backend.ui.logos.put(String.valueOf(club.id), java.util.Base64.getMimeDecoder().decode(value));
                club.logo = "http://app.example/oldapi/logo?id=" + club.id;
            } catch (IllegalArgumentException e) {
                return flat(202, "message", "图片有误");
            }
        }
        return flat(200, "message", "修改成功");
    }

    /** r=found/selrolescope: the rights of roleid in a community the caller manages (GroupRoleScope, scopeid names them). */
    private Object roleScope(Backend.Call c, Accounts.Account a) {
        Community.Club club = managed(c, a);
        int role = num(c.get("roleid"));
        if (club == null || role <= Community.PRESIDENT || role > Community.MEMBER) {
            return flat(202, "message", "没有权限");
        }
        Map<String, Object> out = new java.util.LinkedHashMap<>(scope(club, role));
        out.put("scopeid", String.valueOf(club.id * 10 + role));
        return flat(200, "rolescope", out);
    }

    /** r=found/updaterolescope: the 会长 or 副会长 sets the rights (each 1 or 0) of a role below his own (scopeid). */
    private Object updateRoleScope(Backend.Call c, Accounts.Account a) {
        int id = num(c.get("scopeid"));
        Community.Club club = community.clubs.get(id / 10);
        Community.Member me = club == null ? null : club.member(a.uid);
        int role = id % 10;
        if (me == null || me.role > 2 || role <= me.role || role > Community.MEMBER) {
            return flat(202, "message", "没有权限");
        }
        Map<String, String> s = scope(club, role);
        for (String right : RIGHTS) {
            s.put(right, "1".equals(c.get(right)) ? "1" : "0");
        }
        return flat(200, "message", "权限修改成功");
    }

    /** The rights of the role in the community (GroupRoleScope names, "1" held). */
    public static Map<String, String> rights(Backend b, int community, int role) {
        return new java.util.TreeMap<>(sInstance.scope(b.community.clubs.get(community), role));
    }

    // ---- for tests -----------------------------------------------------------------------------------

    /** A leader's message to the community (as AddNewMsgAct posts it through communitymanage/addmessage); its id. */
    public static int newMessage(Backend b, int community, Accounts.Account leader, String title, String content) {
        UiManage self = sInstance;
        Message m = new Message(b.community.nextId.getAndIncrement(), community, leader.uid, title, content);
        self.messages.add(m);
        return m.id;
    }

    /** A show (a work) posted in the community under the label of its kind (文学, 视频, 游戏); its id. */
    public static int newShow(Backend b, int community, Accounts.Account author, String title, String kind) {
        Community.Topic t = b.community.addTopic(b.community.clubs.get(community), author.uid, "0", title, "");
        t.labels.add(kind);
        return t.id;
    }

    /** Whether this show is pinned, or null once it is deleted. */
    public static Boolean showPinned(Backend b, int show) {
        Community.Topic t = b.community.topics.get(show);
        return t == null ? null : t.top;
    }

    /** The titles of the community's leader messages, oldest first. */
    public static List<String> messages(Backend b, int community) {
        List<String> titles = new ArrayList<>();
        for (Message m : sInstance.messages) {
            if (m.club == community) {
                titles.add(m.title);
            }
        }
        return titles;
    }

    // ---- another user's profile; asking to be friends ----------------------------------------------

    private void registerProfiles() {
        route("user/userhomepage", Community.signed(this::homePage));
        route("community/judgeaddfriend", backend.social.friendRequest(false));
        route("community/addfriendmessage", backend.social.friendRequest(true));
        // users to befriend; the users to discover, the wealthiest first; which of my phone contacts use the app
        route("user/guessyoulike", Community.signed(this::guessYouLike));
        // a friend's settings: my remark for them (kept as user/oldapi/friendssetting keeps it), unfriending
        route("user/friendssetting", c -> backend.endpoint("user/oldapi/friendssetting").answer(c));
        route("user/deletefriend", Community.signed((c, a) -> {
            int f = num(c.get("friendid"));
            boolean was = backend.social.friends.getOrDefault(a.uid, java.util.Collections.emptySet()).remove(f);
            backend.social.friends.getOrDefault(f, java.util.Collections.emptySet()).remove(a.uid);
            return was ? flat(200, "message", "删除成功") : flat(201, "message", "不是好友");
        }));
        route("found/discoveryuser", Community.signed(this::discoverUsers));
        route("user/mobilephonecontact", Community.signed(this::contacts));
    }

    /** r=user/userhomepage: the profile of friendid as UserSelmedata reads it, with its topic and community counts. */
    private Object homePage(Backend.Call c, Accounts.Account a) {
        Accounts.Account f = backend.accounts.byUid.get(num(c.get("friendid")));
        if (f == null) {
            return flat(201, "message", "用户不存在");
        }
        int topics = 0;
        for (Community.Topic t : community.topics.values()) {
            topics += t.uid == f.uid && "1".equals(t.type) ? 1 : 0;
        }
        int clubs = 0;
        for (Community.Club club : community.clubs.values()) {
            clubs += club.members.containsKey(f.uid) ? 1 : 0;
        }
        boolean friends = backend.social.friends.getOrDefault(a.uid, java.util.Collections.emptySet()).contains(f.uid);
        Map<String, String> p = backend.ui.profile(f), shown = backend.ui.settings(f);
        Map<String, Object> out = community.wallet.about(f.uid, "status", 200, "userid", String.valueOf(f.uid), "friendid", String.valueOf(f.uid),
                "nickname", f.nickname, "sex", f.sex(), "age", Math.max(backend.ui.age(f), 0), "autograph", f.signature, "company", p.getOrDefault("company", ""),
                "industryid", p.getOrDefault("industryid", ""), "industry", Ui.enumName("industry", p.getOrDefault("industryid", "")),
                "city", p.getOrDefault("city", ""), "birthday", p.getOrDefault("birthday", ""),
                "orangemeloncoin", String.valueOf(backend.ui.coins.getOrDefault(f.uid, 0)), "userImg", List.of(),
                "topicnum", String.valueOf(topics), "communitynum", String.valueOf(clubs), "whetherfriends", friends ? "1" : "0",
                "topicvisible", shown.get("opentopic"), "communityvisible", shown.get("joinedcommunity"));
        for (String kind : new String[]{"Likeauthor", "Likebooks", "Likemovie", "Likecartoon", "Likegame"}) {
            out.put(kind, backend.ui.picked(f, kind));
        }
        return out;
    }

    /** r=found/discoveryuser (DiscoveryUserBean): the other users, the wealthiest first, a page of 10. */
    private Object discoverUsers(Backend.Call c, Accounts.Account a) {
        List<Accounts.Account> all = new ArrayList<>(backend.accounts.byUid.values());
        all.removeIf(u -> u.uid == a.uid);
        all.sort((x, y) -> x.uid == y.uid ? 0 : community.wallet.wealth(y.uid) != community.wallet.wealth(x.uid)
                ? Integer.compare(community.wallet.wealth(y.uid), community.wallet.wealth(x.uid)) : Integer.compare(x.uid, y.uid));
        java.util.Set<Integer> mine = backend.social.friends.getOrDefault(a.uid, java.util.Collections.emptySet());
        List<Object> out = new ArrayList<>();
        for (Accounts.Account u : Community.page(all, c)) {
            out.add(community.wallet.about(u.uid, "userid", String.valueOf(u.uid), "userName", u.nickname, "headurl", u.avatar, "sex", u.sex(),
                    "age", backend.ui.ageOf(u), "autograph", u.signature, "whetherfriends", mine.contains(u.uid) ? 1 : 0));
        }
        return out.isEmpty() ? flat(201, "message", "没有更多用户") : flat(200, "result", out);
    }

    /** r=user/mobilephonecontact: of the phones sent, those of users (MyFriend: phone, userid, ...; flag "1" already my friend). */
    private Object contacts(Backend.Call c, Accounts.Account a) {
        List<Object> out = new ArrayList<>();
        java.util.Set<Integer> mine = backend.social.friends.getOrDefault(a.uid, java.util.Collections.emptySet());
        com.google.gson.JsonElement phones = c.body.get("phone");
        for (com.google.gson.JsonElement p : phones != null && phones.isJsonArray() ? phones.getAsJsonArray() : new com.google.gson.JsonArray()) {
            Accounts.Account u = backend.accounts.byPhone(p.getAsString());
            if (u != null && u.uid != a.uid) {
                out.add(map("phone", u.phone, "userid", String.valueOf(u.uid), "userName", u.nickname, "headurl", u.avatar, "sex", u.sex(),
                        "flag", mine.contains(u.uid) ? "1" : "0"));
            }
        }
        return flat(200, "result", out);
    }

    /**
     * r=user/guessyoulike (MyFriend): the users who are not yet my friends, those sharing a community with me first,
     * searchcontent filters the nickname, ten a page; flag 1 once I asked one to be friends. 201 when none.
     */
    private Object guessYouLike(Backend.Call c, Accounts.Account a) {
        java.util.Set<Integer> mine = backend.social.friends.getOrDefault(a.uid, java.util.Collections.emptySet());
        List<Object> near = new ArrayList<>();
        List<Object> rest = new ArrayList<>();
        for (Accounts.Account u : backend.accounts.byUid.values()) {
            if (u.uid == a.uid || mine.contains(u.uid) || !u.nickname.contains(c.get("searchcontent"))) {
                continue;
            }
            String shared = "";
            for (Community.Club club : community.clubs.values()) {
                if (shared.isEmpty() && club.members.containsKey(a.uid) && club.members.containsKey(u.uid)) {
                    shared = club.name;
                }
            }
            boolean asked = false;
            for (Map<String, Object> r : backend.social.friendRequests) {
                asked |= r.get("from").equals(a.uid) && r.get("to").equals(u.uid) && r.get("state").equals(0);
            }
            (shared.isEmpty() ? rest : near).add(community.wallet.about(u.uid, "userid", String.valueOf(u.uid), "userName", u.nickname, "headurl", u.avatar,
                    "sex", u.sex(), "age", shared, "communityName", shared, "short_header", "", "flag", asked ? "1" : "0"));
        }
        near.addAll(rest);
        int page = Math.max(1, num(c.get("pagenum")));
        List<Object> out = near.subList(Math.min(near.size(), (page - 1) * 10), Math.min(near.size(), page * 10));
        return out.isEmpty() ? flat(201, "message", "暂无数据") : flat(200, "result", new ArrayList<>(out));
    }
}
