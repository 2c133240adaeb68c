package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): what the app asks for on its start that
 * no other area answers: the cover adverts of each screen (recommendmodule/feed/cover/list, read by
 * the splash advert, the home feeds and the book city) and the running web campaign
 * (recommendmodule/feed/webking/enable, the home popup). A fresh backend has no covers and no
 * campaign; the app makes none, so a test adds them with {@link #addCover}.
 */
public final class Home {

    /** The position of the 数据 tab's covers, which its own answer (rendering/taoshu/inter/index) carries; the screens that ask cover/list name 1, 3, 4, 6, 7 and 8. */
    public static final String DATA_TAB = "2";
    /** The covers of each position_type, in order, as CoverListBean.DataBean reads them. */
    final Map<String, List<Map<String, Object>>> covers = new ConcurrentHashMap<>();
    /** The running campaign as HomePopBean.WebkingBean reads it, or null when none runs. */
    volatile Map<String, Object> webking;

    void register(Backend b) {
        b.on("recommendmodule/feed/cover/list", this::coverList);
        b.on("recommendmodule/feed/webking/enable", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("webking", webking);
            return ok(m);
        });
    }

    /** Adds a cover at a position: its picture, and where a tap leads (type 1..5 and 7, with the feed or book id, or the url). */
    public void addCover(String positionType, String coverUrl, int type, String id, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("color", "");
        m.put("cover_url", coverUrl);
        m.put("type", type);
        m.put("type_id", id);
        m.put("type_str_id", id);
        m.put("url", url);
        covers.computeIfAbsent(positionType, k -> new CopyOnWriteArrayList<>()).add(m);
    }

    private Object coverList(Backend.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", new ArrayList<>(covers.getOrDefault(c.get("position_type"), new ArrayList<>())));
        return ok(m);
    }
}
