/*
 * Describes the DBRuleBean entity to ObjectBox: its name, entity ID 13, its class, its ID property
 * and one Property per stored field. It also supplies the cursor factory and ID getter the store
 * uses to build DBRuleBeanCursor instances and read IDs. The static fields build on each other in
 * declaration order: __INSTANCE must exist before the Property fields that point to it, and the
 * property array and ID property must exist before the getters hand them out. DBRuleBeanCursor
 * reads its property IDs and ID getter from here.
 */
package com.qw.lvd.bean.novel.rule;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * EntityInfo for DBRuleBean.
 */
public final class DBRuleBean_ implements EntityInfo<DBRuleBean> {

    public final static String __DB_NAME = "DBRuleBean";

    public final static int __ENTITY_ID = 13;

    public final static String __ENTITY_NAME = "DBRuleBean";

    public final static Class<DBRuleBean> __ENTITY_CLASS = DBRuleBean.class;

    /**
     * This is created before the Property fields below because each of them takes it as its owner;
     * placing it after them would leave them holding null.
     */
    public final static DBRuleBean_ __INSTANCE = new DBRuleBean_();

    /**
     * Arguments are owner, ordinal, property ID, Java type and name, and for id only also a
     * primary-key flag and database name. Ordinals run from 0 to 20, and each property ID is its
     * ordinal plus one, so id is 1 and content_rule is 21.
     */
    public final static Property<DBRuleBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<DBRuleBean> zyid = new Property<>(__INSTANCE, 1, 2, String.class, "zyid");
    public final static Property<DBRuleBean> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public final static Property<DBRuleBean> offc = new Property<>(__INSTANCE, 3, 4, String.class, "offc");
    public final static Property<DBRuleBean> host = new Property<>(__INSTANCE, 4, 5, String.class, "host");
    /**
     * threads is the single int column; every other property apart from id is a String.
     */
    public final static Property<DBRuleBean> threads = new Property<>(__INSTANCE, 5, 6, int.class, "threads");
    public final static Property<DBRuleBean> isreferer = new Property<>(__INSTANCE, 6, 7, String.class, "isreferer");
    public final static Property<DBRuleBean> isDetailPrefix = new Property<>(__INSTANCE, 7, 8, String.class, "isDetailPrefix");
    public final static Property<DBRuleBean> resultImgPrefix = new Property<>(__INSTANCE, 8, 9, String.class, "resultImgPrefix");
    public final static Property<DBRuleBean> resultLinkPrefix = new Property<>(__INSTANCE, 9, 10, String.class, "resultLinkPrefix");
    public final static Property<DBRuleBean> waptopc_rule = new Property<>(__INSTANCE, 10, 11, String.class, "waptopc_rule");
    public final static Property<DBRuleBean> pctowap_rule = new Property<>(__INSTANCE, 11, 12, String.class, "pctowap_rule");
    public final static Property<DBRuleBean> charset = new Property<>(__INSTANCE, 12, 13, String.class, "charset");
    public final static Property<DBRuleBean> listpage_rule = new Property<>(__INSTANCE, 13, 14, String.class, "listpage_rule");
    public final static Property<DBRuleBean> name_rule = new Property<>(__INSTANCE, 14, 15, String.class, "name_rule");
    public final static Property<DBRuleBean> author_rule = new Property<>(__INSTANCE, 15, 16, String.class, "author_rule");
    public final static Property<DBRuleBean> pic_rule = new Property<>(__INSTANCE, 16, 17, String.class, "pic_rule");
    public final static Property<DBRuleBean> description_rule = new Property<>(__INSTANCE, 17, 18, String.class, "description_rule");
    public final static Property<DBRuleBean> search_rule = new Property<>(__INSTANCE, 18, 19, String.class, "search_rule");
    public final static Property<DBRuleBean> list_rule = new Property<>(__INSTANCE, 19, 20, String.class, "list_rule");
    public final static Property<DBRuleBean> content_rule = new Property<>(__INSTANCE, 20, 21, String.class, "content_rule");

    /**
     * Listing the properties in ordinal order keeps each array index equal to that property's
     * ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DBRuleBean>[] __ALL_PROPERTIES = new Property[]{
        id,
        zyid,
        title,
        offc,
        host,
        threads,
        isreferer,
        isDetailPrefix,
        resultImgPrefix,
        resultLinkPrefix,
        waptopc_rule,
        pctowap_rule,
        charset,
        listpage_rule,
        name_rule,
        author_rule,
        pic_rule,
        description_rule,
        search_rule,
        list_rule,
        content_rule
    };

    /**
     * Assigned after id is initialised, so it refers to the primary-key property built above.
     */
    public final static Property<DBRuleBean> __ID_PROPERTY = id;

    public final static CursorFactory<DBRuleBean> __CURSOR_FACTORY = new DBRuleBeanCursor.Factory();

    @Internal
    public final static DBRuleBeanIdGetter __ID_GETTER = new DBRuleBeanIdGetter();

    /**
     * Reads the ID through the entity's own getter; DBRuleBeanCursor.getId goes through the shared
     * __ID_GETTER instance.
     */
    @Internal
    public static final class DBRuleBeanIdGetter implements IdGetter<DBRuleBean> {
        @Override
        public long getId(DBRuleBean object) {
            return object.getId();
        }
    }
    @Override
    public Property<DBRuleBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DBRuleBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Repeats __DB_NAME as a literal, so a rename has to change both.
        return "DBRuleBean";
    }

    @Override
    public Class<DBRuleBean> getEntityClass() {
        return DBRuleBean.class;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID, written out as a literal, so the two must change together.
        return 13;
    }

    @Override
    public String getEntityName() {
        // Repeats __ENTITY_NAME as a literal.
        return "DBRuleBean";
    }

    @Override
    public IdGetter<DBRuleBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBRuleBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
