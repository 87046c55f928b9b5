// Stand-in for a class of the Pangle security SDK (ms.bz.bd.c.Pgl, shipped under these short names; not served):
// a keyed holder, with its named key type.
package ms.bz.bd.c.Pgl;

public class a {
    public static abstract class pgla<T> extends a {
        public final String name;
        public final int value;

        public pgla(String name, int value) {
            this.name = name;
            this.value = value;
        }
    }
}
