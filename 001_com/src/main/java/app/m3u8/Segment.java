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
	public int index = 0;

	/**
	 * Builds "init_video_" plus index plus the lowercased extension of the URI's last path
	 * segment. For ".../Seg1.TS" with index 3 this gives "init_video_3.ts". With no dot, or no
	 * URI, the extension is empty.
	 */
	public final String buildFileName() {
		String ext = "";
		if (!TextUtils.isEmpty(this.uri)) {
			String path = Uri.parse(this.uri).getLastPathSegment();
			if (!TextUtils.isEmpty(path)) {
				path = path.toLowerCase();
				Pattern targetDurationPattern = HlsRegex.targetDurationPattern;
				// extension of the last path segment, including the dot
				if (!TextUtils.isEmpty(path)) {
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
		return this.name.compareTo(segment.name);
	}

	@Override
	public final String toString() {
		return "duration=" + this.duration + ", index=" + this.index + ", name=" + this.name;
	}
}
