package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): the writing tool (mazi). It keeps each user's
 * books, volumes, chapters with their text, labels (groups), notes, quick names and pen name in
 * memory and answers the calls of com.vellevia.mazi.MaZiApiService in the shapes its beans parse:
 * the shelf (book/list), the catalogue and content lists, the sync queue's posts (catalogue sync,
 * chapter content sync with update numbers and 409 conflicts, recycle bin restore, notes and
 * quick-name sync), labels, the pen name, the contribution platform (its categories and tags,
 * author registration, publishing a book for review, signing and deleting books) and the writing
 * notices. A call is made for the user of its token (query parameter or "token" header).
 */
final class Mazi {

    private static final String M = "mazimodule/v4/";
    private static final String C = "contributionmodule/v3/";

    private final Map<String, JsonObject> books = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> volumes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> chapters = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> notes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> shortcutNames = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> groups = new ConcurrentHashMap<>();
    private final Map<Integer, String> penNames = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> authors = new ConcurrentHashMap<>();

    /** The contribution platform's categories (by channel: sexId 1 male, 2 female) and tags. */
    private static final Map<String, Object> CLASSES = map(
            "bigClassList", List.of(map("classId", 1, "className", "玄幻", "sexId", 1),
                    map("classId", 2, "className", "都市", "sexId", 1),
                    map("classId", 3, "className", "古代言情", "sexId", 2)),
            "smallClassList", List.of(map("classId", 11, "className", "东方玄幻", "bigClassId", 1),
                    map("classId", 12, "className", "异世大陆", "bigClassId", 1),
                    map("classId", 21, "className", "都市生活", "bigClassId", 2),
                    map("classId", 31, "className", "宫闱宅斗", "bigClassId", 3)),
            "tagList", List.of(map("type", 1, "tagId", "101", "tagName", "热血"),
                    map("type", 1, "tagId", "102", "tagName", "系统"),
                    map("type", 2, "tagId", "201", "tagName", "甜宠")));
    private final AtomicInteger nextGroupId = new AtomicInteger(1);

    void register(Backend b) {
        b.on(M + "book/list", signedIn(this::bookList));
        b.on(C + "book/list", signedIn((c, a) -> ok(map("books", boundBooks(a, 1)))));
        b.on(C + "c2b/book/list", signedIn((c, a) -> ok(map("books", boundBooks(a, 2)))));
        b.on(C + "book/sync", signedIn((c, a) -> ok("")));
        b.on(M + "book/catalogue/list", signedIn(this::catalogueList));
        b.on(M + "book/volume/catalogue/list", signedIn(this::volumeCatalogueList));
        b.on(M + "book/content/list", signedIn(this::contentList));
        b.on(M + "book/volume/chapter/content/list", signedIn(this::chapterContent));
        b.on(M + "book/catalogue/sync", signedIn(this::catalogueSync));
        b.on(M + "book/volume/chapter/content/list/sync", signedIn(this::contentSync));
        b.on(M + "book/catalogue/recycle", signedIn(this::recycle));
        b.on(M + "book/group/list", signedIn((c, a) -> ok(groupList(a))));
        b.on(M + "book/group/sync", signedIn(this::groupSync));
        b.on(M + "book/notes/list", signedIn(this::notesList));
        b.on(M + "book/notes/list/sync", signedIn(this::notesSync));
        b.on(M + "book/shortcutname", signedIn(this::shortcutNameList));
        b.on(M + "book/shortcutname/sync", signedIn(this::shortcutNameSync));
        b.on(M + "user/statistics/add", signedIn((c, a) -> ok(c.body)));
        b.on(M + "taoshu/book/sign", signedIn(this::sign));
        b.on(C + "c2b/book/del", signedIn(this::deleteBook));
        b.on(C + "c2b/book/publish", signedIn(this::publish));
        b.on(C + "shuqi/author/penname", signedIn(this::penName));
        b.on(C + "shuqi/author/penname/sync", signedIn(this::setPenName));
        b.on(C + "c2b/classtag/list", signedIn((c, a) -> ok(CLASSES)));
        b.on(C + "c2b/author/info", signedIn(this::authorInfo));
        b.on(C + "c2b/author/insert", signedIn(this::saveAuthor));
        b.on(C + "c2b/author/update", signedIn(this::saveAuthor));
        b.on("messagemodule/mazi/user/message/list", signedIn(this::messages));
        b.on("recommendmodule/feed/control/enable", signedIn(this::control));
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

    // ---- the shelf ---------------------------------------------------------------------------

    private Object bookList(Backend.Call c, Accounts.Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject book : books.values()) {
            if (owns(a, book)) {
                list.add(book.deepCopy());
            }
        }
        return ok(map("books", list));
    }

