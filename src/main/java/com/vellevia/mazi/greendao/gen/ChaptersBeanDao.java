/*
 * Maps ChaptersBean objects to rows of the CHAPTERS_BEAN table for greenDAO's AbstractDao. Writes
 * go through bindValues and reads through readEntity, and the row id is written back after an
 * insert. Eighteen columns keep one order across the Properties ordinals, createTable, both
 * bindValues overloads and the readEntity offsets, so a change to one field has to be made in all
 * five places. Most fields are nullable wrappers whose null values are skipped on write and
 * restored on read. The exception is chapter_unit_price, a primitive float backed by a NOT NULL
 * REAL column, which is bound and read with no null check.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.ChaptersBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CHAPTERS_BEAN". */
public class ChaptersBeanDao extends AbstractDao<ChaptersBean, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable, which do not read this
     * constant.
     */
    public static final String TABLENAME = "CHAPTERS_BEAN";

    /**
     * Properties of entity ChaptersBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position 0, mapped to "_id", is the only primary key, and positions 1 to 17 follow the
         * createTable column order. Chapter_unit_price is typed float.class rather than a wrapper,
         * which matches its column not accepting NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Chapter_uuid = new Property(1, String.class, "chapter_uuid", false, "CHAPTER_UUID");
        public final static Property Volume_uuid = new Property(2, String.class, "volume_uuid", false, "VOLUME_UUID");
        public final static Property Book_uuid = new Property(3, String.class, "book_uuid", false, "BOOK_UUID");
        public final static Property Userid = new Property(4, String.class, "userid", false, "USERID");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Sort = new Property(8, Integer.class, "sort", false, "SORT");
        public final static Property Word_count = new Property(9, Integer.class, "word_count", false, "WORD_COUNT");
        public final static Property Version = new Property(10, Integer.class, "version", false, "VERSION");
        public final static Property Is_deleted = new Property(11, Integer.class, "is_deleted", false, "IS_DELETED");
        public final static Property Is_upload = new Property(12, Integer.class, "is_upload", false, "IS_UPLOAD");
        public final static Property Update_number = new Property(13, Integer.class, "update_number", false, "UPDATE_NUMBER");
        public final static Property Chapter_unit_price = new Property(14, float.class, "chapter_unit_price", false, "CHAPTER_UNIT_PRICE");
        public final static Property Bind_plat = new Property(15, Integer.class, "bind_plat", false, "BIND_PLAT");
        public final static Property Created_at = new Property(16, Integer.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(17, Integer.class, "updated_at", false, "UPDATED_AT");
    };

    public ChaptersBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form gives the base DAO access to the DaoSession that created it.
     */
    public ChaptersBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS "CHAPTERS_BEAN" and does
        // nothing when the table is present. With false, execSQL fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHAPTER_UNIT_PRICE is the only NOT NULL column, and it has no DEFAULT. Inserts made
        // through bindValues always supply it, but an INSERT written elsewhere that omits it is
        // rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTERS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAPTER_UUID\" TEXT ," + // 1: chapter_uuid
                "\"VOLUME_UUID\" TEXT ," + // 2: volume_uuid
                "\"BOOK_UUID\" TEXT ," + // 3: book_uuid
                "\"USERID\" TEXT ," + // 4: userid
                "\"TYPE\" INTEGER ," + // 5: type
                "\"TITLE\" TEXT ," + // 6: title
                "\"CONTENT\" TEXT ," + // 7: content
                "\"SORT\" INTEGER ," + // 8: sort
                "\"WORD_COUNT\" INTEGER ," + // 9: word_count
                "\"VERSION\" INTEGER ," + // 10: version
                "\"IS_DELETED\" INTEGER ," + // 11: is_deleted
                "\"IS_UPLOAD\" INTEGER ," + // 12: is_upload
                "\"UPDATE_NUMBER\" INTEGER ," + // 13: update_number
                "\"CHAPTER_UNIT_PRICE\" REAL NOT NULL ," + // 14: chapter_unit_price
                "\"BIND_PLAT\" INTEGER ," + // 15: bind_plat
                "\"CREATED_AT\" INTEGER ," + // 16: created_at
                "\"UPDATED_AT\" INTEGER);"); // 17: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTERS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the eighteen positional parameters from the entity, each at its property ordinal plus
     * one because SQLite parameters start at 1. Wrapper fields that are null are skipped, while
     * the price at parameter 15 is always bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChaptersBean entity) {
        // Clearing first is what makes skipped null fields end up NULL. Otherwise a reused
        // statement would keep values bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound lets AUTOINCREMENT assign one on insert; updateKeyAfterInsert
        // then puts it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapter_uuid = entity.getChapter_uuid();
        if (chapter_uuid != null) {
            stmt.bindString(2, chapter_uuid);
        }
 
        String volume_uuid = entity.getVolume_uuid();
        if (volume_uuid != null) {
            stmt.bindString(3, volume_uuid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(4, book_uuid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(5, userid);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(9, sort);
        }
 
        Integer word_count = entity.getWord_count();
        if (word_count != null) {
            stmt.bindLong(10, word_count);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(11, version);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(12, is_deleted);
        }
 
        Integer is_upload = entity.getIs_upload();
        if (is_upload != null) {
            stmt.bindLong(13, is_upload);
        }
 
        Integer update_number = entity.getUpdate_number();
        if (update_number != null) {
            stmt.bindLong(14, update_number);
        }
        // Bound without a null check because a primitive float cannot be null. bindDouble widens
        // it: 0.1f becomes the double 0.10000000149011612, which is stored as REAL and narrowed
        // back to 0.1f by readEntity.
        stmt.bindDouble(15, entity.getChapter_unit_price());
 
        Integer bind_plat = entity.getBind_plat();
        if (bind_plat != null) {
            stmt.bindLong(16, bind_plat);
        }
 
        Integer created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(17, created_at);
        }
 
        Integer updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(18, updated_at);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw Android SQLiteStatement. Parameter
     * numbers and null handling must match it exactly, or rows written through the two paths would
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChaptersBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapter_uuid = entity.getChapter_uuid();
        if (chapter_uuid != null) {
            stmt.bindString(2, chapter_uuid);
        }
 
        String volume_uuid = entity.getVolume_uuid();
        if (volume_uuid != null) {
            stmt.bindString(3, volume_uuid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(4, book_uuid);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(5, userid);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(9, sort);
        }
 
        Integer word_count = entity.getWord_count();
        if (word_count != null) {
            stmt.bindLong(10, word_count);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(11, version);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(12, is_deleted);
        }
 
        Integer is_upload = entity.getIs_upload();
        if (is_upload != null) {
            stmt.bindLong(13, is_upload);
        }
 
        Integer update_number = entity.getUpdate_number();
        if (update_number != null) {
            stmt.bindLong(14, update_number);
        }
        // Same unconditional bind at parameter 15 as in the other overload.
        stmt.bindDouble(15, entity.getChapter_unit_price());
 
        Integer bind_plat = entity.getBind_plat();
        if (bind_plat != null) {
            stmt.bindLong(16, bind_plat);
        }
 
        Integer created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(17, created_at);
        }
 
        Integer updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(18, updated_at);
        }
    }

    /**
     * Reads the _id column at offset. The isNull check keeps a missing id as null instead of
     * reading it as 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates an empty bean and fills it through the three-argument readEntity, so both read paths
     * share one mapping.
     */
    @Override
    public ChaptersBean readEntity(Cursor cursor, int offset) {
        ChaptersBean entity = new ChaptersBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Overwrites all eighteen fields of the given entity from the row, starting at offset, so this
     * entity's columns can follow other columns in the same row. Example: with offset 0, CONTENT
     * is cursor column 7 and the price is column 14; with offset 3 they are columns 10 and 17.
     */
    @Override
    public void readEntity(Cursor cursor, ChaptersBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapter_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVolume_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBook_uuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSort(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setWord_count(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIs_deleted(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setIs_upload(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setUpdate_number(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        // Unlike the other fields, this one is read without an isNull test, relying on the NOT
        // NULL column. getFloat narrows the stored REAL to the primitive the setter takes.
        entity.setChapter_unit_price(cursor.getFloat(offset + 14));
        entity.setBind_plat(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCreated_at(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setUpdated_at(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }

    /**
     * Called with SQLite's new row id after an insert. Storing it means later update and delete
     * calls on this same object address the inserted row. Example: rowId 42 makes getId return 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(ChaptersBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity and also for one never inserted, whose id is still null.
     */
    @Override
    public Long getKey(ChaptersBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Signals to the base DAO that a ChaptersBean can be changed in place, including receiving its
     * id through updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
