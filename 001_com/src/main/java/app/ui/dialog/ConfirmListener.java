/*
 * Declares a single no-argument callback for a confirmation.
 */
package app.ui.dialog;

public interface ConfirmListener {
   void onConfirm();
}
