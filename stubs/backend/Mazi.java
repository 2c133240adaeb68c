package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * author registration, publishing a book for review, signing and deleting books), the writing
 * notices, the time machine's chapter backups (kept when a content sync asks for one), the writing
 * rooms (spellmodule: create, search by number, the hall, quick match; each room's IM team made on
 * the IM stand-in, NimServer) and the PK teams (create for coins, search, ranking, join requests and
 * the captain's decisions, members and roles, daily sign-in points, leaving, disbanding), books
 * imported from an uploaded TXT file, the manuscript form's 作品分类 groups (classification/list, with
 * the types each writer added under 自定义, kept from classification/sync), Shuqi (a Shuqi author's
 * books, the app's authorization there,
 * binding books, chapters in its draft box and in review), the chapters and volumes put onto the
 * contribution platform, and the writing material generators (word banks and templates). A call is
 * made for the user of its token (query parameter or "token" header).
 */
public final class Mazi {

    private static final String M = "mazimodule/v4/";
    private static final String C = "contributionmodule/v3/";
    private static final String S = "spellmodule/v3/";

    private final Map<String, JsonObject> books = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> volumes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> chapters = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> notes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> shortcutNames = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> groups = new ConcurrentHashMap<>();
    private final Map<Integer, String> penNames = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> authors = new ConcurrentHashMap<>();
    /** Chapter backups by id (mid): chapter_uuid, content, created_at. */
    private final Map<String, JsonObject> backups = new ConcurrentHashMap<>();
    private final AtomicInteger nextBackupId = new AtomicInteger(1);
    /** Writing rooms by room_uuid (also the id of the room's IM team); owner uid in "owner". */
    private final Map<String, JsonObject> rooms = new ConcurrentHashMap<>();
    private final AtomicInteger nextRoomNum = new AtomicInteger(100001);
    /** PK teams by room_uuid (also the id of the team's IM team): "members" uids, "applies" requests. */
    private final Map<String, JsonObject> combatTeams = new ConcurrentHashMap<>();
    /** The notices published, newest first (see {@link #notice}), and by user those shown to them. */
    private final List<Map<String, Object>> notices = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<Integer, Set<Object>> noticesSeen = new ConcurrentHashMap<>();
    private final AtomicInteger nextNoticeId = new AtomicInteger(1);
    /** Users who authorized the app on Shuqi (shuqi/oauth), with the code they came back with. */
    private final Map<Integer, String> shuqiAuthorized = new ConcurrentHashMap<>();
    /** Chapters on Shuqi by cp_chapter_id (status 101 draft, 103 in review, 105 refused), on the contribution platform by chapterId. */
    private final Map<Integer, JsonObject> shuqiChapters = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> ctbChapters = new ConcurrentHashMap<>();
    /** Volumes on the contribution platform by volId. */
    private final Map<Integer, JsonObject> ctbVolumes = new ConcurrentHashMap<>();
    /** Ids the platforms give to books (cp_book_id / bookId), chapters and volumes. */
    private final AtomicInteger nextPlatformId = new AtomicInteger(1000);
    /** The writing statistics sent (user/statistics/add) by "uid book_uuid record_time"; the statistics page reads them. */
    final Map<String, JsonObject> statistics = new ConcurrentHashMap<>();
    /** Book imports by task_id: their status (4 done, 3 failed). */
    private final Map<String, Integer> importTasks = new ConcurrentHashMap<>();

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
    /** The 作品分类 groups (classification/list): primary and its sub_type; the last, 自定义, holds each writer's own types. */
    private static final String[][] WORK_TYPES = {{"男频", "玄幻", "仙侠", "都市", "历史"},
            {"女频", "古代言情", "现代言情", "幻想言情"}, {"出版", "文学", "悬疑", "科幻"}, {"自定义"}};
    /** The types each writer added under 自定义, as classification/sync last sent them. */
    private final Map<Integer, List<String>> ownTypes = new ConcurrentHashMap<>();
    /** Shuqi's categories and tags (classtag/list). */
    private static final Map<String, Object> SHUQI_CLASSES = map(
            "classList", List.of(map("classId", 601, "className", "玄幻"), map("classId", 602, "className", "仙侠"),
                    map("classId", 603, "className", "都市"), map("classId", 604, "className", "历史")),
            "tagList", List.of(map("tagId", 701, "tagName", "热血"), map("tagId", 702, "tagName", "升级"),
                    map("tagId", 703, "tagName", "爽文"), map("tagId", 704, "tagName", "穿越")));


