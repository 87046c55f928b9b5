/*
 * Holds the mutable progress of one scan: the current item, stats, timing fields, flags and a
 * small item cache.
 */
package reader.state;

import model.ListItem;
import model.Stats;

import drawing.ItemCollection;

public final class ScanState {
    public ListItem current;
    public Stats stats = new Stats();
    public int depth;
    public long startTime;
    public long elapsed;
    public long endTime;
    public boolean active;
    public boolean finished;
    public ItemCollection cache = new ItemCollection(4, false);
    public int pending;
    public int previous;
    public int count;

    /**
     * Moves pending into previous before zeroing it, and clears the timing fields and finished.
     * current, stats, depth, active and count keep their values. Only the cache clear runs under
     * this object's lock.
     */
    public final void reset() {
        previous = pending;
        pending = 0;
        startTime = 0;
        elapsed = 0;
        endTime = 0;
        finished = false;
        synchronized (this) {
            cache.clear();
        }
    }
}
