/*
 * Mutable holder for the reader's positions, timing, stats and item pool; reset starts a fresh run
 * while remembering where the last run ended.
 */
package reader.state;

import reader.data.ReaderSession;
import reader.data.Stats;

import drawing.ItemCollection;

public final class ReaderState {

    public int lastPosition;

    public int currentPosition;

    public long startTime;

    public long totalTime;

    public long lastTime;

    public Stats stats = new Stats();

    public boolean paused;

    public ItemCollection pool = new ItemCollection(4, false);

    public int pendingCount;
    public int count;
    public boolean isRunning;

    public ReaderSession cursor;

    /**
     * 重置计数与时间，并清空池
     */
    public final void reset() {
        // currentPosition must be copied before it is zeroed, or the last position is lost. Stats,
        // the counters, isRunning and cursor are left unchanged by reset.
        lastPosition = currentPosition;
        currentPosition = 0;
        startTime = 0;
        totalTime = 0;
        lastTime = 0;
        paused = false;
        synchronized (this) {
            pool.clear();
        }
    }
}
