// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// the holder of the application context (pgla.b.a).
package ms.bz.bd.c.Pgl;

import android.content.Context;

public class pgla {
    public static final pgla b = new pgla();
    public Context a;
}
