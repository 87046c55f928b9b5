package runtime;

/** A mutable long shared by closures (e.g. the last click time). */
public final class LongHolder {
    public long value;
}
