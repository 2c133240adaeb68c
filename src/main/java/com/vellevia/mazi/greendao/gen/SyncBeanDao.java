/*
 * Maps SyncBean objects to the two-column SYNC_BEAN table, keyed by the userid string, with
 * evevList as a nullable text column. Table set-up, statement binding and cursor reading all use
 * the same order, userid first and evevList second, as given by the ordinals in Properties.
 */
package com.vellevia.mazi.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.vellevia.mazi.table.SyncBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SyncBeanDao extends AbstractDao<SyncBean, String> {

    public static final String TABLENAME = "SYNC_BEAN";

    /**
     * Properties of entity SyncBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, at bind index 1 and cursor column offset + 0.
         */
        public final static Property Userid = new Property(0, String.class, "userid", true, "USERID");
        public final static Property EvevList = new Property(1, String.class, "evevList", false, "EVEV_LIST");
    };


    public SyncBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SyncBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only USERID is NOT NULL, so a row can store a null evevList.
        db.execSQL("CREATE TABLE " + constraint + "\"SYNC_BEAN\" (" +
                "\"USERID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userid
                "\"EVEV_LIST\" TEXT);"); // 1: evevList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYNC_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SyncBean entity) {
        // Both fields are Strings that are bound only when non-null. Clearing first keeps an
        // earlier entity's values out of a reused statement.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        // A null userid stays unbound and is written as NULL, which the NOT NULL primary key
        // refuses.
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String evevList = entity.getEvevList();
        if (evevList != null) {
            stmt.bindString(2, evevList);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyncBean entity) {
        // Same binding for the Android SQLiteStatement type; keep it matched with the method
        // above.
        stmt.clearBindings();
 
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(1, userid);
        }
 
        String evevList = entity.getEvevList();
        if (evevList != null) {
            stmt.bindString(2, evevList);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SyncBean readEntity(Cursor cursor, int offset) {
        // Both columns are null-checked, so a NULL evevList becomes a null field. With offset 4,
        // the columns read are 4 and 5.
        SyncBean entity = new SyncBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // evevList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SyncBean entity, int offset) {
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEvevList(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SyncBean entity, long rowId) {
        // The key is the caller's userid, so the rowId from the insert is not used.
        return entity.getUserid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SyncBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getUserid();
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
