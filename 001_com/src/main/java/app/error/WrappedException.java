/*
 * Checked exception that carries another exception as its cause, unchanged.
 */
package app.error;

public final class WrappedException extends Exception {

    private static final long serialVersionUID = 10441759254L;

    public WrappedException(final Exception cause) {
        super(cause);
    }
}
