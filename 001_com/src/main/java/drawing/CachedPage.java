/*
 * A pooled cache entry for one page that owns a BitmapTiles holder and links to the next pooled
 * entry through the Poolable methods. reset recycles its bitmaps so the entry can be reused, and
 * getLoadedHolder hands out the holder only while a bitmap is loaded.
 */
package drawing;

import android.graphics.Bitmap;

import pool.Poolable;

public final class CachedPage implements Poolable<CachedPage> {
    public int pageX = 0;
    public int tileCount = 0;
    public final BitmapTiles tiles = new BitmapTiles();
    public CachedPage next;
    public boolean active;

    @Override
    public final void setActive(boolean active) { this.active = active; }

    @Override
    public final void setNext(Poolable node) { this.next = (CachedPage) node; }

    @Override
    public final CachedPage getNext() { return this.next; }

    public final void reset() {
        if (this.tiles != null) {
            // Locking on the holder keeps clearing the fields and recycling the bitmap and tiles
            // together. Each bitmap is recycled only after the field pointing at it has been
            // cleared.
            synchronized (tiles) {
                Bitmap bitmap = this.tiles.bitmap;
                this.tiles.bitmap = null;
                this.tiles.tileHeight = 0;
                this.tiles.tileWidth = 0;
                if (bitmap != null) bitmap.recycle();
                this.tiles.recycleTiles();
            }
        }
        this.pageX = 0;
        this.tileCount = 0;
    }

    /**
     * Returns null whenever no bitmap is set, for example right after reset.
     */
    public final BitmapTiles getLoadedHolder() {
        return this.tiles.bitmap == null ? null : this.tiles;
    }

    public final synchronized boolean hasTiles() { return this.tileCount > 0; }
}
