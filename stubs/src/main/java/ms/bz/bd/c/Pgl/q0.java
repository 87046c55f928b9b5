// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// the cached screen size.
package ms.bz.bd.c.Pgl;

public class q0 {
    public static int a;
    public static int b;
}
