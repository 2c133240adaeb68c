package backend;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static backend.Ui.flat;
import static backend.UiOld.map;

/**
 * Part of the backend stand-in ({@link Backend}): the older version's wallets, both in the api.php?r= form
 * (a community's tip income, bank card and withdrawals; my coins and wealth) and in the Retrofit
 * user/oldapi form (my wallet), and the red packets of the chat rooms. No money leaves: a withdrawal is
 * only recorded, pending review.
 * <p>
 * The coins are Ui's (user/oldapi/selbalance), the tips those that {@link UiOld} (tips to a community) and
 * {@link Community} (tips to a topic) record. A community's amount is the tips it got less what its creator
 * withdrew; a user's wealth is the coins he spent on tips. Kept here: each user's bank card (name, ID number and
 * phone) and the withdrawals. Certification is apart from the card: the operator reviews it, so only a test sets it
 * ({@link Accounts#certify}); it is what selcertified and the certifiedname of the answers about me tell. Withdrawal
 * amounts come MoneyKey-encoded in hundreds of coins, as the screens send them.
 */
final class Wallet {

    /** The coins a wealth level starts at (LV1..LV10). */
    static final int[] LEVELS = {0, 100, 500, 1000, 5000, 10000, 50000, 100000, 500000, 1000000};

    /** A bound bank card. */
    static final class Card {
        String number, bank, name, idNumber, phone, branch;
    }

    /** A withdrawal asked for: coins taken off, the amount as sent, the card, when. */
    static final class Withdrawal {
        final int coins;
        final String amount, bank, card;
        final long time = System.currentTimeMillis();

        Withdrawal(int coins, String amount, Card c) {
            this.coins = coins;
            this.amount = amount;
            this.bank = c.bank;
            this.card = c.number;
        }
    }

    private final Backend backend;
    private final UiOld uiOld;
    final Map<Integer, Card> cards = new ConcurrentHashMap<>();
    /** Withdrawals by community id, newest first; those of a user's own coins under -uid. */
    final Map<Integer, List<Withdrawal>> withdrawals = new ConcurrentHashMap<>();

    Wallet(Backend backend, UiOld uiOld) {
        this.backend = backend;
        this.uiOld = uiOld;
        backend.community.wallet = this;
    }

    /** The wealth titles by level (ContributeLevel.getLevelIcons), the last one for the levels above. */
    static final String[] TITLES = {"小贩", "地主", "小资", "富商", "土豪", "财团", "寡头", "帝国"};

    /** What the answers about a user tell of him: his wealth level, title and value, the name he is certified under (usercertified 1 then). */
    Map<String, Object> standing(int uid) {
        Accounts.Account u = backend.community.user(uid);
        int w = wealth(uid), g = grade(w);
        return map("wealthGrade", String.valueOf(g), "wealthsystem", TITLES[Math.min(g, TITLES.length) - 1], "wealthvalue", String.valueOf(w),
                "certifiedname", u.certifiedName, "usercertified", u.certifiedName.isEmpty() ? 0 : 1);
    }

    /** The standing of a user with these fields of the answer after it. */
    Map<String, Object> about(int uid, Object... kv) {
        Map<String, Object> m = standing(uid);
        m.putAll(map(kv));
        return m;
    }

