/*
 * Describes the SearchHistory entity to the store. One shared instance carries the properties id,
 * history, time and type, along with the cursor factory, the ID getter, and the entity ID and
 * name. SearchHistoryCursor takes its property IDs from these fields. The EntityInfo getters
 * return these same static objects.
 */
package com.qw.lvd.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SearchHistory". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SearchHistory_ implements EntityInfo<SearchHistory> {

    /**
     * Comes first because every property below takes it as its owner; static fields initialize in
     * order, so it must not move after them.
     */
    public static final SearchHistory_ __INSTANCE = new SearchHistory_();

    /**
     * The arguments are owner, ordinal, property ID, type and name; true and "id" mark the ID
     * property.
     */
    public static final Property<SearchHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SearchHistory> history = new Property<>(__INSTANCE, 1, 2, String.class, "history");
    public static final Property<SearchHistory> time = new Property<>(__INSTANCE, 2, 3, long.class, "time");
    public static final Property<SearchHistory> type = new Property<>(__INSTANCE, 3, 4, int.class, "type");
    public static final Property<SearchHistory>[] __ALL_PROPERTIES = new Property[] {
            id,
            history,
            time,
            type
    };
    public static final Property<SearchHistory> __ID_PROPERTY = id;
    public final static Class<SearchHistory> __ENTITY_CLASS = SearchHistory.class;
    /**
     * One factory is shared by every cursor this entity opens.
     */
    public final static CursorFactory<SearchHistory> __CURSOR_FACTORY = new SearchHistoryCursor.Factory();
    @Internal
    public final static SearchHistoryIdGetter __ID_GETTER = new SearchHistoryIdGetter();

    /**
     * Returned by getEntityId; the entity name and database name are both "SearchHistory".
     */
    public final static int __ENTITY_ID = 16;
    public final static String __ENTITY_NAME = "SearchHistory";
    public final static String __DB_NAME = "SearchHistory";

    @Override
    public Class<SearchHistory> getEntityClass() {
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
    public Property<SearchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class SearchHistoryIdGetter implements IdGetter<SearchHistory> {
        @Override
        public long getId(SearchHistory object) {
            return object.getId();
        }
    }

}
