/*
 * Serializes a DBDownLoadBean into the store through ObjectBox's native collect calls and links
 * the saved object back to the store. put gathers string, integer and long properties in four
 * calls that form one record, taking its id from the last call. It then writes that id into the
 * entity, attaches the store and applies the dbSourceList relation. Factory lets DBDownLoadBean_
 * create this cursor for each transaction.
 */
package com.qw.lvd.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity properties to the database, attaches entity to the box store (for relations)
 * and manages the to-many list.
 */
public final class DBDownLoadBeanCursor extends Cursor<DBDownLoadBean> {
    /**
     * The same getter DBDownLoadBean_ exposes through getIdGetter.
     */
    private static final DBDownLoadBean_.DBDownLoadBeanIdGetter ID_GETTER = DBDownLoadBean_.__ID_GETTER;

    /**
     * Property ids cached from the metadata: the third Property argument there, not the ordinal.
     * For example, __ID_savePath is 23 and __ID_localUrl is 10.
     */
    private final static int __ID_videoId = DBDownLoadBean_.videoId.id;
    private final static int __ID_videoTitle = DBDownLoadBean_.videoTitle.id;
    private final static int __ID_videoImg = DBDownLoadBean_.videoImg.id;
    private final static int __ID_seriesName = DBDownLoadBean_.seriesName.id;
    private final static int __ID_seriesPos = DBDownLoadBean_.seriesPos.id;
    private final static int __ID_localUrl = DBDownLoadBean_.localUrl.id;
    private final static int __ID_savePath = DBDownLoadBean_.savePath.id;
    private final static int __ID_downUrl = DBDownLoadBean_.downUrl.id;
    private final static int __ID_downUrls = DBDownLoadBean_.downUrls.id;
    private final static int __ID_videoType = DBDownLoadBean_.videoType.id;
    private final static int __ID_currentCount = DBDownLoadBean_.currentCount.id;
    private final static int __ID_totalCount = DBDownLoadBean_.totalCount.id;
    private final static int __ID_parseIndex = DBDownLoadBean_.parseIndex.id;
    private final static int __ID_sourceIndex = DBDownLoadBean_.sourceIndex.id;
    private final static int __ID_playerType = DBDownLoadBean_.playerType.id;
    private final static int __ID_progress = DBDownLoadBean_.progress.id;
    private final static int __ID_downSpeed = DBDownLoadBean_.downSpeed.id;
    private final static int __ID_downState = DBDownLoadBean_.downState.id;
    private final static int __ID_stateName = DBDownLoadBean_.stateName.id;

    public DBDownLoadBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBDownLoadBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DBDownLoadBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DBDownLoadBean entity) {
        String videoTitle = entity.getVideoTitle();
        int __id2 = videoTitle != null ? __ID_videoTitle : 0;
        String videoImg = entity.getVideoImg();
        int __id3 = videoImg != null ? __ID_videoImg : 0;
        String seriesName = entity.getSeriesName();
        int __id4 = seriesName != null ? __ID_seriesName : 0;
        String localUrl = entity.getLocalUrl();
        int __id5 = localUrl != null ? __ID_localUrl : 0;

        // PUT_FLAG_FIRST opens the record, and the following calls add to it until
        // PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, videoTitle, __id3, videoImg, __id4, seriesName, __id5, localUrl);

        String savePath = entity.getSavePath();
        int __id6 = savePath != null ? __ID_savePath : 0;
        String downUrl = entity.getDownUrl();
        int __id7 = downUrl != null ? __ID_downUrl : 0;
        String downUrls = entity.getDownUrls();
        int __id8 = downUrls != null ? __ID_downUrls : 0;
        String videoType = entity.getVideoType();
        int __id9 = videoType != null ? __ID_videoType : 0;
        String playerType = entity.getPlayerType();
        int __id14 = playerType != null ? __ID_playerType : 0;
        String downSpeed = entity.getDownSpeed();
        int __id15 = downSpeed != null ? __ID_downSpeed : 0;
        String stateName = entity.getStateName();
        int __id16 = stateName != null ? __ID_stateName : 0;
        Integer parseIndex = entity.getParseIndex();
        int __id12 = parseIndex != null ? __ID_parseIndex : 0;
        Integer sourceIndex = entity.getSourceIndex();
        int __id13 = sourceIndex != null ? __ID_sourceIndex : 0;

        // This call adds four more strings. The next adds three strings, three longs
        // (currentCount, totalCount, videoId) and three ints (seriesPos, parseIndex, sourceIndex).
        // Slots with id 0 and null, 0.f or 0.0 are padding.
        collect400000(cursor, 0, 0,
                __id6, savePath, __id7, downUrl, __id8, downUrls, __id9, videoType);

        // values are passed as pairs of property id and value, see Cursor.collect313311
        collect313311(cursor, 0, 0,
                __id14, playerType, __id15, downSpeed, __id16, stateName, 0, null,
                __ID_currentCount, entity.getCurrentCount(), __ID_totalCount, entity.getTotalCount(), __ID_videoId, entity.getVideoId(), __ID_seriesPos, entity.getSeriesPos(), __id12, __id12 != 0 ? parseIndex.intValue() : 0, __id13, __id13 != 0 ? sourceIndex.intValue() : 0, 0, 0.f, 0, 0.0);

        // This call carries progress and downState plus two unused long slots, completes the
        // record and returns its id. Passing entity.getId() overwrites an existing record, while 0
        // lets the store assign a new id.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_progress, entity.getProgress(), __ID_downState, entity.getDownState(), 0, 0,
                0, 0);
        // Writing the id back makes later puts update the same record and lets the relation refer
        // to it.
        entity.setId(id);

        // Gives the entity its store reference so its relations can load and save through it; this
        // happens before the to-many list is applied.
        attachEntity(entity);
        checkApplyToManyToDb(entity.dbSourceList, DBSource.class);
        return id;
    }

    private void attachEntity(DBDownLoadBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    public static final class Factory implements CursorFactory<DBDownLoadBean> {
        @Override
        public Cursor<DBDownLoadBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBDownLoadBeanCursor(tx, cursor, boxStore);
        }
    }
}