    /** The books bound to a platform: 1 Shuqi, 2 the contribution platform (bind_plat). */
    private List<JsonObject> boundBooks(Accounts.Account a, int plat) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject book : books.values()) {
            if (owns(a, book) && num(book, "bind_plat") == plat) {
                list.add(book.deepCopy());
            }
        }
        return list;
    }

    private Object sign(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book)) {
            return fail("404", "作品不存在");
        }
        book.addProperty("sign", 1);
        bump(book);
        return ok(map("book_uuid", c.get("book_uuid"), "sign", 1));
    }

    private Object deleteBook(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book)) {
            return fail("404", "作品不存在");
        }
        book.addProperty("is_deleted", 1);
        bump(book);
        return ok("");
    }

    /**
     * c2b/book/publish: a registered author's book with category and tags goes to the contribution
     * platform (bind_plat 2) for review (status 1 in review, 2 refused, 3 published).
     */
    private Object publish(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book != null && !owns(a, book)) {
            return fail("403", "无权操作该作品");
        }
        if (!authors.containsKey(a.uid)) {
            return fail("201", "请先完善作者信息");
        }
        if (c.get("book_name").trim().isEmpty() || c.get("bookGender").isEmpty() || "0".equals(c.get("bookGender"))
                || c.get("tagIdStr").isEmpty()) {
            return fail("201", "请完善作品分类和标签");
        }
        if (book == null) {
            // published before the sync queue sent the book: the platform takes it from here
            JsonObject detail = new JsonObject();
            detail.addProperty("book_uuid", c.get("book_uuid"));
            detail.addProperty("type", 1);
            detail.addProperty("is_deleted", 0);
            book = upsert(books, c.get("book_uuid"), detail, a);
        }
        book.addProperty("title", c.get("book_name").trim());
        book.addProperty("summary", c.get("description"));
        if (!c.get("cover").isEmpty()) {
            book.addProperty("avatar", c.get("cover"));
        }
        for (String field : new String[]{"bookGender", "bigClassId", "smallClassId"}) {
            book.addProperty(field, Integer.parseInt(c.get(field).isEmpty() ? "0" : c.get(field)));
        }
        book.addProperty("tagIdStr", c.get("tagIdStr"));
        book.addProperty("bind_plat", 2);
        book.addProperty("status", 1);
        bump(book);
        return ok("");
    }

    // ---- the catalogue -----------------------------------------------------------------------

    private Object catalogueList(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book)) {
            return fail("404", "作品不存在");
        }
        List<JsonObject> vs = sorted(volumes, "book_uuid", c.get("book_uuid"));
        List<String> sorts = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : vs) {
            sorts.add(str(v, "volume_uuid"));
            out.add(v.deepCopy());
        }
        return ok(map("book_uuid", c.get("book_uuid"), "book_detail", book.deepCopy(), "sorts", sorts, "volumes", out));
    }

    private Object volumeCatalogueList(Backend.Call c, Accounts.Account a) {
        List<String> sorts = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : sorted(chapters, "volume_uuid", c.get("volume_uuid"))) {
            if (!owns(a, books.get(str(ch, "book_uuid")))) {
                continue;
            }
            sorts.add(str(ch, "chapter_uuid"));
            JsonObject copy = ch.deepCopy();
            copy.remove("content");
            out.add(copy);
        }
        return ok(map("chapters", out, "sorts", sorts));
    }

    private Object contentList(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book)) {
            return fail("404", "作品不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : sorted(chapters, "book_uuid", c.get("book_uuid"))) {
            out.add(ch.deepCopy());
        }
        return ok(map("chapters", out));
    }

    private Object chapterContent(Backend.Call c, Accounts.Account a) {
        JsonObject ch = chapters.get(c.get("chapter_uuid"));
        List<JsonObject> out = new ArrayList<>();
        if (ch != null && owns(a, books.get(str(ch, "book_uuid")))) {
            out.add(ch.deepCopy());
        }
        return ok(map("chapters", out));
    }

    /**
     * book/catalogue/sync: stores the book detail, the volume details and the chapters sent, and
     * the volume and chapter orders; answers each with its code and new version.
     */
    private Object catalogueSync(Backend.Call c, Accounts.Account a) {
        String bookUuid = c.get("book_uuid");
        JsonObject book = books.get(bookUuid);
        if (book != null && !owns(a, book)) {
            return fail("403", "无权操作该作品");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("book_uuid", bookUuid);
        JsonObject detail = obj(c.body, "book_detail");
        if (detail != null) {
            book = upsert(books, bookUuid, detail, a);
            result.put("book_detail", map("code", 200, "version", num(book, "version")));
        }
        if (book == null) {
            return fail("404", "作品不存在");
        }
        JsonObject catalogue = obj(c.body, "book_catalogue");
        List<Object> volumesOut = new ArrayList<>();
        if (catalogue != null) {
            JsonObject sort = obj(catalogue, "sort");
            if (sort != null && num(sort, "is_update_sort") == 1) {
                order(volumes, sort.getAsJsonArray("volume_sorts"));
            }
            for (JsonElement e : arr(catalogue, "volumes")) {
                volumesOut.add(syncVolume(e.getAsJsonObject(), bookUuid, a));
            }
        }
        result.put("book_catalogue", map("volumes", volumesOut));
        return ok(result);
    }

    private Map<String, Object> syncVolume(JsonObject v, String bookUuid, Accounts.Account a) {
        String volumeUuid = str(v, "volume_uuid");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("volume_uuid", volumeUuid);
        JsonObject detail = obj(v, "volume_detail");
        if (detail != null) {
            detail.addProperty("book_uuid", bookUuid);
            JsonObject stored = upsert(volumes, volumeUuid, detail, a);
            out.put("volume_detail", map("code", 200, "version", num(stored, "version")));
        }
        List<Object> chs = new ArrayList<>();
        for (JsonElement e : arr(v, "chapters")) {
            JsonObject ch = e.getAsJsonObject();
            String id = str(ch, "chapter_uuid");
            if (!volumes.containsKey(volumeUuid)) {
                chs.add(map("chapter_uuid", id, "code", 404, "version", 0));
                continue;
            }
            JsonObject stored = chapters.get(id);
            ch.addProperty("book_uuid", bookUuid);
            ch.addProperty("volume_uuid", volumeUuid);
            if (stored != null) {
                // The text is kept by the content sync; the catalogue carries only the outline.
                ch.remove("content");
                ch.remove("update_number");
                ch.remove("word_count");
            } else {
                ch.addProperty("update_number", 0);
            }
            stored = upsert(chapters, id, ch, a);
            chs.add(map("chapter_uuid", id, "code", 200, "version", num(stored, "version")));
        }
        out.put("chapters", chs);
        JsonObject sort = obj(v, "sort");
        if (sort != null && num(sort, "is_update_sort") == 1) {
            order(chapters, sort.getAsJsonArray("chapter_sorts"));
        }
        return out;
    }

    /**
     * book/volume/chapter/content/list/sync: a chapter's text is taken when the update number sent
     * is the one stored (the number then goes up by one); a lower number means another copy was
     * saved first, answered with 409 and the stored text. An unknown chapter answers 424.
     */
    private Object contentSync(Backend.Call c, Accounts.Account a) {
        List<Object> datas = new ArrayList<>();
        int failed = 0;
        for (JsonElement e : arr(c.body, "chapters")) {
            JsonObject in = e.getAsJsonObject();
            String id = str(in, "chapter_uuid");
            JsonObject ch = chapters.get(id);
            if (ch == null || !owns(a, books.get(str(ch, "book_uuid")))) {
                datas.add(map("chapter_uuid", id, "code", 424, "update_number", 0));
                failed++;
            } else if (num(in, "update_number") < num(ch, "update_number")) {
                datas.add(map("chapter_uuid", id, "code", 409, "update_number", num(ch, "update_number"),
                        "current_data", map("content", str(ch, "content"), "update_number", num(ch, "update_number"),
                                "word_count", num(ch, "word_count"))));
                failed++;
            } else {
                int number = num(ch, "update_number") + 1;
                ch.addProperty("content", str(in, "content"));
                ch.addProperty("word_count", num(in, "word_count"));
                ch.addProperty("update_number", number);
                if (in.has("title") && !in.get("title").isJsonNull()) {
                    ch.addProperty("title", str(in, "title"));
                }
                ch.addProperty("updated_at", (int) (System.currentTimeMillis() / 1000));
                datas.add(map("chapter_uuid", id, "code", 200, "update_number", number));
            }
        }
        return ok(map("sum_total", datas.size(), "failed_total", failed, "succeed_total", datas.size() - failed,
                "update_time", (int) (System.currentTimeMillis() / 1000), "datas", datas));
    }

    /** book/catalogue/recycle: restores deleted chapters (type 1) or a volume with its chapters (type 2). */
    private Object recycle(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book)) {
            return fail("404", "作品不存在");
        }
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr(c.body, "volumes")) {
            JsonObject v = e.getAsJsonObject();
            String volumeUuid = str(v, "volume_uuid");
            JsonObject volume = volumes.get(volumeUuid);
            List<Object> chs = new ArrayList<>();
            if (volume == null) {
                out.add(map("type", num(v, "type"), "code", 404, "volume_uuid", volumeUuid, "version", 0, "chapters", chs));
                continue;
            }
            if (num(v, "type") == 2) {
                volume.addProperty("is_deleted", 0);
                bump(volume);
                for (JsonObject ch : sorted(chapters, "volume_uuid", volumeUuid)) {
                    ch.addProperty("is_deleted", 0);
                    bump(ch);
                }
            } else {
                for (JsonElement ce : arr(v, "chapters")) {
                    String id = str(ce.getAsJsonObject(), "chapter_uuid");
                    JsonObject ch = chapters.get(id);
                    if (ch == null) {
                        chs.add(map("code", 404, "chapter_uuid", id, "version", 0));
                        continue;
                    }
                    ch.addProperty("is_deleted", 0);
                    bump(ch);
                    chs.add(map("code", 200, "chapter_uuid", id, "version", num(ch, "version")));
                }
            }
            out.add(map("type", num(v, "type"), "code", 200, "volume_uuid", volumeUuid, "version", num(volume, "version"), "chapters", chs));
        }
        return ok(map("volumes", out));
    }

    // ---- labels ------------------------------------------------------------------------------

    private Map<String, Object> groupList(Accounts.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups.computeIfAbsent(a.uid, k -> new ArrayList<>())) {
            out.add(g.deepCopy());
        }
        return map("groups", out);
    }

    /**
     * book/group/sync: type 2 adds (sub_type 1) or removes (sub_type 2) the books of a label, a new
     * label when its id is 0; type 1 deletes (is_deleted 1) or renames a label.
     */
    private synchronized Object groupSync(Backend.Call c, Accounts.Account a) {
        List<JsonObject> mine = groups.computeIfAbsent(a.uid, k -> new ArrayList<>());
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr(c.body, "groups")) {
            JsonObject in = e.getAsJsonObject();
            int id = num(in, "id");
            JsonObject g = null;
            for (JsonObject x : mine) {
                if (num(x, "id") == id) {
                    g = x;
                }
            }
            if (g == null && id == 0 && num(in, "type") == 2) {
                g = new JsonObject();
                g.addProperty("id", nextGroupId.getAndIncrement());
                g.addProperty("name", str(in, "name"));
                g.add("books", new JsonArray());
                mine.add(g);
            }
            if (g == null) {
                out.add(map("id", id, "code", 404));
                continue;
            }
            JsonArray bookIds = g.getAsJsonArray("books");
            if (num(in, "type") == 1) {
                if (num(in, "is_deleted") == 1) {
                    mine.remove(g);
                } else {
                    g.addProperty("name", str(in, "name"));
                }
            } else {
                for (JsonElement b : arr(in, "books")) {
                    bookIds.remove(b);
                    if (num(in, "sub_type") == 1) {
                        bookIds.add(b);
                    }
                }
            }
            out.add(map("id", num(g, "id"), "name", str(g, "name"), "code", 200));
        }
        return ok(map("groups", out));
    }

    // ---- notes and quick names ---------------------------------------------------------------

    private Object notesList(Backend.Call c, Accounts.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : sorted(notes, "book_uuid", c.get("book_uuid"))) {
            if (owns(a, n)) {
                out.add(n.deepCopy());
            }
        }
        return ok(map("book_uuid", c.get("book_uuid"), "notes", out));
    }

    private Object notesSync(Backend.Call c, Accounts.Account a) {
        List<Object> datas = new ArrayList<>();
        for (JsonElement e : arr(c.body, "notes")) {
            JsonObject in = e.getAsJsonObject();
            in.addProperty("book_uuid", c.get("book_uuid"));
            JsonObject stored = notes.get(str(in, "note_uuid"));
            if (stored != null && num(in, "version") < num(stored, "version")) {
                // another copy was saved first: the stored note is sent back
                datas.add(map("code", 409, "note_uuid", str(stored, "note_uuid"), "version", num(stored, "version"),
                        "current_data", map("version", num(stored, "version"), "title", str(stored, "title"),
                                "type_color", str(stored, "type_color"), "content", str(stored, "content"))));
                continue;
            }
            JsonObject n = upsert(notes, str(in, "note_uuid"), in, a);
            datas.add(map("code", 200, "note_uuid", str(n, "note_uuid"), "version", num(n, "version")));
        }
        return ok(map("datas", datas));
    }

    /** book/shortcutname: the book's quick names, one record whose content is the JSON list of key/value pairs. */
    private Object shortcutNameList(Backend.Call c, Accounts.Account a) {
        JsonObject n = shortcutNames.get(c.get("book_uuid"));
        return ok(map("shortcut_name", n != null && owns(a, n) ? n.deepCopy() : null));
    }

    /** book/shortcutname/sync: replaces each book's quick-name record sent. */
    private Object shortcutNameSync(Backend.Call c, Accounts.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(c.body, "shortcut_names")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject stored = shortcutNames.get(str(n, "book_uuid"));
            if (stored != null && !owns(a, stored)) {
                return fail("403", "无权操作该作品");
            }
            out.add(upsert(shortcutNames, str(n, "book_uuid"), n, a).deepCopy());
        }
        return ok(map("shortcut_names", out));
    }

    // ---- pen name, notices, switches ---------------------------------------------------------

    private Object penName(Backend.Call c, Accounts.Account a) {
        return ok(map("pen_name", penNames.getOrDefault(a.uid, "")));
    }

    private Object setPenName(Backend.Call c, Accounts.Account a) {
        String name = c.get("pen_name").trim();
        if (name.length() < 2 || name.length() > 20) {
            return fail("201", "笔名长度为2-20字");
        }
        for (Map.Entry<Integer, String> e : penNames.entrySet()) {
            if (e.getValue().equals(name) && e.getKey() != a.uid) {
                return fail("201", "笔名已被占用");
            }
        }
        penNames.put(a.uid, name);
        return ok(map("pen_name", name));
    }

    /** The author registered on the contribution platform; 100511 before the real name is registered. */
    private Object authorInfo(Backend.Call c, Accounts.Account a) {
        JsonObject author = authors.get(a.uid);
        return author == null ? fail("100511", "请先实名认证") : ok(map("detail", author));
    }

    /** c2b/author/insert and update: the real name is taken for review (nameStatus 1). */
    private Object saveAuthor(Backend.Call c, Accounts.Account a) {
        if (c.get("penName").trim().length() < 2 || c.get("realName").trim().isEmpty() || c.get("cardNum").trim().isEmpty()) {
            return fail("201", "请填写完整的作者信息");
        }
        JsonObject author = new JsonObject();
        author.addProperty("authorId", a.uid);
        author.addProperty("nameStatus", 1);
        author.addProperty("penName", c.get("penName").trim());
        author.addProperty("realName", c.get("realName").trim());
        author.addProperty("cardNum", c.get("cardNum").trim());
        author.addProperty("nameFailReason", "");
        authors.put(a.uid, author);
        return ok(map("authorId", a.uid));
    }

    private Object messages(Backend.Call c, Accounts.Account a) {
        return ok(map("messages", new ArrayList<>(), "unread_messages", new ArrayList<>(), "read", new ArrayList<>(), "unread_total", 0));
    }

    private Object control(Backend.Call c, Accounts.Account a) {
        return ok(map("control", map("enable", 0, "users", new ArrayList<>(), "contribution_enable", 1)));
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Stores the fields sent over the stored ones, owned by the caller, and raises the version. */
    private static JsonObject upsert(Map<String, JsonObject> table, String key, JsonObject in, Accounts.Account a) {
        JsonObject stored = table.get(key);
        if (stored == null) {
            stored = new JsonObject();
            table.put(key, stored);
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) {
                stored.add(e.getKey(), e.getValue());
            }
        }
        stored.addProperty("userid", String.valueOf(a.uid));
        bump(stored);
        return stored;
    }

    private static void bump(JsonObject o) {
        o.addProperty("version", num(o, "version") + 1);
        o.addProperty("updated_at", (int) (System.currentTimeMillis() / 1000));
    }

    /** Sets "sort" of the rows named, in the order given. */
    private static void order(Map<String, JsonObject> table, JsonArray ids) {
        if (ids == null) {
            return;
        }
        for (int i = 0; i < ids.size(); i++) {
            JsonObject row = table.get(ids.get(i).getAsString());
            if (row != null) {
                row.addProperty("sort", i);
            }
        }
    }

    private static List<JsonObject> sorted(Map<String, JsonObject> table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table.values()) {
            if (value.equals(str(row, field))) {
                out.add(row);
            }
        }
        out.sort(Comparator.comparingInt(r -> num(r, "sort")));
        return out;
    }

    private static boolean owns(Accounts.Account a, JsonObject row) {
        return row != null && String.valueOf(a.uid).equals(str(row, "userid"));
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return 0;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
