package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Ui.flat;

/**
 * Part of the backend stand-in ({@link Backend}): the older version's community screens behind http://app.example/api.php?r=<route> (com.vellevia.ui.*), routes registered into Ui's dispatcher.
 * <p>
 * The communities, members, topics, votes and replies are {@link Community}'s; kept here: the topic labels
 * (system ones and those users add) and the topics' pictures. Answers carry "status" and their fields at the
 * top level, as the older API does; the caller is named by its token.
 */
public final class UiOld {

    /** The system labels, ten for topics and three for shows (seltype 1); their ids: systemId. */
    static final String[] SYSTEM_LABELS = {"评论", "杂谈", "八卦", "投票", "活动", "求助", "资料", "推荐", "秀图", "作品", "文学", "视频", "游戏"};
    /** The label a new topic starts with (seltopictalklabel), and the one a poll carries. */
    static final int TALK_LABEL = 2, VOTE_LABEL = 4;
    /** A vote's duration by its code in createvote (0-3; editsavevote counts 1-4): days, 0 unlimited. */
    static final int[] VOTE_DAYS = {1, 7, 30, 0};

    private final Backend backend;
    private final Community community;
    /** Labels users added: id -> {name, uid}. */
    final Map<Integer, String[]> labels = new ConcurrentHashMap<>();
    /** Topic pictures by the number in their URL. */
    final Map<Integer, byte[]> pictures = new ConcurrentHashMap<>();

    UiOld(Backend backend) {
        this.backend = backend;
        this.community = backend.community;
        community.old = this;
    }

    void register(Backend b) {
        // post a topic or a poll, edit them
        route("topic/seltopictalklabel", Community.signed((c, a) -> flat(200, "data", label(TALK_LABEL))));
        route("topic/seltopiclabel", Community.signed(this::labelList));
        route("topic/inserttopiclabel", Community.signed(this::addLabel));
        route("topic/deletetopiclabel", Community.signed(this::deleteLabel));
        // the module's label screens (AddTopicBiaoQianSelect, EditTopicLable) over the same labels
        b.on("group/oldtopic/seltopiclabel", Community.signed(this::labelList));
        b.on("group/oldtopic/inserttopiclabel", Community.signed(this::addLabel));
        b.on("site/topic/deletetopiclabel", Community.signed(this::deleteLabel));
        route("communitymanage/friends", Community.signed(this::friends));
        route("topic/createtopic", Community.signed(this::createTopic));
        route("topic/createvote", Community.signed(this::createVote));
        route("topic/edittopic", Community.signed(this::editTopic));
        route("topic/editsavetopic", Community.signed(this::saveTopic));
        route("topic/editsavevote", Community.signed(this::saveVote));
        // read a topic, reply, delete it
        route("topic/seltopicbyid", Community.signed((c, a) -> topicDetail(c, a, "1")));
        route("topic/selshowbyid", Community.signed((c, a) -> topicDetail(c, a, "0")));
        route("topic/replypermission", Community.signed(community::oldReplyPermission));
        route("topic/createreply", Community.signed(community::oldCreateReply));
        route("topic/deletetopic", Community.signed(this::deleteTopic));
        // post or edit a show, browse a community's shows and like them
        route("topic/createshow", Community.signed(this::createShow));
        route("topic/editshow", Community.signed(this::showForEdit));
        route("topic/editsaveshow", Community.signed(this::saveShow));
        route("topic/showlist", Community.signed(this::showList));
        route("topic/topicpraisenumber", Community.signed(community::praiseTopic));
        // my topics
        route("user/selmealltopic", Community.signed(this::myTopics));
        route("user/usercollectiontopic", Community.signed(this::collect));
        // the old Mine tab's lists: my topics, my replies, my favourites, a friend's topics
        b.on("user/oldapi/selmeinfo", Community.signed(this::myInfo));
        b.on("user/oldapi/selecttopicbyfriend", Community.signed((c, a) -> topicRows(num(c.get("friendid")), a.uid, c)));
        route("user/deletemultiselecttopic", Community.signed(this::deleteMyTopics));
        // my communities
        route("user/mecommunitymanager", Community.signed(this::myCommunities));
        route("community/signoutcommunity", Community.signed(this::quit));
        // tip a community: its figures and my place, the latest tips, the tip itself
        route("user/selcommunityreward", Community.signed(this::tipFigures));
        route("user/selrewarddynamic", Community.signed(this::tipList));
        route("user/userreward", Community.signed(this::tip));
        // the live room's gifts: to the room (its community) or to the one on air (touserid)
        b.on("user/oldapi/userreward", Community.signed(this::tip));
        b.on("user/oldapi/playperson", Community.signed(this::gift));
        // my standing in a community: profile, contribution records, my topics, the ranking
        route("community/meprofile", Community.signed(community::meProfile));
        route("community/contributionrecord", Community.signed(this::contributionRecord));
        route("community/selmetopic", Community.signed(this::myCommunityTopics));
        b.on("group/oldcommunity/selmetopic", Community.signed(this::myCommunityTopics)); // the module's GroupTopicActivity (MyTopicResponse)
        route("community/contributionranking", Community.signed(this::contributionRanking));
        // apply for a position, my settings in a community
        route("community/getposition", Community.signed(community::positions));
        route("community/applypositions", Community.signed(community::applyPosition));
        route("community/selcommunityusersetting", Community.signed(this::mySettings));
        route("community/communityusersetting", Community.signed(this::changeMySetting));
        // members as swipe cards (the old screen one a page), filtered, and the positions to filter by
        route("community/selcommunitymembers", Community.signed((c, a) -> memberCards(c, a, false)));
        route("community/selmemberscondition", Community.signed((c, a) -> memberCards(c, a, true)));
        // the same cards for the module's screen (GroupMemberBean: status, result)
        b.on("group/oldcommunity/selcommunitymembers", Community.signed((c, a) -> memberCards(c, a, false)));
        b.on("group/oldcommunity/selmemberscondition", Community.signed((c, a) -> memberCards(c, a, true)));
        route("community/selmembers", Community.signed(this::memberPage));
        route("community/selposition", Community.signed(this::rolesToFilter));
    }

    /** Adds a route of the older API unless another part answers it already. */
    private void route(String name, Backend.Endpoint e) {
        backend.ui.old.putIfAbsent(name, e);
    }

    // ---- labels ---------------------------------------------------------------------------------

    /** A label as TopicLable reads it. */
    Map<String, Object> label(int id) {
        int sys = systemIndex(id);
        return map("lableid", String.valueOf(id), "lableName", sys >= 0 ? SYSTEM_LABELS[sys] : labels.get(id)[0], "issys", sys >= 0 ? "1" : "0");
    }

