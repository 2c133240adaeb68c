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
 * community 10007 (who is on air), each user's coin balance (coins come only from paid top-ups,
 * which nothing here makes, so a balance starts at 0), and for the older version's screens
 * (http://app.example/api.php?r=route, answered beside "status" at the top level) each user's
 * settings, extra profile fields, topic reports and SMS codes (a password reset there sets the
 * password of the older login). The older login checks the MD5 of the account's password, as
 * those screens send it.
 */
public final class Ui {

    /** The community whose live room the app opens (HomeActivityPresenter, TransferFactoryUtils). */
    public static final String LIVE_COMMUNITY = "10007";
    /** The live room of the community: open for broadcasting, and who is on air ("" none). */
    volatile boolean liveOn = true;
    volatile String liveUser = "";
    /** Coin balances by uid. */
    final Map<Integer, Integer> coins = new ConcurrentHashMap<>();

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
        old.put("user/me", oldSignedIn((c, a) -> flat(200, "result", Map.of("userName", a.nickname, "userid", String.valueOf(a.uid),
                "headurl", a.avatar, "wealthGrade", "1", "wealthsystem", "0", "wealthvalue", "0",
                "orangemeloncoin", String.valueOf(coins.getOrDefault(a.uid, 0))))));
        old.put("user/selenum", c -> c.account() == null ? flat(403, "message", "登录已过期，请重新登录")
                : ENUMS.containsKey(c.get("type")) ? flat(200, "data", enums(c.get("type"))) : flat(201, "message", "没有该类型"));
        old.put("user/savereport", oldSignedIn(this::oldReport));
        // forgotten password (UI-21): is the phone registered, SMS code, new password
        old.put("user/selphone", c -> flat(200, "flag", accounts.byPhone(c.get("loginName")) == null ? 0 : 1, "message", "验证码发送中"));
        old.put("user/captchas", this::oldSendCode);
        old.put("user/forgetpassword", this::oldResetPassword);
        b.on("api.php", c -> {
            Backend.Endpoint e = old.get(c.get("r"));
            return e == null ? flat(404, "message", "no such route: " + c.get("r")) : e.answer(c);
        });
    }

    private final Map<String, Backend.Endpoint> old = new ConcurrentHashMap<>();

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

    private Map<String, String> settings(Accounts.Account a) {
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
        Map<String, String> m = settings(a);
        String name = c.get("attrname"), value = c.get("settingvalue");
        if (!m.containsKey(name) || !value.matches(name.equals("addfriends") ? "[012]" : "[01]")) {
            return flat(201, "message", "设置项有误");
        }
        m.put(name, value);
        return flat(200, "result", "");
    }

    /** What the older profile keeps beside the account: company, industryid, city, birthday. */
    private final Map<Integer, Map<String, String>> profiles = new ConcurrentHashMap<>();

    private Map<String, String> profile(Accounts.Account a) {
        return profiles.computeIfAbsent(a.uid, k -> new ConcurrentHashMap<>());
    }

    /** r=user/selmedata: my profile as UserSelmedata reads it. */
    private Object oldMyData(Backend.Call c, Accounts.Account a) {
        Map<String, String> p = profile(a);
        return flat(200, "userid", String.valueOf(a.uid), "nickname", a.nickname, "sex", String.valueOf(a.gender),
                "autograph", a.signature, "company", p.getOrDefault("company", ""), "industryid", p.getOrDefault("industryid", ""),
                "city", p.getOrDefault("city", ""), "birthday", p.getOrDefault("birthday", ""),
                "wealthGrade", "1", "wealthsystem", "0", "wealthvalue", "0", "orangemeloncoin", String.valueOf(coins.getOrDefault(a.uid, 0)),
                "userImg", List.of(), "Likeauthor", List.of(), "Likebooks", List.of(), "Likemovie", List.of(),
                "Likecartoon", List.of(), "Likegame", List.of());
    }

    /** r=user/edituserdata (EditUserData): basicData {nickname, sex, birthday}, autograph, company, industryid, city. */
    private Object oldEditMyData(Backend.Call c, Accounts.Account a) {
        com.google.gson.JsonObject basic = c.body.has("basicData") ? c.body.getAsJsonObject("basicData") : new com.google.gson.JsonObject();
        String nickname = basic.has("nickname") ? basic.get("nickname").getAsString().trim() : a.nickname;
        if (nickname.isEmpty()) {
            return flat(206, "message", "昵称不能为空");
        }
        a.nickname = nickname;
        if (basic.has("sex") && basic.get("sex").getAsString().matches("\\d")) {
            a.gender = basic.get("sex").getAsInt();
        }
        a.signature = c.get("autograph");
        Map<String, String> p = profile(a);
        for (String name : new String[]{"company", "industryid", "city"}) {
            p.put(name, c.get(name));
        }
        if (basic.has("birthday")) {
            p.put("birthday", basic.get("birthday").getAsString());
        }
        return flat(200, "message", "保存成功");
    }

    /** The enumerations of r=user/selenum by type (EnumParam: enumid, enumname). */
    static final Map<String, String[]> ENUMS = Map.of("Reporttype", new String[]{"色情低俗", "广告骚扰", "政治敏感", "谣言欺诈", "其他"});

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

    /** The last SMS code the older API sent to this phone, or null. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** r=user/captchas: loginName; temp "1" (forgotten password) only for a registered phone. */
    private Object oldSendCode(Backend.Call c) {
        String phone = c.get("loginName");
        if (!phone.matches("1\\d{10}") || "1".equals(c.get("temp")) && accounts.byPhone(phone) == null) {
            return flat(201, "message", "发送验证码失败");
        }
        CODES.put(phone, String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000)));
        return flat(200, "message", "发送成功");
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

    /** r=user/login: loginName (phone) and the MD5 of the password; answers the session. */
    private Object oldLogin(Backend.Call c) {
        Accounts.Account a = accounts.byPhone(c.get("loginName"));
        if (a == null || a.token == null || !oldPasswords.getOrDefault(a.uid, md5(a.password)).equals(c.get("password"))) {
            return flat(201, "message", "账号或密码错误");
        }
        return flat(200, "userid", String.valueOf(a.uid), "token", a.token, "imgurl", a.avatar);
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

    /** The live community as a member sees it (ResponseCommunityJoin.JoinedCommunity). */
    private Object joinedCommunity(Backend.Call c, Accounts.Account a) {
        if (!LIVE_COMMUNITY.equals(c.get("communityid"))) {
            return fail("404", "社团不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("communityid", LIVE_COMMUNITY);
        m.put("communityname", "网文圈");
        m.put("createuserid", "0");
        m.put("createuserName", "网文圈");
        m.put("createusersex", "0");
        m.put("chatroomid", "chatroom" + LIVE_COMMUNITY);
        m.put("chatroomlevel", "0");
        m.put("groupnumber", "1");
        m.put("contributionvalue", "0");
        m.put("contributionlevel", "0");
        m.put("wealthGrade", "0");
        m.put("userid", String.valueOf(a.uid));
        m.put("username", a.nickname);
        m.put("headurl", a.avatar);
        m.put("sex", String.valueOf(a.gender));
        m.put("rolename", "会员");
        m.put("isonline", 1);
        return ok(m);
    }

    /** site/liveroom/getlivestatus: whether the room is open and who is on air. */
    private Object liveStatus(Backend.Call c) {
        if (!LIVE_COMMUNITY.equals(c.get("communityid"))) {
            return fail("404", "社团不存在");
        }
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
