// Stand-in replacement of the app's backend: a small HTTP server on 127.0.0.1 that answers every
// endpoint the app calls (/shark/api.php?action=..., /api.php/v1.*, the host list) in the app's
// envelope, working on in-memory data loaded from data.json beside this class. Sites.java serves
// the novel/comic/game sites, media, danmaku host and update file the data points at.
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.*;
import java.net.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;

import static java.nio.charset.StandardCharsets.*;

public class StubServer {
    static final String KEY = "AES_KEY_16_CHARS";
    static volatile StubServer current;
    final HttpServer http;
    final ExecutorService pool;
    final String base;
    final JsonObject data;
    final List<JsonObject> videos, users, comments, danmaku, feedbacks, collects;
    final Map<String, byte[]> uploads = new HashMap<>();
    final Sites sites = new Sites(this);
    int nextId = 1000;

    record Out(int status, String type, byte[] body) {}

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static class Req {
        String method, path;
        Map<String, String> p = new HashMap<>();
        JsonObject json;
        byte[] file;
        String fileName = "";
        String get(String k) { String v = p.get(k); return v == null ? "" : v; }
        String any(String... ks) { for (String k : ks) if (p.containsKey(k)) return p.get(k); return ""; }
        int num(String k, int d) { return toInt(get(k), d); }
    }

    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        videos = list("videos"); users = list("users"); comments = list("comments");
        danmaku = list("danmaku"); feedbacks = list("feedbacks"); collects = list("collects");
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        current = this;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }
    public void stop() { http.stop(0); pool.shutdownNow(); if (current == this) current = null; }

    /** For tests only: makes a user VIP ("999999999" = forever, or expiry in unix seconds; "0" = none). */
    public static void setVip(String username, String vip) {
        StubServer s = current;
        if (s != null) synchronized (s) { JsonObject u = s.user(username); if (u != null) u.addProperty("vip", vip); }
    }

    public static void main(String[] args) {
        System.out.println("stub server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8787).baseUrl());
    }

    // ---- HTTP plumbing ----

    void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = parse(ex);
            if (r.path.equals("/hosts.json")) out = new Out(200, "application/json", ("[\"" + base + "\"]").getBytes(UTF_8));
            else if (r.path.startsWith("/shark/") || r.path.startsWith("/api.php/")) {
                JsonObject res;
                try { synchronized (this) { res = r.path.startsWith("/shark/") ? shark(r) : v1(r); } }
                catch (Fail f) { res = o("code", f.code, "msg", f.getMessage()); }
                out = new Out(200, "text/plain; charset=utf-8", enc(res.toString()).getBytes(UTF_8));
            } else {
                synchronized (this) { out = sites.serve(r); }
                if (out == null) out = new Out(404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (Exception e) {
            out = new Out(500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        boolean head = ex.getRequestMethod().equals("HEAD") || out.body().length == 0;
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(out.body().length));
        ex.sendResponseHeaders(out.status(), head ? -1 : out.body().length);
        if (!head) ex.getResponseBody().write(out.body());
        ex.close();
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] b = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), s = new String(b, UTF_8).trim();
        if (ct.contains("multipart")) multipart(r, b, ct);
        else if (s.startsWith("{")) {
            r.json = JsonParser.parseString(s).getAsJsonObject();
            r.json.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString()); });
        } else form(r.p, s);
        return r;
    }

    static void form(Map<String, String> m, String q) {
        if (q == null) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static void multipart(Req r, byte[] b, String ct) {
        String all = new String(b, ISO_8859_1), bound = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : all.split(Pattern.quote(bound))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), body = part.substring(h + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] v = body.getBytes(ISO_8859_1);
            if (f.find()) { r.file = v; r.fileName = f.group(1); } else r.p.put(n.group(1), new String(v, UTF_8));
        }
    }

    /** The app's envelope: Base64(AES/ECB/PKCS5Padding, key "AES_KEY_16_CHARS"). */
    static String enc(String s) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(s.getBytes(UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return j;
    }
    static JsonArray arr(Stream<? extends JsonElement> s) { JsonArray a = new JsonArray(); s.forEach(a::add); return a; }
    static String s(JsonObject j, String k) { JsonElement e = j.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static int i(JsonObject j, String k) { return toInt(s(j, k), 0); }
    static long l(JsonObject j, String k) { return j.has(k) ? j.get(k).getAsLong() : 0; }
    static boolean b(JsonObject j, String k) { return j.has(k) && j.get(k).getAsBoolean(); }
    static int toInt(String s, int d) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return d; } }
    static JsonObject ok(JsonObject data) { return o("code", 200, "msg", "ok", "data", data); }
    static JsonObject ack(String msg) { return o("code", 200, "msg", msg); }
    static Fail fail(int code, String msg) { return new Fail(code, msg); }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String date(long sec, String fmt) { return new SimpleDateFormat(fmt).format(new Date(sec * 1000)); }
    static <T> Stream<T> page(List<T> l, int page, int size) { return l.stream().skip((long) Math.max(page - 1, 0) * size).limit(size); }
    List<JsonObject> list(String k) {
        return data.getAsJsonArray(k).asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toCollection(ArrayList::new));
    }
    String img(String key) { return base + "/img/" + key + ".png"; }

    // ---- model lookups ----

    JsonObject user(String name) { return users.stream().filter(u -> s(u, "username").equals(name)).findFirst().orElse(null); }
    JsonObject byUid(String uid) { return users.stream().filter(u -> s(u, "uid").equals(uid) && !uid.isEmpty()).findFirst().orElse(null); }
    JsonObject byToken(String t) { return users.stream().filter(u -> s(u, "token").equals(t) && !t.isEmpty()).findFirst().orElse(null); }
    JsonObject byCode(String c) { return users.stream().filter(u -> s(u, "personCode").equalsIgnoreCase(c) && !c.isEmpty()).findFirst().orElse(null); }
    JsonObject session(Req r, boolean required) {
        JsonObject u = user(r.get("username"));
        if (u != null && !s(u, "token").isEmpty() && s(u, "token").equals(r.get("token"))) return u;
        if (required) throw fail(401, "登录已失效，请重新登录");
        return null;
    }
    JsonObject video(int id) { return videos.stream().filter(v -> i(v, "id") == id).findFirst().orElse(null); }
    JsonObject need(int id) { JsonObject v = video(id); if (v == null) throw fail(404, "视频不存在"); return v; }
    /** Listed (non-live) videos of a type; 0 = all types. */
    List<JsonObject> vids(int type, Comparator<JsonObject> order) {
        return videos.stream().filter(v -> !b(v, "live") && (type == 0 || i(v, "type") == type)).sorted(order).collect(Collectors.toList());
    }
    static final Comparator<JsonObject> HOT = Comparator.comparingInt(v -> -i(v, "hits"));
    static final Comparator<JsonObject> NEW = Comparator.comparingLong(v -> -l(v, "time"));
    static final Comparator<JsonObject> SCORE = Comparator.comparingDouble(v -> -v.get("score").getAsDouble());
    String typeName(int id) {
        return data.getAsJsonArray("types").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(t -> i(t, "type_id") == id).map(t -> s(t, "type_name")).findFirst().orElse("");
    }

    /** One video as the list beans read it (superset of the fields of Video, VerticalLand, Morevod, SearchData, ...). */
    JsonObject vod(JsonObject v) {
        int id = i(v, "id");
        return o("vod_id", id, "vod_name", s(v, "name"), "vod_pic", img("v" + id), "vod_pic_slide", img("s" + id) + "?w=640&h=360",
                "vod_remarks", s(v, "remarks"), "vod_blurb", s(v, "blurb"), "vod_hits", i(v, "hits"), "type_id", i(v, "type"),
                "type_name", typeName(i(v, "type")), "tag", s(v, "class"), "vodClass", s(v, "class"), "actor", s(v, "actor"),
                "director", s(v, "director"), "area", s(v, "area"), "year", s(v, "year"));
    }
    JsonArray vods(Stream<JsonObject> s) { return arr(s.map(this::vod)); }
    /** Episode URL: this server's m3u8 playlist, or its mp4 file for a source from "mp4". */
    String epUrl(int vod, int src, int ep) {
        String ext = s(video(vod).getAsJsonArray("sources").get(src).getAsJsonObject(), "from").equals("mp4") ? ".mp4" : ".m3u8";
        return base + "/play/" + vod + "/" + src + "/" + ep + ext;
    }
    boolean episode(String url) {
        Matcher m = Pattern.compile("/play/(\\d+)/(\\d+)/(\\d+)\\.(?:m3u8|mp4)").matcher(url);
        if (!m.find()) return false;
        JsonObject v = video(toInt(m.group(1), 0));
        if (v == null) return false;
        JsonArray src = v.getAsJsonArray("sources");
        int si = toInt(m.group(2), -1), ep = toInt(m.group(3), 0);
        return si >= 0 && si < src.size() && ep >= 1 && ep <= i(src.get(si).getAsJsonObject(), "eps");
    }

    // ---- /shark/api.php?action=... (fields at top level, as UserData/MsgData/TgBean/FeedData read them) ----

    JsonObject shark(Req r) {
        JsonObject u, res;
        switch (r.get("action")) {
            case "configs":
                u = session(r, false);
                res = ack("ok");
                res.add("persion", o("vip", u == null ? "0" : s(u, "vip"), "invNumber", u == null ? "0" : s(u, "invNumber"), "load", u != null));
                for (String k : List.of("config", "adconfig", "tongzhi", "customAds", "playerinfos")) res.add(k, data.get(k));
                return res;
            case "login":
                u = user(r.get("username"));
                if (u == null || !s(u, "password").equals(r.get("password"))) throw fail(401, "账号或密码错误");
                if (s(u, "token").isEmpty()) u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                res = ack("登录成功");
                for (String k : List.of("headImg", "nickName", "invNumber", "personCode", "token", "uid", "vip")) res.addProperty(k, s(u, k));
                res.addProperty("userName", s(u, "username"));
                res.add("records", u.get("records"));
                res.add("collets", arr(collects.stream().filter(c -> s(c, "uid").equals(s(u, "uid"))).map(c -> {
                    JsonObject v = video(i(c, "vod"));
                    return o("videoId", i(v, "id"), "videoImg", img("v" + i(v, "id")), "videoName", s(v, "name"), "content", s(v, "remarks"));
                })));
                return res;
            case "register": {
                String name = r.get("username").trim(), pw = r.get("password"), inv = r.get("inv").trim();
                if (name.isEmpty() || pw.isEmpty()) throw fail(400, "账号和密码不能为空");
                if (user(name) != null) throw fail(400, "账号已存在");
                JsonObject inviter = byCode(inv);
                if (!inv.isEmpty() && inviter == null) throw fail(400, "邀请码不存在");
                String uid = String.valueOf(nextId++);
                users.add(o("uid", uid, "username", name, "password", pw, "nickName", name, "headImg", "", "personCode", "U" + uid,
                        "invNumber", "0", "vip", "0", "inviter", inviter == null ? "" : s(inviter, "uid"), "token", "", "records", new JsonArray()));
                if (inviter != null) inviter.addProperty("invNumber", String.valueOf(i(inviter, "invNumber") + 1));
                return ack("注册成功");
            }
            case "alterpic": {
                u = byToken(r.get("token"));
                if (u == null) throw fail(401, "登录已失效，请重新登录");
                if (r.file == null || r.file.length == 0) throw fail(400, "请选择图片");
                String ext = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.') + 1) : "png";
                String pic = "upload/" + s(u, "uid") + "-" + (nextId++) + "." + ext;
                uploads.put("/" + pic, r.file);
                u.addProperty("headImg", pic);
                res = ack("上传成功");
                res.addProperty("pic", pic);
                return res;
            }
            case "altername": {
                u = session(r, true);
                String name = r.get("name").trim();
                if (name.isEmpty()) throw fail(400, "昵称不能为空");
                u.addProperty("nickName", name);
                return ack("修改成功");
            }
            case "changeinv": { // the user's own invite code (personCode) becomes the new one, unless another user holds it
                u = session(r, true);
                String code = r.get("personCode").trim();
                JsonObject holder = byCode(code);
                if (code.isEmpty() || holder != null && holder != u) throw fail(400, "邀请码已被使用");
                u.addProperty("personCode", code);
                return ack("修改成功");
            }
            case "checkkami": // purchase check stays in force: no card key is ever accepted
                if (user(r.get("username")) == null) throw fail(401, "请先登录");
                throw fail(400, "卡密无效或已被使用");
            case "message": {
                u = session(r, !r.get("username").isEmpty());
                String txt = r.any("txt", "content").trim();
                if (txt.isEmpty()) throw fail(400, "请输入内容");
                feedbacks.add(o("username", u == null ? "" : s(u, "username"), "uid", u == null ? r.get("uid") : s(u, "uid"),
                        "name", u == null ? r.get("name") : s(u, "nickName"), "content", txt, "time", now(), "results", "", "hftime", ""));
                return ack("反馈成功");
            }
            case "cxmessage":
                u = session(r, true);
                res = ack("ok");
                res.add("feedbacks", arr(feedbacks.stream().filter(f -> s(f, "username").equals(s(u, "username")))
                        .sorted(Comparator.comparingLong(f -> -l(f, "time"))).map(f -> o("title", s(f, "content"), "content", s(f, "results"), // the app shows title as the message, content (with hftime) as the reply
                                "time", date(l(f, "time"), "yyyy-MM-dd HH:mm"), "results", s(f, "results").isEmpty() ? "等待回复" : "已回复", "hftime", s(f, "hftime")))));
                return res;
            case "parsevod": // the reply is decrypted by the app and read as {url}
                if (!episode(r.get("url"))) throw fail(404, "解析失败");
                return o("code", 200, "msg", "ok", "url", r.get("url"));
            case "usergetdmlist":
                res = ack("ok");
                res.add("content", arr(dm(r.num("id", -1), r.num("indexid", -1)).map(d -> o("content", s(d, "content"), "dmtime", s(d, "time"),
                        "type", s(d, "type"), "color", s(d, "color"), "name", s(d, "name"), "time", s(d, "addtime")))));
                return res;
            case "userdmpost": {
                u = session(r, true);
                need(r.num("id", -1));
                String txt = r.get("content").trim();
                if (txt.isEmpty()) throw fail(400, "弹幕不能为空");
                danmaku.add(o("vod", r.num("id", -1), "ep", r.num("indexid", 0), "time", r.get("dmtime").isEmpty() ? "0" : r.get("dmtime"),
                        "type", r.get("type").isEmpty() ? "1" : r.get("type"), "color", r.get("color").isEmpty() ? "16777215" : r.get("color"),
                        "content", txt, "name", s(u, "nickName"), "addtime", now()));
                return ack("发送成功");
            }
            case "gylist":
                u = session(r, true);
                try { u.add("records", JsonParser.parseString(r.get("gylist")).getAsJsonArray()); }
                catch (RuntimeException e) { throw fail(400, "记录格式错误"); }
                return ack("同步成功");
            default:
                throw fail(404, "未知操作");
        }
    }

    Stream<JsonObject> dm(int vod, int ep) {
        return danmaku.stream().filter(d -> i(d, "vod") == vod && i(d, "ep") == ep)
                .sorted(Comparator.comparingDouble(d -> Double.parseDouble(s(d, "time"))));
    }

    // ---- /api.php/v1.* (bean under "data"; acknowledgements {code,msg} at top level as OkBeans) ----

    JsonObject v1(Req r) {
        int type = r.num("type_id", 0), page = Math.max(r.num("page", 1), 1);
        switch (r.path.substring("/api.php/".length())) {
            case "v1.home/types":
                return ok(o("types", data.get("types")));
            case "v1.home/data": { // type 0 (推荐): one section per type; otherwise one per class
                List<JsonObject> vs = vids(type, HOT);
                Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
                vs.forEach(v -> groups.computeIfAbsent(type == 0 ? typeName(i(v, "type")) : s(v, "class"), k -> new ArrayList<>()).add(v));
                JsonArray banners = arr(vs.stream().filter(v -> b(v, "banner")).map(v -> { JsonObject b = vod(v); b.addProperty("type", 1); b.addProperty("title", s(v, "name")); return b; }));
                return ok(o("banners", banners, "verLandList", arr(groups.entrySet().stream().map(g -> o("type_name", g.getKey(),
                        "type_id", i(g.getValue().get(0), "type"), "icon", img("icon") + "?w=48&h=48", "head_land", vod(g.getValue().get(0)),
                        "vertical_lands", vods(g.getValue().stream().skip(1).limit(6)))))));
            }
            case "v1.home/ng": { // novel (小说) or comic (漫画) home, built from the books the sites serve
                boolean comic = typeName(type).equals("漫画");
                List<JsonObject> books = list(comic ? "comics" : "novels");
                String kind = comic ? "c" : "n";
                return ok(o("banners", arr(books.stream().map(k -> o("type", 1, "id", i(k, "id"), "title", s(k, "title"), "pic", img(kind + i(k, "id")) + "?w=640&h=360"))),
                        "contents", arr(Stream.of(1, 4).map(t -> o("modelName", t == 1 ? "热门推荐" : "全部作品", "modelType", t,
                                "models", arr(books.stream().map(k -> o("id", i(k, "id"), "title", s(k, "title"), "pic", img(kind + i(k, "id")),
                                        "blurb", s(k, "intro"), "class_name", s(k, "class"), "sub_title", s(k, "author"), "type", t))))))));
            }
            case "v1.home/morevod":
                return ok(o("type_name", typeName(type), "morevodList", vods(page(vids(type, r.get("hotvod").equals("1") ? HOT : NEW), page, 12))));
            case "v1.classify/types": {
                List<JsonObject> vs = vids(type, NEW);
                return ok(o("type_list", opts(vs, "class"), "area_list", opts(vs, "area"), "lang_list", opts(vs, "lang"), "year_list", opts(vs, "year"),
                        "rank_list", opts(List.of("最新", "最热", "评分"))));
            }
            case "v1.classify/content": {
                String rank = r.get("rank");
                Predicate<JsonObject> f = v -> Stream.of("class:type", "area:area", "lang:lang", "year:year").allMatch(kv -> {
                    String want = r.get(kv.split(":")[1]);
                    return want.isEmpty() || want.equals("全部") || want.equals(s(v, kv.split(":")[0]));
                });
                List<JsonObject> vs = vids(type, rank.contains("热") ? HOT : rank.contains("评") ? SCORE : NEW);
                return ok(o("video_list", vods(page(vs.stream().filter(f).collect(Collectors.toList()), page, 12))));
            }
            case "v1.rank/RankData":
                return ok(o("videos", vods(page(vids(type, HOT), page, 20))));
            case "v1.search/hot":
                return ok(o("commend_data", arr(vids(0, HOT).stream().limit(8).map(v -> o("vod_id", i(v, "id"), "vod_name", s(v, "name"))))));
            case "v1.search/data": {
                String wd = r.get("wd").trim();
                return ok(o("search_data", vods(page(vids(type, HOT).stream().filter(v -> !wd.isEmpty() && Stream.of("name", "actor", "director", "class")
                        .anyMatch(k -> s(v, k).contains(wd))).collect(Collectors.toList()), page, 20))));
            }
            case "v1.player/details": {
                JsonObject v = need(r.num("vod_id", -1)), d = vod(v);
                int id = i(v, "id");
                JsonArray src = v.getAsJsonArray("sources");
                d.addProperty("vod_content", s(v, "blurb"));
                d.addProperty("vod_type", typeName(i(v, "type")));
                d.addProperty("classTag", s(v, "class"));
                d.addProperty("isShort", false);
                d.add("play_url_list", arr(IntStream.range(0, src.size()).mapToObj(si -> {
                    JsonObject sx = src.get(si).getAsJsonObject();
                    return o("show", s(sx, "show"), "from", s(sx, "from"), "urls",
                            arr(IntStream.rangeClosed(1, i(sx, "eps")).mapToObj(ep -> o("name", "第" + ep + "集", "url", epUrl(id, si, ep)))));
                })));
                return ok(o("live", b(v, "live"), "detail", d, "likes", o("like_name", "猜你喜欢",
                        "like_video", vods(vids(i(v, "type"), HOT).stream().filter(x -> i(x, "id") != id).limit(6)))));
            }
            case "v1.player/comments": {
                int vod = r.num("vod_id", -1);
                return ok(commentPage(comments.stream().filter(c -> i(c, "vod") == vod && i(c, "pid") == 0).sorted(Comparator.comparingLong(c -> -l(c, "time"))), page, true));
            }
            case "v1.player/childComments": {
                int id = r.num("id", -1);
                return ok(commentPage(children(id), page, false));
            }
            case "v1.player/comment":
                return r.method.equals("PUT") ? likeComment(r) : postComment(r);
            case "v1.user/collect": {
                JsonObject u = byUid(r.get("uid"));
                if (u == null) throw fail(401, "请先登录");
                int vod = i(need(r.num("vod_id", -1)), "id");
                if (collects.stream().noneMatch(c -> s(c, "uid").equals(s(u, "uid")) && i(c, "vod") == vod))
                    collects.add(o("uid", s(u, "uid"), "vod", vod, "time", now()));
                return ack("收藏成功");
            }
            case "v1.user/findCollect": {
                String uid = r.get("uid");
                int vod = r.num("vodId", -1);
                return ok(o("is_collect", collects.stream().anyMatch(c -> s(c, "uid").equals(uid) && i(c, "vod") == vod)));
            }
            case "v1.user/collectList": {
                String uid = r.get("uid");
                List<JsonObject> mine = collects.stream().filter(c -> s(c, "uid").equals(uid)).sorted(Comparator.comparingLong(c -> -l(c, "time"))).collect(Collectors.toList());
                return ok(o("total", (mine.size() + 9) / 10, "collectList", arr(page(mine, page, 10).map(c -> {
                    JsonObject v = video(i(c, "vod"));
                    return o("ulog_rid", i(v, "id"), "vod_name", s(v, "name"), "vod_pic", img("v" + i(v, "id")), "content", s(v, "remarks"), "time", date(l(c, "time"), "yyyy-MM-dd"));
                }))));
            }
            case "v1.user/delCollect": {
                JsonArray list = r.json == null || !r.json.has("collects") ? new JsonArray() : r.json.getAsJsonArray("collects");
                int before = collects.size();
                list.forEach(e -> collects.removeIf(c -> s(c, "uid").equals(s(e.getAsJsonObject(), "uid")) && i(c, "vod") == i(e.getAsJsonObject(), "vod_id")));
                return ack("删除" + (before - collects.size()) + "条");
            }
            case "v1.feedback/feedback": {
                String txt = r.get("content").trim();
                if (txt.isEmpty()) throw fail(400, "请输入内容");
                feedbacks.add(o("username", "", "uid", r.get("uid"), "name", r.get("name"), "content", "催更：" + txt, "time", now(), "results", "", "hftime", ""));
                return ack("催更成功");
            }
            case "v1.topics/topics":
                return ok(o("topics", arr(list("topics").stream().map(t -> {
                    JsonArray ids = t.getAsJsonArray("vods");
                    String pic = img("t" + i(t, "id")) + "?w=640&h=360";
                    return o("topic_id", i(t, "id"), "topic_name", s(t, "name"), "topic_blurb", s(t, "blurb"), "topic_pic_slide", pic, "url", pic,
                            "topic_rel_vod", ids.asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(",")), "count", ids.size());
                }))));
            case "v1.topics/topicDetails":
                return ok(o("topic_details", vods(Arrays.stream(r.get("type_ids").split(",")).map(x -> video(toInt(x, -1))).filter(Objects::nonNull))));
            case "v1.topics/scheduling":
                return ok(o("topic_details", vods(vids(0, HOT).stream().filter(v -> s(v, "week").equals(r.get("weekday"))))));
            case "v1.live/lives":
                return ok(o("liveVideo", arr(list("lives").stream().map(g -> o("live_name", s(g, "name"),
                        "lives", vods(g.getAsJsonArray("vods").asList().stream().map(x -> video(x.getAsInt())).filter(Objects::nonNull)))))));
            default:
                throw fail(404, "接口不存在");
        }
    }

    static JsonArray opts(List<JsonObject> vs, String key) {
        List<String> names = new ArrayList<>(List.of("全部"));
        vs.stream().map(v -> s(v, key)).filter(x -> !x.isEmpty() && !names.contains(x)).forEach(names::add);
        return opts(names);
    }
    static JsonArray opts(List<String> names) {
        return arr(IntStream.range(0, names.size()).mapToObj(n -> o("type_id", n, "type_name", names.get(n), "checked", n == 0)));
    }

    Stream<JsonObject> children(int id) {
        return comments.stream().filter(c -> i(c, "pid") == id && id > 0).sorted(Comparator.comparingLong(c -> l(c, "time")));
    }

    JsonObject comment(JsonObject c, boolean kids) {
        JsonObject u = byUid(s(c, "uid"));
        String pic = u != null && !s(u, "headImg").isEmpty() ? base + "/" + s(u, "headImg") : img("u" + s(c, "uid"));
        JsonObject j = o("comment_id", i(c, "id"), "comment_pid", i(c, "pid"), "comment_name", s(c, "name"), "comment_pic", pic,
                "comment_content", s(c, "content"), "comment_time", l(c, "time"), "comment_up", i(c, "up"), "comment_down", i(c, "down"));
        if (kids) j.add("comment_child_list", arr(children(i(c, "id")).limit(3).map(x -> comment(x, false))));
        return j;
    }

    JsonObject commentPage(Stream<JsonObject> s, int page, boolean kids) {
        List<JsonObject> all = s.collect(Collectors.toList());
        return o("comment_count", all.size(), "max_page", (all.size() + 9) / 10, "msg", "ok",
                "comment_list", arr(page(all, page, 10).map(c -> comment(c, kids))));
    }

    JsonObject postComment(Req r) { // PostComment(vod, uid, name, content[, parent comment id])
        String txt = r.any("content", "comment_content").trim();
        if (txt.isEmpty()) throw fail(400, "评论内容不能为空");
        int pid = toInt(r.any("comment_pid", "pid", "comment_id", "commentId", "parent_id"), 0);
        JsonObject parent = comments.stream().filter(c -> i(c, "id") == pid && pid > 0).findFirst().orElse(null);
        if (pid > 0 && parent == null) throw fail(404, "评论不存在");
        int vod = parent != null ? i(parent, "vod") : i(need(toInt(r.any("vod_id", "vodId", "comment_rid", "rid", "videoId"), -1)), "id");
        JsonObject u = byUid(r.any("uid", "user_id", "comment_uid"));
        String name = u != null ? s(u, "nickName") : r.any("name", "comment_name", "nick_name");
        comments.add(o("id", nextId++, "vod", vod, "pid", pid, "uid", u == null ? "" : s(u, "uid"), "name", name.isEmpty() ? "游客" : name,
                "content", txt, "time", now(), "up", 0, "down", 0));
        return ack("评论成功");
    }

    JsonObject likeComment(Req r) { // type: 0 like, 1 undo like, 2 dislike, 3 undo dislike
        int id = r.num("id", -1), t = r.num("type", -1);
        JsonObject c = comments.stream().filter(x -> i(x, "id") == id).findFirst().orElseThrow(() -> fail(404, "评论不存在"));
        if (t < 0 || t > 3) throw fail(400, "参数错误");
        String k = t < 2 ? "up" : "down";
        c.addProperty(k, Math.max(0, i(c, k) + (t % 2 == 0 ? 1 : -1)));
        return ack("操作成功");
    }
}
