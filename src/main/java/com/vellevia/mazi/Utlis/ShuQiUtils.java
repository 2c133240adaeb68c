/*
 * Read-only checks over stored state: the saved LoginResponse, local book rows fetched through
 * CreateUtlis, and SpUtil preferences. One of those preferences holds a Gson-encoded book list
 * under "shuqilist". The two isBanDing overloads read different sources: one reads the book row's
 * bind_plat, the other reads the cached list. Nothing here writes state.
 */
package com.vellevia.mazi.Utlis;

import android.content.Context;
import android.text.TextUtils;

import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.model.ShuqiBookListBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;

public class ShuQiUtils {
    public static boolean isShuqi() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // An empty or missing pf_type counts as false; only the exact string "4" gives true.
        if (TextUtils.isEmpty(loginResponse.getPf_type())) {
            return false;
        }
        if (TextUtils.equals(loginResponse.getPf_type(), "4")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断本地是否绑定
     *
     * @param book_uuid
     * @return
     */
    public static boolean isBanDing(String book_uuid) {
        BookListBean bookListBean = CreateUtlis.selectBook(book_uuid);
        // True only when isShuqi() holds and bind_plat is 1. The null test comes first so the
        // comparison never unboxes a null.
        return ShuQiUtils.isShuqi() && bookListBean.getBind_plat() != null && bookListBean.getBind_plat() == 1;
    }

    /**
     * 爱码字绑定的是否是书旗
     *
     * @param book_uuid
     * @return
     */
    public static boolean isBanDingCG(String book_uuid) {
        BookListBean bookListBean = CreateUtlis.selectBook(book_uuid);
        // Unlike isBanDingVolumeCG, this skips the isShuqi() check and looks only for bind_plat 2.
        return bookListBean.getBind_plat() != null && bookListBean.getBind_plat() == 2;
    }

    /**
     * 判断爱码字是否绑定
     *
     * @param book_uuid
     * @return
     */
    public static boolean isBanDingVolumeCG(String book_uuid) {
        BookListBean bookListBean = CreateUtlis.selectBook(book_uuid);
        return ShuQiUtils.isShuqi() && bookListBean.getBind_plat() != null && bookListBean.getBind_plat() == 2;
    }

    public static boolean isNameStatus(Context context) {
        // Defaults to 0 when unset, so the result stays false until "Name_Status" is stored as 4.
        return SpUtil.getInt(context, "Name_Status", 0) == 4;
    }

    /**
     * 本地设置 zhengwen 是否为 1（默认为 1）
     */
    public static boolean isCyZw(Context context) {
        // A missing key defaults to 1, so an unset preference reads as true; any other stored
        // value gives false.
        int type = SpUtil.getInt(context, "zhengwen", 1);
        if (type == 1) {
            return true;
        }
        return false;
    }

    public static boolean isCyZw2(Context context) {
        // Same rule as isCyZw, for the separate "zhengwen2" key.
        int type = SpUtil.getInt(context, "zhengwen2", 1);
        if (type == 1) {
            return true;
        }
        return false;
    }

    /**
     * 判断本地是否绑定
     *
     * @param book_uuid
     * @return
     */
    public static boolean isBanDing(Context context, String book_uuid) {
        boolean isBanDing = false;
        // Reads the cached JSON list, not the book table. An empty preference, a null decode or an
        // empty list all leave the result false.
        String shuqi = SpUtil.getString(context, "shuqilist", "");
        if (!TextUtils.isEmpty(shuqi)) {
            ShuqiBookListBean shuqiBookListBean = new Gson().fromJson(shuqi, ShuqiBookListBean.class);
            if (shuqiBookListBean == null || shuqiBookListBean.getBooks() == null || shuqiBookListBean.getBooks().size() == 0) {

            } else {
                for (int i = 0; i < shuqiBookListBean.getBooks().size(); i++) {
                    // equals is called on the entry's uuid, so a null argument simply matches
                    // nothing.
                    if (shuqiBookListBean.getBooks().get(i).getBook_uuid().equals(book_uuid)) {
                        isBanDing = true;
                        break;
                    }
                }
            }
        }
        return isBanDing;
    }

    public static String getTitle(Context context, String book_uuid) {
        // Starts as the uuid, so the lookup falls back to it. Example: with "abc" absent from the
        // list, "abc" is returned; with a matching entry, that entry's pname is returned.
        String title = book_uuid;
        String shuqi = SpUtil.getString(context, "shuqilist", "");
        if (!TextUtils.isEmpty(shuqi)) {
            ShuqiBookListBean shuqiBookListBean = new Gson().fromJson(shuqi, ShuqiBookListBean.class);
            if (shuqiBookListBean == null || shuqiBookListBean.getBooks() == null || shuqiBookListBean.getBooks().size() == 0) {

            } else {
                for (int i = 0; i < shuqiBookListBean.getBooks().size(); i++) {
                    if (shuqiBookListBean.getBooks().get(i).getBook_uuid().equals(book_uuid)) {
                        title = shuqiBookListBean.getBooks().get(i).getPname();
                        break;
                    }
                }
            }
        }
        return title;
    }
}
