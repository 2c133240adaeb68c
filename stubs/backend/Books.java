package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.Backend.expired;
import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): the books area (module bigdata / find / article).
 * It holds the books a test or a run stores ({@link #addBook}), each user's shelf and followed
 * books, book reviews and their likes, and the book lists (书单) with their books, recommendations,
 * collections, likes and comments. A book's id, book_id and book_unique are one string ("b1", ...).
 * A fresh backend holds no books and no lists; the two list types (1 男频, 2 女频) are the ones the
 * list tabs ask for ("male", "female").
 */
public final class Books {

    /** A book as the detail, shelf and list beans read it. */
    public static final class Book {
        public final String buid;
        public String name = "";
        public String author = "";
        public String category = "";
        public String cover = "";
        public String intro = "";
        public int words;
        public int updateStatus;
        /** The uid of the author's account, 0 when the author has none. */
        public int userId;
        /** Where the book is read: a partner site's URL (partner_rs 1), or "" when nowhere; partner_rs 99 is the in-app reader. */
        public String readUrl = "";
        public int partnerRs = 1;
        /** The book's tags (as the book site gives them), and the users who opened its page (看过). */
        public final List<String> tags = new CopyOnWriteArrayList<>();
        final Set<Integer> sees = ConcurrentHashMap.newKeySet();
        final List<Review> reviews = new CopyOnWriteArrayList<>();

        Book(String buid) {
            this.buid = buid;
        }

        /** The labels shown: the category and the tags. */
        List<String> label() {
            List<String> out = new ArrayList<>();
            if (!category.isEmpty()) {
                out.add(category);
            }
            out.addAll(tags);
            return out;
        }

        /** The mean of the reviews' stars, out of 100 (90 = 4.5 stars, shown as 9.0), 0 when none is rated. */
        int starScore() {
            if (reviews.isEmpty()) {
                return 0;
            }
            int sum = 0;
            int n = 0;
            for (Review r : reviews) {
                sum += r.star;
                n += r.star > 0 ? 1 : 0;
            }
            return n == 0 ? 0 : sum * 20 / n;
        }
    }

    /** A review of a book. */
    static final class Review {
        final String cid;
        final int uid;
        int star;
        String comment = "";
        String time;
        int shares;
        final Set<Integer> zans = ConcurrentHashMap.newKeySet();

        Review(String cid, int uid) {
            this.cid = cid;
            this.uid = uid;
        }
    }

    /** A book inside a book list. */
    static final class Entry {
        final String buid;
        String comment = "";
        final Set<Integer> zans = ConcurrentHashMap.newKeySet();
        String time = now();

        Entry(String buid) {
            this.buid = buid;
        }
    }

    /** A book list (书单). */
    static final class Group {
        final int id;
        final int uid;
        String name = "";
        String desc = "";
        int type;
        String updated = now();
        int visits;
        final List<Entry> books = new CopyOnWriteArrayList<>();
        final Set<Integer> colls = ConcurrentHashMap.newKeySet();
        final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
        long collTime;

        Group(int id, int uid) {
            this.id = id;
            this.uid = uid;
        }

        Set<Integer> zanUsers() {
            Set<Integer> s = new LinkedHashSet<>();
            for (Entry e : books) {
                s.addAll(e.zans);
            }
            return s;
        }
    }

    static final Map<Integer, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put(1, "男频");
        TYPES.put(2, "女频");
    }

    private final Backend backend;
    public final Map<String, Book> books = new ConcurrentHashMap<>();
    /** uid -> the books on the shelf, in the order added. */
    final Map<Integer, Set<String>> shelves = new ConcurrentHashMap<>();
    /** uid -> the books followed, in the order followed. */
    final Map<Integer, Set<String>> followed = new ConcurrentHashMap<>();
    final Map<Integer, Group> groups = new ConcurrentHashMap<>();
    /** The problem reports received, as sent: uid, type, rank_name, content, images. */
    public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    /** uid -> the code that signs the user in on the data site, one a user. */
    final Map<Integer, String> dataCodes = new ConcurrentHashMap<>();
    /** uid -> the prize code the user has won and its share posters: code, long poster URL, short poster URL. */
    final Map<Integer, String[]> prizes = new ConcurrentHashMap<>();
    private final AtomicInteger nextBook = new AtomicInteger(1);
    private final AtomicInteger nextReview = new AtomicInteger(1);
    private final AtomicInteger nextGroup = new AtomicInteger(1);

    Books(Backend backend) {
        this.backend = backend;
    }

    /** Stores a book (as a book site's feed would) and returns it. */
    public Book addBook(String name, String author, String category, int words) {
        Book b = new Book("b" + nextBook.getAndIncrement());
        b.name = name;
        b.author = author;
        b.category = category;
        b.words = words;
        books.put(b.buid, b);
        return b;
    }

    /**
     * Awards a prize code to a user (the app holds no rule for winning one), with the URLs of its
     * long and short share posters; the 淘书 home and the book pages then show the code.
     */
    public void givePrize(int uid, String code, String longPoster, String shortPoster) {
        prizes.put(uid, new String[]{code, longPoster, shortPoster});
    }

    /** The prize code of the caller, "" when it has none. */
    private String prizeOf(Accounts.Account me) {
        String[] p = me == null ? null : prizes.get(me.uid);
        return p == null ? "" : p[0];
    }

    /** The share posters of the caller's prize. */
    private Object prizeLink(Backend.Call c) {
        Accounts.Account me = c.account();
        if (me == null) {
            return expired();
        }
        String[] p = prizes.get(me.uid);
        if (p == null) {
            return fail("404", "没有奖品");
        }
        return ok(map("covers", map("long", p[1], "short", p[2])));
    }

    /** The books on a user's shelf. */
    public List<String> shelf(int uid) {
        return new ArrayList<>(shelves.getOrDefault(uid, new LinkedHashSet<>()));
    }

    /** The books a user follows. */
    public List<String> followed(int uid) {
        return new ArrayList<>(followed.getOrDefault(uid, new LinkedHashSet<>()));
    }

    /** The ids of a user's book lists. */
    public List<Integer> listsOf(int uid) {
        List<Integer> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.uid == uid) {
                out.add(g.id);
            }
        }
        return out;
    }

    /** The books of a list, in its order. */
    public List<String> booksOf(int groupId) {
        List<String> out = new ArrayList<>();
        Group g = groups.get(groupId);
        if (g != null) {
            for (Entry e : g.books) {
                out.add(e.buid);
            }
        }
        return out;
    }

    void register(Backend b) {
        String dt = "datamodule/taoshu/";
        b.on(dt + "book/detail", this::detail);
        b.on(dt + "book/addtoshelf", c -> mark(c, shelves, true));
        b.on(dt + "book/addtoshelf/del", c -> mark(c, shelves, false));
        b.on(dt + "book/addtoshelf/list", c -> bookList(c, shelves));
        b.on(dt + "book/attention", c -> mark(c, followed, true));
        b.on(dt + "book/attention/del", c -> mark(c, followed, false));
        b.on(dt + "book/attention/list", c -> bookList(c, followed));
        b.on(dt + "book/comment/data", this::review);
        b.on(dt + "book/comment/zan", c -> zanReview(c, true));
        b.on(dt + "book/comment/zan/del", c -> zanReview(c, false));
        b.on(dt + "book/comment/del", this::deleteReview);
        b.on("datamodule/search/taoshu/bookorauthors", this::search);
        b.on(dt + "lib", this::libBar);
        b.on(dt + "book/citys", this::citys);
        b.on(dt + "book/city/menu/data", this::cityMenuData);
        b.on(dt + "book/stacks", this::stacks);
        b.on(dt + "recommend/menu", this::recommendMenu);
        b.on(dt + "recommend/theme", this::recommendTheme);
        b.on(dt + "homepage", this::homepage);
        b.on(dt + "prize/share/link", this::prizeLink);
        b.on("qidian/code", this::qidianCode);
        b.on("data/rank", this::dataRank);
        b.on("data/menu/list", c -> ok(map("menu", menuTree())));
        b.on(dt + "book/editor", c -> ok(map("authors", authors())));
        b.on("rendering/taoshu/inter/index", this::interIndex);
        b.on("rendering/taoshu/qidian/rank/rec/list", this::rankRecList);
        b.on("rendering/taoshu/qidian/menu/rec/list", this::menuRecList);
        b.on("data/feedback/add", this::feedback);
        b.on("data/live/add", c -> ok(""));
        b.on(dt + "book/comment/share", c -> {
            Review r = findReview(c.get("cid"));
            if (r == null) {
                return fail("404", "评论不存在");
            }
            r.shares++;
            return ok("分享成功");
        });
        b.on(dt + "prize/share", c -> {
            Accounts.Account a = c.account();
            if (a == null) {
                return expired();
            }
            if (!prizes.containsKey(a.uid)) {
                return fail("404", "没有奖品");
            }
            return ok("分享成功");
        });
        b.on(dt + "lib/search", this::libSearch);
        String g = dt + "book/group/";
        b.on(g + "type", c -> {
            List<Object> list = new ArrayList<>();
            TYPES.forEach((id, name) -> list.add(map("id", id, "name", name)));
            return ok(map("list", list));
        });
        b.on(g + "add", c -> saveGroup(c, false));
        b.on(g + "update", c -> saveGroup(c, true));
        b.on(g + "list", this::groupList);
        b.on(g + "mylist", c -> myGroups(c, false));
        b.on(g + "coll/list", c -> myGroups(c, true));
        b.on(g + "detail", this::groupDetail);
        b.on(g + "del", c -> ownGroup(c, (a, grp) -> groups.remove(grp.id)));
        b.on(g + "book/add", c -> ownGroup(c, (a, grp) -> addEntry(c, grp, "")));
        b.on(g + "book/del", c -> ownGroup(c, (a, grp) -> grp.books.removeIf(e -> e.buid.equals(c.get("bunique")))));
        b.on(g + "book/sort", c -> ownGroup(c, (a, grp) -> {
            Entry e = entry(grp, c.get("bunique"));
            if (e != null) {
                grp.books.remove(e);
                grp.books.add(0, e);
            }
        }));
        b.on(g + "book/comment/add", c -> ownGroup(c, (a, grp) -> addEntry(c, grp, c.get("comment"))));
        // A comment on a book of someone's list is the caller's review text of that book (the
        // screen lists the book's reviews); a rating given before stays.
        b.on(g + "book/comment/other/add", c -> onGroup(c, (a, grp) -> {
            Book book = books.get(need(entry(grp, c.get("bunique"))).buid);
            if (c.get("comment").trim().isEmpty()) {
                throw new IllegalArgumentException("评论不能为空");
            }
            Review r = reviewOf(book, a.uid);
            r.comment = c.get("comment");
            r.time = now();
        }));
        b.on(g + "coll/add", c -> onGroup(c, (a, grp) -> {
            grp.colls.add(a.uid);
            grp.collTime = System.nanoTime();
        }));
        b.on(g + "coll/del", c -> onGroup(c, (a, grp) -> grp.colls.remove(a.uid)));
        b.on(g + "book/zan/add", c -> onGroup(c, (a, grp) -> need(entry(grp, c.get("bunique"))).zans.add(a.uid)));
        b.on(g + "book/zan/del", c -> onGroup(c, (a, grp) -> need(entry(grp, c.get("bunique"))).zans.remove(a.uid)));
        b.on(g + "comment/add", c -> onGroup(c, (a, grp) -> grp.comments.add(comment(a, c.get("comment")))));
        b.on(g + "comment/list", this::groupComments);
        b.on(g + "zan/users", this::zanUsers);
        // followed users and fans, from the follows the social part keeps
        b.on("searchmodule/feed/user/list", this::searchUsers);
        b.on("searchmodule/feed/realfeed/list", c -> searchFeeds(c, false));
        b.on("searchmodule/feed/guestfeed/list", c -> searchFeeds(c, true));
        b.on("searchmodule/feed/all/list", this::searchAll);
        b.on("user/friend/follow", c -> friends(c, true, false));
        b.on("user/friend/fans", c -> friends(c, false, false));
        b.on("user/friend/other-follow", c -> friends(c, true, true));
        b.on("user/friend/other-fans", c -> friends(c, false, true));
    }

    /** Posts (of the social part) whose text holds the keyword, real-name or anonymous, newest first. */
    private Object searchFeeds(Backend.Call c, boolean guest) {
        Accounts.Account me = c.account();
        String key = c.get("keyword");
        List<Social.Post> found = new ArrayList<>();
        for (Social.Post p : backend.social.posts.values()) {
            if (!key.isEmpty() && p.guest == guest && !p.deleted && !p.hidden && p.content.contains(key)) {
                found.add(p);
            }
        }
        found.sort((x, y) -> y.id - x.id);
        List<Object> out = new ArrayList<>();
        for (Social.Post p : found) {
            Map<String, Object> m = backend.social.feed(p, me);
            m.put("guest_name", m.get("nickname"));
            m.put("type", p.repostType.isEmpty() ? "feed" : "repost");
            out.add(m);
        }
        return ok(map("feeds", page(out, c)));
    }

    /**
     * searchmodule/feed/all/list (综合): the first three that each search finds (articles,
     * books, books awaiting signing, posts, anonymous posts, users), as those searches answer them; the keyword counts
     * towards the hot keywords (searchmodule/feed/hotsearch/list).
     */
    @SuppressWarnings("unchecked")
    private Object searchAll(Backend.Call c) {
        String keyword = c.get("keyword").trim();
        if (!keyword.isEmpty()) {
            backend.social.searches.merge(keyword, 1, Integer::sum);
        }
        String[][] parts = {{"searchmodule/feed/article/list", "articles", "articles"}, {"datamodule/search/taoshu/bookorauthors", "books", "books"},
                {"searchmodule/feed/c2b/list", "books", "c2b_books"}, {"searchmodule/feed/realfeed/list", "feeds", "feeds"},
                {"searchmodule/feed/guestfeed/list", "feeds", "guests"}, {"searchmodule/feed/user/list", "users", "users"}};
        Map<String, Object> result = new LinkedHashMap<>();
        for (String[] p : parts) {
            List<Object> found = (List<Object>) ((Map<String, Object>) ((Map<String, Object>) backend.endpoint(p[0]).answer(c)).get("result")).get(p[1]);
            result.put(p[2], new ArrayList<>(found.subList(0, Math.min(3, found.size()))));
        }
        return map("status", 200, "message", "成功", "result", result);
    }

    /** Users whose nickname holds the keyword. */
    private Object searchUsers(Backend.Call c) {
        Accounts.Account me = c.account();
        String key = c.get("keyword");
        List<Object> out = new ArrayList<>();
        if (!key.isEmpty()) {
            for (Accounts.Account u : backend.accounts.byUid.values()) {
                if (u.nickname.contains(key)) {
                    out.add(map("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "long_header", "",
                            "focus", me != null && backend.social.following(me.uid, u.uid) ? 1 : 0));
                }
            }
        }
        return ok(map("users", page(out, c)));
    }

    /** The users that the caller (or the user "uid") follows, or its fans, filtered by "nickname". */
    private Object friends(Backend.Call c, boolean follows, boolean other) {
        Accounts.Account me = c.account();
        if (me == null) {
            return expired();
        }
        int of = other ? num(c.get("uid"), 0) : me.uid;
        List<Object> out = new ArrayList<>();
        for (Accounts.Account u : backend.accounts.byUid.values()) {
            boolean in = follows ? backend.social.following(of, u.uid) : backend.social.following(u.uid, of);
            if (in && u.nickname.contains(c.get("nickname"))) {
                out.add(map("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "long_header", "",
                        "is_attention", backend.social.following(me.uid, u.uid) ? 1 : 0));
            }
        }
        int limit = num(c.get("limit"), 20);
        int page = Math.max(1, num(c.get("page"), 1));
        int from = Math.min(out.size(), (page - 1) * limit);
        return ok(map("list", new ArrayList<>(out.subList(from, Math.min(out.size(), from + limit)))));
    }

    // ---- books ---------------------------------------------------------------------------------

    /** The stored books, newest first. */
    private List<Book> newest() {
        List<Book> all = new ArrayList<>(books.values());
        all.sort((x, y) -> num(y.buid.substring(1), 0) - num(x.buid.substring(1), 0));
        return all;
    }

    /**
     * The measures the rankings and data tables order the stored books by (plain configuration):
     * 1 shelved by this app's users, 2 followed by them, 3 words, 4 reviews.
     */
    static final String[] MEASURES = {"", "收藏", "关注", "字数", "书评"};

    /** The 数据 tab's entries (type, title): the rankings, two book tables and two tables of this app's users. */
    static final String[][] SITES = {{"101", "排行榜"}, {"3", "字数数据"}, {"4", "书评数据"}, {"1", "APP收藏数据"},
            {"2", "APP关注数据"}};

    private int measure(Book b, int m) {
        switch (m) {
            case 1:
                return count(shelves, b.buid);
            case 2:
                return count(followed, b.buid);
            case 3:
                return b.words;
            default:
                return b.reviews.size();
        }
    }

    /** The stored books of one category ("" all), highest measure m first. */
    private List<Book> ranking(int m, String category) {
        List<Book> out = newest();
        out.removeIf(b -> !category.isEmpty() && !b.category.equals(category));
        out.sort((x, y) -> measure(y, m) - measure(x, m));
        return out;
    }

    /** The category of a sub-tab id: 0 all, i the i-th category. */
    private String category(String subType) {
        List<String> cats = categories();
        int i = num(subType, 0);
        return i >= 1 && i <= cats.size() ? cats.get(i - 1) : "";
    }

    private List<Object> categoryTabs(String idKey, String nameKey) {
        List<Object> out = new ArrayList<>();
        out.add(map(idKey, "0", nameKey, "全部"));
        List<String> cats = categories();
        for (int i = 0; i < cats.size(); i++) {
            out.add(map(idKey, "" + (i + 1), nameKey, cats.get(i)));
        }
        return out;
    }

    private Map<String, Object> leftBook(Book b) {
        return map("book_unique", b.buid, "book_name", b.name, "book_avatar", b.cover, "color", "#2e2e2e");
    }

    /**
     * The 数据 tab, with the app's top-level answer (status, result): the entries of
     * {@link #SITES}, the rankings that hold three books or more (the tiles show three), one shelf
     * of books per stored category, and the categories; the covers of {@link Home#DATA_TAB} and the
     * column articles, newest first.
     */
    private Object interIndex(Backend.Call c) {
        List<Object> qidian = new ArrayList<>();
        for (String[] s : SITES) {
            qidian.add(map("type", s[0], "title", s[1]));
        }
        List<Object> ranks = new ArrayList<>();
        for (int m = 1; m < MEASURES.length; m++) {
            List<Object> top = new ArrayList<>();
            for (Book b : ranking(m, "")) {
                if (top.size() < 10) {
                    top.add(leftBook(b));
                }
            }
            if (top.size() >= 3) {
                ranks.add(map("title", MEASURES[m] + "榜", "first_type", "" + (100 + m), "second_type", "0", "url", "",
                        "books", top));
            }
        }
        List<Object> stars = new ArrayList<>();
        List<Object> cats = new ArrayList<>();
        List<String> names = categories();
        for (int i = 0; i < names.size(); i++) {
            List<Object> list = new ArrayList<>();
            for (Book b : ranking(1, names.get(i))) {
                list.add(leftBook(b));
            }
            stars.add(map("title", names.get(i), "first_type", "", "second_type", "", "url", "", "books", list));
            cats.add(map("third_type", "" + (101 + i), "title", names.get(i)));
        }
        List<Object> articles = new ArrayList<>();
        for (Find.Article a : Find.of(backend).articles) {
            articles.add(0, map("id", "" + a.id, "title", a.title));
        }
        Map<String, Object> result = map("cover", backend.home.covers.getOrDefault(Home.DATA_TAB, List.of()),
                "data_info", articles, "qidian", qidian,
                "qidian_rank", ranks, "stars", stars, "left_books", cats, "right_books", cats, "menus", menuTree());
        return map("status", 200, "result", result);
    }

    /**
     * A site's full rankings: the ranking groups (type 101.. by measure), the chosen
     * one's books of one category (sub_type) as table rows: rank, category, name, author, measure.
     */
    private Object rankRecList(Backend.Call c) {
        int m = Math.max(1, Math.min(MEASURES.length - 1, num(c.get("type"), 101) - 100));
        List<Object> subTabs = new ArrayList<>();
        for (int i = 1; i < MEASURES.length; i++) {
            subTabs.add(map("group_id", "" + (100 + i), "title", MEASURES[i] + "榜"));
        }
        List<Object> rows = new ArrayList<>();
        for (Book b : ranking(m, category(c.get("sub_type")))) {
            rows.add(map("book_unique", b.buid, "value", List.of("" + (rows.size() + 1), b.category, b.name, b.author,
                    "" + measure(b, m))));
        }
        return map("status", 200, "result", map("left", List.of(map("title", "排行榜", "sub_tabs", subTabs)),
                "right", map("form_title", List.of("排名", "分类", "书名", "作者", MEASURES[m]), "form_values", rows,
                        "sub_tab", categoryTabs("group_id", "title"))));
    }

    /**
     * A data table: the stored books of one category (sub_type) by the measure "type",
     * with each book's measures; there is no day-by-day history, so the day columns are 0.
     */
    private Object menuRecList(Backend.Call c) {
        int m = Math.max(1, Math.min(MEASURES.length - 1, num(c.get("type"), 1)));
        List<Object> rows = new ArrayList<>();
        for (Book b : ranking(m, category(c.get("sub_type")))) {
            Map<String, Object> r = map("book_unique", b.buid, "book_name", b.name, "author_name", b.author,
                    "firsttype", b.category, "author_level", "", "todays", "" + measure(b, m),
                    "laststorage", "" + measure(b, 1), "lastrec", "" + measure(b, 2), "lastword", "" + b.words,
                    "lastclick", "" + b.reviews.size());
            for (String k : new String[]{"storagealfa", "recalfa", "wordalfa", "clickalfa", "day1", "day2", "day3",
                    "day4", "day5", "day6", "day7"}) {
                r.put(k, "0");
            }
            rows.add(r);
        }
        String title = MEASURES[m] + "(" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + ")";
        return map("status", 200, "result", map("type_tabs", List.of(map("title", "分类", "tabs",
                categoryTabs("group_id", "group_name"))), "list", List.of(map("title", title, "datas", rows))));
    }

    /**
     * The ranking menus (data/menu/list and the 数据 tab's "menus"): one site (本站), a
     * ranking a measure, a leaf a category (全部 first), the leaf's id the data/rank menu id.
     */
    private List<Object> menuTree() {
        List<String> cats = categories();
        List<Object> rankings = new ArrayList<>();
        for (int m = 1; m < MEASURES.length; m++) {
            List<Object> leaves = new ArrayList<>();
            for (int i = 0; i <= cats.size(); i++) {
                leaves.add(map("id", "" + (m * 100 + i), "name", i == 0 ? "全部" : cats.get(i - 1), "list", List.of()));
            }
            rankings.add(map("name", MEASURES[m] + "榜", "list", leaves));
        }
        return List.of(map("name", "本站", "icon", "", "list", rankings));
    }

    /** The caller's code for the data site: made on the first ask, the same one after. */
    private Object qidianCode(Backend.Call c) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        String code = dataCodes.computeIfAbsent(a.uid, k -> {
            String next;
            do {
                next = "" + (100000 + new java.util.Random().nextInt(900000));
            } while (dataCodes.containsValue(next));
            return next;
        });
        return ok(map("code", code, "desc", "在数据网输入此码即可查看全部数据"));
    }

    /** The rankings the 淘书 home offers: one a measure, its menu id 100 times the measure (all categories). */
    private List<Object> homeRanks() {
        List<Object> out = new ArrayList<>();
        for (int m = 1; m < MEASURES.length; m++) {
            out.add(map("menu", map("menu", map("id", "" + m * 100)),
                    "menu_parent", map("menu_one", MEASURES[m] + "榜", "menu_two", "本站")));
        }
        return out;
    }

    /**
     * One ranking by menu id: the measure times 100 plus the category (0 all), as of the
     * day asked (end_time); the backend keeps no history, so a day after today has no ranking yet.
     */
    private Object dataRank(Backend.Call c) {
        int id = num(c.get("menu_id"), 100);
        int m = Math.max(1, Math.min(MEASURES.length - 1, id / 100));
        String category = category("" + id % 100);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        List<Object> rows = new ArrayList<>();
        if (c.get("end_time").isEmpty() || c.get("end_time").compareTo(today) <= 0) {
            for (Book b : ranking(m, category)) {
                rows.add(map("book_unique", b.buid, "book_name", b.name, "author_name", b.author, "book_avatar", b.cover,
                        "book_color", "#2e2e2e", "category", b.category, "credit_count", "" + measure(b, m),
                        "rank_trend", 0, "vellevia_score", b.starScore()));
            }
        }
        int size = Math.max(1, num(c.get("page_size"), 30));
        int from = Math.min(rows.size(), (Math.max(1, num(c.get("page"), 1)) - 1) * size);
        Map<String, Object> menu = map("message", "更新于" + today, "rank_type", "" + m, "icon", "",
                "rank_field", "{\"language\":\"" + MEASURES[m] + "\"}");
        return ok(map("menu", map("menu", menu), "menu_parent", map("menu_one", MEASURES[m] + "榜", "menu_two", "本站",
                "menu_name", category.isEmpty() ? "全部" : category), "rank", rows.subList(from, Math.min(rows.size(), from + size))));
    }

    /** The book stacks: the newest stored books, all (type 0), ongoing (1) or finished (2), by page and limit. */
    private Object stacks(Backend.Call c) {
        int type = num(c.get("type"), 0);
        List<Object> out = new ArrayList<>();
        for (Book b : newest()) {
            if (type == 0 || b.updateStatus == type - 1) {
                Map<String, Object> m = bookMap(b);
                m.put("brief_intro", b.intro);
                m.put("label", b.label());
                out.add(m);
            }
        }
        int limit = Math.max(1, num(c.get("limit"), 10));
        int from = Math.min(out.size(), (Math.max(1, num(c.get("page"), 1)) - 1) * limit);
        return ok(map("books", new ArrayList<>(out.subList(from, Math.min(out.size(), from + limit)))));
    }

    private boolean shelved(int uid, Book b) {
        return shelves.getOrDefault(uid, Set.of()).contains(b.buid);
    }

    /**
     * The themes (主题推荐): one a stored category (type_id i, the i-th category), led by its most
     * shelved book.
     */
    private List<Map<String, Object>> themes(int uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> cats = categories();
        for (int i = 0; i < cats.size(); i++) {
            List<Book> list = ranking(1, cats.get(i));
            Book first = list.get(0);
            List<Object> rest = new ArrayList<>();
            for (Book b : list.subList(1, list.size())) {
                Map<String, Object> m = bookMap(b);
                m.put("book_avatar", b.cover);
                m.put("brief_intro", b.intro);
                m.put("label", b.label());
                m.put("is_coll", shelved(uid, b) ? 1 : 0);
                rest.add(m);
            }
            out.add(map("type_id", "" + (i + 1), "title", cats.get(i), "sub_title", list.size() + "本", "content",
                    first.intro, "color", "#2e2e2e", "book_id", first.buid, "book_avatar", first.cover,
                    "is_coll", shelved(uid, first) ? 1 : 0, "books", rest));
        }
        return out;
    }

    /** A book as the book lists of recommend/menu show it, its latest review as "comment". */
    private Map<String, Object> menuBook(Book b, int uid) {
        String comment = b.reviews.isEmpty() ? "" : b.reviews.get(b.reviews.size() - 1).comment;
        return map("id", b.buid, "name", b.name, "author", b.author, "type", b.category, "img", b.cover,
                "intro", b.intro, "comment", comment, "label", b.label(), "star", b.starScore(),
                "is_coll", shelved(uid, b) ? 1 : 0);
    }

    /** One menu's list, by "types": 1 the newest books, 2 the reviewed books, 3 the themes. */
    private Object recommendMenu(Backend.Call c) {
        Accounts.Account me = c.account();
        int uid = me == null ? 0 : me.uid;
        int types = num(c.get("types"), 1);
        List<Object> list = new ArrayList<>();
        if (types == 3) {
            list.addAll(themes(uid));
        } else {
            for (Book b : newest()) {
                if (types == 1 || !b.reviews.isEmpty()) {
                    list.add(menuBook(b, uid));
                }
            }
        }
        List<Object> page = page(list, c);
        return map("status", 200, "message", "成功", "result", map("new_book", types == 1 ? page : List.of(),
                "recommend", types == 2 ? page : List.of(), "theme_recommend", types == 3 ? page : List.of()));
    }

    /** One theme: its lead book and the others of its category. */
    private Object recommendTheme(Backend.Call c) {
        Accounts.Account me = c.account();
        List<Map<String, Object>> all = themes(me == null ? 0 : me.uid);
        int i = num(c.get("type_id"), 0);
        if (i < 1 || i > all.size()) {
            return fail("404", "主题不存在");
        }
        Map<String, Object> t = all.get(i - 1);
        Book first = books.get((String) t.get("book_id"));
        Map<String, Object> lead = bookMap(first);
        lead.put("brief_intro", first.intro);
        lead.put("label", first.label());
        lead.put("is_coll", t.get("is_coll"));
        t.put("first_book", lead);
        return map("status", 200, "result", map("data", t));
    }

    /**
     * The 淘书 home: the newest books, the themes, a tile per category, and the reviews
     * (the most liked, and the newest); the ranks are the category rankings of data/menu/list.
     */
    private Object homepage(Backend.Call c) {
        Accounts.Account me = c.account();
        int uid = me == null ? 0 : me.uid;
        List<Object> fresh = new ArrayList<>();
        for (Book b : newest()) {
            if (fresh.size() < 6) {
                fresh.add(map("book_id", b.buid, "book_name", b.name, "book_avatar", b.cover, "color", "#2e2e2e",
                        "is_coll", shelved(uid, b) ? 1 : 0, "star_score", b.starScore()));
            }
        }
        List<Object> browse = new ArrayList<>();
        for (String cat : categories()) {
            List<Object> list = new ArrayList<>();
            for (Book b : ranking(1, cat)) {
                list.add(map("book_id", b.buid, "book_name", b.name, "book_avatar", b.cover, "is_coll",
                        shelved(uid, b) ? 1 : 0, "star_score", b.starScore()));
            }
            browse.add(map("title", cat, "books", list));
        }
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (Book b : newest()) {
            for (Review r : b.reviews) {
                if (!r.comment.isEmpty()) {
                    Accounts.Account a = backend.accounts.byUid.get(r.uid);
                    reviews.add(map("id", r.cid, "bookid", b.buid, "name", b.name, "img", b.cover, "color", "#2e2e2e",
                            "uid", "" + r.uid, "nickName", a == null ? "" : a.nickname, "avatar", a == null ? "" : a.avatar,
                            "long_header", "", "comment", r.comment, "star", r.star, "createTime", r.time,
                            "zan", r.zans.size(), "is_zan", r.zans.contains(uid), "reposts", r.shares));
                }
            }
        }
        List<Map<String, Object>> liked = new ArrayList<>(reviews);
        liked.sort((x, y) -> (int) y.get("zan") - (int) x.get("zan"));
        reviews.sort((x, y) -> ((String) y.get("createTime")).compareTo((String) x.get("createTime")));
        return map("status", 200, "result", map("new_book", fresh, "theme_recommend", themes(uid), "cate_browse", browse,
                "ranks", homeRanks(), "essence_comment", liked.subList(0, Math.min(3, liked.size())),
                "newest_comment", reviews, "prizes", prizeOf(me)));
    }

    /**
     * The book city: one section of the newest stored books (menu 1000, whose "more" is
     * the book stacks) and one of the authors with an account (menu 1008, the editors). Empty
     * sections are sent as such; the app drops them.
     */
    private Object citys(Backend.Call c) {
        return ok(map("citys", List.of(cityMenu(1000, 0), cityMenu(1008, 0))));
    }

    /** The caller's batches of a book city section asked for so far ("uid menu_id"), for 换一批. */
    private final Map<String, Integer> cityBatches = new ConcurrentHashMap<>();

    /** datamodule/taoshu/book/city/menu/data (换一批): the section menu_id with its next six books. */
    private Object cityMenuData(Backend.Call c) {
        int menu = num(c.get("menu_id"), 0);
        if (menu != 1000 && menu != 1008) {
            return fail("404", "栏目不存在");
        }
        Accounts.Account a = c.account();
        return ok(map("detail", cityMenu(menu, cityBatches.merge((a == null ? 0 : a.uid) + " " + menu, 1, Integer::sum))));
    }

    /** A section of the book city: 1000 the batch-th six of the stored books, newest first (wrapping round), 1008 the authors. */
    private Map<String, Object> cityMenu(int menu, int batch) {
        List<Object> shown = new ArrayList<>();
        List<Book> all = newest();
        for (int i = 0; menu == 1000 && i < Math.min(6, all.size()); i++) {
            Book b = all.get((batch * 6 + i) % all.size());
            shown.add(map("book_unique", b.buid, "book_name", b.name, "book_avatar", b.cover,
                    "rec_info", b.intro.isEmpty() ? b.category : b.intro));
        }
        return menu == 1000 ? map("menu_id", 1000, "style_type", 3, "title", "书库", "book_unique", "", "books", shown, "authors", List.of())
                : map("menu_id", 1008, "style_type", 4, "title", "作者", "book_unique", "", "books", List.of(), "authors", authors());
    }

    /** The authors of the stored books that have an account, newest book first. */
    private List<Object> authors() {
        List<Object> authors = new ArrayList<>();
        Set<Integer> seen = new LinkedHashSet<>();
        for (Book b : newest()) {
            Accounts.Account a = backend.accounts.byUid.get(b.userId);
            if (a != null && seen.add(a.uid)) {
                authors.add(map("uid", "" + a.uid, "nickname", a.nickname, "avatar", a.avatar, "website_name", ""));
            }
        }
        return authors;
    }

    private Object detail(Backend.Call c) {
        Book b = books.get(c.get("buid"));
        if (b == null) {
            return fail("404", "书籍不存在");
        }
        Accounts.Account me = c.account();
        int uid = me == null ? 0 : me.uid;
        if (me != null) {
            b.sees.add(uid);
        }
        Map<String, Object> d = bookMap(b);
        d.put("sees", b.sees.size());
        d.put("avatar", b.cover);
        d.put("brief_intro", b.intro);
        d.put("from_website", "");
        d.put("user_id", b.userId);
        d.put("sign", 0);
        d.put("is_attention", followed.getOrDefault(uid, Set.of()).contains(b.buid) ? 1 : 0);
        d.put("is_coll", shelves.getOrDefault(uid, Set.of()).contains(b.buid) ? 1 : 0);
        int[] stars = new int[5];
        for (Review r : b.reviews) {
            if (r.star > 0) {
                stars[r.star - 1]++;
            }
        }
        List<Integer> starList = new ArrayList<>();
        for (int n : stars) {
            starList.add(n);
        }
        d.put("stars", starList);
        d.put("label", b.label());
        d.put("partners", b.readUrl.isEmpty() ? List.of()
                : List.of(map("partner_id", b.buid, "partner_readurl", b.readUrl, "partner_rs", b.partnerRs)));
        d.put("colls", count(shelves, b.buid));
        List<Object> datas = new ArrayList<>();
        Object self = null;
        int page = Math.max(1, num(c.get("page"), 1));
        int size = num(c.get("size"), 10);
        List<Review> all = new ArrayList<>(b.reviews);
        java.util.Collections.reverse(all);
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            datas.add(reviewMap(all.get(i), uid));
        }
        for (Review r : b.reviews) {
            if (r.uid == uid) {
                self = reviewMap(r, uid);
            }
        }
        List<Object> similar = new ArrayList<>();
        for (Book o : books.values()) {
            if (o != b && o.category.equals(b.category)) {
                Map<String, Object> s = bookMap(o);
                s.put("is_coll", shelves.getOrDefault(uid, Set.of()).contains(o.buid) ? 1 : 0);
                similar.add(s);
            }
        }
        Map<String, Object> result = map("book_detail", d, "book_similar", similar,
                "comments", map("datas", datas, "total", b.reviews.size()),
                "ranks", map("rank", new ArrayList<>()), "self_comment", self, "prizes", prizeOf(me));
        return ok(result);
    }

    private Map<String, Object> bookMap(Book b) {
        return map("book_id", b.buid, "book_unique", b.buid, "book_name", b.name, "author_name", b.author,
                "book_avatar", b.cover, "category", b.category, "words", b.words, "star_score", b.starScore(),
                "update_status", b.updateStatus, "color", "#2e2e2e");
    }

    private Map<String, Object> reviewMap(Review r, int uid) {
        Accounts.Account a = backend.accounts.byUid.get(r.uid);
        return map("cid", r.cid, "uid", r.uid, "nickname", a == null ? "" : a.nickname, "avatar", a == null ? "" : a.avatar,
                "long_header", "", "star", r.star, "comment", r.comment, "create_time", r.time, "zan", r.zans.size(),
                "is_zan", r.zans.contains(uid), "reposts", r.shares, "type", 0);
    }

    /** Puts the books of buids on (or takes them off) the caller's shelf or followed set. */
    private Object mark(Backend.Call c, Map<Integer, Set<String>> sets, boolean add) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        List<String> ids = strings(c, "buids");
        for (String id : ids) {
            if (!books.containsKey(id)) {
                return fail("404", "书籍不存在");
            }
        }
        Set<String> set = sets.computeIfAbsent(a.uid, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
        if (add) {
            set.addAll(ids);
        } else {
            set.removeAll(ids);
        }
        return ok("");
    }

    private Object bookList(Backend.Call c, Map<Integer, Set<String>> sets) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        List<Object> out = new ArrayList<>();
        List<String> ids = new ArrayList<>(sets.getOrDefault(a.uid, Set.of()));
        java.util.Collections.reverse(ids);
        for (String id : ids) {
            out.add(bookMap(books.get(id)));
        }
        return ok(map("books", out));
    }

    private static int count(Map<Integer, Set<String>> sets, String buid) {
        int n = 0;
        for (Set<String> s : sets.values()) {
            n += s.contains(buid) ? 1 : 0;
        }
        return n;
    }

    /** Stores the caller's review of a book (one a user; a second one replaces the first). */
    private Object review(Backend.Call c) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        Book b = books.get(c.get("bookid"));
        if (b == null) {
            return fail("404", "书籍不存在");
        }
        int star = num(c.get("star"), 0);
        if (star < 0 || star > 5 || (star == 0 && c.get("comment").trim().isEmpty())) {
            return fail("400", "评分和短评至少选择一种");
        }
        Review r = reviewOf(b, a.uid);
        r.star = star;
        r.comment = c.get("comment");
        r.time = now();
        return ok(map("percent", 0, "reward", null));
    }

    /** The user's review of the book, made empty when there is none yet. */
    private Review reviewOf(Book b, int uid) {
        for (Review o : b.reviews) {
            if (o.uid == uid) {
                return o;
            }
        }
        Review r = new Review("c" + nextReview.getAndIncrement(), uid);
        b.reviews.add(r);
        return r;
    }

    Review findReview(String cid) {
        for (Book b : books.values()) {
            for (Review r : b.reviews) {
                if (r.cid.equals(cid)) {
                    return r;
                }
            }
        }
        return null;
    }

    private Object zanReview(Backend.Call c, boolean add) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        Review r = findReview(c.get("comment_id"));
        if (r == null) {
            return fail("404", "评论不存在");
        }
        if (add) {
            r.zans.add(a.uid);
        } else {
            r.zans.remove(a.uid);
        }
        return ok("");
    }

    private Object deleteReview(Backend.Call c) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        Review r = findReview(c.get("cid"));
        if (r == null) {
            return fail("404", "评论不存在");
        }
        if (r.uid != a.uid) {
            return fail("403", "只能删除自己的评论");
        }
        for (Book b : books.values()) {
            b.reviews.remove(r);
        }
        return ok("");
    }

    /** Books whose name or author holds the keyword. */
    private Object search(Backend.Call c) {
        Accounts.Account a = c.account();
        int uid = a == null ? 0 : a.uid;
        String key = c.get("keyword");
        List<Object> out = new ArrayList<>();
        if (!key.isEmpty()) {
            for (Book b : books.values()) {
                if (b.name.contains(key) || b.author.contains(key)) {
                    Map<String, Object> m = bookMap(b);
                    m.put("is_attention", followed.getOrDefault(uid, Set.of()).contains(b.buid) ? 1 : 0);
                    out.add(m);
                }
            }
        }
        return ok(map("books", page(out, c)));
    }

    /** The library's filters: the categories of the books held, word-count ranges (万字) and status. */
    static final int[][] WORDS = {{0, Integer.MAX_VALUE}, {0, 30}, {30, 100}, {100, 300}, {300, Integer.MAX_VALUE}};
    static final String[] WORD_NAMES = {"全部", "30万以下", "30-100万", "100-300万", "300万以上"};
    static final String[] STATUS_NAMES = {"全部", "连载", "完结"};

    private List<String> categories() {
        List<String> out = new ArrayList<>();
        List<Book> all = new ArrayList<>(books.values());
        all.sort((x, y) -> x.buid.length() != y.buid.length() ? x.buid.length() - y.buid.length() : x.buid.compareTo(y.buid));
        for (Book b : all) {
            if (!b.category.isEmpty() && !out.contains(b.category)) {
                out.add(b.category);
            }
        }
        return out;
    }

    private Object libBar(Backend.Call c) {
        List<Object> types = new ArrayList<>();
        types.add(map("no", 0, "name", "全部"));
        List<String> cats = categories();
        for (int i = 0; i < cats.size(); i++) {
            types.add(map("no", i + 1, "name", cats.get(i)));
        }
        List<Object> words = new ArrayList<>();
        for (int i = 0; i < WORD_NAMES.length; i++) {
            words.add(map("no", i, "name", WORD_NAMES[i]));
        }
        List<Object> status = new ArrayList<>();
        for (int i = 0; i < STATUS_NAMES.length; i++) {
            status.add(map("no", i, "name", STATUS_NAMES[i]));
        }
        return ok(map("book_sum", "" + books.size(),
                "top_bar", map("types", types, "words", words, "status", status, "menu_v2", new ArrayList<>())));
    }

    /** The books of one category (primaryType), word range and status (1 ongoing, 2 finished), by offset and limit. */
    private Object libSearch(Backend.Call c) {
        Accounts.Account me = c.account();
        int uid = me == null ? 0 : me.uid;
        int type = num(c.get("primaryType"), 0);
        int w = Math.max(0, Math.min(WORDS.length - 1, num(c.get("words"), 0)));
        int status = num(c.get("status"), 0);
        List<String> cats = categories();
        List<Book> all = new ArrayList<>(books.values());
        all.sort((x, y) -> x.buid.length() != y.buid.length() ? x.buid.length() - y.buid.length() : x.buid.compareTo(y.buid));
        List<Object> out = new ArrayList<>();
        for (Book b : all) {
            if ((type == 0 || (type <= cats.size() && cats.get(type - 1).equals(b.category)))
                    && b.words >= WORDS[w][0] && b.words < WORDS[w][1]
                    && (status == 0 || b.updateStatus == status - 1)) {
                Map<String, Object> m = bookMap(b);
                m.put("words", "" + b.words);
                m.put("intro", b.intro);
                m.put("brief_intro", b.intro);
                m.put("star", b.starScore());
                m.put("label", b.label());
                m.put("is_coll", shelves.getOrDefault(uid, Set.of()).contains(b.buid) ? 1 : 0);
                m.putAll(map("id", b.buid, "name", b.name, "author", b.author, "type", b.category, "img", b.cover)); // as the library's rows read it
                out.add(m);
            }
        }
        int offset = Math.max(0, Math.min(out.size(), num(c.get("offset"), 0)));
        int limit = num(c.get("limit"), 20);
        return ok(map("books", new ArrayList<>(out.subList(offset, Math.min(out.size(), offset + Math.max(1, limit))))));
    }

    private Object feedback(Backend.Call c) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        if (c.get("content").trim().isEmpty()) {
            return fail("400", "请输入问题描述");
        }
        feedback.add(map("uid", a.uid, "type", num(c.get("type"), 0), "rank_name", c.get("rank_name"),
                "content", c.get("content"), "images", c.get("images")));
        return ok("");
    }

    // ---- book lists ----------------------------------------------------------------------------

    private Object saveGroup(Backend.Call c, boolean update) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        String name = c.get("name").trim();
        int type = num(c.get("primary_type"), 0);
        if (name.length() < 4 || c.get("desc").trim().isEmpty() || !TYPES.containsKey(type)) {
            return fail("400", "书单信息不完整");
        }
        Group g;
        if (update) {
            g = groups.get(num(c.get("group_id"), 0));
            if (g == null || g.uid != a.uid) {
                return fail("404", "书单不存在");
            }
        } else {
            g = new Group(nextGroup.getAndIncrement(), a.uid);
            groups.put(g.id, g);
        }
        g.name = c.get("name");
        g.desc = c.get("desc");
        g.type = type;
        g.updated = now();
        return ok(map("group_id", g.id));
    }

    interface GroupAction {
        void run(Accounts.Account a, Group g);
    }

    /** Runs an action of a signed-in user on an existing list. */
    private Object onGroup(Backend.Call c, GroupAction action) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        Group g = groups.get(num(c.get("group_id"), 0));
        if (g == null) {
            return fail("404", "书单不存在");
        }
        try {
            action.run(a, g);
        } catch (IllegalArgumentException e) {
            return fail("400", e.getMessage());
        }
        return ok("");
    }

    /** Runs an action of the list's owner. */
    private Object ownGroup(Backend.Call c, GroupAction action) {
        return onGroup(c, (a, g) -> {
            if (g.uid != a.uid) {
                throw new IllegalArgumentException("不是你的书单");
            }
            action.run(a, g);
            g.updated = now();
        });
    }

    private void addEntry(Backend.Call c, Group g, String comment) {
        String buid = c.get("bunique");
        if (!books.containsKey(buid)) {
            throw new IllegalArgumentException("书籍不存在");
        }
        Entry e = entry(g, buid);
        if (e == null) {
            e = new Entry(buid);
            g.books.add(e);
        }
        if (!comment.isEmpty()) {
            e.comment = comment;
        }
    }

    private static Entry entry(Group g, String buid) {
        for (Entry e : g.books) {
            if (e.buid.equals(buid)) {
                return e;
            }
        }
        return null;
    }

    private static Entry need(Entry e) {
        if (e == null) {
            throw new IllegalArgumentException("书籍不在书单中");
        }
        return e;
    }

    private Map<String, Object> comment(Accounts.Account a, String text) {
        if (text.trim().isEmpty()) {
            throw new IllegalArgumentException("评论不能为空");
        }
        return map("uid", "" + a.uid, "nickname", a.nickname, "avatar", a.avatar, "long_header", "",
                "gender", "" + a.gender, "vip", backend.social.isVip(a.uid) ? 1 : 0, "content", text, "created_at", now());
    }

    private List<String> covers(Group g) {
        List<String> out = new ArrayList<>();
        for (Entry e : g.books) {
            if (out.size() < 3) {
                out.add(books.get(e.buid).cover);
            }
        }
        return out;
    }

    /** The public lists: newest, hottest (most collected), or of one type (male / female). */
    private Object groupList(Backend.Call c) {
        String action = c.get("action");
        List<Group> all = new ArrayList<>(groups.values());
        all.sort((x, y) -> y.id - x.id);
        if (action.equals("hot")) {
            all.sort((x, y) -> y.colls.size() - x.colls.size());
        } else if (action.equals("male") || action.equals("female")) {
            int type = action.equals("male") ? 1 : 2;
            all.removeIf(g -> g.type != type);
        }
        List<Object> out = new ArrayList<>();
        for (Group g : all) {
            Accounts.Account owner = backend.accounts.byUid.get(g.uid);
            out.add(map("group_id", "" + g.id, "uid", "" + g.uid, "name", g.name, "nickname", owner == null ? "" : owner.nickname,
                    "books", "" + g.books.size(), "images", covers(g)));
        }
        return ok(map("groups", page(out, c)));
    }

    /** The caller's own lists, or the lists it collected (sort 1: latest collected first, 2: latest updated first). */
    private Object myGroups(Backend.Call c, boolean collected) {
        Accounts.Account a = c.account();
        if (a == null) {
            return expired();
        }
        List<Group> all = new ArrayList<>();
        for (Group g : groups.values()) {
            if (collected ? g.colls.contains(a.uid) : g.uid == a.uid) {
                all.add(g);
            }
        }
        if (collected && c.get("sort").equals("2")) {
            all.sort((x, y) -> Long.compare(Long.parseLong(y.updated), Long.parseLong(x.updated)));
        } else if (collected) {
            all.sort((x, y) -> Long.compare(y.collTime, x.collTime));
        } else {
            all.sort((x, y) -> y.id - x.id);
        }
        List<Object> out = new ArrayList<>();
        for (Group g : all) {
            out.add(map("group_id", "" + g.id, "name", g.name, "desc", g.desc, "books", "" + g.books.size(),
                    "colls", "" + g.colls.size(), "zans", "" + g.zanUsers().size(), "visits", "" + g.visits,
                    "updated_at", g.updated, "images", covers(g)));
        }
        return ok(map("groups", page(out, c)));
    }

    private Object groupDetail(Backend.Call c) {
        Group g = groups.get(num(c.get("group_id"), 0));
        if (g == null) {
            return fail("404", "书单不存在");
        }
        Accounts.Account me = c.account();
        int uid = me == null ? 0 : me.uid;
        if (uid != g.uid) {
            g.visits++;
        }
        Accounts.Account owner = backend.accounts.byUid.get(g.uid);
        Map<String, Object> d = map("group_id", g.id, "uid", "" + g.uid, "name", g.name, "desc", g.desc,
                "primary_type", g.type, "primary_name", TYPES.get(g.type), "books", "" + g.books.size(),
                "colls", "" + g.colls.size(), "is_coll", g.colls.contains(uid) ? 1 : 0, "comments", g.comments.size(),
                "zans", "" + g.zanUsers().size(), "updated_at", g.updated, "images", covers(g),
                "nickname", owner == null ? "" : owner.nickname, "avatar", owner == null ? "" : owner.avatar,
                "gender", owner == null ? "" : "" + owner.gender, "long_header", "", "vip", backend.social.isVip(g.uid) ? 1 : 0,
                "class_sets", List.of(map("name", TYPES.get(g.type))));
        List<Object> list = new ArrayList<>();
        for (Entry e : g.books) {
            Book b = books.get(e.buid);
            Map<String, Object> m = bookMap(b);
            m.put("comment", e.comment);
            m.put("zans", e.zans.size());
            m.put("is_zan", e.zans.contains(uid) ? 1 : 0);
            m.put("show", 0);
            m.put("updated_at", e.time);
            m.put("words", "" + b.words);
            list.add(m);
        }
        return ok(map("detail", d, "books", page(list, c)));
    }

    private Object groupComments(Backend.Call c) {
        Group g = groups.get(num(c.get("group_id"), 0));
        if (g == null) {
            return fail("404", "书单不存在");
        }
        List<Object> out = new ArrayList<>(g.comments);
        java.util.Collections.reverse(out);
        return ok(map("comments", page(out, c)));
    }

    private Object zanUsers(Backend.Call c) {
        Group g = groups.get(num(c.get("group_id"), 0));
        if (g == null) {
            return fail("404", "书单不存在");
        }
        Accounts.Account me = c.account();
        List<Object> out = new ArrayList<>();
        for (int id : g.zanUsers()) {
            Accounts.Account u = backend.accounts.byUid.get(id);
            if (u != null) {
                out.add(map("uid", "" + u.uid, "nickname", u.nickname, "avatar", u.avatar, "long_header", "",
                        "is_attention", me != null && backend.social.following(me.uid, u.uid) ? 1 : 0));
            }
        }
        return ok(map("users", page(out, c)));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static List<Object> page(List<Object> all, Backend.Call c) {
        int page = Math.max(1, num(c.get("page"), 1));
        int size = num(c.get("size"), 10);
        if (size <= 0) {
            size = 10;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<String> strings(Backend.Call c, String name) {
        List<String> out = new ArrayList<>();
        if (c.body.has(name) && c.body.get(name).isJsonArray()) {
            c.body.get(name).getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        } else if (!c.get(name).isEmpty()) {
            for (String s : c.get(name).replaceAll("[\\[\\]\" ]", "").split(",")) {
                out.add(s);
            }
        }
        return out;
    }

    static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The time as the app reads it: unix seconds, as text. */
    static String now() {
        return "" + System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
