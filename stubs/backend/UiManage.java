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
        final String title;
        final String content;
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

    void register(Backend b) {
        sInstance = this;
        // UI-42 manage topics (pin, delete: topic/deletetopic) and leader messages
        route("communitymanage/topicmanagement", Community.signed(this::topicManagement));
        route("communitymanage/topicoperation", Community.signed(this::topicOperation));
        route("communitymanage/message", Community.signed(this::messageList));
        route("communitymanage/deletemessage", Community.signed(this::deleteMessage));
        // UI-43 manage shows
        route("communitymanage/showmanagementlist", Community.signed(this::showList));
        route("communitymanage/showoperation", Community.signed(this::showOperation));
        route("communitymanage/deleteshowproduct", Community.signed(this::deleteShow));
        // UI-44 a managed community's figures by day
        route("communitymanage/seldatastatistics", Community.signed(this::statistics));
        // UI-54 a community's notices to me
        route("user/messageinthenpage", Community.signed(this::notices));
        registerProfiles();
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

    // ---- UI-42 -------------------------------------------------------------------------------------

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

    /** r=communitymanage/message: a managed community's leader messages, newest (browsenumber 1 most read) first. */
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
                    "titlescan", String.valueOf(m.scans), "titlePraiseNum", "0", "lableName", "社长动态", "messagetype", "1"));
        }
        return out.isEmpty() ? flat(201, "message", "没有更多消息") : flat(200, "communitymessage", out);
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

    // ---- UI-43 -------------------------------------------------------------------------------------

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

    // ---- UI-44 -------------------------------------------------------------------------------------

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

    // ---- UI-54 -------------------------------------------------------------------------------------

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

    // ---- for tests -----------------------------------------------------------------------------------

    /** A leader's message to the community (what the missing AddNewMsgAct would post); its id. */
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

    // ---- UI-51 another user's profile; asking to be friends ----------------------------------------

    private void registerProfiles() {
        route("user/userhomepage", Community.signed(this::homePage));
        route("community/judgeaddfriend", backend.social.friendRequest(false));
        route("community/addfriendmessage", backend.social.friendRequest(true));
        // UI-50 users to befriend
        route("user/guessyoulike", Community.signed(this::guessYouLike));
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
        return flat(200, "userid", String.valueOf(f.uid), "friendid", String.valueOf(f.uid), "nickname", f.nickname,
                "sex", String.valueOf(f.gender), "age", "", "autograph", f.signature, "certifiedname", "", "company", "", "industry", "",
                "city", "", "birthday", "", "wealthGrade", "1", "wealthsystem", "0", "wealthvalue", "0", "orangemeloncoin", "0",
                "userImg", List.of(), "Likeauthor", List.of(), "Likebooks", List.of(), "Likemovie", List.of(), "Likecartoon", List.of(),
                "Likegame", List.of(), "topicnum", String.valueOf(topics), "communitynum", String.valueOf(clubs),
                "whetherfriends", friends ? "1" : "0", "topicvisible", "0", "communityvisible", "0");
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
            (shared.isEmpty() ? rest : near).add(map("userid", String.valueOf(u.uid), "userName", u.nickname, "headurl", u.avatar,
                    "sex", String.valueOf(u.gender), "age", shared, "communityName", shared, "certifiedname", "", "wealthGrade", "1",
                    "wealthsystem", "0", "short_header", "", "flag", asked ? "1" : "0"));
        }
        near.addAll(rest);
        int page = Math.max(1, num(c.get("pagenum")));
        List<Object> out = near.subList(Math.min(near.size(), (page - 1) * 10), Math.min(near.size(), page * 10));
        return out.isEmpty() ? flat(201, "message", "暂无数据") : flat(200, "result", new ArrayList<>(out));
    }
}
