/*
 * Holds one data access object for each of twelve entity types, all bound to the same Database
 * handed to the constructor. The constructor takes the shared configs from the map and clones each
 * one. It then sets up the clone's identity scope with the given type, builds the DAO around it,
 * and registers the DAO under its entity class so the base session can pick the right DAO for a
 * generic call. clear() empties the identity scope of each of the twelve configs this session
 * holds, and the getters hand back the DAOs built once here.
 */
package com.vellevia.mazi.greendao.gen;

import com.vellevia.mazi.Person;
import com.vellevia.mazi.User;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.ChaptersContentBean;
import com.vellevia.mazi.table.GroupsDbBean;
import com.vellevia.mazi.table.NotesBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.table.StatisticsBean;
import com.vellevia.mazi.table.SyncBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies. Each carries the identity scope its DAO uses, which is why
     * clear() goes through these and not through the DAOs.
     */
    private final DaoConfig writeSetBeanDaoConfig;
    private final DaoConfig personDaoConfig;
    private final DaoConfig bookListBeanDaoConfig;
    private final DaoConfig bookVolumesBeanDaoConfig;
    private final DaoConfig chaptersBeanDaoConfig;
    private final DaoConfig chaptersContentBeanDaoConfig;
    private final DaoConfig groupsDbBeanDaoConfig;
    private final DaoConfig notesBeanDaoConfig;
    private final DaoConfig shortcutNameBeanDaoConfig;
    private final DaoConfig statisticsBeanDaoConfig;
    private final DaoConfig syncBeanDaoConfig;
    private final DaoConfig userDaoConfig;

    /**
     * Built once in the constructor and never replaced, so each getter returns the same instance
     * for the session's whole life.
     */
    private final WriteSetBeanDao writeSetBeanDao;
    private final PersonDao personDao;
    private final BookListBeanDao bookListBeanDao;
    private final BookVolumesBeanDao bookVolumesBeanDao;
    private final ChaptersBeanDao chaptersBeanDao;
    private final ChaptersContentBeanDao chaptersContentBeanDao;
    private final GroupsDbBeanDao groupsDbBeanDao;
    private final NotesBeanDao notesBeanDao;
    private final ShortcutNameBeanDao shortcutNameBeanDao;
    private final StatisticsBeanDao statisticsBeanDao;
    private final SyncBeanDao syncBeanDao;
    private final UserDao userDao;

    /**
     * The map must hold an entry for every DAO class named below. A missing one makes get return
     * null, the clone call then throws NullPointerException, and no session is made.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Working on the clone keeps initIdentityScope from acting on the map's config, which
        // other sessions may also clone from.
        writeSetBeanDaoConfig = daoConfigMap.get(WriteSetBeanDao.class).clone();
        // The scope type decides whether loaded entities are cached by key for this session.
        writeSetBeanDaoConfig.initIdentityScope(type);

        personDaoConfig = daoConfigMap.get(PersonDao.class).clone();
        personDaoConfig.initIdentityScope(type);

        bookListBeanDaoConfig = daoConfigMap.get(BookListBeanDao.class).clone();
        bookListBeanDaoConfig.initIdentityScope(type);

        bookVolumesBeanDaoConfig = daoConfigMap.get(BookVolumesBeanDao.class).clone();
        bookVolumesBeanDaoConfig.initIdentityScope(type);

        chaptersBeanDaoConfig = daoConfigMap.get(ChaptersBeanDao.class).clone();
        chaptersBeanDaoConfig.initIdentityScope(type);

        chaptersContentBeanDaoConfig = daoConfigMap.get(ChaptersContentBeanDao.class).clone();
        chaptersContentBeanDaoConfig.initIdentityScope(type);

        groupsDbBeanDaoConfig = daoConfigMap.get(GroupsDbBeanDao.class).clone();
        groupsDbBeanDaoConfig.initIdentityScope(type);

        notesBeanDaoConfig = daoConfigMap.get(NotesBeanDao.class).clone();
        notesBeanDaoConfig.initIdentityScope(type);

        shortcutNameBeanDaoConfig = daoConfigMap.get(ShortcutNameBeanDao.class).clone();
        shortcutNameBeanDaoConfig.initIdentityScope(type);

        statisticsBeanDaoConfig = daoConfigMap.get(StatisticsBeanDao.class).clone();
        statisticsBeanDaoConfig.initIdentityScope(type);

        syncBeanDaoConfig = daoConfigMap.get(SyncBeanDao.class).clone();
        syncBeanDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // Each DAO is handed its prepared config and this session. The DAO takes its identity
        // scope from the config when it is constructed, so all the scope set-up above has to come
        // first.
        writeSetBeanDao = new WriteSetBeanDao(writeSetBeanDaoConfig, this);
        personDao = new PersonDao(personDaoConfig, this);
        bookListBeanDao = new BookListBeanDao(bookListBeanDaoConfig, this);
        bookVolumesBeanDao = new BookVolumesBeanDao(bookVolumesBeanDaoConfig, this);
        chaptersBeanDao = new ChaptersBeanDao(chaptersBeanDaoConfig, this);
        chaptersContentBeanDao = new ChaptersContentBeanDao(chaptersContentBeanDaoConfig, this);
        groupsDbBeanDao = new GroupsDbBeanDao(groupsDbBeanDaoConfig, this);
        notesBeanDao = new NotesBeanDao(notesBeanDaoConfig, this);
        shortcutNameBeanDao = new ShortcutNameBeanDao(shortcutNameBeanDaoConfig, this);
        statisticsBeanDao = new StatisticsBeanDao(statisticsBeanDaoConfig, this);
        syncBeanDao = new SyncBeanDao(syncBeanDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Registration maps each entity class to its DAO, so the generic methods inherited from
        // the base session, such as insert or delete of any entity, find the DAO by the entity's
        // class. A class left out here would have no DAO for those calls.
        registerDao(WriteSetBean.class, writeSetBeanDao);
        registerDao(Person.class, personDao);
        registerDao(BookListBean.class, bookListBeanDao);
        registerDao(BookVolumesBean.class, bookVolumesBeanDao);
        registerDao(ChaptersBean.class, chaptersBeanDao);
        registerDao(ChaptersContentBean.class, chaptersContentBeanDao);
        registerDao(GroupsDbBean.class, groupsDbBeanDao);
        registerDao(NotesBean.class, notesBeanDao);
        registerDao(ShortcutNameBean.class, shortcutNameBeanDao);
        registerDao(StatisticsBean.class, statisticsBeanDao);
        registerDao(SyncBean.class, syncBeanDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Empties every identity scope, so later loads go to the database instead of returning cached
     * objects. Rows in the tables are left untouched.
     */
    public void clear() {
        writeSetBeanDaoConfig.getIdentityScope().clear();
        personDaoConfig.getIdentityScope().clear();
        bookListBeanDaoConfig.getIdentityScope().clear();
        bookVolumesBeanDaoConfig.getIdentityScope().clear();
        chaptersBeanDaoConfig.getIdentityScope().clear();
        chaptersContentBeanDaoConfig.getIdentityScope().clear();
        groupsDbBeanDaoConfig.getIdentityScope().clear();
        notesBeanDaoConfig.getIdentityScope().clear();
        shortcutNameBeanDaoConfig.getIdentityScope().clear();
        statisticsBeanDaoConfig.getIdentityScope().clear();
        syncBeanDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the DAO built in the constructor; no new instance is made per call.
     */
    public WriteSetBeanDao getWriteSetBeanDao() {
        return writeSetBeanDao;
    }

    public PersonDao getPersonDao() {
        return personDao;
    }

    public BookListBeanDao getBookListBeanDao() {
        return bookListBeanDao;
    }

    public BookVolumesBeanDao getBookVolumesBeanDao() {
        return bookVolumesBeanDao;
    }

    public ChaptersBeanDao getChaptersBeanDao() {
        return chaptersBeanDao;
    }

    public ChaptersContentBeanDao getChaptersContentBeanDao() {
        return chaptersContentBeanDao;
    }

    public GroupsDbBeanDao getGroupsDbBeanDao() {
        return groupsDbBeanDao;
    }

    public NotesBeanDao getNotesBeanDao() {
        return notesBeanDao;
    }

    public ShortcutNameBeanDao getShortcutNameBeanDao() {
        return shortcutNameBeanDao;
    }

    public StatisticsBeanDao getStatisticsBeanDao() {
        return statisticsBeanDao;
    }

    public SyncBeanDao getSyncBeanDao() {
        return syncBeanDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
