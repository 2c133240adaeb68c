package com.vellevia.neweasemob.db;

import android.database.Cursor;

import com.vellevia.db.PersonSaiXuanEvent;
import com.vellevia.bean.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * The local-database helpers of com.vellevia.db for the older member screens, which read the saved
 * filter as com.vellevia.bean.Event.PersonSaiXuanEvent.
 */
public class DemoDBManager extends com.vellevia.db.DemoDBManager {

    public static List<Event.PersonSaiXuanEvent> CursorToList(Cursor cursor) {
        List<Event.PersonSaiXuanEvent> list = new ArrayList<>();
        for (PersonSaiXuanEvent e : com.vellevia.db.DemoDBManager.CursorToList(cursor)) {
            list.add(new Event.PersonSaiXuanEvent(e.type, e.sex, e.roleid, e.range, e.contribute, e.age));
        }
        return list;
    }
}
