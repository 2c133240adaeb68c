package com.vellevia.mazi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellevia.application.MainApp;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test setup for the writing tool's jobs: starts the backend stand-in, signs a new user up there
 * (with an account on the IM stand-in) and stores the session the way the app's login does
 * (SPUtil LoginResponse), and waits for the
 * app's background calls to come back to the main thread.
 */
public final class MaziSession {

    private static final AtomicInteger PHONES = new AtomicInteger();

    public static Backend backend;

    private MaziSession() {
    }

    /** A new account at the backend, signed in on the app; returns the stored session. */
    public static LoginResponse signIn() throws IOException {
        backend = Backend.start();
        HttpRequest.backend = backend.url();
        String phone = "138" + String.format("%08d", (System.nanoTime() / 1000 + PHONES.incrementAndGet()) % 100000000L);
        post("user/sms/login", new FormBody.Builder().add("phone", phone).build());
        JsonObject user = post("user/register", new FormBody.Builder().add("phone", phone)
                .add("code", backend.accounts.lastCode(phone)).add("nickname", "writer" + phone)
                .add("password", "secret1").build()).getAsJsonObject("result");
        LoginResponse login = new LoginResponse();
        login.setFlage(true);
        login.setStatus(200);
        login.setUserid(user.get("uid").getAsString());
        login.setToken(user.get("token").getAsString());
        login.setMazi_token(user.get("mazi_token").getAsString());
        login.setName(user.get("nickname").getAsString());
        login.setPf_type("0");
        SPUtil.put(login, LoginResponse.class.getName());
        return login;
    }

    private static JsonObject post(String path, FormBody body) throws IOException {
        Request request = new Request.Builder().url(backend.url() + "/" + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * A book drafted on this device as the new-book screen leaves it: the book with its first
     * volume and chapter in greenDAO and a type-1 task in the sync queue. Returns the chapter.
     */
    public static ChaptersBean draftBook(LoginResponse login, String title) {
        int time = (int) (System.currentTimeMillis() / 1000);
        BookListBean book = new BookListBean();
        book.setBook_uuid(IdUtlis.getUUID());
        book.setUserid(login.getUserid());
        book.setType(1);
        book.setTitle(title);
        book.setWord_count(0);
        book.setVersion(0);
        book.setIs_deleted(0);
        book.setSort(0);
        book.setCreated_at(time);
        book.setUpdated_at(time);
        MainApp.getInstance().getDaoSession().getBookListBeanDao().insert(book);
        BookVolumesBean volume = new BookVolumesBean();
        volume.setBook_uuid(book.getBook_uuid());
        volume.setVolume_uuid(IdUtlis.getUUID());
        volume.setTitle("第一卷");
        CreateUtlis.createVolumes(volume, time);
        ChaptersBean chapter = new ChaptersBean();
        chapter.setBook_uuid(book.getBook_uuid());
        chapter.setVolume_uuid(volume.getVolume_uuid());
        chapter.setIs_deleted(0);
        CreateUtlis.createCharters(chapter, time, "第一章");
        TaskBean task = new TaskBean();
        task.setType(1);
        task.setUuid(book.getBook_uuid());
        SyncUtlis.SetSyncData(task);
        return chapter;
    }

    /** A chapter's text saved as the editor saves it (MyWritePersenter.getEditContent): DB row and a type-7 task. */
    public static void saveChapter(String chapterUuid, String text, int words) {
        ChaptersBean chapter = CreateUtlis.selectChartersBean(chapterUuid);
        chapter.setContent(text);
        chapter.setWord_count(words);
        chapter.setIs_upload(1);
        CreateUtlis.updataChartersTime(chapter);
        TaskBean task = new TaskBean();
        task.setType(7);
        task.setUuid(chapter.getBook_uuid());
        task.setChapter_uuid(chapterUuid);
        SyncUtlis.SetSyncData(task);
    }

    /** A GET of the backend as the signed-in user; returns the answer's result. */
    public static JsonObject get(String path, LoginResponse login) {
        Request request = new Request.Builder().url(backend.url() + "/" + path
                + (path.contains("?") ? "&" : "?") + "token=" + login.getMazi_token()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The page the stand-in serves at a web view's address, with its fragment's "#/?query" as the query
     * ("|{}" escaped), as the writing tool's pages go on to it (a test reads it, as Robolectric's web view
     * runs no script).
     */
    public static String page(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.replace("#/?", "?")
                .replace("|", "%7C").replace("{", "%7B").replace("}", "%7D")).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A JSON POST to the backend as the signed-in user from another device; returns the answer's status. */
    public static String post(String path, LoginResponse login, JsonObject body) {
        Request request = new Request.Builder().url(backend.url() + "/" + path).header("token", login.getMazi_token())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("status").getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The first view under root showing exactly this text, or null. */
    public static android.widget.TextView findText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the list's adapter shows a row with this text. */
    public static boolean listed(android.support.v7.widget.RecyclerView list, String text) {
        return row(list, text) != null;
    }

    /** The row showing this text, made and bound by the list's adapter as the list does, or null. */
    @SuppressWarnings("unchecked")
    public static android.view.View row(android.support.v7.widget.RecyclerView list, String text) {
        android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            android.support.v7.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (findText(row.itemView, text) != null) {
                return row.itemView;
            }
        }
        return null;
    }

    /**
     * Lets time pass, on the looper's clock and on the wall clock the app reads: a tap is then not
     * taken for a double tap (FastCilckUtil ignores taps less than 3 s apart), and a deletion made
     * before is at least a second old.
     */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        try {
            Thread.sleep(3100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper until the condition holds (the app's calls answer on the main thread). */
    public static void await(BooleanSupplier condition) {
        // Each round lets half a second of the looper's clock pass (the sync service works on
        // timers of 4 to 12 s) and a little real time for the calls on background threads.
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round > 600) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first WebView under root, or null. */
    public static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) root).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
