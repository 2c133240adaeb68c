package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): the calls of the app's own screens in
 * com.vellevia.ui, com.zalravan and com.prirara (area "ui"). It keeps the live room of the
 * community 10007 (who is on air and who waits in its queue), each user's coin balance (coins come only from paid top-ups,
 * which nothing here makes, so a balance starts at 0), and for the older version's screens
 * (http://app.example/api.php?r=route, answered beside "status" at the top level) each user's
 * settings, extra profile fields, topic reports and SMS codes (a password reset there sets the
 * password of the older login). The older login checks the MD5 of the account's password, as
 * those screens send it. Also for those screens: registration, each user's favourites, the
 * community routes over {@link Community}'s state (create, find, join, home and charge, topics,
 * search, a community's game and lottery switch) and where users and communities are. The api.php routes it
 * lacks reach the module's Retrofit form of the same route (r=user/x is user/oldapi/x, ...). Beside the API: the editor's fonts (a copy of a
 * serif font of this machine) and the message websocket ({@link Messages}).
 */
public final class Ui {

    /** The community whose live room the app opens (HomeActivityPresenter, TransferFactoryUtils). */
    public static final String LIVE_COMMUNITY = "10007";
    /** The live room of the community: open for broadcasting, and who is on air ("" none). */
    volatile boolean liveOn = true;
    volatile String liveUser = "";
    /** Coin balances by uid. */
    final Map<Integer, Integer> coins = new ConcurrentHashMap<>();

    /** Moves amount coins of uid from to uid to (0: they only leave from), when from holds that many; false when not. */
    boolean pay(int from, int to, int amount) {
        synchronized (coins) {
            int have = coins.getOrDefault(from, 0);
            if (have < amount) {
                return false;
            }
            coins.put(from, have - amount);
            if (to != 0) {
                coins.merge(to, amount, Integer::sum);
            }
            return true;
        }
    }

    private final Accounts accounts;

    Ui(Accounts accounts) {
        this.accounts = accounts;
    }

    void register(Backend b) {
        b.on("group/oldcommunity/seljoincommunity", signedIn(this::joinedCommunity));
        b.on("site/liveroom/getlivestatus", this::liveStatus);
        b.on("site/liveroom/uplive", signedIn(this::upLive));
        b.on("site/liveroom/uplivemsg", signedIn(this::upLiveMessage));
        b.on("site/liveroom/downlive", signedIn(this::downLive));
        b.on("user/oldapi/selbalance", signedIn((c, a) -> ok(coins.getOrDefault(a.uid, 0))));
        // the older version's screens: http://app.example/api.php?r=<route>, fields beside "status"
        old.put("user/login", this::oldLogin);
        old.put("user/selmedata", oldSignedIn(this::oldMyData));
        old.put("user/edituserdata", oldSignedIn(this::oldEditMyData));
        old.put("user/selusersetting", oldSignedIn((c, a) -> flat(200, "result", settings(a))));
        old.put("user/usersetting", oldSignedIn(this::oldSetting));
        // feedback, kept as user/oldapi/userfeedback keeps it
        old.put("user/userfeedback", c -> b.endpoint("user/oldapi/userfeedback").answer(c));
        // wealth and certification here are placeholders that Wallet.withWealth fills from the wallets' state
        old.put("user/me", oldSignedIn((c, a) -> flat(200, "result", Map.of("userName", a.nickname, "userid", String.valueOf(a.uid),
                "headurl", a.avatar, "wealthGrade", "1", "wealthsystem", "0", "wealthvalue", "0", "certifiedname", "",
                "orangemeloncoin", String.valueOf(coins.getOrDefault(a.uid, 0))))));
        // favourites: the choices of each kind (with the user's own), adding one, saving the picks
        old.put("user/interestsave", this::oldAddLike);
        old.put("user/save", this::oldSaveLikes);
        old.put("user/selenum", c -> LIKES.containsKey(c.get("type")) ? flat(200, "data", likes(c.get("type"), c.get("userid")))
                : c.account() == null ? flat(403, "message", "登录已过期，请重新登录")
                : ENUMS.containsKey(c.get("type")) ? flat(200, "data", enums(c.get("type"))) : flat(201, "message", "没有该类型"));
        old.put("user/savereport", oldSignedIn(this::oldReport));
        // forgotten password: is the phone registered, SMS code, new password
        old.put("user/selphone", c -> flat(200, "flag", accounts.byPhone(c.get("loginName")) == null ? 0 : 1, "message", "验证码发送中"));
        old.put("user/captchas", this::oldSendCode);
        old.put("user/forgetpassword", this::oldResetPassword);
        // binding a phone: one a code was sent to (user/oldapi/captchas), that code checked (user/oldapi/verificationcode), and no other account has
        b.on("user/oldapi/bindmobilephone", signedIn(this::bindPhone));
        // the writing editor's fonts, one copy of a serif font of this machine under each name the app asks for
        for (String name : new String[]{"SourceHanSerifCN-Medium.ttf", "song-GBK.ttf", "Aura-changheiti.ttf", "kaiti.ttf"}) {
            b.on(name, c -> file("serif.ttf"));
        }
        messages = new Messages(accounts, b.social);
        // registration: SMS code (user/captchas), its check (binding a phone checks it here too), then the account with nickname, sex, birthday
        old.put("user/verificationcode", c -> {
            if (!c.get("captchas").equals(CODES.get(c.get("loginName")))) {
                return flat(201, "message", "验证码错误");
            }
            VERIFIED.put(c.get("loginName"), c.get("captchas"));
            return flat(200, "message", "验证成功");
        });
        old.put("user/register", this::oldRegister);
        // create a community: may I, its types, is the name free, create it (badge as base64)
        Community community = b.community;
        old.put("found/selcreatecommunity", Community.signed((c, a) -> community.createdBy(a.uid) == null
                ? flat(200, "wealthName", "") : flat(301, "wealthName", "二级财富")));
        old.put("found/selcommunitytype", Community.signed((c, a) -> flat(200, "communitytype", communityTypes(c.get("typeid")))));
        old.put("found/selcommunityname", Community.signed((c, a) -> flat(200, "flag", clubNamed(community, c.get("communtname").trim()) ? 1 : 0)));
        old.put("found/createcommunity", Community.signed((c, a) -> oldCreateCommunity(community, c, a)));
        b.on("oldapi/logo", c -> logos.getOrDefault(c.get("id"), new byte[0]));
        // find a community, its profile, join it
        old.put("community/selcommsearchcontent", Community.signed((c, a) -> oldSearchCommunities(community, c, a)));
        old.put("community/selcommsources", Community.signed((c, a) -> oldCommunityProfile(community, c)));
        old.put("community/joincommunity", Community.signed((c, a) -> oldJoin(community, c, a)));
        // my communities (their chat rooms listed by GroupsActivity), as the module's list gives them
        old.put("community/selcommlist", c -> b.endpoint("group/oldcommunity/selcommlist").answer(c));
        // communities to join: those I am not in, newest (orderby 1), most members (2) or hottest (3) first
        old.put("community/selnotaddcommunity", Community.signed((c, a) -> {
            List<Community.Club> open = new java.util.ArrayList<>();
            for (Community.Club club : community.clubs.values()) {
                if (club.member(a.uid) == null) {
                    open.add(club);
                }
            }
            open.sort(java.util.Comparator.comparingLong(club -> "2".equals(c.get("orderby")) ? -club.members.size()
                    : "3".equals(c.get("orderby")) ? -community.heat(club) : -club.created));
            List<Object> shown = new java.util.ArrayList<>();
            for (Community.Club club : Community.page(open, c)) {
                shown.add(community.clubMap(club, a.uid));
            }
            return shown.isEmpty() ? flat(201, "message", "没有更多数据") : flat(200, "result", shown);
        }));
        // discover: users, communities, topics and shows whose name or title holds searchcontent, three of each
        old.put("found/discoverysearch", Community.signed((c, a) -> oldDiscover(community, c, a)));
        // nearby: where I am now, and the people and communities within 10 km of it
        old.put("user/sellatitudelongitude", Community.signed((c, a) -> oldNearby(community, c, a, true)));
        old.put("user/nearbycommunity", Community.signed((c, a) -> oldNearby(community, c, a, false)));
        // a community's topics: newest (or matching searchcontent), most read, by label
        old.put("topic/seltopic", Community.signed((c, a) -> oldTopics(community, c, a, null)));
        old.put("topic/seltopicorderbysan", Community.signed((c, a) -> oldTopics(community, c, a, "scan")));
        old.put("topic/seltopicbylabel", Community.signed((c, a) -> oldTopics(community, c, a, "label")));
        // the photo wall full screen: deleting photos (their uploader, or the 会长, 副会长, 堂主)
        b.on("group/oldcommunity/delcommunityimage", Community.signed((c, a) -> deletePhotos(community, c, a)));
        // community home: its figures as I see them, charging its energy once a day
        old.put("community/seljoincommunity", Community.signed((c, a) -> oldCommunityHome(community, c, a)));
        old.put("community/charge", Community.signed((c, a) -> oldCharge(community, c, a)));
        // a member's share of the community, reported once the share is sent: 5 contribution
        old.put("topic/share", Community.signed((c, a) -> {
            Community.Club club = community.club(c.get("communityid"));
            if (club == null || club.member(a.uid) == null) {
                return flat(201, "message", "加入社团之后才能分享");
            }
            community.contribute(club, a.uid, "分享社团", 5);
            return flat(200, "message", "分享成功");
        }));
        // am I a member (flag 1) of the community of a topic found
        old.put("community/arejoincommunity", Community.signed((c, a) -> community.club(c.get("communityid")) == null ? flat(201, "message", "社团不存在")
                : flat(200, "flag", community.club(c.get("communityid")).member(a.uid) == null ? 0 : 1)));
        // another user's topics and communities (他的话题, 他的社团), userid naming him; 201 for a page with no community
        old.put("user/seltopicbyfriend", Community.signed((c, a) -> friendTopics(community, c, a)));
        old.put("user/selcommlistbyfriend", Community.signed((c, a) -> {
            List<Object> shown = new java.util.ArrayList<>();
            for (Community.Club club : Community.page(community.joinedBy(UiOld.num(c.get(c.get("friendid").isEmpty() ? "userid" : "friendid"))), c)) {
                shown.add(community.clubMap(club, a.uid));
            }
            return shown.isEmpty() ? flat(201, "message", "没有更多数据") : flat(200, "result", shown);
        }));
        // the module's forms of the same (CommunitysFragmentPresenter names him friendid; AddLikePersenter)
        b.on("user/oldapi/selcommlistbyfriend", c -> old.get("user/selcommlistbyfriend").answer(c));
        b.on("user/oldapi/interestsave", this::oldAddLike);
        // the live room's queue: ask for the air, get ready, stay on it, the queue and its management
        b.on("site/liveroom/reqtolive", signedIn(this::askToLive));
        b.on("site/liveroom/preparelive", signedIn(this::prepareLive));
        b.on("site/liveroom/updatelivetime", signedIn((c, a) -> String.valueOf(a.uid).equals(liveUser) ? ok(null) : fail("15005", "你不是当前直播用户")));
        b.on("site/liveroom/liveque", signedIn(this::liveQueue));
        b.on("site/liveroom/controllist", signedIn((c, a) -> controlQueue(community, c, a)));
        // a community's mini-game and lottery, as the operator set them; the lottery switch also tells whether its live room is on air
        old.put("community/getgame", Community.signed((c, a) -> game(community, c)));
        b.on("group/oldcommunity/getgame", Community.signed((c, a) -> game(community, c)));
        old.put("site/drawswitch", Community.signed((c, a) -> drawSwitch(community, c)));
        b.on("site/oldapi/drawswitch", Community.signed((c, a) -> drawSwitch(community, c)));
        b.on("api.php", c -> {
            Backend.Endpoint e = old.get(c.get("r"));
            e = e == null ? b.endpoint(retrofitForm(c.get("r"))) : e;
            return e == null ? flat(404, "message", "没有这个接口：" + c.get("r")) : e.answer(c);
        });
    }

    /** Where the module's Retrofit calls reach an older route (r=user/x is user/oldapi/x, r=community/x group/oldcommunity/x, ...), answered in the same shape. */
    private static String retrofitForm(String r) {
        int slash = r.indexOf('/');
        String prefix = slash < 0 ? null : Map.of("user", "user/oldapi", "community", "group/oldcommunity", "topic", "group/oldtopic",
                "found", "group/oldfound", "communitymanage", "group/oldcommunitymanage", "site", "site/oldapi").get(r.substring(0, slash));
        return prefix == null ? r : prefix + r.substring(slash);
    }

    /** r=community/getgame: flag 1 with the game when the community has one. */
    private static Object game(Community community, Backend.Call c) {
        Community.Club club = community.club(c.get("communityid"));
        String[] game = club == null ? null : club.game;
        return club == null ? flat(201, "message", "社团不存在")
                : flat(200, "flag", game == null ? 0 : 1, "gameid", game == null ? "" : game[0], "gameUrl", game == null ? "" : game[1]);
    }

    /** r=site/drawswitch: flag 1 when the community's lottery is open; live_room 1 while someone is on air in its live room. */
    private Object drawSwitch(Community community, Backend.Call c) {
        Community.Club club = community.club(c.get("communityid"));
        return club == null ? flat(201, "message", "社团不存在") : flat(200, "flag", club.draw ? 1 : 0,
                "live_room", LIVE_COMMUNITY.equals(c.get("communityid")) && !liveUser.isEmpty() ? 1 : 0, "live_image", "");
    }

    /** Who waits for the air after the one on it, in order (uids). */
    final List<String> queue = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** How many may wait. */
    static final int QUEUE_SIZE = 10;

    /** The role of a user in the live community, as the queue shows it. */
    private static String liveRole(Community community, String uid) {
        Community.Member m = community.club(LIVE_COMMUNITY).member(UiOld.num(uid));
        return m == null ? Community.ROLES[Community.MEMBER] : m.roleName();
    }

    /** site/liveroom/reqtolive: the caller takes the free air (200) or joins the queue (15000, with the queue). */
    private synchronized Object askToLive(Backend.Call c, Accounts.Account a) {
        String uid = String.valueOf(a.uid);
        if (!liveOn) {
            return fail("15001", "直播未开启");
        }
        if (uid.equals(liveUser) || queue.contains(uid)) {
            return fail("15008", "你已经在直播队列");
        }
        if (liveUser.isEmpty() && queue.isEmpty()) {
            liveUser = uid;
            return ok(null);
        }
        if (queue.size() >= QUEUE_SIZE) {
            return fail("15002", "直播队列已满");
        }
        queue.add(uid);
        Map<String, Object> m = new LinkedHashMap<>(fail("15000", "排队成功"));
        m.put("list", new java.util.ArrayList<>(queue));
        return m;
    }

    /** site/liveroom/preparelive: the addresses of the caller's broadcast, who must hold the air. */
    private Object prepareLive(Backend.Call c, Accounts.Account a) {
        if (!liveOn) {
            return fail("15001", "直播已关闭");
        }
        if (!String.valueOf(a.uid).equals(liveUser)) {
            return fail("15005", "你不是当前直播用户");
        }
        Map<String, Object> m = new LinkedHashMap<>(ok(null));
        m.put("push_url", "rtmp://live.example/push/" + a.uid);
        m.put("httpPullUrl", pullUrl(liveUser));
        return m;
    }

    /** site/liveroom/liveque: who is on air and who waits, with their roles. */
    private Object liveQueue(Backend.Call c, Accounts.Account a) {
        Community community = c.backend.community;
        List<String> waiting = new java.util.ArrayList<>(queue), roles = new java.util.ArrayList<>();
        waiting.forEach(uid -> roles.add(liveRole(community, uid)));
        Map<String, Object> m = new LinkedHashMap<>(ok(null));
        m.put("liveuser", liveUser);
        m.put("liveuser_role", liveUser.isEmpty() ? "" : liveRole(community, liveUser));
        m.put("list", waiting);
        m.put("role_list", roles);
        return m;
    }

    /**
     * site/liveroom/controllist: operation 1 takes targetid out of the queue (himself, or a manager of the
     * community), 2 takes the one on air off it (himself, or a manager), 3 puts targetid first in the queue (managers).
     */
    private synchronized Object controlQueue(Community community, Backend.Call c, Accounts.Account a) {
        String target = c.get("targetid"), op = c.get("operation");
        Community.Club club = community.club(c.get("communityid"));
        Community.Member me = club == null ? null : club.member(a.uid);
        boolean manager = me != null && me.role <= UiManage.MANAGER;
        if (!manager && !(target.equals(String.valueOf(a.uid)) && !"3".equals(op))) {
            return fail("202", "没有权限");
        }
        if ("2".equals(op) && target.equals(liveUser)) {
            liveUser = "";
        } else if (("1".equals(op) || "3".equals(op)) && queue.remove(target)) {
            if ("3".equals(op)) {
                queue.add(0, target);
            }
        } else {
            return fail("201", "该用户不在队列中");
        }
        Map<String, Object> m = new LinkedHashMap<>(ok(null));
        m.put("queue", Map.of("liveuser", liveUser, "list", new java.util.ArrayList<>(queue)));
        return m;
    }

    final Map<String, Backend.Endpoint> old = new ConcurrentHashMap<>();

    /** A file beside this stand-in on the class path (/backend/): the font served for every font name, the default head picture. */
    static byte[] file(String name) {
        try (java.io.InputStream in = Ui.class.getResourceAsStream("/backend/" + name)) {
            return in.readAllBytes();
        } catch (java.io.IOException | NullPointerException e) {
            throw new IllegalStateException("no " + name, e);
        }
    }

    /** The message websocket (SocketService) of this backend. */
    Messages messages;

    /**
     * The message websocket wss://message.example:8980/messagemodule/message?token=...: to each
     * signed-in connection it sends {"result": {"feed": {feed_number, feed_avater}, "guest":
     * {guest_number}}}, the counts of the user's unread notices on real and anonymous posts (Social),
     * on connecting and whenever they change. Java-WebSocket's server on 127.0.0.1; the setting
     * "vellevia.message" gives its address to the app.
     */
    static final class Messages extends org.java_websocket.server.WebSocketServer {
        private final Accounts accounts;
        private final Social social;
        private final Map<org.java_websocket.WebSocket, Integer> users = new ConcurrentHashMap<>();
        private final Map<org.java_websocket.WebSocket, String> sent = new ConcurrentHashMap<>();

        Messages(Accounts accounts, Social social) {
            super(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), freePort()));
            this.accounts = accounts;
            this.social = social;
            start();
            try {
                started.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            java.util.concurrent.ScheduledExecutorService ticker = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "messages");
                t.setDaemon(true);
                return t;
            });
            ticker.scheduleWithFixedDelay(() -> users.keySet().forEach(this::push), 300, 300, java.util.concurrent.TimeUnit.MILLISECONDS);
            System.setProperty("vellevia.message", "ws://127.0.0.1:" + getPort());
        }

        private static int freePort() {
            try (java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                return s.getLocalPort();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onOpen(org.java_websocket.WebSocket conn, org.java_websocket.handshake.ClientHandshake handshake) {
            String query = java.net.URI.create(handshake.getResourceDescriptor()).getQuery();
            String token = query != null && query.startsWith("token=") ? query.substring(6) : "";
            Accounts.Account a = accounts.byToken(token);
            if (a == null) {
                conn.close(4003, "登录已过期");
                return;
            }
            users.put(conn, a.uid);
            push(conn);
        }

        /** Sends the connection's counts when they differ from the last ones it was sent. */
        private void push(org.java_websocket.WebSocket conn) {
            Integer uid = users.get(conn);
            if (uid == null || !conn.isOpen()) {
                return;
            }
            int feed = 0, guest = 0;
            String avatar = "";
            for (Map<String, Object> n : social.notices.getOrDefault(uid, List.of())) {
                if (!Boolean.TRUE.equals(n.get("read"))) {
                    if ("guest".equals(n.get("list"))) {
                        guest++;
                    } else if ("dynamic".equals(n.get("list"))) {
                        feed++;
                        avatar = String.valueOf(n.get("avatar"));
                    }
                }
            }
            String text = new com.google.gson.Gson().toJson(Map.of("result", Map.of(
                    "feed", Map.of("feed_number", feed, "feed_avater", avatar), "guest", Map.of("guest_number", guest))));
            if (!text.equals(sent.put(conn, text))) {
                conn.send(text);
            }
        }

        @Override
        public void onClose(org.java_websocket.WebSocket conn, int code, String reason, boolean remote) {
            users.remove(conn);
            sent.remove(conn);
        }

        @Override
        public void onMessage(org.java_websocket.WebSocket conn, String message) {
        }

        private final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onError(org.java_websocket.WebSocket conn, Exception e) {
        }
    }

    /** An answer of the older API: status and the fields at the top level. */
    static Map<String, Object> flat(int status, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The older API names its caller by "userid" and "token"; a token that isn't the user's is refused. */
    private Backend.Endpoint oldSignedIn(Handler h) {
        return c -> {
            Accounts.Account a = c.account();
            return a == null || !String.valueOf(a.uid).equals(c.get("userid")) ? flat(403, "message", "登录已过期，请重新登录") : h.answer(c, a);
        };
    }

    /** Each user's settings (MySetting): pushes on ("0") or off ("1"), friend requests 0 free, 1 verified, 2 refused. */
    private final Map<Integer, Map<String, String>> settings = new ConcurrentHashMap<>();

    Map<String, String> settings(Accounts.Account a) {
        return settings.computeIfAbsent(a.uid, k -> {
            Map<String, String> m = new LinkedHashMap<>();
            for (String name : new String[]{"systempush", "grouppush", "friendspush", "messagepush", "sendpush", "replaypush",
                    "rewardpush", "mentionme", "opentopic", "longpush", "joinpush", "joinedcommunity"}) {
                m.put(name, "0");
            }
            m.put("addfriends", "1");
            return new ConcurrentHashMap<>(m);
        });
    }

    /** r=user/usersetting: attrname, settingvalue. */
    private Object oldSetting(Backend.Call c, Accounts.Account a) {
        return setting(a, c.get("attrname"), c.get("settingvalue")) ? flat(200, "result", "") : flat(201, "message", "设置项有误");
    }

    /** Sets one of the user's settings (r=user/usersetting, user/oldapi/usersetting); false when the name or value is wrong. */
    boolean setting(Accounts.Account a, String name, String value) {
        Map<String, String> m = settings(a);
        if (!m.containsKey(name) || !value.matches(name.equals("addfriends") ? "[012]" : "[01]")) {
            return false;
        }
        m.put(name, value);
        return true;
    }

    /** What the older profile keeps beside the account: company, industryid, city, birthday. */
    private final Map<Integer, Map<String, String>> profiles = new ConcurrentHashMap<>();

    Map<String, String> profile(Accounts.Account a) {
        return profiles.computeIfAbsent(a.uid, k -> new ConcurrentHashMap<>());
    }

    /** r=user/selmedata: my profile as UserSelmedata reads it (wealth and certification filled in by Wallet.withWealth). */
    private Object oldMyData(Backend.Call c, Accounts.Account a) {
        Map<String, String> p = profile(a);
        return flat(200, "userid", String.valueOf(a.uid), "nickname", a.nickname, "sex", a.sex(),
                "autograph", a.signature, "company", p.getOrDefault("company", ""), "industryid", p.getOrDefault("industryid", ""),
                "industry", enumName("industry", p.getOrDefault("industryid", "")),
                "city", p.getOrDefault("city", ""), "birthday", p.getOrDefault("birthday", ""), "age", Math.max(age(a), 0),
                "wealthGrade", "1", "wealthsystem", "0", "wealthvalue", "0", "orangemeloncoin", String.valueOf(coins.getOrDefault(a.uid, 0)),
                "userImg", List.of(), "Likeauthor", picked(a, "Likeauthor"), "Likebooks", picked(a, "Likebooks"), "Likemovie", picked(a, "Likemovie"),
                "Likecartoon", picked(a, "Likecartoon"), "Likegame", picked(a, "Likegame"));
    }

    /** r=user/edituserdata (EditUserData): basicData {nickname, sex, birthday}, autograph, company, industryid, city, the favourites' enumids. */
    private Object oldEditMyData(Backend.Call c, Accounts.Account a) {
        com.google.gson.JsonObject basic = c.body.has("basicData") ? c.body.getAsJsonObject("basicData") : new com.google.gson.JsonObject();
        String nickname = basic.has("nickname") ? basic.get("nickname").getAsString().trim() : a.nickname;
        if (nickname.isEmpty()) {
            return flat(206, "message", "昵称不能为空");
        }
        a.nickname = nickname;
        if (basic.has("sex") && basic.get("sex").getAsString().matches("\\d")) {
            a.gender = Accounts.Account.genderOf(basic.get("sex").getAsString());
        }
        a.signature = c.get("autograph");
        Map<String, String> p = profile(a);
        for (String name : new String[]{"company", "industryid", "city"}) {
            p.put(name, c.get(name));
        }
        if (basic.has("birthday")) {
            p.put("birthday", basic.get("birthday").getAsString());
        }
        LIKE_KINDS.stream().filter(c.body::has).forEach(kind -> pick(a, kind, c.get(kind)));
        return flat(200, "message", "保存成功");
    }

    /** The enumerations of r=user/selenum by type (EnumParam: enumid, enumname). */
    static final Map<String, String[]> ENUMS = Map.of("Reporttype", new String[]{"色情低俗", "广告骚扰", "政治敏感", "谣言欺诈", "其他"},
            "industry", new String[]{"互联网", "文化传媒", "出版", "教育", "金融", "制造", "医疗", "学生", "其他"});

    /** The name of an enumeration's entry by its enumid, or "". */
    static String enumName(String type, String id) {
        int i = UiOld.num(id);
        return i >= 1 && i <= ENUMS.get(type).length ? ENUMS.get(type)[i - 1] : "";
    }

    private static List<Map<String, Object>> enums(String type) {
        List<Map<String, Object>> list = new java.util.ArrayList<>();
        String[] names = ENUMS.get(type);
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("enumid", String.valueOf(i + 1));
            e.put("enumname", names[i]);
            list.add(e);
        }
        return list;
    }

    /** The favourites to choose from by kind (r=user/selenum type Like*); ids are kind * 1000 + number. */
    static final Map<String, String[]> LIKES = Map.of(
            "Likeauthor", new String[]{"金庸", "古龙", "梁羽生", "温瑞安"},
            "Likebooks", new String[]{"天龙八部", "三体", "围城", "平凡的世界"},
            "Likemovie", new String[]{"大话西游", "霸王别姬", "让子弹飞"},
            "Likecartoon", new String[]{"灌篮高手", "海贼王", "秦时明月"},
            "Likegame", new String[]{"Sky", "Faker", "Uzi"});
    private static final List<String> LIKE_KINDS = List.of("Likeauthor", "Likebooks", "Likemovie", "Likecartoon", "Likegame");
    /** Favourites users added themselves: "uid:kind" to {enumid, enumname}s; ids count up from 90001. */
    private final Map<String, List<Map<String, Object>>> ownLikes = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextLike = new java.util.concurrent.atomic.AtomicInteger(90001);
    /** Each user's picks: "uid:kind" to the chosen enumids. */
    private final Map<String, List<String>> picks = new ConcurrentHashMap<>();

    private List<Map<String, Object>> likes(String kind, String uid) {
        List<Map<String, Object>> list = new java.util.ArrayList<>();
        String[] names = LIKES.get(kind);
        for (int i = 0; i < names.length; i++) {
            list.add(new LinkedHashMap<>(Map.of("enumid", String.valueOf((LIKE_KINDS.indexOf(kind) + 1) * 1000 + i + 1), "enumname", names[i])));
        }
        list.addAll(ownLikes.getOrDefault(uid + ":" + kind, List.of()));
        return list;
    }

    private Accounts.Account byUid(String uid) {
        return uid.matches("\\d{1,9}") ? accounts.byUid.get(Integer.parseInt(uid)) : null;
    }

    /** r=user/interestsave: userid, type, enumname (at most 16 characters). */
    private Object oldAddLike(Backend.Call c) {
        String name = c.get("enumname").trim();
        if (byUid(c.get("userid")) == null || !LIKES.containsKey(c.get("type")) || name.isEmpty() || name.length() > 16) {
            return flat(201, "message", "添加失败");
        }
        ownLikes.computeIfAbsent(c.get("userid") + ":" + c.get("type"), k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add(new LinkedHashMap<>(Map.of("enumid", String.valueOf(nextLike.getAndIncrement()), "enumname", name)));
        return flat(200, "message", "添加成功");
    }

    /** r=user/save: loginName, userid and for each kind the chosen enumids, ","-joined. */
    private Object oldSaveLikes(Backend.Call c) {
        Accounts.Account a = byUid(c.get("userid"));
        if (a == null || !a.phone.equals(c.get("loginName"))) {
            return flat(201, "message", "保存失败");
        }
        for (String kind : LIKE_KINDS) {
            pick(a, kind, c.get(kind));
        }
        return flat(200, "message", "保存成功");
    }

    /** Keeps the user's picks of one kind: the ","-joined enumids that are among its choices. */
    private void pick(Accounts.Account a, String kind, String joined) {
        List<String> ids = new java.util.ArrayList<>();
        for (String id : joined.split(",")) {
            for (Map<String, Object> e : likes(kind, String.valueOf(a.uid))) {
                if (e.get("enumid").equals(id.trim())) {
                    ids.add(id.trim());
                }
            }
        }
        picks.put(a.uid + ":" + kind, ids);
    }

    /** The user's picks of one kind as r=user/selmedata lists them: {key: enumid, value: enumname}. */
    List<Map<String, Object>> picked(Accounts.Account a, String kind) {
        List<Map<String, Object>> out = new java.util.ArrayList<>();
        for (Map<String, Object> e : likes(kind, String.valueOf(a.uid))) {
            if (picks.getOrDefault(a.uid + ":" + kind, List.of()).contains(e.get("enumid"))) {
                out.add(Map.of("key", e.get("enumid"), "value", e.get("enumname")));
            }
        }
        return out;
    }

    /** The names of all the user's picks (the keywords around a member card). */
    List<String> pickedNames(Accounts.Account a) {
        List<String> names = new java.util.ArrayList<>();
        for (String kind : LIKE_KINDS) {
            picked(a, kind).forEach(e -> names.add((String) e.get("value")));
        }
        return names;
    }

    /** The user's age as the answers give it ("" when unknown). */
    String ageOf(Accounts.Account a) {
        int years = age(a);
        return years < 0 ? "" : String.valueOf(years);
    }

    /** The user's age in whole years from the birthday its profile keeps (yyyy-MM-dd), or -1 when unknown. */
    int age(Accounts.Account a) {
        try {
            return java.time.Period.between(java.time.LocalDate.parse(profile(a).getOrDefault("birthday", "")), java.time.LocalDate.now()).getYears();
        } catch (java.time.DateTimeException e) {
            return -1;
        }
    }

    /** Community types (found/selcommunitytype typeid 0) and the kinds within each (typeid = the type's id): id -> name. */
    static final Map<String, Map<String, String>> COMMUNITY_TYPES = Map.of(
            "0", Map.of("1", "兴趣爱好", "2", "同城会", "3", "校园"),
            "1", Map.of("11", "网文", "12", "动漫", "13", "影视"),
            "2", Map.of("21", "老乡", "22", "同城交友"),
            "3", Map.of("31", "大学", "32", "中学"));

    private static List<Map<String, Object>> communityTypes(String typeid) {
        List<Map<String, Object>> list = new java.util.ArrayList<>();
        new java.util.TreeMap<>(COMMUNITY_TYPES.getOrDefault(typeid, Map.of())).forEach((id, name) ->
                list.add(new LinkedHashMap<>(Map.of("communitytypeid", id, "typeName", name))));
        return list;
    }

    private static boolean clubNamed(Community community, String name) {
        for (Community.Club club : community.clubs.values()) {
            if (club.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Community badges sent as base64 (found/createcommunity), served at oldapi/logo?id=. */
    final Map<String, byte[]> logos = new ConcurrentHashMap<>();

    /** r=found/createcommunity (CreateCommunity): one community a user, a free name, a type and kind that go together; answers its id. */
    private Object oldCreateCommunity(Community community, Backend.Call c, Accounts.Account a) {
        String name = c.get("communtname").trim(), type = c.get("communitytypeid");
        if (name.length() < 2 || c.get("communityIntroduction").trim().isEmpty()
                || type.equals("0") || !COMMUNITY_TYPES.getOrDefault(type, Map.of()).containsKey(c.get("communitytypenichesid"))) {
            return flat(201, "message", "社团信息不完整");
        }
        synchronized (community) {
            if (community.createdBy(a.uid) != null) {
                return flat(301, "message", "你已经创建过社团");
            }
            if (clubNamed(community, name)) {
                return flat(206, "message", "社团名已存在");
            }
            Community.Club club = community.create(a, name);
            club.intro = c.get("communityIntroduction").trim();
            club.typeId = type;
            club.nichesId = c.get("communitytypenichesid");
            clubOwners.put(club.id, new String[]{c.get("communitybelongs"), c.get("name")});
            double lat = c.body.has("Latitude") ? c.body.get("Latitude").getAsDouble() : 0, lng = c.body.has("longitude") ? c.body.get("longitude").getAsDouble() : 0;
            if (lat * lng != 0) {
                clubPlaces.put(club.id, new double[]{lat, lng});
            }
            try {
                logos.put(String.valueOf(club.id), java.util.Base64.getMimeDecoder().decode(c.get("communitylogn")));
                club.logo = "http://app.example/oldapi/logo?id=" + club.id;
            } catch (IllegalArgumentException e) {
                club.logo = "";
            }
            return flat(200, "message", "社团创建成功", "result", club.id);
        }
    }

    /** r=community/selcommsearchcontent: the communities whose name holds searchcontent, by page (201: no more). */
    private Object oldSearchCommunities(Community community, Backend.Call c, Accounts.Account a) {
        String q = c.get("searchcontent").trim();
        List<Object> shown = new java.util.ArrayList<>();
        List<Community.Club> found = new java.util.ArrayList<>();
        for (Community.Club club : community.clubs.values()) {
            if (!q.isEmpty() && club.name.contains(q)) {
                found.add(club);
            }
        }
        for (Community.Club club : Community.page(found, c)) {
            shown.add(community.clubMap(club, a.uid));
        }
        return shown.isEmpty() ? flat(201, "message", "没有更多数据") : flat(200, "community", shown, "isjiaru", 1);
    }

    /** r=community/selcommsources: a community's profile (ResponseGroupDetail). */
    private Object oldCommunityProfile(Community community, Backend.Call c) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        Accounts.Account creator = accounts.byUid.get(club.creator);
        String kind = "";
        for (Map<String, String> kinds : COMMUNITY_TYPES.values()) {
            kind = kinds.getOrDefault(club.nichesId, kind);
        }
        return flat(200, "communityid", String.valueOf(club.id), "communityname", club.name, "createuserid", String.valueOf(club.creator),
                "createUser", creator == null ? club.name : creator.nickname, "headurl", creator == null ? "" : creator.avatar,
                "createtime", Community.time(club.created), "heat", community.heat(club), "number", club.members.size(),
                "profile", club.intro, "slogan", club.slogan, "imgurl", club.logo, "topicNumber", String.valueOf(community.topicsOf(club, "1").size()),
                "typeName", COMMUNITY_TYPES.get("0").getOrDefault(club.typeId, ""), "communitytypenichesname", kind,
                "usercertified", creator == null || creator.certifiedName.isEmpty() ? 0 : 1, "commcertified", 0);
    }

    /** Who asked to join a community that checks its members first: "club" to uids. */
    final Map<String, java.util.Set<Integer>> joinRequests = new ConcurrentHashMap<>();

    /** r=community/joincommunity: joins at once (flag "1"), or, where the community checks (community_Flag "1"), asks (flag "0"). */
    private Object oldJoin(Community community, Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        if (club.member(a.uid) != null) {
            return flat(202, "message", "你已经加入该社团");
        }
        if ("1".equals(club.settings.get("community_Flag"))) {
            joinRequests.computeIfAbsent(String.valueOf(club.id), k -> ConcurrentHashMap.newKeySet()).add(a.uid);
            return flat(200, "flag", "0", "message", "申请成功");
        }
        community.join(club, a.uid);
        community.notify(club.creator, a.uid, "join", club.id, 0, a.nickname + "加入了" + club.name);
        return flat(200, "flag", "1", "message", "加入成功");
    }

    /** The topics of a community as ResponseTopic lists them, by page (201: no more): all, most read first (scan), or with a system label (label). */
    private Object oldTopics(Community community, Backend.Call c, Accounts.Account a, String by) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        int label = c.get("lableid").matches("\\d+") ? Integer.parseInt(c.get("lableid")) : 0;
        String labelName = UiOld.systemIndex(label) >= 0 ? UiOld.SYSTEM_LABELS[UiOld.systemIndex(label)] : null;
        String q = c.get("searchcontent").trim();
        List<Community.Topic> list = new java.util.ArrayList<>();
        for (Community.Topic t : community.topicsOf(club, "1")) {
            if (("label".equals(by) ? t.labels.contains(labelName) : t.title.contains(q) || t.content.contains(q))) {
                list.add(t);
            }
        }
        if ("scan".equals(by)) {
            list.sort((x, y) -> Integer.compare(y.scans, x.scans));
        }
        List<Object> shown = new java.util.ArrayList<>();
        for (Community.Topic t : Community.page(list, c)) {
            shown.add(topicRow(community, club, t, a));
        }
        return shown.isEmpty() ? flat(201, "message", "没有更多数据") : flat(200, "topic", shown);
    }

    /** A topic as ResponseTopic lists it (TopicInfo). */
    private static Map<String, Object> topicRow(Community community, Community.Club club, Community.Topic t, Accounts.Account a) {
        Map<String, Object> m = community.topicMap(club, t, a.uid);
        m.put("lableName", new java.util.ArrayList<>(t.labels));
        m.put("communityid", String.valueOf(club.id));
        m.put("communityName", club.name);
        m.put("topictype", t.type);
        m.put("imagecount", String.valueOf(t.images.size()));
        m.putIfAbsent("options", List.of());
        return m;
    }

    /** r=user/seltopicbyfriend: the topics friendid started, newest first, by page (201: no more). */
    private Object friendTopics(Community community, Backend.Call c, Accounts.Account a) {
        List<Community.Topic> own = new java.util.ArrayList<>();
        for (Community.Topic t : community.topics.values()) {
            if (t.uid == UiOld.num(c.get("friendid")) && "1".equals(t.type) && community.clubs.containsKey(t.club)) {
                own.add(0, t);
            }
        }
        List<Object> shown = new java.util.ArrayList<>();
        for (Community.Topic t : Community.page(own, c)) {
            shown.add(topicRow(community, community.clubs.get(t.club), t, a));
        }
        return shown.isEmpty() ? flat(201, "message", "没有更多数据") : flat(200, "topic", shown);
    }

    /** r=found/discoverysearch (DiscoverySearchResponse): up to three users, communities, topics and shows matching searchcontent (201: none). */
    private Object oldDiscover(Community community, Backend.Call c, Accounts.Account a) {
        String q = c.get("searchcontent").trim();
        List<Object> users = new java.util.ArrayList<>(), clubs = new java.util.ArrayList<>(), topics = new java.util.ArrayList<>(), shows = new java.util.ArrayList<>();
        if (!q.isEmpty()) {
            for (Accounts.Account u : accounts.byUid.values()) {
                if (users.size() < 3 && u.nickname.contains(q)) {
                    users.add(Map.of("userid", String.valueOf(u.uid), "headurl", u.avatar, "nickname", u.nickname, "sex", u.sex()));
                }
            }
            for (Community.Club club : community.clubs.values()) {
                if (clubs.size() < 3 && club.name.contains(q)) {
                    clubs.add(Map.of("communityid", String.valueOf(club.id), "communityName", club.name, "communitylogn", club.logo,
                            "createuserName", community.user(club.creator).nickname, "isJoin", club.member(a.uid) == null ? 0 : 1));
                }
            }
            for (Community.Topic t : community.topics.values()) {
                List<Object> into = "1".equals(t.type) ? topics : shows;
                Community.Club club = community.clubs.get(t.club);
                if (into.size() < 3 && club != null && t.title.contains(q)) {
                    into.add(Map.of("titleid", String.valueOf(t.id), "communityid", String.valueOf(club.id), "communitylogn", club.logo,
                            "title", t.title, "communityName", club.name, "nickname", community.user(t.uid).nickname,
                            "productName", t.title, "productUrl", t.images.isEmpty() ? "" : t.images.get(0), "isJoin", club.member(a.uid) == null ? 0 : 1));
                }
            }
        }
        if (users.isEmpty() && clubs.isEmpty() && topics.isEmpty() && shows.isEmpty()) {
            return flat(201, "message", "没有相关内容");
        }
        return flat(200, "user", users, "community", clubs, "topic", topics, "show", shows);
    }

    /** Where users last were (user/sellatitudelongitude) and where communities are (found/createcommunity): id to {latitude, longitude}. */
    final Map<Integer, double[]> userPlaces = new ConcurrentHashMap<>();
    final Map<Integer, double[]> clubPlaces = new ConcurrentHashMap<>();
    /** Whom each community of found/createcommunity belongs to: id to {communitybelongs (1 个人, 2 公司), name}. */
    public final Map<Integer, String[]> clubOwners = new ConcurrentHashMap<>();

    /** The distance between two places in km. */
    static double km(double[] p, double[] q) {
        double dLat = Math.toRadians(q[0] - p[0]), dLng = Math.toRadians(q[1] - p[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(p[0])) * Math.cos(Math.toRadians(q[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /**
     * r=user/sellatitudelongitude (people) and r=user/nearbycommunity: Latitude, longitude, pagenum; keeps the caller's
     * place and answers, nearest first, the other users (NearByPerson) or the communities (NearByCommunity) within 10 km (201: none).
     */
    private Object oldNearby(Community community, Backend.Call c, Accounts.Account a, boolean people) {
        double[] here;
        try {
            here = new double[]{Double.parseDouble(c.get("Latitude")), Double.parseDouble(c.get("longitude"))};
        } catch (NumberFormatException e) {
            return flat(201, "message", "定位失败");
        }
        userPlaces.put(a.uid, here);
        List<Map.Entry<Integer, double[]>> near = new java.util.ArrayList<>();
        for (Map.Entry<Integer, double[]> e : (people ? userPlaces : clubPlaces).entrySet()) {
            if (km(here, e.getValue()) <= 10 && !(people && e.getKey() == a.uid)) {
                near.add(e);
            }
        }
        near.sort((x, y) -> Double.compare(km(here, x.getValue()), km(here, y.getValue())));
        List<Object> out = new java.util.ArrayList<>();
        for (Map.Entry<Integer, double[]> e : Community.page(near, c)) {
            double[] p = e.getValue();
            if (people) {
                Accounts.Account u = accounts.byUid.get(e.getKey());
                out.add(Map.of("userid", String.valueOf(u.uid), "userName", u.nickname, "headurl", u.avatar, "sex", u.sex(),
                        "latitude", p[0], "longitude", p[1]));
            } else {
                Community.Club club = community.clubs.get(e.getKey());
                out.add(Map.of("communityid", club.id, "communityName", club.name, "communitylogn", club.logo,
                        "isJoin", club.member(a.uid) == null ? 0 : 1, "Latitude", p[0], "longitude", p[1]));
            }
        }
        return out.isEmpty() ? flat(201, "message", "附近没有更多了") : flat(200, "result", out);
    }

    /** group/oldcommunity/delcommunityimage (DeleteCommunityImageRequest): communityid, image_array_id; all or none. */
    private Object deletePhotos(Community community, Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        Community.Member me = club == null ? null : club.member(a.uid);
        if (me == null || !c.body.has("image_array_id") || !c.body.get("image_array_id").isJsonArray()) {
            return flat(201, "message", "删除失败");
        }
        List<Community.Photo> gone = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement id : c.body.getAsJsonArray("image_array_id")) {
            Community.Photo photo = null;
            for (Community.Photo p : club.photos) {
                if (String.valueOf(p.id).equals(id.getAsString())) {
                    photo = p;
                }
            }
            if (photo == null || photo.uid != a.uid && me.role > 3) {
                return flat(202, "message", "没有权限删除该图片");
            }
            gone.add(photo);
        }
        club.photos.removeAll(gone);
        return flat(200, "message", "删除成功");
    }

    /** The energy a community got today: 10 for each member who charged it, at most 100. */
    private static int energy(Community community, Community.Club club) {
        String today = java.time.LocalDate.now().toString();
        int n = 0;
        for (Map.Entry<String, String> e : community.charged.entrySet()) {
            if (e.getKey().endsWith(":" + club.id) && today.equals(e.getValue())) {
                n++;
            }
        }
        return Math.min(100, n * 10);
    }

    /** r=community/seljoincommunity: a community's home as ResponseCommunityJoin.JoinedCommunity reads it. */
    private Object oldCommunityHome(Community community, Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        Community.Member me = club.member(a.uid);
        Accounts.Account creator = accounts.byUid.get(club.creator);
        List<Community.Club> byHeat = new java.util.ArrayList<>(community.clubs.values());
        byHeat.sort((x, y) -> Integer.compare(community.heat(y), community.heat(x)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("communityid", String.valueOf(club.id));
        m.put("communityname", club.name);
        m.put("communitylogn", club.logo.isEmpty() ? "http://app.example/oldapi/logo?id=" + club.id : club.logo);
        m.put("createuserid", String.valueOf(club.creator));
        m.put("createuserName", creator == null ? club.name : creator.nickname);
        m.put("createusersex", creator == null ? "0" : creator.sex());
        m.put("energycharge", "10");
        m.put("charge", String.valueOf(energy(community, club)));
        m.put("ischarge", me != null && java.time.LocalDate.now().toString().equals(community.charged.get(a.uid + ":" + club.id)) ? "1" : "0");
        m.put("ischargetime", "0");
        m.put("communityheat", String.valueOf(community.heat(club)));
        m.put("ranking", String.valueOf(byHeat.indexOf(club) + 1));
        m.put("number", String.valueOf(club.members.size()));
        m.put("topicNum", String.valueOf(community.topicsOf(club, "1").size()));
        m.put("friendnum", String.valueOf(club.members.keySet().stream().filter(c.backend.social.friends.getOrDefault(a.uid, java.util.Set.of())::contains).count()));
        m.put("news", club.notice);
        m.put("chatroomid", "chatroom" + club.id);
        m.put("chatroomlevel", club.settings.get("chatroom_level"));
        m.put("createtopiclevel", club.settings.get("createtopic_level"));
        m.put("groupnumber", String.valueOf(club.members.size()));
        m.put("contributionvalue", String.valueOf(me == null ? 0 : me.contribution));
        // the grade (1 upwards, 0 outside), which the app compares with chatroomlevel
        m.put("contributionlevel", String.valueOf(me == null ? 0 : Math.min(club.levels.size(), me.contribution / 100 + 1)));
        m.put("userid", String.valueOf(a.uid));
        m.put("username", a.nickname);
        m.put("headurl", a.avatar);
        m.put("sex", a.sex());
        m.put("rolename", me == null ? Community.ROLES[Community.MEMBER] : me.roleName());
        m.put("wealthGrade", community.wallet.standing(a.uid).get("wealthGrade"));
        m.put("isonline", 0);
        return flat(200, "result", m);
    }

    /** r=community/charge: a member charges the community once a day (the same days as group/oldcommunity/charge), for 10 contribution. */
    private Object oldCharge(Community community, Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null || club.member(a.uid) == null) {
            return flat(201, "message", "加入社团之后才能充能");
        }
        String today = java.time.LocalDate.now().toString();
        if (today.equals(community.charged.put(a.uid + ":" + club.id, today))) {
            return flat(205, "message", "该时间段已充能");
        }
        community.contribute(club, a.uid, "充能", 10);
        return flat(200, "numberpacks", "10", "charge", energy(community, club));
    }

    /** The reports made with r=user/savereport: "uid:topicid" to {enumkey, speak}; one report a user a topic. */
    final Map<String, String[]> reports = new ConcurrentHashMap<>();

    private Object oldReport(Backend.Call c, Accounts.Account a) {
        int kind = c.get("enumkey").matches("\\d+") ? Integer.parseInt(c.get("enumkey")) : 0;
        if (kind < 1 || kind > ENUMS.get("Reporttype").length || !c.get("topicid").matches("[1-9]\\d*")) {
            return flat(201, "message", "举报信息有误");
        }
        if (reports.putIfAbsent(a.uid + ":" + c.get("topicid"), new String[]{String.valueOf(kind), c.get("speak")}) != null) {
            return flat(202, "message", "你已经举报过该话题");
        }
        return flat(200, "message", "提交成功");
    }

    /** SMS codes of the older API by phone; one backend a class loader, so a test reads them with {@link #lastCode}. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** The code that r=user/verificationcode last found right, by phone; a bound phone needs its code among them. */
    private static final Map<String, String> VERIFIED = new ConcurrentHashMap<>();

    /** The last SMS code the older API sent to this phone, or null. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** r=user/captchas: a code to loginName (temp "1" as both the forgotten password, which asks first whether the phone is registered, and binding a new phone send it). */
    private Object oldSendCode(Backend.Call c) {
        String phone = c.get("loginName");
        if (!phone.matches("1\\d{10}")) {
            return flat(201, "message", "发送验证码失败");
        }
        CODES.put(phone, String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000)));
        return flat(200, "message", "发送成功");
    }

    /** user/oldapi/bindmobilephone: phone becomes the caller's (and his sign-in name); the screen sends no code, so the code sent to it must have passed r=user/verificationcode. */
    private synchronized Object bindPhone(Backend.Call c, Accounts.Account a) {
        String phone = c.get("phone");
        if (!CODES.containsKey(phone)) {
            return fail("201", "请先获取验证码");
        }
        if (!CODES.get(phone).equals(VERIFIED.get(phone))) {
            return fail("201", "验证码错误");
        }
        if (accounts.byPhone.putIfAbsent(phone, a) != null && accounts.byPhone.get(phone) != a) {
            return fail("202", "该手机号已被绑定");
        }
        if (!a.phone.isEmpty() && !a.phone.equals(phone)) {
            accounts.byPhone.remove(a.phone);
        }
        a.phone = phone;
        CODES.remove(phone);
        VERIFIED.remove(phone);
        return ok(null);
    }

    /** The MD5 of a password set with the older API's reset, by uid (the older login checks it before the account's). */
    private final Map<Integer, String> oldPasswords = new ConcurrentHashMap<>();

    /** r=user/forgetpassword: loginName, password (MD5), captchas; a code is used once. */
    private Object oldResetPassword(Backend.Call c) {
        String phone = c.get("loginName");
        Accounts.Account a = accounts.byPhone(phone);
        if (a == null || c.get("password").isEmpty() || !c.get("captchas").equals(CODES.get(phone))) {
            return flat(201, "message", "验证码错误");
        }
        CODES.remove(phone);
        oldPasswords.put(a.uid, c.get("password"));
        return flat(200, "message", "密码修改成功");
    }

    /** r=user/register: loginName, password (MD5), nickName, sex, birthday, captchas; a code is used once. Also opens the chat account. */
    private Object oldRegister(Backend.Call c) {
        String phone = c.get("loginName"), nickname = c.get("nickName").trim();
        if (!c.get("captchas").equals(CODES.get(phone))) {
            return flat(201, "message", "验证码错误");
        }
        if (nickname.isEmpty() || c.get("password").isEmpty()) {
            return flat(206, "message", "昵称和密码不能为空");
        }
        Accounts.Account a = accounts.registerOld(phone, nickname, Accounts.Account.genderOf(c.get("sex")));
        if (a == null) {
            return flat(206, "message", "该手机号或昵称已被使用");
        }
        CODES.remove(phone);
        oldPasswords.put(a.uid, c.get("password"));
        profile(a).put("birthday", c.get("birthday"));
        com.easemob.chat.EMChatManager.getInstance().addAccount(String.valueOf(a.uid), c.get("password"));
        return flat(200, "userid", String.valueOf(a.uid), "token", a.token, "imgurl", a.avatar, "guestname", c.backend.social.guestName(a.uid));
    }

    /** r=user/login: loginName (phone) and the MD5 of the password; answers the session (LoginResponse, with the flower name). */
    private Object oldLogin(Backend.Call c) {
        Accounts.Account a = accounts.byPhone(c.get("loginName"));
        if (a == null || a.token == null || !oldPasswords.getOrDefault(a.uid, md5(a.password)).equals(c.get("password"))) {
            return flat(201, "message", "账号或密码错误");
        }
        return flat(200, "userid", String.valueOf(a.uid), "token", a.token, "imgurl", a.avatar, "guestname", c.backend.social.guestName(a.uid));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    interface Handler {
        Object answer(Backend.Call call, Accounts.Account account);
    }

    private static Backend.Endpoint signedIn(Handler h) {
        return c -> {
            Accounts.Account a = c.account();
            return a == null ? Backend.expired() : h.answer(c, a);
        };
    }

    /** group/oldcommunity/seljoincommunity: a community's home as the caller stands in it (ResponseCommunityJoin.JoinedCommunity; the live community's too). */
    private Object joinedCommunity(Backend.Call c, Accounts.Account a) {
        return c.backend.community.club(c.get("communityid")) == null ? fail("404", "社团不存在") : oldCommunityHome(c.backend.community, c, a);
    }

    /** site/liveroom/getlivestatus: whether the room is open and who is on air. */
    private Object liveStatus(Backend.Call c) {
        boolean main = LIVE_COMMUNITY.equals(c.get("communityid"));
        if (!main && c.backend.community.club(c.get("communityid")) == null) {
            return fail("404", "社团不存在");
        }
        // another community's room is open with nobody on air
        String liveUser = main ? this.liveUser : "";
        Map<String, Object> m = new LinkedHashMap<>(ok(null));
        m.put("is_live_on", liveOn ? "1" : "0");
        m.put("live_user", liveUser);
        m.put("liveuser_role", liveUser.isEmpty() ? "" : "会员");
        m.put("user_counts", "0");
        m.put("push_url", "");
        m.put("httpPullUrl", liveUser.isEmpty() ? "" : pullUrl(liveUser));
        m.put("live_user_icon", "");
        return m;
    }

    /** site/liveroom/uplive: the caller takes the air when nobody else is on it (15003: someone is). */
    private Object upLive(Backend.Call c, Accounts.Account a) {
        String uid = String.valueOf(a.uid);
        synchronized (this) {
            if (!liveOn) {
                return fail("15001", "直播未开启");
            }
            if (!liveUser.isEmpty() && !liveUser.equals(uid)) {
                return fail("15003", "已有人在直播");
            }
            liveUser = uid;
            queue.remove(uid);
        }
        return ok(null);
    }

    /** site/liveroom/uplivemsg: the push address of the caller, who must be on air. */
    private Object upLiveMessage(Backend.Call c, Accounts.Account a) {
        if (!String.valueOf(a.uid).equals(liveUser)) {
            return fail("15007", "获取直播地址失败");
        }
        Map<String, Object> m = new LinkedHashMap<>(ok(null));
        m.put("push_url", "rtmp://live.example/push/" + a.uid);
        return m;
    }

    /** site/liveroom/downlive: the caller leaves the air. */
    private synchronized Object downLive(Backend.Call c, Accounts.Account a) {
        if (!String.valueOf(a.uid).equals(liveUser)) {
            return fail("201", "你不在直播");
        }
        liveUser = "";
        return ok(null);
    }

    private static String pullUrl(String uid) {
        return "http://live.example/pull/" + uid + ".flv";
    }
}
