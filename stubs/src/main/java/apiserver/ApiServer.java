// Stand-in for the app's own API server, which can't be had: a small HTTP server on 127.0.0.1
// that answers the app's form POSTs (BaseService, FeedApi, ConfigService, DataService) in the
// app's JSON envelope {code, msg, data, _t}. It keeps users, captchas, videos, follows,
// favorites (the app's likes), comments, messages, what each user did (the gossip of the people one
// follows), uploaded contacts and files in memory and starts empty. The caller is the user whose
// token comes in the _token parameter. It also keeps each user's third-party bindings (sign-in
// with WeChat, QQ or Weibo) and answers Weibo's friends call as a plain stand-in of Weibo.
// It also answers the music server's track detail, from the music its videos carry.
// The feedback, video and comment reports, statistics and push bindings it only answers.
// What a server's operator publishes (the release, reward settings, sticker packages, plug-ins,
// decoder) it answers from a settings file, read on each request: the file the system property
// apiserver.settings names, else the default apiserver/settings.json among its resources. The
// file holds one JSON answer per API path, where "{files}" stands for this server's /files/, and
// under "files" the files it serves there: name to path, relative to the settings file's folder.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ApiServer {
    private static final int PAGE_SIZE = 10;
    /** The search screen takes a page shorter than this as the last one. */
    private static final int SEARCH_PAGE_SIZE = 20;
    /** The code the app takes as "not logged in" (ResponseTransformers resets the login on it). */
    private static final String NOT_LOGGED_IN = "-3101";

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> userByPhone = new HashMap<>();
    private final Map<String, String> userByToken = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Set<String>> following = new HashMap<>();
    /** Videos, newest first. */
    private final List<JsonObject> videos = new ArrayList<>();
    private final Map<String, Set<String>> favoritedBy = new HashMap<>();
    private final Map<String, Set<String>> dislikes = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, Set<String>> commentUps = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Integer> impressions = new HashMap<>();
    private final Map<String, String> lastImpression = new HashMap<>();
    private final Map<String, Long> followFeedSeen = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** What users did, oldest first: {baguaId, who, baguaType, addTime, videoId, cmtId, userId}. */
    private final List<JsonObject> doings = new ArrayList<>();
    /** Per user: the phones of the uploaded contacts. */
    private final Map<String, Set<String>> contacts = new HashMap<>();
    /** Per user and phone ("user/phone"): the name the phone has in that user's uploaded contacts. */
    private final Map<String, String> contactNames = new HashMap<>();
    /** The app's codes of the third-party platforms (1 WeChat, 2 QQ, 3 Weibo) to their names in the self info. */
    private static final String[] PLATFORM_NAMES = {"", "wechat", "qq", "weibo"};
    /** Per user: platform name to {nickName, source, openId}; and the Weibo uids of its uploaded Weibo friends. */
    private final Map<String, JsonObject> bindings = new HashMap<>();
    private final Map<String, Set<String>> sinaFriends = new HashMap<>();

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last captcha "sent by SMS" to a phone; it is also printed. */
    public synchronized String sentCaptcha(String phone) {
        return captchas.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        byte[] answer;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                answer = files.get(path.substring(7));
                type = "application/octet-stream";
            } else if (path.startsWith("/files/") && published().getAsJsonObject("files").has(path.substring(7))) {
                answer = published(published().getAsJsonObject("files").get(path.substring(7)).getAsString());
                type = "application/octet-stream";
            } else if (path.equals("/weibo/2/friendships/friends.json")) {
                // Weibo's open API (the setting api.sina_url): the caller's friends, a page from the cursor the app sends as page.
                Map<String, String> q = form(exchange.getRequestURI().getRawQuery());
                answer = weiboFriends(q.get("me_id"), q.get("page")).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/upload/file/")) {
                files.put(path.substring(13), filePart(exchange.getRequestHeaders().getFirst("Content-Type"), body));
                answer = "{\"code\":\"0\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, String> p = form(exchange.getRequestURI().getRawQuery());
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                    p.putAll(form(new String(body, StandardCharsets.UTF_8)));
                }
                String caller = userByToken.get(p.get("_token"));
                JsonObject reply;
                try {
                    reply = envelope("0", "", answer(path.substring(1), p, caller, "http://" + exchange.getRequestHeaders().getFirst("Host")));
                } catch (ApiError e) {
                    reply = envelope(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    reply = envelope("-1", String.valueOf(e), null);
                }
                // feed/follow/update is read without the envelope.
                answer = (reply.has("data") && reply.get("data").isJsonObject() && path.equals("/feed/follow/update")
                        ? reply.getAsJsonObject("data") : reply).toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private JsonElement answer(String path, Map<String, String> p, String me, String base) {
        switch (path) {
            // account
            case "user/captcha": {
                String code = String.format("%04d", random.nextInt(10000));
                captchas.put(p.get("phone"), code);
                System.out.println("SMS to " + p.get("phone") + ": " + code);
                return ret(1);
            }
            case "user/login/phone": {
                String phone = p.get("phone");
                checkCaptcha(phone, p.get("code"));
                boolean register = !userByPhone.containsKey(phone);
                if (register) {
                    String id = newId();
                    // The user's ID as the app shows it (kandianId), which search finds, starts as the user id.
                    users.put(id, obj("userId", id, "userName", "user" + phone.substring(Math.max(0, phone.length() - 4)),
                            "userIcon", "", "phone", phone, "kandianId", id));
                    userByPhone.put(phone, id);
                }
                String id = userByPhone.get(phone);
                String token = UUID.randomUUID().toString();
                userByToken.put(token, id);
                JsonObject info = userInfo(id, id);
                info.addProperty("defaultIcon", "");
                return obj("token", token, "isRegister", register ? 1 : 0, "info", info);
            }
            case "user/logout":
                userByToken.remove(p.get("_token"));
                return ret(1);
            case "user/self":
                return userInfo(login(me), me);
            case "user/info":
                return userInfo(known(users, p.get("userId")), me);
            case "user/update":
            case "user/update/icon": {
                JsonObject user = users.get(login(me));
                for (String key : new String[]{"userName", "userIcon", "sex", "birthday", "summary"}) {
                    if (p.containsKey(key)) {
                        user.addProperty(key, p.get(key));
                    }
                }
                if (p.containsKey("identName")) {
                    // The edit page sends the user's new ID under identName; it is the kandianId users see.
                    user.addProperty("kandianId", p.get("identName"));
                }
                if (p.containsKey("summary")) {
                    // The app URL-encodes the summary once more before the upload; it is kept as typed.
                    user.addProperty("summary", URLDecoder.decode(p.get("summary"), StandardCharsets.UTF_8));
                }
                return ret(1);
            }
            case "user/bind/phone": {
                JsonObject user = users.get(login(me));
                String phone = p.get("phone");
                checkCaptcha(phone, p.get("code"));
                if (userByPhone.containsKey(phone) && !userByPhone.get(phone).equals(me)) {
                    throw new ApiError("1002", "phone bound to another account");
                }
                userByPhone.remove(str(user, "phone"));
                userByPhone.put(phone, me);
                user.addProperty("phone", phone);
                return ret(1);
            }
            case "user/unbind": {
                // The caller sends its phone as type and the captcha as token.
                JsonObject user = users.get(login(me));
                checkCaptcha(p.get("type"), p.get("token"));
                if (!str(user, "phone").equals(p.get("type"))) {
                    throw new ApiError("1002", "phone not bound to this account");
                }
                userByPhone.remove(str(user, "phone"));
                user.remove("phone");
                return ret(1);
            }
            case "user/login": {
                // Third-party sign-in: the user bound to that platform account, else a new one.
                String id = boundTo(p.get("source"), p.get("openId"));
                boolean register = id == null;
                if (register) {
                    id = newId();
                    users.put(id, obj("userId", id, "userName", p.containsKey("userName") ? p.get("userName") : "user" + id, "userIcon", "", "kandianId", id));
                    bind(id, p.get("source"), p);
                }
                String token = UUID.randomUUID().toString();
                userByToken.put(token, id);
                JsonObject info = userInfo(id, id);
                info.addProperty("defaultIcon", "");
                return obj("token", token, "isRegister", register ? 1 : 0, "info", info);
            }
            case "user/bind/check/third":
                // Passes when the platform account is bound to no user yet.
                return ret(boundTo(p.get("source"), p.get("openId")) == null ? 1 : 0);
            case "user/bind/1":
            case "user/bind/2":
            case "user/bind/3": {
                String other = boundTo(path.substring(10), p.get("openId"));
                if (other != null && !other.equals(login(me))) {
                    throw new ApiError("1002", "account bound to another user");
                }
                bind(login(me), path.substring(10), p);
                return ret(1);
            }
            case "user/unbind/1":
            case "user/unbind/2":
            case "user/unbind/3": {
                // The caller sends its phone as path and the captcha as type.
                JsonObject user = users.get(login(me));
                checkCaptcha(p.get("path"), p.get("type"));
                if (!str(user, "phone").equals(p.get("path"))) {
                    throw new ApiError("1002", "phone not bound to this account");
                }
                binds(me).remove(PLATFORM_NAMES[Integer.parseInt(path.substring(12))]);
                return ret(1);
            }
            case "user/sina/auth": {
                // The change of phone: the old phone as type with its captcha as access_token, the
                // new phone as uid with its captcha as created_at.
                JsonObject user = users.get(login(me));
                String phone = p.get("uid");
                if (!str(user, "phone").equals(p.get("type"))) {
                    throw new ApiError("1002", "phone not bound to this account");
                }
                checkCaptcha(phone, p.get("created_at"));
                checkCaptcha(p.get("type"), p.get("access_token"));
                if (userByPhone.containsKey(phone) && !userByPhone.get(phone).equals(me)) {
                    throw new ApiError("1002", "phone bound to another account");
                }
                userByPhone.remove(str(user, "phone"));
                userByPhone.put(phone, me);
                user.addProperty("phone", phone);
                return ret(1);
            }
            // users and friends
            case "user/search": {
                String keyword = p.containsKey("keyword") ? p.get("keyword").toLowerCase() : "";
                int page = p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1;
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject user : users.values()) {
                    String id = str(user, "userId");
                    if (!keyword.isEmpty() && (str(user, "kandianId").equalsIgnoreCase(keyword) || str(user, "userName").toLowerCase().contains(keyword))) {
                        list.add(obj("user", user(id, me), "relation",
                                obj("follow", me != null && set(following, me).contains(id) ? "1" : "0")));
                    }
                }
                return page(list, String.valueOf((page - 1) * SEARCH_PAGE_SIZE), "users", SEARCH_PAGE_SIZE);
            }
            case "user/sina/friends": {
                // A page of the caller's Weibo friends, read from Weibo: keeps their Weibo uids and
                // answers as user/friends does.
                Set<String> held = set(sinaFriends, login(me));
                for (JsonElement friend : com.google.gson.JsonParser.parseString(p.get("jsonObject"))
                        .getAsJsonObject().getAsJsonArray("detail")) {
                    held.add(str(friend.getAsJsonObject(), "id"));
                }
                return answer("user/friends", p, me, base);
            }
            case "user/friends":
            case "user/contact/friends":
            case "user/contact/upload": {
                // type 1: users the caller doesn't follow, most followed first; 2: users bound to
                // its Weibo friends; else users among its uploaded contacts.
                login(me);
                if (p.containsKey("jsonObject")) {
                    Set<String> held = set(contacts, me);
                    for (JsonElement friend : com.google.gson.JsonParser.parseString(p.get("jsonObject"))
                            .getAsJsonObject().getAsJsonArray("detail")) {
                        held.add(phone(str(friend.getAsJsonObject(), "id")));
                        contactNames.put(me + "/" + phone(str(friend.getAsJsonObject(), "id")), str(friend.getAsJsonObject(), "name"));
                    }
                }
                String type = p.get("type");
                List<String> ids = new ArrayList<>();
                for (String id : users.keySet()) {
                    boolean friend = "1".equals(type) ? !set(following, me).contains(id)
                            : "2".equals(type) ? set(sinaFriends, me).contains(str(binds(id).getAsJsonObject("weibo"), "openId"))
                            : set(contacts, me).contains(str(users.get(id), "phone"));
                    if (friend && !id.equals(me)) {
                        ids.add(id);
                    }
                }
                ids.sort((a, b) -> followers(b).size() - followers(a).size());
                List<JsonElement> list = new ArrayList<>();
                for (String id : ids) {
                    JsonObject info = userInfo(id, me);
                    if (!"1".equals(type) && !"2".equals(type)) {
                        // A contact is listed under the name it has in the caller's contacts.
                        info.addProperty("nickName", contactNames.get(me + "/" + str(users.get(id), "phone")));
                    }
                    list.add(info);
                }
                // All in one page: the app reads these lists whole (it drops their page token).
                return page(list, null, "list", list.size());
            }
            // follow
            case "user/follow":
            case "user/unfollow": {
                String other = known(users, p.get("userId"));
                Set<String> mine = set(following, login(me));
                if (path.equals("user/follow") && !other.equals(me) && mine.add(other)) {
                    message(other, 2010, me, null, null, null);
                    doing(me, 2010, "", "", other);
                } else if (path.equals("user/unfollow")) {
                    mine.remove(other);
                }
                return obj("ret", "1", "followUserNum", mine.size());
            }
            case "user/follow/list":
            case "user/fans": {
                String of = p.containsKey("userId") ? p.get("userId") : login(me);
                List<JsonElement> list = new ArrayList<>();
                for (String id : path.equals("user/fans") ? followers(of) : set(following, of)) {
                    list.add(user(id, me));
                }
                return page(list, p.get("pageToken"), "users");
            }
            // videos
            case "video/add": {
                login(me);
                JsonObject video = obj("videoId", newId(), "userId", me, "time", System.currentTimeMillis() / 1000);
                for (String key : new String[]{"title", "duration", "coverUrl", "playUrl", "width", "height",
                        "heelId", "musicName", "musicCoverUrl", "musicDuration", "musicUrl", "md5"}) {
                    video.addProperty(key, p.containsKey(key) ? p.get(key) : "");
                }
                videos.add(0, video);
                doing(me, 1021, str(video, "videoId"), "", "");
                return obj("videoId", str(video, "videoId"));
            }
            case "video/delete": {
                JsonObject video = video(p.get("videoId"));
                if (!str(video, "userId").equals(login(me))) {
                    throw new ApiError("1003", "not your video");
                }
                videos.remove(video);
                return ret(1);
            }
            case "feed/recommend": {
                String key = me == null ? "" : me;
                String impression = p.get("impressionId");
                if (impression == null) {
                    impression = "down".equals(p.get("action")) ? null : lastImpression.get(key);
                }
                int from = impression != null && impressions.containsKey(impression) ? impressions.get(impression) : 0;
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject video : videos) {
                    if (!set(dislikes, key).contains(str(video, "videoId"))) {
                        list.add(perfectVideo(video, me));
                    }
                }
                String next = "i" + newId();
                impressions.put(next, Math.min(from + PAGE_SIZE, list.size()));
                lastImpression.put(key, next);
                JsonObject data = page(list, String.valueOf(from), "videos");
                data.addProperty("impressionId", next);
                return data;
            }
            case "feed/follow": {
                Set<String> followed = set(following, login(me));
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject video : videos) {
                    if (followed.contains(str(video, "userId"))) {
                        list.add(perfectVideo(video, me));
                    }
                }
                followFeedSeen.put(me, System.currentTimeMillis() / 1000);
                return page(list, p.get("pageToken"), "videos");
            }
            case "feed/follow/update": {
                // This call names its user by the token it carries.
                String who = login(p.containsKey("token") && !p.get("token").isEmpty() ? userByToken.get(p.get("token")) : me);
                Set<String> followed = set(following, who);
                long seen = followFeedSeen.containsKey(who) ? followFeedSeen.get(who) : 0;
                int fresh = 0;
                for (JsonObject video : videos) {
                    if (followed.contains(str(video, "userId")) && video.get("time").getAsLong() > seen) {
                        fresh++;
                    }
                }
                return obj("ret", "1", "followUserNum", followed.size(), "newVideoNum", fresh);
            }
            case "feed/dislike":
                set(dislikes, me == null ? "" : me).add(p.get("videoId"));
                return null;
            case "video/list": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject video : videos) {
                    if (!str(video, "heelId").isEmpty() && str(video, "heelId").equals(p.get("heelId"))) {
                        list.add(perfectVideo(video, me));
                    }
                }
                int size = p.containsKey("size") ? Integer.parseInt(p.get("size")) : PAGE_SIZE;
                // The app counts pages from 1.
                int page = (p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1) - 1;
                return obj("videos", array(list.subList(Math.min(page * size, list.size()), Math.min(page * size + size, list.size()))),
                        "count", list.size());
            }
            case "dev/music/detail":
                // The music server's (the setting api.music_url) track, in its fields of VideoInfo.
                for (JsonObject video : videos) {
                    if (!str(video, "heelId").isEmpty() && str(video, "heelId").equals(p.get("musicId"))) {
                        return obj("musicid", str(video, "heelId"), "title", str(video, "musicName"), "cover", str(video, "musicCoverUrl"),
                                "audio", str(video, "musicUrl"), "duration", str(video, "musicDuration"));
                    }
                }
                throw new ApiError("404", "no such music");
            case "video/detail":
            case "video/playurl":
                return perfectVideo(video(p.get("videoId")), me);
            case "user/videos": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject video : videos) {
                    if (str(video, "userId").equals(p.containsKey("userId") ? p.get("userId") : me)) {
                        list.add(perfectVideo(video, me).get("video"));
                    }
                }
                return page(list, p.get("pageToken"), "videos");
            }
            case "video/related": {
                // Other videos of the same author first, then the rest, newest first.
                String author = str(video(p.get("videoId")), "userId");
                List<JsonElement> own = new ArrayList<>();
                List<JsonElement> others = new ArrayList<>();
                for (JsonObject video : videos) {
                    if (!str(video, "videoId").equals(p.get("videoId")) && !set(dislikes, me == null ? "" : me).contains(str(video, "videoId"))) {
                        (str(video, "userId").equals(author) ? own : others).add(perfectVideo(video, me));
                    }
                }
                own.addAll(others);
                return obj("videos", array(own.subList(0, Math.min(PAGE_SIZE, own.size()))));
            }
            case "video/bundle": {
                List<JsonElement> list = new ArrayList<>();
                for (String id : p.containsKey("videoIds") ? p.get("videoIds").split(",") : new String[0]) {
                    for (JsonObject video : videos) {
                        if (str(video, "videoId").equals(id)) {
                            list.add(perfectVideo(video, me));
                        }
                    }
                }
                return obj("videos", array(list));
            }
            case "video/favorite/check":
                return ret(set(favoritedBy, p.get("videoId")).contains(p.containsKey("userId") ? p.get("userId") : me) ? 1 : 0);
            // The app's heart likes and takes back with video/like and video/dislike: a favorite.
            case "video/like":
            case "video/dislike":
            case "video/favorite/add":
            case "video/favorite/remove": {
                JsonObject video = video(p.get("videoId"));
                if (path.endsWith("add") || path.endsWith("/like")) {
                    if (set(favoritedBy, str(video, "videoId")).add(login(me)) && !str(video, "userId").equals(me)) {
                        // One favorite message per video: the newest stands for all of them.
                        messages.removeIf(m -> m.get("msgType").getAsInt() == 1010 && str(m, "to").equals(str(video, "userId"))
                                && str(m.getAsJsonObject("content").getAsJsonObject("video"), "videoId").equals(str(video, "videoId")));
                        message(str(video, "userId"), 1010, me, video, null, null);
                        doing(me, 1010, str(video, "videoId"), "", "");
                    }
                } else {
                    set(favoritedBy, str(video, "videoId")).remove(login(me));
                }
                return obj("ret", "1");
            }
            case "video/favorite/list":
            case "user/favorite/videos": {
                String of = p.containsKey("desUserId") ? p.get("desUserId") : p.containsKey("userId") ? p.get("userId") : login(me);
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject video : videos) {
                    if (set(favoritedBy, str(video, "videoId")).contains(of)) {
                        list.add(perfectVideo(video, me));
                    }
                }
                return page(list, p.get("pageToken"), "videos");
            }
            // comments
            case "comment/list":
            case "comment/video":
            case "comment/replies": {
                List<JsonElement> list = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject comment = comments.get(i);
                    boolean reply = !str(comment, "parentId").isEmpty();
                    if (str(comment, "videoId").equals(p.get("videoId")) && (path.equals("comment/replies")
                            ? reply && str(comment, "parentId").equals(p.get("cmtId")) : !reply)) {
                        list.add(commentBean(comment, me));
                    }
                }
                if (path.equals("comment/replies")) {
                    // The replies come with the comment they answer, shown on top of them.
                    JsonObject answer = page(list, p.get("pageToken"), "comments");
                    answer.add("head", commentBean(comment(p.get("cmtId")), me));
                    return answer;
                }
                return page(list, p.get("pageToken"), "comments");
            }
            case "comment/add": {
                JsonObject video = video(p.get("videoId"));
                JsonObject replied = p.containsKey("replyCmtIdReal") && !p.get("replyCmtIdReal").isEmpty() ? comment(p.get("replyCmtIdReal")) : null;
                JsonObject comment = obj("cmtId", newId(), "videoId", str(video, "videoId"), "userId", login(me),
                        "comment", p.get("comment"), "addTime", String.valueOf(System.currentTimeMillis() / 1000),
                        "replyCmtIdReal", replied == null ? "" : str(replied, "cmtId"),
                        "parentId", replied == null ? "" : str(replied, "parentId").isEmpty() ? str(replied, "cmtId") : str(replied, "parentId"));
                comments.add(comment);
                if (replied != null && !str(replied, "userId").equals(me)) {
                    message(str(replied, "userId"), 3011, me, video, comment, replied);
                } else if (replied == null && !str(video, "userId").equals(me)) {
                    message(str(video, "userId"), 3010, me, video, comment, null);
                }
                if (replied == null) {
                    doing(me, 3010, str(video, "videoId"), str(comment, "cmtId"), "");
                }
                return obj("ret", 1, "info", commentBean(comment, me));
            }
            case "comment/delete": {
                JsonObject comment = comment(p.get("cmtId"));
                if (!str(comment, "userId").equals(login(me)) && !str(video(str(comment, "videoId")), "userId").equals(me)) {
                    throw new ApiError("1003", "not your comment");
                }
                comments.remove(comment);
                comments.removeIf(c -> str(c, "parentId").equals(str(comment, "cmtId")));
                return ret(1);
            }
            case "comment/operate": {
                JsonObject comment = comment(p.get("cmtId"));
                // op 1 likes the comment, op 2 takes the like (and its gossip) back.
                if ("2".equals(p.get("op"))) {
                    set(commentUps, str(comment, "cmtId")).remove(login(me));
                    doings.removeIf(d -> str(d, "who").equals(me) && str(d, "baguaType").equals("3020") && str(d, "cmtId").equals(str(comment, "cmtId")));
                    return ret(1);
                }
                if (set(commentUps, str(comment, "cmtId")).add(login(me))) {
                    doing(me, 3020, str(comment, "videoId"), str(comment, "cmtId"), "");
                }
                return ret(1);
            }
            // messages
            case "message/list": {
                String to = login(me);
                String cate = p.containsKey("cate") ? p.get("cate") : "all";
                List<JsonElement> list = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    JsonObject message = messages.get(i);
                    int type = message.get("msgType").getAsInt();
                    if (message.get("to").getAsString().equals(to) && (cate.equals("all")
                            || cate.equals("comment") && type / 1000 == 3
                            || cate.equals("followfavorite") && (type == 2010 || type == 1010))) {
                        JsonObject shown = message.deepCopy();
                        shown.remove("to");
                        if (type == 1010) {
                            // Who favorited the video so far, newest first.
                            List<JsonElement> fans = new ArrayList<>();
                            for (String fan : set(favoritedBy, str(shown.getAsJsonObject("content").getAsJsonObject("video"), "videoId"))) {
                                if (!fan.equals(to)) {
                                    fans.add(0, userInfo(fan, to));
                                }
                            }
                            shown.getAsJsonObject("content").add("fromUserList", array(fans));
                            shown.getAsJsonObject("content").addProperty("userCount", fans.size());
                        }
                        if (shown.getAsJsonObject("content").has("comment")) {
                            // A comment deleted since reads as deleted (isDel 1): the app then deletes the message itself.
                            JsonObject said = shown.getAsJsonObject("content").getAsJsonObject("comment");
                            said.addProperty("isDel", comments.stream().anyMatch(c -> str(c, "cmtId").equals(str(said, "cmtId"))) ? 0 : 1);
                        }
                        list.add(shown);
                        message.addProperty("isRead", true);
                    }
                }
                return page(list, p.get("pageToken"), "messages");
            }
            case "message/gossip": {
                // What the users the caller follows did, newest first.
                Set<String> followed = set(following, login(me));
                List<JsonElement> list = new ArrayList<>();
                for (int i = doings.size() - 1; i >= 0; i--) {
                    JsonObject doing = doings.get(i);
                    JsonObject video = videoOrNull(str(doing, "videoId"));
                    JsonObject comment = comments.stream().filter(c -> str(c, "cmtId").equals(str(doing, "cmtId"))).findFirst().orElse(null);
                    if (!followed.contains(str(doing, "who")) || !str(doing, "videoId").isEmpty() && video == null
                            || !str(doing, "cmtId").isEmpty() && comment == null) {
                        continue;
                    }
                    JsonObject content = new JsonObject();
                    int type = doing.get("baguaType").getAsInt();
                    if (type == 1010) {
                        JsonArray one = new JsonArray();
                        one.add(obj("video", perfectVideo(video, me).get("video"), "user", userInfo(str(video, "userId"), me)));
                        content.add("videoList", one);
                    } else if (type == 2010) {
                        JsonArray one = new JsonArray();
                        one.add(userInfo(str(doing, "userId"), me));
                        content.add("userList", one);
                    } else {
                        content.add("video", perfectVideo(video, me).get("video"));
                    }
                    if (comment != null) {
                        content.add("comment", commentBean(comment, me));
                        // A comment on a video names the video's author; a liked comment its author.
                        content.add("cmtUserInfo", userInfo(type == 3010 ? str(video, "userId") : str(comment, "userId"), me));
                    }
                    list.add(obj("baguaId", str(doing, "baguaId"), "addTime", str(doing, "addTime"), "baguaType", type,
                            "userInfo", userInfo(str(doing, "who"), me), "content", content));
                }
                return page(list, p.get("pageToken"), "list");
            }
            case "message/favorite/users": {
                // Who favorited the video of one of the caller's favorite messages, newest first.
                String to = login(me);
                JsonObject message = messages.stream().filter(m -> str(m, "msgId").equals(p.get("msgId")) && str(m, "to").equals(to))
                        .findFirst().orElseThrow(() -> new ApiError("404", "no such message"));
                List<JsonElement> list = new ArrayList<>();
                for (String id : set(favoritedBy, str(message.getAsJsonObject("content").getAsJsonObject("video"), "videoId"))) {
                    if (!id.equals(to)) {
                        list.add(0, user(id, me));
                    }
                }
                return page(list, p.get("pageToken"), "users");
            }
            case "message/delete":
                messages.removeIf(m -> m.get("msgId").getAsString().equals(p.get("msgId")) && m.get("to").getAsString().equals(me));
                return ret(1);
            // app, upload and reports
            case "config/global": {
                // The ugc module, in the form ModuleManager reads from kd.plugin.update: a zip with
                // its meta.data ("name#md5" a line) and one placeholder for the camera/filter native
                // library, whose calls org.wysaid's stand-in answers (named without ".so", so that
                // nothing is loaded from it). "crc" is the checksum ModuleDownloader compares: the
                // CRC32 of the zip's central directory. Plug-in APKs are not offered: they need the
                // maker's certificate.
                if (!files.containsKey("ugc-1.zip")) {
                    byte[] placeholder = "libCGE.so is played by org.wysaid's stand-in\n".getBytes(StandardCharsets.UTF_8);
                    ByteArrayOutputStream zip = new ByteArrayOutputStream();
                    try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                        out.putNextEntry(new java.util.zip.ZipEntry("meta.data"));
                        out.write(("libCGE.placeholder#" + String.format("%032x", new java.math.BigInteger(1,
                                java.security.MessageDigest.getInstance("MD5").digest(placeholder))) + "\n").getBytes(StandardCharsets.UTF_8));
                        out.putNextEntry(new java.util.zip.ZipEntry("libCGE.placeholder"));
                        out.write(placeholder);
                    } catch (IOException | java.security.NoSuchAlgorithmException e) {
                        throw new IllegalStateException(e);
                    }
                    files.put("ugc-1.zip", zip.toByteArray());
                }
                byte[] zip = files.get("ugc-1.zip");
                java.nio.ByteBuffer end = java.nio.ByteBuffer.wrap(zip).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(zip, end.getInt(zip.length - 6), end.getInt(zip.length - 10));
                return obj("kd.plugin.update", obj("ugc", obj("arm32", obj("version", 1,
                        "url", base + "/files/ugc-1.zip", "crc", String.valueOf(crc.getValue())))));
            }
            case "user/reward/config":
            case "share/reward/config":
            case "app/plugin/config":
            case "video/decodetype":
            case "app/update":
            case "sticker/packages": {
                // As the operator published it; of the sticker packages, those of the type asked
                // for (0 stickers, 1 subtitles).
                JsonElement published = com.google.gson.JsonParser.parseString(published().get(path).toString().replace("{files}", base + "/files/"));
                if (!path.equals("sticker/packages")) {
                    return published;
                }
                JsonArray list = new JsonArray();
                for (JsonElement pkg : published.getAsJsonObject().getAsJsonArray("list")) {
                    if (str(pkg.getAsJsonObject(), "type").equals(p.get("type"))) {
                        list.add(pkg);
                    }
                }
                return obj("list", list);
            }
            case "share/video": {
                JsonObject video = video(p.get("videoId"));
                return share(str(video, "title"), str(users.get(str(video, "userId")), "userName"), str(video, "playUrl"));
            }
            case "share/user": {
                JsonObject user = users.get(known(users, p.get("userId")));
                return share(str(user, "userName"), str(user, "summary"), base + "/user/info?userId=" + str(user, "userId"));
            }
            case "upload/config": {
                String key = newId() + (p.containsKey("fileExt") && !p.get("fileExt").isEmpty() ? "." + p.get("fileExt") : "");
                return obj("url", base + "/upload/file/" + key, "addressUrl", base + "/files/" + key, "body", new JsonObject());
            }
            case "stat/event":
            case "stat/deliver":
            case "push/bind":
            case "video/report":
            case "comment/report":
            case "user/feedback": {
                // Taken; nothing here reads them back.
                return ret(1);
            }
            default:
                throw new ApiError("404", "unknown api " + path);
        }
    }

    // ---- JSON of the app's beans

    private JsonObject user(String id, String viewer) {
        JsonObject user = users.get(id).deepCopy();
        if (!id.equals(viewer)) {
            user.remove("phone");
        }
        user.addProperty("follow", viewer != null && set(following, viewer).contains(id));
        // The user lists' cards show the avatar in its sizes (userIcons); the other screens read userIcon.
        String icon = str(user, "userIcon");
        user.add("userIcons", obj("50x50", icon, "120x120", icon, "200x200", icon));
        return user;
    }

    private JsonObject userInfo(String id, String viewer) {
        int videoNum = 0;
        int heat = 0;
        int favorites = 0;
        for (JsonObject video : videos) {
            String videoId = str(video, "videoId");
            if (str(video, "userId").equals(id)) {
                videoNum++;
                heat += set(favoritedBy, videoId).size();
            }
            favorites += set(favoritedBy, videoId).contains(id) ? 1 : 0;
        }
        JsonObject statistics = obj("userId", id, "favoriteNum", favorites, "followNum", set(following, id).size(),
                "followerNum", followers(id).size(), "videoNum", videoNum, "videoNumOwn", videoNum, "heatNum", heat);
        JsonObject info = obj("user", user(id, viewer), "statistics", statistics,
                "follow", viewer != null && set(following, viewer).contains(id) ? 1 : 0, "nickName", str(users.get(id), "userName"));
        if (id.equals(viewer)) {
            // The account screen reads the caller's bindings here, without the platform uids.
            JsonObject bind = binds(id).deepCopy();
            bind.entrySet().forEach(e -> e.getValue().getAsJsonObject().remove("openId"));
            info.add("bind", bind);
        }
        return info;
    }

    private JsonObject perfectVideo(JsonObject v, String viewer) {
        String id = str(v, "videoId");
        int width = number(str(v, "width"));
        int height = number(str(v, "height"));
        int commentNum = 0;
        for (JsonObject comment : comments) {
            commentNum += str(comment, "videoId").equals(id) ? 1 : 0;
        }
        JsonObject video = obj("videoId", id, "contentId", id, "userId", str(v, "userId"),
                "basic", obj("title", str(v, "title"), "publishTime", str(v, "time"), "duration", number(str(v, "duration"))),
                "cover", obj("url", str(v, "coverUrl"), "width", width, "height", height),
                "playurl", obj("videoId", id, "url", str(v, "playUrl"), "width", width, "height", height),
                "stat", obj("commentNum", commentNum, "favoriteNum", set(favoritedBy, id).size()));
        if (!str(v, "heelId").isEmpty()) {
            video.add("mediaHeel", obj("heelId", str(v, "heelId"), "musicName", str(v, "musicName"),
                    "musicDuration", str(v, "musicDuration"), "musicCoverUrl", str(v, "musicCoverUrl"), "musicUrl", str(v, "musicUrl")));
        }
        JsonObject relation = obj("favorite", viewer != null && set(favoritedBy, id).contains(viewer),
                "follow", viewer != null && set(following, viewer).contains(str(v, "userId")));
        return obj("video", video, "user", user(str(v, "userId"), viewer), "relation", relation);
    }

    private JsonObject commentBean(JsonObject c, String viewer) {
        JsonObject bean = c.deepCopy();
        bean.remove("parentId");
        JsonObject author = users.get(str(c, "userId"));
        bean.addProperty("userName", str(author, "userName"));
        bean.addProperty("userIcon", str(author, "userIcon"));
        Set<String> ups = set(commentUps, str(c, "cmtId"));
        bean.addProperty("upNum", ups.size());
        bean.addProperty("isUp", viewer != null && ups.contains(viewer) ? 1 : 0);
        int replies = 0;
        JsonArray replyList = new JsonArray();
        for (JsonObject other : comments) {
            if (str(other, "parentId").equals(str(c, "cmtId")) && replies++ < 2) {
                // The first two replies come along, shown under the comment in the list.
                replyList.add(commentBean(other, viewer));
            }
        }
        bean.addProperty("replyNum", replies);
        bean.add("replyList", replyList);
        if (!str(c, "replyCmtIdReal").isEmpty()) {
            JsonObject replied = comments.stream().filter(o -> str(o, "cmtId").equals(str(c, "replyCmtIdReal"))).findFirst().orElse(null);
            if (replied != null) {
                bean.addProperty("replyUserIdReal", str(replied, "userId"));
                bean.addProperty("replyUserName", str(users.get(str(replied, "userId")), "userName"));
                if (!str(replied, "parentId").isEmpty()) {
                    // A reply to a reply carries the reply it answers, which the cards quote after it.
                    bean.add("replyUserInfo", obj("userId", str(replied, "userId"),
                            "userName", str(users.get(str(replied, "userId")), "userName"), "comment", str(replied, "comment")));
                }
            }
        }
        return bean;
    }

    private void message(String to, int type, String from, JsonObject video, JsonObject comment, JsonObject parent) {
        JsonObject content = new JsonObject();
        content.add("user", userInfo(from, to));
        if (video != null) {
            content.add("video", perfectVideo(video, to).get("video"));
        }
        if (comment != null) {
            content.add("comment", commentBean(comment, to));
        }
        if (parent != null) {
            content.add("parentComment", commentBean(parent, to));
        }
        // What the sender did, which the message's card shows beside the sender's name.
        String subTitle = type == 2010 ? "followed you" : type == 1010 ? "liked your video"
                : type == 3011 ? "replied to your comment" : "commented on your video";
        messages.add(obj("msgId", newId(), "msgTime", shownTime(), "msgType", type, "subTitle", subTitle,
                "isRead", false, "content", content, "to", to));
    }

    private void doing(String who, int type, String videoId, String cmtId, String userId) {
        doings.add(obj("baguaId", newId(), "who", who, "baguaType", type, "addTime", shownTime(),
                "videoId", videoId, "cmtId", cmtId, "userId", userId));
    }

    /** The same title, text and link for each way of sharing. */
    private static JsonObject share(String title, String desc, String url) {
        JsonObject ways = new JsonObject();
        for (String way : new String[]{"wx", "wxtl", "qq", "qzone", "sina", "sys"}) {
            ways.add(way, obj("url", url, "title", title, "desc", desc));
        }
        return obj("title", title, "desc", desc, "share", ways);
    }

    private JsonObject binds(String userId) {
        return bindings.computeIfAbsent(userId, k -> new JsonObject());
    }

    /** Binds the platform account the request names (source code, openId, userName) to the user. */
    private void bind(String userId, String code, Map<String, String> p) {
        if (p.get("openId") == null || p.get("openId").isEmpty()) {
            throw new ApiError("1002", "no platform account");
        }
        binds(userId).add(PLATFORM_NAMES[Integer.parseInt(code)],
                obj("nickName", p.containsKey("userName") ? p.get("userName") : "", "source", code, "openId", p.get("openId")));
    }

    /** The user that a platform account is bound to, or null. */
    private String boundTo(String code, String openId) {
        String platform = PLATFORM_NAMES[Integer.parseInt(code)];
        for (String id : bindings.keySet()) {
            JsonObject bound = binds(id).getAsJsonObject(platform);
            if (openId != null && openId.equals(str(bound, "openId"))) {
                return id;
            }
        }
        return null;
    }

    /**
     * Weibo's friends of a Weibo uid, as Weibo answers: the other Weibo accounts bound here, 50 (Weibo's
     * page size) from the cursor on, with the cursor of the next page (0 after the last).
     */
    private JsonObject weiboFriends(String uid, String cursor) {
        // Every other Weibo account bound on this server counts as a friend of the uid, and no
        // access token is checked; Weibo's own friendships/friends answers only with the accounts
        // that uid follows and requires an authorized access token.
        List<JsonElement> friends = new ArrayList<>();
        for (String id : bindings.keySet()) {
            JsonObject weibo = binds(id).getAsJsonObject("weibo");
            if (weibo != null && !str(weibo, "openId").equals(uid)) {
                friends.add(obj("id", str(weibo, "openId"), "name", str(weibo, "nickName")));
            }
        }
        JsonObject page = page(friends, cursor, "users", 50);
        return obj("users", page.get("users"), "next_cursor", str(page, "pageToken").isEmpty() ? "0" : str(page, "pageToken"));
    }

    private void checkCaptcha(String phone, String code) {
        if (code == null || !code.equals(captchas.get(phone))) {
            // The login and binding screens show a message for this code only.
            throw new ApiError("-3100", "wrong captcha");
        }
        captchas.remove(phone);
    }

    /** A contact's number as the phones users log in with: digits only, without the 86 prefix. */
    private static String phone(String number) {
        String digits = number.replaceAll("\\D", "");
        return digits.length() == 13 && digits.startsWith("86") ? digits.substring(2) : digits;
    }

    /** The settings file: the one the system property apiserver.settings names, else the default. */
    private static JsonObject published() {
        String settings = System.getProperty("apiserver.settings");
        return com.google.gson.JsonParser.parseString(new String(published(settings == null ? "settings.json"
                : new java.io.File(settings).getAbsolutePath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A file the settings name, by its path from the settings file's folder. */
    private static byte[] published(String path) {
        String settings = System.getProperty("apiserver.settings");
        try (InputStream in = settings == null ? ApiServer.class.getResourceAsStream(path)
                : java.nio.file.Files.newInputStream(java.nio.file.Paths.get(settings).toAbsolutePath().getParent().resolve(path))) {
            return readAll(in);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // ---- helpers

    /** One page of a list: pageToken is the offset to go on from, empty when nothing follows. */
    private static JsonObject page(List<JsonElement> list, String token, String name) {
        return page(list, token, name, PAGE_SIZE);
    }

    private static JsonObject page(List<JsonElement> list, String token, String name, int size) {
        int from = token == null || token.isEmpty() ? 0 : Math.min(Integer.parseInt(token), list.size());
        int to = Math.min(from + size, list.size());
        return obj("pageToken", to < list.size() ? String.valueOf(to) : "", name, array(list.subList(from, to)));
    }

    private static JsonArray array(List<JsonElement> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static JsonObject ret(int ret) {
        return obj("ret", ret);
    }

    /** A JSON object of the given names and values (JSON, numbers, booleans or strings). */
    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String name = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                object.add(name, (JsonElement) value);
            } else if (value instanceof Number) {
                object.addProperty(name, (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty(name, (Boolean) value);
            } else {
                object.addProperty(name, (String) value);
            }
        }
        return object;
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject reply = obj("code", code, "msg", msg, "_t", System.currentTimeMillis() / 1000);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private Set<String> followers(String id) {
        Set<String> fans = new LinkedHashSet<>();
        following.forEach((fan, followed) -> {
            if (followed.contains(id)) {
                fans.add(fan);
            }
        });
        return fans;
    }

    private static Set<String> set(Map<String, Set<String>> sets, String key) {
        return sets.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    private static String login(String me) {
        if (me == null) {
            throw new ApiError(NOT_LOGGED_IN, "not logged in");
        }
        return me;
    }

    private static String known(Map<String, ?> map, String id) {
        if (id == null || !map.containsKey(id)) {
            throw new ApiError("404", "no such user");
        }
        return id;
    }

    private JsonObject video(String id) {
        JsonObject video = videoOrNull(id);
        if (video == null) {
            throw new ApiError("404", "no such video");
        }
        return video;
    }

    private JsonObject videoOrNull(String id) {
        for (JsonObject video : videos) {
            if (str(video, "videoId").equals(id)) {
                return video;
            }
        }
        return null;
    }

    private JsonObject comment(String id) {
        for (JsonObject comment : comments) {
            if (str(comment, "cmtId").equals(id)) {
                return comment;
            }
        }
        throw new ApiError("404", "no such comment");
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String str(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** The bytes of the part named "file" of a multipart body (the whole body when it is not one). */
    private static byte[] filePart(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return body;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(b + 9);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"file\"")) {
                return part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return new byte[0];
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Message and gossip times are shown as sent. */
    private static String shownTime() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
    }
}
