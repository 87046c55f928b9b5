/*
 * Compiled patterns for HLS playlist tags and attributes; in each one, group 1 captures the value,
 * so callers read matcher.group(1) after a successful find.
 */
package app.m3u8;

import java.util.regex.Pattern;

public final class HlsRegex {
	public static final Pattern targetDurationPattern = Pattern.compile("#EXT-X-TARGETDURATION:(\\d+)\\b");
	public static final Pattern extInfPattern = Pattern.compile("#EXTINF:([\\d\\.]+)\\b");
	public static final Pattern versionPattern = Pattern.compile("#EXT-X-VERSION:(\\d+)\\b");
	public static final Pattern mediaSequencePattern = Pattern.compile("#EXT-X-MEDIA-SEQUENCE:(\\d+)\\b");
	public static final Pattern methodPattern = Pattern.compile("METHOD=(NONE|AES-128|SAMPLE-AES|SAMPLE-AES-CENC|SAMPLE-AES-CTR)\\s*(,|$)");
	public static final Pattern keyFormatPattern = Pattern.compile("KEYFORMAT=\"(.+?)\"");
	public static final Pattern uriPattern = Pattern.compile("URI=\"(.+?)\"");
	/**
	 * Inside the character class, the dot and the asterisk are literal, so the IV value runs until
	 * a comma, dot or asterisk. For example, IV=0x1A2B,KEYFORMAT yields 0x1A2B.
	 */
	public static final Pattern ivPattern = Pattern.compile("IV=([^,.*]+)");
	public static final Pattern byteRangePattern = Pattern.compile("BYTERANGE=\"(\\d+(?:@\\d+)?)\\b\"");
}
