package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Ui.flat;
import static backend.UiOld.map;

/**
 * Part of the backend stand-in ({@link Backend}): the older version's message centre in its Retrofit form
 * (com.vellevia.module.message): the counts of what is new, the communities' notices to me (the leaders'
 * messages and {@link Community#notices}), marking them read, and the replies, tips and mentions on my topics.
 * It keeps no state of its own: the notices are {@link Community}'s, the leaders' messages {@link UiManage}'s,
 * the friend requests {@link Social}'s.
 */
final class CommunityMessages {

    private final Backend backend;
    private final Community community;

    CommunityMessages(Backend backend) {
        this.backend = backend;
        this.community = backend.community;
    }

    void register(Backend b) {
        b.on("user/oldapi/memessage", Community.signed(this::counts));
        b.on("user/oldapi/messagenotification", Community.signed(this::byCommunity));
        b.on("user/oldapi/messageinthenpage", c -> backend.ui.old.get("user/messageinthenpage").answer(c));
        b.on("user/oldapi/messageread", Community.signed(this::readAll));
        b.on("user/oldapi/topicmessage", Community.signed(this::onMyTopics));
        b.on("user/oldapi/selmentionmytopic", Community.signed(this::mentions));
    }

    /** The notices to me of one kind ("" every kind), newest first. */
    private List<Community.Notice> mine(Accounts.Account a, String kind) {
        List<Community.Notice> list = new ArrayList<>();
        for (Community.Notice n : community.notices) {
            if (n.to == a.uid && (kind.isEmpty() || kind.equals(n.kind))) {
                list.add(0, n);
            }
        }
        return list;
    }

    private static int unread(List<Community.Notice> notices) {
        int n = 0;
        for (Community.Notice x : notices) {
            n += x.read ? 0 : 1;
        }
        return n;
    }

    /** memessage (MyMsgStat): how many mentions and community notices I haven't read, and open friend requests. */
    private Object counts(Backend.Call c, Accounts.Account a) {
        int friends = 0;
        for (Map<String, Object> r : backend.social.friendRequests) {
            friends += r.get("to").equals(a.uid) && r.get("state").equals(0) ? 1 : 0;
        }
        return flat(200, "mentionmytopic", String.valueOf(unread(mine(a, "mention"))), "friends", String.valueOf(friends),
                "notice", String.valueOf(unread(mine(a, ""))));
    }

    /**
     * messagenotification (CommMsg): one row a community that has sent me something (its leaders' messages
     * while I am a member, its notices to me), with the newest item and how many notices are unread; the
     * community last heard from first, a page of 10.
     */
    private Object byCommunity(Backend.Call c, Accounts.Account a) {
        List<Object[]> rows = new ArrayList<>();
        for (Community.Club club : community.clubs.values()) {
            long last = -1;
            Map<String, Object> row = null;
            if (club.member(a.uid) != null) {
                for (UiManage.Message m : UiManage.leaderMessages()) {
                    if (m.club == club.id && m.time >= last) {
                        last = m.time;
                        row = map("titleid", String.valueOf(m.id), "title", m.title, "messagetype", "1");
                    }
                }
            }
            int unread = 0;
            for (Community.Notice n : mine(a, "")) {
                if (n.club == club.id) {
                    unread += n.read ? 0 : 1;
                    if (n.time >= last) {
                        last = n.time;
                        row = map("titleid", String.valueOf(n.topic), "title", n.text, "messagetype", "2");
                    }
                }
            }
            if (row != null) {
                row.put("communityid", String.valueOf(club.id));
                row.put("communityName", club.name);
                row.put("communitylogn", club.logo);
                row.put("createtime", Community.time(last));
                row.put("notice", String.valueOf(unread));
                rows.add(new Object[]{last, row});
            }
        }
        rows.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        List<Object> out = new ArrayList<>();
        for (Object[] r : Community.page(rows, c)) {
            out.add(r[1]);
        }
        return flat(200, "result", out);
    }

    /** messageread: every community notice to me is read. */
    private Object readAll(Backend.Call c, Accounts.Account a) {
        for (Community.Notice n : mine(a, "")) {
            n.read = true;
        }
        return flat(200, "message", "已全部标为已读");
    }

    /** topicmessage (ReplyTopic): flag 1 the replies to me, 2 the tips on my topics; newest first, a page of 10. */
    private Object onMyTopics(Backend.Call c, Accounts.Account a) {
        boolean tips = "2".equals(c.get("flag"));
        List<Object> out = new ArrayList<>();
        for (Community.Notice n : Community.page(mine(a, tips ? "reward" : "reply"), c)) {
            Community.Topic t = community.topics.get(n.topic);
            Community.Club club = community.clubs.get(n.club);
            Accounts.Account from = community.user(n.from);
            String replyid = "";
            for (Community.Reply r : t == null ? List.<Community.Reply>of() : t.replies) {
                if (!tips && r.uid == n.from && r.content.equals(n.text)) {
                    replyid = String.valueOf(r.id);
                }
            }
            out.add(map("title", t == null ? "" : t.title, "titleid", String.valueOf(n.topic), "communityid", String.valueOf(n.club),
                    "communityName", club == null ? "" : club.name, "userName", from.nickname, "replyid", replyid,
                    "tuserid", String.valueOf(n.from), "sex", from.sex(), "tshort_header", "",
                    "rewardamount", tips ? n.text : "", "replycontent", tips ? "" : n.text,
                    "replytime", Community.time(n.time), "headurl", from.avatar));
        }
        return out.isEmpty() ? flat(201, "message", "暂无数据") : flat(200, "result", out);
    }

    /** selmentionmytopic (MentionTopic): the topics that mention me, newest first, a page of 10. */
    private Object mentions(Backend.Call c, Accounts.Account a) {
        List<Object> out = new ArrayList<>();
        for (Community.Notice n : Community.page(mine(a, "mention"), c)) {
            Community.Topic t = community.topics.get(n.topic);
            Community.Club club = community.clubs.get(n.club);
            Accounts.Account from = community.user(n.from);
            out.add(map("headurl", from.avatar, "createtime", Community.time(n.time), "nickName", from.nickname,
                    "title", n.text, "topiccontent", t == null ? "" : t.content, "mention", a.nickname,
                    "titleid", String.valueOf(n.topic), "communityid", String.valueOf(n.club), "sex", from.sex(),
                    "communityname", map("communityName", club == null ? "" : club.name)));
        }
        return out.isEmpty() ? flat(201, "message", "暂无数据") : flat(200, "result", out);
    }
}
