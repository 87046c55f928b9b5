/*
 * Declares a single no-argument callback for a cancellation.
 */
package app.ui.dialog;

public interface CancelListener {
   void onCancel();
}
