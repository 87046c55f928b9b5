/*
 * Describes the SearchHistoryBean entity to the store. One shared instance holds its four
 * properties (id, name, createTime and tag), the cursor factory, the ID getter, and the entity ID
 * and name. SearchHistoryBeanCursor copies its property IDs from these fields. Each EntityInfo
 * getter returns one of the static objects set up here.
 */
package com.qw.lvd.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SearchHistoryBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SearchHistoryBean_ implements EntityInfo<SearchHistoryBean> {

    /**
     * Declared before the properties because each one takes it as its owner; static fields
     * initialize in order, so a later position would hand them null.
     */
    public static final SearchHistoryBean_ __INSTANCE = new SearchHistoryBean_();

    /**
     * The arguments are owner, ordinal, property ID, type and name; the true flag and "id" mark
     * the ID property.
     */
    public static final Property<SearchHistoryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SearchHistoryBean> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    /**
     * Ordinal 2 and property ID 3; the cursor sends the ID.
     */
    public static final Property<SearchHistoryBean> createTime = new Property<>(__INSTANCE, 2, 3, long.class, "createTime");
    public static final Property<SearchHistoryBean> tag = new Property<>(__INSTANCE, 3, 4, int.class, "tag");
    public static final Property<SearchHistoryBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            name,
            createTime,
            tag
    };
    public static final Property<SearchHistoryBean> __ID_PROPERTY = id;
    public final static Class<SearchHistoryBean> __ENTITY_CLASS = SearchHistoryBean.class;
    /**
     * One factory serves every cursor of this entity; getCursorFactory returns it.
     */
    public final static CursorFactory<SearchHistoryBean> __CURSOR_FACTORY = new SearchHistoryBeanCursor.Factory();
    @Internal
    public final static SearchHistoryBeanIdGetter __ID_GETTER = new SearchHistoryBeanIdGetter();

    /**
     * Returned by getEntityId; the entity name and database name are both "SearchHistoryBean".
     */
    public final static int __ENTITY_ID = 2;
    public final static String __ENTITY_NAME = "SearchHistoryBean";
    public final static String __DB_NAME = "SearchHistoryBean";

    @Override
    public Class<SearchHistoryBean> getEntityClass() {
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
    public Property<SearchHistoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchHistoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchHistoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class SearchHistoryBeanIdGetter implements IdGetter<SearchHistoryBean> {
        @Override
        public long getId(SearchHistoryBean object) {
            return object.getId();
        }
    }

}
