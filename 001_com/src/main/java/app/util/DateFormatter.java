/*
 * Formats a millisecond epoch time with a pattern the caller supplies, using the default locale
 * and time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {

    public static String formatTime(long time, String format) {
        // Date类是JAVA中的一个基础类
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(format);
        return simpleDateFormat2.format(date);
    }
}
