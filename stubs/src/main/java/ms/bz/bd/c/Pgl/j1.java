// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// the client config: its JSON key names and the id lookups.
package ms.bz.bd.c.Pgl;

import java.util.HashMap;

public class j1 {
    public static String a = "oaid", b = "aaid", c = "vaid";
    public static String d = "oaid", e = "aaid", f = "vaid", g = "cid1", h = "cid2", i = "ver";

    public static HashMap<String, String> a() { return new HashMap<>(); }

    public static String b(String s) { return s == null ? "" : s; }

    public static String c(String key, HashMap<String, String> ids) { return b(ids.get(key)); }

    public static String d() { return "1"; }
}
