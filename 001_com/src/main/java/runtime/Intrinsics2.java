package runtime;

/** Null check of captured values (the Kotlin runtime's checkNotNull). */
public final class Intrinsics2 {
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
