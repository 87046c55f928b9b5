// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// the callback interface of its report channel.
package ms.bz.bd.c.Pgl;

import java.util.Map;

public class n0 {
    public interface pgla {
        Map<String, String> a(String key, byte[] data);
        void b(String value);
        void c(String value);
    }
}
