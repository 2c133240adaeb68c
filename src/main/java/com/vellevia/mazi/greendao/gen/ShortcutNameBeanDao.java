/*
 * Maps ShortcutNameBean objects to the eight-column SHORTCUT_NAME_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by an auto-incremented Long _id. Properties, createTable, both bindValues
 * overloads and readEntity share one column order, so a column added or moved must change in all
 * of them. Inserts bind the fields, run the statement and store SQLite's row id back in the entity
 * through updateKeyAfterInsert. Loads read a cursor row back into an entity through readKey and
 * readEntity.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.ShortcutNameBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SHORTCUT_NAME_BEAN". */
public class ShortcutNameBeanDao extends AbstractDao<ShortcutNameBean, Long> {

    /**
     * DaoConfig reads TABLENAME and the Properties class by name through reflection, so both names
     * must stay.
     */
    public static final String TABLENAME = "SHORTCUT_NAME_BEAN";

    /**
     * Properties of entity ShortcutNameBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie this property to the _id column, the first slot
         * in every statement and cursor row.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name_uuid = new Property(1, String.class, "name_uuid", false, "NAME_UUID");
        public final static Property Book_uuid = new Property(2, String.class, "book_uuid", false, "BOOK_UUID");
        /**
         * The ordinal (3) is the column index used by bindValues and readEntity, not the position
         * in the class.
         */
        public final static Property Key = new Property(3, String.class, "key", false, "KEY");
        public final static Property Value = new Property(4, String.class, "value", false, "VALUE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        /**
         * Integer allows null, stored as SQL NULL and read back as null.
         */
        public final static Property Sort = new Property(6, Integer.class, "sort", false, "SORT");
        public final static Property Version = new Property(7, Integer.class, "version", false, "VERSION");
    };

    public ShortcutNameBeanDao(DaoConfig config) {
        super(config);
    }

    public ShortcutNameBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives plain CREATE TABLE, which fails if the table exists; "IF NOT
        // EXISTS " makes that a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column name is in double quotes, so a name that is also an SQL keyword, such as
        // KEY, is read as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"SHORTCUT_NAME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME_UUID\" TEXT ," + // 1: name_uuid
                "\"BOOK_UUID\" TEXT ," + // 2: book_uuid
                "\"KEY\" TEXT ," + // 3: key
                "\"VALUE\" TEXT ," + // 4: value
                "\"CONTENT\" TEXT ," + // 5: content
                "\"SORT\" INTEGER ," + // 6: sort
                "\"VERSION\" INTEGER);"); // 7: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes this statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHORTCUT_NAME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShortcutNameBean entity) {
        // Null fields are skipped below, so clearing first makes each of them NULL rather than a
        // value left from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 as NULL, letting SQLite pick the next key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name_uuid = entity.getName_uuid();
        if (name_uuid != null) {
            // Index = ordinal + 1 because SQL parameters count from 1; Version (ordinal 7)
            // therefore binds at 8.
            stmt.bindString(2, name_uuid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(3, book_uuid);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(4, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer is widened to long because bindLong is the only integer binder.
            stmt.bindLong(7, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(8, version);
        }
    }

    /**
     * Must bind the same values at the same indexes as the DatabaseStatement version above, or the
     * two statement paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShortcutNameBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name_uuid = entity.getName_uuid();
        if (name_uuid != null) {
            stmt.bindString(2, name_uuid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(3, book_uuid);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(4, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(7, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(8, version);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start: 0 for a plain query,
        // higher when other columns come first. A NULL key returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShortcutNameBean readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills it through the three-argument overload, so both read
        // paths share one mapping.
        ShortcutNameBean entity = new ShortcutNameBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShortcutNameBean entity, int offset) {
        // Each column is tested with isNull before reading because getInt and getLong return 0 for
        // NULL, which would turn a missing sort or version into 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBook_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSort(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setVersion(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(ShortcutNameBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so it equals the rowid; if the insert returns row 7, the
        // entity's id becomes 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShortcutNameBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat these entities as writable objects and store
        // values such as new keys into them.
        return true;
    }

}
