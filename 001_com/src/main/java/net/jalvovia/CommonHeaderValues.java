/*
 * Registers eleven common HTTP header value tokens, with codes 1 to 11, on one shared instance,
 * and keeps close, keep-alive and bytes as constants.
 */
package net.jalvovia;

/**
 * 公共值
 */
public final class CommonHeaderValues extends if_.f_2 {
    public static final CommonHeaderValues INSTANCE = new CommonHeaderValues();

    public static final a_2 CLOSE = INSTANCE.a(1, "close");
    public static final a_2 KEEP_ALIVE;
    public static final a_2 BYTES;

    static {
        // Runs during class initialization, after INSTANCE and CLOSE are created.
        INSTANCE.a(2, "chunked"); // 分块传输编码
        INSTANCE.a(3, "gzip"); // gzip 压缩格式类型
        INSTANCE.a(4, "identity"); // 恒等
        KEEP_ALIVE = INSTANCE.a(5, "keep-alive");
        INSTANCE.a(6, "100-continue"); // 100-continue
        INSTANCE.a(7, "102-processing"); // 102-processing
        INSTANCE.a(8, "TE"); // 传输编码
        BYTES = INSTANCE.a(9, "bytes");
        INSTANCE.a(10, "no-cache"); // no-cache
        INSTANCE.a(11, "Upgrade"); // Upgrade
    }
}