    /** The id of the system label at index i: counted from 1, but 作品 is 18, as the app's label filters (tid) ask for it. */
    static int systemId(int i) {
        return i == 9 ? 18 : i + 1;
    }

    /** The index in SYSTEM_LABELS of a system label's id, or -1. */
    static int systemIndex(int id) {
        return id == 18 ? 9 : id >= 1 && id <= SYSTEM_LABELS.length && id != 10 ? id - 1 : -1;
    }

    /** A label id the caller may put on a topic (a system one or one it added), or 0. */
    private int labelId(String id, Accounts.Account a) {
        int n = num(id);
        String[] own = labels.get(n);
        return systemIndex(n) >= 0 || own != null && own[1].equals(String.valueOf(a.uid)) ? n : 0;
    }

    /** The id of the label of this name on a topic of this user. */
    int labelOf(String name, int uid) {
        for (int i = 0; i < SYSTEM_LABELS.length; i++) {
            if (SYSTEM_LABELS[i].equals(name)) {
                return systemId(i);
            }
        }
        for (Map.Entry<Integer, String[]> e : labels.entrySet()) {
            if (e.getValue()[0].equals(name) && e.getValue()[1].equals(String.valueOf(uid))) {
                return e.getKey();
            }
        }
        return 0;
    }

    /** r=topic/seltopiclabel: the system labels (seltype 1: those of shows), then the caller's own. */
    private Object labelList(Backend.Call c, Accounts.Account a) {
        List<Object> list = new ArrayList<>();
        boolean shows = "1".equals(c.get("seltype"));
        for (int i = shows ? 10 : 0; i < (shows ? 13 : 10); i++) {
            list.add(label(systemId(i)));
        }
        for (Map.Entry<Integer, String[]> e : labels.entrySet()) {
            if (e.getValue()[1].equals(String.valueOf(a.uid))) {
                list.add(label(e.getKey()));
            }
        }
        return flat(200, "data", list);
    }