    void register(Backend b) {
        b.on(M + "book/list", signedIn(this::bookList));
        b.on(C + "book/list", signedIn((c, a) -> ok(map("books", boundBooks(a, 1)))));
        // the shelf's sync (at start, "同步书籍", after an import) reads all the user's books here
        b.on(C + "c2b/book/list", signedIn(this::bookList));
        b.on(C + "book/sync", signedIn((c, a) -> ok("")));
        b.on(M + "book/catalogue/list", signedIn(this::catalogueList));
        b.on(M + "book/volume/catalogue/list", signedIn(this::volumeCatalogueList));
        b.on(M + "book/content/list", signedIn(this::contentList));
        b.on(M + "book/volume/chapter/content/list", signedIn(this::chapterContent));
        b.on(M + "book/catalogue/sync", signedIn(this::catalogueSync));
        b.on(M + "book/volume/chapter/content/list/sync", signedIn(this::contentSync));
        b.on(M + "book/catalogue/recycle", signedIn(this::recycle));
        b.on(M + "book/volume/chapter/backup/list", signedIn(this::backupList));
        b.on(M + "book/volume/chapter/backup/content", signedIn(this::backupContent));
        b.on(M + "book/group/list", signedIn((c, a) -> ok(groupList(a))));
        b.on(M + "book/group/sync", signedIn(this::groupSync));
        b.on(M + "book/notes/list", signedIn(this::notesList));
        b.on(M + "book/notes/list/sync", signedIn(this::notesSync));
        b.on(M + "book/shortcutname", signedIn(this::shortcutNameList));
        b.on(M + "book/shortcutname/sync", signedIn(this::shortcutNameSync));
        b.on(M + "user/statistics/add", signedIn(this::statisticsAdd));
        b.on(M + "classification/list", signedIn(this::classificationList));
        b.on(M + "classification/sync", signedIn(this::classificationSync));
        b.on(M + "taoshu/book/sign", signedIn(this::sign));
        b.on(C + "c2b/book/del", signedIn(this::deleteBook));
        b.on(C + "c2b/book/publish", signedIn(this::publish));
        b.on(C + "shuqi/author/penname", signedIn(this::penName));
        b.on(C + "shuqi/author/penname/sync", signedIn(this::setPenName));
        b.on(C + "c2b/classtag/list", signedIn((c, a) -> ok(CLASSES)));
        b.on(C + "c2b/author/info", signedIn(this::authorInfo));
        b.on(C + "c2b/book/detail", signedIn(this::c2bDetail));
        b.on("searchmodule/feed/c2b/list", this::c2bSearch);
        b.on(C + "c2b/author/insert", signedIn(this::saveAuthor));
        b.on(C + "c2b/author/update", signedIn(this::saveAuthor));
        b.on(S + "user/room/create", signedIn(this::roomCreate));
        b.on(S + "user/room/search", signedIn(this::roomSearch));
        b.on(S + "room/list", signedIn(this::roomList));
        b.on(S + "user/room/enter/fast", signedIn(this::enterFast));
        b.on(S + "user/room/check", signedIn(this::roomQuery));
        b.on(S + "user/room/query", signedIn(this::roomQuery));
        b.on(S + "combatteam/create", signedIn(this::teamCreate));
        b.on(S + "combatteam/search", signedIn(this::teamSearch));
        b.on(S + "combatteam/rank/list", signedIn(this::teamRank));
        b.on(S + "combatteam/rank/menubar", signedIn((c, a) -> ok(map("menus",
                List.of(map("type", 1, "name", "周榜"), map("type", 2, "name", "总榜"))))));
        b.on(S + "combatteam/user/invitation", signedIn(this::teamApply));
        b.on(S + "combatteam/apply/user/list", signedIn(this::teamApplies));
        b.on(S + "combatteam/user/approval", signedIn(this::teamApproval));
        b.on(S + "combatteam/room/rank/list", signedIn(this::teamMembers));
        b.on(S + "combatteam/query", signedIn(this::teamQuery));
        b.on(S + "combatteam/user/sign", signedIn(this::teamSign));
        b.on(S + "combatteam/user/signout", signedIn(this::teamLeave));
        b.on(S + "combatteam/dissolution", signedIn(this::teamDissolve));
        b.on(S + "combatteam/update", signedIn(this::teamUpdate));
        b.on(S + "combatteam/user/transfer", signedIn(this::teamTransfer));
        b.on("invitationmodule/v1/user/code", signedIn(this::teamCode));
        b.on("messagemodule/mazi/user/message/list", signedIn(this::messages));
        // Shuqi (bind_plat 1): books, authorization, binding, chapters on the platform
        b.on(C + "classtag/list", signedIn((c, a) -> ok(SHUQI_CLASSES)));
        b.on(C + "book/publish", signedIn(this::shuqiPublish));
        b.on(C + "book/detail", signedIn(this::shuqiDetail));
        b.on(C + "oauth/verify", signedIn((c, a) -> shuqiAuthorized.containsKey(a.uid) ? ok("") : fail("100501", "书旗授权失效")));
        b.on(C + "shuqi/oauth", signedIn(this::shuqiOauth));
        b.on(C + "book/binding", signedIn(this::bind));
        b.on(C + "book/binding/list", signedIn(this::bindingList));
        b.on(C + "book/binding/del", signedIn(this::unbind));
        b.on(C + "book/binding/chapter/upload", signedIn((c, a) -> shuqiDraft(c, a, c.get("chapter_uuid"), "")));
        b.on(C + "book/chapter/draft/publish", signedIn((c, a) -> shuqiDraft(c, a, c.get("chapter_uuid"), c.get("title"))));
        b.on(C + "book/chapter/list", signedIn(this::shuqiChapterList));
        b.on(C + "book/chapter/content", signedIn(this::shuqiChapterContent));
        b.on(C + "book/chapter/publish", signedIn(this::shuqiChapterPublish));
        b.on(C + "book/chapter/del", signedIn(this::shuqiChapterDel));
        // the contribution platform (bind_plat 2): volumes and chapters on the platform
        b.on(C + "c2b/book/volume/insert", signedIn(this::ctbVolumeInsert));
        b.on(C + "c2b/book/volume/list", signedIn(this::ctbVolumeList));
        b.on(C + "c2b/book/volume/update", signedIn(this::ctbVolumeUpdate));
        b.on(C + "c2b/book/chapter/insert", signedIn(this::ctbChapterInsert));
        b.on(C + "c2b/book/chapter/list", signedIn(this::ctbChapterList));
        b.on(C + "c2b/book/chapter/content", signedIn(this::ctbChapterContent));
        b.on(C + "c2b/book/chapter/update", signedIn(this::ctbChapterUpdate));
        b.on(C + "c2b/book/chapter/del", signedIn(this::ctbChapterDel));
        // writing material generators
        b.on("randomname/generator/list", signedIn((c, a) -> ok(map("info", map("content", GENERATORS)))));
        b.on("randomname/generator/shortsentence", signedIn(this::generatorSentences));
        b.on("randomname/generator/words", signedIn(this::generatorWords));
        b.on("user/book/import", signedIn(this::bookImport));
        b.on("user/book/import/task", signedIn(this::importTask));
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

    /**
     * searchmodule/feed/c2b/list (待签新书): the books on the contribution platform not
     * signed yet whose title or author (pen name) holds the keyword, newest first.
     */
    private Object c2bSearch(Backend.Call c) {
        String key = c.get("keyword");
        List<Map<String, Object>> out = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(books.values());
        all.sort(Comparator.comparingInt((JsonObject b) -> -num(b, "created_at")));
        for (JsonObject b : all) {
            JsonObject author = authors.get(num(b, "userid"));
            String name = author == null ? "" : str(author, "penName");
            if (num(b, "bind_plat") == 2 && num(b, "is_deleted") == 0 && num(b, "sign") != 1 && !key.isEmpty()
                    && (str(b, "title").contains(key) || name.contains(key))) {
                String category = "";
                for (Object o : (List<?>) CLASSES.get("bigClassList")) {
                    category = ((Map<?, ?>) o).get("classId").equals(num(b, "bigClassId")) ? (String) ((Map<?, ?>) o).get("className") : category;
                }
                int words = 0;
                for (JsonObject ch : chapters.values()) {
                    words += str(ch, "book_uuid").equals(str(b, "book_uuid")) && num(ch, "is_deleted") == 0 ? num(ch, "word_count") : 0;
                }
                out.add(map("book_unique", str(b, "book_uuid"), "book_name", str(b, "title"), "author_name", name,
                        "book_avatar", str(b, "avatar"), "category", category, "word_count", String.valueOf(words)));
            }
        }
        return map("status", 200, "message", "成功", "result", map("books", page(out, c)));
    }

    /** c2b/book/detail: a published book's category, tags and review status on the contribution platform. */
    private Object c2bDetail(Backend.Call c, Accounts.Account a) {
        JsonObject b = books.get(c.get("book_uuid"));
        if (b == null || !owns(a, b) || num(b, "bind_plat") != 2) {
            return fail("404", "作品不存在");
        }
        String[] names = {"", "", ""};
        for (Object o : (List<?>) CLASSES.get("bigClassList")) {
            names[0] = ((Map<?, ?>) o).get("classId").equals(num(b, "bigClassId")) ? (String) ((Map<?, ?>) o).get("className") : names[0];
        }
        for (Object o : (List<?>) CLASSES.get("smallClassList")) {
            names[1] = ((Map<?, ?>) o).get("classId").equals(num(b, "smallClassId")) ? (String) ((Map<?, ?>) o).get("className") : names[1];
        }
        for (Object o : (List<?>) CLASSES.get("tagList")) {
            boolean tagged = java.util.Arrays.asList(str(b, "tagIdStr").split(",")).contains(((Map<?, ?>) o).get("tagId"));
            names[2] += tagged ? (names[2].isEmpty() ? "" : ",") + ((Map<?, ?>) o).get("tagName") : "";
        }
        return ok(map("book_detail", map("bookGender", num(b, "bookGender"), "bigClassId", num(b, "bigClassId"),
                "smallClassId", num(b, "smallClassId"), "tagIdStr", str(b, "tagIdStr"), "bigClassName", names[0],
                "smallClassName", names[1], "tagName", names[2], "status", num(b, "status"), "failReason", str(b, "failReason"))));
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
                if (num(in, "is_backup") == 1) {
                    backup(ch, a);
                }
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

    // ---- Shuqi: books, authorization and binding ---------------------------------------------

    /** The id the platforms know the book by (given on first use). */
    private int cpBookId(JsonObject book) {
        if (num(book, "cp_book_id") == 0) {
            book.addProperty("cp_book_id", nextPlatformId.getAndIncrement());
        }
        return num(book, "cp_book_id");
    }

    private JsonObject bookByCpId(String id, Accounts.Account a) {
        for (JsonObject book : books.values()) {
            if (owns(a, book) && String.valueOf(num(book, "cp_book_id")).equals(id) && !id.equals("0")) {
                return book;
            }
        }
        return null;
    }

    /**
     * book/publish: a Shuqi author (an account linked to Shuqi) creates or edits a book on Shuqi
     * (bind_plat 1) with its name, category, tags and cover; it goes to review (status 103).
     */
    private Object shuqiPublish(Backend.Call c, Accounts.Account a) {
        if (a.shuqi.isEmpty()) {
            return fail("201", "请先绑定书旗账号");
        }
        JsonObject book = books.get(c.get("book_uuid"));
        if (book != null && !owns(a, book)) {
            return fail("403", "无权操作该作品");
        }
        if (c.get("book_uuid").isEmpty() || c.get("book_name").trim().isEmpty() || num(c.body, "classId") == 0
                || c.get("cover").isEmpty()) {
            return fail("201", "请完善书籍名称、分类和封面");
        }
        if (book == null) {
            JsonObject detail = new JsonObject();
            detail.addProperty("book_uuid", c.get("book_uuid"));
            detail.addProperty("type", 1);
            detail.addProperty("is_deleted", 0);
            detail.addProperty("created_at", (int) (System.currentTimeMillis() / 1000));
            book = upsert(books, c.get("book_uuid"), detail, a);
        }
        List<String> tagNames = new ArrayList<>();
        for (String id : c.get("tags").split(",")) {
            for (Object t : (List<?>) SHUQI_CLASSES.get("tagList")) {
                if (String.valueOf(((Map<?, ?>) t).get("tagId")).equals(id.trim())) {
                    tagNames.add((String) ((Map<?, ?>) t).get("tagName"));
                }
            }
        }
        book.addProperty("title", c.get("book_name").trim());
        book.addProperty("pname", c.get("book_name").trim());
        book.addProperty("summary", c.get("description"));
        book.addProperty("avatar", c.get("cover"));
        book.addProperty("classId", num(c.body, "classId"));
        book.addProperty("className", c.get("className"));
        book.addProperty("tagIdStr", c.get("tags"));
        book.addProperty("tagNames", String.join(",", tagNames));
        book.addProperty("bind_plat", 1);
        book.addProperty("status", 103);
        cpBookId(book);
        bump(book);
        return ok("");
    }

    /** book/detail: a Shuqi book as the edit screen shows it. */
    private Object shuqiDetail(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book) || num(book, "bind_plat") != 1) {
            return fail("404", "作品不存在");
        }
        return ok(map("book_detail", map("bookName", str(book, "title"), "classId", num(book, "classId"),
                "className", str(book, "className"), "tagIdStr", str(book, "tagIdStr"), "tagNames", str(book, "tagNames"),
                "coverUrl", str(book, "avatar"), "bookDesc", str(book, "summary"), "status", num(book, "status"),
                "state", 0, "failureInfo", str(book, "failureInfo"))));
    }

    /** shuqi/oauth: the code Shuqi's authorization page came back with authorizes the app for the user. */
    private Object shuqiOauth(Backend.Call c, Accounts.Account a) {
        if (c.get("code").isEmpty()) {
            return fail("201", "授权失败");
        }
        shuqiAuthorized.put(a.uid, c.get("code"));
        return ok("");
    }

