/*
 * Describes the DBDownLoadBean entity to ObjectBox: its names, entity id, one Property per stored
 * field, the id getter, the cursor factory and the to-many relation to DBSource. The Property
 * objects feed __ALL_PROPERTIES and DBDownLoadBeanCursor's cached ids. The EntityInfo methods at
 * the end hand out these constants.
 */
package com.qw.lvd.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "DBDownLoadBean".
 */
public final class DBDownLoadBean_ implements EntityInfo<DBDownLoadBean> {

    public static final String __DB_NAME = "DBDownLoadBean";

    public static final Class<DBDownLoadBean> __ENTITY_CLASS = DBDownLoadBean.class;

    public static final String __ENTITY_NAME = "DBDownLoadBean";

    /**
     * Model id of this entity, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 9;

    public static final CursorFactory<DBDownLoadBean> __CURSOR_FACTORY = new DBDownLoadBeanCursor.Factory();

    /**
     * DBDownLoadBeanCursor copies this into its ID_GETTER, so both use one instance.
     */
    @Internal
    public static final DBDownLoadBeanIdGetter __ID_GETTER = new DBDownLoadBeanIdGetter();

    /**
     * Must be created before the Property fields below, which take it as their owner. Static
     * fields initialize in textual order, so declaring it after them would pass null.
     */
    public final static DBDownLoadBean_ __INSTANCE = new DBDownLoadBean_();

    /**
     * The arguments are ordinal, property id, Java type and name. For id, true marks the id
     * property and the last string is its database name. Ordinals run 0 to 19 in declaration
     * order, while property ids follow no order (localUrl 10, savePath 23). The cursor writes with
     * the property ids, so they must not be renumbered.
     */
    public final static Property<DBDownLoadBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<DBDownLoadBean> videoId = new Property<>(__INSTANCE, 1, 2, int.class, "videoId");

    public final static Property<DBDownLoadBean> videoTitle = new Property<>(__INSTANCE, 2, 3, String.class, "videoTitle");

    public final static Property<DBDownLoadBean> videoImg = new Property<>(__INSTANCE, 3, 4, String.class, "videoImg");

    public final static Property<DBDownLoadBean> seriesName = new Property<>(__INSTANCE, 4, 5, String.class, "seriesName");

    public final static Property<DBDownLoadBean> seriesPos = new Property<>(__INSTANCE, 5, 6, int.class, "seriesPos");

    public final static Property<DBDownLoadBean> localUrl = new Property<>(__INSTANCE, 6, 10, String.class, "localUrl");

    public final static Property<DBDownLoadBean> savePath = new Property<>(__INSTANCE, 7, 23, String.class, "savePath");

    public final static Property<DBDownLoadBean> downUrl = new Property<>(__INSTANCE, 8, 12, String.class, "downUrl");

    public final static Property<DBDownLoadBean> downUrls = new Property<>(__INSTANCE, 9, 13, String.class, "downUrls");

    public final static Property<DBDownLoadBean> videoType = new Property<>(__INSTANCE, 10, 17, String.class, "videoType");

    public final static Property<DBDownLoadBean> currentCount = new Property<>(__INSTANCE, 11, 19, long.class, "currentCount");

    public final static Property<DBDownLoadBean> totalCount = new Property<>(__INSTANCE, 12, 20, long.class, "totalCount");

    /**
     * Integer rather than int, so parseIndex and sourceIndex can be null; the cursor then leaves
     * them unset.
     */
    public final static Property<DBDownLoadBean> parseIndex = new Property<>(__INSTANCE, 13, 24, Integer.class, "parseIndex");

    public final static Property<DBDownLoadBean> sourceIndex = new Property<>(__INSTANCE, 14, 25, Integer.class, "sourceIndex");

    public final static Property<DBDownLoadBean> playerType = new Property<>(__INSTANCE, 15, 28, String.class, "playerType");

    public final static Property<DBDownLoadBean> progress = new Property<>(__INSTANCE, 16, 21, int.class, "progress");

    public final static Property<DBDownLoadBean> downSpeed = new Property<>(__INSTANCE, 17, 26, String.class, "downSpeed");

    public final static Property<DBDownLoadBean> downState = new Property<>(__INSTANCE, 18, 14, int.class, "downState");

    public final static Property<DBDownLoadBean> stateName = new Property<>(__INSTANCE, 19, 22, String.class, "stateName");

    /**
     * The order matches the ordinals, so __ALL_PROPERTIES[i] has ordinal i; for example, index 7
     * is savePath.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DBDownLoadBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            videoId,
            videoTitle,
            videoImg,
            seriesName,
            seriesPos,
            localUrl,
            savePath,
            downUrl,
            downUrls,
            videoType,
            currentCount,
            totalCount,
            parseIndex,
            sourceIndex,
            playerType,
            progress,
            downSpeed,
            downState,
            stateName
    };

    public final static Property<DBDownLoadBean> __ID_PROPERTY = id;

    /**
     * To-many link from a DBDownLoadBean to the DBSource objects whose dbDownLoadBeanId points at
     * it. The first getter returns the owner's list, and the second returns the ToOne on each
     * DBSource that holds the back reference.
     */
    public final static RelationInfo<DBDownLoadBean, DBSource> dbSourceList = new RelationInfo<>(__INSTANCE, DBSource_.__INSTANCE, new ToManyGetter<DBDownLoadBean, DBSource>() {
        @Override
        public List<DBSource> getToMany(DBDownLoadBean entity) {
            return entity.dbSourceList;
        }
    }, DBSource_.dbDownLoadBeanId, new ToOneGetter<DBSource, DBDownLoadBean>() {
        @Override
        public ToOne<DBDownLoadBean> getToOne(DBSource entity) {
            return entity.dbDownLoadBean;
        }
    });

    /**
     * Each EntityInfo method below returns one of the static constants above, so every caller
     * shares the same objects.
     */
    @Override
    public Property<DBDownLoadBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DBDownLoadBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DBDownLoadBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBDownLoadBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DBDownLoadBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class DBDownLoadBeanIdGetter implements IdGetter<DBDownLoadBean> {
        @Override
        public long getId(DBDownLoadBean entity) {
            long id = entity.getId();
            return id;
        }
    }

}