    /** r=topic/inserttopiclabel: lableName, at most 14 characters, once a user. */
    private synchronized Object addLabel(Backend.Call c, Accounts.Account a) {
        String name = c.get("lableName").trim();
        if (name.isEmpty() || name.length() > 14) {
            return flat(201, "message", "标签长度为1-14个字");
        }
        if (labelOf(name, a.uid) != 0) {
            return flat(202, "message", "标签已存在");
        }
        labels.put(community.nextId.getAndIncrement(), new String[]{name, String.valueOf(a.uid)});
        community.labels.computeIfAbsent(a.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(name);
        return flat(200, "message", "添加成功");
    }

    /** r=topic/deletetopiclabel: lableid, one the caller added. */
    private Object deleteLabel(Backend.Call c, Accounts.Account a) {
        int id = labelId(c.get("lableid"), a);
        if (id == 0 || systemIndex(id) >= 0) {
            return flat(201, "message", "不能删除该标签");
        }
        String[] gone = labels.remove(id);
        community.labels.getOrDefault(a.uid, new ArrayList<>()).remove(gone[0]);
        return flat(200, "message", "删除成功");
    }

    // ---- friends ----------------------------------------------------------------------------------

    /** r=communitymanage/friends: the caller's friends (MyFriend), searchcontent filters by name; 201 none. */
    private Object friends(Backend.Call c, Accounts.Account a) {
        List<Object> list = new ArrayList<>();
        for (int uid : backend.social.friends.getOrDefault(a.uid, Collections.emptySet())) {
            Accounts.Account f = community.user(uid);
            if (f.nickname.contains(c.get("searchcontent"))) {
                list.add(community.wallet.about(uid, "userid", String.valueOf(uid), "userName", f.nickname, "headurl", f.avatar, "sex", f.sex(),
                        "age", backend.ui.ageOf(f), "short_header", ""));
            }
        }
        return list.isEmpty() ? flat(201, "message", "暂无好友") : flat(200, "result", list);
    }

    // ---- topics -----------------------------------------------------------------------------------

    /** Why this member may not post in the community now, or null. */
    private static Object cannotPost(Community.Club club, Accounts.Account a) {
        Community.Member me = club == null ? null : club.member(a.uid);
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        if (me == null) {
            return flat(202, "message", "加入社团后才能发布");
        }
        return me.muted() ? flat(203, "message", "你已经被禁言") : null;
    }

    /** Stores the base64 pictures of a topic, returning their URLs. */
    private List<String> pictures(JsonElement base64) {
        List<String> urls = new ArrayList<>();
        if (base64 != null && base64.isJsonArray()) {
            for (JsonElement e : base64.getAsJsonArray()) {
                byte[] data = java.util.Base64.getMimeDecoder().decode(e.getAsString());
                int id = community.nextId.getAndIncrement();
                pictures.put(id, data);
                backend.on("image/topic/" + id + ".jpg", g -> pictures.get(id));
                urls.add("http://app.example/image/topic/" + id + ".jpg");
            }
        }
        return urls;
    }

    /** The label names of these label ids, or null when one isn't the caller's to use. */
    List<String> labelNames(JsonElement ids, Accounts.Account a) {
        List<String> names = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                int id = labelId(e.getAsString(), a);
                if (id == 0) {
                    return null;
                }
                names.add((String) label(id).get("lableName"));
            }
        }
        return names;
    }

    /** r=topic/createtopic (CreateTopic): a member's topic with labels, pictures, @friends and the poll it carries. */
    private Object createTopic(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        Object refused = cannotPost(club, a);
        if (refused != null) {
            return refused;
        }
        String title = c.get("title").trim(), content = c.get("content");
        List<String> names = labelNames(c.body.get("label"), a);
        if (title.isEmpty() || content.trim().isEmpty()) {
            return flat(204, "message", "标题和内容不能为空");
        }
        if (names == null || names.isEmpty()) {
            return flat(205, "message", "请选择标签");
        }
        Community.Vote vote = null;
        if (num(c.get("voteid")) > 0) {
            vote = community.votes.get(num(c.get("voteid")));
            if (vote == null || vote.uid != a.uid || usedVote(vote)) {
                return flat(206, "message", "投票不存在");
            }
        }
        Community.Topic t = community.addTopic(club, a.uid, "1", title, content);
        t.labels.addAll(names);
        t.images.addAll(pictures(c.body.get("imgUrl")));
        t.replyClosed = "1".equals(c.get("isreply")) ? 1 : 0;
        t.vote = vote;
        community.contribute(club, a.uid, "发布话题", 5);
        JsonElement at = c.body.get("useridArr");
        if (at != null && at.isJsonArray()) {
            for (JsonElement e : at.getAsJsonArray()) {
                community.notify(num(e.getAsString()), a.uid, "mention", club.id, t.id, title);
            }
        }
        return flat(200, "message", "发布成功", "titleid", String.valueOf(t.id));
    }

    private boolean usedVote(Community.Vote v) {
        for (Community.Topic t : community.topics.values()) {
            if (t.vote == v) {
                return true;
            }
        }
        return false;
    }

    /** r=topic/createvote (CreateVote): isradio 1 single, 2 multiple; timelimit 0-3; isOpen 1 open; two or more options. */
    private Object createVote(Backend.Call c, Accounts.Account a) {
        List<String> options = new ArrayList<>();
        JsonElement given = c.body.get("options");
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                options.add(e.getAsString().trim());
            }
        }
        int limit = num(c.get("timelimit"));
        if (options.size() < 2 || options.contains("") || !c.get("isradio").matches("[12]") || limit < 0 || limit > 3) {
            return flat(201, "message", "投票设置有误");
        }
        Community.Vote v = new Community.Vote(community.nextId.getAndIncrement(), a.uid, "1".equals(c.get("isradio")),
                "1".equals(c.get("isOpen")), VOTE_DAYS[limit], options);
        community.votes.put(v.id, v);
        return flat(200, "voteid", String.valueOf(v.id), "message", "创建成功");
    }

    /** The caller's own topic named by "topicid", or null. */
    private Community.Topic own(Backend.Call c, Accounts.Account a) {
        Community.Topic t = community.topic(c.get("topicid"));
        return t != null && t.uid == a.uid ? t : null;
    }

    /** r=topic/edittopic: the caller's topic for editing (EditTopicInfo, EditToupiaoInfo). */
    private Object editTopic(Backend.Call c, Accounts.Account a) {
        Community.Topic t = own(c, a);
        if (t == null) {
            return flat(201, "message", "话题不存在");
        }
        List<Object> images = new ArrayList<>(), labelArr = new ArrayList<>();
        for (String url : t.images) {
            images.add(map("topicimgid", pictureId(url), "imgUrl", url));
        }
        for (String name : t.labels) {
            labelArr.add(map("lableid", String.valueOf(labelOf(name, t.uid)), "lableName", name));
        }
        Map<String, Object> topic = map("titleid", String.valueOf(t.id), "title", t.title, "topiccontent", t.content,
                "showcover", t.images.isEmpty() ? "" : t.images.get(0), "isreply", String.valueOf(t.replyClosed));
        Map<String, Object> answer = flat(200, "topicarr", topic, "imgarr", images, "labelarr", labelArr, "productarr", List.of());
        if (t.vote != null) {
            List<Object> options = new ArrayList<>();
            for (int i = 0; i < t.vote.options.size(); i++) {
                options.add(map("optionsid", String.valueOf(i + 1), "optionsName", t.vote.options.get(i)));
            }
            int limit = 0;
            while (VOTE_DAYS[limit] != t.vote.days) {
                limit++;
            }
            answer.put("voteresult", map("voteid", String.valueOf(t.vote.id), "isradio", t.vote.radio ? "1" : "2",
                    "isOpen", t.vote.open ? "1" : "2", "timelimit", String.valueOf(limit + 1), "optionsResult", options));
        }
        return answer;
    }

    private static String pictureId(String url) {
        return url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'));
    }

    /** r=topic/editsavetopic (EditSaveTopic): title, content, isreplay; lableid added, dellableid removed; imgUrl added, imgid removed. */
    private Object saveTopic(Backend.Call c, Accounts.Account a) {
        Community.Topic t = own(c, a);
        String title = c.get("title").trim(), content = c.get("content");
        List<String> added = labelNames(c.body.get("lableid"), a), removed = labelNames(c.body.get("dellableid"), a);
        if (t == null) {
            return flat(201, "message", "话题不存在");
        }
        if (title.isEmpty() || content.trim().isEmpty()) {
            return flat(204, "message", "标题和内容不能为空");
        }
        if (added == null || removed == null) {
            return flat(205, "message", "标签有误");
        }
        List<String> labels = edited(t.labels, added, removed);
        if (labels.isEmpty()) {
            return flat(205, "message", "请选择标签");
        }
        applyEdit(c, t, title, content, labels);
        t.replyClosed = "1".equals(c.get("isreplay")) ? 1 : 0;
        return flat(200, "message", "编辑成功");
    }

    /** The labels after an edit: those removed taken off, those added put at the end once each. */
    private static List<String> edited(List<String> current, List<String> added, List<String> removed) {
        List<String> labels = new ArrayList<>(current);
        labels.removeAll(removed);
        for (String name : added) {
            if (!labels.contains(name)) {
                labels.add(name);
            }
        }
        return labels;
    }

    /** Saves an edited topic or show: title, content and labels; the pictures imgid names removed, imgUrl's added. */
    private void applyEdit(Backend.Call c, Community.Topic t, String title, String content, List<String> labels) {
        List<String> gone = new ArrayList<>();
        JsonElement imgid = c.body.get("imgid");
        for (JsonElement e : imgid != null && imgid.isJsonArray() ? imgid.getAsJsonArray() : new JsonArray()) {
            gone.add(e.getAsString());
        }
        t.title = title;
        t.content = content;
        t.labels.clear();
        t.labels.addAll(labels);
        t.images.removeIf(url -> gone.contains(pictureId(url)));
        t.images.addAll(pictures(c.body.get("imgUrl")));
    }

    /**
     * r=topic/editsavevote (EditVote): isradio 1 single, 2 multiple; timelimit 1-4; isOpen 1 open; options by optionsid
     * (-1 a new one), deloptions removed. The votes cast stay with the options kept.
     */
    private Object saveVote(Backend.Call c, Accounts.Account a) {
        Community.Topic t = own(c, a);
        if (t == null || t.vote == null || !String.valueOf(t.vote.id).equals(c.get("voteid"))) {
            return flat(201, "message", "投票不存在");
        }
        int limit = num(c.get("timelimit"));
        List<String> options = new ArrayList<>();
        Map<Integer, java.util.Set<Integer>> voters = new ConcurrentHashMap<>();
        JsonElement given = c.body.get("options");
        for (JsonElement e : given != null && given.isJsonArray() ? given.getAsJsonArray() : new JsonArray()) {
            String name = e.getAsJsonObject().has("optionsName") ? e.getAsJsonObject().get("optionsName").getAsString().trim() : "";
            int old = e.getAsJsonObject().has("optionsid") ? num(e.getAsJsonObject().get("optionsid").getAsString()) : 0;
            if (old >= 1 && old <= t.vote.options.size() && t.vote.voters.containsKey(old - 1)) {
                voters.put(options.size(), t.vote.voters.get(old - 1));
            }
            options.add(name);
        }
        if (options.size() < 2 || options.contains("") || !c.get("isradio").matches("[12]") || limit < 1 || limit > 4) {
            return flat(202, "message", "投票设置有误");
        }
        Community.Vote v = new Community.Vote(t.vote.id, a.uid, "1".equals(c.get("isradio")), "1".equals(c.get("isOpen")),
                VOTE_DAYS[limit - 1], options);
        v.voters.putAll(voters);
        community.votes.put(v.id, v);
        t.vote = v;
        return flat(200, "voteid", String.valueOf(v.id), "message", "保存成功");
    }

    /** r=topic/seltopicbyid, selshowbyid: titleid; a topic (or show) and its replies (ResponseGroupTopicDetail); counts a view. */
    private Object topicDetail(Backend.Call c, Accounts.Account a, String type) {
        Community.Topic t = community.topic(c.get("titleid"));
        if (t == null || !t.type.equals(type)) {
            return flat(201, "message", "话题不存在");
        }
        t.scans++;
        Community.Club club = community.clubs.get(t.club);
        Map<String, Object> topic = topicInfo(club, t, a.uid);
        topic.put("isreply", String.valueOf(t.replyClosed));
        topic.put("topicIscollection", collected(a.uid).contains(t.id) ? 1 : 0);
        topic.put("topicIsstep", 0);
        topic.put("titledownloadnumber", "0");
        topic.put("topicIsVote", t.vote != null && t.vote.voters.values().stream().anyMatch(s -> s.contains(a.uid)) ? 1 : 0);
        topic.put("isopen", t.vote != null && t.vote.open ? 1 : 0);
        topic.put("isradio", t.vote != null && t.vote.radio ? 1 : 0);
        topic.put("timeLimist", t.vote == null ? 0 : t.vote.days);
        topic.put("optionsSumNum", t.vote == null ? 0 : t.vote.voters.values().stream().mapToInt(java.util.Set::size).sum());
        topic.put("topicuser", List.of());
        if (t.vote == null) {
            topic.put("options", List.of());
        }
        List<Object> replies = new ArrayList<>();
        List<Community.Reply> all = new ArrayList<>(t.replies);
        if ("1".equals(c.get("orderby"))) {
            Collections.reverse(all);
        }
        for (Community.Reply r : Community.page(all, c)) {
            replies.add(community.replyMap(club, t, r, a.uid));
        }
        return flat(200, "topic", topic, "reply", replies, "product", List.of());
    }

    /** A topic as TopicInfo (and TopicDetal) read it. */
    Map<String, Object> topicInfo(Community.Club club, Community.Topic t, int viewer) {
        Map<String, Object> o = community.topicMap(club, t, viewer);
        String sys = "";
        for (String name : t.labels) {
            int id = labelOf(name, t.uid);
            sys = sys.isEmpty() && systemIndex(id) >= 0 ? name : sys;
        }
        o.put("issyslableName", sys);
        o.put("lableName", new ArrayList<>(t.labels));
        o.put("communityid", String.valueOf(club.id));
        o.put("communityName", club.name);
        o.put("nickname", o.get("userName"));
        o.put("topictype", t.type);
        o.put("imagecount", String.valueOf(t.images.size()));
        o.put("titleIsSuggest", t.digest ? "1" : "0");
        return o;
    }

    /** May this user delete the topic: its author, or the community's president or vice-president. */
    private boolean mayDelete(Community.Topic t, int uid) {
        Community.Member m = community.clubs.get(t.club).member(uid);
        return t.uid == uid || m != null && m.role >= 1 && m.role <= 2;
    }

    /** r=topic/deletetopic: topicid. */
    private Object deleteTopic(Backend.Call c, Accounts.Account a) {
        Community.Topic t = community.topic(c.get("topicid"));
        if (t == null || !mayDelete(t, a.uid)) {
            return flat(201, "message", "不能删除该话题");
        }
        community.topics.remove(t.id);
        return flat(200, "message", "删除成功");
    }

    /** The topics each user keeps as favourites, by uid. */
    final Map<Integer, java.util.Set<Integer>> favourites = new ConcurrentHashMap<>();

    java.util.Set<Integer> collected(int uid) {
        java.util.Set<Integer> ids = favourites.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        ids.retainAll(community.topics.keySet());
        return ids;
    }

    /** r=user/usercollectiontopic: titleid, flag 1 keeps it as a favourite, another flag lets it go. */
    private Object collect(Backend.Call c, Accounts.Account a) {
        Community.Topic t = community.topic(c.get("titleid"));
        if (t == null) {
            return flat(201, "message", "话题不存在");
        }
        if ("1".equals(c.get("flag"))) {
            collected(a.uid).add(t.id);
        } else {
            collected(a.uid).remove(t.id);
        }
        return flat(200, "message", "操作成功");
    }

    /** r=user/selmealltopic: seltype 1 my topics, 2 those I replied to, 3 favourites, 4 drafts (no route keeps one); and my counts. */
    private Object myTopics(Backend.Call c, Accounts.Account a) {
        List<Community.Topic> mine = new ArrayList<>(), replied = new ArrayList<>();
        int scans = 0, replies = 0, praises = 0;
        for (Community.Topic t : community.topics.values()) {
            if (t.uid == a.uid && t.type.equals("1")) {
                mine.add(0, t);
                scans += t.scans;
                replies += t.replies.size();
                praises += t.praisers.size();
            }
            if (t.replies.stream().anyMatch(r -> r.uid == a.uid)) {
                replied.add(0, t);
            }
        }
        String type = c.get("seltype");
        List<Object> list = new ArrayList<>();
        List<Community.Topic> kept = new ArrayList<>();
        collected(a.uid).forEach(id -> kept.add(0, community.topics.get(id)));
        for (Community.Topic t : Community.page("1".equals(type) ? mine : "2".equals(type) ? replied : "3".equals(type) ? kept : new ArrayList<>(), c)) {
            list.add(topicInfo(community.clubs.get(t.club), t, a.uid));
        }
        Map<String, Object> stat = map("headImgUrl", a.avatar, "nickname", a.nickname, "topicnum", String.valueOf(mine.size()),
                "replytopicNum", String.valueOf(replied.size()), "collectionNum", String.valueOf(kept.size()), "draftnum", "0",
                "titlescanNum", String.valueOf(scans), "titlereplyNum", String.valueOf(replies), "titlePraiseNum", String.valueOf(praises));
        return flat(200, "result", stat, "topic", list);
    }

    /** user/oldapi/selmeinfo: seltype 1 my topics, 3 my favourites (MyTopic), 2 my replies, newest first (ReplyTopic); 201 for an empty page. */
    private Object myInfo(Backend.Call c, Accounts.Account a) {
        if ("3".equals(c.get("seltype"))) {
            List<Community.Topic> kept = new ArrayList<>();
            collected(a.uid).forEach(id -> kept.add(0, community.topics.get(id)));
            return topicRows(kept, a.uid, c);
        }
        if (!"2".equals(c.get("seltype"))) {
            return topicRows("1".equals(c.get("seltype")) ? a.uid : -1, a.uid, c);
        }
        List<Community.Reply> mine = new ArrayList<>();
        for (Community.Topic t : community.topics.values()) {
            t.replies.stream().filter(r -> r.uid == a.uid).forEach(mine::add);
        }
        mine.sort((x, y) -> Integer.compare(y.id, x.id));
        List<Object> list = new ArrayList<>();
        for (Community.Reply r : Community.page(mine, c)) {
            Community.Topic t = community.topics.get(r.topic);
            Community.Club club = community.clubs.get(t.club);
            Map<String, Object> o = community.who(club, a.uid);
            o.putAll(map("title", t.title, "titleid", String.valueOf(t.id), "communityid", String.valueOf(club.id),
                    "communityName", club.name, "replyid", String.valueOf(r.id), "tuserid", String.valueOf(r.to == 0 ? t.uid : r.to),
                    "tshort_header", "", "rewardamount", "0", "replycontent", r.content, "replytime", Community.time(r.time)));
            list.add(o);
        }
        return list.isEmpty() ? flat(201, "message", "暂无数据") : flat(200, "result", list);
    }

    /** The topics user uid started, newest first, as MyTopic and FriendTopic read them; 201 for an empty page. */
    private Object topicRows(int uid, int viewer, Backend.Call c) {
        List<Community.Topic> own = new ArrayList<>();
        for (Community.Topic t : community.topics.values()) {
            if (t.uid == uid && t.type.equals("1")) {
                own.add(0, t);
            }
        }
        return topicRows(own, viewer, c);
    }

    /** These topics as MyTopic and FriendTopic read them; 201 for an empty page. */
    private Object topicRows(List<Community.Topic> topics, int viewer, Backend.Call c) {
        List<Object> list = new ArrayList<>();
        for (Community.Topic t : Community.page(topics, c)) {
            Community.Club club = community.clubs.get(t.club);
            Map<String, Object> o = topicInfo(club, t, viewer);
            o.put("commmcityname", club.name);
            o.put("createuserid", String.valueOf(t.uid));
            if (!t.images.isEmpty()) {
                o.put("imageinfo", map("imgUrl", t.images.get(0), "imgheight", "0", "imgwidth", "0"));
            }
            list.add(o);
        }
        return list.isEmpty() ? flat(201, "message", "暂无数据") : flat(200, "result", list);
    }

    /** r=user/deletemultiselecttopic: topicidArr, all the caller's own. */
    private Object deleteMyTopics(Backend.Call c, Accounts.Account a) {
        List<Community.Topic> gone = new ArrayList<>();
        JsonElement ids = c.body.get("topicidArr");
        for (JsonElement e : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            Community.Topic t = community.topic(e.getAsString());
            if (t == null || t.uid != a.uid) {
                return flat(201, "message", "不能删除该话题");
            }
            gone.add(t);
        }
        if (gone.isEmpty()) {
            return flat(201, "message", "请选择要删除的话题");
        }
        gone.forEach(t -> community.topics.remove(t.id));
        return flat(200, "result", "删除成功");
    }

    // ---- communities -------------------------------------------------------------------------------

    /** r=user/mecommunitymanager: result the communities I lead, joinresult those I joined (MyCommunity). */
    private Object myCommunities(Backend.Call c, Accounts.Account a) {
        List<Object> led = new ArrayList<>(), joined = new ArrayList<>();
        for (Community.Club club : community.joinedBy(a.uid)) {
            Community.Member m = club.member(a.uid);
            Accounts.Account boss = community.user(club.creator);
            (m.role == Community.PRESIDENT ? led : joined).add(map("communityid", club.id, "communitylogn", club.logo,
                    "communityName", club.name, "contributionvalue", String.valueOf(m.contribution), "userName", boss.nickname));
        }
        return flat(200, "result", led, "joinresult", joined);
    }

    /** r=community/signoutcommunity: communityid; a member leaves (its president can only dissolve it), or a manager removes another (userid). */
    private Object quit(Backend.Call c, Accounts.Account a) {
        if (num(c.get("userid")) != 0 && num(c.get("userid")) != a.uid) {
            return UiManage.removeMember(c, a); // a manager removes another member
        }
        Community.Club club = community.club(c.get("communityid"));
        Community.Member m = club == null ? null : club.member(a.uid);
        if (m == null || m.role == Community.PRESIDENT) {
            return flat(201, "message", m == null ? "你不在该社团" : "会长不能退出社团");
        }
        club.members.remove(a.uid);
        return flat(200, "result", "退出成功");
    }

    // ---- shows ------------------------------------------------------------------------------------

    /** The kinds of show by showtype 1-3: the show labels 文学, 视频, 游戏. */
    private static final List<String> KINDS = List.of(SYSTEM_LABELS[10], SYSTEM_LABELS[11], SYSTEM_LABELS[12]);
    /** Shows come 5 a page (GroupShowactivitys, GroupShowView). */
    private static final int SHOW_PAGE = 5;

    /** The URL of a base64 cover, or the old one when none is sent. */
    private String cover(String base64, String old) {
        if (base64.isEmpty()) {
            return old;
        }
        JsonArray one = new JsonArray();
        one.add(base64);
        return pictures(one).get(0);
    }

    /** The product links of a call (productid: one of the show's to keep, else new), or null when none or one lacks a name or link. */
    private List<String[]> products(Backend.Call c, Community.Topic show) {
        List<String[]> list = new ArrayList<>();
        JsonElement given = c.body.get("product");
        for (JsonElement e : given != null && given.isJsonArray() ? given.getAsJsonArray() : new JsonArray()) {
            com.google.gson.JsonObject p = e.getAsJsonObject();
            String id = p.has("productid") ? p.get("productid").getAsString() : "";
            String name = p.has("productName") ? p.get("productName").getAsString().trim() : "";
            String url = p.has("productUrl") ? p.get("productUrl").getAsString().trim() : "";
            if (name.isEmpty() || url.isEmpty()) {
                return null;
            }
            boolean kept = show != null && show.products.stream().anyMatch(o -> o[0].equals(id));
            list.add(new String[]{kept ? id : String.valueOf(community.nextId.getAndIncrement()), name, url});
        }
        return list.isEmpty() ? null : list;
    }

    /** r=topic/createshow (CreateShow): a member's show of kind showtype (1 文学, 2 视频, 3 游戏) with labels, cover, pictures and product links. */
    private Object createShow(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        Object refused = cannotPost(club, a);
        if (refused != null) {
            return refused;
        }
        String title = c.get("title").trim(), content = c.get("content");
        List<String> names = labelNames(c.body.get("label"), a);
        List<String[]> products = products(c, null);
        int kind = num(c.get("showtype"));
        if (title.isEmpty() || content.trim().isEmpty()) {
            return flat(204, "message", "标题和内容不能为空");
        }
        if (names == null || kind < 1 || kind > KINDS.size()) {
            return flat(205, "message", "请选择标签");
        }
        if (products == null) {
            return flat(206, "message", "请完善产品信息");
        }
        Community.Topic t = community.addTopic(club, a.uid, "0", title, content);
        names.removeAll(KINDS);
        t.labels.addAll(names);
        t.labels.add(KINDS.get(kind - 1));
        t.cover = cover(c.get("showcover"), "");
        t.images.addAll(pictures(c.body.get("imgUrl")));
        t.products.addAll(products);
        return flat(200, "message", "发布成功", "titleid", String.valueOf(t.id));
    }

    /** The show named by "topicid" that the caller may edit: its author's, or one of a community the caller manages. */
    private Community.Topic editableShow(Backend.Call c, Accounts.Account a) {
        Community.Topic t = community.topic(c.get("topicid"));
        Community.Member m = t == null || !"0".equals(t.type) ? null : community.clubs.get(t.club).member(a.uid);
        return m != null && (t.uid == a.uid || m.role <= UiManage.MANAGER) ? t : null;
    }

    /** r=topic/editshow: a show for editing (EditTopicInfo: topicarr with showcover, imgarr, labelarr, productarr). */
    private Object showForEdit(Backend.Call c, Accounts.Account a) {
        Community.Topic t = editableShow(c, a);
        if (t == null) {
            return flat(201, "message", "作品不存在");
        }
        List<Object> images = new ArrayList<>(), labelArr = new ArrayList<>(), products = new ArrayList<>();
        for (String url : t.images) {
            images.add(map("topicimgid", pictureId(url), "imgUrl", url));
        }
        for (String name : t.labels) {
            labelArr.add(map("lableid", String.valueOf(labelOf(name, t.uid)), "lableName", name));
        }
        for (String[] p : t.products) {
            products.add(map("productid", p[0], "productName", p[1], "productUrl", p[2]));
        }
        return flat(200, "topicarr", map("titleid", String.valueOf(t.id), "title", t.title, "topiccontent", t.content,
                "showcover", t.cover, "isreply", String.valueOf(t.replyClosed)), "imgarr", images, "labelarr", labelArr, "productarr", products);
    }

    /** r=topic/editsaveshow (EditSaveTopic): title, content; the author's lableid added, dellableid removed; imgUrl added, imgid removed; showcover; product replaces the links. */
    private Object saveShow(Backend.Call c, Accounts.Account a) {
        Community.Topic t = editableShow(c, a);
        if (t == null) {
            return flat(201, "message", "作品不存在");
        }
        Accounts.Account author = community.user(t.uid);
        String title = c.get("title").trim(), content = c.get("content");
        List<String> added = labelNames(c.body.get("lableid"), author), removed = labelNames(c.body.get("dellableid"), author);
        List<String[]> products = products(c, t);
        if (title.isEmpty() || content.trim().isEmpty()) {
            return flat(204, "message", "标题和内容不能为空");
        }
        if (added == null || removed == null) {
            return flat(205, "message", "标签有误");
        }
        List<String> labels = edited(t.labels, added, removed);
        if (labels.stream().noneMatch(KINDS::contains)) {
            return flat(205, "message", "请选择标签");
        }
        if (products == null) {
            return flat(206, "message", "请完善产品信息");
        }
        applyEdit(c, t, title, content, labels);
        t.cover = cover(c.get("showcover"), t.cover);
        t.products.clear();
        t.products.addAll(products);
        return flat(200, "message", "编辑成功");
    }

    /** A show as the show lists read it (Show.ShowEntity, ResponseGroupShow.Show). */
    private static Map<String, Object> showRow(Community.Topic t, int viewer) {
        List<Object> products = new ArrayList<>();
        for (String[] p : t.products) {
            products.add(map("productid", p[0], "productName", p[1], "productUrl", p[2], "downloadnumber", "0"));
        }
        return map("titleid", String.valueOf(t.id), "title", t.title, "topiccontent", t.content,
                "topicImg", t.cover.isEmpty() && !t.images.isEmpty() ? t.images.get(0) : t.cover, "titledownloadnumber", "0",
                "titlePraiseNum", String.valueOf(t.praisers.size()), "titlereply", String.valueOf(t.replies.size()),
                "titlescan", String.valueOf(t.scans), "topicIspraise", t.praisers.contains(viewer) ? 1 : 0,
                "lableName", new ArrayList<>(t.labels), "productResult", products);
    }

    /** r=topic/showlist: a community's shows, pinned first, then the newest, 5 a page; showtype 1-3 keeps one kind (201 for an empty page). */
    private Object showList(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        List<Community.Topic> all = community.topicsOf(club, "0");
        String kind = c.get("showtype");
        if (!kind.isEmpty()) {
            all.removeIf(t -> !UiManage.showType(t).equals(kind));
        }
        List<Object> list = new ArrayList<>();
        for (Community.Topic t : page(all, c, SHOW_PAGE)) {
            list.add(showRow(t, a.uid));
        }
        return list.isEmpty() ? flat(201, "message", "暂无作品") : flat(200, "show", list);
    }

    /** A show as the show lists give it to this viewer (titleid, title, topiccontent, lableName, productResult, titlePraiseNum...), or null once deleted. */
    public static Map<String, Object> show(Backend b, int show, Accounts.Account viewer) {
        Community.Topic t = b.community.topics.get(show);
        return t == null ? null : showRow(t, viewer.uid);
    }

    /** Gives a show a product link. */
    public static void addProduct(Backend b, int show, String name, String url) {
        b.community.topics.get(show).products.add(new String[]{String.valueOf(b.community.nextId.getAndIncrement()), name, url});
    }

    // ---- for tests: a community to start from, and what the community keeps --------------------------

    /** A new community created by this user (its president); its id. */
    public static int newCommunity(Backend b, Accounts.Account creator, String name) {
        return b.community.create(creator, name).id;
    }

    /** Makes the user a member of the community. */
    public static void join(Backend b, int community, Accounts.Account member) {
        b.community.join(b.community.clubs.get(community), member.uid);
    }

    /** A topic posted by a member of the community, under the default label; its id. */
    public static int newTopic(Backend b, int community, Accounts.Account author, String title, String content) {
        Community.Topic t = b.community.addTopic(b.community.clubs.get(community), author.uid, "1", title, content);
        t.labels.add(SYSTEM_LABELS[TALK_LABEL - 1]);
        return t.id;
    }

    /** The operator gives the community a mini-game at this address (r=community/getgame, communityhomepage), whose game server the stand-in plays (Pages.game); its gameid. */
    public static String setGame(Backend b, int community, String url) {
        String id = String.valueOf(b.community.nextId.getAndIncrement());
        b.community.clubs.get(community).game = new String[]{id, url};
        b.on(java.net.URI.create(url).getPath().replaceFirst("^/", ""), c -> Pages.game(b, c));
        return id;
    }

    /** The operator opens the community's lottery (r=site/drawswitch). */
    public static void openDraw(Backend b, int community) {
        b.community.clubs.get(community).draw = true;
    }

    /** The topics of a community, newest first, as a member sees them (title, topiccontent, lable, topicImg, options...). */
    public static List<Map<String, Object>> topics(Backend b, int community, Accounts.Account viewer) {
        Community.Club club = b.community.clubs.get(community);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Community.Topic t : b.community.topicsOf(club, "")) {
            list.add(b.community.topicMap(club, t, viewer.uid));
        }
        return list;
    }

    // ---- tips to a community -------------------------------------------------------------------------

    /** The tips each community got, newest first. */
    final Map<Integer, List<Community.Reward>> tips = new ConcurrentHashMap<>();

    /** r=user/selcommunityreward: the community's heat and place (and the heat the one above has more), my contribution and place. */
    private Object tipFigures(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        List<Community.Club> clubs = new ArrayList<>(community.clubs.values());
        clubs.sort((x, y) -> Integer.compare(community.heat(y), community.heat(x)));
        int place = clubs.indexOf(club), heat = community.heat(club);
        List<Community.Member> members = club.ranking();
        Community.Member me = club.member(a.uid);
        return flat(200, "result", map("communityRanking", String.valueOf(place + 1), "heat", String.valueOf(heat),
                "differenceheat", String.valueOf(place == 0 ? 0 : community.heat(clubs.get(place - 1)) - heat),
                "userContribution", String.valueOf(me == null ? 0 : me.contribution),
                "userRanking", String.valueOf(members.indexOf(me) + 1)));
    }

    /** r=user/selrewarddynamic: the community's tips, newest first (201 when none). */
    private Object tipList(Backend.Call c, Accounts.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Community.Reward r : tips.getOrDefault(num(c.get("communityid")), List.of())) {
            list.add(map("username", backend.accounts.byUid.get(r.uid).nickname, "rewardamount", String.valueOf(r.amount), "rewardtime", Community.time(r.time)));
        }
        return list.isEmpty() ? flat(201, "message", "暂无打赏") : flat(200, "result", list);
    }

    /** r=user/userreward: moves rewardmoney (MoneyKey-encoded) coins of the caller to the community; a member earns as much contribution. */
    private Object tip(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        int amount = Community.amount(c.get("rewardmoney"));
        if (club == null || amount <= 0) {
            return flat(201, "message", "打赏信息有误");
        }
        if (!backend.ui.pay(a.uid, 0, amount)) {
            return flat(203, "message", "橙瓜币不足");
        }
        tips.computeIfAbsent(club.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, new Community.Reward(a.uid, amount));
        community.contribute(club, a.uid, "打赏社团", amount);
        return flat(200, "message", "打赏成功");
    }

    /** The gifts each user got in the live room (user/oldapi/playperson), newest first, by receiver uid. */
    final Map<Integer, List<Community.Reward>> gifts = new ConcurrentHashMap<>();

    /** user/oldapi/playperson: moves rewardmoney (MoneyKey-encoded) coins of the caller to touserid. */
    private Object gift(Backend.Call c, Accounts.Account a) {
        Accounts.Account to = backend.accounts.byUid.get(num(c.get("touserid")));
        int amount = Community.amount(c.get("rewardmoney"));
        if (to == null || to.uid == a.uid || amount <= 0) {
            return flat(201, "message", "打赏信息有误");
        }
        if (!backend.ui.pay(a.uid, to.uid, amount)) {
            return flat(203, "message", "橙瓜币不足");
        }
        gifts.computeIfAbsent(to.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, new Community.Reward(a.uid, amount));
        return flat(200, "message", "打赏成功");
    }

    // ---- my standing and settings in a community -----------------------------------------------------

    /** The codes of contribution kinds that GroupMyGonxian names: 1 签到 (the daily charge), 2 发布话题, 3 打赏. */
    static final Map<String, String> RECORD_TYPES = Map.of("充能", "1", "发表话题", "2", "发布话题", "2", "打赏社团", "3");

    /** The items on a page of a list of the older API (pagenum from 1, size items a page). */
    private static <T> List<T> page(List<T> all, Backend.Call c, int size) {
        int from = Math.min(all.size(), (Math.max(1, num(c.get("pagenum"))) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** r=community/contributionrecord: how a member (communityuserid "community_uid", from meprofile) earned contribution, 20 a page. */
    private Object contributionRecord(Backend.Call c, Accounts.Account a) {
        String[] id = c.get("communityuserid").split("_");
        Community.Club club = id.length == 2 ? community.club(id[0]) : null;
        Community.Member m = club == null ? null : club.member(num(id[1]));
        if (m == null) {
            return flat(201, "message", "你不是该社团成员");
        }
        List<Object> list = new ArrayList<>();
        for (String[] r : page(m.record, c, 20)) {
            list.add(map("recordtype", RECORD_TYPES.getOrDefault(r[0], r[0]), "contributionvalue", r[1], "createtime", Community.time(Long.parseLong(r[2]))));
        }
        return flat(200, "record", list);
    }

    /** r=community/contributionranking: the members by contribution, 20 a page, and my place and contribution. */
    private Object contributionRanking(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        List<Community.Member> all = club.ranking();
        List<Object> list = new ArrayList<>();
        for (Community.Member m : page(all, c, 20)) {
            Map<String, Object> o = community.who(club, m.uid);
            o.put("ranking", String.valueOf(all.indexOf(m) + 1));
            o.put("amount", String.valueOf(m.contribution));
            list.add(o);
        }
        Community.Member me = club.member(a.uid);
        return flat(200, "ranking", list, "meprofile", map("userranking", String.valueOf(all.indexOf(me) + 1),
                "amount", String.valueOf(me == null ? 0 : me.contribution)));
    }

    /** r=community/selmetopic: my topics in a community, newest first, 5 a page. */
    private Object myCommunityTopics(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        List<Community.Topic> mine = new ArrayList<>();
        for (Community.Topic t : community.topicsOf(club, "1")) {
            if (t.uid == a.uid) {
                mine.add(t);
            }
        }
        mine.sort((x, y) -> Integer.compare(y.id, x.id));
        List<Object> list = new ArrayList<>();
        for (Community.Topic t : page(mine, c, 5)) {
            list.add(topicInfo(club, t, a.uid));
        }
        return flat(200, "topic", list);
    }

    /** r=community/selcommunityusersetting: my settings in a community (communitynotice, friendsadd: "0" on, "1" off). */
    private Object mySettings(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        Community.Member me = club == null ? null : club.member(a.uid);
        return me == null ? flat(201, "message", "你不在该社团") : flat(200, "result", new LinkedHashMap<>(me.settings));
    }

    /** r=community/communityusersetting (CommunityMySetting): type 1 communitynotice, 2 friendsadd; flag 0 on, 1 off. */
    private Object changeMySetting(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        Community.Member me = club == null ? null : club.member(a.uid);
        String name = "1".equals(c.get("type")) ? "communitynotice" : "2".equals(c.get("type")) ? "friendsadd" : null;
        if (me == null || name == null || !c.get("flag").matches("[01]")) {
            return flat(201, "message", me == null ? "你不在该社团" : "设置有误");
        }
        me.settings.put(name, c.get("flag"));
        return flat(200, "message", "设置成功");
    }

    // ---- members as cards ----------------------------------------------------------------------------

    /**
     * The other members of communityid, highest contribution first, a page each pagenum (GroupMemberBean).
     * selcommunitymembers: sex is the caller's own, and the cards show the other sex. selmemberscondition
     * (the saved filter): sex 0 men, 1 women, 2 any; roleid the lowest position (1 会长 .. 5 干事, 0 any);
     * contribute, age, range (km from longitude/Latitude, else the caller's last place; none known: any)
     * the highest (above 10000, 50, 100: any). 201 when none is left.
     */
    private Object memberCards(Backend.Call c, Accounts.Account a, boolean filtered) {
        Community.Club club = community.club(c.get("communityid"));
        if (club == null) {
            return flat(201, "message", "社团不存在");
        }
        int sex = num(c.get("sex")), role = num(c.get("roleid")), most = num(c.get("contribute")), age = num(c.get("age")), range = num(c.get("range"));
        double[] here = backend.ui.userPlaces.get(a.uid);
        try {
            here = new double[]{Double.parseDouble(c.get("Latitude")), Double.parseDouble(c.get("longitude"))};
        } catch (NumberFormatException e) {
            // no fix sent: the last place known
        }
        List<Object> cards = new ArrayList<>();
        for (Community.Member m : club.ranking()) {
            Accounts.Account u = community.user(m.uid);
            int years = backend.ui.age(u);
            double[] there = backend.ui.userPlaces.get(m.uid);
            boolean keep = m.uid != a.uid && (filtered ? (sex > 1 || num(u.sex()) == sex)
                    && (role == 0 || m.role <= role)
                    && (most > 10000 || m.contribution <= most)
                    && (age > 50 || years >= 0 && years <= age)
                    && (range > 100 || here == null || there != null && Ui.km(here, there) <= range)
                    : num(u.sex()) != sex);
            if (keep) {
                cards.add(map("userid", String.valueOf(u.uid), "userImg", u.avatar, "nickname", u.nickname, "sex", u.sex(),
                        "roleName", m.roleName(), "amount", String.valueOf(m.contribution), "age", years < 0 ? "" : String.valueOf(years),
                        "hobby", backend.ui.pickedNames(u)));
            }
        }
        List<Object> page = Community.page(cards, c);
        return page.isEmpty() ? flat(201, "message", "没有更多成员了") : flat(200, "result", page);
    }

    /** selmembers (ResponseGroupMember): the pagenum-th other member of communityid, highest contribution first. */
    private Object memberPage(Backend.Call c, Accounts.Account a) {
        Community.Club club = community.club(c.get("communityid"));
        List<Community.Member> others = new ArrayList<>();
        for (Community.Member m : club == null ? List.<Community.Member>of() : club.ranking()) {
            if (m.uid != a.uid) {
                others.add(m);
            }
        }
        int n = num(c.get("pagenum"));
        if (n < 1 || n > others.size()) {
            return flat(201, "message", "没有更多成员了");
        }
        Community.Member m = others.get(n - 1);
        Accounts.Account u = community.user(m.uid);
        int years = backend.ui.age(u);
        return flat(200, "userid", String.valueOf(u.uid), "nickname", u.nickname, "sex", u.sex(),
                "age", years < 0 ? "" : String.valueOf(years), "amount", String.valueOf(m.contribution), "roleName", m.roleName(),
                "autograph", u.signature, "userImg", u.avatar.isEmpty() ? List.of() : List.of(u.avatar));
    }

    /** selposition (ResponseGroupPosition): the positions 会长 .. 干事 that a member filter names. */
    private Object rolesToFilter(Backend.Call c, Accounts.Account a) {
        if (community.club(c.get("communityid")) == null) {
            return flat(201, "message", "社团不存在");
        }
        List<Object> roles = new ArrayList<>();
        for (int r = Community.PRESIDENT; r < Community.MEMBER; r++) {
            roles.add(map("roleid", String.valueOf(r), "roleName", Community.ROLES[r]));
        }
        return flat(200, "role", roles);
    }

    // ---- helpers ----------------------------------------------------------------------------------

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A number as PHP's intval reads it: leading spaces skipped, then the leading digits (0 when none). */
    static int num(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s*(-?\\d{1,9})(?!\\d)").matcher(s == null ? "" : s);
        return m.lookingAt() ? Integer.parseInt(m.group(1)) : 0;
    }
}
