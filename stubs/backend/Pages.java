package backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.expired;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Books.map;

/**
 * Part of the backend stand-in ({@link Backend}): the pages the app shows in a web view from its own
 * hosts, plain pages over the stand-in's state, with the script functions the app calls into
 * (loadUrl("javascript:...")) and the bridge objects it adds (addJavascriptInterface) called back:
 * the headline article (sns/article/views, its replies stored by sns/article/reply), a post
 * (sns/feed/views, replies stored by feed/comment/post), a community topic (the old API's
 * r=site/insidepages and r=site/showinsidepages, the module's html5/dest_detail_white_jing_new/detail.html
 * and html5/detail/detail.html: links of the app's hosts that the screen catches), the topic's reply page
 * (r=site/replyto, .../dest_detail_white_jing_new/reply, html5/detail_white/reply.html), the prize exchange
 * (mazi_activity/exchange.html) and the campaign pages (the lottery html5/choujiang, html5/choujiang-mazi,
 * the community's lottery r=site/translate, the shop html5/shopping and the votes html5/vote, twenty_years), and a
 * community's mini-game at the address the operator gave it (UiOld.setGame).
 */
public final class Pages {

    private final Backend b;

    public Pages(Backend b) {
        this.b = b;
    }

    void register(Backend b) {
        shuqi(b);
        b.on("sns/article/views", this::article);
        b.on("sns/article/reply", this::articleReply);
        b.on("sns/feed/views", this::feed);
        b.ui.old.put("site/insidepages", c -> topic(c, "http://app.example/api.php?r=site/replyto&titleid="));
        b.ui.old.put("site/showinsidepages", c -> topic(c, "http://app.example/api.php?r=site/replyto&titleid="));
        b.on("html5/dest_detail_white_jing_new/detail.html", c -> topic(c, "http://test.app.example/html5/dest_detail_white_jing_new/reply?titleid="));
        b.on("html5/detail/detail.html", c -> topic(c, "http://test.app.example/html5/dest_detail_white_jing_new/reply?titleid="));
        b.ui.old.put("site/replyto", this::topicReply);
        b.on("html5/dest_detail_white_jing_new/reply", this::topicReply);
        b.on("html5/detail_white/reply.html", this::topicReply);
        b.on("mazi_activity/exchange.html", c -> page("兑换奖品", "<h3>兑换奖品</h3><p>兑奖码：<b id=\"code\"></b></p>"
                        + "<p>长按复制兑奖码，截图本页发给客服领取奖品。</p><a onclick=\"messageHandlers.share(JSON.stringify({title:'我在墨笔写作活动中获奖了',content:'兑奖码 '+code()}))\">分享</a>",
                "function code(){return messageHandlers.getReplyContent();}document.getElementById('code').innerText=code();"));
        b.on("html5/choujiang/index.html", this::lottery);
        b.on("html5/choujiang-mazi/index.html", this::lottery);
        b.ui.old.put("site/translate", this::lottery);
        b.on("html5/shopping", this::shop);
        b.on("html5/vote/index.html", this::vote);
        b.on("twenty_years", this::vote);
    }

    // ---- the headline article ------------------------------------------------------------------

