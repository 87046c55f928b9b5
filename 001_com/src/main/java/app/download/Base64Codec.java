/*
 * Builds the two lookup tables of the standard Base64 alphabet once, in the static initializer,
 * and offers a character test over them. ENCODE_TABLE maps a 6-bit value from 0 to 63 to its
 * character, and DECODE_TABLE maps an ASCII code back to that value or to -1, so 'a' (97) gives 26
 * and '0' (48) gives 52.
 */
package app.download;

/**
 * Base64 编解码工具类
 */
public final class Base64Codec {

    public static final byte[] DECODE_TABLE = new byte[128];
    public static final char[] ENCODE_TABLE = new char[64];

    static {
        // 初始化解码表
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        // A-Z
        for (int i = 'A'; i <= 'Z'; i++) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        // a-z
        for (int i = 'a'; i <= 'z'; i++) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        // 0-9
        for (int i = '0'; i <= '9'; i++) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // 初始化编码表
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * 检查字符是否为 Base64 字符
     */
    public static boolean isBase64Char(char c) {
        // The c < 128 test runs first so that a non-ASCII character never indexes past
        // DECODE_TABLE. The padding '=' is never given a value, so it returns false.
        return c < 128 && DECODE_TABLE[c] != -1;
    }
}
