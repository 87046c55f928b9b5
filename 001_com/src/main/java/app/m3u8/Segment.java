/*
 * Models one HLS media segment: its duration, discontinuity and byte-range flags, encryption key
 * method, URI and IV, playlist URL and init segment URI. Public fields are mirrored by getters and
 * setters. It also derives a local file name for the init data from the segment's index and its
 * URI's extension, and sorts segments by name.
 */
package app.m3u8;

import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Pattern;

public final class Segment implements Comparable {

	public float duration;
	public boolean discontinuity;
	public boolean hasByteRange;
	public String keyUriValue;
	public String keyIvValue;
	public String keyMethod;
	public boolean keyRotated;
	public String uri;
	public String mapUri;
	public String tag;
	public String name;
	/**
	 * Defaults to 0. buildFileName embeds it, so segments that share an index get the same init
	 * file name.
	 */
	public int index = 0;

	/**
	 * Builds "init_video_" + index + extension. For example, uri ".../Init.MP4" with index 3 gives
	 * "init_video_3.mp4". An empty uri, or one with no last path segment or no dot, gives
	 * "init_video_3".
	 */
	public final String buildFileName() {
		String ext = "";
		if (!TextUtils.isEmpty(this.uri)) {
			String path = Uri.parse(this.uri).getLastPathSegment();
			if (!TextUtils.isEmpty(path)) {
				// Lowercasing here makes the extension in the file name lowercase whatever the
				// URI's case.
				path = path.toLowerCase();
				Pattern targetDurationPattern = HlsRegex.targetDurationPattern;
				// extension of the last path segment, including the dot
				if (!TextUtils.isEmpty(path)) {
					// lastIndexOf keeps only the final extension, so "a.b.ts" yields ".ts".
					int dotIndex = path.lastIndexOf('.');
					if (dotIndex >= 0 && dotIndex < path.length()) {
						ext = path.substring(dotIndex);
					}
				}
			}
		}

		return "init_video_" + index + ext;
	}

	@Override
	public final int compareTo(Object obj) {
		Segment segment = (Segment) obj;
		// Plain lexicographic String order, so "seg10" sorts before "seg2". A null name here
		// throws NullPointerException, and a non-Segment argument throws ClassCastException.
		return this.name.compareTo(segment.name);
	}

	@Override
	public final String toString() {
		return "duration=" + this.duration + ", index=" + this.index + ", name=" + this.name;
	}

	// Accessors the playlist parser and writer use. url is kept in tag; the init segment URI in uri.
	public String getUrl() { return tag; }
	public void setUrl(String url) { tag = url; }
	public void setName(String name) { this.name = name; }
	public float getDuration() { return duration; }
	public void setDuration(float duration) { this.duration = duration; }
	public int getIndex() { return index; }
	public void setIndex(int index) { this.index = index; }
	public boolean getDiscontinuity() { return discontinuity; }
	public void setDiscontinuity(boolean discontinuity) { this.discontinuity = discontinuity; }
	public boolean getKeyRotated() { return keyRotated; }
	public void setKeyRotated(boolean keyRotated) { this.keyRotated = keyRotated; }
	public String getKeyMethod() { return keyMethod; }
	public void setKeyMethod(String keyMethod) { this.keyMethod = keyMethod; }
	public String getKeyUriValue() { return keyUriValue; }
	public void setKeyUriValue(String keyUriValue) { this.keyUriValue = keyUriValue; }
	public String getKeyIvValue() { return keyIvValue; }
	public void setKeyIvValue(String keyIvValue) { this.keyIvValue = keyIvValue; }
	public boolean getHasByteRange() { return hasByteRange; }
	public void setHasByteRange(boolean hasByteRange) { this.hasByteRange = hasByteRange; }
	public String getInitSegmentUri() { return uri; }
	public void setInitSegmentUri(String initSegmentUri) { uri = initSegmentUri; }
	public String getMapUri() { return mapUri; }
	public void setMapUri(String mapUri) { this.mapUri = mapUri; }
	public String getInitSegmentName() { return buildFileName(); }
}
