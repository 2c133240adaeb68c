/*
 * Maps ChaptersContentBean objects to rows of the CHAPTERS_CONTENT_BEAN SQLite table through
 * greenDAO's AbstractDao, keyed by an auto-incremented Long _id. The Properties ordinals, the
 * column order in createTable, the 1-based bind indexes in bindValues and the cursor offsets in
 * readEntity all follow one nine-column order, so adding or moving a column means changing all
 * four together. On insert, AbstractDao calls bindValues, runs the statement, then hands SQLite's
 * row id to updateKeyAfterInsert, which stores it in the entity. On load, readKey and readEntity
 * turn a cursor row back into an entity.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.ChaptersContentBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CHAPTERS_CONTENT_BEAN". */
public class ChaptersContentBeanDao extends AbstractDao<ChaptersContentBean, Long> {

    /**
     * greenDAO's DaoConfig looks up this field and the Properties class by name through
     * reflection, so both names must stay as they are.
     */
    public static final String TABLENAME = "CHAPTERS_CONTENT_BEAN";

    /**
     * Properties of entity ChaptersContentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that the statements and cursor reads below rely
         * on, and true marks this property as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Book_uuid = new Property(2, String.class, "book_uuid", false, "BOOK_UUID");
        public final static Property Volume_uuid = new Property(3, String.class, "volume_uuid", false, "VOLUME_UUID");
        public final static Property Chapter_uuid = new Property(4, String.class, "chapter_uuid", false, "CHAPTER_UUID");
        /**
         * Integer rather than int lets a missing value be kept as null and stored as SQL NULL
         * instead of being forced to 0.
         */
        public final static Property Word_count = new Property(5, Integer.class, "word_count", false, "WORD_COUNT");
        public final static Property Is_deleted = new Property(6, Integer.class, "is_deleted", false, "IS_DELETED");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        public final static Property Update_number = new Property(8, Integer.class, "update_number", false, "UPDATE_NUMBER");
    };

    public ChaptersContentBeanDao(DaoConfig config) {
        super(config);
    }

    public ChaptersContentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty constraint the statement is plain CREATE TABLE, which fails if the table
        // already exists. The trailing space in "IF NOT EXISTS " keeps it apart from the quoted
        // table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids above any it has used before, so the id of a
        // deleted row is not given to a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTERS_CONTENT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERID\" TEXT ," + // 1: userid
                "\"BOOK_UUID\" TEXT ," + // 2: book_uuid
                "\"VOLUME_UUID\" TEXT ," + // 3: volume_uuid
                "\"CHAPTER_UUID\" TEXT ," + // 4: chapter_uuid
                "\"WORD_COUNT\" INTEGER ," + // 5: word_count
                "\"IS_DELETED\" INTEGER ," + // 6: is_deleted
                "\"CONTENT\" TEXT ," + // 7: content
                "\"UPDATE_NUMBER\" INTEGER);"); // 8: update_number
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTERS_CONTENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChaptersContentBean entity) {
        // Null fields are skipped below rather than bound, so clearing first makes each skipped
        // index NULL. Without it a reused statement would keep the previous entity's value at that
        // index.
        stmt.clearBindings();
 
        // A null id leaves index 1 as NULL, which lets SQLite pick the next key on insert.
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are the property ordinal plus one because SQL parameters count from 1.
            // For example, Id (ordinal 0) goes to index 1 and Update_number (ordinal 8) to index
            // 9.
            stmt.bindLong(1, id);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(3, book_uuid);
        }
 
        String volume_uuid = entity.getVolume_uuid();
        if (volume_uuid != null) {
            stmt.bindString(4, volume_uuid);
        }
 
        String chapter_uuid = entity.getChapter_uuid();
        if (chapter_uuid != null) {
            stmt.bindString(5, chapter_uuid);
        }
 
        Integer word_count = entity.getWord_count();
        if (word_count != null) {
            // The Integer is widened to long because bindLong is the only integer binder; INTEGER
            // columns hold both.
            stmt.bindLong(6, word_count);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(7, is_deleted);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        Integer update_number = entity.getUpdate_number();
        if (update_number != null) {
            stmt.bindLong(9, update_number);
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement. It must match the DatabaseStatement version
     * index for index, or the two statement paths would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChaptersContentBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(3, book_uuid);
        }
 
        String volume_uuid = entity.getVolume_uuid();
        if (volume_uuid != null) {
            stmt.bindString(4, volume_uuid);
        }
 
        String chapter_uuid = entity.getChapter_uuid();
        if (chapter_uuid != null) {
            stmt.bindString(5, chapter_uuid);
        }
 
        Integer word_count = entity.getWord_count();
        if (word_count != null) {
            stmt.bindLong(6, word_count);
        }
 
        Integer is_deleted = entity.getIs_deleted();
        if (is_deleted != null) {
            stmt.bindLong(7, is_deleted);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        Integer update_number = entity.getUpdate_number();
        if (update_number != null) {
            stmt.bindLong(9, update_number);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin: 0 for a plain query, and
        // higher when other columns come first. Checking isNull first returns null for a NULL key
        // instead of the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChaptersContentBean readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument overload, so both read
        // paths share one column mapping.
        ChaptersContentBean entity = new ChaptersContentBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChaptersContentBean entity, int offset) {
        // Each column is tested with isNull before reading because getLong and getInt return 0 for
        // NULL; this keeps an absent value distinct from a stored zero.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBook_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVolume_uuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapter_uuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWord_count(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIs_deleted(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdate_number(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(ChaptersContentBean entity, long rowId) {
        // In SQLite an INTEGER PRIMARY KEY column is the rowid itself, so the row id returned by
        // the insert is exactly the new _id. For example, if the insert returns row 42, the
        // entity's id becomes 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChaptersContentBean entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class these entities are writable objects, so it may store
        // values such as the new key into them.
        return true;
    }

}
