package app.color;

import shared.SharedState;

/**
 * Holds one shared {@link SharedState}.
 */
public final class SharedHolder {
    /**
     * Created once, on first class load; every caller shares this instance.
     */
    public static final SharedState helper = new SharedState();
}
