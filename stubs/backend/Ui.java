package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): the calls of the app's own screens in
 * com.vellevia.ui, com.zalravan and com.prirara (area "ui"). It keeps the live community (10007)
 * with its members, its live room (who is on air) and each user's coin
 * balance. Coins come only from paid top-ups, which nothing here makes, so a balance starts at 0.
 * The live room's old screens read their fields at the top level of the answer, beside "status".
 */
public final class Ui {

    /** The community whose live room the app opens (HomeActivityPresenter, TransferFactoryUtils). */
    public static final String LIVE_COMMUNITY = "10007";
    /** The live room of the community: open for broadcasting, and who is on air ("" none). */
    volatile boolean liveOn = true;
    volatile String liveUser = "";
    /** Coin balances by uid. */
    final Map<Integer, Integer> coins = new ConcurrentHashMap<>();

    void register(Backend b) {
        b.on("group/oldcommunity/seljoincommunity", signedIn(this::joinedCommunity));
        b.on("site/liveroom/getlivestatus", this::liveStatus);
        b.on("site/liveroom/uplive", signedIn(this::upLive));
        b.on("site/liveroom/uplivemsg", signedIn(this::upLiveMessage));
        b.on("site/liveroom/downlive", signedIn(this::downLive));
        b.on("user/oldapi/selbalance", signedIn((c, a) -> ok(coins.getOrDefault(a.uid, 0))));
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
