/*
 * Maps BookListBean to the BOOK_LIST_BEAN SQLite table for greenDAO. Properties lists each column
 * with its ordinal, createTable and dropTable manage the schema, bindValues writes an entity into
 * a statement, and readEntity fills one from a cursor row. All of them use the same 30 columns in
 * the same order, ordinals 0 to 29, so a column added in one place must be added at the same
 * ordinal in all of them. The key is the nullable Long id in _id; a null id lets SQLite assign
 * one, which updateKeyAfterInsert writes back. Every field except chapter_unit_price may be null.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.BookListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "BOOK_LIST_BEAN". */
public class BookListBeanDao extends AbstractDao<BookListBean, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename has to change all
     * three.
     */
    public static final String TABLENAME = "BOOK_LIST_BEAN";

    /**
     * Properties of entity BookListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column relative to the row offset and one less than the
         * statement parameter index; true marks the primary key, and "_id" is the column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Book_uuid = new Property(1, String.class, "book_uuid", false, "BOOK_UUID");
        public final static Property Chapter_uuid = new Property(2, String.class, "chapter_uuid", false, "CHAPTER_UUID");
        public final static Property Userid = new Property(3, String.class, "userid", false, "USERID");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(6, String.class, "summary", false, "SUMMARY");
        public final static Property Goal_word_count = new Property(7, Integer.class, "goal_word_count", false, "GOAL_WORD_COUNT");
        public final static Property Word_count = new Property(8, Integer.class, "word_count", false, "WORD_COUNT");
        public final static Property Creation_status = new Property(9, Integer.class, "creation_status", false, "CREATION_STATUS");
        public final static Property Book_type = new Property(10, String.class, "book_type", false, "BOOK_TYPE");
        public final static Property Avatar = new Property(11, String.class, "avatar", false, "AVATAR");
        public final static Property Sort = new Property(12, Integer.class, "sort", false, "SORT");
        public final static Property Sign = new Property(13, Integer.class, "sign", false, "SIGN");
        public final static Property BookOnlineId = new Property(14, Integer.class, "bookOnlineId", false, "BOOK_ONLINE_ID");
        public final static Property Version = new Property(15, Integer.class, "version", false, "VERSION");
        public final static Property Is_deleted = new Property(16, Integer.class, "is_deleted", false, "IS_DELETED");
        public final static Property Created_at = new Property(17, Integer.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(18, Integer.class, "updated_at", false, "UPDATED_AT");
        public final static Property Pen_name = new Property(19, String.class, "pen_name", false, "PEN_NAME");
        public final static Property Is_chapters_content = new Property(20, Integer.class, "is_chapters_content", false, "IS_CHAPTERS_CONTENT");
        /**
         * This is the only primitive field, a float with no null form, matching the NOT NULL REAL
         * column.
         */
        public final static Property Chapter_unit_price = new Property(21, float.class, "chapter_unit_price", false, "CHAPTER_UNIT_PRICE");
        public final static Property Bind_plat = new Property(22, Integer.class, "bind_plat", false, "BIND_PLAT");
        public final static Property Chapter_nums = new Property(23, Integer.class, "chapter_nums", false, "CHAPTER_NUMS");
        public final static Property Status = new Property(24, Integer.class, "status", false, "STATUS");
        public final static Property Partner_id = new Property(25, String.class, "partner_id", false, "PARTNER_ID");
        public final static Property BookGender = new Property(26, Integer.class, "bookGender", false, "BOOK_GENDER");
        public final static Property BigClassId = new Property(27, Integer.class, "bigClassId", false, "BIG_CLASS_ID");
        public final static Property SmallClassId = new Property(28, Integer.class, "smallClassId", false, "SMALL_CLASS_ID");
        /**
         * The last column, ordinal 29, giving 30 columns in all.
         */
        public final static Property TagIdStr = new Property(29, String.class, "tagIdStr", false, "TAG_ID_STR");
    };

    /**
     * Creates the DAO without a session; the two-argument form ties it to a DaoSession.
     */
    public BookListBeanDao(DaoConfig config) {
        super(config);
    }

    public BookListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order follows the Properties ordinals; _id as INTEGER PRIMARY KEY
        // AUTOINCREMENT makes SQLite assign increasing ids when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_UUID\" TEXT ," + // 1: book_uuid
                "\"CHAPTER_UUID\" TEXT ," + // 2: chapter_uuid
                "\"USERID\" TEXT ," + // 3: userid
                "\"TYPE\" INTEGER ," + // 4: type
                "\"TITLE\" TEXT ," + // 5: title
                "\"SUMMARY\" TEXT ," + // 6: summary
                "\"GOAL_WORD_COUNT\" INTEGER ," + // 7: goal_word_count
                "\"WORD_COUNT\" INTEGER ," + // 8: word_count
                "\"CREATION_STATUS\" INTEGER ," + // 9: creation_status
                "\"BOOK_TYPE\" TEXT ," + // 10: book_type
                "\"AVATAR\" TEXT ," + // 11: avatar
                "\"SORT\" INTEGER ," + // 12: sort
                "\"SIGN\" INTEGER ," + // 13: sign
                "\"BOOK_ONLINE_ID\" INTEGER ," + // 14: bookOnlineId
                "\"VERSION\" INTEGER ," + // 15: version
                "\"IS_DELETED\" INTEGER ," + // 16: is_deleted
                "\"CREATED_AT\" INTEGER ," + // 17: created_at
                "\"UPDATED_AT\" INTEGER ," + // 18: updated_at
                "\"PEN_NAME\" TEXT ," + // 19: pen_name
                "\"IS_CHAPTERS_CONTENT\" INTEGER ," + // 20: is_chapters_content
                "\"CHAPTER_UNIT_PRICE\" REAL NOT NULL ," + // 21: chapter_unit_price
                "\"BIND_PLAT\" INTEGER ," + // 22: bind_plat
                "\"CHAPTER_NUMS\" INTEGER ," + // 23: chapter_nums
                "\"STATUS\" INTEGER ," + // 24: status
                "\"PARTNER_ID\" TEXT ," + // 25: partner_id
                "\"BOOK_GENDER\" INTEGER ," + // 26: bookGender
                "\"BIG_CLASS_ID\" INTEGER ," + // 27: bigClassId
                "\"SMALL_CLASS_ID\" INTEGER ," + // 28: smallClassId
                "\"TAG_ID_STR\" TEXT);"); // 29: tagIdStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * SQLite parameters are 1-based, so each field binds at its ordinal plus one; title, ordinal
     * 5, goes to index 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookListBean entity) {
        // Clearing first matters because a statement can be reused: a null field is skipped, and
        // without the clear it would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so an insert gets a new id from AUTOINCREMENT.
            stmt.bindLong(1, id);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            // book_uuid, ordinal 1, binds at index 2, and a null value stays NULL.
            stmt.bindString(2, book_uuid);
        }
 
        String chapter_uuid = entity.getChapter_uuid();
        if (chapter_uuid != null) {
            stmt.bindString(3, chapter_uuid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // Integer fields unbox and widen to long here, and readEntity brings them back with
            // getInt.
            stmt.bindLong(5, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }
 
        Integer goal_word_count = entity.getGoal_word_count();
        if (goal_word_count != null) {
            stmt.bindLong(8, goal_word_count);
        }
 
        Integer word_count = entity.getWord_count();
        if (word_count != null) {
            stmt.bindLong(9, word_count);
        }
 
        Integer creation_status = entity.getCreation_status();
        if (creation_status != null) {
            stmt.bindLong(10, creation_status);
        }
 
        String book_type = entity.getBook_type();
        if (book_type != null) {
            stmt.bindString(11, book_type);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(13, sort);
        }
 
        Integer sign = entity.getSign();
        if (sign != null) {
            stmt.bindLong(14, sign);
        }
 
        Integer bookOnlineId = entity.getBookOnlineId();
        if (bookOnlineId != null) {
            stmt.bindLong(15, bookOnlineId);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(16, version);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            // is_deleted is stored like any other Integer; rows are not filtered on it in this
            // class.
            stmt.bindLong(17, is_deleted);
        }
 
        Integer created_at = entity.getCreated_at();
        if (created_at != null) {
            // created_at and updated_at are Integers too, written as long and read back at int
            // width.
            stmt.bindLong(18, created_at);
        }
 
        Integer updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(19, updated_at);
        }
 
        String pen_name = entity.getPen_name();
        if (pen_name != null) {
            stmt.bindString(20, pen_name);
        }
 
        Integer is_chapters_content = entity.getIs_chapters_content();
        if (is_chapters_content != null) {
            stmt.bindLong(21, is_chapters_content);
        }
        // Bound without a null check because the field is a primitive float; the value widens to
        // double, so 0.5f binds as 0.5.
        stmt.bindDouble(22, entity.getChapter_unit_price());
 
        Integer bind_plat = entity.getBind_plat();
        if (bind_plat != null) {
            stmt.bindLong(23, bind_plat);
        }
 
        Integer chapter_nums = entity.getChapter_nums();
        if (chapter_nums != null) {
            stmt.bindLong(24, chapter_nums);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(25, status);
        }
 
        String partner_id = entity.getPartner_id();
        if (partner_id != null) {
            stmt.bindString(26, partner_id);
        }
 
        Integer bookGender = entity.getBookGender();
        if (bookGender != null) {
            stmt.bindLong(27, bookGender);
        }
 
        Integer bigClassId = entity.getBigClassId();
        if (bigClassId != null) {
            stmt.bindLong(28, bigClassId);
        }
 
        Integer smallClassId = entity.getSmallClassId();
        if (smallClassId != null) {
            stmt.bindLong(29, smallClassId);
        }
 
        String tagIdStr = entity.getTagIdStr();
        if (tagIdStr != null) {
            // tagIdStr, ordinal 29, is the last parameter, at index 30.
            stmt.bindString(30, tagIdStr);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement version, for a raw SQLiteStatement; the two must
     * stay identical in order and indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookListBean entity) {
        // Cleared for the same reason, so that skipped null fields do not inherit earlier values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(2, book_uuid);
        }
 
        String chapter_uuid = entity.getChapter_uuid();
        if (chapter_uuid != null) {
            stmt.bindString(3, chapter_uuid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }
 
        Integer goal_word_count = entity.getGoal_word_count();
        if (goal_word_count != null) {
            stmt.bindLong(8, goal_word_count);
        }
 
        Integer word_count = entity.getWord_count();
        if (word_count != null) {
            stmt.bindLong(9, word_count);
        }
 
        Integer creation_status = entity.getCreation_status();
        if (creation_status != null) {
            stmt.bindLong(10, creation_status);
        }
 
        String book_type = entity.getBook_type();
        if (book_type != null) {
            stmt.bindString(11, book_type);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(13, sort);
        }
 
        Integer sign = entity.getSign();
        if (sign != null) {
            stmt.bindLong(14, sign);
        }
 
        Integer bookOnlineId = entity.getBookOnlineId();
        if (bookOnlineId != null) {
            stmt.bindLong(15, bookOnlineId);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(16, version);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(17, is_deleted);
        }
 
        Integer created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(18, created_at);
        }
 
        Integer updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(19, updated_at);
        }
 
        String pen_name = entity.getPen_name();
        if (pen_name != null) {
            stmt.bindString(20, pen_name);
        }
 
        Integer is_chapters_content = entity.getIs_chapters_content();
        if (is_chapters_content != null) {
            stmt.bindLong(21, is_chapters_content);
        }
        // The unit price is again bound unconditionally, at index 22.
        stmt.bindDouble(22, entity.getChapter_unit_price());
 
        Integer bind_plat = entity.getBind_plat();
        if (bind_plat != null) {
            stmt.bindLong(23, bind_plat);
        }
 
        Integer chapter_nums = entity.getChapter_nums();
        if (chapter_nums != null) {
            stmt.bindLong(24, chapter_nums);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(25, status);
        }
 
        String partner_id = entity.getPartner_id();
        if (partner_id != null) {
            stmt.bindString(26, partner_id);
        }
 
        Integer bookGender = entity.getBookGender();
        if (bookGender != null) {
            stmt.bindLong(27, bookGender);
        }
 
        Integer bigClassId = entity.getBigClassId();
        if (bigClassId != null) {
            stmt.bindLong(28, bigClassId);
        }
 
        Integer smallClassId = entity.getSmallClassId();
        if (smallClassId != null) {
            stmt.bindLong(29, smallClassId);
        }
 
        String tagIdStr = entity.getTagIdStr();
        if (tagIdStr != null) {
            stmt.bindString(30, tagIdStr);
        }
    }

    /**
     * The key sits at offset plus ordinal 0, and a NULL there reads as a null Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a new entity and fills it through the three-argument readEntity.
     */
    @Override
    public BookListBean readEntity(Cursor cursor, int offset) {
        BookListBean entity = new BookListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is where this entity's columns start in the cursor row, so each field reads offset
     * plus its ordinal; with offset 0 the title is column 5, and with offset 3 it is column 8.
     */
    @Override
    public void readEntity(Cursor cursor, BookListBean entity, int offset) {
        // The isNull checks keep NULL columns as null fields rather than the 0 a plain getLong or
        // getInt would give.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSummary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoal_word_count(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setWord_count(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreation_status(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setBook_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvatar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSort(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setSign(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setBookOnlineId(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setVersion(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setIs_deleted(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setCreated_at(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setUpdated_at(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setPen_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIs_chapters_content(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        // No null check here, since chapter_unit_price is a primitive and its column is NOT NULL.
        entity.setChapter_unit_price(cursor.getFloat(offset + 21));
        entity.setBind_plat(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setChapter_nums(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setStatus(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setPartner_id(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBookGender(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setBigClassId(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setSmallClassId(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        // The last column is read at offset plus 29.
        entity.setTagIdStr(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }

    /**
     * After an insert, the row id from SQLite becomes the entity's id, so the same object can be
     * updated or deleted later.
     */
    @Override
    protected final Long updateKeyAfterInsert(BookListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key; otherwise the key is the id, which is still null for an
     * entity that was never inserted.
     */
    @Override
    public Long getKey(BookListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Entities of this table can be updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
