/*
 * Holds a page bitmap, a canvas, a tile size, a generation counter and a grid of tile bitmaps, and
 * can recycle and drop that grid.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapTiles {
    public Bitmap[][] tileGrid;
    public Bitmap bitmap;
    public Canvas canvas;
    public int tileWidth, tileHeight;

    public int generation;

    /** Recycles every tile and drops the grid. */
    public final void recycleTiles() {
        Bitmap[][] removals = this.tileGrid;
        // The field is cleared before recycling, so tileGrid never points at recycled bitmaps.
        // Null tiles are skipped.
        this.tileGrid = null;
        if (removals != null) {
            for (int i = 0; i < removals.length; i++) {
                for (int j = 0; j < removals[i].length; j++) {
                    Bitmap tile = removals[i][j];
                    if (tile != null) {
                        tile.recycle();
                        removals[i][j] = null;
                    }
                }
            }
        }
    }
}
