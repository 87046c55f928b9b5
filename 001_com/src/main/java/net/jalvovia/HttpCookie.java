package net.jalvovia;

/**
 * Cookie
 */
public final class HttpCookie {
    public final String domain;
    public final String path;
    public final boolean secure;
    public final int maxAge;
    public final String name;
    public final String value;
    public final boolean httpOnly;
    public final int version;
    public final String comment;

    /**
     * @param name   名称
     * @param value  值
     * @param domain 域名
     * @param path   路径
     * @param ageSec 存放时间
     * @param secure 是否仅限安全连接
     */
    public HttpCookie(String name, String value, String domain, String path, int ageSec, boolean secure) {
        // Only the six parameters vary; comment is always null, httpOnly false and version 0.
        this.comment = null;
        this.domain = domain;
        this.httpOnly = false;
        // Stored unchanged; the parameter is in seconds.
        this.maxAge = ageSec;
        this.name = name;
        this.path = path;
        this.secure = secure;
        this.value = value;
        this.version = 0;
    }
}
