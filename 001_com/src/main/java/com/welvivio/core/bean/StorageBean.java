/*
 * Carries one storage location's path, alias, and total and available space, each size kept both
 * as a raw long and as a display string. It is a plain mutable holder: every field starts at null
 * or 0 and changes only through its setter. Nothing ties a size to its formatted text, so a caller
 * that updates totalSize or availableSize must also set totalStr or availableStr itself.
 */
package com.welvivio.core.bean;

/**
 * 磁盘信息Bean
 */
public class StorageBean {
    /** 储存路径 */
    private String path;
    /** 磁盘别名 */
    private String name;
    /** 总大小 */
    private long totalSize;
    /** 可用储存空间 */
    private long availableSize;
    /** 总大小格式化 */
    private String totalStr;
    /** 可用储存空间格式化 */
    private String availableStr;

    public long getAvailableSize() {
        return availableSize;
    }

    public String getAvailableStr() {
        return availableStr;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getTotalStr() {
        return totalStr;
    }

    public void setAvailableSize(long availableSize) {
        this.availableSize = availableSize;
    }

    public void setAvailableStr(String availableStr) {
        this.availableStr = availableStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
    }

    @Override
    public String toString() {
        // Prints every field with the strings in single quotes, so a null string field shows as
        // null between the quotes.
        final StringBuilder sb = new StringBuilder("StorageBean{");
        sb.append("path='").append(path).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", totalSize=").append(totalSize);
        sb.append(", availableSize=").append(availableSize);
        sb.append(", totalStr='").append(totalStr).append('\'');
        sb.append(", availableStr='").append(availableStr).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
