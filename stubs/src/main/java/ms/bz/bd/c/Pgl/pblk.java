// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// a query by number; it asks the registered provider, or answers "".
package ms.bz.bd.c.Pgl;

public class pblk {
    public static Object a(int key, int flags, long time, String arg, byte[] data) {
        pblb.pgla p = pblb.providers.get(key);
        Object v = p != null ? p.b(arg, data) : null;
        return v != null ? v : "";
    }
}
