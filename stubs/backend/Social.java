package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): the community of the current app and its post
 * search. It keeps posts (real-name and anonymous, with
 * images and reposts), comments and replies, likes, follows, notices, anonymous names, coins and
 * VIP, the daily fortune, the author status, campaign votes, lottery draws earned by sharing,
 * searched keywords, the video tab's recordings, welfare tasks and their claims, reposts and likes of
 * headline articles, and the old API's user switches, member remarks, friend requests and friends in
 * memory, and answers the calls of
 * HomeApiService, MineApiService and the follow and video calls of FindApiService in the shapes
 * their beans parse. A call is made for the user of its token; calls that change something refuse
 * a missing or unknown token. Admins, broadcasters, coins and videos have no producer in the app:
 * only a test's own call sets them.
 */
public final class Social {

    /** A post (feed). */
    static final class Post {
        final int id;
        final int uid;
        final boolean guest;
        final String content;
        final String images;
        final long created;
        long updated;
        /** Reposted post or article id (0: none), and what it is: "feed", "article", "book", "book_comment". */
        int repostId;
        String repostType = "";
        String repostTaoshuId = "";
        boolean digest;
        boolean top;
        boolean hidden;
        boolean deleted;
        final Set<Integer> praises = ConcurrentHashMap.newKeySet();
        final List<Integer> reposts = new CopyOnWriteArrayList<>();

        Post(int id, int uid, boolean guest, String content, String images) {
            this.id = id;
            this.uid = uid;
            this.guest = guest;
            this.content = content;
            this.images = images;
            this.created = System.currentTimeMillis() / 1000;
            this.updated = created;
        }
    }

    /** A comment on a post, or a reply to one (cid: the comment replied to). */
    static final class Comment {
        final int id;
        final int fid;
        final int uid;
        final int cid;
        final String toNickname;
        final String content;
        final boolean guest;
        final long created = System.currentTimeMillis() / 1000;
        boolean deleted;
        final Set<Integer> praises = ConcurrentHashMap.newKeySet();

        Comment(int id, int fid, int uid, int cid, String toNickname, String content, boolean guest) {
            this.id = id;
            this.fid = fid;
            this.uid = uid;
            this.cid = cid;
            this.toNickname = toNickname;
            this.content = content;
            this.guest = guest;
        }
    }

    /** The exchange steps of maziuser/vip/exchage/tab: coins for days of VIP. */
    static final int[][] VIP_STEPS = {{1, 300, 7}, {2, 1000, 30}, {3, 2800, 90}};
    /** The heads AnonymousCommentAdapter paints a commenter's letter on (FeedCommentList.ListBean's color). */
    static final String[] HEAD_COLOURS = {"31A6E5", "ED2D2D", "F8BC1C", "EC6800", "5654A2", "69D47D", "333333"};
    static final String[] GUEST_NAMES = {"青衫客", "夜读人", "墨染", "听雨", "拾光者", "半盏茶", "南风知意", "长安旧梦"};
    static final String[] FORTUNES = {"大吉：下笔如有神，今日宜开新书。", "中吉：灵感不断，宜码字万言。", "小吉：稳中有进，宜修改旧章。",
            "吉：读者相伴，宜回复评论。", "末吉：宜整理大纲，忌熬夜。"};

    private final Backend backend;
    final Map<Integer, Post> posts = new ConcurrentHashMap<>();
    final Map<Integer, Comment> comments = new ConcurrentHashMap<>();
    /** uid -> the uids it follows. */
    final Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
    /** uid -> its notices, oldest first; each is a MessagemoduleFeedBean.MessagesBean map plus its list and read flag. */
    final Map<Integer, List<Map<String, Object>>> notices = new ConcurrentHashMap<>();
    /** Global admins (privi_level): may pin, digest, hide and delete any post. Only a test's own call adds one. */
    public final Set<Integer> admins = ConcurrentHashMap.newKeySet();
    /** The recorded broadcasts of the video tab (BroadcastListBean.DataBean), newest first. Only a test's own call adds one. */
    public final List<Map<String, Object>> videos = new CopyOnWriteArrayList<>();
    /** Vote item id -> the "uid day" of each vote cast; lottery id -> uid -> extra draws earned by sharing. */
    final Map<String, Set<String>> votes = new ConcurrentHashMap<>();
    public final Map<String, Map<Integer, Integer>> lotteryChances = new ConcurrentHashMap<>();
    /** keyword -> how often it was searched. */
    final Map<String, Integer> searches = new ConcurrentHashMap<>();
    /** The lotteries running and the items of the exchange shop (id -> title). The operator's: only a test's own call adds one. */
    public final Map<String, String> lotteries = new ConcurrentHashMap<>();
    public final Map<String, String> shopItems = new ConcurrentHashMap<>();
    /** Whether online contribution (在线投稿) is open: the operator's switch, open unless a test's own call closes it. */
    public volatile boolean contributionOpen = true;
    /**
     * The operator's writing contest (征文), closed unless a test's own call opens it: articleContestOpen takes
     * entries (码字's 征文, a new book's 点击参与征文), coverContestOpen shows its cover on 书城.
     */
    public volatile boolean articleContestOpen, coverContestOpen;
    /** The users who may start a live broadcast. Only a test's own call adds one. */
    public final Set<Integer> broadcasters = ConcurrentHashMap.newKeySet();
    /** uid -> coins (maziuser/score), VIP end (seconds), anonymous name, day of its last change. */
    public final Map<Integer, Integer> coins = new ConcurrentHashMap<>();
    final Map<Integer, Long> vipUntil = new ConcurrentHashMap<>();
    /**
     * uid -> stones (灵石, bought with Alipay top-ups); the Alipay orders made, unpaid until Alipay
     * answers the server's query that they were paid (then the stones are credited).
     */
    public final Map<Integer, Integer> stones = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    final Map<Integer, String> guestNames = new ConcurrentHashMap<>();
    final Map<Integer, String> guestChanged = new ConcurrentHashMap<>();
    /** uid -> the claimed rewards: "day task-id" for today's tasks, "week ..." and "days ..." for the boxes. */
    final Map<Integer, Set<String>> claims = new ConcurrentHashMap<>();
    /** Article id -> the uids that liked it (the article page, a web page, likes it: only a test's own call adds one). */
    public final Map<Integer, Set<Integer>> articleLikes = new ConcurrentHashMap<>();
    /** "uid friendid attrname" -> the value of user/oldapi/friendssetting (the remark of "remarks"). */
    public final Map<String, String> friendSettings = new ConcurrentHashMap<>();
    /** (old) friend requests, oldest first: id, from, to, message, time (seconds), state (0 open, 1 accepted, 2 refused). */
    final List<Map<String, Object>> friendRequests = new CopyOnWriteArrayList<>();
    /** (old) uid -> its friends (both ways). */
    public final Map<Integer, Set<Integer>> friends = new ConcurrentHashMap<>();
    /** (old) uid -> the feedback it sent through user/oldapi/userfeedback, oldest first. */
    public final Map<Integer, List<String>> feedback = new ConcurrentHashMap<>();
    private final AtomicInteger nextFriendRequest = new AtomicInteger(1);
    /** uid -> the author status of user/status/update. */
    public final Map<Integer, Integer> status = new ConcurrentHashMap<>();
    private final AtomicInteger nextPost = new AtomicInteger(1);
    private final AtomicInteger nextComment = new AtomicInteger(1);

    Social(Backend backend) {
        this.backend = backend;
    }

