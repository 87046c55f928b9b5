// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// cached phone ids.
package ms.bz.bd.c.Pgl;

public class p0 {
    public static String a;
    public static String b;
}
