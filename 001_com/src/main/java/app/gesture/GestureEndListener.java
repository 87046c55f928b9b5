/*
 * Declares a single no-argument, no-result callback for implementers to supply.
 */
package app.gesture;

public interface GestureEndListener {
    void onGestureEnd();
}
