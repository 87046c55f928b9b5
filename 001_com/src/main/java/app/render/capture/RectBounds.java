/*
 * Holds the four mutable int edges of a rectangle, with no behaviour.
 */
package app.render.capture;

public final class RectBounds {
   public int left;
   public int top;
   public int right;
   public int bottom;
}
