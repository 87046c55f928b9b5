/*
 * Formats a second count as hours, then zero-padded minutes and seconds, so 3725 becomes
 * "1:02:05".
 */
package app.danmu;

public final class TimeFormat {
    public static String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        return hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
    }
}
