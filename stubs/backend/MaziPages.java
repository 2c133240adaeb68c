package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static backend.Backend.expired;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Books.map;
import static backend.Pages.esc;
import static backend.Pages.page;

/**
 * Part of the backend stand-in ({@link Backend}): the writing tool's pages that the app shows in a web
 * view and that call back into it (its "messageHandlers" bridge), plain pages as {@link Pages} serves:
 * the book outline (outline/index.html, its items kept here, written on the page), the time machine's
 * comparison (mazi_app/editorPage/timeMachine.html, of the backup and text the app hands it), the
 * reading mode (book-reader/index.html, of the chapter the app hands it) and the writer's statistics
 * and monthly report (mazi_app/statistical/index.html, over what user/statistics/add keeps). The
 * outline's and the statistics' addresses carry the token in their fragment, which no request
 * carries: their page goes on to the same address with it as the query.
 */
public final class MaziPages {

    /** The address's fragment "#/?token=..." as the query (the characters a query can't hold, such as "|{}", escaped). */
    private static final String HASH = "if(!location.search&&location.hash.indexOf('?')>0)location.replace(location.pathname"
            + "+location.hash.substring(location.hash.indexOf('?')).replace(/[^\\w%&=?\\/:;,.+@$!~*'()-]/g,encodeURIComponent));";

    private final Backend b;
    /** Each book's outline items by "uid bookid": id to {title, content}. */
    private final Map<String, Map<String, String[]>> outlines = new ConcurrentHashMap<>();
    private final AtomicInteger nextOutlineId = new AtomicInteger(1);

    public MaziPages(Backend b) {
        this.b = b;
    }

    void register(Backend b) {
        b.on("outline/index.html", this::outline);
        b.on("outline/save", this::outlineSave);
        b.on("mazi_app/editorPage/timeMachine.html", c -> page("时光机", "<p>红色删除线为恢复后删去的文字，绿色为恢复后找回的文字</p>"
                        + "<div id=\"diff\" style=\"white-space:pre-wrap\"></div>",
                "function part(d,tag,text,color){var e=document.createElement(tag);e.innerText=text;e.style.color=color;d.appendChild(e);}"
                        + "function setDiffContainer(json){var r=JSON.parse(json),o=r.originalContent||'',n=r.changedContent||'',i=0,j=0,d=document.getElementById('diff');"
                        + "while(i<o.length&&i<n.length&&o[i]==n[i])i++;while(j<o.length-i&&j<n.length-i&&o[o.length-1-j]==n[n.length-1-j])j++;"
                        + "d.innerHTML='';part(d,'span',n.substring(0,i),'');part(d,'del',n.substring(i,n.length-j),'red');"
                        + "part(d,'ins',o.substring(i,o.length-j),'green');part(d,'span',n.substring(n.length-j),'');"
                        + "messageHandlers.replyAlert(o==n?'备份与当前内容相同':'恢复后删去'+(n.length-i-j)+'字，找回'+(o.length-i-j)+'字');}"));
        b.on("book-reader/index.html", c -> page("阅读模式", "<p><a onclick=\"messageHandlers.goToBack()\">返回</a></p><p id=\"juan\"></p>"
                        + "<h3 id=\"name\"></h3><div id=\"text\" style=\"white-space:pre-wrap\"></div><p><a onclick=\"go(-1)\">上一章</a> "
                        + "<a onclick=\"go(1)\">下一章</a></p><p>背景 <a onclick=\"color('#ffffff')\">白</a> <a onclick=\"color('#c7edcc')\">护眼</a> "
                        + "<a onclick=\"color('#333333')\">夜间</a></p>",
                "var list=[],id='';function v(n){return document.getElementById(n);}"
                        + "function show(json){var r=JSON.parse(json);id=r.chapterid;v('juan').innerText=r.juanName||'';"
                        + "v('name').innerText=r.chapterName||'';v('text').innerText=r.chapterContent||'';scrollTo(0,0);}"
                        + "function getInfo(json){list=JSON.parse(json).chapterArry||[];show(json);}function getChapterInfo(json){show(json);}"
                        + "function go(n){var i=list.indexOf(id)+n;if(i<0||i>=list.length)messageHandlers.replyAlert(n<0?'已经是第一章了':'已经是最后一章了');"
                        + "else messageHandlers.switchChapter(list[i]);}"
                        + "function color(c){document.body.style.background=c;document.body.style.color=c=='#333333'?'#cccccc':'#333333';messageHandlers.getColor(c);}"));
        b.on("mazi_app/statistical/index.html", this::statistics);
    }

    // ---- the book outline ----------------------------------------------------------------------

