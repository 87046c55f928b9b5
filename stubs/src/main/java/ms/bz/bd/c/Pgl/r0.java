// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// the input-method and package lists.
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.provider.Settings;

public class r0 {
    public static String a(Context c) {
        return c == null ? "" : String.valueOf(Settings.Secure.getString(c.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
    }

    public static String b(Context c) { return c == null ? "" : c.getPackageName(); }
}
