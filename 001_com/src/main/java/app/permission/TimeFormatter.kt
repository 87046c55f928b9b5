/*
 * Turns millisecond timestamps into display labels in the default locale and time zone.
 * formatDayLabel adds a today or yesterday prefix to month-day text, and formatIsoDate gives
 * yyyy-MM-dd. formatRelativeTime compares calendar days through a per-thread formatter. It yields
 * minutes or hours for today, yesterday and day-before labels, day counts up to ten, and the plain
 * date beyond that.
 */
package app.permission

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 日期/时间格式化工具
 */
object TimeFormatter {

    /** 简单日期格式化 */
    @SuppressLint("SimpleDateFormat")
    fun formatDayLabel(timeStamp: Long): String {
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)

        // Local midnight today is the current time minus the hours, minutes and seconds elapsed
        // today; at 14:30:00 that subtracts 52,200,000 ms.
        val distanceTodayTime = currentTimeMillis -
                (date.hours * 60 * 60 + date.minutes * 60 + date.seconds) * 1000L

        val day = "MM月dd日"
        val format = SimpleDateFormat(day)
        return if (timeStamp >= distanceTodayTime) {
            "今天   ${format.format(timeStamp)}"
        } else if (timeStamp >= distanceTodayTime - 24 * 3600 * 1000) {
            "昨天   ${format.format(timeStamp)}"
        } else if (timeStamp >= distanceTodayTime - 2 * 24 * 3600 * 1000) {
            // Both remaining branches return bare month-day text, so nothing before yesterday gets
            // a prefix.
            format.format(timeStamp)
        } else {
            format.format(timeStamp)
        }
    }

    /** ISO 日期格式化 */
    fun formatIsoDate(timeStamp: Long): String {
        // Builds a new formatter on every call.
        return SimpleDateFormat("yyyy-MM-dd").format(timeStamp)
    }

    @SuppressLint("SimpleDateFormat")
    private val dateFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd")
        }
    }

    /** 相对时间格式化（如"3分钟前"/"昨天"/"前天"/日期） */
    fun formatRelativeTime(timeStamp: Long?): String {
        if (timeStamp == null) return ""
        val date = Date().apply { time = timeStamp }
        val calendar = Calendar.getInstance()
        // The same-day test compares formatted yyyy-MM-dd strings rather than raw milliseconds.
        val todayStr = dateFormat.get()?.format(calendar.time)
        val dateStr = dateFormat.get()?.format(date)

        return if (todayStr == dateStr) {
            // Counts whole hours elapsed. Under one hour it shows minutes: 125 s ago gives 2分钟前,
            // and under 60 s gives 刚刚.
            when (((calendar.timeInMillis - date.time) / 3600_000).toInt()) {
                0 -> {
                    if ((calendar.timeInMillis - date.time) / 60_000 < 1) "刚刚"
                    else "${((calendar.timeInMillis - date.time) / 60_000)
                        .takeIf { it >= 1 } ?: 1}分钟前"
                }
                else -> "${(calendar.timeInMillis - date.time) / 3600_000}小时前"
            }
        } else {
            // Counts days on local day boundaries of the calendar's time zone. A future timestamp
            // gives a negative diff and an empty string.
            val diff = ((calendar.timeInMillis + calendar.timeZone.getOffset(calendar.timeInMillis)) / 86_400_000 -
                    (date.time + calendar.timeZone.getOffset(date.time)) / 86_400_000).toInt()
            when {
                diff == 0 -> {
                    if (((calendar.timeInMillis - date.time) / 3600_000).toInt() == 0)
                        "${((calendar.timeInMillis - date.time) / 60_000)
                            .takeIf { it >= 1 } ?: 1}分钟前"
                    else "${(calendar.timeInMillis - date.time) / 3600_000}小时前"
                }
                diff == 1 -> "昨天"
                diff == 2 -> "前天"
                // For example, a timestamp from five local days ago gives 5天前.
                diff in 3..10 -> "${diff}天前"
                // Beyond ten days the date itself is shown; the ?: fallback covers a null from
                // ThreadLocal.get.
                diff > 10 -> dateFormat.get()?.format(date) ?: "未知时间"
                else -> ""
            }
        }
    }
}
