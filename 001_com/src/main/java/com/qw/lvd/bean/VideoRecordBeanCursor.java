/*
 * Writes VideoRecordBean objects into an ObjectBox store through a native cursor handle. put
 * splits the entity's properties across two native collect calls, the first flagged as the start
 * and the second as completion, then stores the returned ID back on the entity. The property IDs
 * come from the static metadata in VideoRecordBean_ and are read once, at class load. The nested
 * Factory lets that metadata open a cursor for a given transaction.
 */
package com.qw.lvd.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class VideoRecordBeanCursor extends Cursor<VideoRecordBean> {
    private static final VideoRecordBean_.VideoRecordBeanIdGetter ID_GETTER = VideoRecordBean_.__ID_GETTER;

    /**
     * Each constant is the property's model ID (the third Property argument, not its position);
     * for example, videoId resolves to 11.
     */
    private static final int __ID_videoId = VideoRecordBean_.videoId.id;
    private static final int __ID_videoName = VideoRecordBean_.videoName.id;
    private static final int __ID_videoContent = VideoRecordBean_.videoContent.id;
    private static final int __ID_videoCurPos = VideoRecordBean_.videoCurPos.id;
    private static final int __ID_videoImg = VideoRecordBean_.videoImg.id;
    private static final int __ID_seriesPos = VideoRecordBean_.seriesPos.id;
    private static final int __ID_seriesName = VideoRecordBean_.seriesName.id;
    private static final int __ID_sourceName = VideoRecordBean_.sourceName.id;
    private static final int __ID_createTime = VideoRecordBean_.createTime.id;

    @Internal
    public static final class Factory implements CursorFactory<VideoRecordBean> {
        @Override
        public Cursor<VideoRecordBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VideoRecordBeanCursor(tx, cursor, boxStore);
        }
    }

    public VideoRecordBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VideoRecordBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(VideoRecordBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as entity.getId())
     */
    @Override
    public long put(VideoRecordBean entity) {
        String videoName = entity.getVideoName();
        // A null string gets ID 0 in place of its property ID, so that slot carries no value.
        int __id2 = videoName != null ? __ID_videoName : 0;
        String videoContent = entity.getVideoContent();
        int __id3 = videoContent != null ? __ID_videoContent : 0;
        String videoImg = entity.getVideoImg();
        int __id5 = videoImg != null ? __ID_videoImg : 0;
        String seriesName = entity.getSeriesName();
        int __id8 = seriesName != null ? __ID_seriesName : 0;

        // This call opens the put with PUT_FLAG_FIRST and takes four string properties. The put is
        // not finished until the completing call below, so nothing may return between the two
        // calls.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, videoName, __id3, videoContent, __id5, videoImg, __id8, seriesName);

        String sourceName = entity.getSourceName();
        int __id9 = sourceName != null ? __ID_sourceName : 0;

        // last call writes the remaining properties and completes the put
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id9, sourceName, 0, null, 0, null, 0, null, __ID_videoCurPos, entity.getVideoCurPos(), __ID_videoId, entity.getVideoId(), __ID_seriesPos, entity.getSeriesPos(), __ID_createTime, entity.getCreateTime(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Passing getId() lets a 0 ID be replaced by a newly assigned one. Writing the result back
        // makes later puts of this same object update the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
