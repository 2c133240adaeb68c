/*
 * Static helpers that read and write a writing app's local greenDAO tables for books, volumes,
 * chapters, chapter contents, quick names, notes, statistics and sync data. Every helper gets its
 * DAO from the DaoSession held by MainApp, and many read the logged-in user's id from the
 * LoginResponse cached in SPUtil to narrow their queries. Creation helpers stamp identifiers,
 * flags and timestamps, and they derive sort positions and default titles from the live-row counts
 * returned by getChapters and getVolumes. Rows whose Is_deleted is 1 are treated as deleted, and
 * the list helpers either filter them out or keep them. The sort helpers reorder caller-owned
 * lists in memory and never touch the database.
 */
package com.vellevia.mazi.Utlis;

import android.text.TextUtils;

import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersContentBeanDao;
import com.vellevia.mazi.greendao.gen.NotesBeanDao;
import com.vellevia.mazi.greendao.gen.ShortcutNameBeanDao;
import com.vellevia.mazi.greendao.gen.StatisticsBeanDao;
import com.vellevia.mazi.greendao.gen.SyncBeanDao;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.ChaptersContentBean;
import com.vellevia.mazi.table.NotesBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.table.StatisticsBean;
import com.vellevia.mazi.table.SyncBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Holds no fields, so its methods share no state beyond the database and the cached login; each
 * call fetches its DAO again unless a DAO is passed in.
 */
public class CreateUtlis {

    /**
     * Returns the user's task list, which is stored as a JSON array in the EvevList column of the
     * SyncBean row whose primary key is the user id. The result is an empty list when the user id
     * is empty, when no SyncBean row exists, or when the stored JSON is empty.
     */
    public static List<TaskBean> SelectTask() {
        List<TaskBean> mTaskBeanList = new ArrayList<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SyncBeanDao syncBeanDao = MainApp.getInstance().getDaoSession().getSyncBeanDao();
        if (!TextUtils.isEmpty(loginResponse.getUserid())) {
            // load() looks up by primary key, so a SyncBean row is keyed by the user id itself.
            SyncBean syncBean = syncBeanDao.load(loginResponse.getUserid());
            if (syncBean != null && !TextUtils.isEmpty(syncBean.getEvevList())) {
                mTaskBeanList = new ArrayList<>();
                if (!TextUtils.isEmpty(syncBean.getEvevList())) {
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds TaskBean objects rather than untyped maps.
                    Type listType = new TypeToken<List<TaskBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    mTaskBeanList = gson.fromJson(syncBean.getEvevList(), listType);
                }
                if (mTaskBeanList.size() != 0) {
                }

            }
        }

        return mTaskBeanList;
    }

    /**
     * Persists a shortcut name that already exists; a null argument does nothing.
     */
    public static void updataQuickName(ShortcutNameBean shortcutNameBean) {
        ShortcutNameBeanDao shortcutNameBeanDao = MainApp.getInstance().getDaoSession().getShortcutNameBeanDao();
        if (shortcutNameBean != null)
            shortcutNameBeanDao.update(shortcutNameBean);
    }

    /**
     * Sorts the caller's list in place, ascending by sort value. Collections.sort is stable, so
     * entries with equal sort values keep their relative order.
     */
    public static void ShortcutNameSort(final List<ShortcutNameBean> list) {
        Collections.sort(list, new Comparator<ShortcutNameBean>() {
            @Override
            public int compare(ShortcutNameBean o1, ShortcutNameBean o2) {
                return new Integer(o1.getSort()).compareTo(o2.getSort());
            }
        });
    }

    /**
     * Inserts the shortcut name only when no row already has the same Book_uuid and Key. A
     * duplicate of that pair is silently ignored, so the same key can exist once per book.
     */
    public static void CreateQuickName(ShortcutNameBean shortcutNameBean) {
        ShortcutNameBeanDao shortcutNameBeanDao = MainApp.getInstance().getDaoSession().getShortcutNameBeanDao();
        List<ShortcutNameBean> list = shortcutNameBeanDao.queryBuilder().where(
                ShortcutNameBeanDao.Properties.Book_uuid.eq(shortcutNameBean.getBook_uuid()),
                ShortcutNameBeanDao.Properties.Key.eq(shortcutNameBean.getKey())).list();
        if (list == null || list.size() == 0) {
            shortcutNameBeanDao.insert(shortcutNameBean);
        }

    }

