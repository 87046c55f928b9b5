// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// a lazily made holder of extra device info (empty here).
package ms.bz.bd.c.Pgl;

public class t0 {
    public static volatile t0 b;
    public String a = "";
}
