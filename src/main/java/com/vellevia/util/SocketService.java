package com.vellevia.util;

import android.app.AlertDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.blankj.ALog;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.NetWorkUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.greendao.gen.NotesBeanDao;
import com.vellevia.mazi.greendao.gen.SyncBeanDao;
import com.vellevia.mazi.model.BookNotesBean;
import com.vellevia.mazi.model.BookShortcutnameSyncBean;
import com.vellevia.mazi.model.CatalogueRecycleBean;
import com.vellevia.mazi.model.ContentListSyncBean;
import com.vellevia.mazi.model.CreateBookBean;
import com.vellevia.mazi.model.EditSyncBean;
import com.vellevia.mazi.model.NameListBean;
import com.vellevia.mazi.model.NewCreateBookSyncBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.NotesBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.table.SyncBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SocketService extends Service {
    /**
     * Set true in onOpen and false in onClose or onError, which run on the socket library's
     * threads; volatile lets the main-thread handler see the latest value when message 1000
     * decides whether to reconnect.
     */
    private volatile boolean m_isopened = false;// 是否连接成功
    /**
     * Static, so one client is shared by every instance and by the static closeConnect and
     * sendMsg; closeConnect sets it to null, and that null is what makes initSocketClient build a
     * fresh client on the next start().
     */
    private static WebSocketClient mWebSocketClient;
    /**
     * Read once in onCreate and used by the receiver and the MAZI_NEXT handler for the token and
     * user id; it is not reloaded afterward, so a later login change is only seen when the service
     * is created again.
     */
    LoginResponse loginResponse;
    private ConnectivityManager connectivityManager;
    private NetworkInfo info;
    /**
     * Set to the service itself in onCreate; the MAZI_NEXT tick passes it to NetWorkUtils, and
     * initBook7's failure path passes it to SyncUtlis.SortingTask.
     */
    private Context context;

    public SocketService() {
    }


    /**
     * Starts the socket and the first sync tick only when a token is stored; with an empty token
     * neither is scheduled here, but the connectivity receiver registered below can still schedule
     * both on a network change.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            start();
            StartMazi();
        }
        // Registered whether or not a token exists and unregistered in onDestroy; the connectivity
        // broadcast is sticky, so onReceive typically also runs once right after registration.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Schedules the first sync tick 4 seconds out; every later tick is rescheduled either by the
     * handler itself or by a request callback.
     */
    private void StartMazi() {
        mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 4000);
    }

    /**
     * 监听网络
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // On a connected network any pending tick is dropped and a new one set 4 seconds out, and
        // a socket check (message 1000) is set 6 seconds out. On loss of network both pending
        // messages are removed, though the heartbeat runnable keeps posting message 1000 on its
        // own schedule.
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction();
            ALog.e("当前网络广播：", "网络变动");
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager cm = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && NetworkInfo.State.CONNECTED == info.getState()) {//网络已经打开
                    // Removing first keeps a single pending tick, so repeated connectivity
                    // broadcasts do not stack extra sync ticks.
                    mHandler.removeMessages(MAZI_NEXT);
                    Log.i("SocketService", "当前网络名称：有");
                    mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 4000);
                    // 1000 is the same what-value the heartbeat sends; it is not removed first, so
                    // each broadcast on a connected network adds one more socket check.
                    mHandler.sendEmptyMessageDelayed(1000, 6000);
                    ALog.e("当前网络名称：有 管道", new Gson().toJson(CreateUtlis.SelectTask()));
                } else {
                    Log.i("SocketService", "当前网络名称：没");
                    mHandler.removeMessages(MAZI_NEXT);
                    mHandler.removeMessages(1000);
                    ALog.e("当前网络名称：没 管道", new Gson().toJson(CreateUtlis.SelectTask()));
                }

            }
            //无论有没有网络都会 触发该广播，所以在外边调用，避免放到if里没网不调用
            SyncBeanDao syncBeanDao = MainApp.getInstance().getDaoSession().getSyncBeanDao();
            // Runs on every broadcast, connected or not, and only decodes the stored queue to log
            // the chapter of a head task of type 7; it sends nothing and leaves the queue
            // unchanged.
            if (!TextUtils.isEmpty(loginResponse.getUserid())) {
                SyncBean syncBean = syncBeanDao.load(loginResponse.getUserid());
                List<TaskBean> list = new ArrayList<>();
                if (syncBean != null && !TextUtils.isEmpty(syncBean.getEvevList())) {
                    if (!TextUtils.isEmpty(syncBean.getEvevList())) {
                        Type type = new TypeToken<List<TaskBean>>() {
                        }.getType();
                        list = new Gson().fromJson(syncBean.getEvevList(), type);
                        if (list.size() != 0) {
                            if (list.get(0).getType() == 7) {
                                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(list.get(0).getChapter_uuid());
                                ALog.e("当前网络名称：网络变动管道章节内容第一条", new Gson().toJson(chaptersBean));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * What-value of the sync tick. It must differ from 1000, the socket-check value, because
     * handleMessage runs both switch statements on every message and relies on each value matching
     * only one of them.
     */
    public final int MAZI_NEXT = 0x03;


    /** The message host (wss: TLS); the setting "vellevia.message" (for example "ws://127.0.0.1:9000") sends it to this machine. */
    private static String messageHost() {
        // The returned value must carry its scheme: initSocketClient appends the path and token to
        // it and only installs the TLS socket when the scheme is wss.
        return System.getProperty("vellevia.message", "wss://message.example:8980");
    }

    /**
     * Builds the client only when none exists; otherwise it just reconnects the existing one.
     * Message 1000 calls closeConnect before start(), so each reconnect goes through the build
     * branch and gets a new client.
     */
    public void initSocketClient() throws URISyntaxException, IOException {
        Map<String, String> map = new HashMap<>();
        // The Origin header is the host value followed by a single slash.
        map.put("Origin", messageHost() + "/");// 添加请求头
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Log.i("flag", " ");
        if (null == mWebSocketClient) {
            // The token goes in the query string; Draft_17 selects the RFC 6455 handshake, and
            // 1000 * 10 is a 10-second connect timeout in milliseconds. The LoginResponse is read
            // afresh here, so the URI uses the currently stored token even though the field copy
            // is never reloaded.
            mWebSocketClient = new WebSocketClient(new URI(messageHost() + "/messagemodule/message?token=" + loginResponse.getToken()), new Draft_17(), map, 1000 * 10) {
                @Override
                public void onOpen(ServerHandshake serverHandshake) {
                    Log.v("flag", "成功建立webSocket连接");
                    m_isopened = true;
                }

                @Override
                public void onMessage(String s) {
                    Log.i("flag", "收到来自服务器的信息:" + s);
                    // Each text frame is posted as a sticky EventBus event with code 80022
                    // carrying the raw string, so a subscriber that registers later still receives
                    // the latest message.
                    EventBusBean eventBusBean = new EventBusBean(80022);
                    eventBusBean.setSockect(s);
                    EventBus.getDefault().postSticky(eventBusBean);

                }

                @Override
                public void onClose(int i, String s, boolean b) {
                    Log.v("flag", "onError" + s);
                    m_isopened = false;
                }

                @Override
                public void onError(Exception e) {
                    Log.v("flag", "onError");
                    m_isopened = false;
                }
            };
            // For wss the client is handed a socket from the default SSL factory instead of
            // opening a plain one; this check runs only when the client is first built.
            if ("wss".equals(mWebSocketClient.getURI().getScheme())) {// wss：TLS 连接，校验服务器主机名
                SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
                SSLParameters parameters = socket.getSSLParameters();
                // From API 24 (Android N) the endpoint identification algorithm is set to HTTPS,
                // asking the TLS layer to verify the server's host name during the handshake; on
                // older versions the default parameters are applied unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    parameters.setEndpointIdentificationAlgorithm("HTTPS");
                }
                socket.setSSLParameters(parameters);
                // The socket from createSocket() is still unconnected; no connection is made until
                // connect() runs.
                mWebSocketClient.setSocket(socket);
            }
        } else {
            // Only an existing client reaches this branch; start() follows it with another
            // connect() call.
            connect();
        }

    }

    /**
     * Handles a type 13 task: looks up the task's chapter and posts a recycle body holding that
     * one chapter inside its volume, with volume type 1 and the volume's local title. If either
     * lookup returns null, a getter call throws here, which reaches the MAZI_NEXT catch block and
     * drops the head task.
     */
    private void initBook13(TaskBean taskBean) {
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(taskBean.getChapter_uuid());
        //构建章节回收站
        CatalogueRecycleBean body = new CatalogueRecycleBean();
        body.setBook_uuid(chaptersBean.getBook_uuid());
        List<CatalogueRecycleBean.VolumesBean> volumes = new ArrayList<>();
        CatalogueRecycleBean.VolumesBean volumesBean = new CatalogueRecycleBean.VolumesBean();
        volumesBean.setType(1);
        volumesBean.setTitle(CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid()).getTitle());
        volumesBean.setVolume_uuid(chaptersBean.getVolume_uuid());
        List<CatalogueRecycleBean.VolumesBean.ChaptersBean> chapters = new ArrayList<>();
        CatalogueRecycleBean.VolumesBean.ChaptersBean chaptersBeans = new CatalogueRecycleBean.VolumesBean.ChaptersBean();
        chaptersBeans.setTitle(chaptersBean.getTitle());
        chaptersBeans.setChapter_uuid(chaptersBean.getChapter_uuid());
        chapters.add(chaptersBeans);
        volumesBean.setChapters(chapters);
        volumes.add(volumesBean);
        body.setVolumes(volumes);
        MaziNetUtlis.postBookCatalogueRecycle(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                // Success dequeues the task through RemoveTask, failure hands it to SortingTask;
                // both replace any pending tick with one 12 seconds out.
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });


    }

    /**
     * Handles a type 14 task: posts a recycle body for the task's volume alone, with type 2, the
     * volume's title and uuid and no chapter list, through the same recycle endpoint as
     * initBook13.
     */
    private void initBook14(TaskBean taskBean) {
        BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(taskBean.getVolume_uuid());
        CatalogueRecycleBean body = new CatalogueRecycleBean();
        body.setBook_uuid(bookVolumesBean.getBook_uuid());
        List<CatalogueRecycleBean.VolumesBean> volumes = new ArrayList<>();
        CatalogueRecycleBean.VolumesBean volumesBean = new CatalogueRecycleBean.VolumesBean();
        volumesBean.setType(2);
        volumesBean.setTitle(bookVolumesBean.getTitle());
        volumesBean.setVolume_uuid(bookVolumesBean.getVolume_uuid());
        volumes.add(volumesBean);
        body.setVolumes(volumes);
        MaziNetUtlis.postBookCatalogueRecycle(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });

    }

    /**
     * Handles a type 10 task: posts a catalogue body for the task's book with one volume holding
     * only the task's chapter row, and with no sort lists set.
     */
    void initBook10(TaskBean taskBean) {
        CreateBookBean body = new CreateBookBean();
        CreateBookBean.BookCatalogueBean bookCatalogueBean = new CreateBookBean.BookCatalogueBean();
        List<CreateBookBean.BookCatalogueBean.VolumesBean> volumes = new ArrayList<>();
        CreateBookBean.BookCatalogueBean.VolumesBean volumesBean = new CreateBookBean.BookCatalogueBean.VolumesBean();
        volumesBean.setVolume_uuid(taskBean.getVolume_uuid());
        // Volume details are attached only while the local volume's version is 0;
        // postBookCatalogueSync overwrites that version with the server's when the reply reports
        // code 200 for the volume. The same check appears in initBook3 and initBook3New.
        if (CreateUtlis.selectVolumes(taskBean.getVolume_uuid()).getVersion() == 0) {
            volumesBean.setVolume_detail(CreateUtlis.selectVolumes(taskBean.getVolume_uuid()));
        }
        List<ChaptersBean> chapters = new ArrayList<>();
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(taskBean.getChapter_uuid());
        chapters.add(chaptersBean);
        volumesBean.setChapters(chapters);
        volumes.add(volumesBean);
        bookCatalogueBean.setVolumes(volumes);
        body.setBook_catalogue(bookCatalogueBean);
        body.setBook_uuid(taskBean.getUuid());
        postBookCatalogueSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }

    /**
     * Handles a type 9 task: posts the task's volume with its full detail but no chapters,
     * together with the order of every volume in the book, so the volume and its position go up in
     * one request.
     */
    void initBook9(TaskBean taskBean) {
        CreateBookBean body = new CreateBookBean();
        CreateBookBean.BookCatalogueBean bookCatalogueBean = new CreateBookBean.BookCatalogueBean();
        List<CreateBookBean.BookCatalogueBean.VolumesBean> volumes = new ArrayList<>();
        CreateBookBean.BookCatalogueBean.VolumesBean volumesBean = new CreateBookBean.BookCatalogueBean.VolumesBean();
        volumesBean.setVolume_uuid(taskBean.getVolume_uuid());
        volumesBean.setVolume_detail(CreateUtlis.selectVolumes(taskBean.getVolume_uuid()));

        volumes.add(volumesBean);

        CreateBookBean.BookCatalogueBean.SortBean sortV = new CreateBookBean.BookCatalogueBean.SortBean();
        sortV.setIs_update_sort(1);
        List<String> volume_sorts = new ArrayList<>();
        // CreateUtlis.VolumesSort reorders the book's volumes in place, and their uuids are then
        // copied in that order into volume_sorts; an empty or null list leaves volume_sorts empty.
        List<BookVolumesBean> listV = CreateUtlis.selectVolumesList(taskBean.getUuid());
        CreateUtlis.VolumesSort(listV);
        if (listV != null && listV.size() != 0) {
            for (int i = 0; i < listV.size(); i++) {
                volume_sorts.add(listV.get(i).getVolume_uuid());
            }
        }
        sortV.setVolume_sorts(volume_sorts);
        bookCatalogueBean.setSort(sortV);

        bookCatalogueBean.setVolumes(volumes);
        body.setBook_catalogue(bookCatalogueBean);

        body.setBook_uuid(taskBean.getUuid());
        postBookCatalogueSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }

    /**
     * Handles a type 1 task by building the first upload of a book: the book detail, the first
     * volume row the query returns for it and the first chapter of that volume. Neither query
     * specifies an order, so "first" means first in query order.
     */
    void initBook(String BookUuid) {
        BookListBean bookListBean = CreateUtlis.selectBook(BookUuid);
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> bookVolumesBeanList = bookVolumesBeanDao.queryBuilder().where(
                BookVolumesBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid())).list();

        // A book with no volumes, or a volume with no chapters, makes get(0) throw; the exception
        // reaches the MAZI_NEXT catch block, which removes the head task and retries after 3
        // seconds.
        BookVolumesBean bookVolumesBean = bookVolumesBeanList.get(0);
        ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Volume_uuid.eq(bookVolumesBean.getVolume_uuid()), ChaptersBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid())
        ).list();
        ChaptersBean chaptersBean = chaptersBeanList.get(0);
        CreateBookBean body = new CreateBookBean();

        CreateBookBean.BookCatalogueBean bookCatalogueBean = new CreateBookBean.BookCatalogueBean();
        CreateBookBean.BookCatalogueBean.SortBean sortVolumeBean = new CreateBookBean.BookCatalogueBean.SortBean();
        List<String> volume_sorts = new ArrayList<>();
        // The sort lists name only that one volume and that one chapter, so the book starts with a
        // one-entry order at each level.
        volume_sorts.add(bookVolumesBean.getVolume_uuid());

        sortVolumeBean.setIs_update_sort(1);
        sortVolumeBean.setVolume_sorts(volume_sorts);
        bookCatalogueBean.setSort(sortVolumeBean);


        List<CreateBookBean.BookCatalogueBean.VolumesBean> volumes = new ArrayList<>();
        CreateBookBean.BookCatalogueBean.VolumesBean volumesBean = new CreateBookBean.BookCatalogueBean.VolumesBean();
        volumesBean.setVolume_uuid(bookVolumesBean.getVolume_uuid());
        volumesBean.setVolume_detail(bookVolumesBean);
        CreateBookBean.BookCatalogueBean.VolumesBean.SortBean sortchaptersBean = new CreateBookBean.BookCatalogueBean.VolumesBean.SortBean();
        sortchaptersBean.setIs_update_sort(1);
        List<String> chapter_sorts = new ArrayList<>();
        chapter_sorts.add(chaptersBean.getChapter_uuid());
        sortchaptersBean.setChapter_sorts(chapter_sorts);
        volumesBean.setSort(sortchaptersBean);
        List<ChaptersBean> chapters = new ArrayList<>();
        chapters.add(chaptersBean);
        volumesBean.setChapters(chapters);
        volumes.add(volumesBean);
        bookCatalogueBean.setVolumes(volumes);
        body.setBook_catalogue(bookCatalogueBean);
        body.setBook_detail(bookListBean);
        body.setBook_uuid(bookListBean.getBook_uuid());

        Log.i("syncdebug", new Gson().toJson(body));
        // 只有作品、分卷、章节都属于同一本作品时才提交
        if (body.getBook_uuid().equals(BookUuid)
                && body.getBook_catalogue().getVolumes().get(0).getVolume_detail().getBook_uuid().equals(BookUuid)
                && body.getBook_catalogue().getVolumes().get(0).getChapters().get(0).getBook_uuid().equals(BookUuid)

                ) {
            Log.i("syncdebug2", new Gson().toJson(body));
            postBookCatalogueSync(body, new MaziNetLisenter.TaskList() {
                @Override
                public void Success(String success) {
                    mHandler.removeMessages(MAZI_NEXT);
                    mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                    SyncUtlis.RemoveTask();
                }

                @Override
                public void Failure(String message) {
                    mHandler.removeMessages(MAZI_NEXT);
                    mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                    SyncUtlis.SortingTask();
                }

            });

        } else {
            // Treated like a failed request: the tick is pushed 12 seconds out and the task goes
            // to SortingTask, but nothing is sent.
            mHandler.removeMessages(MAZI_NEXT);
            mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
            SyncUtlis.SortingTask();
        }


    }

    /**
     * Handles a type 2 task: posts only the book detail and uuid, with no catalogue, so just the
     * book record is synced.
     */
    void initBook2(String BookUuid) {
        BookListBean bookListBean = CreateUtlis.selectBook(BookUuid);
        CreateBookBean body = new CreateBookBean();

        body.setBook_detail(bookListBean);
        body.setBook_uuid(bookListBean.getBook_uuid());

        postBookCatalogueSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });


    }

    /**
     * Handles a type 11 task: posts the task's chapter row inside its volume along with two
     * orderings, the chapter uuids of that volume and the volume uuids of the book, each sorted
     * locally first. Unlike initBook3New, only this one chapter row is attached.
     */
    void initBook3(TaskBean taskBean) {//章节内容排序
        CreateBookBean body = new CreateBookBean();
        CreateBookBean.BookCatalogueBean bookCatalogueBean = new CreateBookBean.BookCatalogueBean();
        List<CreateBookBean.BookCatalogueBean.VolumesBean> volumes = new ArrayList<>();
        CreateBookBean.BookCatalogueBean.VolumesBean volumesBean = new CreateBookBean.BookCatalogueBean.VolumesBean();
        volumesBean.setVolume_uuid(taskBean.getVolume_uuid());
        if (CreateUtlis.selectVolumes(taskBean.getVolume_uuid()).getVersion() == 0) {
            volumesBean.setVolume_detail(CreateUtlis.selectVolumes(taskBean.getVolume_uuid()));
        }


        List<ChaptersBean> chapters = new ArrayList<>();
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(taskBean.getChapter_uuid());
        chapters.add(chaptersBean);
        volumesBean.setChapters(chapters);


        CreateBookBean.BookCatalogueBean.VolumesBean.SortBean sort = new CreateBookBean.BookCatalogueBean.VolumesBean.SortBean();
        sort.setIs_update_sort(1);
        List<String> chapter_sorts = new ArrayList<>();
        // ChartersSort reorders the list in place before the uuids are copied, so chapter_sorts
        // follows that order rather than the query's.
        List<ChaptersBean> list = CreateUtlis.selectChartersList(taskBean.getVolume_uuid());
        CreateUtlis.ChartersSort(list);
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                chapter_sorts.add(list.get(i).getChapter_uuid());
            }
        }
        sort.setChapter_sorts(chapter_sorts);
        volumesBean.setSort(sort);
        volumes.add(volumesBean);
        //分卷排序
        CreateBookBean.BookCatalogueBean.SortBean sortV = new CreateBookBean.BookCatalogueBean.SortBean();
        sortV.setIs_update_sort(1);
        List<String> volume_sorts = new ArrayList<>();
        // Same volume ordering as initBook9: all volumes of the book, ordered by VolumesSort.
        List<BookVolumesBean> listV = CreateUtlis.selectVolumesList(taskBean.getUuid());
        CreateUtlis.VolumesSort(listV);

        if (listV != null && listV.size() != 0) {
            for (int i = 0; i < listV.size(); i++) {
                volume_sorts.add(listV.get(i).getVolume_uuid());
            }
        }
        sortV.setVolume_sorts(volume_sorts);
        bookCatalogueBean.setSort(sortV);


        bookCatalogueBean.setVolumes(volumes);
        body.setBook_catalogue(bookCatalogueBean);
        body.setBook_uuid(taskBean.getUuid());
        postBookCatalogueSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }
    /**
     * Handles a type 3 task: sends the chapter order of the task's volume and the volume order of
     * the book, and instead of a single chapter it attaches every chapter of the volume whose
     * version is null or 0.
     */
    void initBook3New(TaskBean taskBean) {//章节内容排序
        CreateBookBean body = new CreateBookBean();
        CreateBookBean.BookCatalogueBean bookCatalogueBean = new CreateBookBean.BookCatalogueBean();
        List<CreateBookBean.BookCatalogueBean.VolumesBean> volumes = new ArrayList<>();
        CreateBookBean.BookCatalogueBean.VolumesBean volumesBean = new CreateBookBean.BookCatalogueBean.VolumesBean();
        volumesBean.setVolume_uuid(taskBean.getVolume_uuid());
        if (CreateUtlis.selectVolumes(taskBean.getVolume_uuid()).getVersion() == 0) {
            volumesBean.setVolume_detail(CreateUtlis.selectVolumes(taskBean.getVolume_uuid()));
        }
        List<ChaptersBean> list = CreateUtlis.selectChartersList(taskBean.getVolume_uuid());


        List<ChaptersBean> chapters = new ArrayList<>();


        CreateBookBean.BookCatalogueBean.VolumesBean.SortBean sort = new CreateBookBean.BookCatalogueBean.VolumesBean.SortBean();
        sort.setIs_update_sort(1);
        List<String> chapter_sorts = new ArrayList<>();
        CreateUtlis.ChartersSort(list);
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                chapter_sorts.add(list.get(i).getChapter_uuid());
                // Every chapter goes into the order, but only those with a null or 0 version go
                // into the body; for versions [2, 0, null] the order holds three uuids and
                // chapters holds the second and third rows.
                if (list.get(i).getVersion() == null || list.get(i).getVersion() == 0) {
                    ChaptersBean chaptersBean = list.get(i);
                    chapters.add(chaptersBean);
                }
            }
        }
        // With no such chapters the body still carries the full order, with an empty chapters
        // list.
        volumesBean.setChapters(chapters);
        sort.setChapter_sorts(chapter_sorts);
        volumesBean.setSort(sort);
        volumes.add(volumesBean);

        //分卷排序
        CreateBookBean.BookCatalogueBean.SortBean sortV = new CreateBookBean.BookCatalogueBean.SortBean();
        sortV.setIs_update_sort(1);
        List<String> volume_sorts = new ArrayList<>();
        List<BookVolumesBean> listV = CreateUtlis.selectVolumesList(taskBean.getUuid());
        CreateUtlis.VolumesSort(listV);

        if (listV != null && listV.size() != 0) {
            for (int i = 0; i < listV.size(); i++) {
                volume_sorts.add(listV.get(i).getVolume_uuid());
            }
        }
        sortV.setVolume_sorts(volume_sorts);
        bookCatalogueBean.setSort(sortV);


        bookCatalogueBean.setVolumes(volumes);
        body.setBook_catalogue(bookCatalogueBean);
        body.setBook_uuid(taskBean.getUuid());
        postBookCatalogueSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }
    /**
     * Handles a type 4 task: posts only the book's volume order, with no volume bodies, sorting
     * here with its own comparator instead of VolumesSort.
     */
    void initBook4(TaskBean taskBean) {//分卷排序
        CreateBookBean body = new CreateBookBean();
        CreateBookBean.BookCatalogueBean bookCatalogueBean = new CreateBookBean.BookCatalogueBean();
        CreateBookBean.BookCatalogueBean.SortBean sortV = new CreateBookBean.BookCatalogueBean.SortBean();
        sortV.setIs_update_sort(1);
        List<String> volume_sorts = new ArrayList<>();
        List<BookVolumesBean> listV = CreateUtlis.selectVolumesList(taskBean.getUuid());
        if (listV != null && listV.size() != 0) {
            // Ascending by each volume's sort value; volumes with sort values 3, 1 and 2 produce
            // volume_sorts in the order of the volumes holding 1, 2 and 3.
            Collections.sort(listV, new Comparator<BookVolumesBean>() {
                @Override
                public int compare(BookVolumesBean o1, BookVolumesBean o2) {

                    return new Integer(o1.getSort()).compareTo(o2.getSort());
                }
            });
            for (int i = 0; i < listV.size(); i++) {
                volume_sorts.add(listV.get(i).getVolume_uuid());
            }
        }
        sortV.setVolume_sorts(volume_sorts);
        bookCatalogueBean.setSort(sortV);
        body.setBook_catalogue(bookCatalogueBean);
        body.setBook_uuid(taskBean.getUuid());
        postBookCatalogueSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }

    /**
     * Handles a type 5 task whose list holds volume uuids: for each one it sends that volume's
     * chapter order, without volume details or chapter rows, all in one catalogue request for the
     * book.
     */
    void initBook5(TaskBean taskBean) {//多分卷排序
        CreateBookBean body = new CreateBookBean();
        CreateBookBean.BookCatalogueBean bookCatalogueBean = new CreateBookBean.BookCatalogueBean();
        List<CreateBookBean.BookCatalogueBean.VolumesBean> volumes = new ArrayList<>();

        // An empty or missing list is dequeued at once without a request; no tick is scheduled
        // here, so the next one comes from the handler's own 9999 ms reschedule.
        if (taskBean.getList() == null || taskBean.getList().size() == 0) {
            SyncUtlis.RemoveTask();
            return;
        }
        for (int i = 0; i < taskBean.getList().size(); i++) {
            CreateBookBean.BookCatalogueBean.VolumesBean volumesBean = new CreateBookBean.BookCatalogueBean.VolumesBean();


            CreateBookBean.BookCatalogueBean.VolumesBean.SortBean sortBean = new CreateBookBean.BookCatalogueBean.VolumesBean.SortBean();
            List<String> chapter_sorts = new ArrayList<>();


            // Only a non-empty chapter list is sorted; a volume with no chapters is still sent,
            // with an empty chapter_sorts and is_update_sort 1.
            List<ChaptersBean> list = CreateUtlis.selectChartersList(taskBean.getList().get(i));
            if (list != null && list.size() != 0) {
                CreateUtlis.ChartersSort(list);

                for (int j = 0; j < list.size(); j++) {
                    chapter_sorts.add(list.get(j).getChapter_uuid());
                }

            }

            sortBean.setChapter_sorts(chapter_sorts);
            sortBean.setIs_update_sort(1);

            // The volume is identified by uuid only; no volume_detail is attached, unlike
            // initBook9.
            volumesBean.setVolume_uuid(taskBean.getList().get(i));
            volumesBean.setSort(sortBean);
            volumes.add(volumesBean);

        }

        bookCatalogueBean.setVolumes(volumes);
        body.setBook_catalogue(bookCatalogueBean);
        body.setBook_uuid(taskBean.getUuid());
        postBookCatalogueSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }

    /**
     * Handles a type 6 task: packs every shortcut name of the book into one ShortcutNameBean whose
     * content is a JSON array of key and value pairs, and posts it as a single-element list.
     */
    void initBook6(TaskBean taskBean) {//快捷名词
        BookShortcutnameSyncBean body = new BookShortcutnameSyncBean();
        List<ShortcutNameBean> shortcut_names = new ArrayList<>();
        ShortcutNameBean shortcutNameBean = new ShortcutNameBean();
        shortcutNameBean.setBook_uuid(taskBean.getUuid());

        List<NameListBean> nameListBeans = new ArrayList<>();
        List<ShortcutNameBean> list = CreateUtlis.SelectQuickName(taskBean.getUuid());
        // ShortcutNameSort orders the rows in place, so both the JSON array order and the version
        // taken below follow that order.
        CreateUtlis.ShortcutNameSort(list);
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                NameListBean nameListBean = new NameListBean();
                nameListBean.setKey(list.get(i).getKey());
                nameListBean.setValue(list.get(i).getValue());
                nameListBeans.add(nameListBean);
            }
            // The version sent is that of the first row after sorting; with no rows the version is
            // never set and the content is the empty JSON array [].
            shortcutNameBean.setVersion(list.get(0).getVersion());
        }

        shortcutNameBean.setContent(new Gson().toJson(nameListBeans));
        shortcut_names.add(shortcutNameBean);
        body.setShortcut_names(shortcut_names);

        MaziNetUtlis.postBookShortcutnameSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                // Success schedules the next tick 10 seconds out instead of the 12 used on failure
                // and by the catalogue builders.
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 10000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }

    /**
     * Handles a type 7 task, uploading one chapter's title, content, update number and word count.
     * Before posting it queues prerequisite tasks when the local volume (type 3, through
     * AddChapterTask) or the book (type 1) still has version 0; the reply is handled by
     * postChapterContentListSync, which also resolves conflicts.
     */
    void initBook7(TaskBean taskBean) {//编辑章节内容
        ContentListSyncBean body = new ContentListSyncBean();
        body.setBook_uuid(taskBean.getUuid());
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(taskBean.getChapter_uuid());
        body.setVolume_uuid(chaptersBean.getVolume_uuid());
        List<ContentListSyncBean.ChaptersBean> chapters = new ArrayList<>();
        ContentListSyncBean.ChaptersBean chaptersBean1 = new ContentListSyncBean.ChaptersBean();

        chaptersBean1.setChapter_uuid(chaptersBean.getChapter_uuid());
        chaptersBean1.setContent(chaptersBean.getContent());
        chaptersBean1.setUpdate_number(chaptersBean.getUpdate_number());
        chaptersBean1.setTitle(chaptersBean.getTitle());
        if (CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid()).getVersion() == 0) {
            AddChapterTask(chaptersBean);
        }

        // A new type 1 task for the book is queued on each edit while the book's version is 0; no
        // check for an already queued one is made here, unlike AddChapterTask.
        if (CreateUtlis.selectBook(chaptersBean.getBook_uuid()).getVersion() == 0) {
            TaskBean taskBean1 = new TaskBean();
            taskBean1.setType(1);
            taskBean1.setUuid(taskBean.getUuid());
            SyncUtlis.SetSyncData(taskBean1);
        }


        // Every fifteenth update is marked as a backup: update number 30 gives is_backup 1, while
        // 16 and 0 give 0, the zero check keeping 0 % 15 == 0 from counting.
        if (chaptersBean.getUpdate_number() % 15 == 0 && chaptersBean.getUpdate_number() != 0) {
            chaptersBean1.setIs_backup(1);
        } else {
            chaptersBean1.setIs_backup(0);
        }
        chaptersBean1.setWord_count(chaptersBean.getWord_count());
        chapters.add(chaptersBean1);
        body.setChapters(chapters);
        postChapterContentListSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 10000);
                SyncUtlis.RemoveTask();


            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                // Failure uses the SortingTask overload that takes the service context, unlike the
                // other builders.
                SyncUtlis.SortingTask(context);
            }

        });
    }

    /**
     * Queues a type 3 task for the chapter's volume, which later runs initBook3New, unless a type
     * 3 task for that volume is already queued.
     */
    private void AddChapterTask(ChaptersBean chaptersBean) {
        TaskBean taskBean = new TaskBean();
        taskBean.setType(3);

        taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
        taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
        taskBean.setUuid(chaptersBean.getBook_uuid());
        List<TaskBean> listTask = CreateUtlis.SelectTask();
        boolean flag = true;
        // The scan matches on type 3 and volume uuid only; for example, edits to two chapters of
        // the same version 0 volume queue one type 3 task, not two.
        if (listTask != null && listTask.size() != 0) {
            for (int i = 0; i < listTask.size(); i++) {
                if (listTask.get(i).getType() == 3) {
                    if (listTask.get(i).getVolume_uuid().equals(chaptersBean.getVolume_uuid())) {
                        flag = false;
                    }
                }
            }
        }
        if (flag) {
            SyncUtlis.SetSyncData(taskBean);
        }

    }

    /**
     * Handles a type 8 task: sends the book's note with the task's note uuid, skipping it when it
     * is marked deleted; if no such note remains, the request still goes out with an empty notes
     * list.
     */
    void initBook8(TaskBean taskBean) {
        BookNotesBean body = new BookNotesBean();
        body.setBook_uuid(taskBean.getUuid());
        List<NotesBean> notes = new ArrayList<>();
        NotesBeanDao beanDao = MainApp.getInstance().getDaoSession().getNotesBeanDao();
        List<NotesBean> list1 = beanDao.queryBuilder().where(NotesBeanDao.Properties.Book_uuid.eq(taskBean.getUuid())).list();
        if (list1 != null && list1.size() != 0) {
            for (int i = 0; i < list1.size(); i++) {

                // A null is_deleted counts as not deleted; only the value 1 excludes a note.
                if (list1.get(i).getIs_deleted() != null && list1.get(i).getIs_deleted() == 1) {
                } else {
                    if (TextUtils.equals(list1.get(i).getNote_uuid(), taskBean.getNote_uuid())) {
                        NotesBean notesBean = new NotesBean();
                        notesBean = list1.get(i);
                        notes.add(notesBean);
                    }
                }

            }
        }
        body.setNotes(notes);
        MaziNetUtlis.postBookNotesListSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }

    /**
     * Handles a type 12 task: sends every note of the book in query order, deleted ones included,
     * through the same endpoint as initBook8.
     */
    void initBook12(TaskBean taskBean) {//笔记排序同步
        BookNotesBean body = new BookNotesBean();
        body.setBook_uuid(taskBean.getUuid());
        List<NotesBean> notes = new ArrayList<>();
        NotesBeanDao beanDao = MainApp.getInstance().getDaoSession().getNotesBeanDao();
        List<NotesBean> list1 = beanDao.queryBuilder().where(NotesBeanDao.Properties.Book_uuid.eq(taskBean.getUuid())).list();
        if (list1 != null && list1.size() != 0) {
            for (int i = 0; i < list1.size(); i++) {
                NotesBean notesBean = new NotesBean();
                notesBean = list1.get(i);
                notes.add(notesBean);
            }
        }
        body.setNotes(notes);
        MaziNetUtlis.postBookNotesListSync(body, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.RemoveTask();
            }

            @Override
            public void Failure(String message) {
                mHandler.removeMessages(MAZI_NEXT);
                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 12000);
                SyncUtlis.SortingTask();
            }

        });
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the service, the main thread; the Rx callbacks also observe on the main thread, so queue
     * reads, dispatch and reply handling run one after another, never in parallel.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 检查连接，断开则重连
                case 1000:
                    // Socket check: while m_isopened is false the old client is closed and
                    // discarded and start() builds and connects a new one; while open it only
                    // logs. Any exception is printed, and the next check comes from the heartbeat.
                    try {
                        if (!m_isopened) {
                            Log.v("flag", "webSocket重连");
                            closeConnect();
                            start();
                        } else {
                            Log.v("flag", "webSocket还下调");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // A second switch on the same value: 1000 falls to default here, and MAZI_NEXT fell to
            // default in the first, so each message is handled by exactly one of them.
            switch (msg.what) {
                case MAZI_NEXT:
                    try {
                        // With no token nothing is sent and no tick is rescheduled, so polling
                        // stops until a connectivity broadcast schedules a new one.
                        if (!TextUtils.isEmpty(loginResponse.getToken())) {
                            Log.i("syncdebugjson", "码字轮询");

                            // Offline ticks back off to about 30 seconds (29999 ms) instead of
                            // about 10.
                            if (NetWorkUtils.isNetworkConnected(context)) {
                                SyncBeanDao syncBeanDao = MainApp.getInstance().getDaoSession().getSyncBeanDao();
                                if (!TextUtils.isEmpty(loginResponse.getUserid())) {
                                    SyncBean syncBean = syncBeanDao.load(loginResponse.getUserid());
                                    List<TaskBean> list = new ArrayList<>();
                                    if (syncBean != null && !TextUtils.isEmpty(syncBean.getEvevList())) {
                                        if (!TextUtils.isEmpty(syncBean.getEvevList())) {
                                            Type type = new TypeToken<List<TaskBean>>() {
                                            }.getType();
                                            list = new Gson().fromJson(syncBean.getEvevList(), type);
                                        }
                                        // Only the head task is processed per tick, and the
                                        // if-chain calls at most one builder for types 1 to 14;
                                        // any other type calls none, so the same head task is read
                                        // again on the next tick.
                                        if (list.size() != 0) {
                                            if (list.get(0).getType() == 1) {//构建作品
                                                initBook(list.get(0).getUuid());
                                            }
                                            if (list.get(0).getType() == 2) {//同步作者作品
                                                initBook2(list.get(0).getUuid());
                                            }
                                            if (list.get(0).getType() == 3) {//同步章节排序
                                                initBook3New(list.get(0));
                                            }
                                            if (list.get(0).getType() == 4) {//同步分卷排序
                                                initBook4(list.get(0));
                                            }
                                            if (list.get(0).getType() == 5) {//同步多分卷章节排序
                                                initBook5(list.get(0));
                                            }
                                            if (list.get(0).getType() == 6) {//快捷名词
                                                initBook6(list.get(0));
                                            }
                                            if (list.get(0).getType() == 7) {
                                                initBook7(list.get(0));
                                            }
                                            if (list.get(0).getType() == 8) {//笔记新建
                                                initBook8(list.get(0));

                                            }
                                            if (list.get(0).getType() == 9) {//新分卷路由
                                                initBook9(list.get(0));

                                            }
                                            if (list.get(0).getType() == 10) {//章节路由
                                                initBook10(list.get(0));
                                            }
                                            if (list.get(0).getType() == 11) {//排序
                                                initBook3(list.get(0));
                                            }
                                            if (list.get(0).getType() == 12) {
                                                initBook12(list.get(0));//笔记排序同步
                                            }
                                            if (list.get(0).getType() == 13) {
                                                initBook13(list.get(0));//章节回收站同步
                                            }
                                            if (list.get(0).getType() == 14) {
                                                initBook14(list.get(0));//分卷回收站同步
                                            }
                                        }


                                    }
                                }
                                // This reschedule runs right after the builder returns, before its
                                // request replies; a reply within 9999 ms replaces it with the
                                // callback's 10 or 12 second delay, while a slower reply lets this
                                // tick fire first and read the same head task again.
                                mHandler.removeMessages(MAZI_NEXT);
                                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 9999L);
                            } else {
                                mHandler.removeMessages(MAZI_NEXT);
                                mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 29999L);
                            }


                        }


                    } catch (Exception e) {
                        // Any exception from decoding or from a builder lands here; the head task
                        // is removed through SyncUtlis.RemoveTask and the next tick is set 3
                        // seconds out, so a task that keeps throwing is dropped instead of
                        // retried.
                        SyncBeanDao syncBeanDao = MainApp.getInstance().getDaoSession().getSyncBeanDao();
                        if (!TextUtils.isEmpty(loginResponse.getUserid())) {
                            SyncBean syncBean = syncBeanDao.load(loginResponse.getUserid());
                            List<TaskBean> list = new ArrayList<>();
                            if (syncBean != null && !TextUtils.isEmpty(syncBean.getEvevList())) {
                                if (!TextUtils.isEmpty(syncBean.getEvevList())) {
                                    Type type = new TypeToken<List<TaskBean>>() {
                                    }.getType();
                                    list = new Gson().fromJson(syncBean.getEvevList(), type);
                                }
                                if (list.size() != 0) {
                                    // This removal only changes the local list, which is neither
                                    // stored nor used afterward.
                                    list.remove(0);
                                }
                            }
                            ALog.e("SocketService", syncBean.getEvevList());
                            SyncUtlis.RemoveTask();
                        }
                        Log.i("后台服务Exception", "后台服务");
                        mHandler.removeMessages(MAZI_NEXT);
                        mHandler.sendEmptyMessageDelayed(MAZI_NEXT, 3000L);
                    }
                    break;
            }
        }

        ;

    };

    /**
     * One shared runnable instance, so removeCallbacks(heartbeat) in connect() can cancel the
     * pending run before a new one is posted.
     */
    private final Runnable heartbeat = new myRunnable();

    /**
     * Starts the client's connection on a new thread and restarts the heartbeat so that one
     * heartbeat run is pending, 100 seconds out. The null check happens inside the thread when it
     * runs, not at call time.
     */
    private void connect() {
        new Thread() {
            @Override
            public void run() {
                if (mWebSocketClient != null) {
                    mWebSocketClient.connect();
                }
            }
        }.start();
        mHandler.removeCallbacks(heartbeat);
        mHandler.postDelayed(heartbeat, 1000 * 100);

    }

    /**
     * Each run posts itself again 100 seconds out and sends message 1000, so the socket check
     * repeats every 100 seconds until onDestroy's removeCallbacksAndMessages ends the chain.
     */
    private class myRunnable implements Runnable {
        @Override
        public void run() {
            Log.v("flag", "webSocket心跳");
            mHandler.postDelayed(this, 1000 * 100);

            Message message = Message.obtain();
            message.what = 1000;
            mHandler.sendMessage(message);
        }

    }


    /**
     * Closes and then clears the shared client in every case, so the next start() builds a new
     * one. With no client, close() throws NullPointerException, which is caught and printed, and
     * the field is still set to null.
     */
    public static void closeConnect() {
        try {
            mWebSocketClient.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mWebSocketClient = null;
        }
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public static void sendMsg(String msg) {
        // Sends through the shared static client, so start() must have built one first; with no
        // client the call throws NullPointerException.
        Log.v("flag", "发送信息:" + msg);
        mWebSocketClient.send(msg);
    }

    /**
     * 开启服务
     */
    public void start() {
        // Builds the client if needed and connects it; a bad URI or an IOException from creating
        // the TLS socket is printed and skips connect(), so this call then restarts neither the
        // connection nor the heartbeat.
        try {
            initSocketClient();
            connect();
        } catch (URISyntaxException | IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 提示消息
     */
    private void showDialog(String msg) {
        // Shows a one-button notice from the service; a Service has no activity window, so the
        // dialog's window type is set to TYPE_SYSTEM_ALERT before show() to give it a window of
        // its own.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage(msg);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog ad = builder.create();
        ad.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        ad.show();
    }

    /**
     * Adds nothing per start; all setup happens once in onCreate, so repeated startService calls
     * do not restart the socket or the sync timer.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returning null means clients cannot bind; the service only runs when started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Tears down in order: the socket first, then every handler message and runnable (pending
     * ticks, socket checks and the heartbeat), then the receiver, then both in-flight requests,
     * whose callbacks would otherwise still reschedule ticks after the handler was cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        closeConnect();
        //解除handler 下的一切回调和消息
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mReceiver);
        stopSubscribeLogin();
        stopSubscribeLogin2();
    }

    /**
     * Each holds the one in-flight request of its kind, chapter content and catalogue
     * respectively; the stop methods below cancel and clear them.
     */
    protected Subscription mSubscribeLogin;
    protected Subscription mSubscribeLogin2;

    /**
     * Unsubscribing stops delivery of the pending reply, and clearing the field lets
     * postChapterContentListSync send its next request.
     */
    private void stopSubscribeLogin() {
        if (mSubscribeLogin != null) {
            mSubscribeLogin.unsubscribe();
            mSubscribeLogin = null;
        }
    }

    private void stopSubscribeLogin2() {
        if (mSubscribeLogin2 != null) {
            mSubscribeLogin2.unsubscribe();
            mSubscribeLogin2 = null;

        }
    }

    //章节编辑同步内容
    public void postChapterContentListSync(ContentListSyncBean body, MaziNetLisenter.TaskList taskList) {
        // Allows one content request at a time: while mSubscribeLogin is set, the call returns
        // without sending and without calling either callback, so the task stays queued for a
        // later tick. Every completion path clears the field through stopSubscribeLogin.
        if (mSubscribeLogin == null) {
            mSubscribeLogin = HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class).postChapterContentListSync(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<EditSyncBean>>() {
                @Override
                protected void onError(ApiException ex) {
                    // Transport and result errors both report Failure with an empty message and
                    // log the exception together with the request body.
                    taskList.Failure("");
                    ALog.e("服务器", new Gson().toJson(ex) + new Gson().toJson(body));
                    stopSubscribeLogin();
                }

                @Override
                protected void onResultError(ApiException ex) {
                    taskList.Failure("");
                    ALog.e("服务器", new Gson().toJson(ex) + new Gson().toJson(body));
                    stopSubscribeLogin();

                }

                @Override
                public void onNext(ApiResponse<EditSyncBean> response) {
                    // The per-chapter loop runs only for status "200" with a non-empty datas list;
                    // anything else is logged and reported as one Failure.
                    if (response.getStatus().equals("200") && response.getResult() != null && response.getResult().getDatas() != null && response.getResult().getDatas().size() != 0) {
                        List<EditSyncBean.DatasBean> datas = response.getResult().getDatas();
                        for (int i = 0; i < datas.size(); i++) {
                            // Code 200: the chapter takes the server's update number, its upload
                            // flag is cleared and it is saved, then event 80066 with the chapter
                            // uuid is posted and Success is called for this entry.
                            if (datas.get(i).getCode() == 200) {
                                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(datas.get(i).getChapter_uuid());
                                chaptersBean.setUpdate_number(datas.get(i).getUpdate_number());
                                //提交成功清除is_upload标志
                                chaptersBean.setIs_upload(0);
                                CreateUtlis.updataChartersTime(chaptersBean);


                                EventBusBean eventBusBean = new EventBusBean(80066);
                                eventBusBean.setBookid(chaptersBean.getChapter_uuid());
                                EventBus.getDefault().post(eventBusBean);
                                taskList.Success("");
                            } else if (datas.get(i).getCode() == 409 && datas.get(i).getCurrent_data() != null) {
                                //修改本地章节内容，版本 updata_number,content
                                ALog.e("服务器1", new Gson().toJson(response) + "\n" + new Gson().toJson(body));
                                // Code 409 with current_data: the local text is saved as a new
                                // chapter next to the original, and only then is the original
                                // overwritten with the server's current data.
                                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(datas.get(i).getChapter_uuid());


                                ChaptersBean chaptersBean1 = new ChaptersBean();

                                // The copy gets a fresh uuid, version 0 and update number 0, and
                                // takes its volume, book, title, content, word count, price and
                                // user id from the local chapter.
                                String id = IdUtlis.getUUID();
                                chaptersBean1.setVersion(0);
                                chaptersBean1.setChapter_uuid(id);
                                chaptersBean1.setContent(chaptersBean.getContent());
                                chaptersBean1.setWord_count(chaptersBean.getWord_count());
                                chaptersBean1.setSort(chaptersBean.getSort());
                                chaptersBean1.setChapter_unit_price(chaptersBean.getChapter_unit_price());
                                chaptersBean1.setType(3);

                                chaptersBean1.setVolume_uuid(chaptersBean.getVolume_uuid());
                                chaptersBean1.setBook_uuid(chaptersBean.getBook_uuid());
                                chaptersBean1.setIs_deleted(0);
                                // This second setSort replaces the first, placing the copy one
                                // after the original; an original at sort 5 gives a copy at sort
                                // 6.
                                chaptersBean1.setSort(chaptersBean.getSort() + 1);
                                chaptersBean1.setTitle(chaptersBean.getTitle());
                                chaptersBean1.setUpdate_number(0);
                                chaptersBean1.setIs_upload(0);
                                chaptersBean1.setUserid(chaptersBean.getUserid());

                                CreateUtlis.createChartersConflict(chaptersBean1);

                                //构建新章节任务
                                TaskBean taskBean = new TaskBean();
                                // The type 3 task later sends the volume's chapter order with its
                                // unversioned chapters, which includes this version 0 copy; it is
                                // queued directly, without AddChapterTask's duplicate check.
                                taskBean.setType(3);
                                taskBean.setChapter_uuid(id);
                                taskBean.setVolume_uuid(chaptersBean1.getVolume_uuid());
                                taskBean.setUuid(chaptersBean1.getBook_uuid());
                                SyncUtlis.SetSyncData(taskBean);


                                EventBusBean eventBusBean = new EventBusBean(80065);
                                eventBusBean.setBookid(id);
                                EventBus.getDefault().post(eventBusBean);


                                //自动同步新的章节内容
                                TaskBean taskBean1 = new TaskBean();
                                // A type 7 task for the copy uploads its content on a later tick;
                                // event 80065 above carries the copy's uuid.
                                taskBean1.setType(7);
                                taskBean1.setChapter_uuid(id);
                                taskBean1.setVolume_uuid(chaptersBean1.getVolume_uuid());
                                taskBean1.setUuid(chaptersBean1.getBook_uuid());
                                SyncUtlis.SetSyncData(taskBean1);
                                ALog.e("服务器2", new Gson().toJson(response) + "\n" + new Gson().toJson(chaptersBean1));
                                EditSyncBean.DatasBean.CurrentData current_data = datas.get(i).getCurrent_data();
                                // The original now takes the server's update number, content and
                                // word count, so the local text survives only in the copy; Success
                                // follows, so the current task is dequeued.
                                chaptersBean.setUpdate_number(current_data.getUpdate_number());
                                chaptersBean.setContent(current_data.getContent());
                                chaptersBean.setWord_count(current_data.getWord_count());
                                //提交成功清除is_upload标志
                                chaptersBean.setIs_upload(0);
                                CreateUtlis.updataChartersTime(chaptersBean);
                                ALog.e("服务器3", new Gson().toJson(response) + "\n" + new Gson().toJson(chaptersBean));
                                taskList.Success("");

                            } else if (datas.get(i).getCode() == 424) {
                                // Code 424 reports Failure; an entry with any code other than 200,
                                // 409 with data or 424 calls neither callback, so the task is not
                                // dequeued and the handler's own tick stays in place.
                                taskList.Failure("");
                                ALog.e("服务器", new Gson().toJson(response) + new Gson().toJson(body));
                            }
                        }

                    } else {
                        ALog.e("服务器", new Gson().toJson(response) + new Gson().toJson(body));
                        taskList.Failure("");
                    }
                    // Clears the guard after every reply, success or not, so the next content
                    // request can be sent.
                    stopSubscribeLogin();
                }
            });
        }
    }

    //作品目录同步
    public void postBookCatalogueSync(CreateBookBean body, MaziNetLisenter.TaskList taskList) {
        // Unlike the content request, a new catalogue request cancels any still-pending one, whose
        // callbacks then never run.
        stopSubscribeLogin2();
        mSubscribeLogin2 = HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class).postBookCatalogueSync(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<NewCreateBookSyncBean>>() {
            @Override
            protected void onError(ApiException ex) {

                // Both error paths only report Failure; no local version is changed.
                taskList.Failure("");
            }

            @Override
            protected void onResultError(ApiException ex) {

                taskList.Failure("");
            }

            @Override
            public void onNext(ApiResponse<NewCreateBookSyncBean> response) {
                // A status of "200" with a result counts as success for the task even when
                // individual entries below carry other codes.
                if (response.getStatus().equals("200") && response.getResult() != null) {
                    // Success runs before the versions are written back, but both happen in this
                    // same main-thread callback, so the next tick, scheduled 12 seconds out,
                    // already sees the updated versions.
                    taskList.Success("");
                    if (response.getResult().getBook_detail() != null) {
                        if (response.getResult().getBook_detail().getCode() == 200) {
                            // The book's version is replaced only when the book entry reports code
                            // 200.
                            CreateUtlis.updataBookVersion(response.getResult().getBook_uuid(), response.getResult().getBook_detail().getVersion());
                        }
                    }
                    NewCreateBookSyncBean newCreateBookSyncBean = response.getResult();
                    newCreateBookSyncBean.getBook_catalogue();
                    NewCreateBookSyncBean.BookCatalogueBean bookCatalogue = newCreateBookSyncBean.getBook_catalogue();
                    if (bookCatalogue != null) {
                        List<NewCreateBookSyncBean.BookCatalogueBean.VolumesBean> volumes = bookCatalogue.getVolumes();
                        if (volumes != null && volumes.size() != 0) {
                            for (int i = 0; i < volumes.size(); i++) {
                                if (volumes.get(i).getVolume_detail() != null) {
                                    if (volumes.get(i).getVolume_detail().getCode() == 200) {
                                        // Each volume whose detail entry reports code 200 stores
                                        // the server version; this is the value initBook7,
                                        // initBook10, initBook3 and initBook3New later compare
                                        // with 0.
                                        CreateUtlis.updataVolumesVersion(volumes.get(i).getVolume_uuid(), volumes.get(i).getVolume_detail().getVersion());
                                    }
                                }
                                List<NewCreateBookSyncBean.BookCatalogueBean.VolumesBean.ChaptersBean> chapters = volumes.get(i).getChapters();
                                if (chapters != null && chapters.size() != 0) {
                                    for (int j = 0; j < chapters.size(); j++) {
                                        // Chapter entries with code 200 store the server version;
                                        // any other code goes to CreateUtlis.updataChartersFail
                                        // for that chapter, although the task itself has already
                                        // been reported as a success.
                                        if (chapters.get(j).getCode() == 200) {
                                            CreateUtlis.updataChartersVersion(chapters.get(j).getChapter_uuid(), chapters.get(j).getVersion());
                                        } else {
                                            CreateUtlis.updataChartersFail((chapters.get(j).getChapter_uuid()));
                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {
                    ALog.e("服务器", new Gson().toJson(response) + new Gson().toJson(body));
                    taskList.Failure("");
                }
            }
        });
    }

}
