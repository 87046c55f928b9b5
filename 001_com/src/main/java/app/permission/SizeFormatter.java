/*
 * Turns a byte count into text with two decimals in GB, MB or KB, picking the largest unit the
 * size reaches, and returns "0" with no unit for zero or negative sizes.
 */
package app.permission;

import android.annotation.SuppressLint;

/**
 * 文件容量转换
 */
public final class SizeFormatter {
    @SuppressLint("DefaultLocale")
    public static String formatSize(long size) {
        String fileSize;
        String wrongSize = "0";
        if (size <= 0) {
            return wrongSize;
        }
        // 大于1GB，使用GB为单位
        double gb = 1073741824.0;
        // Example: 1536 gives 1.50KB and 512 gives 0.50KB; the default locale may print a comma
        // instead of a point.
        if (size / gb >= 1) {
            //如果当前Byte的值大于等于1GB
            fileSize = String.format("%.2fGB", size / gb);
        }
        // 使用MB为单位
        else if (size / 1048576.0 >= 1) {
            //如果当前Byte的值大于等于1MB
            fileSize = String.format("%.2fMB", size / 1048576.0);
        }
        // 使用KB为单位
        else {
            //如果当前Byte的值小于1MB
            fileSize = String.format("%.2fKB", size / 1024.0);
        }
        return fileSize;
    }
}