    /**
     * book/binding: binds a book to Shuqi under the name given (pname), where it waits for review (103) as a
     * published one does; needs the authorization (100501).
     */
    private Object bind(Backend.Call c, Accounts.Account a) {
        if (!shuqiAuthorized.containsKey(a.uid)) {
            return fail("100501", "书旗授权失效");
        }
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book)) {
            return fail("404", "作品不存在");
        }
        if (num(book, "bind_plat") == 2) {
            return fail("201", "该作品已发布到其他平台");
        }
        book.addProperty("bind_plat", 1);
        book.addProperty("pname", c.get("pname").trim().isEmpty() ? str(book, "title") : c.get("pname").trim());
        book.addProperty("status", 103);
        cpBookId(book);
        bump(book);
        return ok("");
    }

    private Object bindingList(Backend.Call c, Accounts.Account a) {
        List<Object> out = new ArrayList<>();
        for (JsonObject book : boundBooks(a, 1)) {
            out.add(map("book_uuid", str(book, "book_uuid"), "pname", str(book, "pname")));
        }
        return ok(map("books", out));
    }

    private Object unbind(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book) || num(book, "bind_plat") != 1) {
            return fail("201", "该作品未绑定书旗");
        }
        book.addProperty("bind_plat", 0);
        bump(book);
        return ok("");
    }

    // ---- Shuqi: chapters on the platform -----------------------------------------------------

    /**
     * book/chapter/draft/publish and book/binding/chapter/upload: a chapter written here goes to
     * the Shuqi draft box of its bound book (status 101); sent again, it replaces the draft.
     */
    private synchronized Object shuqiDraft(Backend.Call c, Accounts.Account a, String chapterUuid, String title) {
        if (!shuqiAuthorized.containsKey(a.uid)) {
            return fail("100501", "书旗授权失效");
        }
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book) || num(book, "bind_plat") != 1) {
            return fail("201", "该作品未绑定书旗");
        }
        if (c.get("content").trim().isEmpty()) {
            return fail("201", "章节内容不能为空");
        }
        JsonObject ch = null;
        for (JsonObject x : shuqiChapters.values()) {
            if (str(x, "chapter_uuid").equals(chapterUuid) && num(x, "status") == 101) {
                ch = x;
            }
        }
        if (ch == null) {
            ch = new JsonObject();
            ch.addProperty("cp_chapter_id", nextPlatformId.getAndIncrement());
            ch.addProperty("chapter_uuid", chapterUuid);
            ch.addProperty("book_uuid", str(book, "book_uuid"));
            ch.addProperty("userid", String.valueOf(a.uid));
            ch.addProperty("status", 101);
            ch.addProperty("sort", shuqiChapters.size());
            ch.addProperty("cTime", (int) (System.currentTimeMillis() / 1000));
            ch.addProperty("failure_info", "");
            chapterTitle(ch, chapterUuid, title);
            shuqiChapters.put(num(ch, "cp_chapter_id"), ch);
        } else if (!title.isEmpty()) {
            ch.addProperty("title", title);
        }
        setText(ch, c.get("content"), "word_count");
        ch.addProperty("uTime", (int) (System.currentTimeMillis() / 1000));
        return ok("");
    }

    /** A new platform chapter's title: the one sent, else the stored chapter's. */
    private void chapterTitle(JsonObject ch, String chapterUuid, String title) {
        JsonObject local = chapters.get(chapterUuid);
        ch.addProperty("title", !title.isEmpty() || local == null ? title : str(local, "title"));
    }

    private static void setText(JsonObject ch, String content, String countField) {
        ch.addProperty("content", content);
        ch.addProperty(countField, content.replaceAll("\\s", "").length());
    }

    private Object shuqiChapterList(Backend.Call c, Accounts.Account a) {
        JsonObject book = books.get(c.get("book_uuid"));
        if (book == null || !owns(a, book) || num(book, "bind_plat") != 1) {
            return fail("201", "该作品未绑定书旗");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : shuqiChapters.values()) {
            if (str(ch, "book_uuid").equals(c.get("book_uuid"))) {
                JsonObject copy = ch.deepCopy();
                copy.remove("content");
                out.add(copy);
            }
        }
        out.sort(Comparator.comparingInt(ch -> num(ch, "sort")));
        return ok(map("cp_book_id", cpBookId(book), "chapters", out));
    }

    private JsonObject shuqiChapter(String bookId, String chapterId, Accounts.Account a) {
        JsonObject book = bookByCpId(bookId, a);
        JsonObject ch = chapterId.matches("\\d+") ? shuqiChapters.get(Integer.parseInt(chapterId)) : null;
        return book == null || ch == null || !str(ch, "book_uuid").equals(str(book, "book_uuid")) ? null : ch;
    }

    private Object shuqiChapterContent(Backend.Call c, Accounts.Account a) {
        JsonObject ch = shuqiChapter(c.get("cp_book_id"), c.get("cp_chapter_id"), a);
        return ch == null ? fail("404", "章节不存在")
                : ok(map("cp_book_id", Integer.parseInt(c.get("cp_book_id")), "content", str(ch, "content")));
    }

    /** book/chapter/publish: the chapter, edited, is sent for review (103); one in review can't be changed. */
    private Object shuqiChapterPublish(Backend.Call c, Accounts.Account a) {
        JsonObject ch = shuqiChapter(c.get("cp_book_id"), c.get("cp_chapter_id"), a);
        if (ch == null) {
            return fail("404", "章节不存在");
        }
        if (num(ch, "status") == 103) {
            return fail("201", "审核中,不可编辑");
        }
        if (c.get("content").trim().isEmpty()) {
            return fail("201", "章节内容不能为空");
        }
        if (!c.get("chapter_name").trim().isEmpty()) {
            ch.addProperty("title", c.get("chapter_name").trim());
        }
        setText(ch, c.get("content"), "word_count");
        ch.addProperty("status", 103);
        ch.addProperty("uTime", (int) (System.currentTimeMillis() / 1000));
        return ok("");
    }

    /** Shuqi's review refuses the chapter in review of this title (as its editors do): status 105 with their reason. */
    public void refuseShuqiChapter(String title, String reason) {
        for (JsonObject ch : shuqiChapters.values()) {
            if (num(ch, "status") == 103 && str(ch, "title").equals(title)) {
                ch.addProperty("status", 105);
                ch.addProperty("failure_info", reason);
            }
        }
    }

    private Object shuqiChapterDel(Backend.Call c, Accounts.Account a) {
        JsonObject ch = shuqiChapter(c.get("cp_book_id"), c.get("cp_chapter_id"), a);
        if (ch == null) {
            return fail("404", "章节不存在");
        }
        shuqiChapters.remove(num(ch, "cp_chapter_id"));
        return ok("");
    }

    // ---- the contribution platform: volumes and chapters -------------------------------------

    private JsonObject ctbBook(Backend.Call c, Accounts.Account a) {
        JsonObject book = c.get("book_uuid").isEmpty() ? bookByCpId(c.get("bookId"), a) : books.get(c.get("book_uuid"));
        return book == null || !owns(a, book) || num(book, "bind_plat") != 2 ? null : book;
    }

    /** c2b/book/volume/insert: a volume of a published book goes onto the platform (once). */
    private synchronized Object ctbVolumeInsert(Backend.Call c, Accounts.Account a) {
        JsonObject book = ctbBook(c, a);
        if (book == null) {
            return fail("201", "作品未发布到平台");
        }
        if (c.get("volume_name").trim().isEmpty()) {
            return fail("201", "分卷名不能为空");
        }
        int order = 1;
        for (JsonObject v : ctbVolumes.values()) {
            if (str(v, "book_uuid").equals(str(book, "book_uuid"))) {
                if (str(v, "volume_uuid").equals(c.get("volume_uuid"))) {
                    return ok("");
                }
                order++;
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("volId", nextPlatformId.getAndIncrement());
        v.addProperty("bookId", cpBookId(book));
        v.addProperty("volName", c.get("volume_name").trim());
        v.addProperty("volOrd", order);
        v.addProperty("status", 1);
        v.addProperty("upTime", (int) (System.currentTimeMillis() / 1000));
        v.addProperty("failReason", "");
        v.addProperty("book_uuid", str(book, "book_uuid"));
        v.addProperty("volume_uuid", c.get("volume_uuid"));
        ctbVolumes.put(num(v, "volId"), v);
        return ok("");
    }

    private Object ctbVolumeList(Backend.Call c, Accounts.Account a) {
        JsonObject book = ctbBook(c, a);
        if (book == null) {
            return fail("201", "作品未发布到平台");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : ctbVolumes.values()) {
            if (str(v, "book_uuid").equals(str(book, "book_uuid"))) {
                JsonObject copy = v.deepCopy();
                int n = 0;
                for (JsonObject ch : ctbChapters.values()) {
                    n += num(ch, "volId") == num(v, "volId") ? 1 : 0;
                }
                copy.addProperty("chapterNum", n);
                out.add(copy);
            }
        }
        out.sort(Comparator.comparingInt(v -> num(v, "volOrd")));
        return ok(map("bookId", cpBookId(book), "volumes", out));
    }

    /** c2b/book/volume/update: renames a volume on the platform, which then goes to review again. */
    private Object ctbVolumeUpdate(Backend.Call c, Accounts.Account a) {
        JsonObject book = ctbBook(c, a);
        JsonObject v = c.get("volId").matches("\\d+") ? ctbVolumes.get(Integer.parseInt(c.get("volId"))) : null;
        if (book == null || v == null || !str(v, "book_uuid").equals(str(book, "book_uuid"))) {
            return fail("404", "分卷不存在");
        }
        if (c.get("volName").trim().isEmpty()) {
            return fail("201", "分卷名不能为空");
        }
        v.addProperty("volName", c.get("volName").trim());
        v.addProperty("status", 1);
        v.addProperty("failReason", "");
        return ok("");
    }

    /** c2b/book/chapter/insert: a chapter goes onto the platform (in review) in its volume, which must be there. */
    private synchronized Object ctbChapterInsert(Backend.Call c, Accounts.Account a) {
        JsonObject book = ctbBook(c, a);
        if (book == null) {
            return fail("201", "作品未发布到平台");
        }
        JsonObject volume = null;
        for (JsonObject v : ctbVolumes.values()) {
            if (str(v, "volume_uuid").equals(c.get("volume_uuid")) && str(v, "book_uuid").equals(str(book, "book_uuid"))) {
                volume = v;
            }
        }
        if (volume == null) {
            return fail("201", "请先上传分卷");
        }
        if (c.get("content").trim().isEmpty()) {
            return fail("201", "章节内容不能为空");
        }
        JsonObject ch = new JsonObject();
        ch.addProperty("chapterId", nextPlatformId.getAndIncrement());
        ch.addProperty("onlineChapid", 0);
        ch.addProperty("volId", num(volume, "volId"));
        ch.addProperty("status", 1);
        ch.addProperty("upTime", (int) (System.currentTimeMillis() / 1000));
        ch.addProperty("failReason", "");
        ch.addProperty("book_uuid", str(book, "book_uuid"));
        ch.addProperty("chapter_uuid", c.get("chapter_uuid"));
        ch.addProperty("userid", String.valueOf(a.uid));
        JsonObject tmp = new JsonObject();
        chapterTitle(tmp, c.get("chapter_uuid"), c.get("title"));
        ch.addProperty("chapName", str(tmp, "title"));
        setText(ch, c.get("content"), "size");
        ctbChapters.put(num(ch, "chapterId"), ch);
        return ok("");
    }

    private Object ctbChapterList(Backend.Call c, Accounts.Account a) {
        JsonObject book = ctbBook(c, a);
        if (book == null) {
            return fail("201", "作品未发布到平台");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : ctbChapters.values()) {
            if (str(ch, "book_uuid").equals(str(book, "book_uuid"))) {
                JsonObject copy = ch.deepCopy();
                copy.remove("content");
                out.add(copy);
            }
        }
        out.sort(Comparator.comparingInt(ch -> num(ch, "chapterId")));
        return ok(map("chapters", out));
    }

    private JsonObject ctbChapter(Backend.Call c, Accounts.Account a) {
        JsonObject book = bookByCpId(c.get("bookId"), a);
        JsonObject ch = c.get("chapterId").matches("\\d+") ? ctbChapters.get(Integer.parseInt(c.get("chapterId"))) : null;
        return book == null || ch == null || !str(ch, "book_uuid").equals(str(book, "book_uuid")) ? null : ch;
    }

    private Object ctbChapterContent(Backend.Call c, Accounts.Account a) {
        JsonObject ch = ctbChapter(c, a);
        return ch == null ? fail("404", "章节不存在") : ok(map("detail", map("content", str(ch, "content"))));
    }

    /** c2b/book/chapter/update: the chapter's new name and text, in review again. */
    private Object ctbChapterUpdate(Backend.Call c, Accounts.Account a) {
        JsonObject ch = ctbChapter(c, a);
        if (ch == null) {
            return fail("404", "章节不存在");
        }
        if (c.get("content").trim().isEmpty()) {
            return fail("201", "章节内容不能为空");
        }
        if (!c.get("chapterName").trim().isEmpty()) {
            ch.addProperty("chapName", c.get("chapterName").trim());
        }
        setText(ch, c.get("content"), "size");
        ch.addProperty("status", 1);
        ch.addProperty("upTime", (int) (System.currentTimeMillis() / 1000));
        return ok("");
    }

    /** c2b/book/chapter/del: a chapter not yet online (status 5 / onlineChapid) leaves the platform. */
    private Object ctbChapterDel(Backend.Call c, Accounts.Account a) {
        JsonObject ch = ctbChapter(c, a);
        if (ch == null) {
            return fail("404", "章节不存在");
        }
        if (num(ch, "status") == 5 || num(ch, "onlineChapid") != 0) {
            return fail("201", "已上线的章节不能删除");
        }
        ctbChapters.remove(num(ch, "chapterId"));
        return ok("");
    }

    // ---- writing material generators ---------------------------------------------------------

    private static Map<String, Object> sub(int id, String title, Object... nested) {
        return map("sub_id", id, "sub_title", title, "check", 0, "sub_titles", List.of(nested));
    }

    /**
     * The generators (randomname/generator/list): 10000-12000 fill a template's {placeholders},
     * 13000 lists words of one kind, 14000 gives scenery sentences, 15000 dialogue lines by
     * occasion, with the expression, the way of speaking and the gesture that fill them (four
     * nested groups, as GeneratorDuiHuaPersenter shows them).
     */
    private static final List<Object> GENERATORS = List.of(
            map("id", 10000, "title", "人物描写", "sub_titles", List.of(sub(101, "姓名"), sub(102, "外貌"), sub(103, "性格"))),
            map("id", 11000, "title", "场景描写", "sub_titles", List.of(sub(111, "地点"), sub(112, "天气"))),
            map("id", 13000, "title", "招式丹药", "sub_titles", List.of(sub(131, "招式"), sub(132, "丹药"))),
            map("id", 14000, "title", "景物灵感", "sub_titles", List.of()),
            map("id", 15000, "title", "对话生成", "sub_titles", List.of(sub(151, "日常", sub(1511, "寒暄"), sub(1512, "告别")),
                    sub(152, "表情", sub(1521, "笑"), sub(1522, "怒")), sub(153, "说", sub(1531, "说道"), sub(1532, "低语")),
                    sub(154, "动作", sub(1541, "抱拳"), sub(1542, "挥手")))));

    /** The word banks of the generators, by sub_id. */
    private static final Map<Integer, List<String>> WORDS = new java.util.HashMap<>(Map.of(
            101, List.of("林远", "沈青衣", "苏晚", "陆沉舟", "叶知秋", "顾长风"),
            102, List.of("眉目清朗", "身形瘦削", "一双桃花眼", "面如冠玉", "鬓角微霜", "肤色黝黑"),
            103, List.of("沉稳寡言", "爽朗好客", "心思缜密", "脾气火爆", "温和谦逊"),
            111, List.of("古渡口", "山间茶舍", "长安西市", "边关小镇", "江南雨巷"),
            112, List.of("细雨绵绵", "大雪封山", "烈日当空", "薄雾笼罩", "秋风萧瑟"),
            131, List.of("惊鸿一剑", "翻云掌", "流星步", "碎岩拳", "回风拂柳"),
            132, List.of("筑基丹", "回春散", "凝神丹", "破障丹", "洗髓液"),
            1511, List.of("「好久不见，近来可好？」", "「今日风大，进来喝杯茶吧。」", "「你也在这儿？真巧。」"),
            1512, List.of("「山高水长，后会有期。」", "「路上小心，到了来信。」", "「明日此时，老地方见。」")));

    static {
        WORDS.putAll(Map.of(1521, List.of("微微一笑，", "眉开眼笑，"), 1522, List.of("沉着脸，", "怒目圆睁，"),
                1531, List.of("说道：", "开口道："), 1532, List.of("低声道：", "轻声说："),
                1541, List.of("抱拳一礼，", "拱了拱手，"), 1542, List.of("挥了挥手，", "摆摆手，")));
        WORDS.put(152, List.of("微微一笑，", "眉开眼笑，", "沉着脸，", "怒目圆睁，"));
        WORDS.put(153, List.of("说道：", "开口道：", "低声道：", "轻声说："));
        WORDS.put(154, List.of("抱拳一礼，", "拱了拱手，", "挥了挥手，", "摆摆手，"));
    }

    /** The templates (type 0) and sentences (type 1) of the generators, by id or sub_id. */
    private static final Map<Integer, List<String>> SENTENCES = Map.of(
            10000, List.of("{姓名}生得{外貌}，为人{性格}。", "只见{姓名}{外貌}，一看便知是个{性格}的人。"),
            11000, List.of("{地点}里，{天气}。", "{天气}，{地点}少有行人。"),
            14000, List.of("远山如黛，近水含烟。", "檐下风铃叮当，惊起一群归鸟。", "月光落在青石板上，像一层薄霜。",
                    "炊烟袅袅，村口的老槐树沙沙作响。", "潮水退去，沙滩上留下细碎的贝壳。"),
            1511, List.of("{动作}{表情}{说}{寒暄}"),
            1512, List.of("{动作}{表情}{说}{告别}"));

    private static List<String> pick(List<String> from, int number, java.util.Random random) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < number && !from.isEmpty(); i++) {
            out.add(from.get(random.nextInt(from.size())));
        }
        return out;
    }

    /** randomname/generator/shortsentence: number templates (type 0) or sentences (type 1) of the generator or its sub item. */
    private Object generatorSentences(Backend.Call c, Accounts.Account a) {
        List<String> from = SENTENCES.get(num(c.body, "sub_id") != 0 ? num(c.body, "sub_id") : num(c.body, "id"));
        if (from == null) {
            return fail("404", "生成器不存在");
        }
        return ok(map("content", pick(from, Math.max(1, num(c.body, "number")), new java.util.Random())));
    }

    /** randomname/generator/words: for each sub_id asked, number words from its bank. */
    private Object generatorWords(Backend.Call c, Accounts.Account a) {
        java.util.Random random = new java.util.Random();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr(c.body, "sub_ids")) {
            List<String> bank = WORDS.get(e.getAsInt());
            if (bank == null) {
                return fail("404", "生成器不存在");
            }
            out.add(map("sub_title", subTitle(GENERATORS, e.getAsInt()), "values", pick(bank, Math.max(1, num(c.body, "number")), random)));
        }
        return ok(map("generators", out));
    }

    /** The title of a sub item, searched through the nested lists. */
    private static String subTitle(List<?> items, int subId) {
        for (Object o : items) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (Integer.valueOf(subId).equals(m.get("sub_id"))) {
                return (String) m.get("sub_title");
            }
            String found = subTitle((List<?>) m.get("sub_titles"), subId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---- importing a book from a TXT file -----------------------------------------------------

    /**
     * user/book/import: the zip uploaded to Qiniu under hash_key, holding one TXT file, becomes a
     * book of the caller: lines such as "第一卷 …" start a volume, "第1章 …" / "第十回 …" a chapter
     * (text before the first chapter heading is dropped; no volume heading gives one volume
     * "第一卷"). The title is file_name without the "fuben" the app adds to its UTF-8 copy.
     * Answers the task_id that user/book/import/task reports on: 4 done, 3 failed (no chapter).
     */
    private Object bookImport(Backend.Call c, Accounts.Account a) {
        byte[] zip = c.backend.qiniu.file(c.get("hash_key"));
        if (zip == null) {
            return fail("201", "文件不存在");
        }
        String text = null;
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.isDirectory() && e.getName().endsWith(".txt")) {
                    text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                    break;
                }
            }
        } catch (java.io.IOException e) {
            text = null;
        }
        String taskId = java.util.UUID.randomUUID().toString().replace("-", "");
        String title = c.get("file_name").replaceAll("fuben$", "").trim();
        importTasks.put(taskId, text != null && importBook(text, title.isEmpty() ? "导入的书" : title, a) ? 4 : 3);
        return ok(map("task_id", taskId));
    }

    private Object importTask(Backend.Call c, Accounts.Account a) {
        Integer status = importTasks.get(c.get("task_id"));
        return status == null ? fail("404", "任务不存在") : ok(map("status", status));
    }

    private static final java.util.regex.Pattern VOLUME = java.util.regex.Pattern.compile("^第[0-9零一二三四五六七八九十百千万]+卷.{0,40}$");
    private static final java.util.regex.Pattern CHAPTER = java.util.regex.Pattern.compile("^第[0-9零一二三四五六七八九十百千万]+[章回节].{0,40}$");

    /** Stores the book parsed from text; false when it has no chapter heading. */
    private boolean importBook(String text, String title, Accounts.Account a) {
        int now = (int) (System.currentTimeMillis() / 1000);
        String bookUuid = java.util.UUID.randomUUID().toString();
        List<JsonObject> vols = new ArrayList<>();
        List<JsonObject> chs = new ArrayList<>();
        JsonObject volume = null;
        JsonObject chapter = null;
        StringBuilder content = new StringBuilder();
        for (String raw : (text + "\n").split("\r?\n")) {
            String line = raw.trim();
            boolean isVolume = VOLUME.matcher(line).matches();
            if (isVolume || CHAPTER.matcher(line).matches()) {
                close(chapter, content);
                chapter = null;
                if (isVolume || volume == null) {
                    volume = row("volume_uuid", bookUuid, isVolume ? line : "第一卷", vols.size(), now, a);
                    vols.add(volume);
                }
                if (!isVolume) {
                    chapter = row("chapter_uuid", bookUuid, line, chs.size(), now, a);
                    chapter.addProperty("volume_uuid", str(volume, "volume_uuid"));
                    chapter.addProperty("update_number", 0);
                    chs.add(chapter);
                }
            } else if (chapter != null) {
                content.append(raw).append('\n');
            }
        }
        close(chapter, content);
        if (chs.isEmpty()) {
            return false;
        }
        int words = 0;
        for (JsonObject ch : chs) {
            words += num(ch, "word_count");
            chapters.put(str(ch, "chapter_uuid"), ch);
        }
        for (JsonObject v : vols) {
            volumes.put(str(v, "volume_uuid"), v);
        }
        JsonObject book = row("book_uuid", bookUuid, title, 0, now, a);
        book.addProperty("word_count", words);
        book.addProperty("chapter_uuid", str(chs.get(0), "chapter_uuid"));
        books.put(bookUuid, book);
        return true;
    }

    /** A new live row of the catalogue (book, volume or chapter) in the book, with its id under idField. */
    private static JsonObject row(String idField, String bookUuid, String title, int sort, int now, Accounts.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty(idField, idField.equals("book_uuid") ? bookUuid : java.util.UUID.randomUUID().toString());
        o.addProperty("book_uuid", bookUuid);
        o.addProperty("userid", String.valueOf(a.uid));
        o.addProperty("type", 1);
        o.addProperty("title", title);
        o.addProperty("sort", sort);
        o.addProperty("version", 1);
        o.addProperty("is_deleted", 0);
        o.addProperty("created_at", now);
        o.addProperty("updated_at", now);
        return o;
    }

    /** Gives the chapter the text gathered for it (trimmed) and its word count (characters that aren't spaces). */
    private static void close(JsonObject chapter, StringBuilder content) {
        if (chapter != null) {
            String body = content.toString().trim();
            chapter.addProperty("content", body);
            chapter.addProperty("word_count", body.replaceAll("\\s", "").length());
        }
        content.setLength(0);
    }

    // ---- backups (time machine) -------------------------------------------------------------

    /** Keeps a copy of the chapter's text as it now stands (a content sync with is_backup 1). */
    private void backup(JsonObject ch, Accounts.Account a) {
        JsonObject b = new JsonObject();
        String mid = String.valueOf(nextBackupId.getAndIncrement());
        b.addProperty("mid", mid);
        b.addProperty("chapter_uuid", str(ch, "chapter_uuid"));
        b.addProperty("content", str(ch, "content"));
        b.addProperty("created_at", System.currentTimeMillis() / 1000);
        b.addProperty("sort", -Integer.parseInt(mid));
        b.addProperty("userid", String.valueOf(a.uid));
        backups.put(mid, b);
    }

    /** book/volume/chapter/backup/list: the chapter's backups, newest first, without their text. */
    private Object backupList(Backend.Call c, Accounts.Account a) {
        List<Object> out = new ArrayList<>();
        for (JsonObject b : sorted(backups, "chapter_uuid", c.get("chapter_uuid"))) {
            if (owns(a, b)) {
                out.add(map("mid", str(b, "mid"), "created_at", b.get("created_at").getAsLong()));
            }
        }
        return ok(map("chapter_backup", map("chapter_uuid", c.get("chapter_uuid"), "backups", out)));
    }

    /** book/volume/chapter/backup/content: one backup's text. */
    private Object backupContent(Backend.Call c, Accounts.Account a) {
        JsonObject b = backups.get(c.get("mid"));
        if (b == null || !owns(a, b)) {
            return fail("404", "备份不存在");
        }
        return ok(map("chapter_backup", map("chapter_uuid", str(b, "chapter_uuid"), "content", str(b, "content"))));
    }

    // ---- writing rooms -----------------------------------------------------------------------

    /**
     * user/room/create: a word-count (101) or time (102) race room with its IM team (the team id is
     * the room_uuid, the room's data in the team's server extension); one open room a user.
     */
    private synchronized Object roomCreate(Backend.Call c, Accounts.Account a) {
        int type = num(c.body, "room_type");
        int people = num(c.body, "people_count");
        if ((type != 101 && type != 102) || num(c.body, "parameter") <= 0 || people <= 1) {
            return fail("201", "房间参数错误");
        }
        for (JsonObject r : rooms.values()) {
            if (num(r, "owner") == a.uid && num(r, "room_status") != 2) {
                return fail("100411", "你的上一个房间还没有结束");
            }
        }
        String secret = num(c.body, "is_exist_secret") == 1 ? str(c.body, "secret") : "";
        if (num(c.body, "is_exist_secret") == 1 && secret.length() < 6) {
            return fail("201", "房间密码不能少于6位");
        }
        String uuid = java.util.UUID.randomUUID().toString().replace("-", "");
        JsonObject room = new JsonObject();
        room.addProperty("room_uuid", uuid);
        room.addProperty("room_num", String.valueOf(nextRoomNum.getAndIncrement()));
        room.addProperty("owner_accid", String.valueOf(a.uid));
        room.addProperty("group_accid", uuid);
        room.addProperty("room_type", type);
        room.addProperty("room_name", str(c.body, "room_name").isEmpty() ? a.uid + "的房间" : str(c.body, "room_name"));
        room.addProperty("room_describe", str(c.body, "room_describe"));
        room.addProperty("is_exist_secret", secret.isEmpty() ? 0 : 1);
        room.addProperty("people_count", people);
        room.addProperty("global_status", num(c.body, "global_status"));
        room.addProperty("parameter", num(c.body, "parameter"));
        room.addProperty("ticker", num(c.body, "ticker"));
        room.addProperty("device_type", 2);
        room.addProperty("status", 0);
        room.addProperty("room_status", 0);
        com.netease.nimlib.server.NimServer.createTeam(uuid, str(room, "room_name"), String.valueOf(a.uid),
                com.netease.nimlib.sdk.team.constant.TeamTypeEnum.Advanced, people);
        com.netease.nimlib.server.NimServer.setTeamField(uuid, com.netease.nimlib.sdk.team.constant.TeamFieldEnum.Ext_Server,
                room.toString());
        room.addProperty("secret", secret);
        room.addProperty("owner", a.uid);
        rooms.put(uuid, room);
        return ok(map("room", shown(room)));
    }

    /** user/room/search: an open room by its number, with its password when it has one. */
    private Object roomSearch(Backend.Call c, Accounts.Account a) {
        for (JsonObject r : rooms.values()) {
            if (str(r, "room_num").equals(c.get("room_num")) && num(r, "room_status") != 2) {
                if (num(r, "is_exist_secret") == 1 && !str(r, "secret").equals(c.get("secret"))) {
                    return fail("100407", "房间密码错误");
                }
                return ok(map("room", shown(r)));
            }
        }
        return fail("100404", "房间不存在");
    }

    /** room/list: the rooms still waiting for writers, newest first, by pages (page from 1, size). */
    private Object roomList(Backend.Call c, Accounts.Account a) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject r : rooms.values()) {
            if (num(r, "room_status") == 0) {
                open.add(r);
            }
        }
        open.sort(Comparator.comparing((JsonObject r) -> str(r, "room_num")).reversed());
        int size = c.get("size").isEmpty() ? 20 : Integer.parseInt(c.get("size"));
        int page = c.get("page").isEmpty() ? 1 : Integer.parseInt(c.get("page"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < open.size() && i < page * size; i++) {
            out.add(shown(open.get(i)));
        }
        return ok(map("total", open.size(), "rooms", out));
    }

    /** user/room/enter/fast: the newest open room of the type asked for without a password, not the writer's own. */
    private Object enterFast(Backend.Call c, Accounts.Account a) {
        JsonObject found = null;
        for (JsonObject r : rooms.values()) {
            if (num(r, "room_status") == 0 && num(r, "is_exist_secret") == 0 && num(r, "owner") != a.uid
                    && num(r, "room_type") == num(c.body, "room_type")
                    && (found == null || str(r, "room_num").compareTo(str(found, "room_num")) > 0)) {
                found = r;
            }
        }
        return found == null ? fail("100404", "暂无可匹配的房间") : ok(map("room", shown(found)));
    }

    /** user/room/check and user/room/query: may the writer enter this room (open, right password)? */
    private Object roomQuery(Backend.Call c, Accounts.Account a) {
        JsonObject r = rooms.get(c.get("room_uuid"));
        if (r == null || num(r, "room_status") == 2) {
            return fail("100404", "房间不存在");
        }
        if (num(r, "is_exist_secret") == 1 && !str(r, "secret").equals(c.get("secret"))) {
            return fail("100407", "房间密码错误");
        }
        return ok(map("room", shown(r)));
    }

    // ---- PK teams ----------------------------------------------------------------------------

    private JsonObject teamOf(Accounts.Account a) {
        for (JsonObject t : combatTeams.values()) {
            if (t.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(a.uid))) {
                return t;
            }
        }
        return null;
    }

    /** What founding a team costs, in coins (maziuser/score). */
    private static final int TEAM_COINS = 10;

    /**
     * combatteam/create: a named team (room type 900) led by its creator (one team a writer), with
     * its IM team; founding it costs TEAM_COINS coins (100407 when the writer has fewer).
     */
    private synchronized Object teamCreate(Backend.Call c, Accounts.Account a) {
        String name = c.get("room_name").trim();
        if (name.isEmpty()) {
            return fail("201", "请输入战队名称");
        }
        if (teamOf(a) != null) {
            return fail("201", "你已加入战队");
        }
        for (JsonObject t : combatTeams.values()) {
            if (str(t, "room_name").equals(name)) {
                return fail("201", "战队名称已存在");
            }
        }
        Map<Integer, Integer> coins = c.backend.social.coins;
        synchronized (coins) {
            int have = coins.getOrDefault(a.uid, 0);
            if (have < TEAM_COINS) {
                return fail("100407", "橙瓜币不足" + TEAM_COINS + "个");
            }
            coins.put(a.uid, have - TEAM_COINS);
        }
        int people = num(c.body, "people_count") > 0 ? num(c.body, "people_count") : 50;
        String uuid = java.util.UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("room_uuid", uuid);
        t.addProperty("room_name", name);
        t.addProperty("declaration", c.get("declaration"));
        t.addProperty("notice", c.get("notice"));
        t.addProperty("avatar", c.get("avatar"));
        t.addProperty("room_type", 900);
        t.addProperty("people_count", people);
        t.addProperty("owner_accid", String.valueOf(a.uid));
        t.addProperty("owner_name", a.nickname);
        t.addProperty("points", 0);
        t.addProperty("coins", 0);
        t.addProperty("device_type", 2);
        JsonArray members = new JsonArray();
        members.add(a.uid);
        t.add("members", members);
        t.add("applies", new JsonArray());
        JsonObject roles = new JsonObject();
        roles.addProperty(String.valueOf(a.uid), "队长");
        t.add("roles", roles);
        com.netease.nimlib.server.NimServer.createTeam(uuid, name, String.valueOf(a.uid),
                com.netease.nimlib.sdk.team.constant.TeamTypeEnum.Advanced, people);
        com.netease.nimlib.server.NimServer.setTeamField(uuid, com.netease.nimlib.sdk.team.constant.TeamFieldEnum.Ext_Server,
                new com.google.gson.Gson().toJson(listed(t)));
        t.add("signs", new JsonArray());
        combatTeams.put(uuid, t);
        return ok(detail(t, a));
    }

    /** A team's page (CombatteamCreateResultBean): detail, members with roles, the writer's own brief. */
    private Map<String, Object> detail(JsonObject t, Accounts.Account a) {
        List<Object> members = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : t.getAsJsonObject("roles").entrySet()) {
            members.add(map("uid", e.getKey(), "role", e.getValue().getAsString()));
        }
        int unread = 0;
        for (JsonElement e : t.getAsJsonArray("applies")) {
            unread += num(e.getAsJsonObject(), "status") == 1 ? 1 : 0;
        }
        List<JsonObject> all = ranked(1);
        int rank = points(t, 1) > 0 ? all.indexOf(t) + 1 : 0;
        boolean signed = t.getAsJsonArray("signs").contains(new com.google.gson.JsonPrimitive(today() + " " + a.uid));
        return map("detail", listed(t), "members", members,
                "brief_info", map("week_rank", rank, "is_sign", signed ? 1 : 0, "unread_apply_num", unread));
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    private JsonObject memberTeam(Backend.Call c, Accounts.Account a) {
        JsonObject t = combatTeams.get(c.get("room_uuid"));
        return t != null && t.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(a.uid)) ? t : null;
    }

    /** combatteam/query: the team's page for one of its members. */
    private Object teamQuery(Backend.Call c, Accounts.Account a) {
        JsonObject t = memberTeam(c, a);
        return t == null ? fail("100411", "你不在该战队中") : ok(detail(t, a));
    }

    /** combatteam/user/sign: a member signs in once a day, one point for the team. */
    private synchronized Object teamSign(Backend.Call c, Accounts.Account a) {
        JsonObject t = memberTeam(c, a);
        if (t == null) {
            return fail("100411", "你不在该战队中");
        }
        com.google.gson.JsonPrimitive sign = new com.google.gson.JsonPrimitive(today() + " " + a.uid);
        if (t.getAsJsonArray("signs").contains(sign)) {
            return fail("201", "今天已签到");
        }
        t.getAsJsonArray("signs").add(sign);
        t.addProperty("points", num(t, "points") + 1);
        return ok("");
    }

    /** combatteam/user/signout: a member leaves; the captain cannot (the captain disbands). */
    private synchronized Object teamLeave(Backend.Call c, Accounts.Account a) {
        JsonObject t = memberTeam(c, a);
        if (t == null) {
            return fail("100411", "你不在该战队中");
        }
        if (str(t, "owner_accid").equals(String.valueOf(a.uid))) {
            return fail("201", "队长不能退出战队");
        }
        t.getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(a.uid));
        t.getAsJsonObject("roles").remove(String.valueOf(a.uid));
        com.netease.nimlib.server.NimServer.setMember(str(t, "room_uuid"), String.valueOf(a.uid), false);
        return ok("");
    }

    /** combatteam/dissolution: the captain disbands the team; its members are taken out of its IM team too. */
    private synchronized Object teamDissolve(Backend.Call c, Accounts.Account a) {
        JsonObject t = combatTeams.get(c.get("room_uuid"));
        if (t == null || !str(t, "owner_accid").equals(String.valueOf(a.uid))) {
            return fail("201", "只有队长可以解散战队");
        }
        combatTeams.remove(str(t, "room_uuid"));
        for (com.google.gson.JsonElement m : t.getAsJsonArray("members")) {
            com.netease.nimlib.server.NimServer.setMember(str(t, "room_uuid"), m.getAsString(), false);
        }
        return ok("");
    }

    /** combatteam/update: the captain renames the team and sets its declaration, notice and picture. */
    private synchronized Object teamUpdate(Backend.Call c, Accounts.Account a) {
        JsonObject t = combatTeams.get(c.get("room_uuid"));
        if (t == null || !str(t, "owner_accid").equals(String.valueOf(a.uid))) {
            return fail("201", "只有队长可以修改战队信息");
        }
        String name = c.get("room_name").trim();
        if (name.isEmpty()) {
            return fail("201", "请输入战队名称");
        }
        for (JsonObject other : combatTeams.values()) {
            if (other != t && str(other, "room_name").equals(name)) {
                return fail("201", "战队名称已存在");
            }
        }
        t.addProperty("room_name", name);
        t.addProperty("declaration", c.get("declaration"));
        t.addProperty("notice", c.get("notice"));
        t.addProperty("avatar", c.get("avatar"));
        com.netease.nimlib.server.NimServer.setTeamField(str(t, "room_uuid"), com.netease.nimlib.sdk.team.constant.TeamFieldEnum.Name, name);
        com.netease.nimlib.server.NimServer.setTeamField(str(t, "room_uuid"), com.netease.nimlib.sdk.team.constant.TeamFieldEnum.Ext_Server,
                new com.google.gson.Gson().toJson(listed(t)));
        return ok("");
    }

    /** combatteam/user/transfer: the captain hands the team to a member, and becomes a member. */
    private synchronized Object teamTransfer(Backend.Call c, Accounts.Account a) {
        JsonObject t = combatTeams.get(c.get("room_uuid"));
        if (t == null || !str(t, "owner_accid").equals(String.valueOf(a.uid))) {
            return fail("201", "只有队长可以移交战队");
        }
        int to = num(c.body, "target_uid");
        Accounts.Account target = c.backend.accounts.byUid.get(to);
        if (to == a.uid || target == null || str(t.getAsJsonObject("roles"), String.valueOf(to)).isEmpty()) {
            return fail("201", "该用户不在战队中");
        }
        t.getAsJsonObject("roles").addProperty(String.valueOf(a.uid), "队员");
        t.getAsJsonObject("roles").addProperty(String.valueOf(to), "队长");
        t.addProperty("owner_accid", String.valueOf(to));
        t.addProperty("owner_name", target.nickname);
        return ok("");
    }

    /** invitationmodule/v1/user/code: the team's invitation code (type 2), which a new writer redeems with code/deal. */
    private synchronized Object teamCode(Backend.Call c, Accounts.Account a) {
        JsonObject t = memberTeam(c, a);
        if (t == null) {
            return fail("100411", "你不在该战队中");
        }
        if (!t.has("code")) {
            t.addProperty("code", "T" + nextPlatformId.getAndIncrement());
        }
        return ok(map("code", str(t, "code")));
    }

    /** code/deal with a team's code: the writer joins that team (null: no team has the code). */
    synchronized Object joinByCode(String code, Accounts.Account a) {
        for (JsonObject t : combatTeams.values()) {
            if (str(t, "code").equalsIgnoreCase(code)) {
                if (teamOf(a) != null) {
                    return fail("201", "你已加入战队");
                }
                if (t.getAsJsonArray("members").size() >= num(t, "people_count")) {
                    return fail("201", "战队人数已满");
                }
                t.getAsJsonArray("members").add(a.uid);
                t.getAsJsonObject("roles").addProperty(String.valueOf(a.uid), "队员");
                com.netease.nimlib.server.NimServer.setMember(str(t, "room_uuid"), String.valueOf(a.uid), true);
                return ok("加入战队成功");
            }
        }
        return null;
    }

    /** Whether the writer is in a PK team. */
    boolean inTeam(Accounts.Account a) {
        return teamOf(a) != null;
    }

    /**
     * user/statistics/add: keeps each day's writing statistics of a book (the editor sends what it wrote
     * in the last 30 seconds, without a day: the words and seconds add up on today's), and answers them
     * with their versions.
     */
    private Object statisticsAdd(Backend.Call c, Accounts.Account a) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr(c.body, "statistics")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "record_time").isEmpty()) {
                s.addProperty("record_time", LocalDate.now().toString());
            }
            JsonObject kept = statistics.get(a.uid + " " + str(s, "book_uuid") + " " + str(s, "record_time"));
            for (String f : new String[]{"pure_words", "delete_words", "pure_times"}) {
                s.addProperty(f, num(s, f) + (kept == null ? 0 : num(kept, f)));
            }
            out.add(upsert(statistics, a.uid + " " + str(s, "book_uuid") + " " + str(s, "record_time"), s, a));
        }
        return ok(map("statistics", out));
    }

    /** A team as the lists show it (ListBean). */
    private static Map<String, Object> listed(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : new String[]{"avatar", "room_name", "owner_accid", "owner_name", "notice", "declaration", "room_uuid"}) {
            m.put(f, str(t, f));
        }
        for (String f : new String[]{"points", "coins", "room_type", "device_type", "people_count"}) {
            m.put(f, num(t, f));
        }
        m.put("member_number", t.getAsJsonArray("members").size());
        return m;
    }

    /** The teams by points, all time (type 2) or this week's sign-ins (type 1). */
    private List<JsonObject> ranked(int type) {
        List<JsonObject> all = new ArrayList<>(combatTeams.values());
        all.sort(Comparator.comparingInt((JsonObject t) -> -points(t, type)));
        return all;
    }

    private static int points(JsonObject t, int type) {
        if (type != 1) {
            return num(t, "points");
        }
        String week = new java.text.SimpleDateFormat("YYYY-ww").format(new java.util.Date());
        int n = 0;
        for (JsonElement e : arr(t, "signs")) {
            try {
                String day = e.getAsString().split(" ")[0];
                n += week.equals(new java.text.SimpleDateFormat("YYYY-ww").format(
                        new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day))) ? 1 : 0;
            } catch (java.text.ParseException ex) {
                // not a day: not counted
            }
        }
        return n;
    }

    private static List<Object> page(List<Map<String, Object>> all, Backend.Call c) {
        int size = c.get("size").isEmpty() ? 20 : Integer.parseInt(c.get("size"));
        int page = c.get("page").isEmpty() ? 1 : Integer.parseInt(c.get("page"));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** combatteam/search: the teams whose name holds the word. */
    private Object teamSearch(Backend.Call c, Accounts.Account a) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<JsonObject> all = ranked(2);
        for (int i = 0; i < all.size(); i++) {
            if (str(all.get(i), "room_name").contains(c.get("name").trim())) {
                Map<String, Object> m = listed(all.get(i));
                m.put("order", i + 1);
                found.add(m);
            }
        }
        return ok(map("total", found.size(), "list", page(found, c)));
    }

    /** combatteam/rank/list: all teams by points (type 1 this week, 2 all time), and the caller's own team's place. */
    private Object teamRank(Backend.Call c, Accounts.Account a) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int type = c.get("type").equals("1") ? 1 : 2;
        List<JsonObject> all = ranked(type);
        JsonObject mine = teamOf(a);
        Map<String, Object> own = null;
        for (int i = 0; i < all.size(); i++) {
            Map<String, Object> m = listed(all.get(i));
            m.put("points", points(all.get(i), type));
            m.put("order", i + 1);
            rows.add(m);
            if (all.get(i) == mine) {
                // a team without points is not on the board (order 0)
                own = new LinkedHashMap<>(m);
                own.put("order", points(mine, type) > 0 ? i + 1 : 0);
            }
        }
        return ok(map("total", rows.size(), "list", page(rows, c), "owner_rank", own));
    }

    /** combatteam/user/invitation: asks to join a team (status 1 until the captain decides). */
    private synchronized Object teamApply(Backend.Call c, Accounts.Account a) {
        JsonObject t = combatTeams.get(c.get("room_uuid"));
        if (t == null) {
            return fail("100404", "战队不存在");
        }
        if (teamOf(a) != null) {
            return fail("201", "你已加入战队");
        }
        for (JsonElement e : t.getAsJsonArray("applies")) {
            if (num(e.getAsJsonObject(), "uid") == a.uid && num(e.getAsJsonObject(), "status") == 1) {
                return fail("201", "已申请，请等待队长通过");
            }
        }
        if (t.getAsJsonArray("members").size() >= num(t, "people_count")) {
            return fail("201", "战队人数已满");
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("uid", a.uid);
        apply.addProperty("nickname", a.nickname);
        apply.addProperty("avatar", a.avatar);
        apply.addProperty("apply_time", String.valueOf(System.currentTimeMillis() / 1000));
        apply.addProperty("status", 1);
        t.getAsJsonArray("applies").add(apply);
        return ok("");
    }

    /** combatteam/apply/user/list: the captain's list of join requests, newest first. */
    private Object teamApplies(Backend.Call c, Accounts.Account a) {
        JsonObject t = combatTeams.get(c.get("room_uuid"));
        if (t == null || !str(t, "owner_accid").equals(String.valueOf(a.uid))) {
            return fail("201", "只有队长可以查看申请");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray applies = t.getAsJsonArray("applies");
        for (int i = applies.size() - 1; i >= 0; i--) {
            JsonObject x = applies.get(i).getAsJsonObject();
            out.add(map("status", num(x, "status"), "uid", num(x, "uid"), "avatar", str(x, "avatar"),
                    "nickname", str(x, "nickname"), "apply_time", str(x, "apply_time")));
        }
        return ok(map("list", page(out, c)));
    }

    /**
     * combatteam/room/rank/list: the team's members by the words they wrote (all time and in the
     * last 7 days, from their chapters), captain first on equal words, and the caller's own place.
     */
    private Object teamMembers(Backend.Call c, Accounts.Account a) {
        JsonObject t = combatTeams.get(c.get("room_uuid"));
        if (t == null) {
            return fail("100404", "战队不存在");
        }
        long week = System.currentTimeMillis() / 1000 - 7 * 24 * 3600;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("members")) {
            int uid = e.getAsInt();
            int words = 0, weekly = 0;
            for (JsonObject ch : chapters.values()) {
                if (String.valueOf(uid).equals(str(ch, "userid")) && num(ch, "is_deleted") == 0) {
                    words += num(ch, "word_count");
                    weekly += num(ch, "updated_at") >= week ? num(ch, "word_count") : 0;
                }
            }
            Accounts.Account m = c.backend.accounts.byUid.get(uid);
            rows.add(map("role", str(t.getAsJsonObject("roles"), String.valueOf(uid)), "avatar", m == null ? "" : m.avatar,
                    "nickname", m == null ? "" : m.nickname, "uid", uid, "words", String.valueOf(words),
                    "weekly_words", String.valueOf(weekly), "online_status", 0));
        }
        rows.sort(Comparator.comparingInt((Map<String, Object> r) -> -Integer.parseInt((String) r.get("words")))
                .thenComparing(r -> "队长".equals(r.get("role")) ? 0 : 1));
        Map<String, Object> own = null;
        for (int i = 0; i < rows.size(); i++) {
            if ((int) rows.get(i).get("uid") == a.uid) {
                own = new LinkedHashMap<>(rows.get(i));
                own.put("order", i + 1);
            }
        }
        return ok(map("list", page(rows, c), "owner_rank", own));
    }

    /** combatteam/user/approval: the captain agrees (types 2: the writer joins) or refuses (3) a request. */
    private synchronized Object teamApproval(Backend.Call c, Accounts.Account a) {
        JsonObject t = combatTeams.get(c.get("room_uuid"));
        if (t == null || !str(t, "owner_accid").equals(String.valueOf(a.uid))) {
            return fail("201", "只有队长可以审批");
        }
        int types = num(c.body, "types");
        int uid = num(c.body, "approval_uid");
        for (JsonElement e : t.getAsJsonArray("applies")) {
            JsonObject x = e.getAsJsonObject();
            if (num(x, "uid") == uid && num(x, "status") == 1 && (types == 2 || types == 3)) {
                boolean joined = false;
                for (JsonObject other : combatTeams.values()) {
                    joined |= other.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(uid));
                }
                if (types == 2 && joined) {
                    x.addProperty("status", 4);
                    return fail("201", "该用户已加入其他战队");
                }
                if (types == 2 && t.getAsJsonArray("members").size() >= num(t, "people_count")) {
                    return fail("201", "战队人数已满");
                }
                x.addProperty("status", types);
                if (types == 2) {
                    t.getAsJsonArray("members").add(uid);
                    t.getAsJsonObject("roles").addProperty(String.valueOf(uid), "队员");
                    com.netease.nimlib.server.NimServer.setMember(str(t, "room_uuid"), String.valueOf(uid), true);
                }
                return ok("");
            }
        }
        JsonObject roles = t.getAsJsonObject("roles");
        String role = str(roles, String.valueOf(uid));
        if (role.isEmpty() || uid == a.uid || (types != 4 && types != 5 && types != 7)) {
            return fail("201", types == 2 || types == 3 ? "申请已处理" : "操作失败");
        }
        if (types == 7) {
            // removed from the team
            t.getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(uid));
            roles.remove(String.valueOf(uid));
            com.netease.nimlib.server.NimServer.setMember(str(t, "room_uuid"), String.valueOf(uid), false);
        } else {
            // 4 makes a member vice-captain, 5 makes a vice-captain a member again
            roles.addProperty(String.valueOf(uid), types == 4 ? "副队长" : "队员");
        }
        return ok("");
    }

    /** A room as the app sees it: without its password and owner id. */
    private static JsonObject shown(JsonObject room) {
        JsonObject copy = room.deepCopy();
        copy.remove("secret");
        copy.remove("owner");
        return copy;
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

    // ---- the manuscript form's categories ------------------------------------------------------

    private Object classificationList(Backend.Call c, Accounts.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] group : WORK_TYPES) {
            List<String> sub = new ArrayList<>(List.of(group).subList(1, group.length));
            if (group[0].equals("自定义")) {
                sub.addAll(ownTypes.getOrDefault(a.uid, List.of()));
            }
            out.add(map("primary", group[0], "sub_type", sub));
        }
        return ok(map("classifications", out));
    }

    /** classification/sync: content, a JSON array of the names, is the writer's whole 自定义 group (added to or deleted from). */
    private Object classificationSync(Backend.Call c, Accounts.Account a) {
        JsonObject cls = obj(c.body, "classification");
        if (cls == null || str(cls, "content").isEmpty()) {
            return fail("201", "分类内容不能为空");
        }
        List<String> names = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(str(cls, "content")).getAsJsonArray()) {
            names.add(e.getAsString());
        }
        ownTypes.put(a.uid, names);
        return ok(map("content", str(cls, "content"), "version", num(cls, "version")));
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

    /**
     * Publishes a notice of the writing tool (as the operators do): message_type 4 the writing
     * tab's notice bar, 3 and 2 the event lists, 1 system notices. type says what a tap opens
     * (723 article, 724 post, 725 anonymous post, 726 web page, 727 in-app web page, 710/711
     * events), type_id the item, url the page.
     */
    public void notice(int messageType, String title, int type, String typeId, String url) {
        Map<String, Object> n = map("id", nextNoticeId.getAndIncrement(), "message_type", messageType, "title", title, "type", type, "type_id", typeId,
                "url", url, "content", title, "image", "", "updated_at", String.valueOf(System.currentTimeMillis() / 1000),
                "start_time", String.valueOf(System.currentTimeMillis() / 1000));
        notices.add(0, n);
    }

    /**
     * messagemodule/mazi/user/message/list: the notices of a message_type, newest first, those the
     * user was not shown before in "unread_messages" (then shown); "messages" and "read" hold the
     * others, and on the list screens (types 1 to 3, which show only these lists) the unread too,
     * while the notice bar (type 4) shows both lists, so there an unread notice comes only once.
     */
    private synchronized Object messages(Backend.Call c, Accounts.Account a) {
        Set<Object> seen = noticesSeen.computeIfAbsent(a.uid, k -> ConcurrentHashMap.newKeySet());
        List<Map<String, Object>> read = new ArrayList<>();
        List<Map<String, Object>> unread = new ArrayList<>();
        for (Map<String, Object> n : notices) {
            if (String.valueOf(n.get("message_type")).equals(c.get("message_type"))) {
                if (!seen.contains(n.get("id"))) {
                    unread.add(n);
                }
                if (seen.contains(n.get("id")) || !"4".equals(c.get("message_type"))) {
                    read.add(n);
                }
            }
        }
        unread.forEach(n -> seen.add(n.get("id")));
        return ok(map("messages", read, "unread_messages", unread, "read", read, "unread_total", unread.size()));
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
        if (!stored.has("created_at")) {
            stored.addProperty("created_at", (int) (System.currentTimeMillis() / 1000));
        }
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

    // ---- read by MaziRooms (writing together, room rankings, the personal word board) --------

    /** The writing room stored under room_uuid (the stored object itself), or null. */
    JsonObject room(String uuid) {
        return rooms.get(uuid);
    }

    /** Shows the room's changed state to its members: the IM team's server extension. */
    void roomChanged(JsonObject room) {
        com.netease.nimlib.server.NimServer.setTeamField(str(room, "room_uuid"),
                com.netease.nimlib.sdk.team.constant.TeamFieldEnum.Ext_Server, shown(room).toString());
    }

    /** The words in the user's live chapters changed since the time given (seconds). */
    int words(int uid, long since) {
        int sum = 0;
        for (JsonObject ch : chapters.values()) {
            if (String.valueOf(uid).equals(str(ch, "userid")) && num(ch, "is_deleted") == 0
                    && ch.has("updated_at") && ch.get("updated_at").getAsLong() >= since) {
                sum += num(ch, "word_count");
            }
        }
        return sum;
    }

    /** The writing time (seconds) the user sent (user/statistics/add) for the days since the time given (seconds). */
    int times(int uid, long since) {
        int sum = 0;
        for (JsonObject s : statistics.values()) {
            if (String.valueOf(uid).equals(str(s, "userid"))
                    && LocalDate.parse(str(s, "record_time")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() >= since) {
                sum += num(s, "pure_times");
            }
        }
        return sum;
    }

    // ---- events' prizes (social-cur) ---------------------------------------------------------

    /**
     * Publishes an event notice of type 710 (a prize to claim) whose reply_content is the exchange
     * code (MaziMessagePersenter hands it to the exchange page), as the operators do.
     */
    public void prizeNotice(int messageType, String title, String typeId, String code) {
        notice(messageType, title, 710, typeId, "");
        notices.get(0).put("reply_content", code);
        notices.get(0).put("message", title);
    }
}
