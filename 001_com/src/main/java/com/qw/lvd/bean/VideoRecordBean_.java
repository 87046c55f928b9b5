/*
 * Describes the VideoRecordBean entity to ObjectBox: its name, its model ID, its ten stored
 * properties with their positions and model IDs, which property is the ID, and how to read the ID
 * and open a cursor. Every value lives in a static field built when the class loads. The instance
 * methods only return those fields, so every EntityInfo caller and VideoRecordBeanCursor share the
 * same objects.
 */
package com.qw.lvd.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox Generated Properties. Can be used e.g. in Queries.
 */
public final class VideoRecordBean_ implements EntityInfo<VideoRecordBean> {

    // region Constants

    public static final String __DB_NAME = "VideoRecordBean";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "VideoRecordBean";

    public static final Class<VideoRecordBean> __ENTITY_CLASS = VideoRecordBean.class;

    /**
     * getCursorFactory returns this factory, and each cursor it creates is a VideoRecordBeanCursor
     * bound to the given transaction.
     */
    public static final CursorFactory<VideoRecordBean> __CURSOR_FACTORY = new VideoRecordBeanCursor.Factory();

    @Internal
    public static final VideoRecordBeanIdGetter __ID_GETTER = new VideoRecordBeanIdGetter();

    // endregion Constants

    // region Fields (Properties)

    public final static VideoRecordBean_ __INSTANCE = new VideoRecordBean_();

    /**
     * Static fields initialize in textual order, so __INSTANCE must stay above these Property
     * fields, which take it as their owner; placed below them, they would receive null. The two
     * numbers are position and model ID: videoId sits at position 1 with ID 11, and the cursor
     * writes it under 11. The extra true and name arguments on id mark it as the ID property.
     */
    public final static Property<VideoRecordBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<VideoRecordBean> videoId = new Property<>(__INSTANCE, 1, 11, int.class, "videoId");
    public final static Property<VideoRecordBean> videoName = new Property<>(__INSTANCE, 2, 3, String.class, "videoName");
    public final static Property<VideoRecordBean> videoContent = new Property<>(__INSTANCE, 3, 12, String.class, "videoContent");
    public final static Property<VideoRecordBean> videoCurPos = new Property<>(__INSTANCE, 4, 4, long.class, "videoCurPos");
    public final static Property<VideoRecordBean> videoImg = new Property<>(__INSTANCE, 5, 5, String.class, "videoImg");
    public final static Property<VideoRecordBean> seriesPos = new Property<>(__INSTANCE, 6, 8, int.class, "seriesPos");
    public final static Property<VideoRecordBean> seriesName = new Property<>(__INSTANCE, 7, 9, String.class, "seriesName");
    public final static Property<VideoRecordBean> sourceName = new Property<>(__INSTANCE, 8, 13, String.class, "sourceName");
    public final static Property<VideoRecordBean> createTime = new Property<>(__INSTANCE, 9, 10, int.class, "createTime");

    /**
     * The properties are listed in position order, 0 to 9, matching the first number of each
     * Property.
     */
    public final static Property<VideoRecordBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            videoId,
            videoName,
            videoContent,
            videoCurPos,
            videoImg,
            seriesPos,
            seriesName,
            sourceName,
            createTime
    };

    /**
     * This is the same object as id, so getIdProperty and code using id refer to a single
     * instance.
     */
    public final static Property<VideoRecordBean> __ID_PROPERTY = id;

    // endregion Fields (Properties)

    @SuppressWarnings("unchecked")
    @Override
    public Property<VideoRecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Property<VideoRecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<VideoRecordBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IdGetter<VideoRecordBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VideoRecordBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * VideoRecordBeanCursor.getId reads IDs through this getter via ID_GETTER, and getIdGetter
     * returns it to ObjectBox.
     */
    @Internal
    public static final class VideoRecordBeanIdGetter implements IdGetter<VideoRecordBean> {
        @Override
        public long getId(VideoRecordBean object) {
            return object.getId();
        }
    }

}