    void register(Backend b) {
        // feeds
        b.on("feed/digest", c -> feedList(c, p -> p.digest));
        b.on("feed/list", this::feedList);
        b.on("feed/user/feed/real", signedIn((c, a) -> feedList(c, p -> p.uid == a.uid && !p.guest)));
        b.on("feed/user/feed/guest", signedIn((c, a) -> feedList(c, p -> p.uid == a.uid && p.guest)));
        b.on("feed/user/praise/real", signedIn((c, a) -> feedList(c, p -> p.praises.contains(a.uid) && !p.guest)));
        b.on("feed/user/praise/guest", signedIn((c, a) -> feedList(c, p -> p.praises.contains(a.uid) && p.guest)));
        b.on("user/praise/list", signedIn((c, a) -> feedList(c, p -> p.praises.contains(a.uid))));
        b.on("feed/user/comment/real", signedIn((c, a) -> myComments(c, a, false)));
        b.on("feed/user/comment/guest", signedIn((c, a) -> myComments(c, a, true)));
        // posting and a post's page
        b.on("feed/post", signedIn(this::post));
        b.on("feed/repost", signedIn(this::repost));
        b.on("feed/detail", this::detail);
        b.on("feed/delete", signedIn(this::delete));
        b.on("feed/user/manage/operation", signedIn(this::operation));
        b.on("praise/feed", signedIn(this::praiseFeed));
        b.on("feed/comment/list", this::commentList);
        b.on("feed/comment/post", signedIn((c, a) -> comment(c, a, 0)));
        b.on("feed/comment/repost", signedIn((c, a) -> comment(c, a, num(c.get("cid")))));
        b.on("feed/comment/detail", this::commentDetail);
        b.on("feed/comment/delete", signedIn(this::deleteComment));
        b.on("praise/comment", signedIn(this::praiseComment));
        b.on("feed/repost/list", this::repostList);
        b.on("feed/praise/list", this::praiseList);
        // users
        b.on("user/friend/add", signedIn((c, a) -> follow(a, num(c.get("friend_uid")), true)));
        b.on("user/friend/del", signedIn((c, a) -> follow(a, num(c.get("friend_uid")), false)));
        b.on("user/detail", signedIn((c, a) -> ok(user(a, a))));
        b.on("usermodule/v1/detail", signedIn((c, a) -> ok(user(a, a))));
        b.on("other/detail", this::otherUser);
        b.on("user/other", this::otherUser);
        b.on("user/edit/profile", signedIn(this::editProfile));
        b.on("user/guest", signedIn(this::guestName));
        b.on("user/edit/guest", signedIn(this::editGuestName));
        b.on("maziuser/score", signedIn((c, a) -> ok(map("score1", String.valueOf(coins.getOrDefault(a.uid, 0))))));
        b.on("maziuser/vip/exchage/tab", this::exchangeTabs);
        b.on("maziuser/vip/exchage", signedIn(this::exchange));
        // the wallet: top-up menu and Alipay orders, VIP state (social-30)
        b.on("topup/menu", this::topupMenu);
        b.on("alipy/order/trade/app", signedIn(this::alipayOrder));
        b.on("maziuser/briefly/detail", signedIn((c, a) -> ok(map("user_detail",
                map("vip", isVip(a.uid) ? 1 : 0, "expire_time", isVip(a.uid) ? vipUntil.get(a.uid) : 0)))));
        b.on("fortune/detail", signedIn(this::fortune));
        // a headline article's reposts and likes
        b.on("articlemodule/feed/article/repeat/list", this::articleReposts);
        b.on("articlemodule/feed/article/zan/list", this::articleLikes);
        // (old) a member's settings, such as my remark for them
        b.on("user/oldapi/friendssetting", signedIn(this::friendSetting));
        // (old) my settings: push switches and privacy
        b.on("user/oldapi/selusersetting", signedIn((c, a) -> ok(userSettings(a))));
        // (old) the Mine tab: my data and my counts
        b.on("user/oldapi/me", signedIn(this::oldMe));
        b.on("user/oldapi/selmesum", signedIn(this::oldMyCounts));
        b.on("user/oldapi/usersetting", signedIn(this::userSetting));
        // (old) friend requests and friends
        b.on("group/oldcommunity/judgeaddfriend", signedIn(this::mayAskFriend));
        b.on("group/oldcommunity/addfriendmessage", signedIn(this::askFriend));
        b.on("user/oldapi/selfriendmessage", signedIn(this::friendRequests));
        b.on("user/oldapi/operationfriendmessage", signedIn(this::answerFriend));
        b.on("group/oldcommunitymanage/friends", signedIn(this::friends));
        // welfare tasks
        b.on("user/menus", signedIn((c, a) -> ok(tasks(a))));
        b.on("user/reward", signedIn(this::claim));
        b.on("maziuser/invitation/code/query", signedIn((c, a) -> ok(map("code", a.invitationCode()))));
        // notices
        b.on("messagemodule/feed/mynews/list", signedIn((c, a) -> noticeList(c, a, null)));
        b.on("messagemodule/feed/dynamic/list", signedIn((c, a) -> noticeList(c, a, "dynamic")));
        b.on("messagemodule/feed/guest/list", signedIn((c, a) -> noticeList(c, a, "guest")));
        b.on("messagemodule/feed/system/list", signedIn((c, a) -> noticeList(c, a, "system")));
        // videos, H5 campaigns
        b.on("recommendmodule/feed/broadcast/list", c -> ok(map("data", page(new ArrayList<>(videos), c))));
        b.on("vote/item/appclick", signedIn(this::vote));
        b.on("lottery/oldapi/addnumber", signedIn(this::addLotteryChance));
        // keyword search of posts
        b.on("snssearch/feed", this::search);
        b.on("search/hot", this::hotKeywords);
        // live room and settings
        b.on("site/liveroom/liveshow", c -> ok(liveShow()));
        b.on("recommendmodule/feed/control/enable", signedIn(this::control));
        b.on("user/status/query", signedIn((c, a) -> ok(settings(a))));
        b.on("user/status/update", signedIn(this::updateSettings));
        // (old) login, registration by SMS code and reset password in their Retrofit form: the
        // older api.php handlers of Ui with the same accounts, codes and passwords; the password comes plain
        for (String route : new String[]{"login", "selphone", "captchas", "verificationcode", "register", "forgetpassword"}) {
            b.on("user/oldapi/" + route, c -> oldRoute("user/" + route, c));
        }
        // (old) my profile card and its editors in their Retrofit form: Ui's api.php handlers of the same
        // profile; feedback
        b.on("user/oldapi/selmedata", c -> backend.ui.old.get("user/selmedata").answer(c));
        b.on("user/oldapi/editpersonalinformation", c -> backend.ui.old.get("user/edituserdata").answer(c));
        b.on("user/oldapi/userfeedback", signedIn(this::sendFeedback));
        b.on("user/oldapi/userhomepage", c -> backend.ui.old.get("user/userhomepage").answer(c));
        b.on("user/oldapi/head", c -> {
            Accounts.Account a = backend.accounts.byPhone(c.get("loginName"));
            return a == null ? Ui.flat(201, "message", "帐号有误") : Ui.flat(200, "imgurl", a.avatar);
        });
    }

    /** user/oldapi/userfeedback: keeps the content sent; an empty one is refused. */
    private Object sendFeedback(Backend.Call c, Accounts.Account a) {
        String content = c.get("content").trim();
        if (content.isEmpty()) {
            return Ui.flat(201, "message", "内容不能为空");
        }
        feedback.computeIfAbsent(a.uid, k -> new CopyOnWriteArrayList<>()).add(content);
        return Ui.flat(200, "message", "反馈成功");
    }

