/*
 * Writes DBRuleBean objects into an ObjectBox store through the native cursor API. The constructor
 * ties the cursor to a transaction and to the DBRuleBean_ entity info. put reads every property
 * from the entity and pairs each with its property ID from DBRuleBean_. It then streams them to
 * the native side in five collect calls that must run in order: the first opens the record and the
 * last closes it and returns the ID. Factory is how ObjectBox creates this cursor for each
 * transaction.
 */
package com.qw.lvd.bean.novel.rule;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor implementation for "DBRuleBean".
 *
 * You usually do not need to create cursors yourself, helpers like Box provide them.
 */
public final class DBRuleBeanCursor extends Cursor<DBRuleBean> {
    /**
     * Shared ID reader taken from the entity info; getId delegates to it so the ID is read the
     * same way wherever ObjectBox uses DBRuleBean_.
     */
    private final static DBRuleBean_.DBRuleBeanIdGetter ID_GETTER = DBRuleBean_.__ID_GETTER;

    /**
     * Property IDs are copied once from DBRuleBean_ when the class loads. Each is the third
     * constructor argument of the matching Property there, so __ID_zyid is 2 and __ID_content_rule
     * is 21; the native side uses these numbers to tell which column a value belongs to.
     */
    private final static int __ID_zyid = DBRuleBean_.zyid.id;
    private final static int __ID_title = DBRuleBean_.title.id;
    private final static int __ID_offc = DBRuleBean_.offc.id;
    private final static int __ID_host = DBRuleBean_.host.id;
    /**
     * threads is the only numeric property, so it travels in the int slot of the final collect
     * call rather than with the string batches.
     */
    private final static int __ID_threads = DBRuleBean_.threads.id;
    private final static int __ID_isreferer = DBRuleBean_.isreferer.id;
    private final static int __ID_isDetailPrefix = DBRuleBean_.isDetailPrefix.id;
    private final static int __ID_resultImgPrefix = DBRuleBean_.resultImgPrefix.id;
    private final static int __ID_resultLinkPrefix = DBRuleBean_.resultLinkPrefix.id;
    private final static int __ID_waptopc_rule = DBRuleBean_.waptopc_rule.id;
    private final static int __ID_pctowap_rule = DBRuleBean_.pctowap_rule.id;
    private final static int __ID_charset = DBRuleBean_.charset.id;
    private final static int __ID_listpage_rule = DBRuleBean_.listpage_rule.id;
    private final static int __ID_name_rule = DBRuleBean_.name_rule.id;
    private final static int __ID_author_rule = DBRuleBean_.author_rule.id;
    private final static int __ID_pic_rule = DBRuleBean_.pic_rule.id;
    private final static int __ID_description_rule = DBRuleBean_.description_rule.id;
    private final static int __ID_search_rule = DBRuleBean_.search_rule.id;
    private final static int __ID_list_rule = DBRuleBean_.list_rule.id;
    private final static int __ID_content_rule = DBRuleBean_.content_rule.id;

    public DBRuleBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing DBRuleBean_.__INSTANCE gives the base cursor the entity's property list and ID
        // property.
        super(tx, cursor, DBRuleBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DBRuleBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and stores the resulting ID on it.
     *
     * @return The record's ID
     */
    @Override
    public long put(DBRuleBean entity) {
        String zyid = entity.getZyid();
        // A property ID of 0 tells the collect call to skip that slot, so a null string is left
        // out of the record instead of being written. Example: zyid "a" gives __id1 = 2, and a
        // null zyid gives __id1 = 0.
        int __id1 = zyid != null ? __ID_zyid : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String offc = entity.getOffc();
        int __id3 = offc != null ? __ID_offc : 0;
        String host = entity.getHost();
        int __id4 = host != null ? __ID_host : 0;

        // flag 1 marks the first call of a put
        collect400000(cursor, 0, 1, __id1, zyid, __id2, title, __id3, offc, __id4, host);

        String isreferer = entity.getIsreferer();
        int __id7 = isreferer != null ? __ID_isreferer : 0;
        String isDetailPrefix = entity.isDetailPrefix();
        int __id8 = isDetailPrefix != null ? __ID_isDetailPrefix : 0;
        String resultImgPrefix = entity.getResultImgPrefix();
        int __id9 = resultImgPrefix != null ? __ID_resultImgPrefix : 0;
        String resultLinkPrefix = entity.getResultLinkPrefix();
        int __id10 = resultLinkPrefix != null ? __ID_resultLinkPrefix : 0;

        // Middle batches pass flag 0, which keeps the record open for more values. Their ID
        // argument stays 0 because only the final call carries the entity ID.
        collect400000(cursor, 0, 0, __id7, isreferer, __id8, isDetailPrefix, __id9, resultImgPrefix, __id10, resultLinkPrefix);

        String waptopc_rule = entity.getWaptopc_rule();
        int __id11 = waptopc_rule != null ? __ID_waptopc_rule : 0;
        String pctowap_rule = entity.getPctowap_rule();
        int __id12 = pctowap_rule != null ? __ID_pctowap_rule : 0;
        String charset = entity.getCharset();
        int __id13 = charset != null ? __ID_charset : 0;
        String listpage_rule = entity.getListpage_rule();
        int __id14 = listpage_rule != null ? __ID_listpage_rule : 0;

        collect400000(cursor, 0, 0, __id11, waptopc_rule, __id12, pctowap_rule, __id13, charset, __id14, listpage_rule);

        String name_rule = entity.getName_rule();
        int __id15 = name_rule != null ? __ID_name_rule : 0;
        String author_rule = entity.getAuthor_rule();
        int __id16 = author_rule != null ? __ID_author_rule : 0;
        String pic_rule = entity.getPic_rule();
        int __id17 = pic_rule != null ? __ID_pic_rule : 0;
        String description_rule = entity.getDescription_rule();
        int __id18 = description_rule != null ? __ID_description_rule : 0;

        collect400000(cursor, 0, 0, __id15, name_rule, __id16, author_rule, __id17, pic_rule, __id18, description_rule);

        String search_rule = entity.getSearch_rule();
        int __id19 = search_rule != null ? __ID_search_rule : 0;
        String list_rule = entity.getList_rule();
        int __id20 = list_rule != null ? __ID_list_rule : 0;
        String content_rule = entity.getContent_rule();
        int __id21 = content_rule != null ? __ID_content_rule : 0;

        // flag 2 completes the put
        long id = collect313311(cursor, entity.getId(), 2, __id19, search_rule, __id20, list_rule, __id21, content_rule, 0, null, __ID_threads, entity.getThreads(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The final collect313311 call takes the entity's current ID with flag 2. It fills its
        // fourth string slot with 0 and null because only three strings remain, puts threads in
        // the first int slot and zeroes every other numeric slot. Writing the returned ID back
        // onto the entity means a later put of the same object reuses that ID.
        entity.setId(id);
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<DBRuleBean> {
        @Override
        public Cursor<DBRuleBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // ObjectBox calls this with a native cursor handle for each transaction;
            // DBRuleBean_.__CURSOR_FACTORY holds the single factory instance.
            return new DBRuleBeanCursor(tx, cursor, boxStore);
        }
    }
}
