/*
 * Stores chat contacts in the local users table through the shared DbOpenHelper. saveContactList
 * overwrites the whole table, and getContactList reads it back into a map keyed by username.
 */
package com.vellevia.neweasemob.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellevia.db.DbOpenHelper;
import com.vellevia.neweasemob.domain.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat contacts kept on the device (table users of the local database).
 */
public class UserDao {
    private final DbOpenHelper dbHelper;

    public UserDao(Context context) {
        dbHelper = DbOpenHelper.getInstance(context);
    }

    /** Replaces the stored contacts with these. */
    public void saveContactList(List<User> contactList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The delete and all writes share one transaction. If any step throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back, keeping
        // the old list.
        db.beginTransaction();
        try {
            db.delete("users", null, null);
            for (User user : contactList) {
                ContentValues values = new ContentValues();
                values.put("username", user.getUsername());
                values.put("nick", user.getNick());
                values.put("header", user.getHeader());
                db.replace("users", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Map<String, User> getContactList() {
        Map<String, User> users = new HashMap<>();
        // The column order here fixes the indexes 0, 1 and 2 read below.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select username, nick, header from users", null);
        try {
            while (cursor.moveToNext()) {
                User user = new User(cursor.getString(0));
                user.setNick(cursor.getString(1));
                user.setHeader(cursor.getString(2));
                // A later row with the same username overwrites an earlier one in the map.
                users.put(user.getUsername(), user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }
}
