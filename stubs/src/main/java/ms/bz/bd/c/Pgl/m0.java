// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// the default report callback; it sends nothing.
package ms.bz.bd.c.Pgl;

import java.util.HashMap;
import java.util.Map;

public class m0 implements n0.pgla {
    public Map<String, String> a(String key, byte[] data) { return new HashMap<>(); }
    public void b(String value) {}
    public void c(String value) {}
}
