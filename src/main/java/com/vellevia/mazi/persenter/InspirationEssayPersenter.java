/*
 * Drives the create-and-edit screen for an inspiration note. It wires a six-colour picker, fills
 * in the fields when editing, and attaches save and back handlers to the toolbar. The colour
 * picker's listeners write the shared type_color field, and the save handler reads it, so the last
 * colour tapped is the one stored. On save, the handler validates the title and then the content,
 * and updates or inserts a NotesBean through the greenDAO session. It then queues one sync task of
 * type 8 per note, posts event 80060 and closes the activity.
 */
package com.vellevia.mazi.persenter;

import android.text.TextUtils;
import android.view.View;

import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityInspirationEssayBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.InspirationEssayActivity;
import com.vellevia.mazi.greendao.gen.NotesBeanDao;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.NotesBean;
import com.vellevia.mazi.view.InspirationEssayView;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 灵感随笔（新建、编辑）的Presenter
 */

public class InspirationEssayPersenter extends BasePresenter<InspirationEssayView> {
    /**
     * Stored by init; the save and back handlers close this activity.
     */
    private InspirationEssayActivity activity;
    private ActivityInspirationEssayBinding mBinding;
    /**
     * A new note starts as darkGreen; each colour tap and the edit pre-fill overwrite it, and save
     * writes it into the note.
     */
    private String type_color = "darkGreen";
    /**
     * "2" means edit mode; any other value, including null, is treated as creating a note, because
     * TextUtils.equals compares without throwing on null.
     */
    private String type;
    /**
     * The note being edited; in edit mode it must be non-null, because init reads it right away
     * and save updates this same object.
     */
    private NotesBean notesBeans;

    /**
     * Passes the view to BasePresenter, which holds it.
     */
    public InspirationEssayPersenter(InspirationEssayView baseView) {
        super(baseView);
    }

    /**
     * The lifecycle hooks do nothing for this screen.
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

    /**
     * Must run once before the user can tap anything, since it attaches every listener. The save
     * handler captures book_uuid, which becomes the parent book of a new note and the uuid of the
     * sync task.
     */
    public void init(final InspirationEssayActivity activity, final ActivityInspirationEssayBinding mBinding, String type, NotesBean notesBeans,String book_uuid) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.type = type;
        this.notesBeans = notesBeans;
//        灵感的颜色修改（深绿色）
        mBinding.rlDarkGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each colour handler shows only its own tick and hides the other five, so after
                // any tap exactly one tick is visible, matching type_color.
                mBinding.imDarkGreen.setVisibility(View.VISIBLE);
                mBinding.imDarkBlue.setVisibility(View.GONE);
                mBinding.imLightBlue.setVisibility(View.GONE);
                mBinding.imOrange.setVisibility(View.GONE);
                mBinding.imRed.setVisibility(View.GONE);
                mBinding.imYellow.setVisibility(View.GONE);
                type_color = "darkGreen";
            }
        });
//        灵感的颜色修改（橙色）
        mBinding.rlOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type_color = "orange";
                mBinding.imDarkGreen.setVisibility(View.GONE);
                mBinding.imDarkBlue.setVisibility(View.GONE);
                mBinding.imLightBlue.setVisibility(View.GONE);
                mBinding.imOrange.setVisibility(View.VISIBLE);
                mBinding.imRed.setVisibility(View.GONE);
                mBinding.imYellow.setVisibility(View.GONE);
            }
        });
//        灵感的颜色修改（深蓝色）
        mBinding.rlDarkBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type_color = "darkBlue";
                mBinding.imDarkGreen.setVisibility(View.GONE);
                mBinding.imDarkBlue.setVisibility(View.VISIBLE);
                mBinding.imLightBlue.setVisibility(View.GONE);
                mBinding.imOrange.setVisibility(View.GONE);
                mBinding.imRed.setVisibility(View.GONE);
                mBinding.imYellow.setVisibility(View.GONE);
            }
        });
//        灵感的颜色修改（浅蓝色）
        mBinding.rlLightBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type_color = "lightBlue";
                mBinding.imDarkGreen.setVisibility(View.GONE);
                mBinding.imDarkBlue.setVisibility(View.GONE);
                mBinding.imLightBlue.setVisibility(View.VISIBLE);
                mBinding.imOrange.setVisibility(View.GONE);
                mBinding.imRed.setVisibility(View.GONE);
                mBinding.imYellow.setVisibility(View.GONE);
            }
        });
//        灵感的颜色修改（黄色）
        mBinding.rlYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type_color = "yellow";
                mBinding.imDarkGreen.setVisibility(View.GONE);
                mBinding.imDarkBlue.setVisibility(View.GONE);
                mBinding.imLightBlue.setVisibility(View.GONE);
                mBinding.imOrange.setVisibility(View.GONE);
                mBinding.imRed.setVisibility(View.GONE);
                mBinding.imYellow.setVisibility(View.VISIBLE);
            }
        });
//        灵感的颜色修改（红色）
        mBinding.rlRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type_color = "red";
                mBinding.imDarkGreen.setVisibility(View.GONE);
                mBinding.imDarkBlue.setVisibility(View.GONE);
                mBinding.imLightBlue.setVisibility(View.GONE);
                mBinding.imOrange.setVisibility(View.GONE);
                mBinding.imRed.setVisibility(View.VISIBLE);
                mBinding.imYellow.setVisibility(View.GONE);
            }
        });

