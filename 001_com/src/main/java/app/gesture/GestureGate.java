/*
 * Declares one method through which implementers answer a yes-or-no query.
 */
package app.gesture;

public interface GestureGate {
    boolean isGestureAllowed();
}
