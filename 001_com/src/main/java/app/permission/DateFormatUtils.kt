/*
 * Turns millisecond timestamps into Chinese date labels: calendar dates, today/yesterday prefixes,
 * or relative phrases such as minutes, hours or days ago. A thread-local yyyy-MM-dd formatter is
 * shared by the relative formatter, which uses it both to test whether two instants fall on the
 * same local day and to print older dates; the other methods build a new formatter on each call.
 */
package app.permission

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateFormatUtils {

    /**
     * Each thread gets its own formatter, since SimpleDateFormat holds mutable state and is not
     * thread-safe.
     */
    class DateFormatHolder : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd")
        }
    }

    @SuppressLint("SimpleDateFormat")
    val dateFormatHolder = DateFormatHolder()

    /**
     * 通过timestamp描述时间
     *
     * @param timestamp 待描述的时间
     * @return 描述的字符串信息
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDateLabel(timestamp: Long): String {
        val curTime = System.currentTimeMillis()
        val date = Date(curTime)
        // Seconds since local midnight; at 08:30:15 this is 30615, so midnight is curTime minus
        // 30,615,000 ms.
        val curHour = date.hours * 3600 + date.minutes * 60 + date.seconds
        val oneDayTime = curTime - curHour * 1000 // 今天零点零分零秒的毫秒数
        // Today and yesterday get a prefix before the month-day text, and anything older is the
        // month-day text alone.
        return if (timestamp >= oneDayTime) {
            "今天   ${SimpleDateFormat("MM月dd日").format(timestamp)}"
        } else if (timestamp >= oneDayTime - 86400000) {
            "昨天   ${SimpleDateFormat("MM月dd日").format(timestamp)}"
        } else if (timestamp >= oneDayTime - 86400000 * 2) {
            SimpleDateFormat("MM月dd日").format(timestamp)
        } else {
            SimpleDateFormat("MM月dd日").format(timestamp)
        }
    }

    fun formatDate(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd").format(time)
    }

    fun formatRelativeDate(timestamp: Long?): String {
        if (timestamp == null) return ""
        var time: String = ""
        val date = Date()
        date.time = timestamp
        val c = Calendar.getInstance()
        // Equal yyyy-MM-dd strings mean both instants fall on the same local calendar day.
        if (dateFormatHolder.get()?.format(c.time) == dateFormatHolder.get()?.format(date)) {
            // Whole hours elapsed, truncated: 59 minutes ago gives 0, so the label falls back to
            // minutes, and under one minute gives 刚刚.
            val i = ((c.timeInMillis - date.time) / (1000 * 60 * 60)).toInt()
            time = if (i == 0) {
                if ((c.timeInMillis - date.time) / (1000 * 60) < 1) {
                    "刚刚"
                } else {
                    "${((c.timeInMillis - date.time) / (1000 * 60)).let { if (it < 1) 1 else it }}分钟前"
                }
            } else {
                "${i}小时前"
            }
        } else {
            // Whole 86,400,000 ms periods since the epoch in local time, subtracted, give the day
            // count. More than 10 days shows the full date.
            val i = (((c.timeInMillis + c.timeZone.getOffset(c.timeInMillis)) / (1000 * 60 * 60 * 24)) - ((date.time + c.timeZone.getOffset(date.time)) / (1000 * 60 * 60 * 24))).toInt()
            time = if (i == 0) {
                val j = ((c.timeInMillis - date.time) / (1000 * 60 * 60)).toInt()
                if (j == 0) {
                    "${((c.timeInMillis - date.time) / (1000 * 60)).let { if (it < 1) 1 else it }}分钟前"
                } else {
                    "${j}小时前"
                }
            } else if (i == 1) {
                "昨天"
            } else if (i == 2) {
                "前天"
            } else if (i in 3..10) {
                "${i}天前"
            } else if (i > 10) {
                dateFormatHolder.get()?.format(date) ?: "未知时间"
            } else {
                // A timestamp on a later local day gives a negative count, which matches no branch
                // and keeps the empty string.
                time
            }
        }
        return time
    }
}
