/*
 * Keeps list items either in a TreeSet ordered by one of three comparators or, for kind 4, in a
 * LinkedList in insertion order, and tracks their number in an atomic counter. add, remove, clear
 * and visitSynchronized take a shared lock object. subList returns the items between two time keys
 * as a new list-backed collection. A visitor can stop the walk or drop entries as it goes.
 */
package drawing;

import model.ListItem;
import model.SortKey;
import model.SortableCollection;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ItemCollection implements SortableCollection {
    public Collection<ListItem> items;
    public int kind = 0;
    public Object lock = new Object();
    public ItemCollection subset;
    public SortKey startMarker, endMarker, subsetStart, subsetEnd;
    /**
     * Counts items added or removed through this class. setItems resets it to the size of the
     * collection it installs.
     */
    public volatile AtomicInteger count = new AtomicInteger(0);
    public boolean keepSorted;

    /**
     * The list goes straight into items, and because it is a List, setItems switches kind to 4.
     */
    public ItemCollection(LinkedList<ListItem> list) {
        setItems(list);
    }

    public ItemCollection(int kind, boolean keepSorted) {
        // kinds 0-2 pick the comparator of a sorted set, kind 4 keeps insertion order in a list
        SortableCollection.ItemComparator comparator = null;
        switch (kind) {
            case 0: comparator = new SortableCollection.ComparatorAscending(keepSorted); break;
            case 1: comparator = new SortableCollection.ComparatorDescending(keepSorted); break;
            case 2: comparator = new SortableCollection.ComparatorByTime(keepSorted); break;
        }
        if (kind == 4) this.items = new LinkedList<>();
        else {
            this.keepSorted = keepSorted;
            comparator.keepSorted = keepSorted;
            this.items = new TreeSet<>(comparator);
        }
        this.kind = kind;
        count.set(0);
    }

    public final boolean add(ListItem item) {
        synchronized (lock) {
            if (this.items != null) {
                // The count moves only when the underlying add reports a change, so an item the
                // TreeSet comparator treats as equal to an existing one returns false. An
                // exception thrown during the add is printed and also gives false.
                try { if (this.items.add(item)) count.incrementAndGet(); else return false; }
                catch (Exception e) { e.printStackTrace(); return false; }
                return true;
            }
            else return false;
        }
    }

    public final void clear() {
        synchronized (lock) { if (this.items != null) { this.items.clear(); count.set(0); } }
        // Dropping the cached subset also replaces the start and end markers with new keys.
        if (subset != null) {
            subset = null;
            startMarker = new SortKey("start");
            endMarker = new SortKey("end");
        }
    }

    public final ListItem first() {
        if (this.items == null || this.items.isEmpty()) return null;
        // A kind 4 collection is a LinkedList, so first and last come from its ends. Other kinds
        // take them from the SortedSet ordering.
        if (kind == 4) return ((LinkedList<ListItem>) this.items).peek();
        return ((SortedSet<ListItem>) this.items).first();
    }

    public final boolean isEmpty() { return this.items == null || this.items.isEmpty(); }

    public final ListItem last() {
        if (this.items == null || this.items.isEmpty()) return null;
        if (kind == 4) return ((LinkedList<ListItem>) this.items).peekLast();
        else return ((SortedSet<ListItem>) this.items).last();
    }

    public final boolean remove(ListItem item) {
        if (item == null) return false;
        // The mark flag is cleared even when the item turns out not to be in the collection.
        if (item.isMarked()) item.setMarked(false);
        synchronized (lock) {
            if (this.items.remove(item)) { count.decrementAndGet(); return true; }
            else return false;
        }
    }

    public final void setItems(Collection<ListItem> items) {
        Collection<ListItem> now;
        // With keepSorted on a sorted kind, the existing TreeSet is refilled and keeps its
        // comparator. Otherwise the given collection replaces items by reference.
        if (this.keepSorted && this.kind != 4) {
            synchronized (lock) { this.items.clear(); this.items.addAll(items); now = this.items; }
        } else now = this.items = items;
        // Any List installed here switches the collection to kind 4, so first and last read it as
        // a list.
        if (now instanceof List) this.kind = 4;
        count.set((now == null) ? 0 : now.size());
    }

    public final ItemCollection subList(long startTime, long endTime) {
        Collection<ListItem> k = null;
        // Only sorted, non-empty collections support ranges. The two SortKey bounds are created
        // once and reused, with new times set on each call.
        if (this.kind != 4 && this.items != null && this.items.size() != 0) {
            if (this.subset == null) { this.subset = new ItemCollection(0, this.keepSorted); this.subset.lock = this.lock; }
            if (subsetStart == null) this.subsetStart = new SortKey("start");
            if (subsetEnd == null) this.subsetEnd = new SortKey("end");
            this.subsetStart.setTime(startTime);
            this.subsetEnd.setTime(endTime);
            // SortedSet.subSet includes the start key and excludes the end key, both placed by the
            // TreeSet's comparator.
            k = ((SortedSet) this.items).subSet(this.subsetStart, this.subsetEnd);
        }
        // The range view is copied into a new LinkedList, giving a kind 4 result. An empty range
        // or an unsupported collection returns null.
        return ((k == null) || k.isEmpty()) ? null : new ItemCollection(new LinkedList<>(k));
    }

    /**
     * before and after always bracket the walk. Entries are removed through the iterator so the
     * walk stays valid while count is decremented. visit takes no lock itself; visitSynchronized
     * wraps it in the shared lock.
     */
    public final void visit(SortableCollection.ItemVisitor<? super ListItem, ?> visitor) {
        visitor.before();
        for (Iterator<ListItem> it = this.items.iterator();  it.hasNext();) {
            ListItem entry = it.next();
            if (entry == null) continue;
            // 1 stops, 2 removes the entry, 3 removes the entry and stops
            int action = visitor.accept(entry);
            if (action == 1) break;
            if (action == 2) {
                it.remove();
                count.decrementAndGet();
                continue;
            }
            if (action == 3) {
                it.remove();
                count.decrementAndGet();
                break;
            }
        }
        visitor.after();
    }

    public final void visitSynchronized(SortableCollection.ItemVisitor<? super ListItem, ?> visitor) { synchronized (lock) { visit(visitor); } }
}