    private Find.Article findArticle(String id) {
        for (Find.Article a : Find.of(b).articles) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    private Object article(Backend.Call c) {
        Find.Article a = findArticle(c.get("article_id"));
        if (a == null) {
            return page("文章", "<p>该文章不存在或已删除</p>", "");
        }
        List<Map<String, Object>> replies = a.replies;
        int reposts = 0;
        for (Social.Post p : b.social.posts.values()) {
            reposts += !p.deleted && "article".equals(p.repostType) && p.repostId == a.id ? 1 : 0;
        }
        Map<String, Object> share = map("title", a.title, "content", a.title, "image", a.thumb,
                "shareUrl", "http://api.feedservice.example/sns/article/views?article_id=" + a.id, "article_id", String.valueOf(a.id),
                "nickname", nickname(a.uid), "praise_count", String.valueOf(b.social.articleLikes.getOrDefault(a.id, java.util.Set.of()).size()),
                "reply_count", String.valueOf(replies.size()), "repost_count", String.valueOf(reposts));
        StringBuilder body = new StringBuilder("<h2>").append(esc(a.title)).append("</h2><p>").append(esc(nickname(a.uid)))
                .append(" · ").append(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(java.time.LocalDateTime.ofEpochSecond(Long.parseLong(a.created), 0, java.time.ZoneOffset.ofHours(8)))).append("</p><a onclick='messageHandlers.shareArticle(").append(js(new Gson().toJson(share)))
                .append(")'>分享</a><h4>全部评论（").append(replies.size()).append("）</h4>");
        for (int i = 0; i < replies.size(); i++) {
            Map<String, Object> r = replies.get(i);
            String who = nickname((int) r.get("uid"));
            int to = (int) r.get("to");
            body.append("<p><b>").append(esc(who)).append("</b>")
                    .append(to == 0 ? "" : " 回复 " + esc(nickname((int) replies.get(to - 1).get("uid")))).append("：").append(esc((String) r.get("content")))
                    .append(" <a onclick='picked=").append(i + 1).append(";messageHandlers.replyAlert(")
                    .append(js(new Gson().toJson(map("nickName", who, "comment_id", String.valueOf(i + 1))))).append(")'>回复</a></p>");
        }
        // the screen sends its own comment bean (type 2 with comment_id) or an answer to the article, then the reply picked here
        return page(a.title, body.toString(), "var picked=0;function sendReplyContentFormMobile(json,content){var r=JSON.parse(json);"
                + "var to=r.type=='2'?r.comment_id:picked;picked=0;"
                + post("'reply'", "'token=" + c.token() + "&article_id=" + a.id + "&comment_id='+to+'&content='+encodeURIComponent(content)"));
    }

    /** sns/article/reply: the page's reply to the article or to one of its replies (comment_id, from 1). */
    private Object articleReply(Backend.Call c) {
        Accounts.Account me = c.account();
        Find.Article a = findArticle(c.get("article_id"));
        if (me == null) {
            return expired();
        }
        if (a == null) {
            return fail("404", "该文章不存在或已删除");
        }
        if (c.get("content").trim().isEmpty()) {
            return fail("201", "请输入回复内容");
        }
        List<Map<String, Object>> replies = a.replies;
        int to = num(c.get("comment_id"));
        if (to < 0 || to > replies.size()) {
            return fail("404", "该评论已被删除");
        }
        replies.add(map("uid", me.uid, "content", c.get("content").trim(), "to", to, "created_at", Books.now()));
        return ok(map("reply_count", replies.size()));
    }

    // ---- a post --------------------------------------------------------------------------------

    private Object feed(Backend.Call c) {
        Social.Post p = b.social.posts.get(num(c.get("fid")));
        if (p == null || p.deleted) {
            return page("动态", "<p>该内容已被删除</p>", "");
        }
        String author = p.guest ? "匿名用户" : nickname(p.uid);
        StringBuilder body = new StringBuilder("<p><b>").append(esc(author)).append("</b></p><p>").append(esc(p.content)).append("</p>");
        List<String> images = new ArrayList<>();
        for (String img : p.images == null ? new String[0] : p.images.split(",")) {
            if (!img.trim().isEmpty()) {
                images.add(img.trim());
            }
        }
        for (int i = 0; i < images.size(); i++) {
            body.append("<img width=\"30%\" src=\"").append(esc(images.get(i))).append("\" onclick='messageHandlers.imagesClickAtIndex(")
                    .append(js(new Gson().toJson(map("index", String.valueOf(i), "message", images)))).append(")'>");
        }
        body.append("<p><a onclick='messageHandlers.shareTopic(").append(js(new Gson().toJson(map("id", String.valueOf(p.id),
                "content", p.content, "nickname", author)))).append(")'>分享</a> <a onclick='messageHandlers.repostToVelleVia(")
                .append(js("{\"feedId\":\"" + p.id + "\"}")).append(")'>转发</a></p>");
        List<Social.Comment> comments = new ArrayList<>();
        for (Social.Comment m : b.social.comments.values()) {
            if (m.fid == p.id && !m.deleted) {
                comments.add(m);
            }
        }
        comments.sort((x, y) -> Integer.compare(x.id, y.id));
        body.append("<h4>评论（").append(comments.size()).append("）</h4>");
        for (Social.Comment m : comments) {
            String who = m.guest ? "匿名用户" : nickname(m.uid);
            body.append("<p><b>").append(esc(who)).append("</b>").append(m.cid == 0 ? "" : " 回复 " + esc(m.toNickname)).append("：")
                    .append(esc(m.content)).append(" <a onclick='picked=").append(m.id).append(";pickedName=").append(js(who))
                    .append(";messageHandlers.replyToUser(").append(js(new Gson().toJson(map("nickName", who)))).append(")'>回复</a></p>");
        }
        // a reply to the comment picked here goes to comment/repost, any other to comment/post; with 同时转发 (isAddRepost "1")
        // feed/repost first reposts the post (or the one it reposts) with the reply's words
        return page("动态详情", body.toString(),
                "var picked=0,pickedName='';function sendReplyContentFormMobile(json){var r=JSON.parse(json);messageHandlers.sendReplyContentFormMobile(json);"
                        + "var to=picked;picked=0;function reply(){"
                        + post("to?'comment/repost':'comment/post'", "'token=" + c.token() + "&fid=" + p.id + "&cid='+to+'&to_nickname='+encodeURIComponent(pickedName)"
                        + "+'&is_guest='+r.is_guest+'&content='+encodeURIComponent(r.content)")
                        + "if(r.isAddRepost!='1')return reply();var y=new XMLHttpRequest();y.open('POST','/feed/repost',true);"
                        + "y.setRequestHeader('Content-Type','application/x-www-form-urlencoded');y.onload=reply;y.send('token=" + c.token()
                        + "&repost_type='+(r.repos_typeStr=='1'?'feed':r.repos_typeStr)+'&repost_id='+r.Repost_id+'&repost_taoshu_id='+r.Repost_id"
                        + "+'&content='+encodeURIComponent(r.content));}");
    }

    // ---- a community topic ---------------------------------------------------------------------

    /**
     * A topic with its replies, ordered by "orderby" as the screen's sort menu asks (0 by floor, 3 newest
     * first, 1 only certified users, 2 most liked first, 4 only the author); replyLink opens the reply
     * screen (the link the screen catches).
     */
    private Object topic(Backend.Call c, String replyLink) {
        Community.Topic t = b.community.topic(c.get("titleid"));
        if (t == null) {
            return page("话题", "<p>该话题不存在或已删除</p>", "");
        }
        String tid = String.valueOf(t.id);
        StringBuilder body = new StringBuilder("<h3>").append(esc(t.title)).append("</h3><b id=\"jing\"")
                .append(t.digest ? "" : " style=\"display:none\"").append(">精</b><p>").append(head(t.uid)).append("</p><p>")
                .append(esc(t.content)).append("</p>");
        for (int i = 0; i < t.images.size(); i++) {
            body.append("<a href=\"http://app.example/image/\" onclick=\"clickImage.getImageMessage(").append(js(String.join("&", t.images)))
                    .append(",'").append(i + 1).append("')\"><img width=\"30%\" src=\"").append(esc(t.images.get(i))).append("\"></a>");
        }
        for (String[] product : t.products) {
            body.append("<p><a href=\"http://app.example/link/\" onclick=\"clickLink.getShowLink(").append(js(product[2])).append(")\">")
                    .append(esc(product[1])).append("</a></p>");
        }
        body.append("<p><a href=\"http://app.example/reward/\" onclick=\"return window.clickReward?(clickReward.getRewardMessage('").append(tid).append("','")
                .append(t.uid).append("'),true):false\">打赏</a> <a href=\"http://app.example/getreward\" onclick=\"return window.clickGetReward?(clickGetReward.getReward('")
                .append(tid).append("'),true):false\">已有").append(t.rewards.size()).append("人打赏</a></p><h4>全部回复（").append(t.replies.size())
                .append("）</h4><div id=\"replies\">");
        String order = c.get("orderby").replaceFirst("^0+(?=.)", "");
        List<Community.Reply> replies = new ArrayList<>(t.replies);
        if (order.equals("3")) {
            java.util.Collections.reverse(replies);
        } else if (order.equals("2")) {
            replies.sort((x, y) -> Integer.compare(y.praisers.size(), x.praisers.size()));
        }
        for (Community.Reply r : replies) {
            Accounts.Account who = b.accounts.byUid.get(r.uid);
            if (order.equals("4") && r.uid != t.uid || order.equals("1") && (who == null || who.certifiedName.isEmpty())) {
                continue;
            }
            body.append("<p>").append(t.replies.indexOf(r) + 1).append("楼 ").append(head(r.uid))
                    .append(r.to == 0 ? "" : " 回复 " + esc(nickname(r.to))).append("：").append(esc(r.content))
                    .append(r.image == null || r.image.isEmpty() ? "" : "<img width=\"30%\" src=\"" + esc(r.image) + "\">")
                    .append(" 赞").append(r.praisers.size()).append(" <a href=\"").append(esc(replyLink)).append(tid).append("&replyid=").append(r.id)
                    .append("\" onclick=\"reply.getResult('").append(r.id).append("',").append(js(nickname(r.uid))).append(",'").append(r.uid)
                    .append("')\">回复</a></p>");
        }
        body.append("</div>");
        return page(t.title, body.toString(), "if(window.clickGetLouceng)clickGetLouceng.getLouceng('" + t.replies.size() + "');"
                + "function sendContent(content,piurl,sex,img){var x=new XMLHttpRequest();x.open('POST','/group/oldtopic/createreply',true);"
                + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');x.onload=function(){var ok=JSON.parse(x.responseText).status==200;"
                + "if(window.clickReplySuccess)clickReplySuccess.getReplySuccess(ok?'1':'0');if(ok)location.reload();};"
                + "x.send('token=" + c.token() + "&titleid=" + tid + "&content='+encodeURIComponent(content)+'&imgdata='+encodeURIComponent(img||''));}"
                + POST_STR
                + "function order(n){var u=location.href;location.replace(/[?&]orderby=/.test(u)?u.replace(/([?&]orderby=)[^&]*/,'$1'+n):u+'&orderby='+n);}"
                + "function sort(n){order(n);}function onlysee(n){order(n);}"
                + "function highlight(n){document.getElementById('jing').style.display=n=='1'?'inline':'none';}");
    }

    /** The reply screen's page: a floor of a topic and the replies to its author after it; sendMes stores one. */
    private Object topicReply(Backend.Call c) {
        Community.Topic t = b.community.topic(c.get("titleid"));
        Community.Reply floor = null;
        for (Community.Reply r : t == null ? List.<Community.Reply>of() : t.replies) {
            floor = String.valueOf(r.id).equals(c.get("replyid")) ? r : floor;
        }
        if (t == null) {
            return page("回复", "<p>该话题不存在或已删除</p>", "");
        }
        int to = floor == null ? t.uid : floor.uid;
        StringBuilder body = new StringBuilder("<h4>").append(esc(t.title)).append("</h4><p>").append(head(to)).append("：")
                .append(esc(floor == null ? t.content : floor.content)).append("</p><div id=\"replies\">");
        for (Community.Reply r : t.replies) {
            if (r.to == to && (floor == null || r.id > floor.id)) {
                body.append("<p>").append(head(r.uid)).append(" 回复 ").append(esc(nickname(r.to))).append("：").append(esc(r.content)).append("</p>");
            }
        }
        body.append("</div>");
        return page("回复", body.toString(), "function sendMes(content,img){var x=new XMLHttpRequest();x.open('POST','/group/oldtopic/createreply',true);"
                + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');x.onload=function(){var ok=JSON.parse(x.responseText).status==200;"
                + "if(window.clickReplySuccess)clickReplySuccess.getReplySuccess(ok?'1':'0');if(ok)location.reload();};"
                + "x.send('token=" + c.token() + "&titleid=" + t.id + "&huserid=" + to + "&content='+encodeURIComponent(content)+'&imgdata='+encodeURIComponent(img||''));}"
                + POST_STR);
    }

    /** The screens' postStr: a reply they stored themselves, added at the end of the list. */
    private static final String POST_STR = "function postStr(replyid,titleid,tuserid,tusername,replycontent,replytime,praise,headurl,certifiedname,"
            + "roleName,contributeName,address,imgurl,sex,titlereply){var p=document.createElement('p');"
            + "p.innerText=tusername+'：'+replycontent;document.getElementById('replies').appendChild(p);}";

    /** A user's name as a link the screens catch (their head bridge). */
    private String head(int uid) {
        return "<a href=\"http://app.example/head/\" onclick=\"if(window.clickHead)clickHead.getHeadMessage('" + uid + "'," + js(nickname(uid)) + ",'1')\">"
                + esc(nickname(uid)) + "</a>";
    }

    // ---- campaign pages ------------------------------------------------------------------------

    /** The shop (html5/shopping; the app's token rides in the address's fragment, which no request carries): the items of the exchange shop. */
    private Object shop(Backend.Call c) {
        StringBuilder body = new StringBuilder("<h3>商城</h3>");
        b.social.shopItems.forEach((id, title) -> body.append("<p>").append(esc(title)).append("</p>"));
        return page("商城", body.toString(), "");
    }

    /** The lottery: the lotteries running, the extra draws the signed-in user has earned in each by sharing it, and its share. */
    private Object lottery(Backend.Call c) {
        Accounts.Account me = c.account();
        if (me == null) {
            return page("抽奖", "<p>请先登录</p>", "");
        }
        StringBuilder body = new StringBuilder("<h3>幸运大抽奖</h3>");
        b.social.lotteries.forEach((lottery, title) -> body.append("<p>抽奖活动 ").append(esc(title)).append("：分享获得抽奖次数 <b>")
                .append(b.social.lotteryChances.getOrDefault(lottery, Map.of()).getOrDefault(me.uid, 0)).append("</b></p>"));
        String share = new Gson().toJson(map("title", "幸运大抽奖", "content", "快来和我一起抽奖", "url",
                "http://www.site.example/html5/choujiang/index.html?communityid=" + c.get("communityid")));
        return page("幸运大抽奖", body.append("<a onclick=\"appShare()\">分享得抽奖次数</a>").toString(),
                "function appShare(){messageHandlers.initShare(" + new Gson().toJson(share) + ");}");
    }

    /** A community's mini-game at the address the operator gave it (UiOld.setGame), as its game server shows it: the game of gameid, its community and the player the address names. */
    static Object game(Backend b, Backend.Call c) {
        for (Community.Club club : b.community.clubs.values()) {
            if (club.game != null && club.game[0].equals(c.get("gameid"))) {
                return page("小游戏", "<h3>" + esc(club.name) + "的小游戏</h3><p>玩家：" + esc(c.get("nickname")) + "</p>", "");
            }
        }
        return page("小游戏", "<p>该游戏不存在或已下线</p>", "");
    }

    /** The vote: the votes each item holds, voting through the app's bridge once a day. */
    private Object vote(Backend.Call c) {
        StringBuilder body = new StringBuilder("<h3>投票</h3>");
        List<String> items = new ArrayList<>(b.social.votes.keySet());
        items.sort(null);
        for (String id : items) {
            body.append("<p>作品 ").append(esc(id)).append("：").append(b.social.votes(id)).append("票 <a onclick=\"vote('")
                    .append(esc(id)).append("')\">投票</a></p>");
        }
        body.append("<p>作品编号 <input id=\"item\"> <a onclick=\"vote(document.getElementById('item').value)\">投票</a></p><p id=\"result\"></p>");
        String share = new Gson().toJson(map("title", "投票活动", "content", "快来为喜欢的作品投票", "url", "http://www.app.example/html5/vote/index.html"));
        return page("投票", body.toString(), "function vote(id){messageHandlers.sendVote(JSON.stringify({id:id,key:'item'+id}));}"
                + "function voteComplete(json){var r=JSON.parse(json);document.getElementById('result').innerText="
                + "(r.status==200||r.status=='200')?'投票成功':(r.message||r.msg||'今天已经投过票了');}"
                + "function voteShare(){messageHandlers.initShare(" + new Gson().toJson(share) + ");}function appShare(){voteShare();}");
    }

    // ---- the Shuqi pages: outside services the setting sends here ---

    /** The Shuqi sign-in page (render-web.shuqireader.com/oauth/authorize) and reader (miniappweb.sqreader.com/reader/<partner_id>). */
    private void shuqi(Backend b) {
        b.on("oauth/authorize", this::shuqiAuthorize);
        b.on("reader/", this::shuqiReader);
    }

    /**
     * The Shuqi sign-in page: the Shuqi user of this web view (its cookie; a new one on the first visit) grants the
     * app, 授权 going to the redirect_uri given with a code for that user, which user/shuqi/login and
     * user/edit/bind-shuqi redeem; 取消 closes the screen (messageHandlers.backButton).
     */
    private Object shuqiAuthorize(Backend.Call c) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("sq_user=(\\w+)").matcher(c.headers.getOrDefault("cookie", ""));
        String user = m.find() ? m.group(1) : "sq" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        String redirect = c.get("redirect_uri");
        String to = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + b.accounts.shuqiCode(user);
        return page("书旗授权", "<h3>书旗小说账号授权</h3><p>书旗账号 " + esc(user) + "</p><p>授权后将使用你的书旗账号登录</p><a href=\"" + esc(to)
                + "\">授权</a> <a onclick=\"messageHandlers.backButton('')\">取消</a>", "document.cookie='sq_user=" + user + ";path=/;max-age=31536000';");
    }

