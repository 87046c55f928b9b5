/*
 * Reads parts of a URI held as bytes in the inherited data array. Inherited offsets mark where the
 * scheme, authority, host, port, path, param, query and fragment start, plus the end. Each getter
 * returns null (or -1 for the port) when its two bounding offsets are equal. Otherwise it decodes
 * that byte range with the charset given to the constructor.
 */
package net.jalvovia;

import tf.m_2;
import tf.t_2;
import tf.u_2;
import tf.v_2;
import tf.w_2;

/**
 * 自定义URI解析器
 */
public final class UriParser extends TypeItemLayoutProvider {
    public final String charset;

    /**
     * @param charset 字符集
     */
    public UriParser(String charset) {
        this.charset = charset;
    }

    @Override
    public final String getScheme() {

        // The range ends with one separator byte, which is left out of the decoded string. http
        // and https are matched by their bytes and returned as literals, so for example a 5-byte
        // range starting h,t,t,p gives http.
        int from = this.schemeStart, to = this.authorityStart;
        if (from == to) {
            return null;
        }

        int length = to - from;
        if (length == 5) {
            byte[] bytes = this.data;
            if (bytes[from] == 'h' && bytes[from + 1] == 't' && bytes[from + 2] == 't' && bytes[from + 3] == 'p') {
                return "http";
            }
        }
        if (length == 6) {
            byte[] bytes = this.data;
            if (bytes[from] == 'h' && bytes[from + 1] == 't' && bytes[from + 2] == 't' && bytes[from + 3] == 'p' && bytes[from + 4] == 's') {
                return "https";
            }
        }
        byte[] bytes = this.data;
        return t_2.f(from, to - from - 1, charset, bytes);
    }

    @Override
    public final String getPath() {
        int from = this.pathStart, to = this.paramStart;
        if (from == to) {
            return null;
        }
        byte[] bytes = this.data;
        return t_2.f(from, to - from, charset, bytes);
    }

    @Override
    public final String getPathAndParam() {
        int from = this.pathStart, to = this.queryStart;
        if (from == to) {
            return null;
        }
        byte[] bytes = this.data;
        return t_2.f(from, to - from, charset, bytes);
    }

    @Override
    public final int getPort() {
        int port = this.portStart, path = this.pathStart;
        if (port == path) {
            return -1;
        }
        // The separator byte before the port is skipped, and the remaining bytes are passed to
        // u_2.e with radix 10.
        return u_2.e(port + 1, data, path - port - 1, 10);
    }

    @Override
    public final String getHost() {
        int from = this.hostStart, to = this.portStart;
        if (from == to) {
            return null;
        }
        byte[] bytes = this.data;
        return t_2.f(from, to - from, charset, bytes);
    }

    @Override
    public final boolean hasQuery() {
        return this.fragmentStart > this.queryStart;
    }

    @Override
    public final String getQuery() {
        // queryStart sits on the separator byte, so decoding starts one byte after it.
        int from = this.queryStart;
        int to = this.fragmentStart;
        if (from == to) {
            return null;
        }
        byte[] bytes = this.data;
        return t_2.f(from + 1, to - from - 1, charset, bytes);
    }

    @Override
    public final void decodeQuery(m_2 multi) {
        int from = this.queryStart, to = this.fragmentStart;
        if (from == to) {
            return;
        }
        byte[] bytes = this.data;
        w_2.c(t_2.f(from + 1, to - from - 1, charset, bytes), multi, charset, -1);
    }

    @Override
    public final void decodeQuery(m_2 multi, String charset) {
        int from = this.queryStart, to = this.fragmentStart;
        if (from == to) {
            return;
        }
        // A null charset falls back to the one given to the constructor.
        if (charset == null) {
            charset = this.charset;
        }

        byte[] bytes = this.data;
        w_2.c(t_2.f(from + 1, to - from - 1, charset, bytes), multi, charset, -1);
    }

    @Override
    public final String getDecodedPath() {
        // Copies the path up to any semicolon. Each % followed by two more bytes is replaced with
        // the byte u_2.e reads from them in radix 16. The copy array is only allocated at the
        // first escape; until then p counts the plain bytes so they can be copied in. For example,
        // /a%41b keeps p=2 for /a, then copies, stores the escaped byte, and appends b.
        int from = this.pathStart, to = this.paramStart;
        if (from == to) {
            return null;
        }

        byte[] bytes = this.data;
        int length = to - from;
        byte[] raw = null;
        int j = 0, p = 0;
        for (; j < length; j++) {
            String charsetName = v_2.a;
            byte b = bytes[j + from];

            // A % within the last two bytes is kept as a literal byte.
            if (b == '%' && j + 2 < length) {
                b = (byte) (u_2.e(++j + from, bytes, 2, 16) & 0xff);
                j++;
            } else if (b == ';') {
                length = j;
                break;
            } else if (raw == null) {
                p++;
                continue;
            }

            // 首次发现编码案例
            if (raw == null) {
                raw = new byte[length];
                for (int k = 0; k < p; k++) {
                    raw[k] = bytes[k + from];
                }
            }

            raw[p++] = b;
        }

        // Decoding here uses v_2.a rather than the constructor's charset.
        return raw == null ? t_2.f(from, length, v_2.a, bytes) : t_2.f(0, p, v_2.a, raw);
    }

    @Override
    public final String toString() {
        // The range from schemeStart to end is decoded once and cached, and later calls return the
        // cached string.
        if (cachedString == null) {
            byte[] bytes = this.data;
            int from = this.schemeStart;
            cachedString = t_2.f(from, end - from, charset, bytes);
        }
        return cachedString;
    }
}
