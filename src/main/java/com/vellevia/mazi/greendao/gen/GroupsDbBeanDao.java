/*
 * Maps GroupsDbBean objects to the five-column GROUPS_DB_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by an auto-incremented Long _id. Properties, createTable, both bindValues
 * overloads and readEntity share one column order, so each of them must change when a column is
 * added or moved. Inserts bind the entity's fields and then write SQLite's new row id back through
 * updateKeyAfterInsert. Queries rebuild entities from cursor rows through readKey and readEntity.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.GroupsDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GROUPS_DB_BEAN". */
public class GroupsDbBeanDao extends AbstractDao<GroupsDbBean, Long> {

    /**
     * DaoConfig reads this field and the Properties class by name through reflection, so neither
     * may be renamed.
     */
    public static final String TABLENAME = "GROUPS_DB_BEAN";

    /**
     * Properties of entity GroupsDbBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 and the primary-key flag tie this property to the _id column and to the
         * first slot in every statement and cursor row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        /**
         * Integer allows null, which is stored as SQL NULL rather than 0.
         */
        public final static Property Tagid = new Property(2, Integer.class, "tagid", false, "TAGID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Books = new Property(4, String.class, "books", false, "BOOKS");
    };

    public GroupsDbBeanDao(DaoConfig config) {
        super(config);
    }

    public GroupsDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives plain CREATE TABLE, which fails if the table exists; "IF NOT
        // EXISTS " turns that case into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUPS_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERID\" TEXT ," + // 1: userid
                "\"TAGID\" INTEGER ," + // 2: tagid
                "\"NAME\" TEXT ," + // 3: name
                "\"BOOKS\" TEXT);"); // 4: books
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, a missing table makes this statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUPS_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupsDbBean entity) {
        // Null fields are skipped below, so clearing first leaves each of them NULL instead of
        // holding a value left by an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Index = ordinal + 1, since SQL parameters start at 1; Books (ordinal 4) therefore
            // binds at 5.
            stmt.bindLong(1, id);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        Integer tagid = entity.getTagid();
        if (tagid != null) {
            stmt.bindLong(3, tagid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String books = entity.getBooks();
        if (books != null) {
            stmt.bindString(5, books);
        }
    }

    /**
     * Must bind the same values at the same indexes as the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupsDbBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        Integer tagid = entity.getTagid();
        if (tagid != null) {
            stmt.bindLong(3, tagid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String books = entity.getBooks();
        if (books != null) {
            stmt.bindString(5, books);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start. isNull is checked so a
        // NULL key comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupsDbBean readEntity(Cursor cursor, int offset) {
        GroupsDbBean entity = new GroupsDbBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupsDbBean entity, int offset) {
        // isNull guards every column because getInt and getLong return 0 for NULL, which would
        // hide a missing value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTagid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBooks(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(GroupsDbBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so it is the rowid and the insert's row id is the new
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupsDbBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
