/*
 * Only holds playlist values behind accessors and parses no text itself. Whatever fills it sets
 * the version, media sequence and target duration, and appends segments to the live list
 * getSegments returns.
 */
package app.m3u8;

import java.util.ArrayList;
import java.util.HashMap;

/** A parsed HLS media playlist: its url, the headers to fetch it with, and its segments. */
public final class M3u8Playlist2 {
    private String url = "";
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * getSegments hands out this list itself, so callers add and remove segments on it directly;
     * it starts empty.
     */
    private final ArrayList<Segment> segments = new ArrayList<>();
    /**
     * All three are 0 until set.
     */
    private int version, mediaSequence, targetDuration;

    public M3u8Playlist2() {}

    public M3u8Playlist2(String url) { this.url = url; }

    public String getUrl() { return url; }

    public HashMap<String, String> getHeaders() { return headers; }

    public void setHeaders(HashMap<String, String> headers) { this.headers = headers; }

    public ArrayList<Segment> getSegments() { return segments; }

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }

    public int getMediaSequence() { return mediaSequence; }

    public void setMediaSequence(int mediaSequence) { this.mediaSequence = mediaSequence; }

    public int getTargetDuration() { return targetDuration; }

    public void setTargetDuration(int targetDuration) { this.targetDuration = targetDuration; }
}
