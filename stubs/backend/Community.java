package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the backend stand-in ({@link Backend}): the older version's communities (社团): communities, members, topics, replies, shows, photo walls -- the state shared by the old community screens of every area -- and the Retrofit group/* endpoints of module communitys, Grouptopic, friend, message, persondata, photo_wall.
 * <p>
 * State (read and written by the other old-community parts too): {@link #clubs} by id, each with its
 * {@link Member}s (role 1 会长, 2 副会长, 3 堂主, 4 组长, 5 干事, 6 普通成员), its contribution levels and
 * settings, its photo wall; {@link #topics} by id (type "1" a topic, "0" a show/work), with replies,
 * praises, rewards and a vote; {@link #notices} each user's community messages. The community
 * {@link Ui#LIVE_COMMUNITY} (the live room the app opens) is there from the start, created by nobody.
 * Ids count up from one counter shared by every kind of thing.
 */
public final class Community {

    /** Role ids and their names (ApplyRoleNamePresenter, GroupPositionApplyView); 0 appoints back to member. */
    static final String[] ROLES = {"普通成员", "会长", "副会长", "堂主", "组长", "干事", "普通成员"};
    static final int PRESIDENT = 1, MEMBER = 6;
    /** Default contribution level names, grade 1 upwards (selcontributionsystem). */
    static final String[] LEVELS = {"见习", "学徒", "书童", "秀才", "举人", "进士", "探花", "榜眼", "状元", "翰林"};

    /** A community. */
    static final class Club {
        final int id;
        final int creator;
        final long created = System.currentTimeMillis();
        String name;
        String logo = "";
        String slogan = "";
        String intro = "";
        String typeId = "1";
        String nichesId = "";
        String notice = "";
        String background = "";
        /** Members by uid, in joining order. */
        final Map<Integer, Member> members = new java.util.concurrent.ConcurrentSkipListMap<>();
        /** Contribution level names, grade 1 first (editable by the president). */
        final List<String> levels = new CopyOnWriteArrayList<>(LEVELS);
        /** Settings (SettingCommunitySetBean): community_Flag, chatroom_level, createtopic_level, ... */
        final Map<String, String> settings = new ConcurrentHashMap<>(Map.of("community_Flag", "0", "chatroom_level", "1", "createtopic_level", "1"));
        final List<Photo> photos = new CopyOnWriteArrayList<>();
        /** Position applications: uid, role wanted, text. */
        final List<Application> applications = new CopyOnWriteArrayList<>();
        /** The community's mini-game {gameid, gameUrl} and whether its lottery is open: the operator's choice (a test's, UiOld.setGame, openDraw). */
        volatile String[] game;
        volatile boolean draw;

        Club(int id, int creator, String name) {
            this.id = id;
            this.creator = creator;
            this.name = name;
        }

        Member member(int uid) {
            return members.get(uid);
        }

        /** Everyone's contribution, highest first. */
        List<Member> ranking() {
            List<Member> list = new ArrayList<>(members.values());
            list.sort((a, b) -> Integer.compare(b.contribution, a.contribution));
            return list;
        }
    }

    /** A member of a community. */
    static final class Member {
        final int uid;
        final long joined = System.currentTimeMillis();
        int role = MEMBER;
        int contribution;
        /** Contribution records: {kind, value, time}. */
        final List<String[]> record = new CopyOnWriteArrayList<>();
        /** Muted until this time (ms), 0 not muted. */
        long gagUntil;
        /** The member's own settings here: communitynotice, friendsadd; "0" on, "1" off. */
        final Map<String, String> settings = new ConcurrentHashMap<>(Map.of("communitynotice", "0", "friendsadd", "0"));

        Member(int uid) {
            this.uid = uid;
        }

        /** Whether the member is muted now. */
        boolean muted() {
            return gagUntil > System.currentTimeMillis();
        }

        String roleName() {
            return ROLES[role];
        }
    }

    /** A topic (type "1") or a show/work (type "0") of a community. */
    static final class Topic {
        final int id;
        final int club;
        final int uid;
        final String type;
        final long created = System.currentTimeMillis();
        long lastReply = created;
        String title;
        String content;
        final List<String> images = new CopyOnWriteArrayList<>();
        final List<String> labels = new CopyOnWriteArrayList<>();
        /** A show's cover URL and its product links {productid, productName, productUrl}. */
        String cover = "";
        final List<String[]> products = new CopyOnWriteArrayList<>();
        boolean top;
        boolean digest;
        /** 0 anyone may reply, 1 replies closed. */
        int replyClosed;
        int scans;
        final Set<Integer> praisers = ConcurrentHashMap.newKeySet();
        final List<Reply> replies = new CopyOnWriteArrayList<>();
        final List<Reward> rewards = new CopyOnWriteArrayList<>();
        Vote vote;

        Topic(int id, int club, int uid, String type, String title, String content) {
            this.id = id;
            this.club = club;
            this.uid = uid;
            this.type = type;
            this.title = title;
            this.content = content;
        }
    }

    /** A reply to a topic; to is the uid replied to (0 the topic). */
    static final class Reply {
        final int id;
        final int topic;
        final int uid;
        final int to;
        final String content;
        final String image;
        final long time = System.currentTimeMillis();
        final Set<Integer> praisers = ConcurrentHashMap.newKeySet();

        Reply(int id, int topic, int uid, int to, String content, String image) {
            this.id = id;
            this.topic = topic;
            this.uid = uid;
            this.to = to;
            this.content = content;
            this.image = image;
        }
    }

    /** A tip of coins to a topic's author. */
    static final class Reward {
        final int uid;
        final int amount;
        final long time = System.currentTimeMillis();

        Reward(int uid, int amount) {
            this.uid = uid;
            this.amount = amount;
        }
    }

    /** A vote, made before the topic that carries it (createvote, then createtopic with its voteid). */
    static final class Vote {
        final int id;
        final int uid;
        final boolean radio;
        final boolean open;
        final int days;
        final List<String> options = new CopyOnWriteArrayList<>();
        /** Voters by option index. */
        final Map<Integer, Set<Integer>> voters = new ConcurrentHashMap<>();

        Vote(int id, int uid, boolean radio, boolean open, int days, List<String> options) {
            this.id = id;
            this.uid = uid;
            this.radio = radio;
            this.open = open;
            this.days = days;
            this.options.addAll(options);
        }
    }

    /** A photo on a community's photo wall. */
    static final class Photo {
        final int id;
        final int uid;
        final String url;
        final long time = System.currentTimeMillis();
        final Set<Integer> praisers = ConcurrentHashMap.newKeySet();

        Photo(int id, int uid, String url) {
            this.id = id;
            this.uid = uid;
            this.url = url;
        }
    }

    /** An application for a position. */
    static final class Application {
        final int id;
        final int uid;
        final int role;
        final String text;
        final long time = System.currentTimeMillis();

        Application(int id, int uid, int role, String text) {
            this.id = id;
            this.uid = uid;
            this.role = role;
            this.text = text;
        }
    }

    /** A message to a user about a community or topic: kind "reply", "reward", "mention", "join", "notice", ... */
    static final class Notice {
        final int id;
        final int to;
        final int from;
        final String kind;
        final int club;
        final int topic;
        final String text;
        final long time = System.currentTimeMillis();
        boolean read;

        Notice(int id, int to, int from, String kind, int club, int topic, String text) {
            this.id = id;
            this.to = to;
            this.from = from;
            this.kind = kind;
            this.club = club;
            this.topic = topic;
            this.text = text;
        }
    }

    final Map<Integer, Club> clubs = new java.util.concurrent.ConcurrentSkipListMap<>();
    final Map<Integer, Topic> topics = new java.util.concurrent.ConcurrentSkipListMap<>();
    final Map<Integer, Vote> votes = new ConcurrentHashMap<>();
    final List<Notice> notices = new CopyOnWriteArrayList<>();
    /** Labels a user made for topics (seltopictalklabel), by uid. */
    final Map<Integer, List<String>> labels = new ConcurrentHashMap<>();
    /** The older API's part, which keeps the labels' ids (set by UiOld). */
    UiOld old;
    /** The wallets, which tell a user's wealth and certification (set by Wallet). */
    Wallet wallet;
    final AtomicInteger nextId = new AtomicInteger(20001);

    private final Backend backend;

    Community(Backend backend) {
        this.backend = backend;
        clubs.put(Integer.valueOf(Ui.LIVE_COMMUNITY), new Club(Integer.parseInt(Ui.LIVE_COMMUNITY), 0, "网文圈"));
        // its live room (chat room) is open to everyone
        clubs.get(Integer.valueOf(Ui.LIVE_COMMUNITY)).settings.put("chatroom_level", "0");
        // the community whose live room the older Find tab opens (FindFragmentPresenter), also there from the start
        clubs.put(10450, new Club(10450, 0, "发现社团"));
    }

    // ---- the state's operations (used by every old-community part) --------------------------------

    /** Creates a community; its creator is its president. */
    synchronized Club create(Accounts.Account creator, String name) {
        Club club = new Club(nextId.getAndIncrement(), creator.uid, name);
        clubs.put(club.id, club);
        join(club, creator.uid).role = PRESIDENT;
        return club;
    }

    Club club(String id) {
        return id != null && id.matches("\\d+") ? clubs.get(Integer.valueOf(id)) : null;
    }

    Topic topic(String id) {
        return id != null && id.matches("\\d+") ? topics.get(Integer.valueOf(id)) : null;
    }

    /** The community this user created (one each), or null. */
    Club createdBy(int uid) {
        for (Club c : clubs.values()) {
            if (c.creator == uid) {
                return c;
            }
        }
        return null;
    }

    /** Joins (or finds) the member. */
    Member join(Club club, int uid) {
        return club.members.computeIfAbsent(uid, Member::new);
    }

    /** The communities this user has joined, in joining order. */
    List<Club> joinedBy(int uid) {
        List<Club> list = new ArrayList<>();
        for (Club c : clubs.values()) {
            if (c.members.containsKey(uid)) {
                list.add(c);
            }
        }
        list.sort((a, b) -> Long.compare(a.member(uid).joined, b.member(uid).joined));
        return list;
    }

    /** Adds a topic (type "1") or a show (type "0") to a community. */
    Topic addTopic(Club club, int uid, String type, String title, String content) {
        Topic t = new Topic(nextId.getAndIncrement(), club.id, uid, type, title, content);
        topics.put(t.id, t);
        return t;
    }

    /** The topics of a community of this type ("" any), top ones first, then the newest. */
    List<Topic> topicsOf(Club club, String type) {
        List<Topic> list = new ArrayList<>();
        for (Topic t : topics.values()) {
            if (t.club == club.id && (type.isEmpty() || type.equals(t.type))) {
                list.add(t);
            }
        }
        list.sort((a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Integer.compare(b.id, a.id));
        return list;
    }

    Reply reply(Topic topic, int uid, int to, String content, String image) {
        Reply r = new Reply(nextId.getAndIncrement(), topic.id, uid, to, content, image);
        topic.replies.add(r);
        topic.lastReply = r.time;
        return r;
    }

    /** Adds contribution to a member (and a record of it). */
    void contribute(Club club, int uid, String kind, int value) {
        Member m = club.member(uid);
        if (m != null) {
            m.contribution += value;
            m.record.add(0, new String[]{kind, String.valueOf(value), String.valueOf(System.currentTimeMillis())});
        }
    }

    void notify(int to, int from, String kind, int club, int topic, String text) {
        if (to != from) {
            notices.add(new Notice(nextId.getAndIncrement(), to, from, kind, club, topic, text));
        }
    }

    // ---- answers -----------------------------------------------------------------------------------

    /** Items on a page of a list (pagenum counts from 1). */
    static final int PAGE = 10;

    interface Handler {
        Object answer(Backend.Call c, Accounts.Account a);
    }

    /** The endpoints answer signed-in callers only (token in the query, the body or the header). */
    static Backend.Endpoint signed(Handler h) {
        return c -> {
            Accounts.Account a = c.account();
            return a == null ? Ui.flat(403, "message", "登录已过期，请重新登录") : h.answer(c, a);
        };
    }

    static <T> List<T> page(List<T> all, Backend.Call c) {
        int n = c.get("pagenum").matches("\\d+") ? Math.max(1, Integer.parseInt(c.get("pagenum"))) : 1;
        int from = Math.min(all.size(), (n - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static String time(long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date(ms));
    }

    Accounts.Account user(int uid) {
        Accounts.Account a = backend.accounts.byUid.get(uid);
        if (a == null) {
            a = new Accounts.Account(uid);
            a.nickname = uid == 0 ? "官方" : "用户" + uid;
        }
        return a;
    }

    /** A member's level name from its contribution: a level each 100. */
    static String level(Club club, Member m) {
        return m == null ? "" : club.levels.get(Math.min(club.levels.size() - 1, m.contribution / 100));
    }

    /** The user fields that the beans share: userid, userName, nickName, headurl, sex, roleName, contributeName. */
    Map<String, Object> who(Club club, int uid) {
        Accounts.Account a = user(uid);
        Member m = club == null ? null : club.member(uid);
        Map<String, Object> o = new java.util.LinkedHashMap<>();
        o.put("userid", String.valueOf(uid));
        o.put("userName", a.nickname);
        o.put("nickName", a.nickname);
        o.put("headurl", a.avatar);
        o.put("sex", a.sex());
        o.put("roleid", m == null ? "" : String.valueOf(m.role));
        o.put("roleName", m == null ? "" : m.roleName());
        o.put("contributeName", level(club, m));
        o.putAll(wallet.standing(uid));
        return o;
    }

    /** A reply as TopicReply / ReplayResult read it. */
    Map<String, Object> replyMap(Club club, Topic t, Reply r, int viewer) {
        Map<String, Object> o = new java.util.LinkedHashMap<>();
        Accounts.Account from = user(r.uid);
        o.put("replyid", String.valueOf(r.id));
        o.put("titleid", String.valueOf(t.id));
        o.put("tuserid", String.valueOf(r.uid));
        o.put("tusername", from.nickname);
        o.put("huserid", r.to == 0 ? "" : String.valueOf(r.to));
        o.put("husername", r.to == 0 ? "" : user(r.to).nickname);
        o.put("replycontent", r.content);
        o.put("replytime", time(r.time));
        o.put("replyPraiseNum", String.valueOf(r.praisers.size()));
        o.put("replyIspraise", r.praisers.contains(viewer) ? 1 : 0);
        o.put("headurl", from.avatar);
        o.put("certifiedname", from.certifiedName);
        Member m = club == null ? null : club.member(r.uid);
        o.put("roleName", m == null ? "" : m.roleName());
        o.put("contributeName", level(club, m));
        o.put("imgurl", r.image);
        o.put("address", "");
        o.put("sex", from.sex());
        o.put("titlereply", String.valueOf(t.replies.size()));
        return o;
    }

    /**
     * The older screens' upload token: its returnBody answers "payload", "name=value" entries of
     * which they read the third as the stored file's address (served back by the stand-in) and the
     * fifth and sixth as the image's width and height.
     */
    private String uploadToken() {
        return backend.qiniu.token(Qiniu.BUCKET, "{\"payload\":[\"bucket=$(bucket)\",\"key=$(key)\",\"url=" + backend.url()
                + "/$(key)\",\"hash=$(etag)\",\"width=$(imageInfo.width)\",\"height=$(imageInfo.height)\"]}");
    }

    void register(Backend b) {
        b.on("user/oldapi/uploadtoken", signed((c, a) -> Ui.flat(200, "updatetoken", uploadToken())));
        // a topic, its replies and tips
        b.on("group/oldcommunity/communityhomepage", signed(this::homePage));
        b.on("group/oldtopic/replypermission", signed(this::replyPermission));
        b.on("group/oldtopic/createreply", signed(this::createReply));
        b.on("user/oldapi/userrewardtopic", signed(this::rewardTopic));
        b.on("user/oldapi/topicplayingrecord", signed(this::rewardList));
        b.on("group/oldcommunitymanage/selmembergag", signed(this::gag));
        // find, join, create
        b.on("group/oldcommunity/morechoosecommunity", signed(this::moreCommunities));
        b.on("group/oldcommunity/selcommsearchcontent", signed(this::searchCommunities));
        b.on("group/oldcommunity/selcommlist", signed(this::myCommunities));
        b.on("group/oldcommunity/joincommunity", signed(this::joinCommunity));
        b.on("group/oldcommunity/signoutcommunity", signed(this::leaveCommunity));
        b.on("group/oldcommunity/communityunlock", signed(this::unlock));
        b.on("group/oldcommunity/charge", signed(this::charge));
        b.on("group/oldcommunitymanage/addmessage", signed(this::addNotice));
        b.on("user/oldapi/isbindmobilephone", signed((c, a) -> Ui.flat(200, "flag", a.phone.isEmpty() ? 0 : 1, "mobilephone", a.phone)));
        b.on("group/oldfound/selcreatecommunity", signed((c, a) -> createdBy(a.uid) == null
                ? Ui.flat(200, "wealthName", "") : Ui.flat(301, "message", "你已经创建过社团")));
        b.on("group/oldfound/createcommunity", signed(this::createCommunity));
        // topics, votes, shows, praise
        b.on("group/oldtopic/createtopic", signed(this::createTopic));
        b.on("group/oldtopic/createvote", signed(this::createVote));
        b.on("group/oldtopic/seltopictalklabel", signed((c, a) -> Ui.flat(200, "data", old.label(UiOld.TALK_LABEL))));
        b.on("group/oldtopic/edittopic", signed(this::topicForEdit));
        b.on("group/oldtopic/gettopiclist", signed(this::topicList));
        b.on("group/oldtopic/topichomepage", signed(this::topicHome)); // the digest (DigestActivity), the old home tab
        b.on("group/oldtopic/showlist", signed(this::showList));
        b.on("group/oldtopic/topicpraisenumber", signed(this::praiseTopic));
        // moderation
        b.on("group/oldtopic/deletetopic", signed(this::deleteTopic));
        b.on("group/oldcommunitymanage/topicoperation", signed((c, a) -> manage(c, a, true)));
        b.on("group/oldcommunitymanage/topicdigest", signed((c, a) -> manage(c, a, false)));
        // my standing in a community
        b.on("group/oldcommunity/meprofile", signed(this::meProfile));
        b.on("group/oldcommunity/contributionrecord", signed(this::contributionRecord));
        b.on("group/oldcommunity/contributionranking", signed(this::contributionRanking));
        b.on("group/oldcommunity/getposition", signed(this::positions));
        b.on("group/oldcommunity/applypositions", signed(this::applyPosition));
        // the report screen of module Grouptopic reaches the older API's report routes (kept by Ui) through Retrofit
        b.on("user/oldapi/selenum", c -> backend.ui.old.get("user/selenum").answer(c));
        b.on("user/oldapi/savereport", c -> backend.ui.old.get("user/savereport").answer(c));
        // the community's settings, its name
        b.on("group/oldfound/selcommunityname", signed(this::nameFree));
        b.on("group/oldfound/selcommunitysetting", signed(this::settings));
        b.on("group/oldfound/communitysetting", signed(this::changeSetting));
        b.on("group/oldfound/selcontributionsystem", signed(this::levels));
        b.on("group/oldfound/editcontributionsystem", signed(this::renameLevel));
        // roles (the older API's member list, position applications and appointments), dissolving with an SMS code
        for (String route : new String[]{"memberlist", "positionapplication", "positionappointment"}) {
            b.on("group/oldcommunitymanage/" + route, c -> backend.ui.old.get("communitymanage/" + route).answer(c));
        }
        b.on("user/oldapi/phonecaptchas", signed((c, a) -> {
            c.params.put("loginName", a.phone);
            return backend.ui.old.get("user/captchas").answer(c);
        }));
        b.on("user/oldapi/dissolutioncommunity", signed(this::dissolve));
        registerFind(b);
    }

    /** dissolutioncommunity: the president dissolves his community with the SMS code sent to his phone (phonecaptchas); its topics go with it. */
    private Object dissolve(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        if (me == null || me.role != PRESIDENT) {
            return Ui.flat(202, "message", "没有权限");
        }
        if (!c.get("captchas").equals(Ui.lastCode(a.phone))) {
            return Ui.flat(201, "message", "验证码错误");
        }
        clubs.remove(club.id);
        topics.values().removeIf(t -> t.club == club.id);
        return Ui.flat(200, "message", "解散成功");
    }

    /** selcontributionsystem (CommunityContribution): the levels, grade 1 first; a level's id is community id * 100 + grade. */
    Object levels(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null) {
            return Ui.flat(201, "message", "社团不存在");
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (int g = 1; g <= club.levels.size(); g++) {
            result.add(Map.of("contributionid", String.valueOf(club.id * 100 + g), "contributionName", club.levels.get(g - 1), "contributionGrade", String.valueOf(g)));
        }
        return Ui.flat(200, "result", result);
    }

    /** editcontributionsystem: the president names the level contributionid (see {@link #levels}). */
    Object renameLevel(Backend.Call c, Accounts.Account a) {
        String id = c.get("contributionid");
        int level = id.matches("\\d+") ? Integer.parseInt(id) : 0;
        Club club = clubs.get(level / 100);
        int grade = level % 100;
        String name = c.get("contributionName").trim();
        if (club == null || grade < 1 || grade > club.levels.size()) {
            return Ui.flat(201, "message", "等级不存在");
        }
        Member me = club.member(a.uid);
        if (me == null || me.role != PRESIDENT) {
            return Ui.flat(201, "message", "没有权限");
        }
        if (name.isEmpty()) {
            return Ui.flat(201, "message", "等级名不能为空");
        }
        club.levels.set(grade - 1, name);
        return Ui.flat(200, "message", "修改成功");
    }

    /** selcommunityname: flag 0 when no community has the name communtname yet, 1 when one has. */
    private Object nameFree(Backend.Call c, Accounts.Account a) {
        for (Club club : clubs.values()) {
            if (club.name.equals(c.get("communtname"))) {
                return Ui.flat(200, "flag", 1);
            }
        }
        return Ui.flat(200, "flag", 0);
    }

    /** selcommunitysetting (CommunitySetResponse): the community and its settings, levels with their names. */
    Object settings(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null) {
            return Ui.flat(201, "message", "社团不存在");
        }
        Map<String, Object> community = new java.util.LinkedHashMap<>();
        community.put("communityName", club.name);
        community.put("communitySlogan", club.slogan);
        community.put("communityIntroduction", club.intro);
        community.put("communitylogn", club.logo);
        community.put("communitytypeid", club.typeId);
        community.put("communitytypenichesid", club.nichesId);
        Map<String, Object> setting = new java.util.LinkedHashMap<>(club.settings);
        setting.put("chatroom_name", levelName(club, club.settings.get("chatroom_level")));
        setting.put("createtopic_name", levelName(club, club.settings.get("createtopic_level")));
        return Ui.flat(200, "community", community, "setting", setting);
    }

    private static String levelName(Club club, String grade) {
        int g = grade != null && grade.matches("\\d+") ? Integer.parseInt(grade) : 1;
        return club.levels.get(Math.max(1, Math.min(g, club.levels.size())) - 1);
    }

    /** communitysetting: the president or vice president changes one attribute (attrname) to content (imgUrl for the logo). */
    Object changeSetting(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        if (me == null || me.role > 2) {
            return Ui.flat(201, "message", "没有权限");
        }
        String value = c.get("content");
        switch (c.get("attrname")) {
            case "communityName":
                synchronized (this) {
                    for (Club other : clubs.values()) {
                        if (other != club && other.name.equals(value)) {
                            return Ui.flat(206, "message", "社团名已存在");
                        }
                    }
                    club.name = value;
                }
                break;
            case "communitylogn":
                club.logo = c.get("imgUrl");
                break;
            case "communitytypeid":
                club.typeId = value;
                break;
            case "communitytypenichesid":
                club.nichesId = value;
                break;
            case "communityFlag":
                club.settings.put("community_Flag", value);
                break;
            case "chatroomlevel":
                club.settings.put("chatroom_level", value);
                break;
            case "createtopiclevel":
                club.settings.put("createtopic_level", value);
                break;
            default:
                return Ui.flat(201, "message", "没有这项设置");
        }
        return Ui.flat(200, "message", "修改成功");
    }

    /** A community as CommunitysBean reads it. */
    Map<String, Object> clubMap(Club club, int viewer) {
        Map<String, Object> o = new java.util.LinkedHashMap<>();
        Member me = club.member(viewer);
        o.put("communityid", club.id);
        o.put("communityname", club.name);
        o.put("communityName", club.name);
        o.put("communitylogn", club.logo);
        o.put("imgurl", club.logo);
        o.put("slogan", club.slogan);
        o.put("isCreate", club.creator == viewer ? 1 : 0);
        o.put("isJoin", me == null ? 0 : 1);
        o.put("roleName", me == null ? "" : me.roleName());
        o.put("createuserid", String.valueOf(club.creator));
        o.put("createuserName", user(club.creator).nickname);
        o.put("createtime", time(club.created));
        o.put("isrenzheng", 0);
        o.put("authenticationheader", "");
        o.put("communityheat", String.valueOf(heat(club)));
        o.put("number", club.members.size());
        o.put("topicNum", topicsOf(club, "1").size());
        o.put("chatroomid", "chatroom" + club.id);
        return o;
    }

    private List<Object> clubMaps(List<Club> list, int viewer) {
        List<Object> out = new ArrayList<>();
        for (Club club : list) {
            out.add(clubMap(club, viewer));
        }
        return out;
    }

    /** morechoosecommunity: the communities I haven't joined, hottest first. */
    private Object moreCommunities(Backend.Call c, Accounts.Account a) {
        List<Club> list = new ArrayList<>();
        for (Club club : clubs.values()) {
            if (!club.members.containsKey(a.uid)) {
                list.add(club);
            }
        }
        list.sort((x, y) -> Integer.compare(heat(y), heat(x)));
        return Ui.flat(200, "result", clubMaps(page(list, c), a.uid));
    }

    /** selcommsearchcontent: communities whose name holds searchcontent. */
    private Object searchCommunities(Backend.Call c, Accounts.Account a) {
        String q = c.get("searchcontent").trim();
        List<Club> list = new ArrayList<>();
        for (Club club : clubs.values()) {
            if (!q.isEmpty() && club.name.contains(q)) {
                list.add(club);
            }
        }
        List<Club> shown = page(list, c);
        return shown.isEmpty() ? Ui.flat(201, "message", "没有更多数据") : Ui.flat(200, "community", clubMaps(shown, a.uid), "isjiaru", 1);
    }

    /** selcommlist: the communities I joined (isjiaru 0 when none). */
    private Object myCommunities(Backend.Call c, Accounts.Account a) {
        List<Club> shown = page(joinedBy(a.uid), c);
        if (shown.isEmpty()) {
            return Ui.flat(c.get("pagenum").matches("[2-9]|\\d{2,}") ? 201 : 200, "isjiaru", 0, "community", clubMaps(shown, a.uid));
        }
        return Ui.flat(200, "isjiaru", 1, "community", clubMaps(shown, a.uid));
    }

    private Object joinCommunity(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null) {
            return Ui.flat(201, "message", "社团不存在");
        }
        if (club.members.containsKey(a.uid)) {
            return Ui.flat(202, "message", "你已经加入该社团");
        }
        join(club, a.uid);
        notify(club.creator, a.uid, "join", club.id, 0, a.nickname + "加入了" + club.name);
        return Ui.flat(200, "message", "加入成功");
    }

    /** signoutcommunity: a member leaves; the president can't (he dissolves it instead). */
    private Object leaveCommunity(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        if (me == null) {
            return Ui.flat(201, "message", "你不是该社团成员");
        }
        if (me.role == PRESIDENT) {
            return Ui.flat(202, "message", "会长不能退出社团");
        }
        club.members.remove(a.uid);
        return Ui.flat(200, "message", "退出成功");
    }

    /** communityunlock: which parts of a community are open, and who I am there. */
    private Object unlock(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null) {
            return Ui.flat(201, "message", "社团不存在");
        }
        Member me = club.member(a.uid);
        Map<String, Object> u = who(club, a.uid);
        u.put("contributionlevel", level(club, me));
        return Ui.flat(200, "isWork", 1, "isGame", 1, "isFriends", 1, "isNotes", 1, "isJoin", me == null ? 0 : 1, "user", u);
    }

    /** Days on which a member charged a community (charge): "uid:club" to the last day. */
    final Map<String, String> charged = new ConcurrentHashMap<>();

    /** charge: a member charges the community's energy once a day, for 10 contribution. */
    private Object charge(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        if (me == null) {
            return Ui.flat(201, "message", "加入社团之后才能充能");
        }
        String today = java.time.LocalDate.now().toString();
        if (today.equals(charged.put(a.uid + ":" + club.id, today))) {
            return Ui.flat(202, "message", "今天已经充过能了");
        }
        contribute(club, a.uid, "充能", 10);
        return Ui.flat(200, "charge", me.contribution % 100, "numberpacks", "10");
    }

    /** addmessage: the president or vice president sets the community's notice. */
    private Object addNotice(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        if (me == null || me.role > 2) {
            return Ui.flat(201, "message", "没有权限");
        }
        club.notice = c.get("content");
        for (Member m : club.members.values()) {
            notify(m.uid, a.uid, "notice", club.id, 0, club.notice);
        }
        return Ui.flat(200, "message", "发布成功");
    }

    /** createcommunity: one community a user, a name not taken (206). */
    private Object createCommunity(Backend.Call c, Accounts.Account a) {
        String name = c.get("communtname").trim();
        if (name.length() < 2) {
            return Ui.flat(201, "message", "社团名字不能小于两个字");
        }
        if (createdBy(a.uid) != null) {
            return Ui.flat(301, "message", "你已经创建过社团");
        }
        synchronized (this) {
            for (Club club : clubs.values()) {
                if (club.name.equals(name)) {
                    return Ui.flat(206, "message", "社团名已存在");
                }
            }
            Club club = create(a, name);
            club.logo = c.get("imgUrl").isEmpty() ? c.get("communitylogn") : c.get("imgUrl");
            club.slogan = c.get("slogan");
            club.intro = c.get("communityIntroduction");
            club.typeId = c.get("communitytypeid").isEmpty() ? "1" : c.get("communitytypeid");
            club.nichesId = c.get("communitytypenichesid");
            Map<String, Object> m = clubMap(club, a.uid);
            m.put("status", 200);
            m.put("message", "社团创建成功");
            return m;
        }
    }

    // ---- topics ---------------------------------------------------------------------------------

    private static List<String> strings(Backend.Call c, String name) {
        List<String> list = new ArrayList<>();
        if (c.body.has(name) && c.body.get(name).isJsonArray()) {
            for (com.google.gson.JsonElement e : c.body.getAsJsonArray(name)) {
                list.add(e.isJsonObject() ? (e.getAsJsonObject().has("imgUrl") ? e.getAsJsonObject().get("imgUrl").getAsString() : "") : e.getAsString());
            }
        }
        return list;
    }

    /** createtopic: a member posts a topic (title, content, label, imgUrlInfo/imgUrl, isreply, voteid, useridArr). */
    private Object createTopic(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        if (me == null) {
            return Ui.flat(201, "message", "加入社团之后才能发表话题");
        }
        if (me.muted()) {
            return Ui.flat(203, "message", "你已经被禁言");
        }
        if (c.get("title").trim().isEmpty() || c.get("content").trim().isEmpty()) {
            return Ui.flat(202, "message", "标题和内容不能为空");
        }
        List<String> names = old.labelNames(c.body.get("label"), a);
        if (names == null) {
            return Ui.flat(205, "message", "标签有误");
        }
        Vote vote = c.get("voteid").matches("[1-9]\\d*") ? votes.get(Integer.valueOf(c.get("voteid"))) : null;
        Topic t = addTopic(club, a.uid, "1", c.get("title").trim(), c.get("content"));
        t.replyClosed = "1".equals(c.get("isreply")) ? 1 : 0;
        t.labels.addAll(names);
        t.images.addAll(strings(c, "imgUrlInfo"));
        t.images.addAll(strings(c, "imgUrl"));
        if (vote != null && vote.uid == a.uid) {
            t.vote = vote;
        }
        for (String uid : strings(c, "useridArr")) {
            if (uid.matches("\\d+")) {
                notify(Integer.parseInt(uid), a.uid, "mention", club.id, t.id, t.title);
            }
        }
        contribute(club, a.uid, "发表话题", 5);
        return Ui.flat(200, "flag", String.valueOf(t.id), "gold", "0", "message", "发表成功");
    }

    /** createvote: the vote a topic will carry (options, isradio, timelimit days, isOpen). */
    private Object createVote(Backend.Call c, Accounts.Account a) {
        List<String> options = strings(c, "options");
        options.removeIf(o -> o.trim().isEmpty());
        if (options.size() < 2) {
            return Ui.flat(201, "message", "至少两个选项");
        }
        Vote v = new Vote(nextId.getAndIncrement(), a.uid, !"0".equals(c.get("isradio")), !"0".equals(c.get("isOpen")),
                c.get("timelimit").matches("\\d+") ? Integer.parseInt(c.get("timelimit")) : 0, options);
        votes.put(v.id, v);
        return Ui.flat(200, "voteid", String.valueOf(v.id));
    }

    /** edittopic: a topic as its author edits it (topic, vote, images, labels). */
    private Object topicForEdit(Backend.Call c, Accounts.Account a) {
        Topic t = topic(c.get("topicid").isEmpty() ? c.get("titleid") : c.get("topicid"));
        if (t == null) {
            return Ui.flat(201, "message", "话题不存在");
        }
        List<Object> imgs = new ArrayList<>();
        for (int i = 0; i < t.images.size(); i++) {
            imgs.add(Map.of("topicimgid", String.valueOf(i + 1), "imgUrl", t.images.get(i)));
        }
        List<Object> labels = new ArrayList<>();
        for (int i = 0; i < t.labels.size(); i++) {
            labels.add(Map.of("lableid", String.valueOf(old.labelOf(t.labels.get(i), t.uid)), "lableName", t.labels.get(i)));
        }
        Map<String, Object> vote = new java.util.LinkedHashMap<>();
        if (t.vote != null) {
            List<Object> options = new ArrayList<>();
            for (int i = 0; i < t.vote.options.size(); i++) {
                options.add(Map.of("optionsid", String.valueOf(i + 1), "optionsName", t.vote.options.get(i),
                        "optionsNum", String.valueOf(t.vote.voters.getOrDefault(i, Set.of()).size())));
            }
            vote.put("voteid", String.valueOf(t.vote.id));
            vote.put("isOpen", t.vote.open ? "1" : "0");
            vote.put("isradio", t.vote.radio ? "1" : "0");
            vote.put("timelimit", String.valueOf(t.vote.days));
            vote.put("optionsResult", options);
        }
        return Ui.flat(200, "topicarr", Map.of("titleid", String.valueOf(t.id), "title", t.title, "topiccontent", t.content,
                "showcover", t.images.isEmpty() ? "" : t.images.get(0)), "voteresult", vote, "imgarr", imgs, "labelarr", labels, "productarr", List.of());
    }

    /** gettopiclist: a community's topics; flag 1 orders by views, 3 keeps the digest; lableid narrows to a label, searchcontent to the title or text holding it. */
    private Object topicList(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        return club == null ? Ui.flat(201, "message", "社团不存在") : Ui.flat(200, "result", topicRows(club, c, a));
    }

    /** topichomepage (VelleviaHomePageBean): as gettopiclist (flag 3 its digest) for communityid, the live community when none is named; and the community. */
    private Object topicHome(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid").isEmpty() ? Ui.LIVE_COMMUNITY : c.get("communityid"));
        return club == null ? Ui.flat(201, "message", "社团不存在")
                : Ui.flat(200, "result", Map.of("topic", topicRows(club, c, a), "community", List.of(clubMap(club, a.uid))));
    }

    private List<Object> topicRows(Club club, Backend.Call c, Accounts.Account a) {
        List<Topic> list = topicsOf(club, "1");
        String q = c.get("searchcontent").trim();
        list.removeIf(t -> !t.title.contains(q) && !t.content.contains(q) || "3".equals(c.get("flag")) && !t.digest);
        if ("1".equals(c.get("flag"))) {
            list.sort((x, y) -> Integer.compare(y.scans, x.scans));
        }
        String label = c.get("lableid");
        if (!label.isEmpty() && !"0".equals(label)) {
            // a system label's id (the screen's tid); topics keep label names
            int sys = label.matches("\\d+") ? UiOld.systemIndex(Integer.parseInt(label)) : -1;
            list.removeIf(t -> !t.labels.contains(label) && (sys < 0 || !t.labels.contains(UiOld.SYSTEM_LABELS[sys])));
        }
        List<Object> out = new ArrayList<>();
        for (Topic t : page(list, c)) {
            out.add(topicMap(club, t, a.uid));
        }
        return out;
    }

    /** showlist: a community's shows (works); 201 for a page with none. */
    private Object showList(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null) {
            return Ui.flat(201, "message", "社团不存在");
        }
        List<Object> out = new ArrayList<>();
        for (Topic t : page(topicsOf(club, "0"), c)) {
            Map<String, Object> o = new java.util.LinkedHashMap<>();
            o.put("titleid", String.valueOf(t.id));
            o.put("title", t.title);
            o.put("topiccontent", t.content);
            o.put("topicImg", t.images.isEmpty() ? "" : t.images.get(0));
            o.put("titledownloadnumber", "0");
            o.put("titlePraiseNum", String.valueOf(t.praisers.size()));
            o.put("titlereply", String.valueOf(t.replies.size()));
            o.put("titlescan", String.valueOf(t.scans));
            o.put("topicIspraise", t.praisers.contains(a.uid) ? 1 : 0);
            o.put("lableName", new ArrayList<>(t.labels));
            o.put("participants", List.of());
            List<Object> products = new ArrayList<>();
            for (String[] p : t.products) {
                products.add(Map.of("productid", p[0], "productName", p[1], "productUrl", p[2], "downloadnumber", "0"));
            }
            o.put("productResult", products);
            out.add(o);
        }
        return out.isEmpty() ? Ui.flat(201, "message", "没有更多数据") : Ui.flat(200, "show", out);
    }

    /** topicpraisenumber: praises a topic (prisetype "1") or takes the praise back (prisetype "2"). */
    Object praiseTopic(Backend.Call c, Accounts.Account a) {
        Topic t = topic(c.get("topicid"));
        if (t == null || !c.get("prisetype").matches("[12]")) {
            return Ui.flat(201, "message", "话题不存在");
        }
        boolean like = "1".equals(c.get("prisetype"));
        boolean changed = like ? t.praisers.add(a.uid) : t.praisers.remove(a.uid);
        if (changed && like) {
            notify(t.uid, a.uid, "praise", t.club, t.id, t.title);
        }
        return Ui.flat(200, "message", "", "flag", t.praisers.size());
    }

    /** deletetopic: by its author or a manager (role 1-3) of its community. */
    private Object deleteTopic(Backend.Call c, Accounts.Account a) {
        Topic t = topic(c.get("topicid"));
        if (t == null) {
            return Ui.flat(201, "message", "话题不存在");
        }
        Member me = clubs.get(t.club).member(a.uid);
        if (t.uid != a.uid && (me == null || me.role > 3)) {
            return Ui.flat(202, "message", "没有权限");
        }
        topics.remove(t.id);
        return Ui.flat(200, "message", "删除成功");
    }

    /** topicoperation (top) / topicdigest (digest): flag "1" sets, "0" clears; managers only; at most 3 tops. */
    private Object manage(Backend.Call c, Accounts.Account a, boolean top) {
        Topic t = topic(c.get("topicid"));
        if (t == null) {
            return Ui.flat(201, "message", "话题不存在");
        }
        Club club = clubs.get(t.club);
        Member me = club.member(a.uid);
        if (me == null || me.role > 3) {
            return Ui.flat(202, "message", "没有权限");
        }
        boolean on = "1".equals(c.get("flag"));
        if (top) {
            if (on && !t.top && topicsOf(club, "").stream().filter(x -> x.top).count() >= 3) {
                return Ui.flat(300, "message", "置顶话题已达上限");
            }
            t.top = on;
        } else {
            if (on && !t.digest) {
                contribute(club, t.uid, "话题加精", 20);
            }
            t.digest = on;
        }
        return Ui.flat(200, "message", "操作成功");
    }

    // ---- a topic, its replies and tips --------------------------------------------------------------

    /** communityhomepage: the community, my place in it (isJoin, roleid), its notice (reminder), its game (game_information) and its latest topics. */
    private Object homePage(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null) {
            return Ui.flat(201, "message", "社团不存在");
        }
        Member me = club.member(a.uid);
        Accounts.Account boss = user(club.creator);
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("communityid", String.valueOf(club.id));
        r.put("communityname", club.name);
        r.put("communitylogn", club.logo);
        r.put("communityIntroduction", club.intro);
        r.put("communitytypeid", club.typeId);
        r.put("communitytypenichesid", club.nichesId);
        r.put("clong_header", club.background);
        r.put("cshort_header", club.background);
        r.put("number", String.valueOf(club.members.size()));
        r.put("groupnumber", String.valueOf(club.members.size()));
        r.put("topicNumber", String.valueOf(topicsOf(club, "1").size()));
        r.put("workquantity", String.valueOf(topicsOf(club, "0").size()));
        r.put("imagesNum", String.valueOf(club.photos.size()));
        r.put("communityheat", String.valueOf(heat(club)));
        r.put("userid", String.valueOf(club.creator));
        r.put("username", boss.nickname);
        r.put("headurl", boss.avatar);
        r.put("sex", boss.sex());
        r.put("certifiedname", boss.certifiedName);
        r.put("isJoin", me == null ? 0 : 1);
        r.put("roleid", me == null ? "7" : String.valueOf(me.role));
        r.put("isonline", "0");
        r.put("charge", "0");
        r.put("ischarge", 0);
        r.put("ischargetime", 0);
        r.put("luck_draw_flag", club.draw ? 1 : 0);
        r.put("reminder", club.notice);
        if (club.game != null) {
            r.put("game_information", Map.of("gameid", club.game[0], "gameUrl", club.game[1], "shareUrl", club.game[1].split("\\?")[0]));
        }
        if (!club.notice.isEmpty()) {
            Map<String, Object> notes = who(club, club.creator);
            notes.put("notesid", String.valueOf(club.id));
            notes.put("content", club.notice);
            r.put("notes", notes);
        }
        List<Object> dynamic = new ArrayList<>();
        for (Topic t : page(topicsOf(club, "1"), c)) {
            dynamic.add(topicMap(club, t, a.uid));
        }
        r.put("communityDynamic", dynamic);
        List<Object> product = new ArrayList<>();
        for (Topic t : topicsOf(club, "0")) {
            product.add(Map.of("titleid", String.valueOf(t.id), "title", t.title, "topicUrl", t.images.isEmpty() ? "" : t.images.get(0)));
        }
        r.put("product", product);
        return Ui.flat(200, "result", r);
    }

    /** A community's heat: members, topics and replies. */
    int heat(Club club) {
        int h = club.members.size();
        for (Topic t : topics.values()) {
            if (t.club == club.id) {
                h += 1 + t.replies.size();
            }
        }
        return h;
    }

    /** A topic as CommunitysDynamic reads it. */
    Map<String, Object> topicMap(Club club, Topic t, int viewer) {
        Map<String, Object> o = who(club, t.uid);
        o.put("titleid", String.valueOf(t.id));
        o.put("title", t.title);
        o.put("topiccontent", t.content);
        o.put("createtime", time(t.created));
        o.put("lastreplytime", time(t.lastReply));
        o.put("type", t.type);
        // where it was released: 0 the app (every route here), 1 the web, whose text is HTML (GroupTopicDetail, EditTopic)
        o.put("releaseplatform", "0");
        o.put("isvideo", "0");
        o.put("videourl", "");
        o.put("voteid", t.vote == null ? "" : String.valueOf(t.vote.id));
        o.put("titleIstop", t.top ? "1" : "0");
        o.put("digest", t.digest ? "1" : "0");
        o.put("titlescan", String.valueOf(t.scans));
        o.put("titlePraiseNum", String.valueOf(t.praisers.size()));
        o.put("topicIspraise", t.praisers.contains(viewer) ? 1 : 0);
        o.put("titlereply", String.valueOf(t.replies.size()));
        o.put("isreward", t.rewards.isEmpty() ? "0" : "1");
        o.put("issyslableName", "");
        o.put("topicImg", new ArrayList<>(t.images));
        List<Object> labels = new ArrayList<>();
        for (String l : t.labels) {
            labels.add(Map.of("lableName", l, "issys", "0"));
        }
        o.put("lable", labels);
        List<Object> replay = new ArrayList<>();
        for (Reply r : t.replies.subList(Math.max(0, t.replies.size() - 3), t.replies.size())) {
            Accounts.Account u = user(r.uid);
            replay.add(Map.of("userid", String.valueOf(r.uid), "headurl", u.avatar, "sex", u.sex(), "replycontent", r.content));
        }
        o.put("replay", replay);
        if (t.vote != null) {
            o.put("options", options(t, viewer));
        }
        return o;
    }

    /** A topic's vote options as the lists carry them (TopicOption), none without a vote. */
    private List<Object> options(Topic t, int viewer) {
        List<Object> options = new ArrayList<>();
        for (int i = 0; t.vote != null && i < t.vote.options.size(); i++) {
            Set<Integer> v = t.vote.voters.getOrDefault(i, Set.of());
            options.add(Map.of("optionsid", String.valueOf(i + 1), "optionsName", t.vote.options.get(i),
                    "optionsNum", String.valueOf(v.size()), "selected", v.contains(viewer) ? 1 : 0));
        }
        return options;
    }

    /** replypermission: isreplay 1 when replies to the topic are closed. */
    private Object replyPermission(Backend.Call c, Accounts.Account a) {
        Topic t = topic(c.get("topicid"));
        return t == null ? Ui.flat(201, "message", "话题不存在") : Ui.flat(200, "isreplay", t.replyClosed, "message", "");
    }

    /** createreply: titleid, content, imgdata; huserid/replyid name the reply answered. Members only, unless muted. */
    private Object createReply(Backend.Call c, Accounts.Account a) {
        Topic t = topic(c.get("titleid"));
        if (t == null) {
            return Ui.flat(201, "message", "话题不存在");
        }
        Club club = clubs.get(t.club);
        Member me = club.member(a.uid);
        if (me == null) {
            return Ui.flat(202, "message", "关注社团之后才能回复");
        }
        if (me.muted()) {
            return Ui.flat(203, "message", "你已经被禁言");
        }
        if (t.replyClosed == 1) {
            return Ui.flat(204, "message", "没有回复权限");
        }
        if (c.get("content").trim().isEmpty()) {
            return Ui.flat(205, "message", "回复内容不能为空");
        }
        int to = c.get("huserid").matches("[1-9]\\d*") ? Integer.parseInt(c.get("huserid")) : 0;
        Reply r = reply(t, a.uid, to, c.get("content"), c.get("imgdata"));
        contribute(club, a.uid, "回复话题", 2);
        notify(to == 0 ? t.uid : to, a.uid, "reply", club.id, t.id, r.content);
        return Ui.flat(200, "result", replyMap(club, t, r, a.uid), "message", "回复成功");
    }

    /** The amount that MoneyKey.encode wraps: base64 of "amount,date,key,check", each char XORed with key. */
    static int amount(String encoded) {
        try {
            String text = new String(java.util.Base64.getMimeDecoder().decode(encoded.trim()), java.nio.charset.StandardCharsets.UTF_8);
            String[] parts = text.split(",");
            int key = Integer.parseInt(parts[2]);
            StringBuilder value = new StringBuilder();
            for (char ch : parts[0].toCharArray()) {
                value.append((char) (ch ^ key));
            }
            return (int) Double.parseDouble(key == 0 ? parts[0] : value.toString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** userrewardtopic: moves rewardmoney coins from the caller to the topic's author. */
    private Object rewardTopic(Backend.Call c, Accounts.Account a) {
        Topic t = topic(c.get("titleid"));
        int amount = amount(c.get("rewardmoney"));
        if (t == null || amount <= 0) {
            return Ui.flat(201, "message", "打赏信息有误");
        }
        if (t.uid == a.uid) {
            return Ui.flat(202, "message", "不能打赏自己的话题");
        }
        if (!backend.ui.pay(a.uid, t.uid, amount)) {
            return Ui.flat(203, "message", "星币不足");
        }
        t.rewards.add(0, new Reward(a.uid, amount));
        notify(t.uid, a.uid, "reward", t.club, t.id, String.valueOf(amount));
        return Ui.flat(200, "message", "打赏成功");
    }

    /** topicplayingrecord: the tips of a topic, newest first, and how many. */
    private Object rewardList(Backend.Call c, Accounts.Account a) {
        Topic t = topic(c.get("titleid"));
        if (t == null) {
            return Ui.flat(201, "message", "话题不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Reward r : page(t.rewards, c)) {
            Accounts.Account u = user(r.uid);
            list.add(Map.of("nickname", u.nickname, "headurl", u.avatar, "rewardamount", String.valueOf(r.amount), "rewardtime", time(r.time)));
        }
        return Ui.flat(200, "total", String.valueOf(t.rewards.size()), "result", list);
    }

    /** selmembergag: whether the caller is muted in the community. */
    private Object gag(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        boolean gagged = me != null && me.muted();
        return Ui.flat(200, "whetherthegag", gagged ? "1" : "0", "gagstarttime", "", "gagtime", gagged ? time(me.gagUntil) : "");
    }

    // ---- used by UiOld (the older API's r=topic/replypermission and r=topic/createreply) -------------

    Object oldReplyPermission(Backend.Call c, Accounts.Account a) {
        return replyPermission(c, a);
    }

    Object oldCreateReply(Backend.Call c, Accounts.Account a) {
        return createReply(c, a);
    }

    // ---- my standing in a community -----------------------------------------------------------------

    private int rank(Club club, int uid) {
        List<Member> list = club.ranking();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).uid == uid) {
                return i + 1;
            }
        }
        return 0;
    }

    /** meprofile: my role, level, contribution, ranking and topics in a community (members only). */
    Object meProfile(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        if (me == null) {
            return Ui.flat(201, "message", "你不是该社团成员");
        }
        int mine = 0;
        for (Topic t : topicsOf(club, "")) {
            mine += t.uid == a.uid ? 1 : 0;
        }
        Map<String, Object> r = who(club, a.uid);
        r.put("communityuserid", club.id + "_" + a.uid);
        r.put("amount", String.valueOf(me.contribution));
        r.put("ranking", String.valueOf(rank(club, a.uid)));
        r.put("topicNum", String.valueOf(mine));
        return Ui.flat(200, "result", r, "token", a.token);
    }

    /** contributionrecord: how a member (communityuserid, "community_uid" as meprofile names it) earned contribution, newest first. */
    private Object contributionRecord(Backend.Call c, Accounts.Account a) {
        String[] id = c.get("communityuserid").split("_");
        Club club = id.length == 2 ? club(id[0]) : null;
        Member me = club == null || !id[1].matches("\\d+") ? null : club.member(Integer.parseInt(id[1]));
        if (me == null) {
            return Ui.flat(201, "message", "你不是该社团成员");
        }
        List<Object> out = new ArrayList<>();
        for (String[] r : page(me.record, c)) {
            out.add(Map.of("recordtype", UiOld.RECORD_TYPES.getOrDefault(r[0], r[0]), "contributionvalue", r[1], "createtime", time(Long.parseLong(r[2]))));
        }
        return Ui.flat(200, "record", out);
    }

    /** contributionranking: the members by contribution, and my place. */
    private Object contributionRanking(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null) {
            return Ui.flat(201, "message", "社团不存在");
        }
        List<Member> all = club.ranking();
        List<Object> out = new ArrayList<>();
        for (Member m : page(all, c)) {
            Map<String, Object> o = who(club, m.uid);
            o.put("ranking", String.valueOf(all.indexOf(m) + 1));
            o.put("amount", String.valueOf(m.contribution));
            out.add(o);
        }
        Member me = club.member(a.uid);
        return Ui.flat(200, "ranking", out, "meprofile", Map.of("userranking", String.valueOf(rank(club, a.uid)),
                "amount", me == null ? "0" : String.valueOf(me.contribution)));
    }

    /** getposition: the positions I may apply for (408 while an application of mine waits). */
    Object positions(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null || club.member(a.uid) == null) {
            return Ui.flat(201, "message", "你不是该社团成员");
        }
        for (Application ap : club.applications) {
            if (ap.uid == a.uid) {
                return Ui.flat(408, "message", "上次申请的职位正在审核中");
            }
        }
        List<Object> roles = new ArrayList<>();
        for (int r = 2; r <= 5; r++) {
            roles.add(Map.of("roleid", String.valueOf(r), "roleName", ROLES[r]));
        }
        return Ui.flat(200, "role", roles);
    }

    /** applypositions: a member applies for a position (releid) with a text. */
    Object applyPosition(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        Member me = club == null ? null : club.member(a.uid);
        int role = c.get("releid").matches("[2-5]") ? Integer.parseInt(c.get("releid")) : 0;
        if (me == null || role == 0) {
            return Ui.flat(201, "message", "申请信息有误");
        }
        club.applications.add(new Application(nextId.getAndIncrement(), a.uid, role, c.get("content")));
        notify(club.creator, a.uid, "apply", club.id, 0, ROLES[role]);
        return Ui.flat(200, "message", "申请已提交");
    }

    // ---- the old Find tab's lists and searches, the photo wall ----

    void registerFind(Backend b) {
        b.on("group/oldfound/discoveryshow", signed((c, a) -> popular(c, a, "0")));
        b.on("group/oldfound/discoverytopic", signed((c, a) -> popular(c, a, "1")));
        b.on("group/oldfound/discoverycommunity", signed(this::recommendedCommunities));
        b.on("group/oldfound/discoverysearch", c -> backend.ui.old.get("found/discoverysearch").answer(c));
        b.on("group/oldfound/discoverysearchmore", signed(this::searchMore));
        // the photo wall
        b.on("group/oldcommunity/getcommunityimage", signed(this::photoWall));
        b.on("group/oldcommunity/updatecommunityimage", signed(this::addPhotos));
        b.on("group/oldcommunity/prisecommunityimage", signed(this::praisePhoto));
    }

    /** discoveryshow (type "0"), discoverytopic ("1"): the shows or topics of every community, most read and replied first (PopularBean, DiscoveryTopicAndShowBean). */
    private Object popular(Backend.Call c, Accounts.Account a, String type) {
        List<Topic> list = new ArrayList<>();
        for (Topic t : topics.values()) {
            if (type.equals(t.type) && clubs.containsKey(t.club)) {
                list.add(t);
            }
        }
        list.sort((x, y) -> Integer.compare(y.scans + y.replies.size(), x.scans + x.replies.size()));
        List<Object> out = new ArrayList<>();
        for (Topic t : page(list, c)) {
            Club club = clubs.get(t.club);
            Map<String, Object> o = new java.util.LinkedHashMap<>();
            o.put("communityid", String.valueOf(club.id));
            o.put("communityname", club.name);
            o.put("isJoin", club.member(a.uid) == null ? "0" : "1");
            o.put("titleid", String.valueOf(t.id));
            o.put("title", t.title);
            o.put("productName", t.title);
            o.put("productUrl", t.images.isEmpty() ? "" : t.images.get(0));
            o.put("topicImg", t.images.isEmpty() ? "" : t.images.get(0));
            o.put("topiccontent", t.content);
            o.put("titlescan", String.valueOf(t.scans));
            o.put("titlereply", String.valueOf(t.replies.size()));
            o.put("downloadnumber", "0");
            o.put("createtime", time(t.created));
            o.put("lableName", new ArrayList<>(t.labels));
            o.put("userid", String.valueOf(t.uid));
            o.put("nickname", user(t.uid).nickname);
            o.put("headurl", user(t.uid).avatar);
            o.put("sex", user(t.uid).sex());
            o.put("options", options(t, a.uid));
            o.put("optionsSumNum", t.vote == null ? 0 : t.vote.voters.values().stream().mapToInt(Set::size).sum());
            out.add(o);
        }
        return Ui.flat(out.isEmpty() ? 201 : 200, "result", out);
    }

    /** discoverycommunity: every community, hottest first, with its ranking (RecommendCommunityBean). */
    private Object recommendedCommunities(Backend.Call c, Accounts.Account a) {
        List<Club> list = new ArrayList<>(clubs.values());
        list.sort((x, y) -> Integer.compare(heat(y), heat(x)));
        List<Object> out = new ArrayList<>();
        for (Club club : page(list, c)) {
            Map<String, Object> o = clubMap(club, a.uid);
            o.put("ranking", String.valueOf(list.indexOf(club) + 1));
            o.put("number", String.valueOf(club.members.size()));
            out.add(o);
        }
        return Ui.flat(out.isEmpty() ? 201 : 200, "result", out);
    }

    /** discoverysearchmore: one kind (searchtype 1 communities, 2 topics, 3 shows, 4 users) matching searchcontent, a page (SearchMoreBean; 201: none). */
    private Object searchMore(Backend.Call c, Accounts.Account a) {
        String q = c.get("searchcontent").trim();
        String type = c.get("searchtype");
        List<Map<String, Object>> all = new ArrayList<>();
        if (!q.isEmpty() && "1".equals(type)) {
            for (Club club : clubs.values()) {
                if (club.name.contains(q)) {
                    Map<String, Object> o = clubMap(club, a.uid);
                    o.put("communityid", String.valueOf(club.id));
                    all.add(o);
                }
            }
        } else if (!q.isEmpty() && ("2".equals(type) || "3".equals(type))) {
            for (Topic t : topics.values()) {
                Club club = clubs.get(t.club);
                if (club != null && t.type.equals("2".equals(type) ? "1" : "0") && t.title.contains(q)) {
                    Map<String, Object> o = who(club, t.uid);
                    o.put("nickname", user(t.uid).nickname);
                    o.put("communityid", String.valueOf(club.id));
                    o.put("communityName", club.name);
                    o.put("communitylogn", club.logo);
                    o.put("isJoin", club.member(a.uid) == null ? 0 : 1);
                    o.put("titleid", String.valueOf(t.id));
                    o.put("title", t.title);
                    o.put("productName", t.title);
                    o.put("productUrl", t.images.isEmpty() ? "" : t.images.get(0));
                    o.put("imgUrl", t.images.isEmpty() ? "" : t.images.get(0));
                    all.add(o);
                }
            }
        } else if (!q.isEmpty() && "4".equals(type)) {
            for (Accounts.Account u : backend.accounts.byUid.values()) {
                if (u.nickname.contains(q)) {
                    Map<String, Object> o = who(null, u.uid);
                    o.put("nickname", u.nickname);
                    all.add(o);
                }
            }
        }
        List<Map<String, Object>> shown = page(all, c);
        return shown.isEmpty() ? Ui.flat(201, "message", "没有更多数据") : Ui.flat(200, "result", shown);
    }

    /** getcommunityimage: a page of a community's photo wall, the newest first (PhotoWall; 201: none). */
    private Object photoWall(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null) {
            return Ui.flat(201, "message", "社团不存在");
        }
        List<Photo> all = new ArrayList<>(club.photos);
        java.util.Collections.reverse(all);
        List<Object> out = new ArrayList<>();
        for (Photo p : page(all, c)) {
            Map<String, Object> o = new java.util.LinkedHashMap<>();
            o.put("imageid", String.valueOf(p.id));
            o.put("imgUrl", p.url);
            o.put("smallmap", p.url);
            o.put("imgwidth", "0");
            o.put("imgheight", "0");
            o.put("praiseNumber", String.valueOf(p.praisers.size()));
            o.put("isPraise", p.praisers.contains(a.uid) ? 1 : 0);
            o.put("userid", String.valueOf(p.uid));
            out.add(o);
        }
        return out.isEmpty() ? Ui.flat(201, "message", "没有更多数据") : Ui.flat(200, "result", out);
    }

    /** updatecommunityimage: a member puts the uploaded images (imginfo[].imgUrl) on the wall. */
    private Object addPhotos(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club == null || club.member(a.uid) == null || !c.body.has("imginfo") || !c.body.get("imginfo").isJsonArray()) {
            return Ui.flat(201, "message", "上传失败");
        }
        for (com.google.gson.JsonElement e : c.body.getAsJsonArray("imginfo")) {
            if (e.isJsonObject() && e.getAsJsonObject().has("imgUrl")) {
                club.photos.add(new Photo(nextId.getAndIncrement(), a.uid, e.getAsJsonObject().get("imgUrl").getAsString()));
            }
        }
        return Ui.flat(200, "message", "上传成功");
    }

    /** prisecommunityimage: praises a photo once (flag 1; 201 already praised). */
    private Object praisePhoto(Backend.Call c, Accounts.Account a) {
        Club club = club(c.get("communityid"));
        if (club != null) {
            for (Photo p : club.photos) {
                if (String.valueOf(p.id).equals(c.get("imageid"))) {
                    return p.praisers.add(a.uid) ? Ui.flat(200, "flag", 1) : Ui.flat(201, "flag", 0, "message", "已经赞过了");
                }
            }
        }
        return Ui.flat(201, "flag", 0, "message", "图片不存在");
    }
}
