package backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): accounts, SMS codes, sessions and the start
 * endpoints. An SMS code is "sent" by keeping it here; the stand-in prints
 * it, and {@link #lastCode(String)} tells it to a test. Third-party sign-in (WeChat, QQ, Weibo) and
 * the Shuqi OAuth page are outside services: an account is linked to the unionid they hand the app,
 * and to the Shuqi user whose authorization code the OAuth page (Pages) redirects with.
 */
public final class Accounts {
    /** The IM token the app's build signs in with (HomeActivityPresenter's LoginInfo). */
    static final String IM_TOKEN = "YOUR_NIM_TOKEN";
    /** The head picture of an account that has set none: a plain one that this stand-in serves. */
    static final String DEFAULT_AVATAR = "http://app.example/image/avatar/default.png";

    /** A registered user. */
    public static final class Account {
        public final int uid;
        public String phone = "";
        public String password = "";
        public String nickname = "";
        public String avatar = DEFAULT_AVATAR;
        public int gender;
        public String signature = "";
        public String token;
        public String shuqi = "";
        /** Daily sign-in (maziuser/info/config): the last day signed in (ISO date), days in a row, coins granted in all. */
        public String lastSignIn = "";
        public int signInDays;
        public int signInCoins;
        /** Who invited this user (code/deal with their invitation code; 0: nobody), and the day (ISO date). */
        public int invitedBy;
        public String invitedOn = "";
        /** The name the operator certified this user under ({@link Accounts#certify}); "" until then. */
        String certifiedName = "";
        /** Third-party bindings: unionid -> {client, nickname}. */
        final Map<String, String[]> oauth = new ConcurrentHashMap<>();

        Account(int uid) {
            this.uid = uid;
        }

        /** The older API's sex of this user, "0" 男 and "1" 女; gender is the newer API's, 1 男 and 0 女. */
        public String sex() {
            return gender == 1 ? "0" : "1";
        }

        /** The gender for the older API's sex: "1" 女, else 男. */
        public static int genderOf(String sex) {
            return "1".equals(sex) ? 0 : 1;
        }

        /** The invitation code that others redeem with code/deal. */
        public String invitationCode() {
            return "V" + uid;
        }

        /** The user as PersonDetailBean / LoginResponsesBean read it. */
        public Map<String, Object> toMap(boolean isNew) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", uid);
            m.put("token", token);
            m.put("mazi_token", token);
            m.put("nickname", nickname);
            m.put("avatar", avatar);
            m.put("gender", gender);
            m.put("signature", signature);
            m.put("guest_name", "");
            m.put("pf_type", shuqi.isEmpty() ? 0 : 4);
            m.put("vip", "0");
            m.put("long_header", "");
            m.put("fans_count", "0");
            m.put("follow_count", "0");
            m.put("article_count", "0");
            m.put("points", "0");
            m.put("total_words", "0");
            m.put("is_new", isNew ? 1 : 0);
            return m;
        }
    }

    final Map<Integer, Account> byUid = new ConcurrentHashMap<>();
    final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    final Map<String, Account> byToken = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The Shuqi authorization codes the OAuth page gave, each for the Shuqi user who granted it, until one is redeemed. */
    private final Map<String, String> shuqiCodes = new ConcurrentHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(10001);
    private final SecureRandom random = new SecureRandom();
    private Backend backend;

    /** The last SMS code sent to this phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public Account byPhone(String phone) {
        return byPhone.get(phone);
    }

    public Account byToken(String token) {
        return byToken.get(token);
    }

    /** The operator's review of a certification (the app's certification screens send none): certifies the user under this name. */
    public void certify(int uid, String name) {
        byUid.get(uid).certifiedName = name;
    }

    void register(Backend b) {
        backend = b;
        b.on("image/avatar/default.png", c -> Ui.file("avatar.png"));
        b.on("user/sms/login", this::sendCode);
        b.on("user/sms/forget", c -> byPhone.containsKey(c.get("phone")) ? sendCode(c) : fail("201", "该手机号未注册"));
        b.on("user/sms/verify", c -> codeMatches(c) ? ok("验证成功") : fail("201", "验证码错误"));
        b.on("verify/phone", this::verifyPhone);
        b.on("verify/nickname", this::verifyNickname);
        b.on("user/quick-login", this::quickLogin);
        b.on("user/register", this::registerAccount);
        b.on("user/login", this::passwordLogin);
        b.on("user/edit/password", this::editPassword);
        b.on("user/edit/bind-phone", this::bindPhone);
        b.on("user/edit/phone", this::editPhone);
        b.on("user/third-party-login", this::thirdPartyLogin);
        b.on("user/third-party-register", this::thirdPartyRegister);
        b.on("user/oauth/list", this::oauthList);
        b.on("user/oauth/add", this::oauthAdd);
        b.on("user/oauth/del", this::oauthDel);
        b.on("user/shuqi/login", this::shuqiLogin);
        b.on("user/edit/bind-shuqi", this::bindShuqi);
        b.on("code/deal", this::codeDeal);
        b.on("version/later", this::versionLater);
        b.on("download/vellevia.apk", c -> releasePackage);
        // session bootstrap of HomeActivityPresenter
        b.on("messagemodule/feed/user/alias", this::alias);
        b.on("maziuser/info/config", this::maziConfig);
        b.on("maziuser/verify/token", this::maziConfig);
        b.on("maziuser/verify/auth", this::maziConfig);
    }

    private Object sendCode(Backend.Call c) {
        String phone = c.get("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("201", "请输入正确的手机号");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("backend: SMS code for " + phone + ": " + code);
        return ok("发送成功");
    }

    private boolean codeMatches(Backend.Call c) {
        String code = codes.get(c.get("phone"));
        return code != null && code.equals(c.get("code"));
    }

    /** A phone number that may be bound to an account: well-formed and not taken. */
    private Object verifyPhone(Backend.Call c) {
        if (!c.get("phone").matches("1\\d{10}")) {
            return fail("201", "请输入正确的手机号");
        }
        return byPhone.containsKey(c.get("phone")) ? fail("201", "该手机号已注册") : ok("");
    }

    private Object verifyNickname(Backend.Call c) {
        String name = c.get("nickname").trim();
        if (name.isEmpty()) {
            return fail("201", "昵称不能为空");
        }
        return nicknameTaken(name) ? fail("40002", "昵称已被占用") : ok("");
    }

    private boolean nicknameTaken(String name) {
        for (Account a : byUid.values()) {
            if (!name.isEmpty() && a.nickname.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private Object quickLogin(Backend.Call c) {
        if (!codeMatches(c)) {
            return fail("201", "验证码错误");
        }
        Account a = byPhone.get(c.get("phone"));
        if (a == null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_new", 1);
            return ok(m);
        }
        codes.remove(a.phone);
        return ok(answer(signIn(a), false));
    }

    private Object registerAccount(Backend.Call c) {
        String phone = c.get("phone");
        if (!codeMatches(c)) {
            return fail("201", "验证码错误");
        }
        if (byPhone.containsKey(phone)) {
            return fail("201", "该手机号已注册");
        }
        if (c.get("nickname").trim().isEmpty() || c.get("password").isEmpty()) {
            return fail("201", "昵称和密码不能为空");
        }
        if (nicknameTaken(c.get("nickname").trim())) {
            return fail("201", "昵称已被占用");
        }
        Account a = newAccount(c.get("nickname").trim(), c.get("gender"));
        a.phone = phone;
        a.password = c.get("password");
        byPhone.put(phone, a);
        codes.remove(phone);
        return ok(answer(signIn(a), true));
    }

    private Account newAccount(String nickname, String gender) {
        Account a = new Account(nextUid.getAndIncrement());
        a.nickname = nickname;
        a.gender = gender.isEmpty() ? 0 : Integer.parseInt(gender);
        byUid.put(a.uid, a);
        // the app's server registers each user's IM account, under the token the app signs in to IM with
        com.netease.nimlib.server.NimServer.addAccount(String.valueOf(a.uid), IM_TOKEN).name = nickname;
        return a;
    }

    private Object passwordLogin(Backend.Call c) {
        Account a = byPhone.get(c.get("username"));
        if (a == null || a.password.isEmpty() || !a.password.equals(c.get("password"))) {
            return fail("201", "账号或密码错误");
        }
        return ok(answer(signIn(a), false));
    }

    /** A new password, with the SMS code sent to the account's phone or the account's own session. */
    private Object editPassword(Backend.Call c) {
        Account a = byPhone.get(c.get("phone"));
        if (a == null) {
            return fail("201", "该手机号未注册");
        }
        if (!codeMatches(c) && a != c.account()) {
            return fail("201", "验证码错误");
        }
        if (c.get("password").isEmpty()) {
            return fail("201", "密码不能为空");
        }
        a.password = c.get("password");
        codes.remove(a.phone);
        return ok("修改成功");
    }

    /** Binds a phone (with its SMS code) to a signed-in account that has none. */
    private Object bindPhone(Backend.Call c) {
        Account a = c.account();
        if (a == null) {
            return Backend.expired();
        }
        String phone = c.get("phone");
        if (!codeMatches(c)) {
            return fail("201", "验证码错误");
        }
        if (byPhone.containsKey(phone)) {
            return fail("201", "该手机号已注册");
        }
        if (!a.phone.isEmpty()) {
            return fail("201", "已绑定手机号");
        }
        a.phone = phone;
        byPhone.put(phone, a);
        if (!c.get("password").isEmpty()) {
            a.password = c.get("password");
        }
        return ok("绑定成功");
    }

    /** Moves a signed-in account to a new phone: the new phone's SMS code and the password. */
    private Object editPhone(Backend.Call c) {
        Account a = c.account();
        if (a == null) {
            return Backend.expired();
        }
        String phone = c.get("phone");
        if (!codeMatches(c)) {
            return fail("201", "验证码错误");
        }
        if (byPhone.containsKey(phone)) {
            return fail("201", "该手机号已注册");
        }
        if (!a.password.equals(c.get("password"))) {
            return fail("201", "密码错误");
        }
        byPhone.remove(a.phone);
        a.phone = phone;
        byPhone.put(phone, a);
        codes.remove(phone);
        return ok("修改成功");
    }

    private Account byUnionid(String unionid) {
        for (Account a : byUid.values()) {
            if (a.oauth.containsKey(unionid)) {
                return a;
            }
        }
        return null;
    }

    private Object thirdPartyLogin(Backend.Call c) {
        if (c.get("unionid").isEmpty()) {
            return fail("201", "授权信息不能为空");
        }
        Account a = byUnionid(c.get("unionid"));
        if (a == null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_new", "1");
            return ok(m);
        }
        return ok(answer(signIn(a), false));
    }

    private Object thirdPartyRegister(Backend.Call c) {
        String unionid = c.get("unionid");
        String nickname = c.get("nickname").trim();
        if (unionid.isEmpty() || nickname.isEmpty()) {
            return fail("201", "昵称不能为空");
        }
        if (byUnionid(unionid) != null) {
            return fail("201", "该账号已注册");
        }
        if (nicknameTaken(nickname)) {
            return fail("201", "昵称已被占用");
        }
        Account a = newAccount(nickname, c.get("sex"));
        a.avatar = c.get("avatar");
        a.oauth.put(unionid, new String[]{c.get("client"), nickname});
        return ok(answer(signIn(a), true));
    }

    private Object oauthList(Backend.Call c) {
        Account a = c.account();
        if (a == null) {
            return Backend.expired();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phone", a.phone.isEmpty() ? 0L : Long.parseLong(a.phone));
        for (Map.Entry<String, String[]> e : a.oauth.entrySet()) {
            String key = "WX".equals(e.getValue()[0]) ? "wx" : "QQ".equals(e.getValue()[0]) ? "qq" : null;
            if (key != null) {
                m.put(key, binding(e.getKey(), e.getValue()[1]));
            }
        }
        if (!a.shuqi.isEmpty()) {
            m.put("shuqi", binding(a.shuqi, a.nickname));
        }
        return ok(m);
    }

    private static Map<String, Object> binding(String unionid, String nickname) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("unionid", unionid);
        m.put("nickname", nickname);
        return m;
    }

    private Object oauthAdd(Backend.Call c) {
        Account a = c.account();
        if (a == null) {
            return Backend.expired();
        }
        if (c.get("unionid").isEmpty()) {
            return fail("201", "授权信息不能为空");
        }
        if (byUnionid(c.get("unionid")) != null) {
            return fail("201", "该账号已被绑定");
        }
        a.oauth.put(c.get("unionid"), new String[]{c.get("client"), c.get("nickname")});
        return ok("绑定成功");
    }

    private Object oauthDel(Backend.Call c) {
        Account a = c.account();
        if (a == null) {
            return Backend.expired();
        }
        return a.oauth.remove(c.get("unionid")) == null ? fail("201", "未绑定该账号") : ok("解除绑定成功");
    }

    private Account byShuqi(String shuqi) {
        for (Account a : byUid.values()) {
            if (a.shuqi.equals(shuqi)) {
                return a;
            }
        }
        return null;
    }

    /** A new authorization code for this Shuqi user, as the OAuth page hands it to the redirect_uri. */
    String shuqiCode(String shuqiUser) {
        String code = UUID.randomUUID().toString().replace("-", "");
        shuqiCodes.put(code, shuqiUser);
        return code;
    }

    /** Signs in the account linked to the Shuqi user who granted the code, creating it on first use. */
    private Object shuqiLogin(Backend.Call c) {
        String user = shuqiCodes.remove(c.get("code"));
        if (user == null) {
            return fail("201", "授权失败");
        }
        Account a = byShuqi(user);
        boolean isNew = a == null;
        if (isNew) {
            a = newAccount("书旗用户" + nextUid.get(), "");
            a.shuqi = user;
        }
        return ok(answer(signIn(a), isNew));
    }

    private Object bindShuqi(Backend.Call c) {
        Account a = c.account();
        if (a == null) {
            return Backend.expired();
        }
        String user = shuqiCodes.remove(c.get("code"));
        if (user == null) {
            return fail("201", "授权失败");
        }
        if (byShuqi(user) != null) {
            return fail("201", "该书旗账号已被绑定");
        }
        a.shuqi = user;
        return ok("绑定成功");
    }

    /**
     * Redeems an invitation code (type 2: given when registering): a PK team's code joins its team
     * (Mazi), a user's code makes that user the inviter, once.
     */
    private Object codeDeal(Backend.Call c) {
        Account me = c.account();
        if (me == null) {
            return Backend.expired();
        }
        Object team = backend.mazi.joinByCode(c.get("code").trim(), me);
        if (team != null) {
            return team;
        }
        for (Account a : byUid.values()) {
            if (a.invitationCode().equalsIgnoreCase(c.get("code").trim())) {
                if (a == me) {
                    return fail("201", "不能填写自己的邀请码");
                }
                if (me.invitedBy != 0) {
                    return fail("201", "已填写过邀请码");
                }
                me.invitedBy = a.uid;
                me.invitedOn = java.time.LocalDate.now().toString();
                return ok("邀请成功");
            }
        }
        return fail("201", "邀请码无效");
    }

    /** version/later: the newest release, or 201 当前为最新版本 when the version sent is not older. */
    private Object versionLater(Backend.Call c) {
        String[] mine = c.get("version").split("\\.");
        String[] newest = String.valueOf(release.get("version")).split("\\.");
        if (c.get("version").isEmpty()) {
            return ok(release);
        }
        for (int i = 0; i < Math.max(mine.length, newest.length); i++) {
            int x = i < mine.length ? Integer.parseInt(mine[i]) : 0;
            int y = i < newest.length ? Integer.parseInt(newest[i]) : 0;
            if (x != y) {
                return x < y ? ok(release) : fail("201", "当前为最新版本");
            }
        }
        return fail("201", "当前为最新版本");
    }

    /** The sign-in answer: the user as the community computes it (Social#user), with the session and whether it is new. */
    private Map<String, Object> answer(Account a, boolean isNew) {
        Map<String, Object> m = backend.social.user(a, a);
        m.put("is_new", isNew ? 1 : 0);
        return m;
    }

    private Object alias(Backend.Call c) {
        Account a = c.account();
        if (a == null) {
            return Backend.expired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", a.uid);
        data.put("alias", "user_" + a.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        return ok(m);
    }

    /** QianDaoBean: the task count, editor flag and privileges of the signed-in user. */
    private Object maziConfig(Backend.Call c) {
        if (c.account() == null) {
            return Backend.expired();
        }
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("privi_level", 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("task", 0);
        m.put("is_editor", 0);
        m.put("task_no_receive", 0);
        m.put("auth", auth);
        m.put("continuity", signInReward(c.account()));
        return ok(m);
    }

    /** Coins granted a day signed in, by days in a row (capped at the last). */
    static final int[] SIGN_IN_COINS = {5, 10, 15, 20, 25, 30, 40};

    /**
     * The first call of a day signs the user in: the run of days goes on from yesterday or starts
     * again, and the day's coins are granted; later calls that day answer coins 0 (no popup).
     */
    private static synchronized Map<String, Object> signInReward(Account a) {
        java.time.LocalDate today = java.time.LocalDate.now();
        int coins = 0;
        if (!today.toString().equals(a.lastSignIn)) {
            a.signInDays = today.minusDays(1).toString().equals(a.lastSignIn) ? a.signInDays + 1 : 1;
            a.lastSignIn = today.toString();
            coins = SIGN_IN_COINS[Math.min(a.signInDays, SIGN_IN_COINS.length) - 1];
            a.signInCoins += coins;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("image", "");
        m.put("type_id", 0);
        m.put("days", a.signInDays);
        m.put("coins", coins);
        return m;
    }

    /** A new session: the old token stops working. */
    private Account signIn(Account a) {
        if (a.token != null) {
            byToken.remove(a.token);
        }
        a.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(a.token, a);
        return a;
    }

    /** The newest release (version/later): version, url, content, force_update (2 forces it); a test may publish a newer one. */
    public final Map<String, Object> release = new ConcurrentHashMap<>(Map.of(
            "version", "5.2.3", "url", "", "content", "", "force_update", 0));

    /** The package of the newest release, served at download/vellevia.apk (a test publishes it with the release's url). */
    public volatile byte[] releasePackage = new byte[0];

    /** An account registered by the older version's screens (Ui, r=user/register), signed in; null when the phone or nickname is taken. */
    synchronized Account registerOld(String phone, String nickname, int gender) {
        if (byPhone.containsKey(phone) || nicknameTaken(nickname)) {
            return null;
        }
        Account a = newAccount(nickname, String.valueOf(gender));
        a.phone = phone;
        byPhone.put(phone, a);
        return signIn(a);
    }
}
