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
 * endpoints (social-1, social-4, social-6 to social-11). An SMS code is "sent" by keeping it here;
 * the stand-in prints it, and {@link #lastCode(String)} tells it to a test.
 */
public final class Accounts {

    /** A registered user. */
    public static final class Account {
        public final int uid;
        public final String phone;
        public String password = "";
        public String nickname = "";
        public String avatar = "";
        public int gender;
        public String signature = "";
        public String token;

        Account(int uid, String phone) {
            this.uid = uid;
            this.phone = phone;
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
            m.put("pf_type", 0);
            m.put("vip", "0");
            m.put("long_header", "");
            m.put("is_new", isNew ? 1 : 0);
            return m;
        }
    }

    final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    final Map<String, Account> byToken = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(10001);
    private final SecureRandom random = new SecureRandom();

    /** The last SMS code sent to this phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public Account byPhone(String phone) {
        return byPhone.get(phone);
    }

    void register(Backend b) {
        b.on("user/sms/login", this::sendCode);
        b.on("user/sms/forget", this::sendCode);
        b.on("user/sms/verify", c -> codeMatches(c) ? ok("验证成功") : fail("201", "验证码错误"));
        b.on("verify/phone", c -> byPhone.containsKey(c.get("phone")) ? ok("") : fail("201", "该手机号未注册"));
        b.on("verify/nickname", this::verifyNickname);
        b.on("user/quick-login", this::quickLogin);
        b.on("user/register", this::registerAccount);
        b.on("user/login", this::passwordLogin);
        b.on("user/edit/password", this::editPassword);
        b.on("version/later", c -> ok(version()));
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

    private Object verifyNickname(Backend.Call c) {
        return nicknameTaken(c.get("nickname").trim()) ? fail("201", "昵称已被占用") : ok("");
    }

    private boolean nicknameTaken(String name) {
        for (Account a : byPhone.values()) {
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
        return ok(signIn(a).toMap(false));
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
        Account a = new Account(nextUid.getAndIncrement(), phone);
        a.nickname = c.get("nickname").trim();
        a.password = c.get("password");
        a.gender = c.get("gender").isEmpty() ? 0 : Integer.parseInt(c.get("gender"));
        byPhone.put(phone, a);
        codes.remove(phone);
        return ok(signIn(a).toMap(true));
    }

    private Object passwordLogin(Backend.Call c) {
        Account a = byPhone.get(c.get("username"));
        if (a == null || a.password.isEmpty() || !a.password.equals(c.get("password"))) {
            return fail("201", "账号或密码错误");
        }
        return ok(signIn(a).toMap(false));
    }

    private Object editPassword(Backend.Call c) {
        Account a = byPhone.get(c.get("phone"));
        if (a == null) {
            a = c.account();
        }
        if (a == null) {
            return Backend.expired();
        }
        if (!c.get("code").isEmpty() && !codeMatches(c)) {
            return fail("201", "验证码错误");
        }
        if (c.get("password").isEmpty()) {
            return fail("201", "密码不能为空");
        }
        a.password = c.get("password");
        return ok("修改成功");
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

    private static Map<String, Object> version() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("version", "5.2.3");
        m.put("url", "");
        m.put("content", "");
        m.put("force_update", 0);
        return m;
    }
}
