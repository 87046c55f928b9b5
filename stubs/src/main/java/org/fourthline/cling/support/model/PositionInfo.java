// Stand-in for Cling's PositionInfo (UPnP library, not served): where the renderer is in its track.
package org.fourthline.cling.support.model;

public class PositionInfo {
    private final String trackURI, relTime, trackDuration;

    public PositionInfo(String trackURI, String relTime, String trackDuration) {
        this.trackURI = trackURI;
        this.relTime = relTime;
        this.trackDuration = trackDuration;
    }

    public String getTrackURI() { return trackURI; }
    public String getRelTime() { return relTime; }
    public String getTrackDuration() { return trackDuration; }
    /**
     * A null or NOT_IMPLEMENTED time throws here, while Cling's PositionInfo gives 0 for both.
     */
    public long getTrackElapsedSeconds() { return seconds(relTime); }
    public long getTrackDurationSeconds() { return seconds(trackDuration); }

    private static long seconds(String hms) {
        long s = 0;
        for (String p : hms.split(":")) s = s * 60 + (long) Double.parseDouble(p);
        return s;
    }
}
