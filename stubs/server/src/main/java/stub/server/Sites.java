// Part of the stand-in replacement of the app's backend: the small sites the backend data and the
// asset search.json point at, served by the same local server: novel, comic and game sites (HTML
// read through the rules' XPath), placeholder images (solid colour PNGs), the m3u8 playlists and
// segments or mp4 files of the video sources, the danmaku host (dmUrl), the update file and a few info pages.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stub.server.StubServer.Out;
import stub.server.StubServer.Req;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Collectors;
import java.util.zip.*;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stub.server.StubServer.*;

/**
 * Answers the requests that are not for the host list or the API paths. serve tries a fixed series
 * of full-path patterns in order and builds each reply from the StubServer's in-memory lists. The
 * replies are HTML pages for the novel, comic and game sites, solid-colour PNGs cached per key and
 * clamped size, a three-segment HLS playlist, tiny TS and MP4 bodies, danmaku JSON and a zip sent
 * as the update package. Playlist, MP4 and danmaku content is given only for URLs that
 * StubServer.episode accepts, and a path that matches nothing yields null, which the caller sends
 * as a 404.
 */
final class Sites {
    final StubServer s;
    final Map<String, byte[]> pngs = new HashMap<>();

    Sites(StubServer s) { this.s = s; }

    Out serve(Req r) {
        String p = r.path;
        Matcher m;
        if ((m = re("/img/([\\w-]+)\\.png", p)) != null) return new Out(200, "image/png", png(m.group(1), r.num("w", 270), r.num("h", 360)));
        if ((m = re("/comic/page/(\\d+)/(\\d+)/(\\d+)\\.png", p)) != null) return new Out(200, "image/png", png("p" + m.group(1) + m.group(2) + m.group(3), 600, 800));
        if (re("/play/\\d+/\\d+/\\d+\\.m3u8", p) != null) return s.episode(p) ? m3u8() : null;
        if (re("/play/seg/\\d+\\.ts", p) != null) return ts();
        if (re("/play/\\d+/\\d+/\\d+\\.mp4", p) != null) return s.episode(p) ? mp4() : null;
        if (p.equals("/dm")) return danmaku(r.get("url"));
        if (p.equals("/update/app.apk")) return apk();
        if (s.uploads.containsKey(p)) return new Out(200, "image/" + p.substring(p.lastIndexOf('.') + 1), s.uploads.get(p));
        if ((m = re("/info/(\\w+)", p)) != null) return html(m.group(1), "<h3>" + m.group(1) + "</h3><p>本地测试页面</p>");
        if ((m = re("/(novel|comic)/search", p)) != null) return search(m.group(1), r.get("wd").trim());
        if ((m = re("/(novel|comic)/book/(\\d+)", p)) != null) return book(m.group(1), toInt(m.group(2), 0));
        if ((m = re("/(novel|comic)/book/(\\d+)/(\\d+)", p)) != null) return chapter(m.group(1), toInt(m.group(2), 0), toInt(m.group(3), 0));
        if (p.equals("/game/list")) return games(r.get("wd").trim(), r.get("tag"), Math.max(1, r.num("page", 1)));
        if ((m = re("/game/play/(\\d+)", p)) != null) {
            JsonObject g = find(s.list("games"), toInt(m.group(1), 0));
            return g == null ? null : html(s(g, "title"), "<h1>" + esc(s(g, "title")) + "</h1><p>" + esc(s(g, "desc")) + "</p><canvas id=\"game\"></canvas>");
        }
        return null;
    }

