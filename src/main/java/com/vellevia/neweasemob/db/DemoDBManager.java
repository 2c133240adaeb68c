/*
 * Forwards each call with the same arguments to the static methods of
 * com.vellevia.db.DemoDBManager and returns their results, so older screens can keep using this
 * package's class.
 */
package com.vellevia.neweasemob.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellevia.bean.Event;
import com.vellevia.db.PersonSaiXuanEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The local-database helpers of com.vellevia.db.DemoDBManager for the older member screens, which
 * read the saved filter as com.vellevia.bean.Event.PersonSaiXuanEvent.
 */
public class DemoDBManager {

    public static Cursor selectDataBySql(SQLiteDatabase db, String sql, String[] selectionArgs) {
        return com.vellevia.db.DemoDBManager.selectDataBySql(db, sql, selectionArgs);
    }

    public static long insertDataToDb(SQLiteDatabase db, String table, String nullColumnHack, ContentValues values) {
        return com.vellevia.db.DemoDBManager.insertDataToDb(db, table, nullColumnHack, values);
    }

    public static int deleteDataToDb(SQLiteDatabase db, String table, String whereClause, String[] whereArgs) {
        return com.vellevia.db.DemoDBManager.deleteDataToDb(db, table, whereClause, whereArgs);
    }

    /**
     * Copies each filter read by the other manager into a new Event.PersonSaiXuanEvent in the
     * cursor's order, keeping type, sex, roleid, range, contribute and age; the cursor is passed
     * through as given.
     */
    public static List<Event.PersonSaiXuanEvent> CursorToList(Cursor cursor) {
        List<Event.PersonSaiXuanEvent> list = new ArrayList<>();
        for (PersonSaiXuanEvent e : com.vellevia.db.DemoDBManager.CursorToList(cursor)) {
            list.add(new Event.PersonSaiXuanEvent(e.type, e.sex, e.roleid, e.range, e.contribute, e.age));
        }
        return list;
    }
}
