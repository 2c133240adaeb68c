package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): what the app asks for on its start (social-1) that
 * no other area answers: the cover adverts of each screen (recommendmodule/feed/cover/list, read by
 * the splash advert, the home feeds and the book city) and the running web campaign
 * (recommendmodule/feed/webking/enable, the home popup). A fresh backend has no covers and no
 * campaign.
 */
public final class Home {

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

    private Object coverList(Backend.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", new ArrayList<>(covers.getOrDefault(c.get("position_type"), new ArrayList<>())));
        return ok(m);
    }
}
