/*
 * Runs a find-and-replace screen over one chapter's text. init loads the chapter into tvContent
 * and wires buttons to search, step through matches, replace one match, undo the last replacement
 * and replace all matches. Matches are kept in list and replaced ranges in listre, both as
 * start/end offsets into the current text, and select indexes the focused entry of list. Every
 * edit shifts the offsets of entries to its right by the change in length. Each handler rebuilds
 * the text from a plain string and re-applies its highlights, while the toolbar's right button
 * confirms a save that writes the text back, queues a sync task and closes the activity.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityFindReplacementBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.FindReplacementActivity;
import com.vellevia.mazi.model.FindBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.FindReplacementView;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.widget.ProjectToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindReplacementPersenter extends BasePresenter<FindReplacementView> {
    public FindReplacementPersenter(FindReplacementView findReplacementView) {
        super(findReplacementView);
    }

    /**
     * Lifecycle callbacks are overridden with no work; all state lives in the fields set by init
     * and the click handlers.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    FindReplacementActivity activity;
    ActivityFindReplacementBinding mBinding;
    private WebView mWebView;
    String Book_uuid;
    String Chapter_uuid;
    /**
     * Index into list of the focused match; handlers must keep it within 0..list.size()-1 before
     * calling list.get(select).
     */
    int select = 0;
    /**
     * Search text used by replace and undo; it starts with a default value and is set only when a
     * search finds a match, so undo writes back whatever text the last successful search used.
     */
    String Key = "微信";
    /**
     * Replacement text, overwritten from etNames by replace and replace-all before use.
     */
    String ReKey = "QQQQ";
    ChaptersBean chaptersBean;


    public void init(final ActivityFindReplacementBinding mBinding, final FindReplacementActivity activity, WebView mWebView, String Book_uuid, String Chapter_uuid) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.mWebView = mWebView;
        this.Book_uuid = Book_uuid;
        this.Chapter_uuid = Chapter_uuid;
        // Loaded once, and getContent is called on it directly, so init expects selectChartersBean
        // to return a chapter for this id.
        chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        mBinding.tvContent.setText(chaptersBean.getContent());
        mBinding.tvSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The blank check trims, but the match test and Key use the untrimmed text, so
                // leading or trailing spaces are part of the search.
                if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
                    ToastUtil.showToast(activity, "输入查找内容");
                } else {

                    if (mBinding.tvContent.getText().toString().contains(mBinding.etName.getText().toString())) {
                        Key = mBinding.etName.getText().toString();
                        select = 0;
                        // A successful search starts a fresh undo history, so earlier replacements
                        // can no longer be undone even though their text stays changed.
                        listre = new ArrayList<>();
                        if (mBinding.tvContent.getText().toString().contains(mBinding.etName.getText().toString())) {

                        }
                        // getSubString refills list with the non-overlapping matches; its returned
                        // count is not used because list.size() gives the same number.
                        getSubString(mBinding.tvContent.getText().toString(), Key);
                        // Built from the plain string, so earlier highlights are dropped and only
                        // the spans set below are shown.
                        SpannableStringBuilder ssb1 = new SpannableStringBuilder(mBinding.tvContent.getText().toString());
                        if (list == null || list.size() == 0) {
                            BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#212832"));
                            ssb1.setSpan(graySpan, 0, mBinding.tvContent.getText().length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            mBinding.tvNumber.setVisibility(View.INVISIBLE);
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                // The first match gets the focus color, in step with select having
                                // been reset to 0.
                                if (i == 0) {
                                    BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#f50707"));
                                    ssb1.setSpan(graySpan, list.get(i).getStart(), list.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                } else {
                                    BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#AC00FF30"));
                                    ssb1.setSpan(graySpan, list.get(i).getStart(), list.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                }
                            }
                            mBinding.tvNumber.setVisibility(View.VISIBLE);
                            mBinding.tvNumber.setText("查找到" + list.size() + "条内容");
                        }
                        mBinding.tvContent.setText(ssb1);
                    } else {
                        ToastUtil.showToast(activity, "查找内容不存在");
                        // With no match, list is emptied so stepping and replacing become no-ops
                        // or toasts; listre is left as it was.
                        list = new ArrayList<>();
                        mBinding.tvNumber.setVisibility(View.INVISIBLE);
                        SpannableStringBuilder ssb1 = new SpannableStringBuilder(mBinding.tvContent.getText().toString());
                        BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#ffffff"));
                        ssb1.setSpan(graySpan, 0, mBinding.tvContent.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        mBinding.tvContent.setText(ssb1);
                    }

                }

            }
        });
        mBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to step through before a search or after a search with no matches.
                if (list == null || list.size() == 0) {

                } else {
                    // Left steps back with wraparound: with 3 matches, select goes 0 to 2, then 1,
                    // then 0.
                    if (select > 0) {
                        select = select - 1;
                    } else if (select == 0) {
                        select = list.size() - 1;
                    }
                    Log.i("wangyi", select + "");
                    next();
                }
            }
        });
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list == null || list.size() == 0) {

                } else {
                    // Right steps forward with wraparound: with 3 matches, select goes 2 back to
                    // 0.
                    if (select < list.size() - 1) {
                        select = select + 1;
                    } else {
                        select = 0;
                    }
                    Log.i("wangyi", select + "");
                    next();
                }
            }
        });
        mBinding.tvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Key has a default value, so this check passes even before any search; the null
                // list below then leads to the toast.
                if (TextUtils.isEmpty(Key)) {
                    ToastUtil.showToast(activity, "输入查找内容");
                } else {
                    if (TextUtils.isEmpty(mBinding.etNames.getText().toString())) {
                        ToastUtil.showToast(activity, "输入替换内容");
                    } else {
                        // Unlike replace-all, the emptiness check here does not trim, so spaces
                        // alone count as replacement text.
                        ReKey = mBinding.etNames.getText().toString();
                        if (list == null || list.size() == 0) {
                            ToastUtil.showToast(activity, "没找到要替换的内容");
                        } else {
                            // After a replace removes the last entry, select can equal
                            // list.size(); resetting it to 0 keeps list.get(select) in range.
                            if (select > list.size() - 1) {
                                select = 0;
                            }
                            if (select < list.size()) {
                                SpannableStringBuilder ssb1 = new SpannableStringBuilder(mBinding.tvContent.getText().toString());
                                // Only the focused match is replaced, and the recorded range
                                // covers ReKey: replacing a 2-char match at 10 with a 4-char ReKey
                                // records 10..14.
                                ssb1.replace(list.get(select).getStart(), list.get(select).getEnd(), ReKey);
                                FindBean findBean = new FindBean();
                                findBean.setStart(list.get(select).getStart());
                                findBean.setEnd(list.get(select).getStart() + ReKey.length());
                                listre.add(findBean);
                                // Removing the replaced entry leaves select pointing at the match
                                // that followed it, so the next click acts on the next occurrence.
                                list.remove(select);
                                // 替换后，后面的匹配位置按长度差平移
                                if (list == null || list.size() == 0) {


                                } else {
                                    // Example: with a 2-char Key and a 4-char ReKey, a later match
                                    // at 20..22 moves to 22..24; matches before the edit keep
                                    // their offsets.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getStart() > findBean.getStart()) {
                                            int number = findBean.getEnd() - findBean.getStart();
                                            int number2 = list.get(i).getEnd() - list.get(i).getStart();
                                            list.get(i).setStart(list.get(i).getStart() + number - number2);
                                            list.get(i).setEnd(list.get(i).getEnd() + number - number2);
                                        }
                                    }
                                }
                                if (listre == null || listre.size() == 0) {


                                } else {
                                    // Earlier replaced ranges to the right move by ReKey length
                                    // minus Key length; the new entry has the same start as
                                    // findBean, so it is not moved.
                                    for (int i = 0; i < listre.size(); i++) {
                                        if (listre.get(i).getStart() > findBean.getStart()) {
                                            int number = findBean.getEnd() - findBean.getStart();
                                            listre.get(i).setStart(listre.get(i).getStart() + number - Key.length());
                                            listre.get(i).setEnd(listre.get(i).getEnd() + number - Key.length());
                                        }
                                    }
                                }

                                // Repaints the remaining matches, giving the focused one the
                                // #f50707 color; replaced ranges are painted afterwards in
                                // #f5e107.
                                for (int i = 0; i < list.size(); i++) {
                                    if (i == select) {
                                        BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#f50707"));
                                        ssb1.setSpan(graySpan, list.get(i).getStart(), list.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                                    } else {
                                        BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#AC00FF30"));
                                        ssb1.setSpan(graySpan, list.get(i).getStart(), list.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                                    }
                                }
                                for (int i = 0; i < listre.size(); i++) {
                                    BackgroundColorSpan graySpan = new BackgroundColorSpan(
                                            Color.parseColor("#f5e107"));
                                    ssb1.setSpan(graySpan, listre.get(i).getStart(), listre.get(i).getEnd(),
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                }


                                mBinding.tvContent.setText(ssb1);
                                // When the replaced match was the last one, select now equals
                                // list.size(), and no selection is set.
                                if (select < list.size()) {
                                    mBinding.tvContent.setSelection(list.get(select).getStart(), list.get(select).getEnd());
                                }
                            } else {
                                ToastUtil.showToast(activity, "没找到要替换的内容");
                            }
                        }

                    }
                }
            }
        });
        mBinding.tvRepeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listre is also null before any search, so the same toast appears then.
                if (listre == null || listre.size() == 0) {
                    ToastUtil.showToast(activity, "撤销完毕");
                } else {
                    SpannableStringBuilder ssb1 = new SpannableStringBuilder(mBinding.tvContent.getText().toString());
                    // Undo works last in, first out: it takes the newest listre entry and writes
                    // Key back over that range.
                    ssb1.replace(listre.get(listre.size() - 1).getStart(), listre.get(listre.size() - 1).getEnd(), Key);
                    FindBean findBean = new FindBean();
                    findBean.setStart(listre.get(listre.size() - 1).getStart());
                    findBean.setEnd(listre.get(listre.size() - 1).getStart() + Key.length());
                    list.add(findBean);
                    // The restored match is reinserted in start order, so left and right still
                    // visit matches by their position in the text; the comparator returns the sign
                    // of the start difference.
                    Collections.sort(list, new Comparator<FindBean>() {
                        @Override
                        public int compare(FindBean lhs, FindBean rhs) {
                            int s = lhs.getStart() - rhs.getStart();
                            return s > 0 ? 1 : s < 0 ? -1 : 0;
                        }
                    });
                    Log.i("wanyyilist", new Gson().toJson(list));
                    // select moves to the restored match as found by indexOf, which compares
                    // entries with FindBean's equals.
                    select = list.indexOf(findBean);
                    // Read before the entry is removed on the next line. Example: undoing a 4-char
                    // ReKey with a 2-char Key moves later ranges by -2.
                    int undoneLength = listre.get(listre.size() - 1).getEnd() - listre.get(listre.size() - 1).getStart();
                    listre.remove(listre.size() - 1);
                    if (list == null || list.size() == 0) {


                    } else {
                        // This reverses the replace shift: Key length minus the length of the
                        // undone span.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getStart() > findBean.getStart()) {
                                int number = findBean.getEnd() - findBean.getStart();
                                list.get(i).setStart(list.get(i).getStart() + number - undoneLength);
                                list.get(i).setEnd(list.get(i).getEnd() + number - undoneLength);
                            }
                        }
                    }
                    if (listre == null || listre.size() == 0) {


                    } else {
                        // Remaining replacements to the right shift by Key length minus the
                        // undone span length.
                        for (int i = 0; i < listre.size(); i++) {
                            if (listre.get(i).getStart() > findBean.getStart()) {
                                int number = findBean.getEnd() - findBean.getStart();
                                int number2 = undoneLength;
                                listre.get(i).setStart(listre.get(i).getStart() + number - number2);
                                listre.get(i).setEnd(listre.get(i).getEnd() + number - number2);
                            }
                        }
                    }


                    // After an undo, every match gets the same color; the focused one is marked
                    // only by the selection set below.
                    for (int i = 0; i < list.size(); i++) {
                        BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#AC00FF30"));
                        ssb1.setSpan(graySpan, list.get(i).getStart(), list.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    for (int i = 0; i < listre.size(); i++) {
                        BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#f5e107"));
                        ssb1.setSpan(graySpan, listre.get(i).getStart(), listre.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }

                    mBinding.tvContent.setText(ssb1);
                    // list is not empty here because the restored entry was just added to it.
                    mBinding.tvContent.setSelection(list.get(select).getStart(), list.get(select).getEnd());
                }

            }
        });

        mBinding.tvReplaceall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(Key)) {
                    ToastUtil.showToast(activity, "输入查找内容");
                } else {
                    if (TextUtils.isEmpty(mBinding.etNames.getText().toString().trim())) {
                        ToastUtil.showToast(activity, "输入替换内容");
                    } else {

                        // Replace-all needs matches from an earlier search, and ReKey is read only
                        // after this check passes.
                        if (list == null || list.size() == 0) {
                            ToastUtil.showToast(activity, "没有要替换的内容");
                        } else {
                            ReKey = mBinding.etNames.getText().toString();
                            if (list == null || list.size() == 0) {
                                ToastUtil.showToast(activity, "已全部替换完");
                            } else {

                                SpannableStringBuilder ssb1 = new SpannableStringBuilder(mBinding.tvContent.getText().toString());

                                // Works left to right on one builder. Each replacement shifts the
                                // later list entries so their offsets fit the edited text before
                                // their turn: with Key "ab", ReKey "xyz" and matches at 0 and 5,
                                // the second match moves to 6..8 before it is replaced.
                                for (int i = 0; i < list.size(); i++) {
                                    ssb1.replace(list.get(i).getStart(), list.get(i).getEnd(), ReKey);
                                    FindBean findBean = new FindBean();
                                    findBean.setStart(list.get(i).getStart());
                                    findBean.setEnd(list.get(i).getStart() + ReKey.length());
                                    listre.add(findBean);
                                    // select ends at the last index. The newest listre entry
                                    // receives the selection.
                                    select = i;
                                    // The entry just replaced has the same start as findBean and
                                    // is skipped; entries already handled lie to its left, so they
                                    // don't move.
                                    for (int j = 0; j < list.size(); j++) {
                                        if (list.get(j).getStart() > findBean.getStart()) {
                                            int end2 = findBean.getEnd() - findBean.getStart();
                                            int strUnicodeLength = list.get(j).getEnd() - list.get(j).getStart();
                                            list.get(j).setStart(list.get(j).getStart() + end2 - strUnicodeLength);
                                            list.get(j).setEnd(list.get(j).getEnd() + end2 - strUnicodeLength);
                                        }

                                    }

                                    if (listre == null || listre.size() == 0) {


                                    } else {
                                        for (int j = 0; j < listre.size(); j++) {
                                            if (listre.get(j).getStart() > findBean.getStart()) {
                                                int end2 = findBean.getEnd() - findBean.getStart();
                                                listre.get(j).setStart(listre.get(j).getStart() + end2 - Key.length());
                                                listre.get(j).setEnd(listre.get(j).getEnd() + end2 - Key.length());
                                            }
                                        }
                                    }
                                }
                                // Every match has been used, so list is emptied and only the
                                // replaced ranges stay highlighted; undo can still restore them
                                // one at a time from listre.
                                list.clear();
                                for (int i = 0; i < listre.size(); i++) {
                                    BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#f5e107"));
                                    ssb1.setSpan(graySpan, listre.get(i).getStart(), listre.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                                }


                                mBinding.tvContent.setText(ssb1);
                                // listre is not empty here because the loop added one entry for
                                // each match.
                                mBinding.tvContent.setSelection(listre.get(listre.size() - 1).getStart(), listre.get(listre.size() - 1).getEnd());
                            }


                        }

                    }
                }
            }
        });
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                showRecowery();
            }
        });


    }

    /**
     * 查找所有匹配位置，返回匹配次数
     **/

    public int getSubString(String str, String key) {

        // Replaces the list field with a new list. The search resumes after each match, so matches
        // never overlap: "aaaa" with key "aa" yields 0..2 and 2..4 and returns 2. key must be
        // non-empty because index advances by key.length(); the search handler rejects blank input
        // before calling.
        list = new ArrayList<>();
        int index = 0;
        int count = 0;
        while ((index = str.indexOf(key, index)) != -1) {

            int nn = index;

            FindBean findBean = new FindBean();
            findBean.setStart(nn);
            findBean.setEnd(nn + key.length());
            list.add(findBean);
            index = nn + key.length();
            count++;
        }
        return count;
    }

    /**
     * Current matches as start/end offsets into tvContent's text, kept in start order; null until
     * the first search.
     */
    private List<FindBean> list;
    /**
     * Replaced ranges in the order they were made; undo always takes the last entry.
     */
    private List<FindBean> listre;
    private List<FindBean> listAll;

    /**
     * 上一个 下一个
     **/
    private void next() {
        // Repaints all matches and replaced ranges, then overlays the focus color on
        // list.get(select) and selects that range. Callers must first check that list is
        // non-empty, because the final lookup runs unconditionally.
        SpannableStringBuilder ssb1 = new SpannableStringBuilder(mBinding.tvContent.getText().toString());
        if (list == null || list.size() == 0) {


        } else {
            for (int i = 0; i < list.size(); i++) {
                BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#AC00FF30"));
                ssb1.setSpan(graySpan, list.get(i).getStart(), list.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        if (listre == null || listre.size() == 0) {


        } else {
            for (int i = 0; i < listre.size(); i++) {
                BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#f5e107"));
                ssb1.setSpan(graySpan, listre.get(i).getStart(), listre.get(i).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        // Added after the other spans so the focused match is covered by its own color span.
        BackgroundColorSpan graySpan = new BackgroundColorSpan(Color.parseColor("#f50707"));
        ssb1.setSpan(graySpan, list.get(select).getStart(), list.get(select).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mBinding.tvContent.setText(ssb1);
        mBinding.tvContent.setSelection(list.get(select).getStart(), list.get(select).getEnd());
    }

    /**
     * Asks for confirmation before saving. Confirm saves and closes the screen only when a chapter
     * was loaded; cancel just dismisses the dialog.
     */
    private void showRecowery() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_find_layout);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_confirm:
                        if (chaptersBean != null) {
                            initBeiFen();
                        }
                        dialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);
        window.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
    }

    void initBeiFen() {

        // Reloads the chapter record and stores the visible text as plain content, without
        // highlight spans; the word count is the length of the text after
        // MaZiStatisticsUtils.replaceBlank.
        ChaptersBean chapters = CreateUtlis.selectChartersBean(Chapter_uuid);
        chapters.setContent(mBinding.tvContent.getText().toString());
        chapters.setWord_count(MaZiStatisticsUtils.replaceBlank(mBinding.tvContent.getText().toString()).length());
        chapters.setIs_upload(1);
        CreateUtlis.updataChartersTime(chapters);
        TaskBean taskBean = new TaskBean();
        taskBean.setType(7);
        taskBean.setUuid(chapters.getBook_uuid());
        taskBean.setChapter_uuid(Chapter_uuid);
        // A type-7 task is queued only if none exists yet for this chapter, so repeated saves add
        // no duplicate tasks. Event 80066 is posted only with a new task; event 80080 is posted on
        // every save.
        boolean isOne = true;
        List<TaskBean> tasklist = CreateUtlis.SelectTask();
        if (tasklist == null || tasklist.size() == 0) {

        } else {
            for (int i = 0; i < tasklist.size(); i++) {
                if (tasklist.get(i).getType() == 7 && tasklist.get(i).getChapter_uuid().equals(Chapter_uuid)) {
                    isOne = false;
                }
            }
        }
        if (isOne) {
            SyncUtlis.SetSyncData(taskBean);
            EventBusBean bus = new EventBusBean(80066);
            bus.setBookid(chapters.getChapter_uuid());
            EventBus.getDefault().post(bus);
        }
        EventBusBean bus = new EventBusBean(80080);
        bus.setBookid(chapters.getChapter_uuid());
        EventBus.getDefault().post(bus);
        // Closing the screen ends the session, and the match and undo lists are not saved.
        activity.finish();


    }

    /**
     * Bridge object for page script: once added to a WebView as a JavaScript interface, scripts
     * can call replyAlert, which shows the given text in a warning TSnackbar anchored to mWebView.
     */
    class MessageHandlers {

        private Context context;

        public MessageHandlers(Context c) {
            this.context = c;
        }

        public MessageHandlers() {
        }

        @JavascriptInterface
        public void replyAlert(String str) {
            Log.i("************", "JS调用了Android的replyAlert方法" + str);
            TSnackbar.make(mWebView, str, 0, 0).setPromptThemBackground(Prompt.WARNING).show();
        }
    }
}
