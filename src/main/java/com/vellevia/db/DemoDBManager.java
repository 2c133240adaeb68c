package com.vellevia.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain reads and writes on the local database, and the saved member filter read back from a
 * cursor over table saixuan.
 */
public class DemoDBManager {

    public static Cursor selectDataBySql(SQLiteDatabase db, String sql, String[] selectionArgs) {
        return db == null ? null : db.rawQuery(sql, selectionArgs);
    }

    public static long insertDataToDb(SQLiteDatabase db, String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public static int deleteDataToDb(SQLiteDatabase db, String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    /** The filters of the cursor's rows; the cursor is closed. */
    public static List<PersonSaiXuanEvent> CursorToList(Cursor cursor) {
        List<PersonSaiXuanEvent> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(new PersonSaiXuanEvent(intOf(cursor, "type"), intOf(cursor, "sex"), intOf(cursor, "roleid"),
                        intOf(cursor, "rangle"), intOf(cursor, "contribute"), intOf(cursor, "age")));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    static int intOf(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }
}
