// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// the registry of device-info providers, keyed by number.
package ms.bz.bd.c.Pgl;

import java.util.HashMap;
import java.util.Map;

public class pblb {
    public static final Map<Integer, pgla> providers = new HashMap<>();

    public interface pgla { Object b(String key, Object extra); }

    public static void a(int key, pgla provider) { providers.put(key, provider); }
}
