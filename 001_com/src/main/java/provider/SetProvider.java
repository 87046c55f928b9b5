package provider;

/** Supplies a new, empty set. */
public interface SetProvider {
    Object createSet();
}
