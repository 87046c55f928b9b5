/*
 * Writes SearchHistory objects into the store. The Factory opens a cursor for a transaction. put
 * sends the history text, time and type in one collect call and then sets the returned ID on the
 * object. Property IDs are copied from SearchHistory_ once at class load.
 */
package com.qw.lvd.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class SearchHistoryCursor extends Cursor<SearchHistory> {

    /** Internal usage only. */
    @Internal
    public static final class Factory implements CursorFactory<SearchHistory> {
        @Override
        public Cursor<SearchHistory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchHistoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SearchHistory_.SearchHistoryIdGetter ID_GETTER = SearchHistory_.__ID_GETTER;

    private final static int __ID_history = SearchHistory_.history.id;
    private final static int __ID_time = SearchHistory_.time.id;
    private final static int __ID_type = SearchHistory_.type.id;

    public SearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, SearchHistory_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public long getId(SearchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(SearchHistory entity) {
        String history = entity.getHistory();
        // A null history sends ID 0 in place of 2, leaving the string slot unwritten.
        int __id1 = history != null ? __ID_history : 0;

        // Flag 3 makes this single call both the first and the last write for the object. An ID of
        // 0 receives a new ID, which is written back so a repeat put overwrites the same record.
        long __assignedId = Cursor.collect313311(cursor, entity.getId(), 3,
                __id1, history, 0, null, 0, null, 0, null,
                __ID_time, entity.getTime(),
                __ID_type, entity.getType(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

}
