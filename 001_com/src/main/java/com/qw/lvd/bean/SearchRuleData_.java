/*
 * Describes the SearchRuleData entity to the store. One shared instance holds twelve properties,
 * the ID property, the cursor factory, the ID getter, and the entity ID and name.
 * SearchRuleDataCursor copies its property IDs from these fields and sends them in two collect
 * calls. The EntityInfo getters return the same static objects on every call. The ordinals 0 to 11
 * follow the order of __ALL_PROPERTIES, but the property IDs do not always match the ordinals.
 */
package com.qw.lvd.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SearchRuleData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SearchRuleData_ implements EntityInfo<SearchRuleData> {

    /**
     * Declared first because every property takes it as its owner; static fields initialize in
     * order, so placing it later would pass them null.
     */
    public static final SearchRuleData_ __INSTANCE = new SearchRuleData_();

    /**
     * The arguments are owner, ordinal, property ID, type and name; true and "id" mark this as the
     * ID property.
     */
    public static final Property<SearchRuleData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SearchRuleData> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
    public static final Property<SearchRuleData> img = new Property<>(__INSTANCE, 2, 3, String.class, "img");
    public static final Property<SearchRuleData> author = new Property<>(__INSTANCE, 3, 4, String.class, "author");
    public static final Property<SearchRuleData> intro = new Property<>(__INSTANCE, 4, 5, String.class, "intro");
    public static final Property<SearchRuleData> detailsUrl = new Property<>(__INSTANCE, 5, 6, String.class, "detailsUrl");
    public static final Property<SearchRuleData> sourceName = new Property<>(__INSTANCE, 6, 7, String.class, "sourceName");
    public static final Property<SearchRuleData> chapterPos = new Property<>(__INSTANCE, 7, 8, int.class, "chapterPos");
    /**
     * Ordinal 8 but property ID 12. From pagePos onward, ordinal and ID agree again (9, 10, 11),
     * so only this entry breaks the match.
     */
    public static final Property<SearchRuleData> isLocal = new Property<>(__INSTANCE, 8, 12, boolean.class, "isLocal");
    public static final Property<SearchRuleData> pagePos = new Property<>(__INSTANCE, 9, 9, int.class, "pagePos");
    public static final Property<SearchRuleData> time = new Property<>(__INSTANCE, 10, 10, long.class, "time");
    public static final Property<SearchRuleData> type = new Property<>(__INSTANCE, 11, 11, int.class, "type");
    /**
     * The entries follow ordinal order; getAllProperties returns this same array, not a copy.
     */
    public static final Property<SearchRuleData>[] __ALL_PROPERTIES = new Property[] {
            id,
            title,
            img,
            author,
            intro,
            detailsUrl,
            sourceName,
            chapterPos,
            isLocal,
            pagePos,
            time,
            type
    };
    public static final Property<SearchRuleData> __ID_PROPERTY = id;
    public final static Class<SearchRuleData> __ENTITY_CLASS = SearchRuleData.class;
    /**
     * One factory serves every cursor this entity opens; getCursorFactory returns it.
     */
    public final static CursorFactory<SearchRuleData> __CURSOR_FACTORY = new SearchRuleDataCursor.Factory();
    @Internal
    public final static SearchRuleDataIdGetter __ID_GETTER = new SearchRuleDataIdGetter();

    /**
     * Returned by getEntityId; the entity name and database name are both "SearchRuleData".
     */
    public final static int __ENTITY_ID = 17;
    public final static String __ENTITY_NAME = "SearchRuleData";
    public final static String __DB_NAME = "SearchRuleData";

    @Override
    public Class<SearchRuleData> getEntityClass() {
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
    public Property<SearchRuleData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchRuleData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchRuleData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchRuleData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class SearchRuleDataIdGetter implements IdGetter<SearchRuleData> {
        @Override
        public long getId(SearchRuleData object) {
            return object.getId();
        }
    }

}