    /** Hands a Retrofit call of the older API to Ui's api.php handler of that route, with the MD5 of a plain password. */
    private Object oldRoute(String route, Backend.Call c) {
        if (!c.get("password").isEmpty()) {
            c.body.addProperty("password", Ui.md5(c.get("password")));
        }
        return backend.ui.old.get(route).answer(c);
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

    // ---- feeds -------------------------------------------------------------------------------

    /** feed/list: all posts or originals only (type "post"), anonymous ones (is_guest 1), or one user's (uid). */
    private Object feedList(Backend.Call c) {
        boolean guest = "1".equals(c.get("is_guest"));
        boolean originals = "post".equals(c.get("type"));
        String uid = c.get("uid");
        return feedList(c, p -> p.guest == guest && (!originals || p.repostId == 0 && p.repostTaoshuId.isEmpty())
                && (uid.isEmpty() || guest || String.valueOf(p.uid).equals(uid)));
    }

    /** One page of the visible posts that match, pinned first, then newest first (IndexBean). */
    private Object feedList(Backend.Call c, Predicate<Post> which) {
        Accounts.Account me = c.account();
        List<Post> all = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.deleted && (!p.hidden || me != null && me.uid == p.uid) && which.test(p)) {
                all.add(p);
            }
        }
        all.sort((x, y) -> x.top != y.top ? (x.top ? -1 : 1) : Integer.compare(y.id, x.id));
        List<Object> list = new ArrayList<>();
        for (Post p : page(all, c)) {
            list.add(feed(p, me));
        }
        return ok(map("list", list, "page", map("total", all.size())));
    }

    private static <T> List<T> page(List<T> all, Backend.Call c) {
        int page = Math.max(1, num(c.get("page"), 1));
        int limit = Math.max(1, num(c.get("limit"), num(c.get("size"), 10)));
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    /** A post as IndexBean.ResultBean.ListBean reads it, for the viewer me (may be null). */
    Map<String, Object> feed(Post p, Accounts.Account me) {
        Accounts.Account author = backend.accounts.byUid.get(p.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.id));
        m.put("uid", String.valueOf(p.uid));
        m.put("nickname", p.guest ? guestName(p.uid) : author == null ? "" : author.nickname);
        m.put("avatar", p.guest || author == null ? "" : author.avatar);
        m.put("content", p.content);
        m.put("images", p.images);
        m.put("is_guest", p.guest ? "1" : "0");
        m.put("status", p.deleted ? "0" : "1");
        m.put("gender", author == null ? "0" : String.valueOf(author.gender));
        m.put("vip", isVip(p.uid) ? 1 : 0);
        m.put("long_header", "");
        m.put("short_header", "");
        m.put("repost_id", String.valueOf(p.repostId));
        m.put("is_attention", me != null && following(me.uid, p.uid) ? 1 : 0);
        m.put("is_praise", me != null && p.praises.contains(me.uid) ? 1 : 0);
        m.put("praise_count", String.valueOf(p.praises.size()));
        m.put("comment_count", String.valueOf(commentCount(p.id)));
        m.put("repost_count", String.valueOf(p.reposts.size()));
        m.put("feed_type", feedType(p));
        m.put("created_at", String.valueOf(p.created));
        m.put("updated_at", String.valueOf(p.updated));
        m.put("repost_type", p.repostType);
        m.put("repost_taoshu_id", p.repostTaoshuId);
        Post cited = "feed".equals(p.repostType) ? posts.get(p.repostId) : null;
        if (cited != null) {
            Map<String, Object> r = new LinkedHashMap<>();
            Accounts.Account ca = backend.accounts.byUid.get(cited.uid);
            r.put("id", cited.id);
            r.put("uid", String.valueOf(cited.uid));
            r.put("is_guest", cited.guest ? 1 : 0);
            r.put("status", cited.deleted ? "0" : "1");
            r.put("type", "feed");
            r.put("nickname", cited.guest ? guestName(cited.uid) : ca == null ? "" : ca.nickname);
            r.put("avatar", ca == null ? "" : ca.avatar);
            r.put("content", cited.deleted ? "该内容已被删除" : cited.content);
            r.put("images", cited.images);
            r.put("repost_count", String.valueOf(cited.reposts.size()));
            r.put("comment_count", String.valueOf(commentCount(cited.id)));
            r.put("praise_count", String.valueOf(cited.praises.size()));
            m.put("repost_content", r);
        } else if (!p.repostTaoshuId.isEmpty()) {
            Map<String, Object> r = map("id", num(p.repostTaoshuId), "repost_taobao_id", p.repostTaoshuId, "type", p.repostType);
            Books.Book b = "book".equals(p.repostType) ? backend.books.books.get(p.repostTaoshuId) : null;
            if (b != null) {
                r.putAll(map("status", "1", "book_id", b.buid, "book_name", b.name, "book_avatar", b.cover,
                        "author_name", b.author, "category", b.category, "brief_intro", b.intro, "star_score", b.starScore(), "is_coll", me != null && backend.books.shelf(me.uid).contains(b.buid) ? 1 : 0));
            }
            if ("book_comment".equals(p.repostType)) {
                r.put("status", "0");
                for (Books.Book rb : backend.books.books.values()) {
                    for (Books.Review rv : rb.reviews) {
                        if (rv.cid.equals(p.repostTaoshuId)) {
                            Accounts.Account ra = backend.accounts.byUid.get(rv.uid);
                            r.putAll(map("status", "1", "uid", String.valueOf(rv.uid), "nickname", ra == null ? "" : ra.nickname,
                                    "avatar", ra == null ? "" : ra.avatar, "long_header", "", "comment", rv.comment, "star", rv.star,
                                    "book_id", rb.buid, "book_name", rb.name, "book_avatar", rb.cover, "author_name", rb.author, "category", rb.category));
                        }
                    }
                }
            }
            m.put("repost_content", r);
        } else if ("article".equals(p.repostType)) {
            for (Find.Article art : Find.of(backend).articles) {
                if (art.id == p.repostId) {
                    Accounts.Account writer = backend.accounts.byUid.get(art.uid);
                    m.put("repost_content", map("id", art.id, "uid", String.valueOf(art.uid), "status", "1", "type", "article", "title", art.title,
                            "image", art.thumb, "nickname", writer == null ? "" : writer.nickname, "avatar", writer == null ? "" : writer.avatar));
                }
            }
        }
        return m;
    }

    /** "1" text, "2" text with images, "3" a reposted post, "4" a reposted article; books by repost_type. */
    private static String feedType(Post p) {
        if ("feed".equals(p.repostType)) {
            return "3";
        }
        if ("article".equals(p.repostType)) {
            return "4";
        }
        if (!p.repostTaoshuId.isEmpty()) {
            return "6";
        }
        return p.images.isEmpty() ? "1" : "2";
    }

    private int commentCount(int fid) {
        int n = 0;
        for (Comment m : comments.values()) {
            if (m.fid == fid && !m.deleted) {
                n++;
            }
        }
        return n;
    }

    // ---- posting -----------------------------------------------------------------------------

    /** feed/post: text and/or images ("url,url"); an empty post is refused. */
    private Object post(Backend.Call c, Accounts.Account a) {
        String content = c.get("content");
        String images = images(c);
        if (content.trim().isEmpty() && images.isEmpty()) {
            return fail("201", "请添加想要发表的内容");
        }
        Post p = new Post(nextPost.getAndIncrement(), a.uid, num(c.get("is_guest")) == 1, content, images);
        posts.put(p.id, p);
        mention(c, a, p);
        return ok(map("content", "发布成功", "reward", null));
    }

    /** The images of a post: the JSON list of ImageBeans the app sends ("[]": none). */
    private static String images(Backend.Call c) {
        JsonElement e = c.body.get("images");
        String raw = e == null || e.isJsonNull() ? c.get("images") : e.isJsonArray() ? e.toString() : e.getAsString();
        return raw.trim().isEmpty() || raw.trim().equals("[]") ? "" : raw;
    }

    /** feed/repost: a post, an article, a book or a book comment, with the user's comment. */
    private Object repost(Backend.Call c, Accounts.Account a) {
        String type = c.get("repost_type");
        Post p = new Post(nextPost.getAndIncrement(), a.uid, false, c.get("content"), "");
        p.repostType = type;
        if ("book".equals(type) || "book_comment".equals(type)) {
            if (c.get("repost_taoshu_id").isEmpty()) {
                return fail("201", "转发内容不存在");
            }
            p.repostTaoshuId = c.get("repost_taoshu_id");
            Books.Review r = "book_comment".equals(type) ? backend.books.findReview(p.repostTaoshuId) : null;
            if (r != null) {
                r.shares++;
            }
        } else {
            p.repostId = num(c.get("repost_id"));
            Post cited = "feed".equals(type) ? posts.get(p.repostId) : null;
            if ("feed".equals(type) && (cited == null || cited.deleted)) {
                return fail("201", "该内容已被删除");
            }
            if (cited != null) {
                cited.reposts.add(p.id);
                notice(cited.uid, a, cited.guest, 302, cited.id, p.id, p.content);
            }
        }
        posts.put(p.id, p);
        mention(c, a, p);
        return ok(map("content", "转发成功", "reward", null));
    }

    private void mention(Backend.Call c, Accounts.Account a, Post p) {
        JsonElement e = c.body.get("refer_users");
        if (e != null && e.isJsonArray()) {
            for (JsonElement u : (JsonArray) e) {
                notice(u.getAsInt(), a, p.guest, 301, p.id, p.id, p.content);
            }
        }
    }

    private Post visible(Backend.Call c, String name) {
        Post p = posts.get(num(c.get(name)));
        return p == null || p.deleted ? null : p;
    }

    /** feed/detail: a deleted post still answers, with status "0" (the page shows it as deleted). */
    private Object detail(Backend.Call c) {
        Post p = posts.get(num(c.get(c.get("fid").isEmpty() ? "id" : "fid")));
        return p == null ? fail("404", "该内容已被删除！") : ok(feed(p, c.account()));
    }

    /** feed/delete: the author's own post, or any post for an admin. */
    private Object delete(Backend.Call c, Accounts.Account a) {
        Post p = visible(c, "fid");
        if (p == null) {
            return fail("404", "该内容已被删除");
        }
        if (p.uid != a.uid && !admins.contains(a.uid)) {
            return fail("201", "只能删除自己的动态");
        }
        p.deleted = true;
        return ok(map("content", "删除成功", "reward", null));
    }

    /** feed/user/manage/operation (admins): method 1 pin, 2 digest, 3 hide, 4 delete; again undoes 1-3. */
    private Object operation(Backend.Call c, Accounts.Account a) {
        if (!admins.contains(a.uid)) {
            return fail("201", "没有权限");
        }
        Post p = visible(c, "id");
        if (p == null) {
            return fail("404", "该内容已被删除");
        }
        switch (num(c.get("method"))) {
            case 1:
                p.top = !p.top;
                break;
            case 2:
                p.digest = !p.digest;
                break;
            case 3:
                p.hidden = !p.hidden;
                break;
            case 4:
                p.deleted = true;
                break;
            default:
                return fail("201", "未知操作");
        }
        return ok("操作成功");
    }

    /** praise/feed: likes the post, or takes the like back when it was liked. */
    private Object praiseFeed(Backend.Call c, Accounts.Account a) {
        Post p = visible(c, "fid");
        if (p == null) {
            return fail("404", "该内容已被删除");
        }
        if (p.praises.remove(a.uid)) {
            return ok("取消点赞");
        }
        p.praises.add(a.uid);
        notice(p.uid, a, p.guest, 300, p.id, p.id, "");
        return ok("点赞成功");
    }

    // ---- comments ----------------------------------------------------------------------------

    /** FeedCommentList.ListBean. */
    private Map<String, Object> comment(Comment m, Accounts.Account me) {
        Accounts.Account author = backend.accounts.byUid.get(m.uid);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", m.id);
        r.put("uid", m.uid);
        r.put("nickname", m.guest ? guestName(m.uid) : author == null ? "" : author.nickname);
        r.put("avatar", m.guest || author == null ? "" : author.avatar);
        r.put("vip", isVip(m.uid) ? 1 : 0);
        r.put("gender", author == null ? "0" : String.valueOf(author.gender));
        r.put("long_header", "");
        r.put("to_nickname", m.toNickname);
        r.put("content", m.content);
        r.put("praise_count", m.praises.size());
        r.put("is_praise", me != null && m.praises.contains(me.uid) ? 1 : 0);
        r.put("is_guest", m.guest ? 1 : 0);
        r.put("color", headColour(m));
        r.put("created_at", String.valueOf(m.created));
        return r;
    }

    /** A commenter's head on a post, the same in each of their comments there: the post's commenters take the colours in the order they first commented. */
    private String headColour(Comment m) {
        List<Comment> all = new ArrayList<>(comments.values());
        all.sort((x, y) -> Integer.compare(x.id, y.id));
        List<Integer> commenters = new ArrayList<>();
        for (Comment x : all) {
            if (x.fid == m.fid && !commenters.contains(x.uid)) {
                commenters.add(x.uid);
            }
        }
        return HEAD_COLOURS[commenters.indexOf(m.uid) % HEAD_COLOURS.length];
    }

    private Object commentList(Backend.Call c) {
        Post p = visible(c, "fid");
        if (p == null) {
            return fail("404", "该内容已被删除");
        }
        List<Comment> all = new ArrayList<>();
        for (Comment m : comments.values()) {
            if (m.fid == p.id && !m.deleted) {
                all.add(m);
            }
        }
        all.sort((x, y) -> Integer.compare(x.id, y.id));
        List<Object> list = new ArrayList<>();
        for (Comment m : page(all, c)) {
            list.add(comment(m, c.account()));
        }
        return ok(map("list", list, "page", map("total", all.size())));
    }

    /** feed/comment/post (cid 0) and feed/comment/repost (a reply to comment cid). */
    private Object comment(Backend.Call c, Accounts.Account a, int cid) {
        Post p = visible(c, "fid");
        if (p == null) {
            return fail("404", "该内容已被删除");
        }
        if (c.get("content").trim().isEmpty()) {
            return fail("201", "请输入回复内容");
        }
        Comment to = cid == 0 ? null : comments.get(cid);
        if (cid != 0 && (to == null || to.deleted || to.fid != p.id)) {
            return fail("404", "该评论已被删除");
        }
        Comment m = new Comment(nextComment.getAndIncrement(), p.id, a.uid, cid, c.get("to_nickname"), c.get("content"),
                num(c.get("is_guest")) == 1 || p.guest);
        comments.put(m.id, m);
        p.updated = System.currentTimeMillis() / 1000;
        notice(p.uid, a, p.guest, 301, p.id, m.id, m.content);
        if (to != null) {
            notice(to.uid, a, p.guest, 303, p.id, to.id, m.content);
        }
        return ok(comment(m, a));
    }

    private Object commentDetail(Backend.Call c) {
        Comment m = comments.get(num(c.get("cid")));
        return m == null || m.deleted ? fail("404", "该评论已被删除") : ok(comment(m, c.account()));
    }

    /** feed/comment/delete: by its author or the post's author. */
    private Object deleteComment(Backend.Call c, Accounts.Account a) {
        Comment m = comments.get(num(c.get("cid")));
        if (m == null || m.deleted) {
            return fail("404", "该评论已被删除");
        }
        Post p = posts.get(m.fid);
        if (m.uid != a.uid && (p == null || p.uid != a.uid) && !admins.contains(a.uid)) {
            return fail("201", "只能删除自己的评论");
        }
        m.deleted = true;
        return ok(map("content", "删除成功", "reward", null));
    }

    private Object praiseComment(Backend.Call c, Accounts.Account a) {
        Comment m = comments.get(num(c.get("cid")));
        if (m == null || m.deleted) {
            return fail("404", "该评论已被删除");
        }
        if (!m.praises.remove(a.uid)) {
            m.praises.add(a.uid);
        }
        return ok(m.praises.contains(a.uid) ? "点赞成功" : "取消点赞");
    }

    /** feed/user/comment/{real,guest}: MyCommentBean, a page at a time. */
    private Object myComments(Backend.Call c, Accounts.Account a, boolean guest) {
        List<Object> list = new ArrayList<>();
        List<Comment> mine = new ArrayList<>();
        for (Comment m : comments.values()) {
            Post p = posts.get(m.fid);
            if (m.uid == a.uid && !m.deleted && p != null && !p.deleted && p.guest == guest) {
                mine.add(m);
            }
        }
        mine.sort((x, y) -> Integer.compare(y.id, x.id));
        for (Comment m : page(mine, c)) {
            Post p = posts.get(m.fid);
            Map<String, Object> f = feed(p, a);
            f.put("id", p.id);
            f.put("is_guest", p.guest ? 1 : 0);
            list.add(map("created_at", String.valueOf(m.created), "content", m.content, "praise_count", m.praises.size(), "feed", f));
        }
        return ok(map("list", list));
    }

    private Object repostList(Backend.Call c) {
        Post p = visible(c, "fid");
        if (p == null) {
            return fail("404", "该内容已被删除");
        }
        List<Object> list = new ArrayList<>();
        for (int id : p.reposts) {
            Post r = posts.get(id);
            if (r != null && !r.deleted) {
                list.add(feed(r, c.account()));
            }
        }
        Collections.reverse(list);
        return ok(map("list", list, "page", map("total", list.size())));
    }

    private Object praiseList(Backend.Call c) {
        Post p = visible(c, "fid");
        if (p == null) {
            return fail("404", "该内容已被删除");
        }
        Accounts.Account me = c.account();
        List<Object> list = new ArrayList<>();
        for (int uid : p.praises) {
            Accounts.Account u = backend.accounts.byUid.get(uid);
            if (u != null) {
                list.add(map("is_attention", me != null && following(me.uid, uid) ? 1 : 0, "avatar", u.avatar,
                        "long_header", "", "nickname", u.nickname, "uid", uid));
            }
        }
        return ok(map("list", list));
    }

    // ---- users -------------------------------------------------------------------------------

    boolean following(int uid, int other) {
        return follows.getOrDefault(uid, Collections.emptySet()).contains(other);
    }

    private Object follow(Accounts.Account a, int other, boolean add) {
        if (!backend.accounts.byUid.containsKey(other)) {
            return fail("404", "用户不存在");
        }
        if (other == a.uid) {
            return fail("201", "不能关注自己");
        }
        Set<Integer> mine = follows.computeIfAbsent(a.uid, k -> ConcurrentHashMap.newKeySet());
        if (add) {
            if (!mine.add(other)) {
                return fail("201", "已关注");
            }
            notice(other, a, false, 100, a.uid, a.uid, "关注了你");
            return ok("关注成功");
        }
        return mine.remove(other) ? ok("取消关注成功") : fail("201", "未关注");
    }

    /** PersonDetailBean of u as me sees it. */
    Map<String, Object> user(Accounts.Account u, Accounts.Account me) {
        Map<String, Object> m = u.toMap(false);
        int fans = 0;
        for (Set<Integer> s : follows.values()) {
            fans += s.contains(u.uid) ? 1 : 0;
        }
        int articles = 0;
        for (Post p : posts.values()) {
            articles += p.uid == u.uid && !p.deleted && !p.guest ? 1 : 0;
        }
        m.put("uid", String.valueOf(u.uid));
        m.put("guest_name", guestName(u.uid));
        m.put("vip", isVip(u.uid) ? "1" : "0");
        m.put("expire_time", String.valueOf(vipUntil.getOrDefault(u.uid, 0L)));
        m.put("points", String.valueOf(coins.getOrDefault(u.uid, 0)));
        m.put("fans_count", String.valueOf(fans));
        m.put("follow_count", String.valueOf(follows.getOrDefault(u.uid, Collections.emptySet()).size()));
        m.put("article_count", String.valueOf(articles));
        m.put("total_words", String.valueOf(backend.mazi.words(u.uid, 0)));
        m.put("is_attention", me != null && following(me.uid, u.uid) ? "1" : "0");
        m.put("is_new", "0");
        if (me == null || me.uid != u.uid) {
            m.remove("token");
            m.remove("mazi_token");
        }
        return m;
    }

    private Object otherUser(Backend.Call c) {
        String id = !c.get("friend_uid").isEmpty() ? c.get("friend_uid") : c.get("uid").isEmpty() ? c.get("uuid") : c.get("uid");
        Accounts.Account u = backend.accounts.byUid.get(num(id));
        return u == null ? fail("404", "用户不存在") : ok(user(u, c.account()));
    }

    /** user/edit/profile: nickname (not taken, not empty), signature, avatar, gender. */
    private Object editProfile(Backend.Call c, Accounts.Account a) {
        String nickname = c.get("nickname").trim();
        if (!c.get("nickname").isEmpty()) {
            if (nickname.isEmpty()) {
                return fail("201", "昵称不能为空");
            }
            for (Accounts.Account o : backend.accounts.byUid.values()) {
                if (o != a && o.nickname.equals(nickname)) {
                    return fail("201", "昵称已被占用");
                }
            }
            a.nickname = nickname;
        }
        if (c.body.has("signature") || c.params.containsKey("signature")) {
            a.signature = c.get("signature");
        }
        if (!c.get("avatar").isEmpty()) {
            a.avatar = c.get("avatar");
        }
        if (!c.get("gender").isEmpty()) {
            a.gender = num(c.get("gender"));
        }
        return ok("修改成功");
    }

    String guestName(int uid) {
        return guestNames.computeIfAbsent(uid, k -> GUEST_NAMES[Math.floorMod(k, GUEST_NAMES.length)]);
    }

    /** user/guest: a name the user may take next (GuestBean), other than the current one. */
    private Object guestName(Backend.Call c, Accounts.Account a) {
        String current = guestName(a.uid);
        int i = (int) (Math.random() * GUEST_NAMES.length);
        if (GUEST_NAMES[i].equals(current)) {
            i = (i + 1) % GUEST_NAMES.length;
        }
        return ok(map("id", i + 1, "guest_name", GUEST_NAMES[i]));
    }

    /** user/edit/guest: takes the name guest_id, once a day. */
    private Object editGuestName(Backend.Call c, Accounts.Account a) {
        int id = num(c.get("guest_id"));
        if (id < 1 || id > GUEST_NAMES.length) {
            return fail("201", "花名不存在");
        }
        if (today().equals(guestChanged.get(a.uid))) {
            return fail("201", "每天只能修改一次花名");
        }
        guestNames.put(a.uid, GUEST_NAMES[id - 1]);
        guestChanged.put(a.uid, today());
        return ok("修改成功");
    }

    boolean isVip(int uid) {
        return vipUntil.getOrDefault(uid, 0L) > System.currentTimeMillis() / 1000;
    }

    /** The packages (the app asks without a token). */
    private Object exchangeTabs(Backend.Call c) {
        List<Object> tabs = new ArrayList<>();
        int have = c.account() == null ? Integer.MAX_VALUE : coins.getOrDefault(c.account().uid, 0);
        for (int[] s : VIP_STEPS) {
            tabs.add(map("step", s[0], "coins", s[1], "description", s[2] + "天会员", "message",
                    have >= s[1] ? "" : "橙瓜币不足", "check", false));
        }
        return ok(map("tabs", tabs));
    }

    /** maziuser/vip/exchage: spends the step's coins (type 2: stones) for its days of VIP; too few are refused. */
    private Object exchange(Backend.Call c, Accounts.Account a) {
        for (int[] s : VIP_STEPS) {
            if (s[0] == num(c.get("step"))) {
                Map<Integer, Integer> purse = "2".equals(c.get("type")) ? stones : coins;
                synchronized (purse) {
                    int have = purse.getOrDefault(a.uid, 0);
                    if (have < s[1]) {
                        return fail("201", purse == stones ? "灵石不足" : "橙瓜币不足");
                    }
                    purse.put(a.uid, have - s[1]);
                }
                long from = Math.max(System.currentTimeMillis() / 1000, vipUntil.getOrDefault(a.uid, 0L));
                vipUntil.put(a.uid, from + s[2] * 86400L);
                return ok("兑换成功");
            }
        }
        return fail("201", "兑换档位不存在");
    }

    /** The top-up amounts: step, yuan, stones. */
    static final int[][] TOPUP_STEPS = {{1, 6, 600}, {2, 30, 3000}, {3, 98, 9800}, {4, 198, 19800}};

    /**
     * topup/menu (PayMenusBean): the caller's stones and coins, the top-up amounts and the VIP
     * packages; first the caller's unpaid orders are asked of Alipay, and those paid credit their
     * stones (a yuan 100).
     */
    private Object topupMenu(Backend.Call c) {
        Accounts.Account a = c.account();
        for (Map<String, Object> o : orders) {
            if (a != null && o.get("uid").equals(a.uid) && o.get("paid").equals(false)
                    && com.alipay.sdk.app.PayTask.isPaid((String) o.get("out_trade_no"))) {
                o.put("paid", true);
                stones.merge(a.uid, (Integer) o.get("cents"), Integer::sum);
            }
        }
        List<Object> topups = new ArrayList<>();
        for (int[] t : TOPUP_STEPS) {
            topups.add(map("title", t[1] + "元", "sub_titles", List.of(t[2] + "灵石"), "check", 0, "step", t[0], "value", t[2]));
        }
        List<Object> vips = new ArrayList<>();
        for (int[] s : VIP_STEPS) {
            vips.add(map("title", s[2] + "天会员", "sub_titles", List.of(s[1] + "灵石/" + s[1] + "橙瓜币"), "check", 0, "step", s[0]));
        }
        return ok(map("topups", map("stones", a == null ? 0 : stones.getOrDefault(a.uid, 0),
                "coins", a == null ? 0 : coins.getOrDefault(a.uid, 0), "rate", 100, "menus", topups),
                "vips", map("menus", vips)));
    }

    /**
     * alipy/order/trade/app (PayURlBean): an order for a listed step, or for an amount in cents
     * (step 100), kept unpaid; "url" is the order string handed to the Alipay app.
     */
    private Object alipayOrder(Backend.Call c, Accounts.Account a) {
        int cents = 0;
        for (int[] t : TOPUP_STEPS) {
            if (t[0] == num(c.get("step"))) {
                cents = t[1] * 100;
            }
        }
        if (num(c.get("step")) == 100) {
            cents = num(c.get("amount"));
        }
        if (cents <= 0) {
            return fail("201", "请选择充值金额");
        }
        String id = "T" + System.nanoTime();
        orders.add(map("out_trade_no", id, "uid", a.uid, "cents", cents, "paid", false));
        return ok(map("url", "app_id=vellevia&out_trade_no=" + id + "&total_amount=" + String.format("%d.%02d", cents / 100, cents % 100)
                + "&subject=" + (cents / 100 * 100) + "灵石"));
    }

    /**
     * fortune/detail, the fortune screen's draw (FortunePersenter asks for it only on the tap of 查看今日运势; opening
     * the screen shows the fortune it kept, asking nothing): the same fortune all day for a user (FortuneBean), today's 抽取今日运势 done.
     */
    private Object fortune(Backend.Call c, Accounts.Account a) {
        String day = today();
        fortuneDrawn.put(a.uid, day);
        int i = Math.floorMod((a.uid + day).hashCode(), FORTUNES.length);
        return ok(map("time", day, "content", FORTUNES[i]));
    }

    // ---- headline articles -------------------------------------------------------------------

    /** articlemodule/feed/article/repeat/list: the visible posts reposting article_id, newest first (ArticleRepeatBean). */
    private Object articleReposts(Backend.Call c) {
        int article = num(c.get("article_id"));
        List<Post> all = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.deleted && !p.hidden && "article".equals(p.repostType) && p.repostId == article) {
                all.add(p);
            }
        }
        all.sort((x, y) -> Integer.compare(y.id, x.id));
        List<Object> feeds = new ArrayList<>();
        for (Post p : page(all, c)) {
            Accounts.Account a = backend.accounts.byUid.get(p.uid);
            feeds.add(map("id", p.id, "uid", p.uid, "nickname", a == null ? "" : a.nickname, "avatar", a == null ? "" : a.avatar,
                    "content", p.content, "long_header", ""));
        }
        return ok(map("feeds", feeds));
    }

    /** articlemodule/feed/article/zan/list: who liked article_id, and whether the caller follows them (ArticleZanBean). */
    private Object articleLikes(Backend.Call c) {
        Accounts.Account me = c.account();
        List<Object> zans = new ArrayList<>();
        for (int uid : page(new ArrayList<>(articleLikes.getOrDefault(num(c.get("article_id")), Collections.emptySet())), c)) {
            Accounts.Account a = backend.accounts.byUid.get(uid);
            zans.add(map("uid", uid, "nickname", a == null ? "" : a.nickname, "avatar", a == null ? "" : a.avatar,
                    "long_header", "", "focus", me != null && following(me.uid, uid) ? 1 : 0));
        }
        return ok(map("article_zans", zans));
    }

    /** user/oldapi/friendssetting: sets attrname (e.g. "remarks") to settingvalue for the member friendid. */
    private Object friendSetting(Backend.Call c, Accounts.Account a) {
        if (backend.accounts.byUid.get(num(c.get("friendid"))) == null) {
            return fail("201", "用户不存在");
        }
        if (c.get("attrname").isEmpty()) {
            return fail("201", "设置项不能为空");
        }
        friendSettings.put(a.uid + " " + num(c.get("friendid")) + " " + c.get("attrname"), c.get("settingvalue"));
        return ok("设置成功");
    }

    /** user/oldapi/selusersetting (MySetting.ResultBean): the user's settings (kept by Ui, as r=user/selusersetting gives them) and the bound phone. */
    private Map<String, Object> userSettings(Accounts.Account a) {
        Map<String, Object> m = new LinkedHashMap<>(backend.ui.settings(a));
        m.put("phone", a.phone);
        return m;
    }

    /** user/oldapi/usersetting: sets one setting (attrname) to settingvalue, in the same store as r=user/usersetting. */
    private Object userSetting(Backend.Call c, Accounts.Account a) {
        return backend.ui.setting(a, c.get("attrname"), c.get("settingvalue")) ? ok(userSettings(a)) : fail("201", "设置项有误");
    }

    // ---- (old) friends --------------------------------------------------------------------------

    /** group/oldcommunity/addfriendmessage: asks friendid to be a friend, with a greeting (message). */
    private Object askFriend(Backend.Call c, Accounts.Account a) {
        int to = num(c.get("friendid"));
        if (backend.accounts.byUid.get(to) == null || to == a.uid) {
            return fail("201", "用户不存在");
        }
        if (friends.getOrDefault(a.uid, Collections.emptySet()).contains(to)) {
            return fail("201", "你们已经是好友了");
        }
        for (Map<String, Object> r : friendRequests) {
            if (r.get("from").equals(a.uid) && r.get("to").equals(to) && r.get("state").equals(0)) {
                return fail("201", "已经发送过申请，请等待对方处理");
            }
        }
        friendRequests.add(new ConcurrentHashMap<>(map("id", nextFriendRequest.getAndIncrement(), "from", a.uid, "to", to,
                "message", c.get("message"), "time", System.currentTimeMillis() / 1000, "state", 0)));
        return ok("申请已发送");
    }

    /**
     * group/oldcommunity/judgeaddfriend (ResponseJudgeFried): flag 0 already friends, 2 the user
     * takes no friend requests (its setting "addfriends" is "2", 拒绝添加), 1 a request may be sent.
     */
    private Object mayAskFriend(Backend.Call c, Accounts.Account a) {
        int to = num(c.get("friendid"));
        if (backend.accounts.byUid.get(to) == null || to == a.uid) {
            return fail("201", "用户不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>(ok(null));
        m.put("flag", friends.getOrDefault(a.uid, Collections.emptySet()).contains(to) ? 0
                : "2".equals(backend.ui.settings(backend.accounts.byUid.get(to)).get("addfriends")) ? 2 : 1);
        return m;
    }

    /** user/oldapi/me (UserMeResult): my profile, coins and wealth on the old Mine tab. */
    private Object oldMe(Backend.Call c, Accounts.Account a) {
        int coin = coins.getOrDefault(a.uid, 0);
        return ok(map("userid", String.valueOf(a.uid), "userName", a.nickname, "phone", a.phone, "certifiedname", "",
                "headurl", a.avatar, "wealthvalue", String.valueOf(coin), "wealthsystem", "", "wealthGrade", "1",
                "sex", a.sex(), "birthday", "", "autograph", a.signature, "orangemeloncoin", coin, "ranking", ""));
    }

    /** user/oldapi/selmesum (MyMessage): how many community topics I started and replied to, my collections and wealth. */
    private Object oldMyCounts(Backend.Call c, Accounts.Account a) {
        int started = 0;
        int replied = 0;
        for (Community.Topic t : backend.community.topics.values()) {
            started += t.uid == a.uid && "1".equals(t.type) ? 1 : 0;
            replied += t.replies.stream().anyMatch(r -> r.uid == a.uid) ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>(ok(null));
        m.put("topicnum", String.valueOf(started));
        m.put("replytopicNum", String.valueOf(replied));
        m.put("collectionNum", String.valueOf(backend.uiOld.collected(a.uid).size()));
        m.put("wealthvalue", String.valueOf(coins.getOrDefault(a.uid, 0)));
        return m;
    }

    /** user/oldapi/selfriendmessage: the open requests to the caller, newest first, ten a page (FriendMsg); 201 when none. */
    private Object friendRequests(Backend.Call c, Accounts.Account a) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> r : friendRequests) {
            if (r.get("to").equals(a.uid) && r.get("state").equals(0)) {
                open.add(0, r);
            }
        }
        int page = Math.max(1, num(c.get("pagenum"), 1));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : open.subList(Math.min(open.size(), (page - 1) * 10), Math.min(open.size(), page * 10))) {
            Accounts.Account f = backend.accounts.byUid.get((Integer) r.get("from"));
            out.add(map("friendsmesssageid", String.valueOf(r.get("id")), "friendid", String.valueOf(f.uid), "userName", f.nickname,
                    // the request row (ItemFriendMsgListBinding) reads sex as the newer API's gender (1 男), unlike the friend list
                    "headurl", f.avatar, "sex", String.valueOf(f.gender), "messagecontent", r.get("message"),
                    "messagedatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) r.get("time") * 1000)),
                    "certifiedname", f.certifiedName, "age", backend.ui.ageOf(f), "short_header", "", "birthday", backend.ui.profile(f).getOrDefault("birthday", "")));
        }
        return out.isEmpty() ? fail("201", "暂无数据") : ok(out);
    }

    /** user/oldapi/operationfriendmessage: flag 1 accepts, 2 refuses the request friendsmesssageid; 3 accepts, 4 refuses all open ones. */
    private Object answerFriend(Backend.Call c, Accounts.Account a) {
        int flag = num(c.get("flag"));
        if (flag < 1 || flag > 4) {
            return fail("201", "操作有误");
        }
        int id = num(c.get("friendsmesssageid"));
        int n = 0;
        for (Map<String, Object> r : friendRequests) {
            if (r.get("to").equals(a.uid) && r.get("state").equals(0) && (flag > 2 || r.get("id").equals(id))) {
                boolean accept = flag % 2 == 1;
                r.put("state", accept ? 1 : 2);
                if (accept) {
                    int from = (Integer) r.get("from");
                    friends.computeIfAbsent(a.uid, k -> ConcurrentHashMap.newKeySet()).add(from);
                    friends.computeIfAbsent(from, k -> ConcurrentHashMap.newKeySet()).add(a.uid);
                }
                n++;
            }
        }
        return n == 0 ? fail("201", "申请不存在") : ok("操作成功");
    }

    /** group/oldcommunitymanage/friends: the caller's friends (MyFriend), searchcontent filters by name; 201 with no result for none. */
    private Object friends(Backend.Call c, Accounts.Account a) {
        List<Object> out = new ArrayList<>();
        for (int uid : friends.getOrDefault(a.uid, Collections.emptySet())) {
            Accounts.Account f = backend.accounts.byUid.get(uid);
            if (!f.nickname.contains(c.get("searchcontent"))) {
                continue;
            }
            out.add(map("userid", String.valueOf(uid), "userName", f.nickname, "headurl", f.avatar, "sex", f.sex(), "birthday", ""));
        }
        return out.isEmpty() ? fail("201", "暂无好友") : ok(out);
    }

    // ---- welfare tasks -----------------------------------------------------------------------

    /** Today's tasks: id (also rid), redirect_id (as WelfareCenterOnePersenter routes it), title, coins. */
    static final Object[][] TASKS = {{1, "342", "发布一条动态", 10}, {2, "341", "评论一条动态", 5}};
    /** The activities (活动): id, redirect_id, title, coins; inviting a friend and the fortune go by the day, the team once. */
    static final Object[][] ACTIVITIES = {{3, "110", "邀请好友注册", 20}, {4, "9002", "抽取今日运势", 5}, {5, "1220", "加入一支PK战队", 10}};
    /** uid -> the day (ISO) it last drew its fortune. */
    final Map<Integer, String> fortuneDrawn = new ConcurrentHashMap<>();
    /** The week box (week_sum) opens after this many claims in a week; day_sum after 7 days with one. */
    static final int WEEK_TASKS = 5;
    static final int WEEK_BOX = 100;
    static final int DAYS_BOX = 101;
    static final int BOX_COINS = 50;

    /** How often a did the activity today (friends who redeemed a's code, the fortune), or ever (in a team). */
    private int activityDone(Accounts.Account a, String redirect) {
        int n = 0;
        if ("110".equals(redirect)) {
            for (Accounts.Account u : backend.accounts.byUid.values()) {
                n += u.invitedBy == a.uid && java.time.LocalDate.now().toString().equals(u.invitedOn) ? 1 : 0;
            }
            return n;
        }
        return "9002".equals(redirect) ? (today().equals(fortuneDrawn.get(a.uid)) ? 1 : 0) : backend.mazi.inTeam(a) ? 1 : 0;
    }

    /** The key of a claim of the activity: by the day, or once (the team). */
    private static String activityKey(Object[] t) {
        return ("1220".equals(t[1]) ? "once" : today()) + " " + t[0];
    }

    /** How often a did task i today (posts or comments made today). */
    private int done(Accounts.Account a, int i) {
        String day = today();
        int n = 0;
        if (i == 0) {
            for (Post p : posts.values()) {
                n += p.uid == a.uid && day.equals(day(p.created)) ? 1 : 0;
            }
        } else {
            for (Comment m : comments.values()) {
                n += m.uid == a.uid && day.equals(day(m.created)) ? 1 : 0;
            }
        }
        return n;
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    private static String week() {
        return new SimpleDateFormat("YYYY-ww").format(new Date());
    }

    /** The week's claims of a (taken on days of this week), and the days with one. */
    private int[] weekClaims(Accounts.Account a) {
        Set<String> days = new java.util.HashSet<>();
        int n = 0;
        for (String k : claims.getOrDefault(a.uid, Collections.emptySet())) {
            String[] f = k.split(" ");
            if (f[0].matches("\\d{4}-\\d{2}-\\d{2}") && week().equals(weekOf(f[0]))) {
                n++;
                days.add(f[0]);
            }
        }
        return new int[]{n, days.size()};
    }

    private static String weekOf(String day) {
        try {
            return new SimpleDateFormat("YYYY-ww").format(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    /** user/menus (WelfreBean): status 0 to do, 1 done and not claimed, 2 claimed. */
    private Map<String, Object> tasks(Accounts.Account a) {
        Set<String> mine = claims.getOrDefault(a.uid, Collections.emptySet());
        List<Object> todays = new ArrayList<>();
        for (int i = 0; i < TASKS.length; i++) {
            Object[] t = TASKS[i];
            int done = Math.min(1, done(a, i));
            int st = mine.contains(today() + " " + t[0]) ? 2 : done;
            todays.add(map("id", t[0], "rid", t[0], "type", 1, "title", t[2], "redirect_id", t[1], "redirect_info", "",
                    "achieve_count", done, "oper_count", 1, "oper_uuid", "", "reward_type", 1, "reward_count", t[3],
                    "reward_info", t[3] + "橙瓜币", "status", st, "rurl", ""));
        }
        int[] w = weekClaims(a);
        boolean weekOpen = mine.contains("week " + week());
        boolean daysOpen = mine.contains("days " + week());
        List<Object> activitys = new ArrayList<>();
        for (Object[] t : ACTIVITIES) {
            int done = Math.min(1, activityDone(a, (String) t[1]));
            activitys.add(map("id", t[0], "rid", t[0], "type", 1, "title", t[2], "redirect_id", t[1], "redirect_info", "",
                    "achieve_count", done, "oper_count", 1, "oper_uuid", "", "reward_type", 1, "reward_count", t[3],
                    "reward_info", t[3] + "橙瓜币", "status", mine.contains(activityKey(t)) ? 2 : done, "rurl", ""));
        }
        return map("todays", todays, "activitys", activitys,
                "week_sum", box(WEEK_BOX, "本周完成任务", w[0], WEEK_TASKS, weekOpen),
                "day_sum", box(DAYS_BOX, "本周每日完成任务", w[1], 7, daysOpen));
    }

    private static Map<String, Object> box(int id, String title, int achieved, int needed, boolean open) {
        return map("id", id, "rid", id, "type", 2, "title", title, "achieve_count", Math.min(achieved, needed),
                "oper_count", needed, "reward_type", 1, "reward_count", BOX_COINS, "reward_info", BOX_COINS + "橙瓜币",
                "status", open ? 2 : achieved >= needed ? 1 : 0);
    }

    /** user/reward: claims a done task or a full box once, for its coins (RewardBean). */
    private Object claim(Backend.Call c, Accounts.Account a) {
        int id = num(c.get("id"));
        Set<String> mine = claims.computeIfAbsent(a.uid, k -> ConcurrentHashMap.newKeySet());
        int reward;
        String key;
        if (id == WEEK_BOX || id == DAYS_BOX) {
            int[] w = weekClaims(a);
            if (id == WEEK_BOX ? w[0] < WEEK_TASKS : w[1] < 7) {
                return fail("201", "任务未完成");
            }
            key = (id == WEEK_BOX ? "week " : "days ") + week();
            reward = BOX_COINS;
        } else {
            int i = 0;
            while (i < TASKS.length && (int) TASKS[i][0] != id) {
                i++;
            }
            int j = 0;
            while (j < ACTIVITIES.length && (int) ACTIVITIES[j][0] != id) {
                j++;
            }
            if (i == TASKS.length && j == ACTIVITIES.length) {
                return fail("201", "任务不存在");
            }
            if (i < TASKS.length ? done(a, i) == 0 : activityDone(a, (String) ACTIVITIES[j][1]) == 0) {
                return fail("201", "任务未完成");
            }
            key = i < TASKS.length ? today() + " " + id : activityKey(ACTIVITIES[j]);
            reward = (int) (i < TASKS.length ? TASKS[i] : ACTIVITIES[j])[3];
        }
        if (!mine.add(key)) {
            return fail("201", "奖励已领取");
        }
        coins.merge(a.uid, reward, Integer::sum);
        return ok(map("redirect_id", 0, "redirect_info", "", "reward_type", 1, "reward_count", reward, "reward_info", reward + "橙瓜币"));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- notices -----------------------------------------------------------------------------

    /** Tells uid of what a did (not of the user's own acts): types as AllNoticePersenter routes them. */
    void notice(int uid, Accounts.Account a, boolean guest, int type, int typeId, int actionId, String content) {
        if (uid == a.uid) {
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("type_id", typeId);
        m.put("action_id", actionId);
        m.put("flag", 1);
        m.put("is_guest", guest ? 1 : 0);
        m.put("nickname", guest ? guestName(a.uid) : a.nickname);
        m.put("avatar", guest ? "" : a.avatar);
        m.put("content", content);
        m.put("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("reply_content", "");
        m.put("url", "");
        m.put("title", "");
        m.put("list", guest ? "guest" : type == 100 ? "system" : "dynamic");
        m.put("read", false);
        notices.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(m);
    }

    /**
     * One notice list (all when which is null), newest first. With status "unread": the unread
     * ones, now marked read (or, when there are none, the first read ones); else the read ones
     * from offset (or page), ten at a time.
     */
    private Object noticeList(Backend.Call c, Accounts.Account a, String which) {
        List<Map<String, Object>> unread = new ArrayList<>();
        List<Map<String, Object>> read = new ArrayList<>();
        for (Map<String, Object> n : notices.getOrDefault(a.uid, Collections.emptyList())) {
            if (which == null || which.equals(n.get("list"))) {
                (Boolean.TRUE.equals(n.get("read")) ? read : unread).add(0, n);
            }
        }
        List<Object> outUnread = new ArrayList<>();
        List<Object> outRead = new ArrayList<>();
        if ("unread".equals(c.get("status")) && !unread.isEmpty()) {
            for (Map<String, Object> n : unread) {
                outUnread.add(shown(n));
                n.put("read", true);
            }
        } else {
            int from = c.get("offset").isEmpty() ? (Math.max(1, num(c.get("page"), 1)) - 1) * 10 : num(c.get("offset"));
            read.addAll(0, unread);
            for (Map<String, Object> n : read.subList(Math.min(from, read.size()), Math.min(from + 10, read.size()))) {
                outRead.add(shown(n));
                n.put("read", true);
            }
        }
        return ok(map("read", outRead, "unread", outUnread));
    }

    private static Map<String, Object> shown(Map<String, Object> n) {
        Map<String, Object> out = new LinkedHashMap<>(n);
        out.remove("list");
        out.remove("read");
        return out;
    }

    // ---- search ------------------------------------------------------------------------------

    /** snssearch/feed: the visible posts whose text holds the keyword, newest first (HotBean). */
    private Object search(Backend.Call c) {
        String keyword = c.get("keyword").trim();
        if (keyword.isEmpty()) {
            return fail("201", "请输入关键字");
        }
        searches.merge(keyword, 1, Integer::sum);
        List<Post> found = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.deleted && !p.hidden && p.content.contains(keyword)) {
                found.add(p);
            }
        }
        found.sort((x, y) -> Integer.compare(y.id, x.id));
        List<Object> list = new ArrayList<>();
        for (Post p : page(found, c)) {
            list.add(feed(p, c.account()));
        }
        return ok(map("data", map("total", found.size(), "list", list)));
    }

    /** search/hot: the keywords searched most (HotKeywordBean). */
    private Object hotKeywords(Backend.Call c) {
        List<Map.Entry<String, Integer>> all = new ArrayList<>(searches.entrySet());
        all.sort((x, y) -> y.getValue() - x.getValue());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : page(all, c)) {
            list.add(map("keywords", e.getKey()));
        }
        return ok(map("list", list));
    }

    // ---- H5 campaigns ------------------------------------------------------------------------

    /** vote/item/appclick: one vote a day for each user and item. */
    private Object vote(Backend.Call c, Accounts.Account a) {
        if (c.get("id").isEmpty() || c.get("hash").isEmpty()) {
            return fail("201", "投票信息有误");
        }
        if (!votes.computeIfAbsent(c.get("id"), k -> ConcurrentHashMap.newKeySet()).add(a.uid + " " + today())) {
            return fail("201", "今天已经投过票了");
        }
        return ok("投票成功");
    }

    public int votes(String item) {
        return votes.getOrDefault(item, Collections.emptySet()).size();
    }

    /** lottery/oldapi/addnumber: sharing a lottery page earns one more draw. */
    private Object addLotteryChance(Backend.Call c, Accounts.Account a) {
        if (c.get("lotteryid").isEmpty()) {
            return fail("201", "活动不存在");
        }
        lotteryChances.computeIfAbsent(c.get("lotteryid"), k -> new ConcurrentHashMap<>()).merge(a.uid, 1, Integer::sum);
        return ok("分享成功");
    }

    // ---- live room, settings -----------------------------------------------------------------

    /**
     * recommendmodule/feed/control/enable (ChoujiangBean): the admins, and the home tab's entries
     * that have something to show: a lottery, a live room on air, the shop's items, the videos; and whether contribution
     * and the writing contest are open.
     */
    private Object control(Backend.Call c, Accounts.Account a) {
        List<String> users = new ArrayList<>();
        for (int uid : admins) {
            users.add(String.valueOf(uid));
        }
        return ok(map("control", map("enable", lotteries.isEmpty() ? 0 : 1, "users", users, "contribution_enable", contributionOpen ? 1 : 0,
                "soli_article_enable", articleContestOpen ? 1 : 0, "soli_cover_enable", coverContestOpen ? 1 : 0,
                "broadcast_enable", backend.ui.liveUser.isEmpty() ? 0 : 1, "shopmail_enable", shopItems.isEmpty() ? 0 : 1,
                "video_enable", videos.isEmpty() ? 0 : 1)));
    }

    /** site/liveroom/liveshow: the ids of the users who may broadcast (LiveShowBean: a list of strings). */
    private List<String> liveShow() {
        List<String> l = new ArrayList<>();
        for (int uid : broadcasters) {
            l.add(String.valueOf(uid));
        }
        return l;
    }

    /** user/status/query (StatusQueryBean): invitations are refused while the status is 4. */
    private Map<String, Object> settings(Accounts.Account a) {
        return map("is_refuse_invite", status.getOrDefault(a.uid, 5) == 4 ? 1 : 0, "status", status.getOrDefault(a.uid, 5));
    }

    /** user/status/update: the author's status (MySettingPersenter: 5 invitations on, 4 off). */
    private Object updateSettings(Backend.Call c, Accounts.Account a) {
        if (c.get("status").isEmpty()) {
            return fail("201", "状态不能为空");
        }
        status.put(a.uid, num(c.get("status")));
        return ok(settings(a));
    }

    // ---- helpers -----------------------------------------------------------------------------

    static int num(String s) {
        return num(s, 0);
    }

    static int num(String s, int otherwise) {
        try {
            return s == null || s.isEmpty() ? otherwise : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The friend request steps for the older API's routes (UiManage: community/judgeaddfriend, community/addfriendmessage). */
    Backend.Endpoint friendRequest(boolean send) {
        return signedIn(send ? this::askFriend : this::mayAskFriend);
    }
}
