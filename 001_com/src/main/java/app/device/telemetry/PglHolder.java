package app.device.telemetry;

import ms.bz.bd.c.Pgl.a_2;

public final class PglHolder extends a_2 {
    public final a_2 key;

    public PglHolder(PglHolderKey key) {
        this.key = key;
    }

    public static final class PglHolderKey extends a_2.pgla<PglHolderKey> {
        public PglHolderKey(String name, int value) {
            super(name, value);
        }
    }
}