    /**
     * Upsert keyed on Name_uuid: if no row has this Name_uuid the entity is inserted, otherwise it
     * is written with update().
     */
    public static void UpdatQuickName(ShortcutNameBean shortcutNameBean) {
        ShortcutNameBeanDao shortcutNameBeanDao = MainApp.getInstance().getDaoSession().getShortcutNameBeanDao();
        List<ShortcutNameBean> list = shortcutNameBeanDao.queryBuilder().where(
                ShortcutNameBeanDao.Properties.Name_uuid.eq(shortcutNameBean.getName_uuid())).list();
        if (list == null || list.size() == 0) {
            shortcutNameBeanDao.insert(shortcutNameBean);
        } else {
            shortcutNameBeanDao.update(shortcutNameBean);
        }
    }

    /**
     * The existence check matches on Key alone, across all books, but the delete targets the
     * passed entity itself. If no row has this key, nothing is deleted.
     */
    public static void DeleteQuickName(ShortcutNameBean shortcutNameBean) {
        ShortcutNameBeanDao shortcutNameBeanDao = MainApp.getInstance().getDaoSession().getShortcutNameBeanDao();
        List<ShortcutNameBean> list = shortcutNameBeanDao.queryBuilder().where(
                ShortcutNameBeanDao.Properties.Key.eq(shortcutNameBean.getKey())).list();
        if (list != null && list.size() != 0) {
            shortcutNameBeanDao.delete(shortcutNameBean);
        }
    }

    /**
     * Returns every shortcut name stored for the book, in database order. It does not filter by
     * user; call ShortcutNameSort to order the result by sort value.
     */
    public static List<ShortcutNameBean> SelectQuickName(String Book_uuid) {
        ShortcutNameBeanDao shortcutNameBeanDao = MainApp.getInstance().getDaoSession().getShortcutNameBeanDao();
        return shortcutNameBeanDao.queryBuilder().where(ShortcutNameBeanDao.Properties.Book_uuid.eq(Book_uuid)).list();
    }