    /**
     * The Shuqi reader of a partner's book (the partner_id is the book's buid), opened with a reading ticket: greets
     * the app, sets the bar's colour, renews the ticket every ten minutes (updateToken, answered to onTicket), and
     * sends a message or goes back on a tap.
     */
    private Object shuqiReader(Backend.Call c) {
        Books.Book book = b.books.books.get(c.path.substring(c.path.lastIndexOf('/') + 1));
        if (book == null) {
            return page("书旗阅读", "<p>该书不存在或已下架</p><a onclick=\"ShuqiJSBridge.goToBack()\">返回</a>", "");
        }
        return page(book.name, "<h3>" + esc(book.name) + "</h3><p>" + esc(book.author) + " · " + book.words + "字</p><p>" + esc(book.intro)
                        + "</p><a onclick=\"ShuqiJSBridge.sendMessage(JSON.stringify({type:'comment',bookId:" + js(book.buid) + "}))\">评论</a>"
                        + " <a onclick=\"ShuqiJSBridge.goToBack()\">返回</a>",
                "var ticket=" + new Gson().toJson(c.get("token")) + ";ShuqiJSBridge.hello(location.href);"
                        + "ShuqiJSBridge.setNavigationBar(JSON.stringify({backgroundColor:'#ffffff',successCallback:'navigationSet',failCallback:'navigationFailed'}));"
                        + "function navigationSet(){}function navigationFailed(){}function onTicket(json){ticket=JSON.parse(json).token;}"
                        + "setInterval(function(){ShuqiJSBridge.updateToken(JSON.stringify({successCallback:'onTicket'}));},600000);");
    }

    // ---- helpers -------------------------------------------------------------------------------

    private String nickname(int uid) {
        Accounts.Account a = b.accounts.byUid.get(uid);
        return a == null ? "" : a.nickname;
    }

    /** A script that posts the form to the stand-in's route and reloads the page once it is stored. */
    private static String post(String url, String form) {
        return "var x=new XMLHttpRequest();x.open('POST'," + url + ",true);"
                + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){location.reload();};x.send(" + form + ");}";
    }

    static String page(String title, String body, String script) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body>" + body + "<script>" + script + "</script></body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A JSON text as a script's string literal inside an attribute. */
    private static String js(String json) {
        return esc(new Gson().toJson(json));
    }

    private static int num(String s) {
        return s.matches("-?\\d+") ? Integer.parseInt(s) : 0;
    }
}
