/*
 * Declares a single method that returns a File when asked.
 */
package app.ui.dialog;

import java.io.File;

public interface FileSupplier {
   File getFile();
}