    static Matcher re(String regex, String p) { Matcher m = Pattern.compile(regex).matcher(p); return m.matches() ? m : null; }
    static String esc(String t) { return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
    static JsonObject find(List<JsonObject> l, int id) { return l.stream().filter(x -> i(x, "id") == id).findFirst().orElse(null); }
    static Out html(String title, String body) {
        return new Out(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body>" + body + "</body></html>").getBytes(UTF_8));
    }

    /** A plain solid-colour PNG; the colour follows the key. */
    byte[] png(String key, int w0, int h0) {
        int w = Math.min(Math.max(w0, 1), 1280), h = Math.min(Math.max(h0, 1), 1280);
        return pngs.computeIfAbsent(key + ":" + w + "x" + h, k -> {
            BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[w * h];
            Arrays.fill(px, (key.hashCode() * 0x9E3779B9) >>> 8 | 0x303030);
            im.setRGB(0, 0, w, h, px, 0, w);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            try { ImageIO.write(im, "png", o); } catch (IOException e) { throw new UncheckedIOException(e); }
            return o.toByteArray();
        });
    }

    Out m3u8() {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int k = 0; k < 3; k++) b.append("#EXTINF:2.0,\n").append(s.base).append("/play/seg/").append(k).append(".ts\n");
        return new Out(200, "application/vnd.apple.mpegurl", b.append("#EXT-X-ENDLIST\n").toString().getBytes(UTF_8));
    }

    /** A tiny MPEG-TS segment: a few null packets. */
    static Out ts() {
        byte[] b = new byte[188 * 4];
        Arrays.fill(b, (byte) 0xFF);
        for (int k = 0; k < b.length; k += 188) { b[k] = 0x47; b[k + 1] = 0x1F; b[k + 3] = 0x10; }
        return new Out(200, "video/mp2t", b);
    }

    /** A tiny MP4 file: its ftyp box, a moov box with only its movie header (1 s, no tracks) and an mdat box of 1 KiB of zeros. */
    static Out mp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 116 + 8 + 1024);
        b.putInt(24).put("ftypisom".getBytes(UTF_8)).putInt(0x200).put("isomiso2".getBytes(UTF_8));
        b.putInt(116).put("moov".getBytes(UTF_8)).putInt(108).put("mvhd".getBytes(UTF_8)).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000)
                .putInt(0x10000).putShort((short) 0x100).put(new byte[10]).putInt(0x10000).put(new byte[12]).putInt(0x10000).put(new byte[12])
                .putInt(0x40000000).put(new byte[24]).putInt(1);
        b.putInt(8 + 1024).put("mdat".getBytes(UTF_8));
        return new Out(200, "video/mp4", b.array());
    }

    /** The danmaku host: GET dmUrl + episode url, answering the ThreeDanMu shape from the stored danmaku. */
    Out danmaku(String url) {
        Matcher m = Pattern.compile("/play/(\\d+)/\\d+/(\\d+)\\.(?:m3u8|mp4)").matcher(url);
        JsonArray rows = new JsonArray();
        String name = "";
        if (m.find() && s.episode(url)) {
            int vod = toInt(m.group(1), 0);
            name = s(s.video(vod), "name");
            s.dm(vod, toInt(m.group(2), 1) - 1).forEach(d -> {
                JsonArray row = new JsonArray();
                row.add(Double.parseDouble(s(d, "time")));
                row.add(s(d, "type").equals("5") ? "top" : s(d, "type").equals("4") ? "bottom" : "right");
                row.add(String.format("#%06X", toInt(s(d, "color"), 0xFFFFFF) & 0xFFFFFF));
                row.add("25px");
                row.add(s(d, "content"));
                rows.add(row);
            });
        }
        return new Out(200, "application/json; charset=utf-8", o("code", name.isEmpty() ? 404 : 200, "name", name, "danum", rows.size(), "danmuku", rows).toString().getBytes(UTF_8));
    }

    /**
     * Although it is sent with the Android package content type, the body is a zip holding a
     * single text entry and no AndroidManifest.xml, so Android's package installer would not
     * accept it as an APK.
     */
    static Out apk() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(o)) {
            z.putNextEntry(new ZipEntry("README.txt"));
            z.write("stand-in update package".getBytes(UTF_8));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return new Out(200, "application/vnd.android.package-archive", o.toByteArray());
    }

    // ---- novel and comic sites (rules of type 1 and 2 in search.json) ----

    List<JsonObject> books(String kind) { return s.list(kind.equals("novel") ? "novels" : "comics"); }
    String cover(String kind, int id) { return s.img(kind.charAt(0) + "" + id); }

    Out search(String kind, String wd) {
        return html("搜索 " + wd, "<ul id=\"list\">" + books(kind).stream()
                .filter(k -> !wd.isEmpty() && (s(k, "title").contains(wd) || s(k, "author").contains(wd)))
                .map(k -> "<li><a href=\"" + s.base + "/" + kind + "/book/" + i(k, "id") + "\">" + esc(s(k, "title")) + "</a> <span class=\"author\">"
                        + esc(s(k, "author")) + "</span></li>").collect(Collectors.joining()) + "</ul>");
    }

    Out book(String kind, int id) {
        JsonObject k = find(books(kind), id);
        if (k == null) return null;
        StringBuilder b = new StringBuilder("<h1 id=\"name\">" + esc(s(k, "title")) + "</h1><p id=\"author\">" + esc(s(k, "author"))
                + "</p><img id=\"cover\" src=\"" + cover(kind, id) + "\"/><div id=\"intro\">" + esc(s(k, "intro")) + "</div><ul id=\"chapters\">");
        JsonArray ch = k.getAsJsonArray("chapters");
        for (int n = 1; n <= ch.size(); n++)
            b.append("<li><a href=\"").append(s.base).append('/').append(kind).append("/book/").append(id).append('/').append(n).append("\">")
                    .append(esc(s(ch.get(n - 1).getAsJsonObject(), "title"))).append("</a></li>");
        return html(s(k, "title"), b.append("</ul>").toString());
    }

    Out chapter(String kind, int id, int n) {
        JsonObject k = find(books(kind), id);
        if (k == null || n < 1 || n > k.getAsJsonArray("chapters").size()) return null;
        JsonObject c = k.getAsJsonArray("chapters").get(n - 1).getAsJsonObject();
        String body;
        if (kind.equals("novel")) {
            body = "<div id=\"content\">" + Arrays.stream(s(c, "text").split("\n")).map(t -> "<p>" + esc(t) + "</p>").collect(Collectors.joining()) + "</div>";
        } else {
            List<String> pages = new ArrayList<>();
            for (int p = 1; p <= i(c, "pages"); p++) pages.add(s.base + "/comic/page/" + id + "/" + n + "/" + p + ".png");
            body = "<div id=\"pages\">" + pages.stream().map(u -> "<img src=\"" + u + "\"/>").collect(Collectors.joining())
                    + "</div><script>var pages = [" + pages.stream().map(u -> "\"" + u + "\"").collect(Collectors.joining(",")) + "];</script>";
        }
        return html(s(c, "title"), "<h1>" + esc(s(c, "title")) + "</h1>" + body);
    }

    // ---- game site (rules of type 3): a list page with tags, paging and search by keyword ----

    Out games(String wd, String tag, int page) {
        List<JsonObject> all = s.list("games");
        List<JsonObject> hit = all.stream().filter(g -> s(g, "title").contains(wd) && (tag.isEmpty() || s(g, "tag").equals(tag))).collect(Collectors.toList());
        String list = base(wd, tag) + "&page=";
        String tags = all.stream().map(g -> s(g, "tag")).distinct()
                .map(t -> "<li><a href=\"" + base(wd, t) + "\">" + esc(t) + "</a></li>").collect(Collectors.joining());
        String items = page(hit, page, 3).map(g -> "<li><a href=\"" + s.base + "/game/play/" + i(g, "id") + "\"><img src=\"" + s.img("g" + i(g, "id"))
                + "?w=120&h=120\"/>" + esc(s(g, "title")) + "</a><span class=\"tag\">" + esc(s(g, "tag")) + "</span><span class=\"tag\">"
                + esc(s(g, "desc")) + "</span></li>").collect(Collectors.joining());
        String next = page * 3 < hit.size() ? list + (page + 1) : "#";
        return html("游戏", "<ul id=\"tags\">" + tags + "</ul><ul id=\"games\">" + items + "</ul><a id=\"next\" href=\"" + esc(next) + "\">下一页</a>");
    }

    String base(String wd, String tag) {
        return s.base + "/game/list?wd=" + URLEncoder.encode(wd, UTF_8) + "&tag=" + URLEncoder.encode(tag, UTF_8);
    }
}
