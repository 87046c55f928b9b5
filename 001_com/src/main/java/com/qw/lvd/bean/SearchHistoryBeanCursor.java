/*
 * Writes SearchHistoryBean objects into the store. The Factory creates a cursor for a transaction
 * and its native handle. put sends name, createTime and tag in one collect call, then stores the
 * returned ID on the object. The property IDs come from SearchHistoryBean_ and are read once at
 * class load.
 */
package com.qw.lvd.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class SearchHistoryBeanCursor extends Cursor<SearchHistoryBean> {

    /** Internal usage only. */
    @Internal
    public static final class Factory implements CursorFactory<SearchHistoryBean> {
        @Override
        public Cursor<SearchHistoryBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchHistoryBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SearchHistoryBean_.SearchHistoryBeanIdGetter ID_GETTER = SearchHistoryBean_.__ID_GETTER;

    private final static int __ID_name = SearchHistoryBean_.name.id;
    private final static int __ID_createTime = SearchHistoryBean_.createTime.id;
    private final static int __ID_tag = SearchHistoryBean_.tag.id;

    public SearchHistoryBeanCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, SearchHistoryBean_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public long getId(SearchHistoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(SearchHistoryBean entity) {
        String name = entity.getName();
        // A null name sends ID 0 instead of 2, so the name slot is left unwritten.
        int __id2 = name != null ? __ID_name : 0;

        // Flag 3 marks this single call as both the first and the last write. An ID of 0 gets a
        // new ID from the store; the value returned is set back on the entity, so a later put
        // updates the same record.
        long __assignedId = Cursor.collect313311(cursor, entity.getId(), 3,
                __id2, name, 0, null, 0, null, 0, null,
                __ID_createTime, entity.getCreateTime(),
                __ID_tag, entity.getTag(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

}
