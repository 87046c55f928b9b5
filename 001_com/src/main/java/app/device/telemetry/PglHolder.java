/*
 * Holds a PglHolderKey as an a subclass; the key's name and int value go straight to the a.pgla
 * base constructor.
 */
package app.device.telemetry;

import ms.bz.bd.c.Pgl.a;

public final class PglHolder extends a {
    public final a key;

    public PglHolder(PglHolderKey key) {
        this.key = key;
    }

    public static final class PglHolderKey extends a.pgla<PglHolderKey> {
        public PglHolderKey(String name, int value) {
            super(name, value);
        }
    }
}
