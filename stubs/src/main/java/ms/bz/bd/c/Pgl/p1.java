// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// null-safe string cleaning.
package ms.bz.bd.c.Pgl;

public class p1 {
    public static String a(String s) { return s == null ? "" : s.trim(); }
}