    /**
     * Fills in a new chapter's defaults and inserts it, naming it by position. getChapters runs
     * before the insert, so the new row is not counted. For example, with three live chapters in
     * the volume, getChapters returns 4, the title is built from numberToCH(4), and the sort value
     * becomes 3.
     */
    public static ChaptersBean createCharters(ChaptersBean chaptersBean, int time) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        // A fresh chapter_uuid replaces whatever identifier the caller set.
        chaptersBean.setChapter_uuid(IdUtlis.getUUID());
        // Chapters are created with type 3; createVolumes uses type 2 for volumes.
        chaptersBean.setType(3);
        chaptersBean.setWord_count(0);
        chaptersBean.setVersion(0);
        chaptersBean.setUpdate_number(0);
        chaptersBean.setUserid(loginResponse.getUserid());
        chaptersBean.setWord_count(0);
        // Is_upload starts at 1. updataChartersVersion later sets it to 0, and updataChartersFail
        // sets it to 2.
        chaptersBean.setIs_upload(1);
        // The title is the converted count placed between 第 and 章.
        chaptersBean.setTitle("第" + NumberToCH.numberToCH(getChapters(chaptersBean.getVolume_uuid())) + "章");
        // The sort value is zero-based: the live count excluding the new chapter.
        chaptersBean.setSort(getChapters(chaptersBean.getVolume_uuid()) - 1);
        chaptersBean.setCreated_at(time);
        chaptersBean.setUpdated_at(time);
        chaptersBeanDao.insert(chaptersBean);
        return chaptersBean;
    }

    /**
     * Same as the overload above, but it takes a caller-supplied title instead of one built from
     * the chapter count; the sort value is still the live count before insertion.
     */
    public static ChaptersBean createCharters(ChaptersBean chaptersBean, int time, String title) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        chaptersBean.setChapter_uuid(IdUtlis.getUUID());
        chaptersBean.setType(3);
        chaptersBean.setWord_count(0);
        chaptersBean.setVersion(0);
        chaptersBean.setUpdate_number(0);
        chaptersBean.setUserid(loginResponse.getUserid());
        chaptersBean.setWord_count(0);
        chaptersBean.setIs_upload(1);
        chaptersBean.setTitle(title);
        // This value is not scaled by 100, unlike the overload without a time argument and the
        // position-based ChartersSort methods.
        chaptersBean.setSort(getChapters(chaptersBean.getVolume_uuid()) - 1);
        chaptersBean.setCreated_at(time);
        chaptersBean.setUpdated_at(time);
        chaptersBeanDao.insert(chaptersBean);
        return chaptersBean;
    }


    /**
     * Inserts the passed chapter again as a conflict copy, with a marker appended to its title and
     * fresh timestamps. It does not assign a new chapter_uuid, so the inserted row keeps whatever
     * identifier the caller set. Version, word count and sort are left as they are.
     */
    public static void createChartersConflict(ChaptersBean chaptersBean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Date date = new Date();
        // Date.getTime() returns milliseconds, so dividing by 1000 gives Unix seconds, the unit
        // the int created_at and updated_at columns store.
        int time = Integer.valueOf(date.getTime() / 1000 + "");
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        chaptersBean.setType(3);
        chaptersBean.setUserid(loginResponse.getUserid());
        chaptersBean.setIs_upload(1);
        // Appends a fixed marker to the existing title; a null title becomes the text "null"
        // followed by the marker.
        chaptersBean.setTitle(chaptersBean.getTitle() + "(Android端修改)");
        chaptersBean.setCreated_at(time);
        chaptersBean.setUpdated_at(time);
        chaptersBeanDao.insert(chaptersBean);

    }

    /**
     * Creates a chapter stamped with the current time. Its sort uses steps of 100, matching the
     * position-based ChartersSort methods: with two live chapters, getChapters returns 3 and the
     * sort is (3 - 1) * 100 = 200.
     */
    public static ChaptersBean createCharters(ChaptersBean chaptersBean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Date date = new Date();
        int time = Integer.valueOf(date.getTime() / 1000 + "");
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        chaptersBean.setChapter_uuid(IdUtlis.getUUID());
        chaptersBean.setWord_count(0);
        chaptersBean.setSort((getChapters(chaptersBean.getVolume_uuid()) - 1) * 100);
        chaptersBean.setType(3);
        chaptersBean.setVersion(0);
        chaptersBean.setIs_upload(1);
        // Unlike the other creation overloads, this one also explicitly marks the row as not
        // deleted.
        chaptersBean.setIs_deleted(0);
        chaptersBean.setWord_count(0);
        chaptersBean.setUpdate_number(0);
        chaptersBean.setCreated_at(time);
        chaptersBean.setUpdated_at(time);
        chaptersBean.setUserid(loginResponse.getUserid());
        chaptersBeanDao.insert(chaptersBean);

        return chaptersBean;
    }

    /**
     * Copies the chapter's identifiers, content, word count, update number and deleted flag into a
     * new content entity for the current user. It then updates or inserts depending on whether a
     * content row already exists for this chapter and user. The DAO is passed in so the caller can
     * share one DAO across calls.
     */
    public static ChaptersContentBean createCharterContent(ChaptersContentBeanDao chaptersContentBeanDao, ChaptersBean chaptersBean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ChaptersContentBean chaptersContentBean = new ChaptersContentBean();
        chaptersContentBean.setBook_uuid(chaptersBean.getBook_uuid());
        chaptersContentBean.setVolume_uuid(chaptersBean.getVolume_uuid());
        chaptersContentBean.setChapter_uuid(chaptersBean.getChapter_uuid());
        chaptersContentBean.setContent(chaptersBean.getContent());
        chaptersContentBean.setWord_count(chaptersBean.getWord_count());
        chaptersContentBean.setUserid(loginResponse.getUserid());
        chaptersContentBean.setUpdate_number(chaptersBean.getUpdate_number());
        chaptersContentBean.setIs_deleted(chaptersBean.getIs_deleted());

        // The existence check is scoped to both the chapter and the current user, so another
        // user's content row for the same chapter does not count.
        List<ChaptersContentBean> chaptersContentBeanList = chaptersContentBeanDao.queryBuilder().where(
                ChaptersContentBeanDao.Properties.Chapter_uuid.eq(chaptersBean.getChapter_uuid()),
                ChaptersContentBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (chaptersContentBeanList != null && chaptersContentBeanList.size() != 0) {
            chaptersContentBeanDao.update(chaptersContentBean);
        } else {
            chaptersContentBeanDao.insert(chaptersContentBean);
        }

        return chaptersContentBean;
    }


    /**
     * Returns a new list with all content rows of the volume. It does not filter by user or by
     * Is_deleted, and an empty query result gives an empty list.
     */
    public static List<ChaptersContentBean> selectChartersContentList(String volume_uuid) {
        List<ChaptersContentBean> listNoDelete = new ArrayList<>();
        ChaptersContentBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersContentBeanDao();
        List<ChaptersContentBean> list = chaptersBeanDao.queryBuilder().where(
                ChaptersContentBeanDao.Properties.Volume_uuid.eq(volume_uuid)).list();
        if (list != null && list.size() != 0) {
            listNoDelete.addAll(list);
        }
        return listNoDelete;
    }

    /**
     * Looks up content by chapter alone, without a user filter, and returns the first match, or
     * null if there is none.
     */
    public static ChaptersContentBean selectChartersContent(String Chapter_uuid) {
        ChaptersContentBean chaptersContentBean = null;
        ChaptersContentBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersContentBeanDao();
        List<ChaptersContentBean> list = chaptersBeanDao.queryBuilder().where(
                ChaptersContentBeanDao.Properties.Chapter_uuid.eq(Chapter_uuid)).list();
        if (list != null && list.size() != 0) {
            chaptersContentBean = list.get(0);
        }
        return chaptersContentBean;
    }

    /**
     * Records a version for the current user's chapter and sets Is_upload to 0 in the same write;
     * an unknown chapter does nothing.
     */
    public static void updataChartersVersion(String Chapter_uuid, int version) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();

        ChaptersBean chaptersBean = null;
        List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Chapter_uuid.eq(Chapter_uuid),
                ChaptersBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (chaptersBeanList != null && chaptersBeanList.size() != 0) {
            chaptersBean = chaptersBeanList.get(0);
        }

        if (chaptersBean != null) {
            chaptersBean.setIs_upload(0);
            chaptersBean.setVersion(version);
            chaptersBeanDao.update(chaptersBean);
        }
    }

    /**
     * Sets Is_upload to 2 on the current user's chapter and leaves the version unchanged; an
     * unknown chapter does nothing.
     */
    public static void updataChartersFail(String Chapter_uuid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        ChaptersBean chaptersBean = null;
        List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Chapter_uuid.eq(Chapter_uuid),
                ChaptersBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (chaptersBeanList != null && chaptersBeanList.size() != 0) {
            chaptersBean = chaptersBeanList.get(0);
        }

        if (chaptersBean != null) {
            chaptersBean.setIs_upload(2);
            chaptersBeanDao.update(chaptersBean);
        }
    }

    /**
     * Writes the chapter as given, without touching any timestamp; null is ignored.
     */
    public static void updataCharters(ChaptersBean chaptersBean) {
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        if (chaptersBean != null)
            chaptersBeanDao.update(chaptersBean);
    }

    /**
     * Stamps updated_at with the current time and persists whatever other fields the caller has
     * already changed on the entity; this method does not set Is_deleted itself.
     */
    public static void updataChartersDelete(ChaptersBean chaptersBean) {
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        Date date = new Date();
        int time = Integer.valueOf(date.getTime() / 1000 + "");
        if (chaptersBean != null) {
            chaptersBean.setUpdated_at(time);
            chaptersBeanDao.update(chaptersBean);
        }
    }

    /**
     * Same as updataCharters but uses the caller's DAO, so a batch of sort changes can reuse one
     * DAO.
     */
    public static void updataChartersSort(ChaptersBeanDao chaptersBeanDao, ChaptersBean chaptersBean) {
        if (chaptersBean != null)
            chaptersBeanDao.update(chaptersBean);
    }

    /**
     * Stamps updated_at with the current time and writes the chapter back; null is ignored.
     */
    public static void updataChartersTime(ChaptersBean chaptersBean) {
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        Date date = new Date();
        int time = Integer.valueOf(date.getTime() / 1000 + "");
        if (chaptersBean != null) {
            chaptersBean.setUpdated_at(time);
            chaptersBeanDao.update(chaptersBean);
        }
    }

    /**
     * A plain update with no timestamp change; null is ignored.
     */
    public static void updataChartersData(ChaptersBean chaptersBean) {
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        if (chaptersBean != null)
            chaptersBeanDao.update(chaptersBean);
    }

    /**
     * Returns the first chapter with this uuid that belongs to the current user, or null.
     */
    public static ChaptersBean selectChartersBean(String Chapter_uuid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();

        ChaptersBean chaptersBean = null;
        List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Chapter_uuid.eq(Chapter_uuid),
                ChaptersBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (chaptersBeanList != null && chaptersBeanList.size() != 0) {
            chaptersBean = chaptersBeanList.get(0);
        }
        return chaptersBean;
    }

    /**
     * Returns the volume's chapters, skipping those whose Is_deleted is 1. A null Is_deleted
     * counts as live. No user filter is applied.
     */
    public static List<ChaptersBean> selectChartersList(String volume_uuid) {
        List<ChaptersBean> listNoDelete = new ArrayList<>();
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        List<ChaptersBean> list = chaptersBeanDao.queryBuilder().where(
                ChaptersBeanDao.Properties.Volume_uuid.eq(volume_uuid)).list();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // The null check must come first, because comparing a null Integer with != 1 would
                // unbox it and throw.
                if (list.get(i).getIs_deleted() == null || list.get(i).getIs_deleted() != 1) {
                    listNoDelete.add(list.get(i));
                }
            }
        }
        return listNoDelete;
    }

    /**
     * Like selectChartersList but keeps deleted chapters too, for callers that need every row,
     * such as sync.
     */
    public static List<ChaptersBean> selectChartersList2(String volume_uuid) {
        List<ChaptersBean> listNoDelete = new ArrayList<>();
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        List<ChaptersBean> list = chaptersBeanDao.queryBuilder().where(
                ChaptersBeanDao.Properties.Volume_uuid.eq(volume_uuid)).list();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                listNoDelete.add(list.get(i));
            }
        }
        return listNoDelete;
    }

    /**
     * Returns all live chapters of a book across its volumes, using the same Is_deleted rule as
     * selectChartersList.
     */
    public static List<ChaptersBean> selectBookChartersList(String Book_uuid) {
        List<ChaptersBean> listNoDelete = new ArrayList<>();
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        List<ChaptersBean> list = chaptersBeanDao.queryBuilder().where(
                ChaptersBeanDao.Properties.Book_uuid.eq(Book_uuid)).list();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_deleted() == null || list.get(i).getIs_deleted() != 1) {
                    listNoDelete.add(list.get(i));
                }
            }
        }
        return listNoDelete;
    }

    // Newest update time first
    public static void ChartersTimeSort(final List<ChaptersBean> list) {
        Collections.sort(list, new Comparator<ChaptersBean>() {
            @Override
            public int compare(ChaptersBean o2, ChaptersBean o1) {
                // The parameters are declared in swapped order, so this compares the second
                // argument against the first. For updated_at values 100 and 200, the 200 entry
                // sorts first.
                return new Integer((o1.getUpdated_at())).compareTo(o2.getUpdated_at());
            }
        });
    }

    /**
     * Ascending by sort value, in place. This overload shares its name with the database-writing
     * ChartersSort overloads below, so the argument types decide which one runs.
     */
    public static void ChartersSort(final List<ChaptersBean> list) {
        Collections.sort(list, new Comparator<ChaptersBean>() {
            @Override
            public int compare(ChaptersBean o1, ChaptersBean o2) {
                return new Integer((o1.getSort())).compareTo(o2.getSort());
            }
        });
    }

    // Descending by sort value
    public static void ChartersSortdao(final List<ChaptersBean> list) {
        Collections.sort(list, new Comparator<ChaptersBean>() {
            @Override
            public int compare(ChaptersBean o2, ChaptersBean o1) {
                // The parameters are declared in swapped order, which reverses the comparison:
                // sort values 0, 100 and 200 come out as 200, 100, 0.
                return new Integer((o1.getSort())).compareTo(o2.getSort());
            }
        });
    }


    /**
     * Stores a list position as position * 100 on the current user's chapter. Position 2 becomes
     * 200, which lines up with the hundred-step values from the no-time createCharters overload.
     * An unknown chapter does nothing.
     */
    public static void ChartersSort(String Chapter_uuid, int position) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        ChaptersBean chaptersBean = null;
        List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Chapter_uuid.eq(Chapter_uuid),
                ChaptersBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (chaptersBeanList != null && chaptersBeanList.size() != 0) {
            chaptersBean = chaptersBeanList.get(0);
        }
        if (chaptersBean != null) {
            chaptersBean.setSort(position * 100);
            chaptersBeanDao.update(chaptersBean);
        }
    }

    /**
     * Same as the overload above but uses the caller's DAO, so reordering a whole list can reuse
     * one DAO.
     */
    public static void ChartersSort(ChaptersBeanDao chaptersBeanDao, String Chapter_uuid, int position) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ChaptersBean chaptersBean = null;
        List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Chapter_uuid.eq(Chapter_uuid),
                ChaptersBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (chaptersBeanList != null && chaptersBeanList.size() != 0) {
            chaptersBean = chaptersBeanList.get(0);
        }
        if (chaptersBean != null) {
            chaptersBean.setSort(position * 100);
            chaptersBeanDao.update(chaptersBean);
        }
    }

    /**
     * Inserts a volume with type 2, version 0, the current user and the given time. It does not
     * assign a volume uuid, so the caller must set one.
     */
    public static void createVolumes(BookVolumesBean bookVolumesBean, int time) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        // getVolumes counts live volumes plus one, so subtracting one gives a zero-based sort.
        // With two live volumes the new one gets sort 2.
        bookVolumesBean.setSort(getVolumes(bookVolumesBean.getBook_uuid()) - 1);
        bookVolumesBean.setVersion(0);
        bookVolumesBean.setUserid(loginResponse.getUserid());
        bookVolumesBean.setType(2);
        bookVolumesBean.setCreated_at(time);
        bookVolumesBean.setUpdated_at(time);
        bookVolumesBeanDao.insert(bookVolumesBean);
    }

    /**
     * Stores the position unscaled, unlike the chapter sort methods, which multiply by 100. An
     * unknown volume, or one belonging to another user, does nothing.
     */
    public static void updataVolumesSort(String Volume_uuid, int position) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        BookVolumesBean bookVolumesBean = null;
        List<BookVolumesBean> bookVolumesBeanList = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Volume_uuid.eq(Volume_uuid),
                BookVolumesBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (bookVolumesBeanList != null && bookVolumesBeanList.size() != 0) {
            bookVolumesBean = bookVolumesBeanList.get(0);
        }
        if (bookVolumesBean != null) {
            bookVolumesBean.setSort(position);
            bookVolumesBeanDao.update(bookVolumesBean);
        }
    }

    /**
     * Same as the overload above but uses the caller's DAO.
     */
    public static void updataVolumesSort(BookVolumesBeanDao bookVolumesBeanDao, String Volume_uuid, int position) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookVolumesBean bookVolumesBean = null;
        List<BookVolumesBean> bookVolumesBeanList = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Volume_uuid.eq(Volume_uuid),
                BookVolumesBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (bookVolumesBeanList != null && bookVolumesBeanList.size() != 0) {
            bookVolumesBean = bookVolumesBeanList.get(0);
        }
        if (bookVolumesBean != null) {
            bookVolumesBean.setSort(position);
            bookVolumesBeanDao.update(bookVolumesBean);
        }
    }

    /**
     * Ascending by sort value, in place and stable.
     */
    public static void VolumesSort(final List<BookVolumesBean> list) {
        Collections.sort(list, new Comparator<BookVolumesBean>() {
            @Override
            public int compare(BookVolumesBean o1, BookVolumesBean o2) {
                return new Integer((o1.getSort())).compareTo(o2.getSort());
            }
        });
    }

    // Descending by sort value
    public static void VolumesSortdao(final List<BookVolumesBean> list) {
        Collections.sort(list, new Comparator<BookVolumesBean>() {
            @Override
            public int compare(BookVolumesBean o2, BookVolumesBean o1) {
                // The swapped parameter names reverse the order, so the highest sort value comes
                // first.
                return new Integer((o1.getSort())).compareTo(o2.getSort());
            }
        });
    }

    /**
     * Writes a version on the current user's volume. Unlike updataChartersVersion, it leaves any
     * upload flag untouched.
     */
    public static void updataVolumesVersion(String Volume_uuid, int version) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();

        BookVolumesBean bookVolumesBean = null;
        List<BookVolumesBean> bookVolumesBeanList = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Volume_uuid.eq(Volume_uuid),
                BookVolumesBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (bookVolumesBeanList != null && bookVolumesBeanList.size() != 0) {
            bookVolumesBean = bookVolumesBeanList.get(0);
        }

        if (bookVolumesBean != null) {
            bookVolumesBean.setVersion(version);
            bookVolumesBeanDao.update(bookVolumesBean);
        }
    }

    /**
     * Writes the volume as given; null is ignored.
     */
    public static void updataVolumes(BookVolumesBean bookVolumesBean) {
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        if (bookVolumesBean != null)
            bookVolumesBeanDao.update(bookVolumesBean);
    }

    /**
     * Stamps updated_at and persists the caller's other edits, such as a deleted flag; null is
     * ignored.
     */
    public static void updataVolumesDelete(BookVolumesBean bookVolumesBean) {
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        Date date = new Date();
        int time = Integer.valueOf(date.getTime() / 1000 + "");
        if (bookVolumesBean != null) {
            bookVolumesBean.setUpdated_at(time);
            bookVolumesBeanDao.update(bookVolumesBean);
        }
    }

    /**
     * Returns the first volume with this uuid that belongs to the current user, or null.
     */
    public static BookVolumesBean selectVolumes(String Volume_uuid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        BookVolumesBean bookVolumesBean = null;
        List<BookVolumesBean> bookVolumesBeanList = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Volume_uuid.eq(Volume_uuid),
                BookVolumesBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (bookVolumesBeanList != null && bookVolumesBeanList.size() != 0) {
            bookVolumesBean = bookVolumesBeanList.get(0);
        }
        return bookVolumesBean;
    }

    /**
     * Loads a note by primary key; it returns null when the key is absent.
     */
    public static NotesBean selectNotes(String note_uuid) {
        NotesBeanDao beanDao = MainApp.getInstance().getDaoSession().getNotesBeanDao();
        return beanDao.load(note_uuid);
    }

    /**
     * Stamps the current time into updated_at and then updates the note. A null argument throws,
     * because no null check is made.
     */
    public static void updataNotes(NotesBean notesBean) {
        Date date = new Date();
        int time = Integer.valueOf(date.getTime() / 1000 + "");
        NotesBeanDao beanDao = MainApp.getInstance().getDaoSession().getNotesBeanDao();
        notesBean.setUpdated_at(time);
        beanDao.update(notesBean);
    }


    /**
     * Inserts the passed note as a conflict copy, with a marker appended to its title and both
     * timestamps reset. The note keeps whatever key it already carries.
     */
    public static void createNotesConflict(NotesBean notesBean) {
        Date date = new Date();
        int time = Integer.valueOf(date.getTime() / 1000 + "");
        NotesBeanDao beanDao = MainApp.getInstance().getDaoSession().getNotesBeanDao();
        notesBean.setTitle(notesBean.getTitle()+"-本地冲突");
        notesBean.setCreated_at(time);
        notesBean.setUpdated_at(time);
        beanDao.insert(notesBean);
    }

    /**
     * Returns the book's live volumes, treating a null Is_deleted as live. No user filter is
     * applied.
     */
    public static List<BookVolumesBean> selectVolumesList(String book_uuid) {
        List<BookVolumesBean> listNoDelete = new ArrayList<>();
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> list = bookVolumesBeanDao.queryBuilder().where(
                BookVolumesBeanDao.Properties.Book_uuid.eq(book_uuid)).list();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_deleted() == null || list.get(i).getIs_deleted() != 1) {
                    listNoDelete.add(list.get(i));
                }
            }
        }
        return listNoDelete;
    }

    /**
     * Returns every volume of the book, including deleted ones.
     */
    public static List<BookVolumesBean> selectVolumesList2(String book_uuid) {
        List<BookVolumesBean> listNoDelete = new ArrayList<>();
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> list = bookVolumesBeanDao.queryBuilder().where(
                BookVolumesBeanDao.Properties.Book_uuid.eq(book_uuid)).list();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                listNoDelete.add(list.get(i));
            }
        }
        return listNoDelete;
    }


    /**
     * Returns the first book with this uuid that belongs to the current user, or null.
     */
    public static BookListBean selectBook(String book_uuid) {
        BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        BookListBean bookListBean = null;
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        List<BookListBean> bookListBeanList = beanDao.queryBuilder().where(
                BookListBeanDao.Properties.Book_uuid.eq(book_uuid),
                BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (bookListBeanList != null && bookListBeanList.size() != 0) {
            bookListBean = bookListBeanList.get(0);
        }
        return bookListBean;
    }

    /**
     * Loads the book's statistics by primary key. If the stored record date is not today's date,
     * formatted as yyyy-MM-dd in the device's default time zone, it resets the version to 0,
     * stores today's date and saves the row. The returned bean carries these changes. A missing
     * row returns null and nothing is created.
     */
    public static StatisticsBean selectStatistics(String book_uuid) {
        StatisticsBeanDao beanDao = MainApp.getInstance().getDaoSession().getStatisticsBeanDao();
        StatisticsBean statisticsBean = beanDao.load(book_uuid);
        if (statisticsBean != null) {
            // SimpleDateFormat is not thread-safe, so a new instance is made on each call rather
            // than shared.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String time = simpleDateFormat.format(new Date());
            // TextUtils.equals treats two nulls as equal, and a null record date never equals
            // today's string, so a row without a date is reset.
            if (!TextUtils.equals(statisticsBean.getRecord_time(), time)) {
                statisticsBean.setVersion(0);
                statisticsBean.setBook_uuid(book_uuid);
                statisticsBean.setRecord_time(time);
                beanDao.update(statisticsBean);
            }
        }

        return statisticsBean;
    }

    /**
     * Upsert keyed on book_uuid: the row is updated if one loads under that key, otherwise it is
     * inserted. Null is ignored.
     */
    public static void updataStatistics(StatisticsBean statisticsBean) {
        StatisticsBeanDao beanDao = MainApp.getInstance().getDaoSession().getStatisticsBeanDao();
        if (statisticsBean != null) {
            if (beanDao.load(statisticsBean.getBook_uuid()) != null) {
                beanDao.update(statisticsBean);
            } else {
                beanDao.insert(statisticsBean);
            }
        }

    }

    /**
     * Writes the book as given; null is ignored.
     */
    public static void updataBook(BookListBean bookListBean) {
        BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        if (bookListBean != null) {
            beanDao.update(bookListBean);
        }
    }

    /**
     * Sets the word count on the current user's copy of the book; an unknown book does nothing.
     */
    public static void updataBook(String book_uuid, int Word_count) {
        BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        BookListBean bookListBean = null;
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        List<BookListBean> bookListBeanList = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(book_uuid),
                BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (bookListBeanList != null && bookListBeanList.size() != 0) {
            bookListBean = bookListBeanList.get(0);
        }
        if (bookListBean != null) {
            bookListBean.setWord_count(Word_count);
            beanDao.update(bookListBean);
        }
    }


    /**
     * Sets the version on the current user's copy of the book; other fields are untouched.
     */
    public static void updataBookVersion(String book_uuid, int version) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        BookListBean bookListBean = null;
        List<BookListBean> bookListBeanList = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(book_uuid),
                BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (bookListBeanList != null && bookListBeanList.size() != 0) {
            bookListBean = bookListBeanList.get(0);
        }
        if (bookListBean != null) {
            bookListBean.setVersion(version);
            beanDao.update(bookListBean);
        }
    }

    // Count of non-deleted volumes plus one
    public static int getVolumes(String book_uuid) {
        // The count starts at 1, so a book with no live volumes returns 1 and createVolumes gives
        // the first volume sort 0. This counts volumes of all users for the book.
        int number = 1;
        BookVolumesBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> list = beanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Book_uuid.eq(book_uuid)).list();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // A null Is_deleted counts as live, matching the filter used by selectVolumesList.
                if (list.get(i).getIs_deleted() == null || list.get(i).getIs_deleted() != 1) {
                    number++;
                }
            }
        }
        return number;
    }

    // Count of non-deleted chapters plus one
    public static int getChapters(String volume_uuid) {
        // The count starts at 1 as well: with four chapters, one of them deleted, this returns 4.
        // Chapters of every user in the volume are counted.
        int number = 1;
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        List<ChaptersBean> list = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Volume_uuid.eq(volume_uuid)).list();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_deleted() == null || list.get(i).getIs_deleted() != 1) {
                    number++;
                }
            }
        }
        return number;
    }

}
