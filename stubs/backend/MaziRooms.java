package backend;

import com.google.gson.JsonObject;
import com.netease.nimlib.server.NimServer;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): the writing tool's rooms and teams beyond the PK boards: invitations,
 * writing together, room rankings, statistics shares, leaderboards and the trial challenge.
 * <p>
 * The writing rooms themselves (made by user/room/create) live in {@link Mazi}; here a room is started by its owner
 * (room_status 1), its members' progress is read from their IM member extensions ("number", "speed", "joinTime")
 * on the IM stand-in, and the room ends (room_status 2) when a member reaches the word goal or the time is up;
 * the result is kept for user/room/statistics. Invitations are kept by room; the online users are the writers in
 * a running room. The personal word board counts the words of the writers' synced chapters, the time board the writing
 * time of their statistics. The trial challenge
 * (racing/*) keeps each writer's current run (level, stage, goal, start time), three runs a day, its coins (the
 * coins of maziuser/score) and the finished runs for racing/rank. Manuscripts (投稿) go to the publishers listed
 * once their document is in the file store (Qiniu). A share earns coins once a day; the web reader gets a reading
 * ticket. A call is made for the user of its token.
 */
public final class MaziRooms {

    private static final String S = "spellmodule/v3/";

    private final Backend backend;
    /** room_uuid -> the uids invited to it. */
    private final Map<String, Set<Integer>> invitations = new ConcurrentHashMap<>();
    /** room_uuid -> the ranking kept when the room ended. */
    private final Map<String, List<Map<String, Object>>> results = new ConcurrentHashMap<>();
    /** uid -> the running room it writes in (the online writers). */
    private final Map<Integer, String> writing = new ConcurrentHashMap<>();
    /** task_id -> the writer's task in an open (801) room: uid, room_uuid, done. */
    private final Map<String, Map<String, Object>> roomTasks = new ConcurrentHashMap<>();
    /** uid -> the day (ISO) of its last rewarded share (sharemodule/user/reward, once a day). */
    private final Map<Integer, String> shared = new ConcurrentHashMap<>();

    /** The challenge's levels: type, name, words and seconds a stage, coins to enter, coins won (three stages each). */
    private static final Object[][] LEVELS = {
            {100, "入门", 100, 600, 0, 2},
            {200, "简单", 300, 900, 2, 5},
            {300, "普通", 500, 1200, 5, 10},
            {400, "困难", 1000, 1800, 10, 20}};
    private static final int STAGES = 3;
    private static final int RUNS_A_DAY = 3;
    /** uid -> the current run: level, sub_type, task_id, stage start (ms), run start (ms). */
    private final Map<Integer, Map<String, Object>> runs = new ConcurrentHashMap<>();
    /** uid -> day (ISO) and runs started that day. */
    private final Map<Integer, String[]> runsToday = new ConcurrentHashMap<>();
    /** Finished runs: uid, level, times (seconds), finished (ms). */
    private final List<Map<String, Object>> finished = new CopyOnWriteArrayList<>();

    MaziRooms(Backend backend) {
        this.backend = backend;
    }

    void register(Backend b) {
        b.on(S + "user/room/start", signedIn(this::roomStart));
        b.on(S + "user/room/update", signedIn(this::roomUpdate));
        b.on(S + "user/room/processes", signedIn(this::roomProcesses));
        b.on(S + "user/room/end", signedIn(this::roomEnd));
        b.on(S + "user/room/statistics", signedIn(this::roomStatistics));
        b.on(S + "user/room/exit", signedIn(this::roomExit));
        b.on(S + "room/common/user/enter", signedIn(this::commonEnter));
        b.on(S + "room/common/user/end", signedIn(this::commonEnd));
        b.on(S + "user/invitation", signedIn(this::invite));
        b.on(S + "user/invitation/list", signedIn(this::invitationList));
        b.on("mazimodule/v4/rank/list", signedIn(this::wordRank));
        b.on("scoremodule/v1/rank/list", signedIn((c, a) -> coinRank(a, "value")));
        // the points board (积分): one menu, as the points kept carry no history for a weekly one
        b.on(S + "integral/rank/menubar", signedIn((c, a) -> ok(map("menus", List.of(map("type", 1, "name", "积分榜"))))));
        b.on(S + "integral/rank/list", signedIn((c, a) -> coinRank(a, "points")));
        b.on("sharemodule/user/reward", signedIn(this::shareReward));
        b.on(S + "racing/json", signedIn((c, a) -> ok(map("races", races()))));
        b.on(S + "racing/query", signedIn(this::racingQuery));
        b.on(S + "racing/start", signedIn(this::racingStart));
        b.on(S + "racing/end", signedIn(this::racingEnd));
        b.on(S + "racing/rank", signedIn(this::racingRank));
        b.on("datamodule/taoshu/book/read/auth", signedIn(this::readAuth));
        b.on("mazimodule/v4/contribution/refersite/list", signedIn((c, a) -> ok(map("refers", SITES))));
        b.on("mazimodule/v4/contribution/book/data", signedIn(this::submit));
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

    // ---- writing together --------------------------------------------------------------------

    private JsonObject room(Backend.Call c) {
        return backend.mazi.room(c.get("room_uuid"));
    }

    private static boolean owner(JsonObject room, Accounts.Account a) {
        return String.valueOf(a.uid).equals(room.get("owner_accid").getAsString());
    }

    /** user/room/start: the owner starts the race; the start time is kept for the clock. */
    private synchronized Object roomStart(Backend.Call c, Accounts.Account a) {
        JsonObject room = room(c);
        if (room == null || room.get("room_status").getAsInt() == 2) {
            return fail("100404", "房间不存在");
        }
        if (!owner(room, a)) {
            return fail("201", "只有房主可以开始");
        }
        if (room.get("room_status").getAsInt() == 0) {
            room.addProperty("room_status", 1);
            room.addProperty("start_time", System.currentTimeMillis() / 1000);
            for (String account : NimServer.memberExtensions(c.get("room_uuid")).keySet()) {
                writing.put(Integer.parseInt(account), c.get("room_uuid"));
            }
            backend.mazi.roomChanged(room);
        }
        return ok("");
    }

    /** user/room/update: the owner changes the room's settings before it starts. */
    private synchronized Object roomUpdate(Backend.Call c, Accounts.Account a) {
        JsonObject room = room(c);
        if (room == null) {
            return fail("100404", "房间不存在");
        }
        if (!owner(room, a) || room.get("room_status").getAsInt() != 0) {
            return fail("201", "房间已开始，不能修改");
        }
        for (String f : new String[]{"room_name", "room_describe"}) {
            if (!c.get(f).isEmpty()) {
                room.addProperty(f, c.get(f));
            }
        }
        for (String f : new String[]{"parameter", "people_count", "ticker"}) {
            if (!c.get(f).isEmpty() && Integer.parseInt(c.get(f)) > 0) {
                room.addProperty(f, Integer.parseInt(c.get(f)));
            }
        }
        backend.mazi.roomChanged(room);
        JsonObject shown = room.deepCopy();
        shown.remove("secret");
        shown.remove("owner");
        return ok(map("room", shown));
    }

    /** user/room/processes: the seconds since the room started. */
    private Object roomProcesses(Backend.Call c, Accounts.Account a) {
        JsonObject room = room(c);
        if (room == null) {
            return fail("100404", "房间不存在");
        }
        long start = room.has("start_time") ? room.get("start_time").getAsLong() : 0;
        long end = room.has("end_time") ? room.get("end_time").getAsLong() : System.currentTimeMillis() / 1000;
        return ok(map("number", start == 0 ? 0 : (int) (end - start)));
    }

    /**
     * user/room/end: a member who reached the word goal (or, in a time room, anyone once the time is up) ends the
     * race; the members' words are ranked and kept.
     */
    private synchronized Object roomEnd(Backend.Call c, Accounts.Account a) {
        JsonObject room = room(c);
        if (room == null || room.get("room_status").getAsInt() != 1) {
            return fail("100404", "房间未开始或已结束");
        }
        Map<String, Map<String, Object>> members = NimServer.memberExtensions(c.get("room_uuid"));
        int goal = room.get("parameter").getAsInt();
        long elapsed = System.currentTimeMillis() / 1000 - room.get("start_time").getAsLong();
        boolean done = room.get("room_type").getAsInt() == 101
                ? number(members.get(String.valueOf(a.uid))) >= goal : elapsed >= goal * 60L;
        if (!done) {
            return fail("201", "还未达成房间目标");
        }
        room.addProperty("room_status", 2);
        room.addProperty("end_time", System.currentTimeMillis() / 1000);
        List<Map<String, Object>> ranking = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> m : members.entrySet()) {
            Accounts.Account u = backend.accounts.byUid.get(Integer.parseInt(m.getKey()));
            Object join = m.getValue().get("joinTime");
            ranking.add(map("uid", Integer.parseInt(m.getKey()), "nickname", u == null ? m.getKey() : u.nickname,
                    "tid", c.get("room_uuid"), "number", number(m.getValue()), "speed", String.valueOf(m.getValue().getOrDefault("speed", "0")),
                    "joinTime", join instanceof Number ? ((Number) join).longValue() : 0L, "coins", 0));
            writing.remove(Integer.parseInt(m.getKey()), c.get("room_uuid"));
        }
        ranking.sort(Comparator.comparing((Map<String, Object> r) -> (Integer) r.get("number")).reversed());
        results.put(c.get("room_uuid"), ranking);
        backend.mazi.roomChanged(room);
        return ok("");
    }

    private static int number(Map<String, Object> extension) {
        Object n = extension == null ? null : extension.get("number");
        return n instanceof Number ? ((Number) n).intValue() : 0;
    }

    /** user/room/statistics: the ranking of an ended room. */
    private Object roomStatistics(Backend.Call c, Accounts.Account a) {
        List<Map<String, Object>> ranking = results.get(c.get("room_uuid"));
        if (ranking == null) {
            return fail("100404", "房间还没有结束");
        }
        return ok(map("statistics", ranking, "doc", "本场共" + ranking.size() + "人参加", "vip_info", null));
    }

    /** user/room/exit: the writer leaves the room (type 1 owner, 2 member); it is no longer online there. */
    private Object roomExit(Backend.Call c, Accounts.Account a) {
        writing.remove(a.uid, c.get("room_uuid"));
        return ok("");
    }

    /** room/common/user/enter: a task for the writer in an open writing room. */
    private Object commonEnter(Backend.Call c, Accounts.Account a) {
        if (room(c) == null) {
            return fail("100404", "房间不存在");
        }
        String task = UUID.randomUUID().toString().replace("-", "");
        roomTasks.put(task, map("uid", a.uid, "room_uuid", c.get("room_uuid"), "done", false));
        writing.put(a.uid, c.get("room_uuid"));
        return ok(map("task_id", task));
    }

    /** room/common/user/end: the task is done once its words reach the room's goal (once). */
    private synchronized Object commonEnd(Backend.Call c, Accounts.Account a) {
        Map<String, Object> task = roomTasks.get(c.get("task_id"));
        JsonObject room = room(c);
        if (task == null || room == null || !task.get("uid").equals(a.uid) || (Boolean) task.get("done")) {
            return fail("100404", "任务不存在或已完成");
        }
        if (c.get("words").isEmpty() || Integer.parseInt(c.get("words")) < room.get("parameter").getAsInt()) {
            return fail("201", "还未达成房间目标");
        }
        task.put("done", true);
        return ok("");
    }

    // ---- invitations -------------------------------------------------------------------------

    /** user/invitation: invites a writer to the room (100404 when already invited). */
    private Object invite(Backend.Call c, Accounts.Account a) {
        JsonObject room = room(c);
        int to = c.get("to_uid").isEmpty() ? 0 : Integer.parseInt(c.get("to_uid"));
        if (room == null || !backend.accounts.byUid.containsKey(to)) {
            return fail("201", "房间或用户不存在");
        }
        boolean added = invitations.computeIfAbsent(c.get("room_uuid"), k -> ConcurrentHashMap.newKeySet()).add(to);
        return added ? ok("") : fail("100404", "已邀请过该用户");
    }

    /**
     * user/invitation/list: types 1 the writers the user follows, 2 the writers online (in a running room); a writer's
     * status is 3 (拼字中) in a running room, else 2 (在线) with a session, else 1 (离线).
     */
    private Object invitationList(Backend.Call c, Accounts.Account a) {
        List<Integer> uids = new ArrayList<>();
        if ("2".equals(c.get("types"))) {
            for (Integer uid : writing.keySet()) {
                if (uid != a.uid) {
                    uids.add(uid);
                }
            }
        } else {
            uids.addAll(backend.social.follows.getOrDefault(a.uid, Set.of()));
        }
        uids.sort(null);
        int size = c.get("size").isEmpty() ? 20 : Integer.parseInt(c.get("size"));
        int page = c.get("page").isEmpty() ? 1 : Integer.parseInt(c.get("page"));
        List<Object> users = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < uids.size() && i < page * size; i++) {
            Accounts.Account u = backend.accounts.byUid.get(uids.get(i));
            if (u != null) {
                users.add(map("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "long_header", "",
                        "follows", backend.social.following(a.uid, u.uid) ? 1 : 0, "status", writing.containsKey(u.uid) ? 3 : u.token != null ? 2 : 1,
                        "is_team", 0, "isYaoQing", 0));
            }
        }
        return ok(map("users", users));
    }

    // ---- leaderboards ------------------------------------------------------------------------

    /** The start (seconds) of the distance asked for: 0 today, 1 the last 7 days, 2 the last 30 days, 3 all. */
    private static long since(String distance) {
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        LocalDate from = "1".equals(distance) ? today.minusDays(6) : "2".equals(distance) ? today.minusDays(29)
                : "3".equals(distance) ? LocalDate.of(1970, 1, 1) : today;
        return from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * mazimodule/v4/rank/list type 1: the writers by the words of their chapters written within the distance; type 2: by
     * the writing time (seconds) they sent for those days.
     */
    private Object wordRank(Backend.Call c, Accounts.Account a) {
        boolean time = "2".equals(c.get("type"));
        if (!"1".equals(c.get("type")) && !time) {
            return fail("201", "暂无该榜单");
        }
        long since = since(c.get("distance"));
        List<int[]> board = new ArrayList<>();
        for (Accounts.Account u : backend.accounts.byUid.values()) {
            int words = time ? backend.mazi.times(u.uid, since) : backend.mazi.words(u.uid, since);
            if (words > 0) {
                board.add(new int[]{u.uid, words});
            }
        }
        return ok(board(board, a, time ? "writing_times" : "writing_words"));
    }

    /** scoremodule/v1/rank/list (field value), integral/rank/list (points, the coins a profile shows as 积分): the writers by their coins. */
    private Object coinRank(Accounts.Account a, String field) {
        List<int[]> board = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : backend.social.coins.entrySet()) {
            if (e.getValue() > 0) {
                board.add(new int[]{e.getKey(), e.getValue()});
            }
        }
        return ok(board(board, a, field));
    }

    /** A board of {uid, value}, highest first (the first 50), with the user's own place (order 0: not on it). */
    private Map<String, Object> board(List<int[]> board, Accounts.Account me, String field) {
        board.sort((x, y) -> y[1] != x[1] ? Integer.compare(y[1], x[1]) : Integer.compare(x[0], y[0]));
        List<Object> ranks = new ArrayList<>();
        int order = 0;
        int mine = 0;
        for (int i = 0; i < board.size(); i++) {
            Accounts.Account u = backend.accounts.byUid.get(board.get(i)[0]);
            if (i < 50) {
                ranks.add(map("uid", String.valueOf(u.uid), "nickname", u.nickname, "avatar", u.avatar, "vip", backend.social.isVip(u.uid) ? 1 : 0,
                        field, String.valueOf(board.get(i)[1])));
            }
            if (u.uid == me.uid) {
                order = i + 1;
                mine = board.get(i)[1];
            }
        }
        return map("ranks", ranks, "own_rank", map("order", order, field, String.valueOf(mine)));
    }

    /** sharemodule/user/reward: the first share of the day earns 5 coins (sub_type 1 then, 0 after). */
    private Object shareReward(Backend.Call c, Accounts.Account a) {
        String today = LocalDate.now(ZoneId.systemDefault()).toString();
        if (today.equals(shared.put(a.uid, today))) {
            return ok(map("message", "今日分享奖励已领取", "sub_type", 0, "coins", 0));
        }
        backend.social.coins.merge(a.uid, 5, Integer::sum);
        return ok(map("message", "分享成功，获得5个星果币", "sub_type", 1, "coins", 5));
    }

    // ---- the trial challenge -----------------------------------------------------------------

    private static Object[] level(int type) {
        for (Object[] l : LEVELS) {
            if ((int) l[0] == type) {
                return l;
            }
        }
        return null;
    }

    private static List<Object> races() {
        List<Object> out = new ArrayList<>();
        for (Object[] l : LEVELS) {
            out.add(map("help_id", String.valueOf(l[0]), "rank", l[1], "info", STAGES + "关，每关" + l[2] + "字/" + ((int) l[3] / 60) + "分钟",
                    "sum_coins", String.valueOf(l[5]), "cost_coins", String.valueOf(l[4])));
        }
        return out;
    }

    /** The runs the writer may still start today. */
    private int runsLeft(Accounts.Account a) {
        String[] day = runsToday.get(a.uid);
        String today = LocalDate.now(ZoneId.systemDefault()).toString();
        return day == null || !day[0].equals(today) ? RUNS_A_DAY : RUNS_A_DAY - Integer.parseInt(day[1]);
    }

    /** The stage now run, in the shape of RacingQueryBean / RacingStartBean's next_* fields. */
    private static Map<String, Object> stage(Map<String, Object> run) {
        Object[] l = level((int) run.get("level"));
        int words = (int) l[2];
        int time = (int) l[3];
        int remain = time - (int) ((System.currentTimeMillis() - (long) run.get("stage_start")) / 1000);
        return map("task_id", run.get("task_id"), "next_sub_type", run.get("sub_type"), "next_words", words,
                "next_time", time, "next_remain_time", Math.max(remain, 0), "next_coins", l[5]);
    }

    /** racing/query: the runs left today, the highest level passed and the stage now run (task_id "" when none). */
    private Object racingQuery(Backend.Call c, Accounts.Account a) {
        Map<String, Object> run = runs.get(a.uid);
        Map<String, Object> out = run == null ? map("task_id", "", "next_sub_type", 0, "next_words", 0, "next_time", 0,
                "next_remain_time", 0, "next_coins", 0) : stage(run);
        int max = 0;
        for (Map<String, Object> f : finished) {
            if (f.get("uid").equals(a.uid)) {
                max = Math.max(max, (int) f.get("level"));
            }
        }
        out.put("remain_number", runsLeft(a));
        out.put("max_type", max);
        return ok(out);
    }

    /** racing/start: a run of a level (one run at a time, three a day) for the level's coins. */
    private synchronized Object racingStart(Backend.Call c, Accounts.Account a) {
        Object[] l = level(c.get("type").isEmpty() ? 0 : Integer.parseInt(c.get("type")));
        if (l == null) {
            return fail("201", "关卡不存在");
        }
        if (runs.containsKey(a.uid)) {
            return fail("100476", "你还有未完成的闯关");
        }
        if (runsLeft(a) <= 0) {
            return fail("100475", "今日闯关次数已用完");
        }
        int cost = (int) l[4];
        if (backend.social.coins.getOrDefault(a.uid, 0) < cost) {
            return fail("100407", "星果币不足" + cost + "个");
        }
        backend.social.coins.merge(a.uid, -cost, Integer::sum);
        String today = LocalDate.now(ZoneId.systemDefault()).toString();
        runsToday.put(a.uid, new String[]{today, String.valueOf(RUNS_A_DAY - runsLeft(a) + 1)});
        long now = System.currentTimeMillis();
        Map<String, Object> run = map("level", l[0], "sub_type", (int) l[0] + 1, "task_id", UUID.randomUUID().toString(),
                "stage_start", now, "run_start", now);
        runs.put(a.uid, run);
        return ok(stage(run));
    }

    /**
     * racing/end: action 1 gives the run up; action 2 hands a stage in: its words reached within its time open the
     * next stage, or after the last one end the run (end 1, coins won, the run's place and times); too few words
     * end the run failed (100478).
     */
    private synchronized Object racingEnd(Backend.Call c, Accounts.Account a) {
        Map<String, Object> run = runs.get(a.uid);
        if (run == null || !run.get("task_id").equals(c.get("task_id"))) {
            return fail("100404", "闯关任务不存在");
        }
        Object[] l = level((int) run.get("level"));
        if ("1".equals(c.get("action"))) {
            runs.remove(a.uid);
            return ok(map("end", 1, "sum_coins", 0));
        }
        int words = c.get("words").isEmpty() ? 0 : Integer.parseInt(c.get("words"));
        long used = (System.currentTimeMillis() - (long) run.get("stage_start")) / 1000;
        int passed = (int) run.get("sub_type") % 100;
        if (words < (int) l[2] || used > (int) l[3] + 5) {
            runs.remove(a.uid);
            return Backend.envelope("100478", "闯关失败，第" + passed + "关未达成", map("end", 1, "sum_coins", 0));
        }
        if (passed < STAGES) {
            run.put("sub_type", (int) run.get("sub_type") + 1);
            run.put("task_id", UUID.randomUUID().toString());
            run.put("stage_start", System.currentTimeMillis());
            Map<String, Object> out = stage(run);
            out.put("end", 0);
            out.put("sum_coins", 0);
            return ok(out);
        }
        runs.remove(a.uid);
        int times = (int) ((System.currentTimeMillis() - (long) run.get("run_start")) / 1000);
        int prize = (int) l[5];
        backend.social.coins.merge(a.uid, prize, Integer::sum);
        finished.add(map("uid", a.uid, "level", l[0], "times", times, "finished", System.currentTimeMillis()));
        int place = 1;
        int best = Integer.MAX_VALUE;
        for (Map<String, Object> f : finished) {
            if (f.get("level").equals(l[0]) && f.get("uid").equals(a.uid)) {
                best = Math.min(best, (int) f.get("times"));
            }
        }
        for (Map.Entry<Integer, Integer> e : bestTimes((int) l[0]).entrySet()) {
            if (e.getKey() != a.uid && e.getValue() < best) {
                place++;
            }
        }
        return ok(map("end", 1, "sum_coins", prize, "settlement", map("sum_coins", prize, "this_rank", place,
                "times", times, "interval_time", best)));
    }

    /** uid -> best time (seconds) of the finished runs of a level. */
    private Map<Integer, Integer> bestTimes(int level) {
        Map<Integer, Integer> best = new LinkedHashMap<>();
        for (Map<String, Object> f : finished) {
            if ((int) f.get("level") == level) {
                best.merge((Integer) f.get("uid"), (Integer) f.get("times"), Math::min);
            }
        }
        return best;
    }

    /** racing/rank: the writers by their best time through a level, fastest first, with the user's own place. */
    private Object racingRank(Backend.Call c, Accounts.Account a) {
        int level = c.get("type").isEmpty() ? 100 : Integer.parseInt(c.get("type"));
        List<Map.Entry<Integer, Integer>> board = new ArrayList<>(bestTimes(level).entrySet());
        board.sort(Map.Entry.comparingByValue());
        List<Object> ranks = new ArrayList<>();
        int order = 0;
        int mine = 0;
        for (int i = 0; i < board.size(); i++) {
            Accounts.Account u = backend.accounts.byUid.get(board.get(i).getKey());
            ranks.add(map("uid", String.valueOf(u.uid), "nickname", u.nickname, "avatar", u.avatar, "vip", backend.social.isVip(u.uid) ? 1 : 0,
                    "times", board.get(i).getValue()));
            if (u.uid == a.uid) {
                order = i + 1;
                mine = board.get(i).getValue();
            }
        }
        return ok(map("ranks", ranks, "own_rank", map("order", order, "times", mine)));
    }

    // ---- manuscripts (投稿) --------------------------------------------------------------------

    /** The publishers that take manuscripts, by channel and genre: id, name, icon, check. */
    private static final List<Object> SITES = List.of(
            map("name", "男频", "list", List.of(
                    map("name", "玄幻", "list", List.of(site(1, "晨风书局"), site(2, "北辰文学"))),
                    map("name", "都市", "list", List.of(site(3, "云帆出版"), site(1, "晨风书局"))))),
            map("name", "女频", "list", List.of(
                    map("name", "古言", "list", List.of(site(4, "锦书阁"), site(5, "青鸾文学"))))));

    private static Map<String, Object> site(int id, String name) {
        return map("id", String.valueOf(id), "name", name, "icon", "", "check", false);
    }

    /** The manuscripts submitted: uid, subject, pen_name, contacts, refer_sites, addresses, hash_key, content. */
    private final List<JsonObject> manuscripts = new CopyOnWriteArrayList<>();

    /**
     * contribution/book/data: a manuscript (its document uploaded to the file store under hash_key) goes to the
     * publishers chosen (refer_sites) and the e-mail addresses given; it needs a title, a pen name, an e-mail and at
     * least one recipient.
     */
    private Object submit(Backend.Call c, Accounts.Account a) {
        JsonObject m = c.body.deepCopy();
        boolean sites = m.has("refer_sites") && m.get("refer_sites").isJsonArray() && m.getAsJsonArray("refer_sites").size() > 0;
        boolean mails = m.has("addresses") && m.get("addresses").isJsonArray() && m.getAsJsonArray("addresses").size() > 0;
        if (c.get("subject").trim().isEmpty() || c.get("pen_name").trim().isEmpty() || !c.get("per_mail").contains("@")) {
            return fail("201", "请填写书名、笔名和邮箱");
        }
        if (!sites && !mails) {
            return fail("201", "请选择投稿网站或填写编辑邮箱");
        }
        if (c.get("hash_key").isEmpty() || backend.qiniu.file(c.get("hash_key")) == null) {
            return fail("201", "稿件文件未上传");
        }
        m.addProperty("uid", a.uid);
        m.addProperty("created_at", System.currentTimeMillis() / 1000);
        manuscripts.add(m);
        return ok("");
    }

    // ---- the web reader -----------------------------------------------------------------------

    /**
     * datamodule/taoshu/book/read/auth: a new reading ticket for the signed-in reader, for the partner's web reader
     * (which takes it in its URL and asks for a new one through the page's updateToken).
     */
    private Object readAuth(Backend.Call c, Accounts.Account a) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        return ok(map("token", ticket));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
