/*
 * Maps User objects to and from rows of the USER table through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema. The two bindValues methods write an entity's id and name into
 * statement slots 1 and 2, and readKey and readEntity read them back from a cursor, starting at a
 * column offset. The column order in Properties, the CREATE TABLE text, the bind indexes and the
 * cursor offsets must stay in step. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity so it can be found by key later.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER". */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column; its ordinal plus one is its
         * bind slot and its ordinal is its cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    };

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty constraint, the plain CREATE TABLE fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Statements are reused across entities, so bindings are cleared first. A null field then
        // skips its bind and the slot stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so for this INTEGER PRIMARY KEY AUTOINCREMENT column
            // SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, but for the platform SQLiteStatement; a
     * change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the same code works when the entity's columns
        // start later in a wider row; for example, offset 3 reads the id from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // The isNull checks keep a NULL id or name as null instead of a default value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // The row id SQLite returns becomes the entity's id and the returned key; for example,
        // rowId 42 sets id 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type can be updated.
        return true;
    }

}
