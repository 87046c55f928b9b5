/*
 * Describes the DBSource entity to the store. One shared instance carries the four properties, the
 * ID property, the to-one relation to DBDownLoadBean, the cursor factory, and the entity ID and
 * name. DBSourceCursor copies its property IDs from the fields here. The EntityInfo getters hand
 * the library the same static objects on every call. The ordinals 0 to 3 follow the order of
 * __ALL_PROPERTIES.
 */
package com.qw.lvd.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "DBSource". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBSource_ implements EntityInfo<DBSource> {

    /**
     * Must be created before the fields below, which all take it as their owner; static fields
     * initialize in textual order, so moving it lower would pass them null.
     */
    public static final DBSource_ __INSTANCE = new DBSource_();

    /**
     * The arguments are owner, ordinal, property ID, type and name; true plus the database name
     * "id" mark this as the ID property.
     */
    public static final Property<DBSource> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<DBSource> seriesUrl = new Property<>(__INSTANCE, 1, 2, String.class, "seriesUrl");

    /**
     * Ordinal 2 but property ID 4, so its position and its ID differ; cursors send the ID.
     */
    public static final Property<DBSource> sourceFrom = new Property<>(__INSTANCE, 2, 4, String.class, "sourceFrom");
    /**
     * Holds the DBDownLoadBean target ID that the relation below is built on.
     */
    public static final Property<DBSource> dbDownLoadBeanId = new Property<>(__INSTANCE, 3, 3, long.class, "dbDownLoadBeanId", true);

    public static final Property<DBSource>[] __ALL_PROPERTIES = new Property[] {
            id,
            seriesUrl,
            sourceFrom,
            dbDownLoadBeanId
    };
    public static final Property<DBSource> __ID_PROPERTY = id;
    @SuppressWarnings("unchecked")
    public static final RelationInfo<DBSource, DBDownLoadBean> dbDownLoadBean = new RelationInfo<>(__INSTANCE, DBDownLoadBean_.__INSTANCE,
            dbDownLoadBeanId,
            new ToOneGetter<DBSource, DBDownLoadBean>() {
                @Override
                public ToOne<DBDownLoadBean> getToOne(DBSource entity) {
                    return entity.dbDownLoadBean;
                }
            });

    public final static Class<DBSource> __ENTITY_CLASS = DBSource.class;
    /**
     * A single factory is shared by every cursor this entity opens; getCursorFactory returns it.
     */
    public final static CursorFactory<DBSource> __CURSOR_FACTORY = new DBSourceCursor.Factory();
    @Internal
    public final static DBSourceIdGetter __ID_GETTER = new DBSourceIdGetter();

    /**
     * The value that getEntityId reports for this entity type; the entity name and the database
     * name are both "DBSource".
     */
    public final static int __ENTITY_ID = 15;
    public final static String __ENTITY_NAME = "DBSource";
    public final static String __DB_NAME = "DBSource";

    @Override
    public Class<DBSource> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DBSource>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DBSource> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DBSource> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBSource> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class DBSourceIdGetter implements IdGetter<DBSource> {
        @Override
        public long getId(DBSource object) {
            return object.getId();
        }
    }

}
