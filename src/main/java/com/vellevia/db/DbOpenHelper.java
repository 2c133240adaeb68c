/*
 * Opens the app's local SQLite database through one shared helper per process, and creates the
 * saixuan and users tables the first time the file is made.
 */
package com.vellevia.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's small local database: the saved member filters of each community (table saixuan) and
 * the chat contacts (table users).
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "vellevia_local.db";
    private static final int DATABASE_VERSION = 1;
    private static DbOpenHelper instance;

    public static final String SAIXUAN_TABLE_CREATE = "CREATE TABLE saixuan (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "mCommunityid TEXT, type INTEGER, sex INTEGER, roleid INTEGER, rangle INTEGER, contribute INTEGER, age INTEGER)";
    public static final String USERS_TABLE_CREATE = "CREATE TABLE users (username TEXT PRIMARY KEY, nick TEXT, header TEXT)";

    private DbOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that two threads cannot both see null and build two helpers. The application
     * context is kept because the instance lives as long as the process.
     */
    public static synchronized DbOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet. In users the
     * username is the primary key, so a second row with the same username is rejected.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SAIXUAN_TABLE_CREATE);
        db.execSQL(USERS_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
