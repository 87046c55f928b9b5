// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// string decoding; the strings here are plain, so it returns their bytes.
package ms.bz.bd.c.Pgl;

public class pbly {
    public static byte[] a(String s) { return s.getBytes(); }
}
