/*
 * Writes DBSource objects into the store through a native cursor. The Factory builds a cursor for
 * a given transaction and native handle. put first stores a pending DBDownLoadBean target through
 * a second cursor. It then sends the non-null strings and the target ID in one collect call,
 * writes the returned ID back onto the object and gives the object this cursor's store. Property
 * IDs are read from DBSource_ once, when the class loads.
 */
package com.qw.lvd.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class DBSourceCursor extends Cursor<DBSource> {

    /** Internal usage only. */
    @Internal
    public static final class Factory implements CursorFactory<DBSource> {
        @Override
        public Cursor<DBSource> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DBSourceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DBSource_.DBSourceIdGetter ID_GETTER = DBSource_.__ID_GETTER;

    private final static int __ID_seriesUrl = DBSource_.seriesUrl.id;
    /**
     * Holds property ID 4 from DBSource_, not ordinal 2; the native write is keyed by this ID.
     */
    private final static int __ID_sourceFrom = DBSource_.sourceFrom.id;
    private final static int __ID_dbDownLoadBeanId = DBSource_.dbDownLoadBeanId.id;

    public DBSourceCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, DBSource_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public long getId(DBSource entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DBSource entity) {
        ToOne<DBDownLoadBean> dbDownLoadBean = entity.dbDownLoadBean;
        // The target is stored first so that getTargetId in the collect call below reads its
        // assigned ID. The relation cursor is closed in finally, even when the target put throws.
        if (dbDownLoadBean != null && dbDownLoadBean.internalRequiresPutTarget()) {
            Cursor<DBDownLoadBean> targetCursor = getRelationTargetCursor(DBDownLoadBean.class);
            try {
                dbDownLoadBean.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String seriesUrl = entity.getSeriesUrl();
        // A null string sends property ID 0, which leaves that slot unused, so nothing is written
        // for it; for example, a null seriesUrl sends 0 instead of 2.
        int __id2 = seriesUrl != null ? __ID_seriesUrl : 0;
        String sourceFrom = entity.getSourceFrom();
        int __id3 = sourceFrom != null ? __ID_sourceFrom : 0;

        // Flag 3 makes this the only write call for the object. An entity ID of 0 asks the store
        // for a new ID; any other ID overwrites that record.
        long __assignedId = Cursor.collect313311(cursor, entity.getId(), 3,
                __id2, seriesUrl, __id3, sourceFrom, 0, null, 0, null,
                __ID_dbDownLoadBeanId, entity.dbDownLoadBean.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        // Gives the entity the store reference that its ToOne relation uses after the put.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DBSource entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