//        如果是编辑状态将灵感本身的title、content和颜色填充进去
        if (TextUtils.equals(type, "2")) {
            // For a colour the picker has, the performClick below sets type_color again and shows
            // the matching tick. For any other value, the stored string is kept with no tick shown.
            type_color = notesBeans.getType_color();
            mBinding.etName.setText(notesBeans.getTitle());  //title
            mBinding.etContent.setText(notesBeans.getContent());  //content
            // performClick runs the matching listener at once, so the tick and type_color are set
            // before init returns.
            switch (notesBeans.getType_color()) {
                case "darkGreen":
                    mBinding.rlDarkGreen.performClick();
                    break;
                case "orange":
                    mBinding.rlOrange.performClick();
                    break;
                case "darkBlue":
                    mBinding.rlDarkBlue.performClick();
                    break;
                case "lightBlue":
                    mBinding.rlLightBlue.performClick();
                    break;
                case "yellow":
                    mBinding.rlYellow.performClick();
                    break;
                case "red":
                    mBinding.rlRed.performClick();
                    break;
                case "lightGreen":
                    // The picker has no light green: the stored colour is kept, with no tick shown.
                    break;
            }
        }

//        保存（创建灵感，修改灵感）的提交按钮
        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Converts milliseconds to whole seconds through a string round trip; for example,
                // 1700000000123 ms becomes 1700000000. Both created_at and updated_at use this
                // value.
                Date now = new Date();
                int dateSt = Integer.valueOf(now.getTime() / 1000 + "");
                // A fresh uuid is made on every tap, but only the create path stores it.
                final String uuid = IdUtlis.getUUID();
                NotesBeanDao dao = MainApp.getInstance().getDaoSession().getNotesBeanDao();
                List<NotesBean> list;
                // This lookup chooses update or insert. Edit mode searches for the existing note's
                // uuid, while create mode searches for the brand-new uuid, which normally finds no
                // rows and so leads to an insert.
                if (TextUtils.equals(type, "2")) {
                    list = dao.queryBuilder().where(NotesBeanDao.Properties.Note_uuid.eq(notesBeans.getNote_uuid())).list();
                } else {
                    list = dao.queryBuilder().where(NotesBeanDao.Properties.Note_uuid.eq(uuid)).list();
                }
                // The title is checked before the content. An empty field shows a warning snackbar
                // and leaves the screen open with nothing saved. Text made only of spaces is not
                // empty, so it passes.
                if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                    TSnackbar snackbar = TSnackbar.make(mBinding.toolbarText, "请输入灵感名称", 0, 0);
                    snackbar.setPromptThemBackground(Prompt.WARNING);
                    snackbar.show();
                } else if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    TSnackbar snackbar = TSnackbar.make(mBinding.toolbarText, "请输入内容", 0, 0);
                    snackbar.setPromptThemBackground(Prompt.WARNING);
                    snackbar.show();
                } else {
                    // Type 8 marks a note change for the sync queue; both branches below set its
                    // note_uuid.
                    TaskBean bean = new TaskBean();
                    bean.setType(8);
                    if (list != null && list.size() > 0) {
                        notesBeans.setTitle(mBinding.etName.getText().toString());
                        notesBeans.setContent(mBinding.etContent.getText().toString());
                        notesBeans.setType_color(type_color);
                        // Writes back the current version, so the version number stays the same on
                        // edit.
                        notesBeans.setVersion(notesBeans.getVersion());
                        notesBeans.setUpdated_at(dateSt);
                        bean.setNote_uuid(notesBeans.getNote_uuid());
                        // Saves the edited in-memory object back to its existing row.
                        dao.update(notesBeans);
                    } else {
                        // A new note starts not deleted and at version 0, with equal created and
                        // updated times, and belongs to book_uuid.
                        NotesBean bean1 = new NotesBean();
                        bean1.setNote_uuid(uuid);
                        bean.setNote_uuid(uuid);
                        bean1.setBook_uuid(book_uuid);
                        bean1.setTitle(mBinding.etName.getText().toString());
                        bean1.setContent(mBinding.etContent.getText().toString());
                        bean1.setIs_deleted(0);
                        bean1.setType_color(type_color);
                        bean1.setVersion(0);
                        bean1.setUpdated_at(dateSt);
                        bean1.setCreated_at(dateSt);
                        dao.insert(bean1);
                    }
                    // The task's uuid is the book's uuid, which may be null when editing if the
                    // caller passed no book.
                    bean.setUuid(book_uuid);
                    // Looks for a pending type-8 task for the same note. If one exists, no second
                    // task is queued; for example, saving a note twice before a sync leaves a
                    // single task. The loop keeps scanning after a match, but the result is the
                    // same.
                    List<TaskBean> list2 = CreateUtlis.SelectTask();
                    boolean isSerch = true;
                    if (list2 != null && list2.size() != 0) {
                        for (int i = 0; i < list2.size(); i++) {
                            if (list2.get(i).getType() == 8 && TextUtils.equals(list2.get(i).getNote_uuid(), bean.getNote_uuid())) {
                                isSerch = false;
                            }
                        }
                    }
                    if (isSerch) {
                        SyncUtlis.SetSyncData(bean);
                    }

                    // Posts code 80060 on the default EventBus so that subscribers elsewhere can
                    // react after the save.
                    final EventBusBean replacedEvent = new EventBusBean<>(80060);
                    EventBus.getDefault().post(replacedEvent);

                    // Reached only after a successful save; validation failures return before this
                    // line.
                    activity.finish();
                }
            }
        });

//        返回按钮的初始化
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without saving, dropping any unsaved edits and colour choice.
                activity.finish();
            }
        });

    }

}
