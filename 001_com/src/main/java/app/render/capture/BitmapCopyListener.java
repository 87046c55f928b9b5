/*
 * Declares a final subclass of BindSearchItem that adds no members of its own.
 */
package app.render.capture;

public final class BitmapCopyListener extends BindSearchItem {
}