    void register(Backend b) {
        // a community's tip income, bank card, withdrawals
        route("user/rewardrecord", Community.signed(this::rewardRecord));
        route("user/selrewardrecord", Community.signed(this::rewardsOn));
        route("user/selcommunityamount", Community.signed(this::amount));
        route("user/selcertified", Community.signed(this::certified));
        route("user/boundbankcard", Community.signed(this::bindCard));
        route("user/presentrecord", Community.signed(this::withdraw));
        route("user/selpresentrecord", Community.signed(this::withdrawals));
        // my coins and wealth
        route("user/recordsofconsumption", Community.signed(this::coinRecords));
        route("user/wealthlevel", Community.signed(this::level));
        route("user/wealthranking", Community.signed(this::ranking));
        // the same in the Retrofit form
        b.on("user/oldapi/selcommunityamount", Community.signed(this::amount));
        b.on("user/oldapi/boundbankcard", Community.signed(this::bindCard));
        b.on("user/oldapi/presentrecorduser", Community.signed(this::withdrawOwn));
        b.on("user/oldapi/recordsofconsumption", Community.signed(this::coinRecords));
        b.on("user/oldapi/wealthlevel", Community.signed(this::level));
        b.on("user/oldapi/wealthvaluerecord", Community.signed(this::wealthRecords));
        b.on("user/oldapi/wealthranking", Community.signed(this::ranking));
        // a community is dissolved only once its amount is withdrawn
        route("user/verificationbalance", Community.signed(this::emptied));
        // red packets in a chat room: sent from my coins, shared among those who grab them
        route("user/sendred", Community.signed(this::sendRed));
        route("user/grabred", Community.signed(this::grabRed));
        // r=user/redcanrob: rid; flag 1 while the caller can still take a share, and the packet's kind
        route("user/redcanrob", Community.signed((c, a) -> {
            Red r = reds.get(UiOld.num(c.get("rid")));
            return r == null ? flat(201, "message", "红包不存在") : flat(200, "flag",
                    r.grabs.size() < r.shares.size() && r.grabs.stream().noneMatch(g -> g[0] == a.uid) ? 1 : 0, "redtype", r.type);
        }));
        route("user/redrecord", Community.signed((c, a) -> {
            Red r = reds.get(UiOld.num(c.get("rid")));
            return r == null ? flat(201, "message", "红包不存在") : record(r, "");
        }));
        // the answers about me carry my wealth and certification as kept here: r=user/me (MyFragment_1), user/oldapi/me
        // (the Mine tab, MyAccountActivity), r=user/selmedata (MyInfoAct; user/oldapi/selmedata reads it)
        Backend.Endpoint oldMe = backend.ui.old.get("user/me"), myData = backend.ui.old.get("user/selmedata");
        Backend.Endpoint me = b.endpoint("user/oldapi/me");
        backend.ui.old.put("user/me", c -> withWealth(oldMe.answer(c), c.account()));
        backend.ui.old.put("user/selmedata", c -> withWealth(myData.answer(c), c.account()));
        b.on("user/oldapi/me", c -> withWealth(me.answer(c), c.account()));
    }

    /**
     * Puts the user's wealth level and value, the name he is certified under ("" when not) and his place in
     * the wealth ranking ("" without wealth) into those of the fields that the answer (or its "result") carries.
     */
    @SuppressWarnings("unchecked")
    private Object withWealth(Object answer, Accounts.Account a) {
        if (a == null || !(answer instanceof Map)) {
            return answer;
        }
        Map<String, Object> out = (Map<String, Object>) answer, fields = out;
        if (out.get("result") instanceof Map) {
            fields = new java.util.LinkedHashMap<>((Map<String, Object>) out.get("result"));
            out.put("result", fields);
        }
        List<Integer> rich = rich();
        Map<String, Object> mine = standing(a.uid);
        mine.put("ranking", rich.contains(a.uid) ? String.valueOf(rich.indexOf(a.uid) + 1) : "");
        mine.put("birthday", backend.ui.profile(a).getOrDefault("birthday", ""));
        for (Map.Entry<String, Object> e : mine.entrySet()) {
            fields.computeIfPresent(e.getKey(), (k, v) -> e.getValue());
        }
        return out;
    }

    private void route(String name, Backend.Endpoint e) {
        backend.ui.old.putIfAbsent(name, e);
    }

    // ---- a community's income -------------------------------------------------------------------

    private List<Community.Reward> tips(int club) {
        return uiOld.tips.getOrDefault(club, List.of());
    }

    /** The tips a community got less what was withdrawn. */
    int balance(int club) {
        int sum = 0;
        for (Community.Reward r : tips(club)) {
            sum += r.amount;
        }
        for (Withdrawal w : withdrawals.getOrDefault(club, List.of())) {
            sum -= w.coins;
        }
        return sum;
    }

