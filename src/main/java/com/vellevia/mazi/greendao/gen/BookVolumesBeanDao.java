/*
 * Maps BookVolumesBean objects to rows of the BOOK_VOLUMES_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by a Long row id. Fourteen columns appear in one shared order across several
 * places: the Properties ordinals, the column list in createTable, the bind positions in both
 * bindValues overloads and the cursor offsets in readEntity. Adding, removing or moving a field
 * means changing every one of those places together. Writes flow from entity to statement through
 * bindValues, and reads flow from cursor to entity through readEntity. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.BookVolumesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "BOOK_VOLUMES_BEAN". */
public class BookVolumesBeanDao extends AbstractDao<BookVolumesBean, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, which spell the name
     * out instead of using this constant.
     */
    public static final String TABLENAME = "BOOK_VOLUMES_BEAN";

    /**
     * Properties of entity BookVolumesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id passes true as the primary-key flag, and it maps to the column "_id" rather than
         * "ID"; every other property maps to its upper-cased field name. The first argument is the
         * column position: readEntity reads that position plus offset, and bindValues binds at
         * that position plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Volume_uuid = new Property(1, String.class, "volume_uuid", false, "VOLUME_UUID");
        public final static Property Book_uuid = new Property(2, String.class, "book_uuid", false, "BOOK_UUID");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        public final static Property Word_count = new Property(6, Integer.class, "word_count", false, "WORD_COUNT");
        public final static Property Version = new Property(7, Integer.class, "version", false, "VERSION");
        public final static Property Is_deleted = new Property(8, Integer.class, "is_deleted", false, "IS_DELETED");
        public final static Property Created_at = new Property(9, Integer.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(10, Integer.class, "updated_at", false, "UPDATED_AT");
        public final static Property Sorts = new Property(11, String.class, "sorts", false, "SORTS");
        public final static Property Userid = new Property(12, String.class, "userid", false, "USERID");
        public final static Property Bind_plat = new Property(13, Integer.class, "bind_plat", false, "BIND_PLAT");
    };

    public BookVolumesBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form lets the base DAO reach the DaoSession that created it; the single-argument
     * form leaves it without one.
     */
    public BookVolumesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space matters. With true the statement begins CREATE TABLE IF NOT EXISTS
        // "BOOK_VOLUMES_BEAN", and with false it begins CREATE TABLE "BOOK_VOLUMES_BEAN". With
        // false, execSQL fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id accepts NULL, which is why bindValues can leave a parameter
        // unbound for a null field. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert
        // that leaves it NULL makes SQLite choose the id.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_VOLUMES_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VOLUME_UUID\" TEXT ," + // 1: volume_uuid
                "\"BOOK_UUID\" TEXT ," + // 2: book_uuid
                "\"TYPE\" INTEGER ," + // 3: type
                "\"TITLE\" TEXT ," + // 4: title
                "\"SORT\" INTEGER ," + // 5: sort
                "\"WORD_COUNT\" INTEGER ," + // 6: word_count
                "\"VERSION\" INTEGER ," + // 7: version
                "\"IS_DELETED\" INTEGER ," + // 8: is_deleted
                "\"CREATED_AT\" INTEGER ," + // 9: created_at
                "\"UPDATED_AT\" INTEGER ," + // 10: updated_at
                "\"SORTS\" TEXT ," + // 11: sorts
                "\"USERID\" TEXT ," + // 12: userid
                "\"BIND_PLAT\" INTEGER);"); // 13: bind_plat
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_VOLUMES_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the fourteen positional parameters of an insert or update statement from the entity.
     * SQLite numbers parameters from 1, so each field is bound at its property ordinal plus one.
     * Null fields are skipped rather than bound to NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookVolumesBean entity) {
        // The statement may be reused across entities. Without clearing, a field that is null on
        // this entity would keep the value bound for the previous one instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so an insert receives a fresh AUTOINCREMENT id,
        // which updateKeyAfterInsert then stores back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String volume_uuid = entity.getVolume_uuid();
        if (volume_uuid != null) {
            stmt.bindString(2, volume_uuid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(3, book_uuid);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Integer word_count = entity.getWord_count();
        if (word_count != null) {
            stmt.bindLong(7, word_count);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(8, version);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(9, is_deleted);
        }
 
        Integer created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(10, created_at);
        }
 
        Integer updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(11, updated_at);
        }
 
        String sorts = entity.getSorts();
        if (sorts != null) {
            stmt.bindString(12, sorts);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(13, userid);
        }
 
        Integer bind_plat = entity.getBind_plat();
        if (bind_plat != null) {
            stmt.bindLong(14, bind_plat);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for a raw Android SQLiteStatement. The
     * two must be edited in step, or rows written through one path would differ from rows written
     * through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookVolumesBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String volume_uuid = entity.getVolume_uuid();
        if (volume_uuid != null) {
            stmt.bindString(2, volume_uuid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(3, book_uuid);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Integer word_count = entity.getWord_count();
        if (word_count != null) {
            stmt.bindLong(7, word_count);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(8, version);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(9, is_deleted);
        }
 
        Integer created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(10, created_at);
        }
 
        Integer updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(11, updated_at);
        }
 
        String sorts = entity.getSorts();
        if (sorts != null) {
            stmt.bindString(12, sorts);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(13, userid);
        }
 
        Integer bind_plat = entity.getBind_plat();
        if (bind_plat != null) {
            stmt.bindLong(14, bind_plat);
        }
    }

    /**
     * Reads only the _id column at the given offset. The isNull check returns null for a missing
     * id instead of letting it look like id 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds an empty bean and fills it through the three-argument readEntity, so both read paths
     * share one column mapping.
     */
    @Override
    public BookVolumesBean readEntity(Cursor cursor, int offset) {
        BookVolumesBean entity = new BookVolumesBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Overwrites every field of the given entity from the row, starting at offset, which lets the
     * row hold other columns before these. Each value is tested with isNull first, so a NULL TYPE
     * becomes a null Integer rather than 0. Example: with offset 0 the title comes from cursor
     * column 4; with offset 5 it comes from column 9.
     */
    @Override
    public void readEntity(Cursor cursor, BookVolumesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVolume_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBook_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setWord_count(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setVersion(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIs_deleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreated_at(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUpdated_at(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSorts(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBind_plat(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }

    /**
     * Receives SQLite's row id after an insert and stores it in the entity, so later update and
     * delete calls on that entity target the right row. Example: inserting a bean with a null id
     * into a never-used table yields rowId 1, after which getId returns 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(BookVolumesBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity not yet inserted, whose id is still
     * null.
     */
    @Override
    public Long getKey(BookVolumesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Tells the base DAO that a BookVolumesBean may be modified in place, which includes having
     * its id set by updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
