/*
 * Writes SearchRuleData objects into the store. There are too many string properties for one
 * collect call, so put makes two. The first call carries four strings and opens the write. The
 * second carries the last two strings, the numbers and the flag, closes the write, and returns the
 * ID. That ID is then set on the object. The Factory builds a cursor per transaction, and property
 * IDs are copied from SearchRuleData_ at class load.
 */
package com.qw.lvd.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class SearchRuleDataCursor extends Cursor<SearchRuleData> {

    /** Internal usage only. */
    @Internal
    public static final class Factory implements CursorFactory<SearchRuleData> {
        @Override
        public Cursor<SearchRuleData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchRuleDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SearchRuleData_.SearchRuleDataIdGetter ID_GETTER = SearchRuleData_.__ID_GETTER;

    private final static int __ID_title = SearchRuleData_.title.id;
    private final static int __ID_img = SearchRuleData_.img.id;
    private final static int __ID_author = SearchRuleData_.author.id;
    private final static int __ID_intro = SearchRuleData_.intro.id;
    private final static int __ID_detailsUrl = SearchRuleData_.detailsUrl.id;
    private final static int __ID_sourceName = SearchRuleData_.sourceName.id;
    private final static int __ID_chapterPos = SearchRuleData_.chapterPos.id;
    /**
     * Holds property ID 12, not ordinal 8, because the cursor sends IDs.
     */
    private final static int __ID_isLocal = SearchRuleData_.isLocal.id;
    private final static int __ID_pagePos = SearchRuleData_.pagePos.id;
    private final static int __ID_time = SearchRuleData_.time.id;
    private final static int __ID_type = SearchRuleData_.type.id;

    public SearchRuleDataCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, SearchRuleData_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public long getId(SearchRuleData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(SearchRuleData entity) {
        String title = entity.getTitle();
        // Each null string sends ID 0, which leaves its slot unused; for example, a null title
        // sends 0 rather than 2.
        int __id1 = title != null ? __ID_title : 0;
        String img = entity.getImg();
        int __id2 = img != null ? __ID_img : 0;
        String author = entity.getAuthor();
        int __id3 = author != null ? __ID_author : 0;
        String intro = entity.getIntro();
        int __id4 = intro != null ? __ID_intro : 0;

        // PUT_FLAG_FIRST opens the object's write. The entity ID is not needed yet, so 0 is passed
        // here.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, title, __id2, img, __id3, author, __id4, intro);

        String detailsUrl = entity.getDetailsUrl();
        int __id5 = detailsUrl != null ? __ID_detailsUrl : 0;
        String sourceName = entity.getSourceName();
        int __id6 = sourceName != null ? __ID_sourceName : 0;

        // Flag 2 completes the write begun above and carries the real entity ID; an ID of 0 gets a
        // new one. The boolean isLocal is sent as 1 or 0, so a true value stores 1 under property
        // ID 12. The trailing zeros fill unused slots.
        long __assignedId = Cursor.collect313311(cursor, entity.getId(), 2,
                __id5, detailsUrl, __id6, sourceName, 0, null, 0, null,
                __ID_time, entity.getTime(),
                __ID_chapterPos, entity.getChapterPos(),
                __ID_pagePos, entity.getPagePos(),
                __ID_type, entity.getType(),
                __ID_isLocal, entity.isLocal() ? 1 : 0,
                0, 0, 0, 0, 0, 0);
        // Writing the ID back means a later put of the same object updates its record instead of
        // adding one.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