    private Object outline(Backend.Call c) {
        Accounts.Account me = c.account();
        Map<String, String[]> items = me == null ? Map.of() : outlines.getOrDefault(me.uid + " " + c.get("bookid"), Map.of());
        StringBuilder body = new StringBuilder("<h3>书籍大纲</h3>");
        Map<String, Object> json = new LinkedHashMap<>();
        items.forEach((id, item) -> {
            json.put(id, map("title", item[0], "content", item[1]));
            body.append("<p><b>").append(esc(item[0])).append("</b><br>").append(esc(item[1])).append("<br><a onclick=\"pick('").append(id)
                    .append("')\">选用</a> <a onclick=\"save('").append(id).append("')\">导出</a></p>");
        });
        body.append(items.isEmpty() ? "<p>暂无大纲</p>" : "").append("<p><input id=\"title\" placeholder=\"标题\"></p><p><textarea id=\"content\" placeholder=\"内容\">"
                + "</textarea></p><p><a onclick=\"store()\">保存</a> <a onclick=\"messageHandlers.backButton('')\">返回</a></p>");
        // sendEditAction: the item picked before, to edit (the editor's outline bar); a save reloads past the web view's cache
        return page("书籍大纲", body.toString(), HASH + "var items=" + new Gson().toJson(json) + ",editing='';function v(n){return document.getElementById(n);}"
                + "function pick(id){messageHandlers.selectContent(JSON.stringify({subclient_uuid:id,arrys:[items[id]]}));}"
                + "function save(id){messageHandlers.saveTxtContent(JSON.stringify({'标题':items[id].title,'内容':items[id].content}));}"
                + "function sendEditAction(json){var r=JSON.parse(json),a=r.arrys&&r.arrys[0]||{};editing=r.subclient_uuid;"
                + "v('title').value=a.title||'';v('content').value=a.content||'';}"
                + "function store(){var x=new XMLHttpRequest();x.open('POST','save',true);x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){location.replace(location.href.replace(/&saved=\\d+/,'')+'&saved='+Date.now());};"
                + "x.send('token='+" + new Gson().toJson(c.token()) + "+'&bookid='+encodeURIComponent(" + new Gson().toJson(c.get("bookid"))
                + ")+'&id='+editing+'&title='+encodeURIComponent(v('title').value)+'&content='+encodeURIComponent(v('content').value));}");
    }

    /** outline/save: the page's item (a new one, or the one of "id"), kept for the user's book. */
    private Object outlineSave(Backend.Call c) {
        Accounts.Account me = c.account();
        if (me == null) {
            return expired();
        }
        if (c.get("title").trim().isEmpty()) {
            return fail("201", "请输入标题");
        }
        String id = c.get("id").isEmpty() ? "outline-" + nextOutlineId.getAndIncrement() : c.get("id");
        outlines.computeIfAbsent(me.uid + " " + c.get("bookid"), k -> new LinkedHashMap<>()).put(id, new String[]{c.get("title").trim(), c.get("content")});
        return ok(map("id", id));
    }

    // ---- the writer's statistics and monthly report --------------------------------------------

    /** The days' words written, deleted and seconds spent (all books), newest first; this month's sums, and the report's share. */
    private Object statistics(Backend.Call c) {
        Accounts.Account me = c.account();
        if (me == null) {
            return page("码字统计", "<p>请先登录</p>", HASH);
        }
        Map<String, int[]> days = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject s : b.mazi.statistics.values()) {
            if (String.valueOf(me.uid).equals(s.get("userid").getAsString())) {
                int[] day = days.computeIfAbsent(s.get("record_time").getAsString(), k -> new int[3]);
                day[0] += s.get("pure_words").getAsInt();
                day[1] += s.get("delete_words").getAsInt();
                day[2] += s.get("pure_times").getAsInt();
            }
        }
        int[] month = new int[3];
        StringBuilder rows = new StringBuilder();
        days.forEach((day, n) -> {
            for (int i = 0; i < 3 && day.startsWith(java.time.LocalDate.now().toString().substring(0, 7)); i++) {
                month[i] += n[i];
            }
            rows.append("<tr><td>").append(esc(day)).append("</td><td>").append(n[0]).append("</td><td>").append(n[1]).append("</td><td>")
                    .append(n[2] / 60).append("</td></tr>");
        });
        return page("码字统计", "<h3>本月码字 <b>" + month[0] + "</b> 字</h3><p>删除 " + month[1] + " 字，码字时长 " + month[2] / 60 + " 分钟</p>"
                + "<table><tr><th>日期</th><th>码字</th><th>删除</th><th>分钟</th></tr>" + rows + "</table>"
                + "<p><a onclick=\"if(window.messageHandlers)messageHandlers.share()\">分享</a></p>", HASH);
    }
}
