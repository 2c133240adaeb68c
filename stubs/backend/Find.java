package backend;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): the discovery page, column articles, journals, user article columns and a book's rank, recommendation and data-curve history (module find, article, bigdata book details).
 * <p>
 * What the app only reads, and what outside sources fill (the book sites' daily figures and
 * ranking lists, the editors' articles and journal issues), is stored here by {@link #addDay},
 * {@link #addRank}, {@link #addRecommend}, {@link #addArticle} and {@link #addJournal}; a fresh
 * backend holds none. The answers are worked out from what is stored: a figure's increment is the
 * change since the book's previous day, a list's best, last week's, last month's and today's
 * places come from its daily places, a recommendation's gains are the book's figures at its end
 * less those at its start, and the hot keywords are the keywords searched most (the social part
 * counts them).
 */
public final class Find {

    /** The figures of the data curves, under the names ChatBookBean reads. */
    public static final String[] METRICS = {"rec_all", "words", "comments", "month_tickets", "storage", "qqcity_storage",
            "wap_fans", "click_all"};

    /** A book's place on one ranking list on one day. */
    static final class Place {
        final String menuOne;
        final String menuTwo;
        final String menuName;
        final LocalDate day;
        final int place;

        Place(String menuOne, String menuTwo, String menuName, LocalDate day, int place) {
            this.menuOne = menuOne;
            this.menuTwo = menuTwo;
            this.menuName = menuName;
            this.day = day;
            this.place = place;
        }

        String list() {
            return menuOne + "\n" + menuTwo + "\n" + menuName;
        }
    }

    /** A recommendation slot a site gave a book. */
    static final class Recommend {
        final String site;
        final String names;
        final LocalDate begin;
        final LocalDate end;

        Recommend(String site, String names, LocalDate begin, LocalDate end) {
            this.site = site;
            this.names = names;
            this.begin = begin;
            this.end = end;
        }
    }

    /** A column article. */
    public static final class Article {
        public final int id;
        public final int uid;
        public final int typeId;
        public final String title;
        public String thumb = "";
        public int views;
        /** The replies made on the article's page (Pages), oldest first (uid, content, the reply answered from 1 or 0, created_at). */
        public final List<Map<String, Object>> replies = new CopyOnWriteArrayList<>();
        final String created = Books.now();

        Article(int id, int uid, int typeId, String title) {
            this.id = id;
            this.uid = uid;
            this.typeId = typeId;
            this.title = title;
        }
    }

    private static final Map<Backend, Find> BY_BACKEND = new ConcurrentHashMap<>();

    private final Backend backend;
    /** buid -> day -> figure name -> value. */
    final Map<String, Map<LocalDate, Map<String, Double>>> days = new ConcurrentHashMap<>();
    final Map<String, List<Place>> places = new ConcurrentHashMap<>();
    final Map<String, List<Recommend>> recommends = new ConcurrentHashMap<>();
    /** The article types (type_id -> name), in the order shown. */
    public final Map<Integer, String> articleTypes = Collections.synchronizedMap(new LinkedHashMap<>());
    final List<Article> articles = new CopyOnWriteArrayList<>();
    /** The journal issues, newest first, as JournalListBean.DataBean reads them. */
    final List<Map<String, Object>> journals = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextArticle = new AtomicInteger(1);

    Find(Backend backend) {
        this.backend = backend;
        BY_BACKEND.put(backend, this);
    }

    /** This part of a backend. */
    public static Find of(Backend backend) {
        return BY_BACKEND.get(backend);
    }

    /** Stores a book's figures of one day (names from {@link #METRICS}). */
    public void addDay(String buid, LocalDate day, Map<String, Double> figures) {
        days.computeIfAbsent(buid, k -> new ConcurrentHashMap<>()).put(day, new LinkedHashMap<>(figures));
    }

    /** Stores a book's place on a ranking list (menu one - menu two, list name) on one day. */
    public void addRank(String buid, String menuOne, String menuTwo, String menuName, LocalDate day, int place) {
        places.computeIfAbsent(buid, k -> new CopyOnWriteArrayList<>()).add(new Place(menuOne, menuTwo, menuName, day, place));
    }

    /** Stores a recommendation slot of a site for a book, from begin to end. */
    public void addRecommend(String buid, String site, String names, LocalDate begin, LocalDate end) {
        recommends.computeIfAbsent(buid, k -> new CopyOnWriteArrayList<>()).add(new Recommend(site, names, begin, end));
    }

    /** Stores an article of a user, of a type of {@link #articleTypes}. */
    public Article addArticle(int uid, int typeId, String title) {
        Article a = new Article(nextArticle.getAndIncrement(), uid, typeId, title);
        articles.add(a);
        return a;
    }

    /** Stores a journal issue as the newest. */
    public void addJournal(String title, String content, String url) {
        journals.add(0, Books.map("title", title, "content", content, "url", url, "coverUrl", "", "nickName", "",
                "time", LocalDate.now().toString()));
    }

    void register(Backend b) {
        b.on("rendering/taoshu/book/chat/detail", this::curves);
        b.on("rendering/taoshu/book/rank/list", this::rankList);
        b.on("data/rank/history", this::rankHistory);
        b.on("rendering/taoshu/book/recommend/list", this::recommendList);
        b.on("articlemodule/feed/article/types/list", c -> {
            List<Object> list = new ArrayList<>();
            synchronized (articleTypes) {
                articleTypes.forEach((id, name) -> list.add(Books.map("type_id", id, "name", name)));
            }
            return ok(Books.map("list", list));
        });
        b.on("articlemodule/feed/article/list", this::articleList);
        b.on("articlemodule/feed/user/article/list", this::userArticles);
        b.on("recommendmodule/feed/journal/list", c -> ok(Books.map("data", page(new ArrayList<>(journals), c))));
        b.on("searchmodule/feed/hotsearch/list", this::hotKeywords);
        b.on("searchmodule/feed/article/list", this::searchArticles);
        b.on("articlemodule/feed/user/article/zan/list", this::likedArticles);
        b.on("articlemodule/feed/user/article/reply/list", this::repliedArticles);
    }

    // ---- a book's history ----------------------------------------------------------------------

    /** The book's days, newest first, each figure with its change since the day before. */
    private Object curves(Backend.Call c) {
        List<Map.Entry<LocalDate, Map<String, Double>>> all = new ArrayList<>(days.getOrDefault(c.get("buid"), Map.of()).entrySet());
        all.sort(Map.Entry.comparingByKey());
        List<Object> out = new ArrayList<>();
        Map<String, Double> before = null;
        for (Map.Entry<LocalDate, Map<String, Double>> e : all) {
            Map<String, Object> m = Books.map("record_time", e.getKey().toString(), "record_time_str", e.getKey().toString());
            for (String name : METRICS) {
                double v = e.getValue().getOrDefault(name, 0.0);
                double diff = before == null ? 0 : v - before.getOrDefault(name, 0.0);
                m.put(name, name.equals("click_all") ? (Object) (int) v : (Object) v);
                m.put(name + "_diff", name.equals("click_all") ? (Object) (int) diff : (Object) diff);
            }
            out.add(0, m);
            before = e.getValue();
        }
        return ok(Books.map("total", out.size(), "list", out));
    }

    /** The book's places grouped by list, best list first. */
    private List<List<Place>> byList(String buid) {
        Map<String, List<Place>> lists = new LinkedHashMap<>();
        for (Place p : places.getOrDefault(buid, List.of())) {
            lists.computeIfAbsent(p.list(), k -> new ArrayList<>()).add(p);
        }
        List<List<Place>> out = new ArrayList<>(lists.values());
        out.sort((x, y) -> best(x, LocalDate.MIN) - best(y, LocalDate.MIN));
        return out;
    }

    /** The best place on or after the day, 0 when none. */
    private static int best(List<Place> list, LocalDate from) {
        int best = 0;
        for (Place p : list) {
            if (!p.day.isBefore(from) && (best == 0 || p.place < best)) {
                best = p.place;
            }
        }
        return best;
    }

    /** Each list the book was on: its best place ever, in the last month and week, and today's. */
    private Object rankList(Backend.Call c) {
        LocalDate today = LocalDate.now();
        List<Object> out = new ArrayList<>();
        for (List<Place> list : byList(c.get("buid"))) {
            Place first = list.get(0);
            out.add(Books.map("menu_one", first.menuOne, "menu_two", first.menuTwo, "menu_name", first.menuName,
                    "rank_count", list.size(), "history_rank", best(list, LocalDate.MIN),
                    "last_month_rank", best(list, today.minusDays(30)), "last_week_rank", best(list, today.minusDays(7)),
                    "current_day_rank", best(list, today)));
        }
        return ok(Books.map("total", out.size(), "ranks", page(out, c)));
    }

    /** The old screen's list: each list with the book's best place and the last day on it (seconds). */
    private Object rankHistory(Backend.Call c) {
        List<Object> out = new ArrayList<>();
        for (List<Place> list : byList(c.get("book_unique"))) {
            Place first = list.get(0);
            LocalDate last = LocalDate.MIN;
            for (Place p : list) {
                last = p.day.isAfter(last) ? p.day : last;
            }
            out.add(Books.map("menu_one", first.menuOne, "menu_two", first.menuTwo, "menu_three", "",
                    "menu_name", first.menuName, "history_rank", best(list, LocalDate.MIN),
                    "end_time", "" + last.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
        }
        int size = Books.num(c.get("page_size"), 30);
        int page = Math.max(1, Books.num(c.get("page"), 1));
        int from = Math.min(out.size(), (page - 1) * size);
        return ok(Books.map("rank", new ArrayList<>(out.subList(from, Math.min(out.size(), from + size)))));
    }

    /** The book's figure on the day, or on the last day before it that has figures. */
    private double figure(String buid, LocalDate day, String name) {
        LocalDate found = null;
        Map<LocalDate, Map<String, Double>> all = days.getOrDefault(buid, Map.of());
        for (LocalDate d : all.keySet()) {
            if (!d.isAfter(day) && (found == null || d.isAfter(found))) {
                found = d;
            }
        }
        return found == null ? 0 : all.get(found).getOrDefault(name, 0.0);
    }

    /** The recommendations of the book, newest first, with the figures at their end and their gains. */
    private Object recommendList(Backend.Call c) {
        String buid = c.get("buid");
        List<Recommend> all = new ArrayList<>(recommends.getOrDefault(buid, List.of()));
        all.sort((x, y) -> y.begin.compareTo(x.begin));
        List<Object> out = new ArrayList<>();
        for (Recommend r : all) {
            Map<String, Object> m = Books.map("from_website", r.site, "rec_names", r.names,
                    "begin_record_time", r.begin.toString(), "end_record_time", r.end.toString(), "refer_site", 0);
            String[][] pairs = {{"word", "words"}, {"click", "click_all"}, {"rec", "rec_all"}, {"storage", "storage"}};
            for (String[] p : pairs) {
                long end = Math.round(figure(buid, r.end, p[1]));
                m.put(p[0], "" + end);
                m.put(p[0] + "_diff", "" + (end - Math.round(figure(buid, r.begin, p[1]))));
            }
            out.add(m);
        }
        return ok(Books.map("total", out.size(), "recommends", page(out, c)));
    }

    // ---- articles ------------------------------------------------------------------------------

    private Map<String, Object> articleMap(Article a) {
        Accounts.Account u = backend.accounts.byUid.get(a.uid);
        Set<Integer> likes = backend.social.articleLikes.getOrDefault(a.id, Set.of());
        return Books.map("id", "" + a.id, "uid", "" + a.uid, "title", a.title, "thumb", a.thumb,
                "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar, "created_at", a.created,
                "views_count", "" + a.views, "praise_count", "" + likes.size(), "reply_count", "" + a.replies.size());
    }

    /**
     * The column's articles, newest first: type 0 or 10 (recommended) pages through all
     * of them in "recommendsecond", with the newest three as the banner and, on a first page of
     * two or more, the columnists; any other type pages through its own in "latest".
     */
    private Object articleList(Backend.Call c) {
        int type = Books.num(c.get("type_id"), 0);
        boolean all = type == 0 || type == 10;
        List<Object> list = new ArrayList<>();
        List<Object> banner = new ArrayList<>();
        Map<Integer, Integer> totals = new LinkedHashMap<>();
        List<Article> newest = new ArrayList<>(articles);
        Collections.reverse(newest);
        for (Article a : newest) {
            if (all || a.typeId == type) {
                list.add(articleMap(a));
            }
            if (banner.size() < 3) {
                banner.add(articleMap(a));
            }
            totals.merge(a.uid, 1, Integer::sum);
        }
        List<Object> shown = page(list, c);
        List<Object> columnists = new ArrayList<>();
        if (all && shown.size() >= 2 && Books.num(c.get("page"), 1) == 1) {
            totals.forEach((uid, n) -> {
                Accounts.Account u = backend.accounts.byUid.get(uid);
                columnists.add(Books.map("nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                        "article_total", "" + n));
            });
        }
        return ok(Books.map("recommendfirst", banner, "recommendsecond", all ? shown : new ArrayList<>(),
                "latest", all ? new ArrayList<>() : shown, "columnist", columnists));
    }

    /** searchmodule/feed/article/list: the articles whose title holds the keyword, newest first. */
    private Object searchArticles(Backend.Call c) {
        String key = c.get("keyword");
        List<Object> out = new ArrayList<>();
        for (Article a : articles) {
            if (!key.isEmpty() && a.title.contains(key)) {
                out.add(0, articleMap(a));
            }
        }
        return Books.map("status", 200, "message", "成功", "result", Books.map("articles", page(out, c)));
    }

    /** articlemodule/feed/user/article/zan/list: the articles the user uid liked, newest first. */
    private Object likedArticles(Backend.Call c) {
        int uid = Books.num(c.get("uid"), 0);
        List<Object> out = new ArrayList<>();
        for (Article a : articles) {
            if (backend.social.articleLikes.getOrDefault(a.id, Set.of()).contains(uid)) {
                Map<String, Object> m = articleMap(a);
                m.put("article_id", a.id);
                m.put("reply_count", a.replies.size());
                out.add(0, m);
            }
        }
        return ok(Books.map("data", page(out, c)));
    }

    /** articlemodule/feed/user/article/reply/list: the replies the user uid made on articles' pages, with their article, newest first. */
    private Object repliedArticles(Backend.Call c) {
        int uid = Books.num(c.get("uid"), 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Article a : articles) {
            for (Map<String, Object> r : a.replies) {
                if ((int) r.get("uid") == uid) {
                    Map<String, Object> m = articleMap(a);
                    m.putAll(Books.map("article_id", a.id, "reply_created_at", r.get("created_at"), "comment_content", r.get("content"), "status", "1"));
                    out.add(m);
                }
            }
        }
        out.sort((x, y) -> Long.compare(Long.parseLong((String) y.get("reply_created_at")), Long.parseLong((String) x.get("reply_created_at"))));
        return ok(Books.map("data", page(new ArrayList<>(out), c)));
    }

    /** One user's articles, newest first. */
    private Object userArticles(Backend.Call c) {
        int uid = Books.num(c.get("uid"), 0);
        List<Object> out = new ArrayList<>();
        for (Article a : articles) {
            if (a.uid == uid) {
                Map<String, Object> m = articleMap(a);
                m.put("reply_count", a.replies.size());
                out.add(0, m);
            }
        }
        return ok(Books.map("total", out.size(), "articles", page(out, c)));
    }

    // ---- discovery -----------------------------------------------------------------------------

    /** The keywords searched most, with their heat as a share of the top one's. */
    private Object hotKeywords(Backend.Call c) {
        List<Map.Entry<String, Integer>> all = new ArrayList<>(backend.social.searches.entrySet());
        all.sort((x, y) -> y.getValue() - x.getValue());
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : all.subList(0, Math.min(10, all.size()))) {
            out.add(Books.map("keywords", e.getKey(), "heat", e.getValue() / (double) all.get(0).getValue()));
        }
        return ok(Books.map("data", out));
    }

    private static List<Object> page(List<Object> all, Backend.Call c) {
        int page = Math.max(1, Books.num(c.get("page"), 1));
        int size = Books.num(c.get("size"), 10);
        size = size <= 0 ? 10 : size;
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
