/*
 * Maps StatisticsBean objects to rows of the STATISTICS_BEAN table, keyed by the book_uuid string.
 * The static methods create or drop the table, bindValues copies an entity's eight fields into a
 * statement, and the readEntity and readKey methods copy a cursor row back. All of them rely on
 * one fixed column order, the ordinals in Properties. The bind index is the ordinal plus one, and
 * the cursor column is the offset plus the ordinal.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.StatisticsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keyed by String, not by a row id, so the primary key value comes from the entity itself.
 */
public class StatisticsBeanDao extends AbstractDao<StatisticsBean, String> {

    public static final String TABLENAME = "STATISTICS_BEAN";

    /**
     * Properties of entity StatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key property. The ordinals here must match the column
         * order in createTable and the indexes used when binding and reading.
         */
        public final static Property Book_uuid = new Property(0, String.class, "book_uuid", true, "BOOK_UUID");
        public final static Property Pure_words = new Property(1, int.class, "pure_words", false, "PURE_WORDS");
        public final static Property Delete_words = new Property(2, int.class, "delete_words", false, "DELETE_WORDS");
        public final static Property Rest_time = new Property(3, int.class, "rest_time", false, "REST_TIME");
        public final static Property Pure_times = new Property(4, int.class, "pure_times", false, "PURE_TIMES");
        /**
         * RECORD_TIME is the only column here declared without NOT NULL, so it is the one that may
         * hold NULL in the table.
         */
        public final static Property Record_time = new Property(5, String.class, "record_time", false, "RECORD_TIME");
        public final static Property Total_words = new Property(6, int.class, "total_words", false, "TOTAL_WORDS");
        public final static Property Version = new Property(7, int.class, "version", false, "VERSION");
    };


    public StatisticsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so
        // calling it on an existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_BEAN\" (" +
                "\"BOOK_UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: book_uuid
                "\"PURE_WORDS\" INTEGER NOT NULL ," + // 1: pure_words
                "\"DELETE_WORDS\" INTEGER NOT NULL ," + // 2: delete_words
                "\"REST_TIME\" INTEGER NOT NULL ," + // 3: rest_time
                "\"PURE_TIMES\" INTEGER NOT NULL ," + // 4: pure_times
                "\"RECORD_TIME\" TEXT," + // 5: record_time
                "\"TOTAL_WORDS\" INTEGER NOT NULL ," + // 6: total_words
                "\"VERSION\" INTEGER NOT NULL );"); // 7: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTICS_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticsBean entity) {
        // Clearing first means a null String below leaves its slot NULL instead of keeping a value
        // bound for a previous entity on the same statement.
        stmt.clearBindings();
 
        String book_uuid = entity.getBook_uuid();
        // A null book_uuid leaves index 1 as NULL, which the NOT NULL primary key rejects when the
        // row is written.
        if (book_uuid != null) {
            stmt.bindString(1, book_uuid);
        }
        // The int counters are widened to long for binding; indexes 2 to 5 follow ordinals 1 to 4.
        stmt.bindLong(2, entity.getPure_words());
        stmt.bindLong(3, entity.getDelete_words());
        stmt.bindLong(4, entity.getRest_time());
        stmt.bindLong(5, entity.getPure_times());
 
        String record_time = entity.getRecord_time();
        if (record_time != null) {
            stmt.bindString(6, record_time);
        }
        stmt.bindLong(7, entity.getTotal_words());
        stmt.bindLong(8, entity.getVersion());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticsBean entity) {
        // Same binding as above, for the Android SQLiteStatement type. The two must stay in step
        // if a column is added or moved.
        stmt.clearBindings();
 
        String book_uuid = entity.getBook_uuid();
        if (book_uuid != null) {
            stmt.bindString(1, book_uuid);
        }
        stmt.bindLong(2, entity.getPure_words());
        stmt.bindLong(3, entity.getDelete_words());
        stmt.bindLong(4, entity.getRest_time());
        stmt.bindLong(5, entity.getPure_times());
 
        String record_time = entity.getRecord_time();
        if (record_time != null) {
            stmt.bindString(6, record_time);
        }
        stmt.bindLong(7, entity.getTotal_words());
        stmt.bindLong(8, entity.getVersion());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, found at the offset: for offset 3 it is read from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StatisticsBean readEntity(Cursor cursor, int offset) {
        // The offset moves every read along the cursor: with offset 2, book_uuid comes from column
        // 2 and version from column 9. The int columns are read with getInt without a null check,
        // which matches their NOT NULL definition.
        StatisticsBean entity = new StatisticsBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // book_uuid
            cursor.getInt(offset + 1), // pure_words
            cursor.getInt(offset + 2), // delete_words
            cursor.getInt(offset + 3), // rest_time
            cursor.getInt(offset + 4), // pure_times
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // record_time
            cursor.getInt(offset + 6), // total_words
            cursor.getInt(offset + 7) // version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StatisticsBean entity, int offset) {
        // Fills an existing object from the row, using the same column positions as the
        // constructor form above.
        entity.setBook_uuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPure_words(cursor.getInt(offset + 1));
        entity.setDelete_words(cursor.getInt(offset + 2));
        entity.setRest_time(cursor.getInt(offset + 3));
        entity.setPure_times(cursor.getInt(offset + 4));
        entity.setRecord_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTotal_words(cursor.getInt(offset + 6));
        entity.setVersion(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(StatisticsBean entity, long rowId) {
        // The key is the book_uuid set by the caller, so the SQLite rowId is ignored and the
        // entity's key is returned unchanged.
        return entity.getBook_uuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(StatisticsBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getBook_uuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
