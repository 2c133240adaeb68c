/*
 * Maps NotesBean objects to the NOTES_BEAN SQLite table for greenDAO's AbstractDao. Unlike the
 * Long-keyed DAOs, the key here is the text column NOTE_UUID, which the caller must supply, since
 * SQLite does not generate it. Properties, createTable, both bindValues overloads and readEntity
 * share one nine-column order, and each must change together with the others. After an insert,
 * updateKeyAfterInsert ignores SQLite's row id and returns the entity's own note_uuid as its key.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.NotesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "NOTES_BEAN". */
public class NotesBeanDao extends AbstractDao<NotesBean, String> {

    /**
     * DaoConfig reads TABLENAME and the Properties class by name through reflection, so both must
     * keep these names.
     */
    public static final String TABLENAME = "NOTES_BEAN";

    /**
     * Properties of entity NotesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The String type and the primary-key flag make NOTE_UUID the key type of this DAO, so
         * every key-based lookup and delete takes a String.
         */
        public final static Property Note_uuid = new Property(0, String.class, "note_uuid", true, "NOTE_UUID");
        public final static Property Book_uuid = new Property(1, String.class, "book_uuid", false, "BOOK_UUID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Type_color = new Property(4, String.class, "type_color", false, "TYPE_COLOR");
        /**
         * Integer fields allow null, which is stored as SQL NULL and read back as null.
         */
        public final static Property Is_deleted = new Property(5, Integer.class, "is_deleted", false, "IS_DELETED");
        public final static Property Version = new Property(6, Integer.class, "version", false, "VERSION");
        /**
         * Integer holds 32 bits, and readEntity reads this column with getInt, so a stored value
         * beyond that range would not read back the same.
         */
        public final static Property Created_at = new Property(7, Integer.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(8, Integer.class, "updated_at", false, "UPDATED_AT");
    };

    public NotesBeanDao(DaoConfig config) {
        super(config);
    }

    public NotesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives plain CREATE TABLE, which fails if the table exists; "IF NOT
        // EXISTS " makes it a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the text key means an insert whose note_uuid is null is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTES_BEAN\" (" +
                "\"NOTE_UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: note_uuid
                "\"BOOK_UUID\" TEXT ," + // 1: book_uuid
                "\"TITLE\" TEXT ," + // 2: title
                "\"CONTENT\" TEXT ," + // 3: content
                "\"TYPE_COLOR\" TEXT ," + // 4: type_color
                "\"IS_DELETED\" INTEGER ," + // 5: is_deleted
                "\"VERSION\" INTEGER ," + // 6: version
                "\"CREATED_AT\" INTEGER ," + // 7: created_at
                "\"UPDATED_AT\" INTEGER);"); // 8: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotesBean entity) {
        // Null fields are skipped below, so clearing first makes each of them NULL rather than
        // keeping a value from an earlier use of the statement.
        stmt.clearBindings();
 
        String note_uuid = entity.getNote_uuid();
        // If note_uuid is null, index 1 stays NULL and the NOT NULL constraint makes the insert
        // fail, so the key must be set before insert.
        if (note_uuid != null) {
            // Index = ordinal + 1 because SQL parameters start at 1; Updated_at (ordinal 8)
            // therefore binds at 9.
            stmt.bindString(1, note_uuid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(2, book_uuid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String type_color = entity.getType_color();
        if (type_color != null) {
            stmt.bindString(5, type_color);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(6, is_deleted);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(7, version);
        }
 
        Integer created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(8, created_at);
        }
 
        Integer updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(9, updated_at);
        }
    }

    /**
     * Must bind the same values at the same indexes as the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NotesBean entity) {
        stmt.clearBindings();
 
        String note_uuid = entity.getNote_uuid();
        if (note_uuid != null) {
            stmt.bindString(1, note_uuid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(2, book_uuid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String type_color = entity.getType_color();
        if (type_color != null) {
            stmt.bindString(5, type_color);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(6, is_deleted);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(7, version);
        }
 
        Integer created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindLong(8, created_at);
        }
 
        Integer updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(9, updated_at);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column is text, so it is read with getString; offset is where this entity's
        // columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public NotesBean readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills it through the three-argument overload so both read
        // paths use one mapping.
        NotesBean entity = new NotesBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotesBean entity, int offset) {
        // Each column is checked with isNull because getInt returns 0 for NULL, which would turn a
        // missing version or time into 0.
        entity.setNote_uuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBook_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType_color(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIs_deleted(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setVersion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCreated_at(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setUpdated_at(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }

    @Override
    protected final String updateKeyAfterInsert(NotesBean entity, long rowId) {
        // The key is the text note_uuid, not the rowid, so rowId is not used and the entity's own
        // key is returned for the base class to record.
        return entity.getNote_uuid();
    }

    @Override
    public String getKey(NotesBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getNote_uuid();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat these entities as writable objects.
        return true;
    }

}