    private static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** r=user/rewardrecord: today's, this week's, this month's and all tips, the amount left, the tips of seltype (1-4) by page. */
    private Object rewardRecord(Backend.Call c, Accounts.Account a) {
        Community.Club club = backend.community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        LocalDate today = LocalDate.now();
        LocalDate[] from = {today, today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), today.withDayOfMonth(1), LocalDate.MIN};
        int[] sums = new int[4];
        int sel = Math.max(1, Math.min(4, UiOld.num(c.get("seltype")) == 0 ? 4 : UiOld.num(c.get("seltype"))));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Community.Reward r : tips(club.id)) {
            LocalDate d = day(r.time);
            for (int i = 0; i < 4; i++) {
                if (!d.isBefore(from[i])) {
                    sums[i] += r.amount;
                }
            }
            if (!d.isBefore(from[sel - 1])) {
                list.add(map("rewardamount", String.valueOf(r.amount), "nickname", backend.community.user(r.uid).nickname, "rewardtime", Community.time(r.time)));
            }
        }
        return flat(200, "daygold", sums[0], "weekgold", sums[1], "monthgold", sums[2], "totalgold", sums[3],
                "communitygold", balance(club.id), "result", Community.page(list, c));
    }

    /** r=user/selrewardrecord: the tips of a year, narrowed to a month and a day when they are given (0 = any); 201 when none. */
    private Object rewardsOn(Backend.Call c, Accounts.Account a) {
        int y = UiOld.num(c.get("years")), m = UiOld.num(c.get("months")), d = UiOld.num(c.get("days"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Community.Reward r : tips(UiOld.num(c.get("communityid")))) {
            LocalDate t = day(r.time);
            if (t.getYear() == y && (m == 0 || t.getMonthValue() == m) && (d == 0 || t.getDayOfMonth() == d)) {
                list.add(map("username", backend.community.user(r.uid).nickname, "rewardamount", String.valueOf(r.amount), "rewardtime", Community.time(r.time)));
            }
        }
        List<Map<String, Object>> page = Community.page(list, c);
        return page.isEmpty() ? flat(201, "message", "暂无打赏记录") : flat(200, "result", page);
    }

    /** selcommunityamount: the community's amount ("" but for its creator) and the caller's bank card ("" when none). */
    private Object amount(Backend.Call c, Accounts.Account a) {
        Community.Club club = backend.community.club(c.get("communityid"));
        Card card = cards.get(a.uid);
        return flat(200, "amount", club != null && club.creator == a.uid ? String.valueOf(balance(club.id)) : "",
                "cardnumber", card == null ? "" : card.number, "openaccount", card == null ? "" : card.bank,
                "name", card == null ? "" : card.name, "idnumber", card == null ? "" : card.idNumber,
                "mobilephone", card == null ? "" : card.phone, "branch", card == null ? "" : card.branch);
    }

    /** r=user/selcertified: whether the caller created the community and is certified (by the operator; a bank card is not that). */
    private Object certified(Backend.Call c, Accounts.Account a) {
        Community.Club club = backend.community.club(c.get("communityid"));
        return flat(200, "result", map("WhetherCertified", a.certifiedName.isEmpty() ? "0" : "1",
                "WhetherCreator", club != null && club.creator == a.uid ? "1" : "0"));
    }

    /** boundbankcard: binds (or replaces) the caller's card; number, bank, name, ID number and phone are needed. */
    private Object bindCard(Backend.Call c, Accounts.Account a) {
        Card card = new Card();
        card.number = c.get("boundBankCard").trim();
        card.bank = c.get("openanaccount").trim();
        card.name = c.get("name").trim();
        card.idNumber = c.get("idNumber").trim();
        card.phone = c.get("phone").trim();
        card.branch = c.get("branch").trim();
        if (card.number.isEmpty() || card.bank.isEmpty() || card.name.isEmpty() || card.idNumber.isEmpty() || card.phone.isEmpty()) {
            return flat(201, "message", "银行卡信息不完整");
        }
        cards.put(a.uid, card);
        return flat(200, "message", "绑定成功");
    }

    /** The value MoneyKey.encode wraps ("value,date,key,check" in base64, the value XORed with the key), or -1. */
    static double value(String encoded) {
        try {
            String[] parts = new String(java.util.Base64.getMimeDecoder().decode(encoded.trim()), java.nio.charset.StandardCharsets.UTF_8).split(",");
            int key = Integer.parseInt(parts[2]);
            StringBuilder v = new StringBuilder();
            for (char ch : parts[0].toCharArray()) {
                v.append((char) (ch ^ key));
            }
            return Double.parseDouble(v.toString());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Records a withdrawal of the value sent (hundreds of coins) to the caller's card; 303 when it is more than there is. */
    private Object take(int account, int have, Backend.Call c, Accounts.Account a) {
        double v = value(c.get("amount"));
        Card card = cards.get(a.uid);
        if (card == null) {
            return flat(202, "message", "请先绑定银行卡");
        }
        if (v <= 0) {
            return flat(201, "message", "提现金额有误");
        }
        int coins = (int) Math.round(v * 100);
        if (coins > have) {
            return flat(303, "message", "余额不足");
        }
        withdrawals.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>()).add(0, new Withdrawal(coins, String.format(java.util.Locale.ROOT, "%.2f", v), card));
        return flat(200, "message", "提现申请已提交");
    }

    /** r=user/presentrecord: the creator withdraws from the community's amount. */
    private Object withdraw(Backend.Call c, Accounts.Account a) {
        Community.Club club = backend.community.club(c.get("communityid"));
        if (club == null || club.creator != a.uid) {
            return flat(201, "message", "您不是社团创建者，无法提现");
        }
        synchronized (this) {
            return take(club.id, balance(club.id), c, a);
        }
    }

    /** user/oldapi/presentrecorduser: a user withdraws his own coins, which leave his balance. */
    @SuppressWarnings("unchecked")
    private Object withdrawOwn(Backend.Call c, Accounts.Account a) {
        synchronized (backend.ui.coins) {
            int have = backend.ui.coins.getOrDefault(a.uid, 0);
            Map<String, Object> out = (Map<String, Object>) take(-a.uid, have, c, a);
            if (Integer.valueOf(200).equals(out.get("status"))) {
                backend.ui.coins.put(a.uid, have - withdrawals.get(-a.uid).get(0).coins);
            }
            return out;
        }
    }

    /** r=user/selpresentrecord: the community's withdrawals, newest first, and its amount. */
    private Object withdrawals(Backend.Call c, Accounts.Account a) {
        int club = UiOld.num(c.get("communityid"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Withdrawal w : withdrawals.getOrDefault(club, List.of())) {
            list.add(map("amount", w.amount, "openanaccount", w.bank, "bankcardnumber", w.card, "presentdatetime", Community.time(w.time), "auditflag", "0"));
        }
        return flat(200, "amount", String.valueOf(balance(club)), "result", Community.page(list, c));
    }

    /** r=user/verificationbalance: 200 when the community has no amount left to withdraw. */
    private Object emptied(Backend.Call c, Accounts.Account a) {
        Community.Club club = backend.community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        int left = balance(club.id);
        return left > 0 ? flat(202, "message", "社团还有" + left + "橙瓜币未提现，请先提现") : flat(200, "message", "验证成功");
    }

    // ---- red packets ----------------------------------------------------------------------------

    /** A red packet: its shares, taken in order by those who grab it ({uid, amount, time} each). */
    static final class Red {
        final int id, uid, total;
        final String type, room, remarks;
        final long time = System.currentTimeMillis();
        final List<Integer> shares = new ArrayList<>();
        final List<long[]> grabs = new CopyOnWriteArrayList<>();

        Red(int id, int uid, String type, int total, String room, String remarks) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.total = total;
            this.room = room;
            this.remarks = remarks;
        }
    }

    final Map<Integer, Red> reds = new ConcurrentHashMap<>();

    /**
     * r=user/sendred: groupid, redremarks, renum packets, redtype 1 (rewardmoney, MoneyKey-encoded, is the total,
     * shared at random, at least 1 each) or 2 (rewardmoney each); the total leaves the sender's coins. Answers redid.
     */
    private Object sendRed(Backend.Call c, Accounts.Account a) {
        int num = UiOld.num(c.get("renum")), amount = Community.amount(c.get("rewardmoney"));
        String type = c.get("redtype");
        int total = "2".equals(type) ? amount * num : amount;
        if (num < 1 || amount <= 0 || !type.matches("[12]") || total < num) {
            return flat(201, "message", "红包信息有误");
        }
        Red r = new Red(backend.community.nextId.getAndIncrement(), a.uid, type, total, c.get("groupid"), c.get("redremarks"));
        java.util.Random random = new java.security.SecureRandom();
        int[] shares = new int[num];
        java.util.Arrays.fill(shares, total / num);
        for (int i = 0; i < total % num; i++) {
            shares[i]++;
        }
        for (int i = 0; "1".equals(type) && i < num; i++) {
            int j = random.nextInt(num), move = random.nextInt(shares[i]);
            shares[i] -= move;
            shares[j] += move;
        }
        for (int s : shares) {
            r.shares.add(s);
        }
        if (!backend.ui.pay(a.uid, 0, total)) {
            return flat(203, "message", "你的橙瓜币不足");
        }
        reds.put(r.id, r);
        return flat(200, "message", "发送成功", "redid", r.id);
    }

    /** r=user/grabred: rid; the caller takes the next share once (its coins are his), then the packet's record. */
    private Object grabRed(Backend.Call c, Accounts.Account a) {
        Red r = reds.get(UiOld.num(c.get("rid")));
        if (r == null) {
            return flat(201, "message", "红包不存在");
        }
        String message;
        synchronized (r) {
            boolean had = false;
            for (long[] g : r.grabs) {
                had |= g[0] == a.uid;
            }
            message = had ? "你已经抢过这个红包了" : r.grabs.size() == r.shares.size() ? "红包已经被抢完了" : "";
            if (message.isEmpty()) {
                int share = r.shares.get(r.grabs.size());
                r.grabs.add(new long[]{a.uid, share, System.currentTimeMillis()});
                backend.ui.coins.merge(a.uid, share, Integer::sum);
                message = "抢到" + share + "橙瓜币";
            }
        }
        return record(r, message);
    }

    /** A packet's record as returnHongbao1 reads it: how many, the total, the kind and who took how much. */
    private Object record(Red r, String message) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long[] g : r.grabs) {
            Accounts.Account u = backend.community.user((int) g[0]);
            list.add(map("userid", String.valueOf(u.uid), "userName", u.nickname, "headurl", u.avatar, "redamount", String.valueOf(g[1]),
                    "createtime", Community.time(g[2])));
        }
        return flat(200, "message", message, "rednum", String.valueOf(r.shares.size()), "num", String.valueOf(r.shares.size()),
                "redamount", String.valueOf(r.total), "redtype", r.type, "result", list);
    }

    // ---- my coins and wealth --------------------------------------------------------------------

    /** A movement of a user's coins: signed amount, what it was, when ("time" only to sort by). */
    private static Map<String, Object> move(String amount, String flag, long time, String user) {
        return map("rewardamount", amount, "flag", flag, "rewardtime", Community.time(time), "userName", user, "time", time);
    }

    /** The caller's coin movements, newest first: tips given and got, withdrawals. */
    private List<Map<String, Object>> moves(Accounts.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (List<Community.Reward> club : uiOld.tips.values()) {
            for (Community.Reward r : club) {
                if (r.uid == a.uid) {
                    list.add(move("-" + r.amount, "打赏社团", r.time, a.nickname));
                }
            }
        }
        for (Community.Topic t : backend.community.topics.values()) {
            for (Community.Reward r : t.rewards) {
                if (r.uid == a.uid) {
                    list.add(move("-" + r.amount, "打赏话题", r.time, a.nickname));
                }
                if (t.uid == a.uid) {
                    list.add(move("+" + r.amount, "收到打赏", r.time, backend.community.user(r.uid).nickname));
                }
            }
        }
        for (Withdrawal w : withdrawals.getOrDefault(-a.uid, List.of())) {
            list.add(move("-" + w.coins, "提现", w.time, a.nickname));
        }
        for (Map.Entry<Integer, List<Community.Reward>> to : uiOld.gifts.entrySet()) {
            for (Community.Reward r : to.getValue()) {
                if (r.uid == a.uid) {
                    list.add(move("-" + r.amount, "直播打赏", r.time, a.nickname));
                }
                if (to.getKey() == a.uid) {
                    list.add(move("+" + r.amount, "收到打赏", r.time, backend.community.user(r.uid).nickname));
                }
            }
        }
        for (Red r : reds.values()) {
            if (r.uid == a.uid) {
                list.add(move("-" + r.total, "发红包", r.time, a.nickname));
            }
            for (long[] g : r.grabs) {
                if (g[0] == a.uid) {
                    list.add(move("+" + g[1], "抢红包", g[2], backend.community.user(r.uid).nickname));
                }
            }
        }
        list.sort(Comparator.comparingLong(m -> -(long) m.get("time")));
        list.forEach(m -> m.remove("time"));
        return list;
    }

    /** recordsofconsumption: the caller's coins and their movements by page. */
    private Object coinRecords(Backend.Call c, Accounts.Account a) {
        return flat(200, "orangemeloncoin", String.valueOf(backend.ui.coins.getOrDefault(a.uid, 0)), "result", Community.page(moves(a), c));
    }

    /** The coins a user spent on tips. */
    int wealth(int uid) {
        int sum = 0;
        for (List<Community.Reward> club : uiOld.tips.values()) {
            for (Community.Reward r : club) {
                sum += r.uid == uid ? r.amount : 0;
            }
        }
        for (Community.Topic t : backend.community.topics.values()) {
            for (Community.Reward r : t.rewards) {
                sum += r.uid == uid ? r.amount : 0;
            }
        }
        for (List<Community.Reward> to : uiOld.gifts.values()) {
            for (Community.Reward r : to) {
                sum += r.uid == uid ? r.amount : 0;
            }
        }
        return sum;
    }

    static int grade(int wealth) {
        int g = 1;
        while (g < LEVELS.length && wealth >= LEVELS[g]) {
            g++;
        }
        return g;
    }

    /** wealthlevel: the caller's level and what the next one needs more, and the levels. */
    private Object level(Backend.Call c, Accounts.Account a) {
        int w = wealth(a.uid), g = grade(w);
        List<Map<String, Object>> levels = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            levels.add(map("wealthGrade", String.valueOf(i + 1), "wealthName", "LV" + (i + 1), "wealthConditions", String.valueOf(LEVELS[i])));
        }
        return flat(200, "wealth", map("grade", String.valueOf(g), "differvalue", String.valueOf(g < LEVELS.length ? LEVELS[g] - w : 0)), "result", levels);
    }

    /** user/oldapi/wealthvaluerecord: the tips that made the caller's wealth, newest first. */
    private Object wealthRecords(Backend.Call c, Accounts.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : moves(a)) {
            String amount = (String) m.get("rewardamount");
            if (amount.startsWith("-") && !"提现".equals(m.get("flag")) && !"发红包".equals(m.get("flag"))) {
                list.add(map("flag", m.get("flag"), "rewardtime", m.get("rewardtime"), "rewardamount", "+" + amount.substring(1), "rechargeamount", "0"));
            }
        }
        return flat(200, "result", list);
    }

    /** The users with wealth, the wealthiest first. */
    private List<Integer> rich() {
        List<Integer> users = new ArrayList<>();
        for (Accounts.Account u : backend.accounts.byUid.values()) {
            if (wealth(u.uid) > 0) {
                users.add(u.uid);
            }
        }
        users.sort(Comparator.comparingInt((Integer u) -> -wealth(u)).thenComparingInt(u -> u));
        return users;
    }

    /** wealthranking: the users by wealth, those with none left out, by page. */
    private Object ranking(Backend.Call c, Accounts.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int uid : rich()) {
            Accounts.Account u = backend.accounts.byUid.get(uid);
            int w = wealth(u.uid);
            list.add(map("ranking", String.valueOf(list.size() + 1), "headurl", u.avatar, "userName", u.nickname, "userid", String.valueOf(u.uid),
                    "certifiedname", u.certifiedName, "sex", u.sex(), "wealthsystem", "LV" + grade(w), "wealthvalue", String.valueOf(w)));
        }
        return flat(200, "result", Community.page(list, c));
    }
}
